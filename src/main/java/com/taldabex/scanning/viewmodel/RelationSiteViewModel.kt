package com.taldabex.scanning.viewmodel

import app.scanning.repository.ScanStatusRepository
import com.taldabex.base.viewModel.BaseViewModel

/**
 * 关联设备or点位
 */
class RelationSiteViewModel : BaseViewModel<ScanStatusRepository>() {

}
