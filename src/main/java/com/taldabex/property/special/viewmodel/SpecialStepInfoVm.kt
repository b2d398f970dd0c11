/*
 * Declares an empty view model whose BaseViewModel type argument is BaseViewModel2.
 */
package com.taldabex.property.special.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class SpecialStepInfoVm : BaseViewModel<BaseViewModel2>() {




}
