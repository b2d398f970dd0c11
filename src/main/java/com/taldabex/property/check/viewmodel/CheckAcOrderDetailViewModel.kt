/*
 * Detail-screen view model that adds no state or behaviour to its base class.
 */
package com.taldabex.property.check.viewmodel

import com.taldabex.base.viewModel.BaseViewModel

import app.base.repo.BaseViewModel2

class CheckAcOrderDetailViewModel : BaseViewModel<BaseViewModel2>() {

}
