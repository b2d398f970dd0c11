/*
 * Detail bean holding one OpDetailResultBean, which stays null until assigned.
 */
package com.taldabex.property.open.bean

class OpDetailOrderInfo: OpDetailBaseBean() {
    var data: OpDetailResultBean? = null
}
