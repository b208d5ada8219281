/*
 * Hosts the contact fragment for staff management under a department taken from the intent or from
 * the current enterprise. It keeps two parallel lists of department names and ids that follow the
 * fragment's drill-down path. The back key and onBackEvent both pop the fragment's child stack and
 * trim the lists together, and they finish the activity once no deeper level remains. init creates
 * the speech utility that onDestroy releases.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.iflytek.cloud.SpeechUtility;
import com.telritro.coremodule.base.BaseMainFragment;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.AppActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.contact.ContactFragment;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

//人员管理
public class StaffManagementActivity extends AppActivity implements BaseMainFragment.OnBackToFirstListener {
    /**
     * Entries at the same index in deptNameLists and deptIdLists describe one level; both back
     * paths remove the last entry of each together, so adding to only one breaks the pairing.
     */
    public List<String> deptNameLists = new ArrayList<>();
    public List<String> deptIdLists = new ArrayList<>();
    public ContactFragment contactFragment;
    public String deptId = "";
    public String deptName = "";

    @Override
    public void init() {
        SpeechUtility.createUtility(this, "appid=YOUR_XF_APP_ID");

    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_staff_management;
    }

    @Override
    public void onBackToFirstFragment() {

    }

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_management);
        // A non-empty deptId extra wins, and deptName is then read from the intent as well, so it
        // is null if only the id was passed; otherwise both come from the enterprise values in
        // Constants.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        } else {
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseName;
        }
        LogUtils.d("1 人员管理" + " deptId = " + deptId + " deptName = " + deptName);

        if (contactFragment == null) {
            contactFragment = ContactFragment.newInstance();
        }
        FragmentUtils.add(getSupportFragmentManager(), contactFragment, R.id.nav_host_fragment);
        FragmentUtils.show(contactFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != SpeechUtility.getUtility()) {
            // 退出时释放连接
            SpeechUtility.getUtility().destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A child back-stack count of 0 or 1 means the fragment is at its first level, so
                // back closes the activity instead of popping.
                if (contactFragment.getChildFragmentManager().getBackStackEntryCount() <= 1) {
                    finish();
                    return true;
                }
                LogUtils.d("对contactFragment做拦截处理 = " + contactFragment.getChildFragmentManager().getBackStackEntryCount());
                // The lists never shrink below one entry here. For example, ids [A,B] become [A],
                // while [A] stays [A] and only the fragment pops.
                if (deptIdLists.size() > 1) {
                    deptNameLists.remove((deptNameLists.size() - 1));
                    deptIdLists.remove((deptIdLists.size() - 1));
                    LogUtils.d("返回事件 deptNameLists = " + GsonUtils.toJson(deptNameLists));
                }
                contactFragment.popChild();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onBackEvent() {
        // Unlike onKeyDown, this finishes when the lists are empty even if the stack is deeper,
        // and it can trim them to zero: ids [A] with two stack entries become [] and the fragment
        // pops.
        if (contactFragment.getChildFragmentManager().getBackStackEntryCount() > 1 && deptIdLists.size() > 0) {
            LogUtils.d("对contactFragment做拦截处理 = " + contactFragment.getChildFragmentManager().getBackStackEntryCount());
            deptNameLists.remove((deptNameLists.size() - 1));
            deptIdLists.remove((deptIdLists.size() - 1));
            LogUtils.d("返回事件 deptNameLists = " + GsonUtils.toJson(deptNameLists));
            contactFragment.popChild();
        } else {
            finish();
        }
    }
}
