/*
 * Gives the record screen's pager its pages from a fragment list set by the caller. Only the page
 * on screen is moved to the resumed state.
 */
package com.evtaro.work.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The record screen's pages: local records, then the server's live codes.
 */
public class RecordActAdpater extends FragmentPagerAdapter {
    /**
     * Starts empty, so the pager shows no pages until setList is called.
     */
    private List<Fragment> list = new ArrayList<>();

    public RecordActAdpater(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * The list is kept by reference, and the pager is told that the page count may have changed.
     */
    public void setList(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
