package com.ralverex.organization;

import android.os.Bundle;

import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.contract.token.TokenInfo;
import com.ralverex.base.utils.AccountUtil;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.organization.databinding.OrgHelperLayoutBinding;
import com.ralverex.organization.viewmodel.TeamManagerHelperVM;

/**
 * 类的介绍:团队管理助手(帮助信息)
 * Route /TeamManager/helper. Hosts the help screens through the nav graph org_helper_nav
 * (TeamManagerHelperFragment, IssueTypeInnerListFragment, QuestionDetailsFragment); they cast
 * their host to this class to read the organisation whose help they load.
 */
public class TeamManagerHelperActivity extends BaseActivity<OrgHelperLayoutBinding, TeamManagerHelperVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.org_helper_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * The organisation the user has selected, stored per user under "<userInfoId>_select_deptId";
     * "" when no user is signed in or nothing is selected.
     */
    public String getOrgId() {
        TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return MmkvUtil.getInstance().getString(userInfo.getUserInfoId() + "_select_deptId", "");
    }
}
