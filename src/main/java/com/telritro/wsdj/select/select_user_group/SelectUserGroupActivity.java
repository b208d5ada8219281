/*
 * Hosts the user-group picker fragment and turns the launching intent into public fields that the
 * fragment copies when it attaches. The starting department comes from the deptId and deptName
 * extras, or from the enterprise values in Constants when deptId is empty; the selection flags and
 * any earlier selection map are read alongside.
 */
package com.telritro.wsdj.select.select_user_group;

import android.text.TextUtils;

import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.AppActivity2;
import com.telritro.wsdj.R;
import com.ralverex.base.global.Constants;

import java.util.HashMap;

public class SelectUserGroupActivity extends AppActivity2 {
    /**
     * Read by SelectUserGroupFragment.onAttach, so these must hold their values before the
     * fragment attaches.
     */
    public String deptId;
    public String deptName;
    private SelectUserGroupFragment selectUserGroupFragment;
    //原来已经选过的，当单岗位时，表示不可选，当多岗位时，表示可以取消可以选但不可重复选
    public HashMap<String, String> alreadySelectedUserGroupMap = new HashMap<>();
    //原来已经选过的，是否可以取消操作
    public boolean isAlreadySelectedUserGroupMapCanBeCanceled = false;

    public boolean isSelectMulti = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_user_group;
    }

    @Override
    protected void init() {
        if (selectUserGroupFragment == null) {
            selectUserGroupFragment = new SelectUserGroupFragment();
        }
        // commit() only schedules the transaction, so the fragment attaches after the rest of init
        // has filled the fields it reads in onAttach.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, selectUserGroupFragment).commit();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        } else {
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseAbbrName;
        }

        isAlreadySelectedUserGroupMapCanBeCanceled = getIntent().getBooleanExtra("isAlreadySelectedUserGroupMapCanBeCanceled", false);
        isSelectMulti = getIntent().getBooleanExtra("isSelectMulti", false);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getSerializable("alreadySelectMap") != null) {
                // Replaces the empty default only when the extra is present; the fragment takes
                // this same map object rather than a copy.
                alreadySelectedUserGroupMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("alreadySelectMap");
            }
        }
        LogUtils.d("传递过来的数据 alreadySelectedUserGroupMap = " + alreadySelectedUserGroupMap);
    }
}
