/*
 * Pages the given fragments in order, titling each by the same index in the
 * common_equipment_detail_tabs array. The page count comes from list, so a list longer than that
 * array makes getPageTitle throw.
 */
package com.taldabex.property.fm.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taldabex.property.fm.R

class FmEquipmentPagerAdapter(
    val context: Context,
    val fm: FragmentManager,
    val list: List<Fragment>
) : FragmentPagerAdapter(fm) {

    private val tabNames = context.resources.getStringArray(R.array.common_equipment_detail_tabs)

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabNames[position]
    }


}
