/*
 * Shows the signed-in user's own profile and lets them edit parts of it, using one of two data
 * sources chosen by Constants.isPersionalVersion. In the enterprise mode it calls
 * ZxUserresourceServerManager directly for the member record and the post list of the selected
 * enterprise, and keeps the record in entUserInfoBean. In the personal mode it asks
 * UserInfoPresenter, which answers through the UserInfoContract.View callbacks and fills userInfo.
 * Either record is drawn by an overloaded setUser that writes the shared profile views. Rows open
 * editing screens or a sex picker whose choice is saved to the loaded record, and while the stored
 * guide flag is on, a guide dialog is anchored to the phone row.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chatui.widget.GifTextView;
import com.telritro.wsdj.event.GuideEvent;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.guide.GuideMainDialog;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.PersionalVersionQrCodeActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.dept.LookDeptActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.post.PostInfoActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.presenter.UserInfoContract;
import com.telritro.wsdj.ui.tabs.contact.personinfo.presenter.UserInfoPresenter;
import com.telritro.wsdj.ui.tabs.contact.personinfo.unit.UnitActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.update.email.UpdateEmailActivity;
import com.telritro.wsdj.ui.tabs.my.update.header.UpdateHeaderActivity;
import com.telritro.wsdj.ui.tabs.my.update.phone.UpdatePhoneActivity;
import com.telritro.wsdj.ui.tabs.my.update.phone.UpdateTelephoneActivity;
import com.telritro.wsdj.ui.tabs.my.update.remark.UpadateRemarkActivity;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 个人详情页面
 */
