/*
 * Supplies ViewPager2 with pages taken from a list of fragments filled through addFragment. The
 * pager reads the page count from the list size and asks createFragment for each position.
 * addFragment calls no notify method, so the pager is not told when a page is added.
 */
package com.aldevan.callshow.ui.verify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.NonEmptyParam;

public class FragmentPageAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentPageAdapter(@NonNull @NonEmptyParam FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonEmptyParam
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        try {
            // A position outside the list is caught and printed, and null is returned.
            fragment = fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
