/*
 * Empty view model typed on BaseViewModel2, adding no state or behaviour.
 */
package com.taldabex.property.em.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class EmAcOrderDetailViewModel :BaseViewModel<BaseViewModel2>() {

}
