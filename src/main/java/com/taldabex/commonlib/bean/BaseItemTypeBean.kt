/*
 * Base class for items that each report an integer type through type().
 */
package com.taldabex.commonlib.bean

abstract class BaseItemTypeBean {
    abstract fun type(): Int
}
