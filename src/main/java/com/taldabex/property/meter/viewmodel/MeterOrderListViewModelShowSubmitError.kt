package com.taldabex.property.meter.viewmodel

import android.content.Context
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.property.meter.R
import f.f.a.c.h1
import f.z.n.d.b.b

internal suspend fun Context.showSubmitError(detailBean: MeterRoomPageBean.RecordsBean) {
    b.f(this, h1.d(R.string.meter_batch_submit_error_msg), {
      // The failed record is handed on through this LiveBus key. The caller switches to
      // Dispatchers.Main before calling this.
      LiveBus.getInstance().getOrCreate("key_live_bus_go_save_meter_order", MeterRoomPageBean.RecordsBean::class.java)
        .setValue(detailBean)
    }, h1.d(R.string.common_i_known))
}
