/*
 * Shows a swipeable full-screen preview of a list of local media items, with a page counter and an
 * optional delete action. initView injects the routed extras and tracks the selected page, and
 * initData binds the list to a picture adapter and positions the pager. A delete click from the
 * view model removes the current page from the adapter and republishes the remaining list. Once
 * the list is empty, the screen closes. The lifecycle overrides wrap the base calls with tracing
 * hooks.
 */
package com.taldabex.commonlib.imagepreview

import android.os.Bundle
import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.BR
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.QdActivityImagePreviewBinding
import picture.GlideImageEngine

@Route(path = "/commonlib/QDImagePreviewActivity")
@NBSInstrumented
class QDImagePreviewActivity :
    BaseActivity<QdActivityImagePreviewBinding, QDImagePreviewViewModel>() {


    /**
     * Media to preview, filled from the intent. A null list gives the counter a null total.
     */
    @JvmField
    @Autowired(name = "imageList")
    var imageList: ArrayList<LocalMedia>? = null

    /**
     * Zero-based index of the shown page. It is set from the intent, updated on every page
     * selection and used as the page to delete.
     */
    @JvmField
    @Autowired(name = "currentIndex")
    var currentIndex = 0

    /**
     * Whether the delete control is shown. initData pushes it into the view model's deleteVisible.
     */
    @JvmField
    @Autowired(name = "showDelete")
    var showDelete = true


    private var pictureAdapter: PictureSimpleFragmentAdapter? = null

    @JvmField
    var traceUnit: NBSTraceUnit? = null

    override fun initData() {
        vm.deleteVisible.set(showDelete)
        val config = PictureSelectionConfig.getInstance()
        // Falls back to the Glide engine only when the picture library has no selector engine
        // registered.
        if (PictureAppMaster.getInstance().pictureSelectorEngine == null) {
            PictureSelectionConfig.imageEngine = GlideImageEngine.getInstance()
        }
        pictureAdapter = PictureSimpleFragmentAdapter(config, null)
        pictureAdapter?.bindData(imageList)
        binding.previewPager.adapter = pictureAdapter
        // Jumps to the requested start page before the counter is drawn from currentIndex.
        binding.previewPager.currentItem = currentIndex
        // 更新计数器
        updatePageCounter(
            if (imageList != null) imageList!!.size else null
        )
    }

    /**
     * Formats a one-based position over the total. For example, currentIndex 2 with total 5 shows
     * "3/5", and a null total prints as "null".
     */
    private fun updatePageCounter(total: Int?) {
        vm.pageText
            .set(String.format("%d/%d", currentIndex + 1, total))
    }

    override fun getLayoutId(): Int {
        return R.layout.qd_activity_image_preview
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun listenObservable() {
        // Removes the page at currentIndex and broadcasts the remaining list before deciding
        // whether to close. Listeners therefore also receive an empty list when the last image is
        // deleted.
        vm.deleteEvent.observe(this) { integer: Int? ->
            if (pictureAdapter != null) {
                // 移除数据
                pictureAdapter!!.remove(currentIndex)
                pictureAdapter!!.notifyDataSetChanged()
                // 通知页面
                vm.publishDeletedImages(pictureAdapter!!.data as ArrayList<LocalMedia>)

                // 删除后，如果已经删除完了，则需要跳出
                if (pictureAdapter!!.data.size == 0) {
                    finish()
                } else {
                    // 更新计数器
                    updatePageCounter(pictureAdapter!!.data.size)
                }
            }
        }
    }

    override fun isUseTitle(): Boolean {
        return false
    }


    override fun initView() {
        // Populates imageList, currentIndex and showDelete from the intent, and initData reads
        // those fields.
        ARouter.getInstance().inject(this)
        immersionBar.init()

        binding.previewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                // Keeps currentIndex on the visible page so that the counter and a later delete
                // target it.
                currentIndex = position
                // 更新计数器
                updatePageCounter(
                    if (pictureAdapter != null && pictureAdapter!!.data != null) pictureAdapter!!.data.size else null
                )
                NBSActionInstrumentation.onPageSelectedExit()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before the base onCreate, and its end mark is recorded after it.
        NBSTraceEngine.startTracing(QDImagePreviewActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(QDImagePreviewActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(QDImagePreviewActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(QDImagePreviewActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(QDImagePreviewActivity::class.java.name)
        super.onStop()
    }
}