public class PersonalDetailsActivity extends BaseNoTitleActivity<UserInfoPresenter> implements UserInfoContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(com.telritro.wsdj.R.id.tv_sex)
    TextView tvSex;
    @BindView(com.telritro.wsdj.R.id.tv_job_num)
    TextView tvJobNum;
    @BindView(com.telritro.wsdj.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.telritro.wsdj.R.id.tv_tele_phone)
    TextView tvTelePhone;
    @BindView(com.telritro.wsdj.R.id.tv_mailbox)
    TextView tvMailbox;
    @BindView(com.telritro.wsdj.R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_my_qr_code)
    RelativeLayout rlMyQrCode;
    @BindView(com.telritro.wsdj.R.id.tv_unit)
    TextView tvUnit;
    @BindView(com.telritro.wsdj.R.id.tv_dept)
    TextView tvDept;
    @BindView(com.telritro.wsdj.R.id.tv_position)
    TextView tvPosition;
    @BindView(com.telritro.wsdj.R.id.tv_post)
    TextView tvPost;
    @BindView(com.telritro.wsdj.R.id.tv_duty)
    TextView tvDuty;
    @BindView(com.telritro.wsdj.R.id.tv_remark)
    GifTextView tvRemark;
    @BindView(com.telritro.wsdj.R.id.ln_ent_info)
    LinearLayout lnEntInfo;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Read once when the activity is constructed, so every request from this screen uses that
     * token even if the stored token changes later.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Set only by a successful enterprise profile reply and null until then; it gates the
     * department and unit rows and the sex picker in the enterprise mode.
     */
    private EntUserInfoBean entUserInfoBean;
    private String userId;
    /**
     * Filled by the getUserInfoBase callback in the personal mode; setSex and updateUser work on
     * this same object.
     */
    private UserData userInfo;

    @Override
    protected UserInfoPresenter getPresenter() {
        return new UserInfoPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_personal_details;
    }

    @Override
    protected void init() {
        // Binding must come before initView, which touches tvTitle, ivBack and swipeRefresh;
        // without it those fields would still be null there.
        ButterKnife.bind(mActivity);
        initView();
        // Hides the enterprise-only block in the personal mode; onRefreshHeaderEvent applies the
        // same rule again after a reload.
        lnEntInfo.setVisibility(Constants.isPersionalVersion ? View.GONE : View.VISIBLE);
        // A missing key counts as true, so the guide runs until the flag is stored as false.
        if (MmkvUtil.getInstance().getBoolean(MmkvUtil.SHOW_GUIDE, true)) {
            int[] decorViewLocationInScreen = {0, 0};
            // Posting to rlPhone defers the measurement until the row has been laid out, since an
            // earlier read may not reflect its final place; index 1 of the array then holds the
            // row's y in the window, which becomes the dialog's vertical anchor.
            rlPhone.post(new Runnable() {
                @Override
                public void run() {
                    rlPhone.getLocationInWindow(decorViewLocationInScreen);
                    doGuide(decorViewLocationInScreen[1]);
                }
            });
        }
    }

    public void initView() {
        tvTitle.setText("我的信息");
        ivBack.setVisibility(View.VISIBLE);
        // The first load happens here, and each pull-to-refresh repeats the same setData call, so
        // a refresh re-runs the full fetch for the current mode.
        setData();

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.black));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
    }

    public void doGuide(int distanceY) {
        // The dialog is keyed by this class's simple name and placed at the distanceY measured in
        // init.
        GuideMainDialog guideMainDialog = new GuideMainDialog(PersonalDetailsActivity.this, PersonalDetailsActivity.class.getSimpleName());
        guideMainDialog.setDistanceLayoutY(distanceY);
        guideMainDialog.setOnListenClick(new GuideMainDialog.OnListenClick() {
            @Override
            public void onClickNext(int distanceLayoutY) {

            }

            @Override
            public void onClickExit() {
                // Counts how many guides have been exited, persisted under "guideCounts". Example:
                // if the limit in ConstantUtil were 3 and 2 was stored, this exit makes 3 and the
                // empty-tag GuideEvent is sent; with 1 stored it becomes 2 and the
                // "finishGuidePersonalDetailsActivity" tag is sent instead.
                int guideCounts = MmkvUtil.getInstance().getInt("guideCounts", 0);
                guideCounts += 1;
                Logger.d("personal指引数：" + guideCounts);
                MmkvUtil.getInstance().putInt("guideCounts", guideCounts);

                if (guideCounts >= ConstantUtil.guideCounts) {
                    EventBus.getDefault().post(new GuideEvent(""));
                } else {
                    EventBus.getDefault().post(new GuideEvent("finishGuidePersonalDetailsActivity"));
                }
                // The screen closes only after the event has been posted.
                onBackPressed();
            }
        });

        // Back press and drag are both off for this dialog, so neither gesture can close it
        // without the exit callback that updates the count.
        new XPopup.Builder(PersonalDetailsActivity.this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asCustom(guideMainDialog)
                .show();
    }

    private void setData() {
        // The user id is read from AccountUtil on every load rather than cached, and an empty or
        // null id makes no request at all.
        userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        if (!TextUtils.isEmpty(userId)) {
            getPersonInfo(userId);
        }
    }

    private void getPersonInfo(String userId) {
        // In the enterprise mode both requests start together and finish independently: one fills
        // the profile views, the other only the post view. Both use the enterprise id currently
        // selected in Constants.
        if (!Constants.isPersionalVersion) {
            requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
            requestPostListByEntUserId(userId, Constants.userSelectEnterpriseId, access_token);
        } else {
            mPresenter.getUserInfoBase(userId);
        }
    }

    @OnClick({2131363315, 2131363029, 2131364115, 2131364162, 2131364132, 2131364187, 2131364109, 2131364198,
            2131364034, 2131364136, 2131364135, 2131364054, 2131364145})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the department, unit and post rows act only once
        // the data they need has loaded.
        switch (view.getId()) {
            case R.id.iv_header:
                UpdateHeaderActivity.startActivity(mActivity);
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case com.telritro.wsdj.R.id.rl_dept:
                //所属部门
                if (entUserInfoBean != null) {
                    startActivity(LookDeptActivity.newInstance(mContext, entUserInfoBean));
                }
                break;
            case com.telritro.wsdj.R.id.rl_phone:
                ActivityUtils.startActivity(UpdatePhoneActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_tele_phone:
                // The telephone, email and remark editors all start with request code 101.
                ActivityUtils.startActivityForResult(PersonalDetailsActivity.this, UpdateTelephoneActivity.class, 101);
                break;
            case com.telritro.wsdj.R.id.rl_mailbox:
                ActivityUtils.startActivityForResult(PersonalDetailsActivity.this, UpdateEmailActivity.class, 101);
                break;
            case com.telritro.wsdj.R.id.rl_sex:
                setSex();
                break;
            case com.telritro.wsdj.R.id.rl_remark:
                ActivityUtils.startActivityForResult(PersonalDetailsActivity.this, UpadateRemarkActivity.class, 101);
                break;
            case com.telritro.wsdj.R.id.rl_unit:
                if (entUserInfoBean != null) {
                    startActivity(UnitActivity.newInstance(this, entUserInfoBean));
                }
                break;
            case com.telritro.wsdj.R.id.rl_post:
                // Post details need only the user id, passed as the "userId" extra, so this row
                // works even before the enterprise record arrives.
                if (!TextUtils.isEmpty(userId)) {
                    Intent intent = new Intent(PersonalDetailsActivity.this, PostInfoActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
                break;
            case R.id.rl_my_qr_code:
                Intent intent = new Intent(PersonalDetailsActivity.this, PersionalVersionQrCodeActivity.class);
                intent.putExtra("from", "SHOW_MY_QR_CODE");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sex is coded as "1" for male, "0" for female and an empty string for unknown, which is how
     * both setUser overloads read it back.
     */
    private void setSex() {
        // user data not loaded yet, nothing to update
        if (Constants.isPersionalVersion ? userInfo == null : entUserInfoBean == null) {
            return;
        }
        // Picker positions 0, 1 and 2 map to male, female and unknown, in the order of this array.
        String[] sex = {"男", "女", "未知"};
        new XPopup.Builder(this)
                .asCenterList("", sex, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The label and the in-memory record both change before the save is sent;
                        // only a successful reply re-renders the whole view.
                        switch (position) {
                            case 0:
                                if (!Constants.isPersionalVersion) {
                                    tvSex.setText(com.telritro.wsdj.R.string.man);
                                    entUserInfoBean.setSex("1");
                                    requestUpdateUserInfo(entUserInfoBean, access_token);
                                } else {
                                    tvSex.setText(com.telritro.wsdj.R.string.man);
                                    userInfo.setSex("1");
                                    mPresenter.updateUserInfo(userInfo);
                                }
                                break;
                            case 1:
                                if (!Constants.isPersionalVersion) {
                                    tvSex.setText(com.telritro.wsdj.R.string.woman);
                                    entUserInfoBean.setSex("0");
                                    requestUpdateUserInfo(entUserInfoBean, access_token);
                                } else {
                                    tvSex.setText(com.telritro.wsdj.R.string.woman);
                                    userInfo.setSex("0");
                                    mPresenter.updateUserInfo(userInfo);
                                }
                                break;
                            case 2:
                                if (!Constants.isPersionalVersion) {
                                    tvSex.setText("未知");
                                    entUserInfoBean.setSex("");
                                    requestUpdateUserInfo(entUserInfoBean, access_token);
                                } else {
                                    tvSex.setText("未知");
                                    userInfo.setSex("");
                                    mPresenter.updateUserInfo(userInfo);
                                }
                                break;
                        }
                    }
                })
                .show();

    }

    public void requestUpdateUserInfo(EntUserInfoBean entUserInfoBean, String access_token) {
        // Sends the whole enterprise record, not just the changed field; the parameter shadows the
        // field of the same name, and setSex passes that field.
        new ZxUserresourceServerManager().requestUpdateUserInfo(entUserInfoBean, access_token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the user sees no message and the label already shows the
                // new choice.
                LogUtils.d("requestUpdateUserInfo onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestUpdateUserInfo  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                // Success needs HTTP 200, a body and the body's isSuccess flag; a non-200 status
                // produces no toast at all.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null) {
                    if (baseBeanResponse.body().isSuccess()) {
                        ToastUtils.showShort("修改用户信息成功");
                        // Stores the updated record in AccountUtil so other screens reading the
                        // account see the change, then redraws this one.
                        AccountUtil.getInstance().setEntUserInfo(entUserInfoBean);
                        setUser(entUserInfoBean);
                    } else {
                        ToastUtils.showShort("修改用户信息失败 " + baseBeanResponse.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The null checks make these presenter callbacks harmless when swipeRefresh is not bound.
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
    public void showContent() {

    }

    @Override
    public void updateUser(BaseBean baseBean) {
        // Redraws from userInfo, the object setSex already changed, only when the reply reports
        // success and carries data; other replies change nothing here.
        if (baseBean.isSuccess() && baseBean.getData() != null) {
            setUser(userInfo);
            ToastUtils.showShort("设置成功");
        }
    }

    @Override
    public void deleteUserSucceed(BaseBean baseBean) {

    }

    /**
     * 获取个人信息资料
     *
     * @param baseBean
     */
    @Override
    public void getUserInfoBase(BaseBean baseBean) {
        Gson gson = new Gson();
        // The data arrives untyped, so it is serialized to JSON and parsed back as UserData to get
        // a typed record; null data turns into a null userInfo, and setUser then draws nothing.
        String json = gson.toJson(baseBean.getData());
        userInfo = gson.fromJson(json, UserData.class);
        setUser(userInfo);
        LogUtils.d("获取个人信息资料：" + GsonUtils.toJson(baseBean));
    }

    /**
     * Each empty text falls back to 无 ("none"). Sex shows male only for "1", female for any other
     * non-empty value such as "0" or "2", and the unknown icon and label when it is empty or null.
     * The unit text comes from the selected enterprise's short name in Constants, not from the
     * record, and the post view is left to requestPostListByEntUserId.
     */
    private void setUser(EntUserInfoBean staffListBean) {
        if (staffListBean == null) return;

        GlideUtils.setCircleImage(mContext.getApplicationContext(), staffListBean.getImgurl(), ivHeader);
        tvName.setText(StringUtil.isNotEmpty(staffListBean.getNickname()) ? staffListBean.getNickname() : "无");

        if (!TextUtils.isEmpty(staffListBean.getSex())) {
            ivSex.setImageResource("1".equals(staffListBean.getSex()) ? com.telritro.wsdj.R.mipmap.icon_sex_man : com.telritro.wsdj.R.mipmap.icon_sex_women);
            tvSex.setText("1".equals(staffListBean.getSex()) ? "男" : "女");
        } else {
            ivSex.setImageResource(com.telritro.wsdj.R.mipmap.icon_sex_unknow);
            tvSex.setText("未知");
        }

        tvJobNum.setText(StringUtil.isNotEmpty(staffListBean.getCaid()) ? staffListBean.getCaid() : "无");
        tvPhone.setText(StringUtil.isNotEmpty(staffListBean.getPhone()) ? staffListBean.getPhone() : "无");
        tvTelePhone.setText(StringUtil.isNotEmpty(staffListBean.getTel()) ? staffListBean.getTel() : "无");
        tvMailbox.setText(StringUtil.isNotEmpty(staffListBean.getEmail()) ? staffListBean.getEmail() : "无");
        tvUnit.setText(StringUtil.isNotEmpty(Constants.userSelectEnterpriseAbbrName) ? Constants.userSelectEnterpriseAbbrName : "无");
        tvDept.setText(StringUtil.isNotEmpty(staffListBean.getDeptname()) ? staffListBean.getDeptname() : "无");
        tvPosition.setText(StringUtil.isNotEmpty(staffListBean.getPositions()) ? staffListBean.getPositions() : "无");
        tvDuty.setText(StringUtil.isNotEmpty(staffListBean.getDuties()) ? staffListBean.getDuties() : "无");
        if (StringUtil.isNotEmpty(staffListBean.getRemark())) {
            // A non-empty remark goes through GifTextView.setSpanText with a new Handler instead
            // of plain setText.
            tvRemark.setSpanText(new Handler(), staffListBean.getRemark(), true);
        } else {
            tvRemark.setText("无");
        }
    }

    /**
     * Same drawing as the enterprise overload, but for the personal mode's UserData; a field added
     * to one overload needs adding to the other.
     */
    private void setUser(UserData userInfo) {
        if (userInfo == null) return;

        GlideUtils.setCircleImage(mContext.getApplicationContext(), userInfo.getImgurl(), ivHeader);
        tvName.setText(StringUtil.isNotEmpty(userInfo.getNickname()) ? userInfo.getNickname() : "无");

        if (!TextUtils.isEmpty(userInfo.getSex())) {
            ivSex.setImageResource("1".equals(userInfo.getSex()) ? com.telritro.wsdj.R.mipmap.icon_sex_man : com.telritro.wsdj.R.mipmap.icon_sex_women);
            tvSex.setText("1".equals(userInfo.getSex()) ? "男" : "女");
        } else {
            ivSex.setImageResource(com.telritro.wsdj.R.mipmap.icon_sex_unknow);
            tvSex.setText("未知");
        }

        tvJobNum.setText(StringUtil.isNotEmpty(userInfo.getCaid()) ? userInfo.getCaid() : "无");
        tvPhone.setText(StringUtil.isNotEmpty(userInfo.getPhone()) ? userInfo.getPhone() : "无");
        tvTelePhone.setText(StringUtil.isNotEmpty(userInfo.getTel()) ? userInfo.getTel() : "无");
        tvMailbox.setText(StringUtil.isNotEmpty(userInfo.getEmail()) ? userInfo.getEmail() : "无");
        tvUnit.setText(StringUtil.isNotEmpty(Constants.userSelectEnterpriseAbbrName) ? Constants.userSelectEnterpriseAbbrName : "无");
        tvDept.setText(StringUtil.isNotEmpty(userInfo.getDeptname()) ? userInfo.getDeptname() : "无");
        tvPosition.setText(StringUtil.isNotEmpty(userInfo.getPositions()) ? userInfo.getPositions() : "无");
        tvDuty.setText(StringUtil.isNotEmpty(userInfo.getDuties()) ? userInfo.getDuties() : "无");

        if (StringUtil.isNotEmpty(userInfo.getRemark())) {
            tvRemark.setSpanText(new Handler(), userInfo.getRemark(), true);
        } else {
            tvRemark.setText("无");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderEvent(UpdateHeaderEvent updateHeaderEvent) {
        setData();

        lnEntInfo.setVisibility(Constants.isPersionalVersion ? View.GONE : View.VISIBLE);
    }

    public void requestEnterUserInfoByEntIdAndUserId(String enterId, String userId, String access_token) {
        // Fetches the enterprise profile. The refresh indicator stops on a reply or an error, and
        // the record is kept only when both the HTTP status and the body's own code are 200.
        new ZxUserresourceServerManager().requestEnterUserInfoByEntIdAndUserId(enterId, userId, access_token).subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
            @Override
            public void onCompleted() {
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                if (swipeRefresh != null)
                    swipeRefresh.setRefreshing(false);
                LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<EntUserInfoBean>> baseBeanResponse) {
                if (swipeRefresh != null)
                    swipeRefresh.setRefreshing(false);
                com.telritro.coremodule.utils.LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null && baseBeanResponse.body().getCode() == 200) {
                    // On any other reply the earlier entUserInfoBean and views stay as they were.
                    entUserInfoBean = baseBeanResponse.body().getData();
                    LogUtils.d("获取个人信息 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
                    LogUtils.d("获取个人信息 entUserInfoBean.getImgurl() = " + entUserInfoBean.getImgurl());
                    setUser(entUserInfoBean);
                }
            }
        });
    }

    public void requestPostListByEntUserId(String userId, String enterId, String access_token) {
        // Fills only the post view; it does not touch the refresh indicator, which the profile
        // request stops.
        new ZxUserresourceServerManager().requestPostListByEntUserId(userId, enterId, access_token).subscribe(new Subscriber<Response<BaseBean<List<PostBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                com.telritro.coremodule.utils.LogUtils.d("requestPostListByEntUserId onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<PostBean>>> baseBeanResponse) {
                com.telritro.coremodule.utils.LogUtils.d("requestPostListByEntUserId  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null) {
                    boolean isPost = false;
                    // The loop writes every post whose ismaster is "1", so the last such post
                    // wins. Example: [A "0", B "1", C "1"] shows C.
                    for (PostBean p : baseBeanResponse.body().getData()) {
                        if (p.getIsmaster().equals("1")) {
                            isPost = true;
                            tvPost.setText(p.getPostname());
                        }
                    }

                    // With no master post, the first post is shown, so [A "0", B "0"] shows A; an
                    // empty list shows 无, and errors or non-200 replies leave the previous text.
                    if (!isPost) {
                        if (baseBeanResponse.body().getData().size() > 0) {
                            tvPost.setText(baseBeanResponse.body().getData().get(0).getPostname());
                        } else {
                            tvPost.setText("无");
                        }
                    }
                }
            }
        });
    }
}
