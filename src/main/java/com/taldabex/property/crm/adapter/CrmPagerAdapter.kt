/*
 * Pages through a fixed list of RecyclerViews, adding a page's view to the container when it is
 * created and removing it when it is destroyed.
 */
package com.taldabex.property.crm.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

class CrmPagerAdapter(private var viewList: ArrayList<RecyclerView>) : PagerAdapter() {

    var viewCount = 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Comes from viewCount, which starts at 0, so no page shows until it is set. A value above
     * viewList.size makes instantiateItem throw IndexOutOfBoundsException.
     */
    override fun getCount(): Int {
        return viewCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position])
        return viewList[position]
    }

}
