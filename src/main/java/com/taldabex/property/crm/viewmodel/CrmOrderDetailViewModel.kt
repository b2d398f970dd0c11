/*
 * Declares an order detail view model that adds no members to its base class.
 */
package com.taldabex.property.crm.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class CrmOrderDetailViewModel : BaseViewModel<BaseViewModel2>() {
}
