/*
 * Runs a camera screen for taking one photo. Once camera permission is granted, each onResume
 * builds a new CameraPreview inside the CircleCameraLayout. A captured bitmap is shown in the
 * image view while the view model switches its button to submit. Commands reach the preview either
 * through the view model's liveEvent (1 captures, 3 previews again) or through onClick on the two
 * buttons. onDestroy releases both the camera preview and the layout.
 */
package com.taldabex.property.mine.activity

import android.view.View
import android.widget.ImageView
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.camera.CameraPreview
import com.taldabex.property.mine.camera.CircleCameraLayout
import com.taldabex.property.mine.databinding.QdMineActivityCollectPhotoBinding
import com.taldabex.property.mine.viewmodel.MineCollectPhotoViewModel
import app.common.helper.OrderViewHelper

/**
 * 相机采集界面
 */
class MineCollectPhotoActivity :
    BaseActivity<QdMineActivityCollectPhotoBinding, MineCollectPhotoViewModel>(),
    View.OnClickListener {

    private var cameraPreview: CameraPreview? = null
    private var rootLayout: CircleCameraLayout? = null
    private var imageView: ImageView? = null
    /**
     * This becomes true after the first onResume that starts the camera, and startCamera reads it
     * to decide whether to call startView.
     */
    private var resume = false
    private var hasPermissions = false

    override fun getLayoutId(): Int = R.layout.qd_mine_activity_collect_photo

    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {
        toolbarViewModel.setTitleRes(R.string.qd_mine_collect_photo_title)
        setTitleTextColor(R.color.qd_base_c3)
    }

    override fun initData() {
        OrderViewHelper.checkPermissionThen("CAMERA", getString(R.string.common_permission_camera_grant_failure)) {
            hasPermissions = true
        }
        rootLayout = findViewById(R.id.rootLayout)
        imageView = findViewById(R.id.image)
        vm.liveEvent.observe(this) {
            // 1：拍照；3：重新预览
            when (it.what) {
                1 -> {
                    cameraPreview?.captureImage()
                }
                3 -> {
                    cameraPreview?.startPreview()
                }
            }
        }
    }

    override fun listenObservable() {

    }

    private fun startCamera() {
        // Calls releaseCamera on the preview from an earlier resume before a new one replaces it.
        cameraPreview?.releaseCamera()
        cameraPreview = CameraPreview(this)
        rootLayout!!.removeAllViews()
        rootLayout!!.cameraPreview = cameraPreview
        // startCamera is only reached from onResume with hasPermissions true, so this branch runs
        // only once resume is already true. The first start therefore skips startView, and every
        // later resume calls it.
        if (!hasPermissions || resume) {
            rootLayout!!.startView()
        }
        cameraPreview?.cameraListener = listener@{
            it?.let {
                vm.isTake = false
                vm.btName.set(getString(R.string.qd_mine_collect_photo_submit))
                vm.btVisible.set(View.VISIBLE)
                imageView!!.setImageBitmap(it)
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks that arrive before the first startCamera are ignored.
        if (cameraPreview == null) {
            return
        }
        when (v!!.id) {
            R.id.bt_take_photo -> {
                cameraPreview?.captureImage()
            }
            R.id.bt_re_take_photo -> {
                cameraPreview?.startPreview()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasPermissions) {
            startCamera()
            resume = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraPreview?.releaseCamera()
        rootLayout!!.release()
    }
}
