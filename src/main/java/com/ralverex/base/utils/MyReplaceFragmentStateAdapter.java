package com.ralverex.base.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a list of fragments in which a page's fragment can be replaced: each
 * fragment is its own item, so the pager drops the old one and shows the new.
 */
public class MyReplaceFragmentStateAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragmentList;

    public MyReplaceFragmentStateAdapter(List<Fragment> fragmentList, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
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

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragmentList) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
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

    /**
     * Shows the given fragment on the page instead of the one it has.
     */
    public void replaceFragment(int position, Fragment fragment) {
        fragmentList.set(position, fragment);
        notifyItemChanged(position);
    }
}
