/*
 * Hosts the leader-picking fragment in fl_container and turns the launch intent into public fields
 * that the fragment copies in its onAttach. init loads the fragment, then reads the single-select
 * flag, the department to list, whether preselected users may be deselected, and the preselected
 * user map. When no department id is passed, the globally selected enterprise is used instead.
 */
package com.telritro.wsdj.select.select_leader;

import android.text.TextUtils;

import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.AppActivity2;
import com.telritro.wsdj.R;
import com.ralverex.base.global.Constants;

import java.util.HashMap;

/**
 * 主要用于返回选择哪个人的数据
 */

public class SelectLeaderActivity extends AppActivity2 {

    private SelectLeaderFragment selectLeaderFragment;

    public boolean isSingleSelect = false;

    public String deptid;
    public String deptname;

    public HashMap<String, String> alreadySelectedLeaderMap = new HashMap<>(); //可供参考“已选定的用户”
    public boolean isAlreadySelectedLeaderMapCanBeCanceled = false;//上边alreadySelectedLeaderMap中是否可被取消
    public String from;
    /**
     * When the "from" extra equals this value, the fragment blocks a preselected user if any key
     * contains both that user id and the department id, rather than requiring an exact user-id
     * key.
     */
    public static String FROM_TYPE = "PostUserListsActivity";

    /**
     * Returns "" instead of null when the extra is missing, so the fragment can compare the result
     * without a null check.
     */
    public String toValue(){
        if (getIntent().getStringExtra("from") != null) {
            return  getIntent().getStringExtra("from");
        } else {
            return "";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_leader;
    }

    @Override
    protected void init() {

        // Both branches load the same field, and a new fragment is created only when none exists
        // yet.
        if (null == selectLeaderFragment){
            selectLeaderFragment = new SelectLeaderFragment();
            loadRootFragment(R.id.fl_container,selectLeaderFragment);

        }else {
            loadRootFragment(R.id.fl_container,selectLeaderFragment);
        }

        //接收数据
        isSingleSelect = getIntent().getBooleanExtra("isSingleSelect", false);
        //是单选还是多选

        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))){
            deptid = getIntent().getStringExtra("deptId");
            deptname = getIntent().getStringExtra("deptName");
        }else {
            // Used when the deptId extra is null or empty. The deptName extra is ignored in that
            // case as well.
            deptid = Constants.userSelectEnterpriseId;
            deptname = Constants.userSelectEnterpriseAbbrName;
        }

        isAlreadySelectedLeaderMapCanBeCanceled = getIntent().getBooleanExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);

        // Only a present, non-null serializable replaces the map. Otherwise the map stays the
        // empty one from the field initializer, so this field is not null after init.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("alreadySelectMap") != null){
            alreadySelectedLeaderMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("alreadySelectMap");
        }

        LogUtils.d("传递过来的数据 alreadySelectedLeaderMap = " + alreadySelectedLeaderMap );

    }

}
