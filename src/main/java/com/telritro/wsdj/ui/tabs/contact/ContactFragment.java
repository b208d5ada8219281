/*
 * Hosts the contacts tab as a container. It inflates fragment_contact and, when the tab is first
 * lazily initialised, loads ContactListFragment into fl_container as its root.
 */
package com.telritro.wsdj.ui.tabs.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telritro.coremodule.base.BaseMainFragment;
import com.telritro.wsdj.R;

public class ContactFragment extends BaseMainFragment {
    public static ContactFragment newInstance() {
        Bundle args = new Bundle();
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化根布局
        View view = inflater.inflate(R.layout.fragment_contact, null);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // 首次可见时加载通讯录列表
        if (findChildFragment(ContactListFragment.class) == null) {
            loadRootFragment(R.id.fl_container, ContactListFragment.newInstance());
        }
    }
}
