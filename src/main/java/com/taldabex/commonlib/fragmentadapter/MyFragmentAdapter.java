/*
 * Feeds ViewPager2 pages from a fragment list given at construction, hosted by an activity or a
 * parent fragment; page positions are list indices.
 */
package com.taldabex.commonlib.fragmentadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyFragmentAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;
    public MyFragmentAdapter(@NonNull FragmentActivity fragmentActivity,List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments=fragments;
    }
    public MyFragmentAdapter(@NonNull Fragment fragment,List<Fragment> fragments) {
        super(fragment);
        this.fragments=fragments;
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the caller's own fragment instance for that index.
        return fragments.get(position);
    }
    @Override
    public int getItemCount() {
        // A null list yields zero pages rather than failing.
        return fragments==null?0:fragments.size();
    }
}
