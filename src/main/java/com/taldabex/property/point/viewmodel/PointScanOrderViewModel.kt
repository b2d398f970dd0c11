package com.taldabex.property.point.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

/**
 * 点位工单扫一扫VM
 */
class PointScanOrderViewModel : BaseViewModel<BaseViewModel2>() {
}
