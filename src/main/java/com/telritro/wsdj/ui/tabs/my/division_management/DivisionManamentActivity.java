/*
 * Shows one department's full name and abbreviation, fetched from the user-resource service with
 * the stored token and the deptId from the launching Intent, and sends row taps on to other
 * screens. init reads the extras and starts the fetch. The subscriber in getDeptInfo fills
 * deptInfo, the two text views and deptName, which later taps pass on as extras. Editing the
 * abbreviation opens ModifyEntNameActivity for a result, and a result code of 1 triggers a fresh
 * fetch so the labels pick up the change; leaving through the back row reports result code 101 to
 * the caller.
 */
package com.telritro.wsdj.ui.tabs.my.division_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.modify_enterprise_info.ModifyEntNameActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.PostListsActivity;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 部门管理
 */
public class DivisionManamentActivity extends BaseNoTitleActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(com.telritro.wsdj.R.id.tv_team_abbr_name)
    TextView tv_team_abbr_name;

    /**
     * Read once when the activity object is built; every fetch in this screen reuses that value.
     */
    private  String access_token = MmkvUtil.getInstance().getToken();
    private String deptId;
    /**
     * Both request codes are accepted by onActivityResult, but only the abbreviation code is
     * passed to startActivityForResult here, because the full-name row only shows a toast.
     */
    private int REQUEST_MODIFY_TEAM_NAME = 109;
    private int REQUEST_MODIFY_TEAM_ABBR_NAME = 110;
    private String deptName;
    /**
     * Null until the first successful fetch. The abbreviation editor receives it as a Serializable
     * under "newDeptList".
     */
    private NewDeptBean deptInfo;


    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_division_manament;
    }

    @Override
    protected void init() {

        // deptName starts as the caller's value and is replaced by the server's abbreviation once
        // a fetch succeeds, so the post and user-group screens get the loaded value after that.
        deptId = getIntent().getStringExtra("deptId"); //单位ID
        deptName = getIntent().getStringExtra("deptName"); //单位简称

        tvTitle.setText(com.telritro.wsdj.R.string.dept_management);



        getDeptInfo();

        LogUtils.d("企业id = " + Constants.userSelectEnterpriseId + " userid = " + AccountUtil.getInstance().getUserInfo().getUserInfoId());

    }


    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_team_name, com.telritro.wsdj.R.id.rl_team_abbr_name, com.telritro.wsdj.R.id.rl_post, com.telritro.wsdj.R.id.rl_user_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // 101 is the result code the caller sees when this screen is left through the back
                // row.
                setResult(101);
                finish();
                break;
            case com.telritro.wsdj.R.id.rl_team_name:
                ToastUtils.showShort("不可修改");
                break;
            case com.telritro.wsdj.R.id.rl_team_abbr_name:

                Intent intent2 = new Intent(DivisionManamentActivity.this, ModifyEntNameActivity.class);
                Bundle bundle2=new Bundle();
                // The whole bean goes to the shared editor, plus a "from" marker of
                // "dept_abbr_name" that tells it which field is being edited.
                bundle2.putSerializable("newDeptList", deptInfo);
                bundle2.putString("from","dept_abbr_name");
                intent2.putExtras(bundle2);
                startActivityForResult(intent2,REQUEST_MODIFY_TEAM_ABBR_NAME);

                break;

            case com.telritro.wsdj.R.id.rl_post:
                Intent intent = new Intent(DivisionManamentActivity.this, PostListsActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("deptName", deptName);
                startActivity(intent);
                break;
            case com.telritro.wsdj.R.id.rl_user_group:
                // The user-group screen is reached through an ARouter path instead of a class
                // reference, but it gets the same id and name extras as the post screen.
                ARouter.getInstance().build("/userGroup/userGroupManager")
                        .withString("deptId", deptId)
                        .withString("deptName", deptName).navigation();
                break;

        }
    }


    /**
     * 获取部门详情
     */
    private void getDeptInfo() {
        // Asynchronous: the Subscriber callbacks update the fields and views only when the
        // response arrives, so deptInfo can still be null right after init.
        new ZxUserresourceServerManager().requestDeptInfo(access_token,deptId).subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network and conversion errors are only logged; the fields and labels keep their
                // previous values.
                LogUtils.d("requestDeptInfo onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<NewDeptBean>> baseBeanResponse) {
                LogUtils.d("requestDeptInfo  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                // Two checks apply in turn: HTTP status 200 with a body, then the code inside
                // BaseBean must also be 200. An HTTP 200 whose body code is 500 shows the body's
                // message as a toast, while a non-200 HTTP status changes nothing on screen.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null){
                    if (baseBeanResponse.body().getCode() == 200){
                        deptInfo = baseBeanResponse.body().getData();
                        tv_team_name.setText(deptInfo.getDeptname());
                        tv_team_abbr_name.setText(deptInfo.getAbbrname());
                        deptName = deptInfo.getAbbrname();
                    }else {
                        ToastUtils.showShort(baseBeanResponse.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The editor signals a saved change with result code 1; any other code, including a
        // cancel, leaves the labels as they are.
        if ((requestCode == REQUEST_MODIFY_TEAM_NAME || requestCode == REQUEST_MODIFY_TEAM_ABBR_NAME)  && resultCode == 1){
            getDeptInfo();
        }

    }
}
