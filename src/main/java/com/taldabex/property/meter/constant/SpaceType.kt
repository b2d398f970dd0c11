package com.taldabex.property.meter.constant

/**
 * @desc 公区/房间类型
 */
object SpaceType {

    /**
     * Plain Int codes telling a room from a public area; keep them distinct.
     */
    const val TYPE_ROOM = 0 //房间
    const val TYPE_PUBLIC = 1 //公区
}
