/*
 * Shows an upgrade prompt with version and content text, a download button and a no-notify button.
 * Callers get the buttons from the getters and attach their handlers. Both constructors inflate
 * dialog_upgrade, bind the views and make the dialog cancelable. Leaving by the close icon or by
 * cancel calls BeanQueue.postResourceShow. hideOptionalViews turns it into a forced prompt with no
 * way to close it.
 */
package app.update.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.taldabex.function.downloadapk.R
import com.taldabex.qdui.roundwidget.QDRoundTextView
import com.taldabex.qdui.roundwidget.image.QDRoundedImageView
import app.dialog.DialogHelper
import app.store.BeanQueue

class UpgradeDialog : Dialog {

    /**
     * Holds the child view with id "view", not the inflated root. initView's local of the same
     * name shadows it, hence the this.view assignment.
     */
    private lateinit var view: android.view.View
    private lateinit var ivClose: QDRoundedImageView
    private lateinit var tvDownload: QDRoundTextView
    private lateinit var tvContent: QDRoundTextView
    private lateinit var tvNoNotify: QDRoundTextView
    private lateinit var tvVersion: QDRoundTextView


    constructor(context: Context) : super(context, R.style.bookmark_dialog) {
        initView(context, R.style.bookmark_dialog)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context, themeResId)
    }

    private fun initView(context: Context, themeResId: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_upgrade, null)
        tvVersion = view.findViewById(R.id.tv_version)
        tvContent = view.findViewById(R.id.tv_content)
        tvDownload = view.findViewById(R.id.tv_download)
        tvNoNotify = view.findViewById(R.id.tv_no_notify)
        this.view = view.findViewById(R.id.view)
        ivClose = view.findViewById(R.id.iv_close)
        setContentView(view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        DialogHelper.adjustDialogWidth(context, this)
        ivClose.setOnClickListener { onCloseClicked() }
    }

    /**
     * dismiss() does not pass through cancel(), so postResourceShow is called here directly, once
     * per close.
     */
    private fun onCloseClicked() {
        dismiss()
        BeanQueue.instance.postResourceShow()
    }

    /**
     * The dialog sets no click listeners on these buttons, so callers must.
     */
    fun getTvDownload() = tvDownload

    fun getTvNoNotify() = tvNoNotify

    /**
     * Back press and outside touches both end in cancel(), so this override covers those exits.
     */
    override fun cancel() {
        super.cancel()
        BeanQueue.instance.postResourceShow()
    }

    fun setContent(content: String) {
        tvContent.text = content
    }

    /**
     * Afterwards back press, outside touches and the close icon are all gone. tvNoNotify keeps its
     * layout space because it is INVISIBLE, while the divider view and icon are GONE.
     */
    fun hideOptionalViews() {
        tvNoNotify.visibility = View.INVISIBLE
        view.visibility = View.GONE
        ivClose.visibility = View.GONE
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun setVersion(version: String) {
        tvVersion.text = version
    }

    /**
     * A hidden button stays INVISIBLE rather than GONE, so the layout keeps its space.
     */
    fun setNoNotifyVisible(visible: Boolean) {
        tvNoNotify.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

}
