/*
 * Shows one user's duties, telephone, email and remark on a pull-to-refresh screen and reloads
 * them on several triggers. setData() is the single entry for loading. It reads the current user
 * id and calls one of two network requests, chosen by Constants.isPersionalVersion. Each request's
 * subscriber stops the refresh spinner and passes the returned bean to the matching setUser
 * overload, which fills the four TextViews. Reloads come from the first init, a pull gesture, an
 * UpdateHeaderEvent, and a return with result code 1 from any of the three edit screens started
 * with request code 101.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.contact.personinfo.presenter.UserInfoContract;
import com.telritro.wsdj.ui.tabs.contact.personinfo.presenter.UserInfoPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.update.email.UpdateEmailActivity;
import com.telritro.wsdj.ui.tabs.my.update.phone.UpdateTelephoneActivity;
import com.telritro.wsdj.ui.tabs.my.update.remark.UpadateRemarkActivity;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Description：个人信息-其他信息
 */
public class PersonalDetailsOtherActivity extends BaseNoTitleActivity<UserInfoPresenter> implements UserInfoContract.View {

    /**
     * Filled by ButterKnife.bind in init(), so these fields are null until init() has run.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.tv_duties)
    TextView tvDuties;
    @BindView(com.telritro.wsdj.R.id.tv_mailbox)
    TextView tvMailbox;
    @BindView(com.telritro.wsdj.R.id.tv_tel)
    TextView tvTel;
    @BindView(com.telritro.wsdj.R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the last enterprise result. It is overwritten on each successful enterprise reply
     * before being shown.
     */
    private EntUserInfoBean entUserInfoBean;

    private String userId;
    /**
     * Read once when the activity instance is created, so every enterprise request from this
     * instance sends that same token.
     */
    String access_token = MmkvUtil.getInstance().getToken();

    @Override
    protected int getLayoutId() {
        // This layout must contain every id used in @BindView and @OnClick below, or binding
        // fails.
        return com.telritro.wsdj.R.layout.activity_personal_details_other;
    }

    @Override
    protected UserInfoPresenter getPresenter() {
        // The presenter's view callbacks in this class are empty. Both data requests are made
        // directly in this class through ZxUserresourceServerManager.
        return new UserInfoPresenter(this, this);
    }

    @Override
    protected void init() {
        // Binding must come before initView(), which touches tvTitle, ivBack and swipeRefresh at
        // once.
        ButterKnife.bind(mActivity);
        initView();
    }

