package com.taldabex.property.meter.viewmodel

import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import app.json.f_2

/**
 * Type token for room page records.
 */
class RecordsBeanTypeToken1 : f_2<MeterRoomPageBean.RecordsBean>()
