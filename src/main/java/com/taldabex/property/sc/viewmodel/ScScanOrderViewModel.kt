/*
 * An empty subclass of BaseViewModel, typed with BaseViewModel2; it adds no members.
 */
package com.taldabex.property.sc.viewmodel

import com.taldabex.base.viewModel.BaseViewModel

import app.base.repo.BaseViewModel2

class ScScanOrderViewModel : BaseViewModel<BaseViewModel2>() {
}
