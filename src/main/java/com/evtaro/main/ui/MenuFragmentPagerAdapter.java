/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry and in list order.
 */
package com.evtaro.main.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the main screen's menu pager, one fragment each.
 */
public class MenuFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MenuFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps pages that are not shown below the resumed
        // state, so only the visible page is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
