/*
 * Shows the signed-in user's profile (avatar, nickname, sex and phone) and lets them change their
 * sex, with links to screens that edit the avatar and phone. Every load goes through setData,
 * which picks one of two paths from Constants.isPersionalVersion. The enterprise path calls
 * ZxUserresourceServerManager directly and fills entUserInfoBean. The personal path asks the
 * presenter, whose answer comes back through getUserInfoBase and fills userInfo. Either record is
 * drawn by a matching setUser overload, and a sex change edits that same loaded record and sends
 * it back. Loads run at start, on pull-to-refresh and when an UpdateHeaderEvent arrives.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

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
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.contact.personinfo.presenter.UserInfoContract;
import com.telritro.wsdj.ui.tabs.contact.personinfo.presenter.UserInfoPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.update.header.UpdateHeaderActivity;
import com.telritro.wsdj.ui.tabs.my.update.phone.UpdatePhoneActivity;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Subscriber;

/**
 * @Description: 我的个人资料
 */
public class PersonalDetailsAccessActivity extends BaseNoTitleActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(com.telritro.wsdj.R.id.iv_top)
    ImageView ivTop;
    @BindView(com.telritro.wsdj.R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.telritro.wsdj.R.id.tv_phone)
    TextView tvPhone;

    /**
     * The order matters: onSelect gets the index of the picked entry, so moving an entry would
     * change which code is sent.
     */
    String[] sexData = new String[]{"男", "女", "取消"};

    /**
     * Filled only on the personal path, by getUserInfoBase; it stays null until the first answer
     * arrives.
     */
    private UserData userInfo;
    /**
     * Filled only on the enterprise path, when the server answers HTTP 200 with body code 200; a
     * failed reload keeps the earlier record.
     */
    private EntUserInfoBean entUserInfoBean;
    /**
     * Field initialisers run when the activity is constructed, so the id and token are read once
     * and are not re-read on refresh. AccountUtil must already hold user info at that point, or
     * the chained getUserInfoId call throws a NullPointerException.
     */
    private String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
    private String access_token = MmkvUtil.getInstance().getToken();


    @Override
    protected UserInfoPresenter getPresenter() {
        return new UserInfoPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_personal_details_access;
    }

    @Override
    protected void init() {
        // Binding must come before initView, because initView uses the bound views and they are
        // null until the generated binding has assigned them.
        ButterKnife.bind(this.mActivity);
        initView();
    }


    /**
     * 初始化 view
     */
    public void initView() {
        tvTitle.setText(getString(com.telritro.wsdj.R.string.personal_information));
        ivBack.setVisibility(View.VISIBLE);
        // This is the first load; the refresh listener below reruns the same setData.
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
     * Sends no request when the user id is empty. Enterprise mode asks for this user's record
     * inside the currently selected enterprise. Personal mode waits for the presenter to call
     * getUserInfoBase.
     */
    private void setData() {
        if (!TextUtils.isEmpty(userId)) {
            if (!Constants.isPersionalVersion) {
                requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
            } else {
                mPresenter.getUserInfoBase(userId);
            }
        }
    }

    /**
     * Each row id maps to one action in the switch below; the generated binding routes the clicks
     * here.
     */
    @OnClick({com.telritro.wsdj.R.id.rl_business_card, com.telritro.wsdj.R.id.rl_sex, com.telritro.wsdj.R.id.rl_phone, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_back:
                onBackPressed();
                break;
            //修改头像
            case com.telritro.wsdj.R.id.rl_business_card:
                // No result is read back here. The new avatar shows once an UpdateHeaderEvent
                // reaches onRefreshHeaderEvent and the record is reloaded.
                UpdateHeaderActivity.startActivity(this);
                break;
            //修改手机号
            case com.telritro.wsdj.R.id.rl_phone:
                ActivityUtils.startActivity(UpdatePhoneActivity.class);
                break;
            //设置性别
            case com.telritro.wsdj.R.id.rl_sex:
                setSex();
                break;
            default:
                break;
        }
    }

    //设置性别
    private void setSex() {
        // Builds and shows a new centred list popup on each tap, offering the entries of sexData.
        new XPopup.Builder(this).asCenterList("", sexData, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // Positions follow sexData: 0 is 男, 1 is 女, 2 (取消) does nothing. The codes sent
                // are "1" for man and "0" for woman, the same mapping setUser reads back. Until my
                // record has loaded there is no model to change, so a pick does nothing.
                if ((Constants.isPersionalVersion ? userInfo : entUserInfoBean) == null) {
                    return;
                }
                switch (position) {
                    case 0://男
                        // The label and the loaded model are both set before the request is sent,
                        // and the whole record goes to the server, not just the sex field.
                        if (!Constants.isPersionalVersion) {
                            tvSex.setText(com.telritro.wsdj.R.string.man);
                            entUserInfoBean.setSex("1");
                            requestUpdateUserInfo(entUserInfoBean, access_token);
                        } else {
                            tvSex.setText(com.telritro.wsdj.R.string.man);
                            userInfo.setSex("1");
                            // The server's answer arrives at updateUser through the presenter.
                            mPresenter.updateUserInfo(userInfo);
                        }
                        break;
                    case 1://女 0 女 1 男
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
                        break;
                }
            }
        }).show();
    }

    /**
     * Holds the avatar URL of the last record drawn by either setUser overload.
     */
    private String imgurl;

    @Override
    public void getUserInfoBase(BaseBean bean) {
        // Writes the payload back to JSON and parses it as UserData, which turns whatever object
        // getData returns into the model. A null payload becomes the JSON text null, parses to
        // null, and setUser then leaves the views as they were.
        Gson gson = new Gson();
        userInfo = gson.fromJson(gson.toJson(bean.getData()), UserData.class);
        setUser(userInfo);
        LogUtils.d("获取个人信息资料 userInfo：" + GsonUtils.toJson(userInfo));
    }

    @Override
    public void updateUser(BaseBean bean) {
        // A reply must both report success and carry data; anything else is dropped without a
        // message.
        if (bean.isSuccess() && bean.getData() != null) {
            ToastUtils.showShort("设置成功");
            // When this activity is registered, the event also reaches its own
            // onRefreshHeaderEvent, so a successful save reloads the record.
            EventBus.getDefault().post(new UpdateHeaderEvent());//刷新头像
        }
    }

    /**
     * 设置页面显示
     *
     * @param entUserInfoBean
     */
    private void setUser(EntUserInfoBean entUserInfoBean) {
        // A null record leaves every view and imgurl unchanged.
        if (entUserInfoBean == null) {
            return;
        }
        LogUtils.d("获取个人信息资料 setUser userInfo 不为空");
        imgurl = entUserInfoBean.getImgurl();
        GlideUtils.setCircleImage(this, entUserInfoBean.getImgurl(), ivTop);
        // An empty or missing value shows 无 instead of a blank.
        tvName.setText(StringUtil.isNotEmpty(entUserInfoBean.getNickname()) ? entUserInfoBean.getNickname() : "无");

        if (TextUtils.isEmpty(entUserInfoBean.getSex())) {
            tvSex.setText("无");
        } else {
            // Only the code "1" shows man; any other non-empty code, such as "0", shows woman.
            tvSex.setText("1".equals(entUserInfoBean.getSex()) ? com.telritro.wsdj.R.string.man : com.telritro.wsdj.R.string.woman);
        }

        tvPhone.setText(StringUtil.isNotEmpty(entUserInfoBean.getPhone()) ? entUserInfoBean.getPhone() : "无");
    }
    /**
     * 设置页面显示
     *
     * @param userData
     */
    private void setUser(UserData userData) {
        // Works like the EntUserInfoBean overload, reading the same fields from the
        // personal-version model.
        if (userData == null) {
            return;
        }
        LogUtils.d("获取个人信息资料 setUser userInfo 不为空");
        imgurl = userData.getImgurl();
        GlideUtils.setCircleImage(this, userData.getImgurl(), ivTop);
        tvName.setText(StringUtil.isNotEmpty(userData.getNickname()) ? userData.getNickname() : "无");

        if (TextUtils.isEmpty(userData.getSex())) {
            tvSex.setText("无");
        } else {
            tvSex.setText("1".equals(userData.getSex()) ? com.telritro.wsdj.R.string.man : com.telritro.wsdj.R.string.woman);
        }

        tvPhone.setText(StringUtil.isNotEmpty(userData.getPhone()) ? userData.getPhone() : "无");
    }

    @Override
    public void deleteUserSucceed(BaseBean bean) {

    }



    /**
     * Delivered on the main thread; it reruns the same load as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderEvent(UpdateHeaderEvent event) {
        setData();
    }

    @Override
    public void showLoading() {
        // The generated unbind sets swipeRefresh to null, so a loading callback that arrives after
        // unbinding must skip it.
        if (null != swipeRefresh) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void closeLoading() {
        if (null != swipeRefresh) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showContent() {

    }

    /**
     * 修改用户信息
     *
     * @param entUserInfoBean
     * @param access_token
     */
    public void requestUpdateUserInfo(EntUserInfoBean entUserInfoBean, String access_token) {
        // The passed bean is the same object setSex just edited. On success it becomes the
        // account's stored enterprise record.
        new ZxUserresourceServerManager()
                .requestUpdateUserInfo(entUserInfoBean, access_token)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.telritro.coremodule.utils.LogUtils.d("requestUpdateUserInfo onError " + ExceptionUtil.handleException(e).message);
                        ToastUtils.showShort("修改用户信息失败 " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> json) {
                        com.telritro.coremodule.utils.LogUtils.d("requestUpdateUserInfo  onNext " + GsonUtil.GsonString(json.body()));
                        //修改数据
                        if (json.code() == 200 && json.body() != null) {
                            if (json.body().isSuccess()) {
                                ToastUtils.showShort("修改用户信息成功");
                                // The account's stored copy changes only after the server has
                                // accepted the update.
                                AccountUtil.getInstance().setEntUserInfo(entUserInfoBean);
                            } else {
                                ToastUtils.showShort("修改用户信息失败 " + json.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 根据企业Id和用户Id获取用户信息
     *
     * @param entId
     * @param personId
     * @param access_token
     */
    public void requestEnterUserInfoByEntIdAndUserId(String entId, String personId, String access_token) {
        // On success the record is kept in the entUserInfoBean field, which setSex later edits and
        // sends back.
        new ZxUserresourceServerManager()
                .requestEnterUserInfoByEntIdAndUserId(entId, personId, access_token)
                .subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.telritro.coremodule.utils.LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(Response<BaseBean<EntUserInfoBean>> json) {
                        com.telritro.coremodule.utils.LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(json.body()));
                        // The spinner is stopped on every onNext, whatever the result, and on
                        // onError.
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                        if (json.code() == 200 && json.body() != null) {
                            // Success is judged here by the body code being 200, whereas
                            // requestUpdateUserInfo uses isSuccess.
                            if (200 == json.body().getCode()) {
                                entUserInfoBean = json.body().getData();
                                setUser(entUserInfoBean);
                                com.telritro.coremodule.utils.LogUtils.d("获取个人信息 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
                            }
                        }
                    }
                });
    }

}
