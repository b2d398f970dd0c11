/*
 * Tap handler for the photo tips screen. A tap on the next view starts MineCollectPhotoActivity
 * from that view's own context, and taps on other ids are ignored.
 */
package com.taldabex.property.mine.viewmodel

import android.content.Intent
import android.view.View
import app.command.Command
import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.mine.R
import com.taldabex.property.mine.activity.MineCollectPhotoActivity

class MineCollectPhotoTipsViewModel : BaseViewModel<BaseViewModel2>() {

    var onCellClick=Command<View> { it ->
        if (it.id == R.id.next) {
            val intent = Intent(it.context, MineCollectPhotoActivity::class.java)
            it.context.startActivity(intent)
        }
    }
    override fun onCleared() {
        super.onCleared()
    }

}
