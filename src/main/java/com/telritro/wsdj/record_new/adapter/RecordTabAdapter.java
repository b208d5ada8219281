package com.telritro.wsdj.record_new.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telritro.wsdj.record_new.fragment.FilePreViewFragmentNew;
import com.telritro.wsdj.record_new.fragment.RecordFragmentNew;

/**
 * 录音页的两个标签：第一个录音，第二个是已保存的录音列表；标题按位置取自 titles。
 */
public class RecordTabAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public RecordTabAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return RecordFragmentNew.newInstance();
        }
        return FilePreViewFragmentNew.newInstance();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
