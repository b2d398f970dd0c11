/*
 * Passes each tab selection on to a callback, then restyles every tab in the bottom `tlBottom`
 * bar. The selected tab gets its selected icon and one text colour, and all other tabs get their
 * normal icon and another colour. Icon names are read by index from
 * `MainViewModel.tabBean.tabItemList`, so that list must hold at least as many entries as the bar
 * has tabs. Unselect and reselect events are ignored.
 */
package com.taldabex.property.main.listener

import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainAcMainBinding
import com.taldabex.property.main.viewmodel.MainViewModel
import com.taldabex.qdui.roundwidget.QDRoundTextView
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ResourceUtils

class TabClickListener(
    private var onTabSelect: OnTabItemSelectListener,
    var binding: QdMainAcMainBinding
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The callback runs before the icons and colours are updated.
            onTabSelect.onTabItemSelected(it.position)
            val tabCount = binding.tlBottom.tabCount
            //设置tabbar图标
            for (i in 0 until tabCount) {
                // This index must exist in `tabItemList`; a list shorter than `tabCount` throws
                // here.
                val item = MainViewModel.tabBean.tabItemList[i]
                // This local `tab` shadows the parameter; the selected tab is still reached
                // through `it`.
                val tab = binding.tlBottom.getTabAt(i)
                val tabView = tab?.customView
                // Safe calls mean a tab with no custom view, or a view missing these ids, is
                // skipped without error.
                val imageView = tabView?.findViewById<ImageView>(R.id.tab_content_image)
                val textView = tabView?.findViewById<QDRoundTextView>(R.id.tab_content_text)
                if (i == it.position) {
                    //选中的样式
                    if (ResourceUtils.getDrawableIdByName(item.iconSelectedResId) != 0) {
                        imageView?.setImageResource(ResourceUtils.getDrawableIdByName(item.iconSelectedResId))
                    } else {
                        imageView?.setImageResource(
                            ResourceUtils.getDrawableIdByName(
                                Utils.getApp().getString(
                                    R.string.qd_main_tab_icon_default_selected
                                )
                            )
                        )
                    }
                    textView?.setQdTextColor(R.color.qd_base_c8)
                } else {
                    //未选中的样式
                    if (ResourceUtils.getDrawableIdByName(item.iconNormalResId) != 0) {
                        imageView?.setImageResource(ResourceUtils.getDrawableIdByName(item.iconNormalResId))
                    } else {
                        imageView?.setImageResource(
                            ResourceUtils.getDrawableIdByName(
                                Utils.getApp().getString(
                                    R.string.qd_main_tab_icon_default_normal
                                )
                            )
                        )
                    }
                    textView?.setQdTextColor(R.color.qd_base_c4)
                }

            }


        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Tapping the already selected tab does not call `onTabItemSelected` again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    interface OnTabItemSelectListener {
        fun onTabItemSelected(position: Int)
    }


}
