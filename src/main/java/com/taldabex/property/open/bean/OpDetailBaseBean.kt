/*
 * Parent of the detail beans; each carries a baseCode, initially 0.
 */
package com.taldabex.property.open.bean

open class OpDetailBaseBean {
    var baseCode: Int = 0
}
