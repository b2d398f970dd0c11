/*
 * Supplies a tab pager with a fixed list of fragments, one page per entry, and titles each tab
 * from a string array by the same index.
 */
package com.taldabex.property.em.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taldabex.property.em.R

class EmEquipmentPagerAdapter(val context: Context, val fm: FragmentManager, val list: List<Fragment>) :
    FragmentPagerAdapter(fm) {

    private val tabNames = context.resources.getStringArray(R.array.common_equipment_detail_tabs)

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The title array's order must match the fragment order in list.
        return tabNames[position]
    }
}
