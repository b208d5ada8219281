/*
 * Hosts the department list inside the search flow. newInstance stores the department name and id
 * as arguments, and onCreateView inflates fragment_contact and copies those arguments into fields.
 * onLazyInitView then loads a DeptFragment built from those fields into fl_container. The fields
 * are set only once onCreateView has run, and they stay null if no arguments were given.
 */
package com.telritro.wsdj.search.contact.dept;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.coremodule.base.BaseMainFragment;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.contact.dept.DeptFragment;

public class DeptRootFragment extends BaseMainFragment {

    private String deptname, deptid;

    public static DeptRootFragment newInstance(String deptname, String deptid) {
        Bundle args = new Bundle();

        DeptRootFragment fragment = new DeptRootFragment();
        args.putString("deptname", deptname);
        args.putString("deptid", deptid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain fl_container, because onLazyInitView loads the child
        // fragment into it.
        View view = inflater.inflate(R.layout.fragment_contact, null);
        if (getArguments() != null) {
            initBundle(getArguments());
        }
        return view;
    }

    private void initBundle(@NonNull Bundle arguments) {
        // These keys must match the ones written in newInstance, or both fields come back null.
        deptname = arguments.getString("deptname");
        deptid = arguments.getString("deptid");
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The child is loaded only when no DeptFragment child exists, so none is added
        // twice.
        DeptFragment fragment = findChildFragment(DeptFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, DeptFragment.newInstance(deptname, deptid));
        }
    }

}
