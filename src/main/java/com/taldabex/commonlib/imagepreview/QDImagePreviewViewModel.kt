/*
 * Holds the preview screen's bound state and turns view clicks into actions. The back control
 * finishes the hosting activity. The delete control posts to deleteEvent, which the activity
 * observes. publishDeletedImages hands the remaining media list to other screens through a shared
 * LiveBus key.
 */
package com.taldabex.commonlib.imagepreview

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.lib.base.model.BaseModel
import app.command.Command
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R

class QDImagePreviewViewModel : BaseViewModel<BaseModel>() {
    var pageText: ObservableField<String> = ObservableField()
    var deleteVisible: ObservableField<Boolean> = ObservableField(true)


    var deleteEvent = MutableLiveData<Int?>()


    var clickCommand: Command<*> = Command<View> { v: View ->
        handleClick(
            this,
            v
        )
    }

    fun publishDeletedImages(images: ArrayList<LocalMedia>) {
        LiveBus.getInstance().getOrCreate("key_livebus_image_preview_delete", ArrayList::class.java)
            .setValue(images)
    }

    companion object {
        //处理控件的点击事件
        private fun handleClick(vm: QDImagePreviewViewModel, v: View) {
            val viewId = v.id
            if (viewId == R.id.qd_preview_back) {
                (v.context as Activity).finish()
            } else if (viewId == R.id.qd_preview_delete) {
                // The posted value carries no meaning, and observers only react to the event
                // itself.
                vm.deleteEvent.value = 0
            }
        }
    }
}
