/*
 * Declares a dedicated list type that holds DashTypeItem entries.
 */
package com.taldabex.property.main.bean

import kotlin.collections.ArrayList

class DashboardTypes : ArrayList<DashTypeItem>()
