/*
 * Declares a detail view model with no state or behaviour of its own.
 */
package com.taldabex.property.qm.viewmodel

import app.core.base.repository.BaseRepository
import com.taldabex.base.viewModel.BaseViewModel

class QmAcOrderDetailViewModel : BaseViewModel<BaseRepository>() {

}
