/*
 * Open base class that gives subclasses a mutable Int code.
 */
package com.taldabex.property.revisit.bean

open class RvOderDetailBaseBean {
    /**
     * Zero until assigned.
     */
    var baseCode: Int = 0
}
