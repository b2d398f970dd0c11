/*
 * Holds a banner title as LiveData, starting as an empty string, for views to observe.
 */
package com.taldabex.property.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class HomeBannerViewModel : BaseViewModel<BaseViewModel2>() {
    var title = MutableLiveData<String>("")
}
