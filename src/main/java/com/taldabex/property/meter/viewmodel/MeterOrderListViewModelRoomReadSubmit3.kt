package com.taldabex.property.meter.viewmodel

// Empty callback
private fun MeterOrderListViewModel.roomReadSubmit3() {

}
