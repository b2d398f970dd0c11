/*
 * Shows the photo collection instructions screen. The base activity inflates the layout and binds
 * the view model under BR.viewModel. This class only sets the toolbar title, which uses the same
 * string as the capture screen, and the title colour.
 */
package com.taldabex.property.mine.activity

import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineActivityCollectPhotoTipsBinding
import com.taldabex.property.mine.viewmodel.MineCollectPhotoTipsViewModel

/**
 * 采集照片说明界面
 */
class MineCollectPhotoTipsActivity : BaseActivity<QdMineActivityCollectPhotoTipsBinding, MineCollectPhotoTipsViewModel>() {
    override fun getLayoutId(): Int = R.layout.qd_mine_activity_collect_photo_tips

    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {
        toolbarViewModel.setTitleRes(R.string.qd_mine_collect_photo_title)
        setTitleTextColor(R.color.qd_base_c3)
    }

    override fun initData() {

    }

    override fun listenObservable() {

    }
}
