/*
 * Hosts SelectPostFragment in fl_container. In init it copies the launching intent's extras into
 * public fields: the department id and name, the department type to show, single or multi
 * selection, the posts chosen earlier, whether those may be cancelled, and whether sub-departments
 * are shown. Any extra that is missing or empty leaves its default in place.
 */
package com.telritro.wsdj.select.select_post;

import android.text.TextUtils;

import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.AppActivity2;
import com.telritro.wsdj.R;
import com.ralverex.base.global.Constants;

import java.util.HashMap;

public class SelectPostActivity extends AppActivity2 {
    private SelectPostFragment selectPostFragment;
    public String deptId, deptName;
    //默认单/多选
    public boolean isSelectMulti = false;
    //显示的部门类型
    public String showDeptType = "0";
    //页面传递过来的已选择的岗位
    public HashMap<String, String> alreadySelectedPostMap = new HashMap<>();
    //区别之前已经选择的岗位能否被取消，有些禁止取消
    public boolean isAlreadySelectedPostMapCanBeCanceled = false;
    //false时最顶层只显示当前单位，true时需要显示下属单位
    public boolean isShowSubDept = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_post;
    }

    @Override
    protected void init() {
        // Both branches load the same fragment; a new instance is only created when none exists
        // yet.
        if(selectPostFragment == null){
            selectPostFragment = new SelectPostFragment();
            loadRootFragment(R.id.fl_container, selectPostFragment);
        }else{
            loadRootFragment(R.id.fl_container, selectPostFragment);
        }
        //如果有传递过来部门id，表示不能用当前登录人默认的单位id
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        } else {
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseAbbrName;
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("showDeptType"))) {
            showDeptType = getIntent().getStringExtra("showDeptType");
        }

        // Missing extras fall back to false, false and true respectively.
        isSelectMulti = getIntent().getBooleanExtra("isSelectMulti", false);
        isAlreadySelectedPostMapCanBeCanceled = getIntent().getBooleanExtra("isAlreadySelectedPostMapCanBeCanceled", false);
        isShowSubDept = getIntent().getBooleanExtra("isShowSubDept",true);

        // The extra key is alreadySelectMap; when it is absent the empty default map is kept.
        if (getIntent().getExtras() != null && null != getIntent().getExtras().getSerializable("alreadySelectMap")) {
            alreadySelectedPostMap = (HashMap) getIntent().getExtras().getSerializable("alreadySelectMap");
        }
        LogUtils.d("传递过来的数据 alreadySelectedPostMap = " + alreadySelectedPostMap);
    }
}
