package com.lanrovex.music.page.splash;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class GuidePagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    /**
     * The list is kept by reference, so later changes to it change the item count.
     */
    public GuidePagerAdapter(GuideActivity guideActivity, ArrayList fragments) {
        super(guideActivity);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position must be in 0..size-1. Any entry that is not a Fragment fails here with
        // ClassCastException.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
