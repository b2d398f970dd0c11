/*
 * Declares a view model with no members, bound to FmOrderDetailRepository.
 */
package com.taldabex.property.fm.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.repository.FmOrderDetailRepository

class FmAcOrderDetailViewModel : BaseViewModel<FmOrderDetailRepository>()
