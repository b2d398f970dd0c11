/*
 * Builds several modal dialogs on top of DialogFactory: an upload/sync progress dialog with a
 * result screen, a work order prompt, a share sheet, a text input dialog and two-button confirm
 * dialogs. Each create method inflates or takes a view, sets it as the inherited dialog's content,
 * wires click listeners, sets how it may be cancelled and its width, and returns this so calls can
 * be chained. For progress, createUploadDialog or createSyncDialog first stores the progress
 * circle. The StatusCallback methods and the maxProgress property then drive it, setSyncCounts
 * records the per-outcome counts, and refreshUploadState turns the upload dialog into its result
 * screen. Progress calls made before a create method has stored the circle do nothing.
 */
package com.taldabex.commonlib.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ToastUtils
import com.taldabex.commonlib.R
import com.taldabex.commonlib.widget.DialogFactory
import com.taldabex.commonlib.widget.MutTextLayout
import com.taldabex.commonlib.widget.ProgressCircle
import com.taldabex.qdui.roundwidget.QDRoundButton

import com.blankj.utilcode.util.StringUtils
import app.callback.StatusCallback

open class CustomizeDialog(context: Context, style: Int = R.style.bookmark_dialog) :
    DialogFactory(context, style), View.OnClickListener, StatusCallback {

    var ownerContext: Context = context // 上下文
    /**
     * Starts at 0 and is set to 1 only inside refreshUploadState. The upload dialog's buttons pass
     * it to their callback, so the callback gets 1 only if the result screen was shown before
     * closing.
     */
    private var uploadState = 0 // 上传结果标志，刷新上传结果后为 1
    private var titleView: TextView? = null // 上传结果
    private var tipsView: TextView? = null  // 上传结果提示语信息
    private var statusIcon: ImageView? = null // 上传结果图标信息
    private var cancelButton: QDRoundButton? = null // 关闭按钮
    private var knowButton: QDRoundButton? = null // 确认按钮
    private var progressCircle: ProgressCircle? = null // 进度条
    /**
     * Always holds exactly three counts: index 0 is submitted, index 1 is expired and index 2 is
     * failed. refreshUploadState reads them by index.
     */
    private val intNumbers = arrayListOf(0, 0, 0) // 统计数量 1、上传成功数；2、工单过期数 ；3、上传失败数
    /**
     * Set only by the secondary constructors. onClick runs it, and onClick is the listener for the
     * next button in the work order and sync dialogs.
     */
    private var clickCallback: (() -> Unit)? = null

    constructor(context: Context, mOnClick: () -> Unit) : this(context) {
        clickCallback = mOnClick
    }

    constructor(context: Context, mOnClick: () -> Unit, style: Int) : this(context, style) {
        clickCallback = mOnClick
    }

    /**
     * Delegates to the progress circle. It reads 0, and setting it has no effect, until a create
     * method has assigned the circle.
     */
    var maxProgress: Int
        get() = progressCircle?.maxProgress ?: 0
        set(value) {
            progressCircle?.maxProgress = value
        }

    val progress: Int
        get() = progressCircle?.progress ?: 0

    /**
     * maxProgress for callers that set it as a method.
     */
    @JvmName("updateMaxProgress")
    fun setMaxProgress(max: Int) {
        // The JvmName avoids a clash with the JVM setter setMaxProgress(int) that the maxProgress
        // property already generates.
        maxProgress = max
    }

    /**
     * 重新设置圆形进度条的高宽
     */
    private fun resizeProgressCircle() {
        // The cast requires the circle's parent in the sync layout to be a ConstraintLayout. It
        // runs only after createSyncDialog has assigned the circle.
        val layoutParams = progressCircle?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = ownerContext.resources.getDimension(R.dimen.qd_base_px60).toInt()
        layoutParams.width = ownerContext.resources.getDimension(R.dimen.qd_base_px60).toInt()
        // Setting width and height to the same dimension keeps the circle square. Assigning the
        // params back makes the view apply the new size.
        progressCircle?.layoutParams = layoutParams
    }

    /**
     * @param mOnClick 关闭或确认时回调上传结果标志
     */
    fun createUploadDialog(mOnClick: (result: Int) -> Unit): CustomizeDialog {
        val view = inflater.inflate(R.layout.common_upload_dialog, null)
        progressCircle = view.findViewById(R.id.progress)
        tipsView = view.findViewById(R.id.tv_tips)
        titleView = view.findViewById(R.id.tv_title)
        statusIcon = view.findViewById(R.id.iv_sync_status)
        cancelButton = view.findViewById(R.id.btn_cancel) // 关闭按钮
        knowButton = view.findViewById(R.id.btn_know)  // 确认按钮
        // Both buttons dismiss the dialog and then report uploadState. Because the dialog cannot
        // be cancelled, these buttons are the only way to close it.
        cancelButton?.setOnClickListener {
            dismissDialog()
            mOnClick.invoke(uploadState)
        }
        knowButton?.setOnClickListener {
            dismissDialog()
            mOnClick.invoke(uploadState)
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        setPaddedWidth()
        return this
    }

    /**
     * 创建工单操作弹框
     */
    fun createWorkOderDialog(uploadCount: Int = -1): CustomizeDialog {
        // With the default of -1 the layout's own titles stay. Any count of 0 or more replaces the
        // title, so 3 gives the upload string formatted with 3, and the second title line is
        // hidden.
        val view = inflater.inflate(R.layout.qd_common_work_oder_dialog, null)
        dialog.setContentView(view)
        if (uploadCount > -1) {
            view.findViewById<TextView>(R.id.tv_title).text =
                context.getString(R.string.qd_common_dialog_upload, uploadCount)
            view.findViewById<TextView>(R.id.tv_title_two).visibility = View.GONE
        }
        // Routes the click to onClick, which dismisses the dialog and runs the constructor
        // callback.
        view.findViewById<Button>(R.id.qdb_next).setOnClickListener(this)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        setPaddedWidth()
        return this
    }

    /**
     * 设置同步时各种变量值
     * uploadCount 上传成功数量
     * exceedCount 工单过期数量
     * failCount   上传失败数量
     */
    fun setSyncCounts(uploadCount: Int, exceedCount: Int, failCount: Int) {
        intNumbers.apply {
            // Clearing before adding keeps the list at exactly three entries, so the fixed indices
            // in refreshUploadState stay valid.
            clear()
            add(uploadCount)
            add(exceedCount)
            add(failCount)
        }
    }

    /**
     * 进度回调，进度限定在0到100之间
     */
    override fun onStatus(progress: Int) {
        // Clamps to 0..100 whatever maxProgress is: -5 becomes 0, 150 becomes 100 and 42 stays 42.
        var newProgress = progress
        if (progress < 0) {
            newProgress = 0
        } else if (progress > 100) {
            newProgress = 100
        }
        progressCircle?.progress = newProgress
    }

    /**
     * 设置提示信息
     */
    override fun onMessage(progress: Int, progressText: String) {
        // Unlike onStatus, this passes the value to the circle without clamping.
        progressCircle?.setProgressAndText(progress, progressText)
    }

    /**
     * 刷新同步界面的刷新
     */
    fun refreshUploadState() {
        statusIcon?.visibility = View.VISIBLE       //显示图标
        tipsView?.visibility = View.VISIBLE         //显示提示
        cancelButton?.visibility = View.GONE      //隐藏关闭按钮
        knowButton?.visibility = View.VISIBLE
        // Inside apply, progress, maxProgress and visibility refer to the circle. If no circle was
        // stored, the whole block is skipped and uploadState stays 0.
        progressCircle?.apply {  //隐藏进度条
            visibility = View.GONE
            if (progress > 0) {
                //已有上传进度
                uploadState = 1
                // Success only when progress exactly equals maxProgress. With max 10, a progress
                // of 10 shows the check icon and the count 10, while a progress of 7 shows the
                // failure text.
                if (progress == maxProgress) {
                    //上传成功
                    titleView?.text = StringUtils.getString(R.string.common_upload_success)
                    tipsView?.text = String.format(StringUtils.getString(R.string.qd_common_dialog_upload), progress)
                    statusIcon?.setImageResource(R.drawable.qd_common_icon_dialog_check)
                } else {
                    //上传失败
                    titleView?.text = StringUtils.getString(R.string.common_upload_failure)
                    val builder = StringBuilder()
                    // Appends one sentence per non-zero count, in the order submitted, expired,
                    // failed. Counts (2, 1, 0) give two sentences. All zero counts here leave the
                    // tips empty.
                    if (intNumbers[0] > 0) builder.append("${intNumbers[0]}个离线工单已提交成功；")
                    if (intNumbers[1] > 0) builder.append("${intNumbers[1]}个离线工单已过期关单，提交失败。")
                    if (intNumbers[2] > 0) builder.append("${intNumbers[2]}个离线工单由于其他原因提交失败，请检查后重新提交。")
                    tipsView?.text = builder.toString()
                    statusIcon?.setImageResource(R.drawable.common_sync_failure_icon)
                }
            } else {
                // A progress of 0 or less is also reported as failure, and uploadState is still
                // set to 1.
                uploadState = 1
                titleView?.text = StringUtils.getString(R.string.common_upload_failure)
                val builder = StringBuilder()
                // With no counts recorded, the generic failure string is used as the tip instead
                // of an empty text.
                if (intNumbers[0] == 0 && intNumbers[1] == 0 && intNumbers[2] == 0) {
                    tipsView?.text = StringUtils.getString(R.string.common_upload_failure)
                } else {
                    if (intNumbers[0] > 0) builder.append("${intNumbers[0]}个离线工单已提交成功；")
                    if (intNumbers[1] > 0) builder.append("${intNumbers[1]}个离线工单已过期关单，提交失败。")
                    if (intNumbers[2] > 0) builder.append("${intNumbers[2]}个离线工单由于其他原因提交失败，请检查后重新提交。")
                    tipsView?.text = builder.toString()
                }
                statusIcon?.setImageResource(R.drawable.common_sync_failure_icon)
            }
        }
    }

    /**
     * 分享弹框
     */
    fun createShareDialog(resLay: Int, onItemClick: (id: Int) -> Unit): CustomizeDialog {
        // The given layout must contain dialog_cancel, weixin_friend and weixin_circle. A missing
        // id makes the non-null findViewById call fail.
        val view = inflater.inflate(resLay, null)
        dialog.setContentView(view)
        view.findViewById<Button>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.weixin_friend).setOnClickListener {
            // Reports 1 for the friend option and 2 for the circle option, then closes the dialog.
            onItemClick.invoke(1)
            dismiss()
        }
        view.findViewById<TextView>(R.id.weixin_circle).setOnClickListener {
            onItemClick.invoke(2)
            dismiss()
        }
        // Unlike the other dialogs, this one may be closed by back or by an outside touch, and it
        // sits full width at the bottom.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        setBottomFullWidth()
        return this
    }

    /**
     * 输入弹窗
     */
    @SuppressLint("InflateParams")
    fun createInputDialog(
        title: String,
        textHint: String,
        textWarn: String,
        confirmClick: (content: String) -> Unit
    ): CustomizeDialog {
        val view = inflater.inflate(R.layout.qd_common_equipment_status_dialog, null)
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_title).text = title
        val mutTextLayout = view.findViewById<MutTextLayout>(R.id.mtu_content)
        mutTextLayout.etText.hint = textHint
        view.findViewById<TextView>(R.id.tv_warn).text = textWarn
        view.findViewById<QDRoundButton>(R.id.btn_confirm).setOnClickListener {
            val result = mutTextLayout.etText.text.toString()
            // Only empty text is rejected. The dialog stays open with a toast, while
            // whitespace-only text such as two spaces is accepted and passed on.
            if (result.isEmpty()) {
                ToastUtils.showShort("请输入备注信息")
                return@setOnClickListener
            }
            confirmClick.invoke(result)
            dismiss()
        }
        view.findViewById<QDRoundButton>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<ImageFilterView>(R.id.ifv_close).setOnClickListener {
            dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Uses a side margin of the given dimension rather than the padded width the other dialogs
        // use.
        setMarginWidth(R.dimen.qd_base_px38)
        return this
    }

    override fun onClick(v: View) {
        // Dismisses first, then runs the callback only if a constructor supplied one.
        dismissDialog()
        if (clickCallback != null) {
            clickCallback?.invoke()
        }
    }

    /**
     * @param content   弹框描述信息
     * @param leftOnClick  左边按钮点击回调
     * @param rightOnClick  又边按钮点击回调
     */
    fun createBatchSubmitDialog(
        content: String,
        leftOnClick: () -> Unit,
        rightOnClick: () -> Unit
    ): CustomizeDialog {
        val view = inflater.inflate(R.layout.common_meter_batch_submit_dialog, null)
        dialog.setContentView(view)
        //设置dialog描述
        view.findViewById<TextView>(R.id.dialog_dsc).text = content
        //点击操作
        view.findViewById<Button>(R.id.dialog_buttonLeft).setOnClickListener {
            // The callback runs before dismissal, so it still sees the dialog open.
            leftOnClick.invoke()
            dismiss()
        }

        view.findViewById<Button>(R.id.dialog_buttonRight).setOnClickListener {
            rightOnClick.invoke()
            dismiss()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        setPaddedWidth()
        return this
    }

    /**
     * 创建同步中的dialog
     */
    fun createSyncDialog(isSync: Boolean): CustomizeDialog {
        val view = inflater.inflate(R.layout.qd_common_sync_dialog, null)
        progressCircle = view.findViewById(R.id.progress)
        dialog.setContentView(view)
        if (isSync) {
            // Sync mode hides the circle's text and the divider, sets the sync title and shrinks
            // the circle to a fixed square size. Upload mode hides the tips block instead.
            progressCircle?.setTextVisible(false)
            view.findViewById<View>(R.id.view_line).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_title).text =
                context.getString(R.string.qd_common_dialog_title_sync)

            resizeProgressCircle()
        } else {
            view.findViewById<RelativeLayout>(R.id.layout_tips).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_title).text =
                context.getString(R.string.qd_common_dialog_title_upload)
        }
        view.findViewById<Button>(R.id.qdb_next).setOnClickListener(this)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Resets the circle to 0 with empty text each time this dialog is built.
        progressCircle?.setProgressAndText(0, "")
        setPaddedWidth()
        return this
    }

    /**
     * @param layId 自定义布局id
     * @param leftOnClick  左边按钮点击回调
     * @param rightOnClick 又边按钮点击回调
     */
    fun createButtonDialog(layId: Int, leftOnClick: () -> Unit, rightOnClick: () -> Unit): CustomizeDialog {
        // The layout must provide dialog_buttonLeft and dialog_buttonRight. Each button runs its
        // callback and then dismisses.
        val view = inflater.inflate(layId, null)
        dialog.setContentView(view)
        //点击操作
        view.findViewById<Button>(R.id.dialog_buttonLeft).setOnClickListener {
            leftOnClick.invoke()
            dismiss()
        }

        view.findViewById<Button>(R.id.dialog_buttonRight).setOnClickListener {
            rightOnClick.invoke()
            dismiss()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        setPaddedWidth()
        return this
    }

    /**
     * @param contentView 自定义布局
     * @param leftOnClick  左边按钮点击回调
     * @param rightOnClick 又边按钮点击回调
     */
    fun createCustomViewDialog(contentView: View, leftOnClick: () -> Unit, rightOnClick: () -> Unit): CustomizeDialog {
        // The caller's view is used directly rather than inflated, but it needs the same two
        // button ids as createButtonDialog.
        dialog.setContentView(contentView)
        //点击操作
        contentView.findViewById<Button>(R.id.dialog_buttonLeft).setOnClickListener {
            leftOnClick.invoke()
            dismiss()
        }

        contentView.findViewById<Button>(R.id.dialog_buttonRight).setOnClickListener {
            rightOnClick.invoke()
            dismiss()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        setPaddedWidth()
        return this
    }
}
