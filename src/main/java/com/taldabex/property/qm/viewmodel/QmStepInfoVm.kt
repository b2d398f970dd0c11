/*
 * Adds no fields or methods beyond what BaseViewModel supplies.
 */
package com.taldabex.property.qm.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import app.base.repo.BaseViewModel2

class QmStepInfoVm : BaseViewModel<BaseViewModel2>()