    public void initView() {
        tvTitle.setText("其他信息");
        ivBack.setVisibility(View.VISIBLE);
        // First load. The refresh listener is attached afterwards, and later pulls reach setData()
        // through it.
        setData();
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.black));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
    }

    /**
     * Runs on the main thread, because ThreadMode.MAIN is requested, so setData() may touch the
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderEvent(UpdateHeaderEvent event) {
        setData();
    }

    /***
     * 个人信息
     */
    private void setData() {
        userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        // An empty id skips any request, and the spinner is left as it is.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Enterprise builds query by the selected enterprise id plus the user id. The personal
        // build queries by user id alone.
        if (!Constants.isPersionalVersion) {
            // 企业版
            requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
        } else {
            // 个人版
            getUserInfoBase(userId);
        }
    }


    /**
     * All three edit screens share request code 101. onActivityResult reloads the data whatever
     * screen returned.
     */
    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_mailbox, com.telritro.wsdj.R.id.rl_site, com.telritro.wsdj.R.id.rl_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case com.telritro.wsdj.R.id.rl_mailbox://邮箱
                ActivityUtils.startActivityForResult(this, UpdateEmailActivity.class, 101);
                break;
            // The rl_site row opens the telephone edit screen.
            case com.telritro.wsdj.R.id.rl_site://联系电话
                ActivityUtils.startActivityForResult(this, UpdateTelephoneActivity.class, 101);
                break;
            case com.telritro.wsdj.R.id.rl_remark://备注
                ActivityUtils.startActivityForResult(this, UpadateRemarkActivity.class, 101);
                break;
            default:
                break;
        }
    }


    /**
     * Each blank field shows "无". For example, duties "" and tel "123" display as "无" and "123". A
     * null bean returns early and leaves the previous text on screen.
     */
    private void setUser(EntUserInfoBean entUserInfoBean) {
        if (entUserInfoBean == null) {
            return;
        }
        LogUtils.d("获取个人信息资料 setUser entUserInfoBean 不为空");
        //职务
        tvDuties.setText(StringUtil.isNotEmpty(entUserInfoBean.getDuties()) ? entUserInfoBean.getDuties() : "无");
        //电话
        tvTel.setText(StringUtil.isNotEmpty(entUserInfoBean.getTel()) ? entUserInfoBean.getTel() : "无");
        //邮箱
        tvMailbox.setText(StringUtil.isNotEmpty(entUserInfoBean.getEmail()) ? entUserInfoBean.getEmail() : "无");
        //备注
        tvRemark.setText(StringUtil.isNotEmpty(entUserInfoBean.getRemark()) ? entUserInfoBean.getRemark() : "无");
    }

    /**
     * Same display rules as the enterprise overload, applied to the personal-build UserData bean.
     */
    private void setUser(UserData userInfo) {
        if (userInfo == null) {
            return;
        }
        LogUtils.d("获取个人信息资料 setUser userInfo 不为空");
        //职务
        tvDuties.setText(StringUtil.isNotEmpty(userInfo.getDuties()) ? userInfo.getDuties() : "无");
        //电话
        tvTel.setText(StringUtil.isNotEmpty(userInfo.getTel()) ? userInfo.getTel() : "无");
        //邮箱
        tvMailbox.setText(StringUtil.isNotEmpty(userInfo.getEmail()) ? userInfo.getEmail() : "无");
        //备注
        tvRemark.setText(StringUtil.isNotEmpty(userInfo.getRemark()) ? userInfo.getRemark() : "无");
    }

    /**
     * Presenter callbacks do nothing here. Results arrive through the subscribers in the two
     * request methods below.
     */
    @Override
    public void getUserInfoBase(BaseBean userInfo) {
    }

    @Override
    public void updateUser(BaseBean userInfo) {
    }

    @Override
    public void deleteUserSucceed(BaseBean userInfo) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {
        // The null check lets this be called before ButterKnife has bound the field.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void closeLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with result code 1 triggers a reload. A cancelled edit, or any other
        // code, leaves the shown data as it is.
        if (requestCode == 101 && resultCode == 1) {
            setData();
        }
    }

    /**
     * 获取企业用户信息
     *
     * @param entId
     * @param access_token
     */
    public void requestEnterUserInfoByEntIdAndUserId(String entId,String userId, String access_token) {
        // A new server manager is created per call. Nothing is unsubscribed, so overlapping
        // refreshes each deliver their own result.
        ZxUserresourceServerManager mServerManager = new ZxUserresourceServerManager();
        mServerManager.requestEnterUserInfoByEntIdAndUserId(entId, userId, access_token).subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeLoading();
                com.telritro.coremodule.utils.LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<EntUserInfoBean>> data) {
                com.telritro.coremodule.utils.LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(data.body()));

                // The spinner stops before the checks below, so it also stops when the response is
                // rejected.
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }

                // An HTTP status other than 200, or an empty body, returns silently with no toast,
                // and the old text stays.
                if (data.code() != 200 || data.body() == null) {
                    return;
                }

                // The body carries its own code apart from the HTTP status. For example, HTTP 200
                // with body code 500 shows the body's msg as a toast.
                if (data.body().getCode() == 200) {
                    entUserInfoBean = data.body().getData();
                    com.telritro.coremodule.utils.LogUtils.d("获取个人信息 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
                    PersonalDetailsOtherActivity.this.setUser(entUserInfoBean);
                } else {
                    // 异常
                    ToastUtils.showShort(data.body().getMsg());
                }
            }
        });
    }

    // 获取个人版 --个人信息
    public void getUserInfoBase(String userId) {
        // When offline, the method stops the spinner and returns, with no request and no message.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            closeLoading();
            return;
        }
        ZxUserresourceServerManager serverManager = new ZxUserresourceServerManager();
        serverManager.queryUserInfo(userId).subscribe(new Subscriber<Response<BaseBean<UserData>>>() {
            @Override
            public void onCompleted() {
                // The spinner is stopped in all three callbacks, so it stops whichever way the
                // stream ends.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipeRefresh.setRefreshing(false);
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<UserData>> data) {
                swipeRefresh.setRefreshing(false);
                // A non-200 HTTP status falls through with no toast. Only an HTTP 200 whose body
                // code is not 200 shows the server message.
                if (data.code() == 200) {
                    if (data.body() == null) {
                        return;
                    }
                    if (data.body().getCode() == 200) {
                        setUser(data.body().getData());
                    } else {
                        // 异常
                        ToastUtils.showShort(data.body().getMsg());
                    }

                }
            }
        });
    }

}
