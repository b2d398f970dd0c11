/*
 * Holds one lazily created instance of each of four fragment types in a process-wide object. Each
 * getter builds its fragment on the first call and returns that same instance on later calls,
 * until `clearFragment` drops all four references. After that, the next getter call builds a fresh
 * fragment.
 */
package com.taldabex.property.main.manager

import android.annotation.SuppressLint
import com.taldabex.property.main.fragment.AppFragment
import com.taldabex.property.main.fragment.HomeFragment
import com.taldabex.property.main.fragment.MineFragment
import com.taldabex.property.main.fragment.RoomFragment

/**
 * Fragment工厂类.
 */
object FragmentFactory {

    /**
     * The lint warning about a static field holding a Fragment is silenced; the reference lives as
     * long as the process unless cleared.
     */
    @SuppressLint("StaticFieldLeak")
    private var homeFragment: HomeFragment? = null

    @SuppressLint("StaticFieldLeak")
    private var mineFragment: MineFragment? = null

    @SuppressLint("StaticFieldLeak")
    private var appFragment: AppFragment? = null

    @SuppressLint("StaticFieldLeak")
    private var roomFragment: RoomFragment? = null


    /**
     * Only the cached references are dropped; fragments already handed out are not touched.
     */
    fun clearFragment() {
        homeFragment = null
        mineFragment = null
        appFragment = null
        roomFragment = null


    }


    fun getAPPFragment(): AppFragment {
        if (null == this@FragmentFactory.appFragment)
            this@FragmentFactory.appFragment = AppFragment()
        // The non-null assertion holds because the field was set just above whenever it was null.
        return this@FragmentFactory.appFragment!!
    }


    fun getHomeFragment(): HomeFragment {
        if (null == this@FragmentFactory.homeFragment)
            this@FragmentFactory.homeFragment = HomeFragment()
        return this@FragmentFactory.homeFragment!!
    }

    fun getMineFragment(): MineFragment {
        if (null == this@FragmentFactory.mineFragment)
            this@FragmentFactory.mineFragment = MineFragment()
        return this@FragmentFactory.mineFragment!!
    }

    fun getRoomFragment(): RoomFragment {
        if (null == this@FragmentFactory.roomFragment)
            this@FragmentFactory.roomFragment = RoomFragment()
        return this@FragmentFactory.roomFragment!!
    }


}
