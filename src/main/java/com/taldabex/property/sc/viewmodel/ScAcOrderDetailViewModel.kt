/*
 * Declares an empty detail view model whose base type is parameterized with BaseViewModel2.
 */
package com.taldabex.property.sc.viewmodel

import com.taldabex.base.viewModel.BaseViewModel

import app.base.repo.BaseViewModel2

class ScAcOrderDetailViewModel : BaseViewModel<BaseViewModel2>() {
}
