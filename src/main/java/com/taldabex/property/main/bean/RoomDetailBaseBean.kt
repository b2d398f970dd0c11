/*
 * Open base class whose mutable baseCode starts as the string "1".
 */
package com.taldabex.property.main.bean

open class RoomDetailBaseBean {
    var baseCode = "1"
}
