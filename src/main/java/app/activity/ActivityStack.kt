/*
 * Tracks live Activity instances in a process-wide list in the order they were added, so the last
 * entry counts as the top. Callers add and remove screens themselves, and each finish method calls
 * finish() on the matching entries and then drops them from the list.
 */
package app.activity

import android.app.Activity

/**
 * description: Activity栈管理
 */
object ActivityStack {
    private val activityList = arrayListOf<Activity>()// Activity栈运行列表

    @JvmStatic
    fun addActivity(activity: Activity?){
        // Duplicates are skipped, so adding an instance that is already listed leaves its position
        // unchanged.
        if (!activityList.contains(activity))
            activityList.add(activity!!)
    }

    /**
     * 结束所有Activity
     **/
    @JvmStatic
    @Synchronized
    fun finishAllAndClear(){
        for(activity in activityList){
            activity.finish()
        }
        // The hook runs after every finish() call but before the list is emptied, so it can still
        // see the entries.
        onStackCleared()
        activityList.clear()
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    @JvmStatic
    fun getTopActivity(): Activity? {
        // After adding A and then B, this returns B, and an empty list gives null.
        return if (activityList.size > 0) {
            activityList[activityList.size - 1]
        } else null
    }

    // 清空栈前的回调，当前无操作
    @JvmStatic
    private fun onStackCleared(){

    }

    /**
     * 移除Activity（堆栈中指定的Activity）
     */
    @JvmStatic
    fun removeActivity(activity: Activity?) {
        if (activityList.contains(activity))
            activityList.remove(activity)
    }

    /**
     *关闭所有Activity
     **/
    @JvmStatic
    fun finishAllActivities() {
        for (activity in activityList) {
            activity.finish()
        }
        activityList.clear()
    }

    /**
     * 关闭所有除act以外的所有Activity
     */
    @JvmStatic
    fun finishOtherActivities(act: Activity) {
        val iter = activityList.iterator()
        while (iter.hasNext()) {
            val activity = iter.next()
            // Entries are compared by class name, so other instances of act's own class are kept
            // as well.
            val name = activity.javaClass.canonicalName
            val actName = act.javaClass.canonicalName
            if (name != actName) {
                activity.finish()
                iter.remove()
            }
        }
    }

    /**
     * 关闭欢迎页面
     */
    @JvmStatic
    fun finishWelcomeActivity() {
        val iter = activityList.iterator()
        while (iter.hasNext()) {
            val activity = iter.next()
            val name = activity.javaClass.canonicalName
            val welcomeName = "com.taldabex.property.activity.WelcomeActivity"
            if (name == welcomeName) {
                activity.finish()
                iter.remove()
            }
        }
    }

}
