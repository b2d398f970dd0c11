/*
 * Base for phone book items that report an integer kind through type().
 */
package com.taldabex.property.phonebook.bean

 abstract class BaseBookBean {
   abstract fun type():Int
}
