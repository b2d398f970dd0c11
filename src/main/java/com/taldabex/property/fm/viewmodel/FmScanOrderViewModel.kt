/*
 * Declares an empty view model whose BaseViewModel type argument is BaseViewModel2.
 */
package com.taldabex.property.fm.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class FmScanOrderViewModel :BaseViewModel<BaseViewModel2>(
){
}
