/*
 * Distinguishes organisation rows from employee rows by list item view type.
 */
package com.taldabex.property.phonebook.constant

object BizConstants {

    const val ITEM_VIEW_TYPE_ORG = 1
    const val ITEM_VIEW_TYPE_EMPLOYEE = 2
}
