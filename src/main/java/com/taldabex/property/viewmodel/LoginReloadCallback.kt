package com.taldabex.property.viewmodel

import app.base.load.LoadCallback
import app.base.repo.PageState
import app.common.helper.ToastHelper
import com.taldabex.base.constant.ViewStatus
import com.taldabex.property.login.entity.ADRes

/**
 * Receives the result of the login screen's ad load and applies it to LoginViewModel. A failure
 * sets the refresh-error status and toasts any message, and a success shows content and publishes
 * an image URL.
 */
class LoginReloadCallback(private val viewModel: LoginViewModel) :
    LoadCallback<ADRes, String?> {
    override fun onLoadFail(error: String?) {
        viewModel.loadEvent.value = ViewStatus.REFRESH_ERROR
        error?.let { ToastHelper.showText(it) }
    }

    override fun onLoadSuccess(data: ADRes, vararg result: PageState) {
        viewModel.loadEvent.value = ViewStatus.SHOW_CONTENT
        // Only the first image is used, and an empty list leaves adPicture unchanged.
        if (data.imgList.isNotEmpty()) {
            viewModel.adPicture.set(data.imgList[0].url)
        }
    }

}
