/*
 * Keeps at most one notice dialog referenced at a time: each call builds a new NoticeDialog on the
 * current top activity, first dismissing any dialog already held. Tapping the know view runs the
 * caller's callback, dismisses the dialog, clears the reference and calls BeanQueue
 * postResourceShow.
 */
package com.taldabex.property.main.utils

import com.taldabex.commonlib.bean.NoticeDialogBean
import com.taldabex.property.main.widget.NoticeDialog
import com.blankj.utilcode.util.ActivityUtils
import app.store.BeanQueue

object NoticeDialogUtils {
    private var noticeDialog: NoticeDialog? = null
    fun showNoticeDialog(noticeDialogBean: NoticeDialogBean,knowClick:()->Unit){
        val topActivity = ActivityUtils.getTopActivity()
        if(noticeDialog == null){
            noticeDialog = NoticeDialog(topActivity).apply {
                setTitleTxt(noticeDialogBean.title ?: "")
                setContent(noticeDialogBean.content ?: "")
                getKnowView().setOnClickListener {
                    knowClick()
                    dismiss()
                    noticeDialog = null
                    BeanQueue.instance.postResourceShow()
                }
                show()
            }
        }else{
            // A dialog replaced here is dismissed without running its knowClick callback or
            // postResourceShow.
            noticeDialog!!.dismiss()
            noticeDialog = NoticeDialog(topActivity).apply {
                setTitleTxt(noticeDialogBean.title ?: "")
                setContent(noticeDialogBean.content ?: "")
                getKnowView().setOnClickListener {
                    knowClick()
                    dismiss()
                    noticeDialog = null
                    BeanQueue.instance.postResourceShow()
                }
                show()
            }
        }
    }

}
