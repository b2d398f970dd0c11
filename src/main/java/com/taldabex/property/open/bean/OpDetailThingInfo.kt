/*
 * Extends OpDetailBaseBean with a mutable detail payload that starts null.
 */
package com.taldabex.property.open.bean

class OpDetailThingInfo : OpDetailBaseBean(){
    var data: OpDetailResultBean? = null
}
