/*
 * Backs a two-page ViewPager2 in which each page, whatever its position, is a new
 * FragmentHistoryNotes created with no arguments, so both tabs start from the same fragment type.
 */
package com.albelio.shamschool.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.albelio.shamschool.Fragments.FragmentHistoryNotes;

public class AdapterViewPagerTabs extends FragmentStateAdapter {

    public AdapterViewPagerTabs(FragmentManager fm, Lifecycle lifecycle){
        super(fm, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        return new FragmentHistoryNotes();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
