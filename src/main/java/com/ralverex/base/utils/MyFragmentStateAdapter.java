package com.ralverex.base.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments.
 */
public class MyFragmentStateAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragmentList;

    public MyFragmentStateAdapter(List<Fragment> fragmentList, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    /**
     * The fragment of a page, or null for a position out of the list.
     */
    public Fragment getFragment(int position) {
        if (fragmentList == null || position < 0 || position >= fragmentList.size()) {
            return null;
        }
        return fragmentList.get(position);
    }
}
