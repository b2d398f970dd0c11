/*
 * Declares an empty view model whose BaseViewModel type argument is BaseViewModel2.
 */
package com.taldabex.property.check.viewmodel

import com.taldabex.base.viewModel.BaseViewModel

import app.base.repo.BaseViewModel2

class CheckStepInfoVm : BaseViewModel<BaseViewModel2>() {

}
