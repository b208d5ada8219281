/*
 * Hosts MyFragment inside a container layout and adds it as a child only when none exists yet.
 */
package com.telritro.wsdj.ui.tabs.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telritro.coremodule.base.BaseMainFragment;
import com.telritro.wsdj.R;

public class MyMainFragment extends BaseMainFragment {

    /**
     * Returns a fragment with an empty argument Bundle.
     */
    public static MyMainFragment newInstance() {
        Bundle args = new Bundle();
        MyMainFragment fragment = new MyMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent. The view comes back unattached for the fragment manager to
        // attach.
        View rootView = inflater.inflate(R.layout.fragment_my_main, null);
        return rootView;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The lookup keeps a second MyFragment from being stacked on one that already exists.
        if (findChildFragment(MyFragment.class) == null) {
            loadRootFragment(R.id.my_main_layout, MyFragment.newInstance());
        }
    }
}
