/*
 * A view model with no members, whose repository type is BaseViewModel2.
 */
package com.taldabex.property.fm.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import app.base.repo.BaseViewModel2

class FmStepInfoVm : BaseViewModel<BaseViewModel2>()
