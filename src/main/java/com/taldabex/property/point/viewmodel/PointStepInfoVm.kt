/*
 * Declares a view model with no state or behavior of its own.
 */
package com.taldabex.property.point.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class PointStepInfoVm: BaseViewModel<BaseViewModel2>()
