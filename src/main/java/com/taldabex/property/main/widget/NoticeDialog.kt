/*
 * Shows a notice dialog with a plain-text title and HTML content. It cannot be dismissed with back
 * or by touching outside it, so the caller must attach a click handler to getKnowView and dismiss
 * from there.
 */
package com.taldabex.property.main.widget

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import app.dialog.DialogHelper
import app.commonlib.widget.UrlImageGetter
import com.taldabex.property.main.R
import com.taldabex.qdui.roundwidget.QDRoundTextView

class NoticeDialog(context: Context) : Dialog(context,R.style.bookmark_dialog) {

    //ui
    private lateinit var tvContent:QDRoundTextView
    private lateinit var tvTitle:QDRoundTextView
    private lateinit var tvKnow:QDRoundTextView

    init {
        initView(context,R.style.bookmark_dialog)
    }

    private fun initView(context: Context, theme: Int){
        val view= LayoutInflater.from(context).inflate(R.layout.qd_main_dialog_notice,null)
        tvTitle=view.findViewById(R.id.tv_title)
        tvContent=view.findViewById(R.id.tv_content)
        tvKnow=view.findViewById(R.id.tv_know)

        setContentView(view)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The width is adjusted after setContentView, once the window has its content.
        DialogHelper.adjustDialogWidth(context,this)



    }


    fun getKnowView():QDRoundTextView{
        return tvKnow
    }
    fun setContent(content: String){
        // UrlImageGetter loads the sources of img tags into tvContent. trim() drops leading and
        // trailing whitespace from the parsed spans.
        val htmlImgGetter = UrlImageGetter(tvContent, tvContent.context)
        val htmlContentSpan = Html.fromHtml(content, htmlImgGetter, null)
        tvContent.text =
            htmlContentSpan.trim()


    }

    fun setTitleTxt(title: String) {
        tvTitle.text=title
    }

}
