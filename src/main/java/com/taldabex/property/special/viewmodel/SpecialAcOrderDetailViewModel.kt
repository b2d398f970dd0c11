/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.taldabex.property.special.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class SpecialAcOrderDetailViewModel : BaseViewModel<BaseViewModel2>() {
}
