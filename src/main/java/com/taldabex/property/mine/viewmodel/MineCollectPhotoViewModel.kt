/*
 * Turns taps on the photo capture screen into Message2 codes posted on liveEvent for an observer
 * to act on; the camera work itself happens elsewhere. btName and btVisible start as the next-step
 * label and hidden, for the layout to bind.
 */
package com.taldabex.property.mine.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.command.Command
import app.command.Message2
import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.mine.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

class MineCollectPhotoViewModel : BaseViewModel<BaseViewModel2>() {
    var btName = ObservableField(Utils.getApp().getString(R.string.qd_mine_collect_photo_next))
    var btVisible = ObservableInt(View.GONE)
    var isTake = true

    var onCellClick=Command<View> { it ->
        if (it.id == R.id.take) {
            LogUtils.e("baoJie","点击了take")
            // isTake stays true unless it is set from outside this class, so take posts 1 by
            // default and 4 otherwise, while reTake always posts 3.
            if (isTake) {
                liveEvent.value = Message2(1)
            } else {
                liveEvent.value = Message2(4)
            }
        } else if (it.id == R.id.reTake) {
            liveEvent.value = Message2(3)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
