/*
 * Adds count, task list and tips to HomeBaseBean, and the generated equals ignores the inherited
 * index, code and name.
 */
package com.taldabex.property.main.bean

import java.util.ArrayList

data class HomeWaitTask(val num: Int?,
                        val taskList: ArrayList<WaitTaskBean>?,
                        val tips: String?
) : HomeBaseBean()
