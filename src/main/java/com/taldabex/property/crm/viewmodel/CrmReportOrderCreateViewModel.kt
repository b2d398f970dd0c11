/*
 * Binds the report order create screen to its repository and adds no state or behavior.
 */
package com.taldabex.property.crm.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.crm.repository.CrmReportOrderCreateRepository

class CrmReportOrderCreateViewModel : BaseViewModel<CrmReportOrderCreateRepository>()
