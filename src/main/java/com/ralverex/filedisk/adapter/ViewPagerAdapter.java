/*
 * Supplies a FragmentStatePagerAdapter with pages and tab titles read by index from two lists
 * passed in at construction, and keeps in a static field the fragment the pager last made primary.
 */
package com.ralverex.filedisk.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Static, so one value is shared by every adapter instance; it stays null until a pager first
     * calls setPrimaryItem.
     */
    public static Fragment instantFragment;

    private List<Fragment> tabFragments;
    private List<String> tabTitles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> tabFragments, List<String> tabTitles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);//Fragment切换懒加载
        this.tabFragments = tabFragments;
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return tabFragments.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        instantFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getInstantFragment() {
        return instantFragment;
    }

    @Override
    public int getCount() {
        return tabFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged drop all pages and
        // rebuild them from the lists.
        return POSITION_NONE;//解决notifyDataSetChanged()刷新问题
    }

}
