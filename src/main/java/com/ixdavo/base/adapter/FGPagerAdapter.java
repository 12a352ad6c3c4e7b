/*
 * Pager adapter whose page count and page at each position come straight from one fragment list,
 * with only the current fragment resumed. The varargs setter appends to that list and refreshes.
 * The list setter replaces it and refreshes. setData replaces it without refreshing, so a caller
 * has to notify the pager itself afterwards.
 */
package com.ixdavo.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FGPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public FGPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(Fragment... fragment) {
        if (fragment != null) {
            // A null array is ignored, but null elements are appended as given.
            this.fragments.addAll(Arrays.asList(fragment));
            notifyDataSetChanged();
        }
    }

    public void setFragments(List<Fragment> fragments) {
        // The caller's list is kept by reference, so later edits to it change what the pager
        // shows.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        notifyDataSetChanged();
    }

    public void setData(List<Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    public List<Fragment> getData() {
        return fragments;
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
