/*
 * Shows download progress in a dialog the user cannot dismiss, with a progress bar and a
 * percentage label. Both constructors inflate dialog_download, reset the bar and the label to
 * zero, and size the width through DialogHelper. Callers then push updates through setProgress.
 */
package app.update.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.taldabex.function.downloadapk.R
import com.taldabex.function.downloadapk.view.DownloadProgressBar
import com.taldabex.qdui.roundwidget.QDRoundTextView
import app.dialog.DialogHelper

class DownloadProgressDialog : Dialog {

    /**
     * Both lateinit views are assigned in initView, which both constructors call, so they are set
     * before setProgress runs.
     */
    private lateinit var dpb: DownloadProgressBar
    private lateinit var progressTxt: QDRoundTextView

    constructor(context: Context) : super(context, R.style.bookmark_dialog) {
        initView(context, R.style.bookmark_dialog)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context, themeResId)
    }

    @SuppressLint("InflateParams")
    private fun initView(context: Context, themeResId: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_download, null)
        dpb = view.findViewById(R.id.dpb)
        progressTxt = view.findViewById(R.id.qdtv_progress)
        dpb.progress = 0
        progressTxt.text = "0%"
        setContentView(view)
        // Back press and outside touches are both disabled, so only code can dismiss the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        DialogHelper.adjustDialogWidth(context, this)
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        dpb.progress = progress
        progressTxt.text = "$progress%"
    }

}
