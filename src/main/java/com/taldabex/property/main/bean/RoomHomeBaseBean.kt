/*
 * Declares no members; being open, other classes can extend it.
 */
package com.taldabex.property.main.bean

open class RoomHomeBaseBean
