/*
 * Supplies a fixed list of fragments to a FragmentPagerAdapter, one page per fragment, and titles
 * each page with the entry at the same index in the equipment-detail tab string array.
 */
package com.taldabex.enterprise.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.taldabex.enterprise.R

class EnterpriseEquipmentPagerAdapter(
    val context: Context,
    fm: FragmentManager,
    val list: List<Fragment>
) : FragmentPagerAdapter(fm) {

    private val tabTitles = context.resources.getStringArray(R.array.common_equipment_detail_tabs)

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment = list[position]

    /**
     * The string array must have at least as many entries as list.
     */
    override fun getPageTitle(position: Int): CharSequence? = tabTitles[position]
}
