/*
 * Builds a navigation graph in code from AppConfig.dest and sets it on the given NavController.
 * Each entry becomes either a fragment destination or, when isFragment is false, an activity
 * destination in this app's package, carrying its id and its pageUrl as a deep link. An entry
 * flagged asStarter becomes the start destination.
 */
package com.taldabex.property.main.global

import android.content.ComponentName
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.taldabex.property.main.utils.AppConfig
import com.blankj.utilcode.util.Utils

object NavGraphBuilder {

    fun build(controller: NavController) {
        val provider = controller.navigatorProvider
        //fragment 导航
        val fragmentNavigator = provider.getNavigator(FragmentNavigator::class.java)
        //activity 导航
        val activityNavigator = provider.getNavigator(ActivityNavigator::class.java)
        val navGraph = NavGraph(NavGraphNavigator(provider))

        //bean 转化
        val fragment = AppConfig.dest
        fragment?.also {
            // Map keys are ignored; destinations are added in the map's iteration order.
            for ((_, value) in it) {
                //如果是fragment 通过fragmentNavigator创建目标
                if (value.isFragment) {
                    val destination = fragmentNavigator.createDestination() //FragmentNavigator.Destination
                    destination.setClassName(value.className)
                    destination.id = value.id
                    destination.addDeepLink(value.pageUrl)
                    navGraph.addDestination(destination)
                } else {
                    //否则通过 activityNavigator创建目标
                    val activityDestination = activityNavigator.createDestination() //ActivityNavigator.Destination;
                    activityDestination.id = value.id
                    // The component uses this app's package name, so className must be the full
                    // name of an activity class inside it.
                    activityDestination.setComponentName(
                        ComponentName(
                            Utils.getApp().packageName,
                            value.className
                        )
                    )

                    activityDestination.addDeepLink(value.pageUrl)

                    navGraph.addDestination(activityDestination)

                }

                //设置起始页
                if (value.asStarter) {
                    // Each flagged entry overwrites the start destination, so with several flagged
                    // the last one iterated wins.
                    navGraph.setStartDestination(value.id)
                }
            }
        }
        // The graph is set only after every destination and the start destination are in place.
        controller.setGraph(navGraph)
    }
}
