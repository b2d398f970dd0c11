/*
 * Declares a view model with no members of its own, typed on the plain base repository.
 */
package com.taldabex.property.crm.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import app.core.base.repository.BaseRepository

class CrmCustomFieldViewModel : BaseViewModel<BaseRepository>()
