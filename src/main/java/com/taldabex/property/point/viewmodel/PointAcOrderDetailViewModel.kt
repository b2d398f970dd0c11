/*
 * Holds no state or logic beyond what BaseViewModel with BaseViewModel2 provides.
 */
package com.taldabex.property.point.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class PointAcOrderDetailViewModel : BaseViewModel<BaseViewModel2>() {

}
