package com.taldabex.property.meter.viewmodel

import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import app.json.JsonTypeToken

/**
 * Type token for room page records.
 */
class RecordsBeanTypeToken1 : JsonTypeToken<MeterRoomPageBean.RecordsBean>()
