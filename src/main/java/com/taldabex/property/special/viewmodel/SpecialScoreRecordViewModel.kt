/*
 * Declares a view model with an empty body, adding nothing to its base class.
 */
package com.taldabex.property.special.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import app.base.repo.BaseViewModel2

@Suppress("UNCHECKED_CAST")
class SpecialScoreRecordViewModel : BaseViewModel<BaseViewModel2>() {

}
