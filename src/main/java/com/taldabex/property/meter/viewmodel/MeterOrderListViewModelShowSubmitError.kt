/*
 * Shows a message dialog for a failed batch submit. Its callback posts the record to the
 * key_live_bus_go_save_meter_order LiveBus channel.
 */
package com.taldabex.property.meter.viewmodel


import android.content.Context
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.property.meter.R
import com.blankj.utilcode.util.StringUtils
import app.dialog.DialogHelper

internal suspend fun Context.showSubmitError(detailBean: MeterRoomPageBean.RecordsBean) {
    DialogHelper.showMessageDialog(this, StringUtils.getString(R.string.meter_batch_submit_error_msg), {
      // The channel is typed to RecordsBean, so observers of this key must register with that
      // class.
      LiveBus.getInstance().getOrCreate("key_live_bus_go_save_meter_order", MeterRoomPageBean.RecordsBean::class.java)
        .setValue(detailBean)
    }, StringUtils.getString(R.string.common_i_known))
}
