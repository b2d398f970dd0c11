/*
 * Serves a fixed list of fragments to a ViewPager and titles each page from a string array,
 * matching pages and titles by position.
 */
package com.taldabex.fire.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taldabex.fire.R

/**
 *  * @desc 消防器材
 */

class FireEquipmentPagerAdapter(
    val context: Context,
    fm: FragmentManager,
    val list: List<Fragment>
) : FragmentPagerAdapter(fm){
    /**
     * Loaded once at construction; getPageTitle indexes it by position, so the array needs at
     * least as many entries as list.
     */
    private val tabTitles = context.resources.getStringArray(R.array.common_equipment_detail_tabs)
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? { //显示的内容
        return tabTitles[position]
    }
}
