/*
 * Hosts SelectDeptFragment in fl_container and copies the department-selection options from the
 * launching Intent into public fields. Missing extras fall back to the selected enterprise for the
 * department, "0" for the display type, false for both flags and an empty map for already-selected
 * departments.
 */
package com.telritro.wsdj.select.select_dept;

import android.text.TextUtils;

import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.AppActivity2;
import com.telritro.wsdj.R;
import com.ralverex.base.global.Constants;

import java.util.HashMap;

/**
 * 简介：选择部门
 */
public class SelectDeptActivity extends AppActivity2 {

    //部门id
    public String deptId;
    //部门名称
    public String deptName;
    //展示类型
    public String showDeptType = "0";
    //已选部门
    public HashMap<String, String> alreadySelectedDeptMap = new HashMap<>();
    //已选部门是否可取消
    public boolean isAlreadySelectedDeptMapCanBeCanceled = false;
    //是否多选
    public boolean isSelectMulti = false;


    private SelectDeptFragment selectDeptFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dept;
    }

    @Override
    protected void init() {

        // A new fragment is created on the first init, and an existing instance is reused
        // otherwise. Either way it is loaded as the root fragment.
        if (selectDeptFragment == null) {
            selectDeptFragment = new SelectDeptFragment();
            loadRootFragment(R.id.fl_container, selectDeptFragment);
        } else {
            loadRootFragment(R.id.fl_container, selectDeptFragment);
        }


        // The department name is taken only together with a non-empty deptId. Without a deptId,
        // both values come from the user's selected enterprise in Constants.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {

            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");

        } else {

            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseAbbrName;

        }

        // showDeptType keeps its default "0" unless the extra is a non-empty string.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("showDeptType"))) {
            showDeptType = getIntent().getStringExtra("showDeptType");


        }

        isAlreadySelectedDeptMapCanBeCanceled =getIntent().getBooleanExtra("isAlreadySelectedDeptMapCanBeCanceled",false);
        isSelectMulti=getIntent().getBooleanExtra("isSelectMulti",false);
        // The empty default map is replaced only when the extras hold a non-null serializable
        // under "alreadySelectMap". The unchecked cast assumes String keys and String values.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("alreadySelectMap") != null) {
            alreadySelectedDeptMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("alreadySelectMap");
        }

        LogUtils.d("传递过来的数据 alreadySelectedDeptMap = " + alreadySelectedDeptMap);


    }


}
