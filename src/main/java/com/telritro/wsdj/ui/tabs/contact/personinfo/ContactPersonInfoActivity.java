/*
 * Shows one contact's profile and lets the user act on it: copy fields, call numbers, start a
 * chat, open related screens or file a complaint. A static start method stores the caller's
 * contact data and a type string in static fields before launching, and init reads them to choose
 * a user id and decide which rows and menus are visible. Loading runs in two stages:
 * PrivacySettingVM first fetches privacy settings, and only when that result arrives does the
 * observer decide whether to mask the phone and then request the profile itself. In the enterprise
 * build two server calls fill the screen through setUser and the post row, while in the personal
 * build the presenter's answer reaches returnContactPersonInfo2 and setUser2. Sending a message
 * creates a session through the same presenter, and getResult then opens the chat.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.gson.Gson;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.ClipboardUtils;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.chatui.widget.GifTextView;
import com.telritro.wsdj.event.UpdateConversation;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.user.UserBaseInfo;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.contact.common.CommonContactActivity;
import com.telritro.wsdj.ui.tabs.contact.common.have.HaveCommonContactActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.dept.LookDeptActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.post.PostInfoActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.unit.UnitActivity;
import com.telritro.wsdj.ui.tabs.conversation.createsession.create.CreateSessionContract;
import com.telritro.wsdj.ui.tabs.conversation.createsession.create.CreateSessionPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting.PrivacyInfoBean2;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting.PrivacySettingVM;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.telritro.wsdj.utils.message.MessageUtils;
import com.telritro.wsdj.widget.imageloader.GlideSimpleLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Uses the session-creation presenter, which also supplies getContactPersonInfo2 for the personal
 * build; the activity implements both the presenter's view callbacks and the EasyPermissions
 * callbacks, so profile results, session results and call-permission results all come back here.
 */
public class ContactPersonInfoActivity extends BaseNoTitleActivity<CreateSessionPresenter> implements CreateSessionContract.View, EasyPermissions.PermissionCallbacks {


    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.iv_portrait)
    ImageView iv_Portrait;
    @BindView(com.zx.dmxd.R.id.tv_name)
    TextView tvName;
    @BindView(com.zx.dmxd.R.id.iv_sex)
    ImageView iv_Sex;
    @BindView(R.id.tv_duties)
    TextView tvDuties;
    @BindView(R.id.bt_send_message)
    Button btSendMessage;
    @BindView(R.id.tv_job_num)
    TextView tvJobNum;
    @BindView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @BindView(R.id.tv_tele_phone)
    TextView tvTelePhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_postition)
    TextView tvPostition;
    @BindView(R.id.tv_remark)
    GifTextView tvRemark;
    @BindView(R.id.ln_qy_info)
    LinearLayout lnQyInfo;
    @BindView(com.zx.dmxd.R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_person_tele_phone)
    RelativeLayout rlPersonTelePhone;
    @BindView(R.id.fl_menu)
    FrameLayout flMenu;
    @BindView(R.id.rl_complaint)
    RelativeLayout rlComplaint;
    @BindView(R.id.tv_post)
    TextView tvPost;
    /**
     * Null until the portrait is tapped; once set, onBackPressed hands back presses to it first
     * and no longer calls goBack.
     */
    private ImageWatcherHelper iwHelper;

    /**
     * Filled only by returnContactPersonInfo2 in the personal build; the portrait and send-message
     * handlers check it there.
     */
    private UserBaseInfo userInfo;
    /**
     * Filled only by the enterprise profile request; the department, enterprise, complaint,
     * portrait and send-message handlers do nothing while it is null.
     */
    private EntUserInfoBean entUserInfoBean;

    /**
     * Read once when the activity object is built and reused for both enterprise requests; the
     * complaint link instead reads the token again at click time.
     */
    private String access_token = MmkvUtil.getInstance().getToken();


    /**
     * Set in the privacy observer before any profile request is sent, so setUser and setUser2
     * already know whether to mask the phone when they render.
     */
    private boolean isHidePhone = false;//是否隐藏联系方式

    /**
     * Kept so checkCallPhonePermission can find the number again when EasyPermissions invokes it a
     * second time after the user grants the permission.
     */
    private String callPhoneNumber;                    //待呼叫的号码

    /**
     * Every start overload writes static fields and then launches with an empty intent, so these
     * statics are the only channel to init; the type chosen decides which static init reads, and
     * this overload pairs with common, which reads commonContactsList.
     */
    public static void startActivity(Context context, CommonContact commonContactsList, String type) {
        Logger.d("个人信息 1");
        ContactPersonInfoActivity.commonContactsList = commonContactsList;
        ContactPersonInfoActivity.type = type;
        context.startActivity(new Intent(context, ContactPersonInfoActivity.class));
    }

    /**
     * 个人版查看用户信息
     */
    public static void startActivity(Context context, String id) {
        // Forcing persionalVersion makes init read id directly and hide the enterprise block, the
        // complaint row, the telephone row and the menu.
        type = persionalVersion;
        ContactPersonInfoActivity.id = id;
        context.startActivity(new Intent(context, ContactPersonInfoActivity.class));
    }

    public static void startActivity(Context context, ContactsList contacts) {
        Logger.d("个人信息 2");
        // With the other type, init hides the menu only when the contact's tag id equals the
        // signed-in user's id, and loads nothing when contacts is null.
        ContactPersonInfoActivity.type = other;
        ContactPersonInfoActivity.contacts = contacts;
        context.startActivity(new Intent(context, ContactPersonInfoActivity.class));
    }

    /**
     * Meant for search or other, the types for which init reads contacts; passing common or chat
     * here would make init read a different static instead.
     */
    public static void startActivity(Context context, ContactsList contacts, String type) {
        ContactPersonInfoActivity.type = type;
        ContactPersonInfoActivity.contacts = contacts;
        context.startActivity(new Intent(context, ContactPersonInfoActivity.class));
    }

    /**
     * Suits chat and persionalVersion, which load by id directly; with chat the complaint row also
     * becomes visible.
     */
    public static void startActivity(Context context, String id, String type) {
        ContactPersonInfoActivity.type = type;
        ContactPersonInfoActivity.id = id;
        context.startActivity(new Intent(context, ContactPersonInfoActivity.class));
    }

    /**
     * Static, so these values are shared by every instance and stay set between launches until a
     * start method overwrites them.
     */
    private static String type;
    private static String id;
    private static CommonContact commonContactsList;   //通讯录联系人对象实体
    private static ContactsList contacts;              //联系人对象实体
    private String username;                           //用户姓名
    private String imgurl;
    private PrivacySettingVM privacySettingVM;

    /**
     * Type strings compared with equals in init, onViewClicked and goBack; a type outside these
     * five loads nothing in init.
     */
    public static String other = "other";
    public static String search = "search";
    public static String common = "common";
    public static String chat = "chat";
    public static String persionalVersion = "persionalVersion";

    @Override
    protected CreateSessionPresenter getPresenter() {
        return new CreateSessionPresenter(App.getApp(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_personinfo;
    }

    @Override
    public void init() {
        super.init();
        // The view model must exist before the type branches below, because each of them calls
        // getPersonInfo, which uses it.
        privacySettingVM = new ViewModelProvider(this).get(PrivacySettingVM.class);
        tvTitle.setText(R.string.personal_information);
        llBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        flMenu.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);

        if (type != null) {
            // Each branch resolves the user id into the static id, which the refresh listener, the
            // privacy observer, the post row and session creation all reuse afterwards.
            if (common.equals(type)) {
                flMenu.setVisibility(View.GONE);
                String userid = this.commonContactsList.getUserid();
                id = userid;
                getPersonInfo(userid);
            } else if (search.equals(type)) {
                String tag_id = this.contacts.getTag_id();
                id = tag_id;
                getPersonInfo(tag_id);
            } else if (other.equals(type)) {
                if(contacts != null){
                    String tag_id = this.contacts.getTag_id();
                    id = tag_id;
                    // Hides the menu when the profile being shown is the signed-in user's own.
                    if (tag_id.equals(AccountUtil.getInstance().getUserInfo().getUserInfoId())) {
                        flMenu.setVisibility(View.GONE);
                    }
                    getPersonInfo(tag_id);
                }

            } else if (chat.equals(type)) {
                flMenu.setVisibility(View.GONE);
                rlComplaint.setVisibility(View.VISIBLE);
                getPersonInfo(id);
            } else if (persionalVersion.equals(type)) {
                flMenu.setVisibility(View.GONE);
                lnQyInfo.setVisibility(View.GONE);
                rlComplaint.setVisibility(View.GONE);
                rlPersonTelePhone.setVisibility(View.GONE);
                getPersonInfo(id);
            }
        }

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(App.getApp(), R.color.black));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when data returns; the refetch reuses
                // the id resolved in the branches above.
                swipeRefreshLayout.setRefreshing(false);
                getPersonInfo(id);

            }
        });


    }

    /**
     * Starts the first stage of loading: the personal build sends no enterprise id, while the
     * enterprise build scopes the privacy request to the enterprise selected in Constants. The
     * profile itself is requested later, from the observer.
     */
    private void getPersonInfo(String userid) {
        if (Constants.isPersionalVersion) {
            privacySettingVM.requestPrivacyInfo2(null, userid, "0");
        } else {
            privacySettingVM.requestPrivacyInfo2(Constants.userSelectEnterpriseId, userid, "0");
        }

        // Observation starts after the request is issued; LiveData still hands an active observer
        // the latest value, so a reply that arrives first is not lost.
        initObserve();

    }

    private void initObserve() {
        // Bound to this activity's lifecycle, so callbacks stop once the activity is destroyed.
        privacySettingVM.privacyInfoBean2.observe(this, new Observer<PrivacyInfoBean2>() {
            @Override
            public void onChanged(PrivacyInfoBean2 privacyInfoBean) {
                // The enterprise setting wins: a qyset hidephone of "1" masks the phone whatever
                // the user chose; otherwise the user's own hidephone decides. When neither
                // applies, isHidePhone keeps its previous value, false on the first load.
                if (privacyInfoBean.getQyset() != null) {
                    //个人版之外的用户 根据企业隐私设置判断是否隐藏手机号
                    if ("1".equals(privacyInfoBean.getQyset().getHidephone())) {
                        isHidePhone = true;
                    } else if (privacyInfoBean.getUserset() != null) {
                        //企业版或者个人版,根据个人隐私设置判断是否隐藏手机号
                        isHidePhone = "1".equals(privacyInfoBean.getUserset().getHidephone());
                    }
                } else {
                    if (privacyInfoBean.getUserset() != null) {
                        //企业版或者个人版,根据个人隐私设置判断是否隐藏手机号
                        isHidePhone = "1".equals(privacyInfoBean.getUserset().getHidephone());
                    }
                }
                LogUtils.d("isHidePhone = " + isHidePhone);
                // Second stage: the enterprise build fetches the member profile and the post list
                // with the resolved id, while the personal build asks the presenter, whose answer
                // comes back through returnContactPersonInfo2.
                if (!Constants.isPersionalVersion) {
                    //企业版或者其他版本
                    requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, id, access_token);
                    requestPostListByEntUserId(id, Constants.userSelectEnterpriseId, access_token);
                } else {
                    //个人版本
                    mPresenter.getContactPersonInfo2(id);
                }
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void returnContactPersonInfo(BaseBean baseBean) {

    }

    @Override
    public void getResult(BaseBean<ImSession> baseBean) {
        Logger.d("创建会话 ->getResult: " +  String.valueOf(baseBean.getData()));
        // Code 200 with a non-empty conId opens the chat; 200 with an empty conId shows a fixed
        // failure toast, and any other code shows the server's msg.
        if (baseBean.getCode() == 200) {
            ImSession imSession = baseBean.getData();
            boolean conId = StringUtil.isNotEmpty(imSession.getConId());
            if (conId) {
                // The session takes the avatar URL stored by setUser or setUser2, so the chat
                // screen can show it.
                imSession.setSessionimg(this.imgurl);
                // The session is handed to the chat screen through FlashBucket under key 6, the
                // same value written to ChatActivity.type before launching, not through intent
                // extras.
                FlashBucket.instance().put(6, imSession);
                ChatActivity.type = 6;
                startActivity(new Intent(this, com.telritro.wsdj.chat.activity.ChatActivity.class));
                //发送事件刷新会话列表
                EventBus.getDefault().post(new UpdateConversation());
            } else {
                ToastUtils.showShort("会话创建失败，请重新创建.");
            }
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void returnContactPersonInfo2(BaseBean baseBean) {
        // getData() is turned into JSON and parsed back as UserBaseInfo, converting whatever
        // object the untyped BaseBean holds into the typed class; any other code shows the
        // server's msg and leaves the screen unchanged.
        if (baseBean.getCode() == 200) {
            Gson gson = new Gson();
            String jsonData = gson.toJson(baseBean.getData());
            Logger.d("获取用户的基本信息 jsonData = " + jsonData);
            userInfo = gson.fromJson(jsonData, UserBaseInfo.class);
            setUser2(userInfo);
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }


    @Override
    public void closeLoading() {

    }

    @OnClick({com.zx.dmxd.R.id.ll_back,
            R.id.bt_send_message,
            R.id.tv_job_num,
            R.id.tv_tele_phone,
            R.id.tv_person_phone,
            R.id.rl_person_post,
            R.id.rl_person_dept,
            R.id.tv_postition,
            R.id.tv_duties,
            R.id.tv_remark,
            R.id.ll_person_email,
            com.zx.dmxd.R.id.iv_portrait,
            com.zx.dmxd.R.id.tv_name,
            R.id.fl_menu,
            R.id.rl_complaint,
            R.id.rl_enterprise})
    public void onViewClicked(View view) {
        // The copyable rows skip empty text and the placeholder "无", which the setters write when
        // a field is missing, so the popup appears only for real values.
        switch (view.getId()) {
            case R.id.fl_menu:
                // search and other open CommonContactActivity with contacts, and common opens
                // HaveCommonContactActivity with commonContactsList; init hides this menu for
                // common, chat and persionalVersion.
                if (type != null) {
                    if (search.equals(type)) {
                        CommonContactActivity.startActivity(this, contacts);
                    } else if (other.equals(type)) {
                        CommonContactActivity.startActivity(this, contacts);
                    } else if (common.equals(type)) {
                        HaveCommonContactActivity.startActivity(this, commonContactsList);
                    }
                }
                break;
            case com.zx.dmxd.R.id.ll_back:
                goBack();
                break;
            case com.zx.dmxd.R.id.tv_name:
                String tvNameText = tvName.getText().toString().trim();
                if (!TextUtils.isEmpty(tvNameText) && !"无".equals(tvNameText)) {
                    copyEmail(tvNameText);
                }
                break;
            case com.zx.dmxd.R.id.iv_portrait:
                //关联实现ImageWatcherHelpre
                iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
                // The helper has already been assigned above, so any portrait tap, even one that
                // returns early here, sends later back presses through it. The image comes from
                // the profile object the current build loads, userInfo for personal and
                // entUserInfoBean for enterprise; with no URL nothing is shown.
                if (Constants.isPersionalVersion) {
                    if (userInfo == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(userInfo.getImgurl())) {
                        List<String> urlList = new ArrayList<>();
                        urlList.add(userInfo.getImgurl());
                        SparseArray<ImageView> sparseArray = new SparseArray<>();
                        sparseArray.put(0, (ImageView) view);
                        iwHelper.show(convert(urlList), 0);
                    }
                } else {
                    if (entUserInfoBean == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(entUserInfoBean.getImgurl())) {
                        List<String> urlList = new ArrayList<>();
                        urlList.add(entUserInfoBean.getImgurl());
                        SparseArray<ImageView> sparseArray = new SparseArray<>();
                        sparseArray.put(0, (ImageView) view);
                        iwHelper.show(convert(urlList), 0);
                    }
                }

                break;
            case R.id.bt_send_message:
                // Sending requires that the profile for the current build has arrived and that
                // setUser or setUser2 has stored a non-empty nickname in username.
                if (Constants.isPersionalVersion) {
                    if (userInfo == null) {
                        return;
                    }
                } else {
                    if (entUserInfoBean == null) {
                        return;
                    }
                }

                if (TextUtils.isEmpty(username)) {
                    return;
                }

                // Builds the session from the resolved id plus the name and avatar stored when the
                // profile was rendered.
                ImSession createConversation = MessageUtils.createConversation(id, username, imgurl);

                //创建会话，结果在getResult中处理
                mPresenter.createSession(createConversation, Constants.userSelectEnterpriseId);
                break;
            //复制或拨打座机号码
            case R.id.tv_tele_phone:
                String telephoneNumber = tvTelePhone.getText().toString().trim();
                if (!TextUtils.isEmpty(telephoneNumber) && !"无".equals(telephoneNumber)) {
                    copyOrCallPhone(telephoneNumber);
                }
                break;
            //拨打电话
            case R.id.tv_person_phone:
                String phoneNumber = tvPersonPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phoneNumber) && !"无".equals(phoneNumber)) {
                    //如果是号码带*的，则不让打电话
                    if (phoneNumber.contains("*")) {
                        // Masked numbers come from setUser or setUser2 when isHidePhone is true,
                        // for example "123****8901", so only copying is offered for them.
                        copyEmail(phoneNumber);
                    } else {
                        copyOrCallPhone(phoneNumber);
                    }
                }
                break;
            case R.id.ll_person_email:
                String tvEmailText = tvEmail.getText().toString().trim();
                if (!"无".equals(tvEmailText) && !TextUtils.isEmpty(tvEmailText)) {
                    copyEmail(tvEmailText);
                }
                break;
            case R.id.rl_person_dept:
                if (entUserInfoBean != null) {
                    startActivity(LookDeptActivity.newInstance(mContext, entUserInfoBean));
                }
                break;
            case R.id.rl_person_post:
                // PostInfoActivity receives the resolved id under the extra key userId.
                Intent intent = new Intent(this, PostInfoActivity.class);
                intent.putExtra("userId", id);
                startActivity(intent);
                break;
            //投诉
            case R.id.rl_complaint:
                clickComplaint();
                break;

            case R.id.tv_postition:
                String tvPostitionStr = tvPostition.getText().toString().trim();
                if (!TextUtils.isEmpty(tvPostitionStr) && !"无".equals(tvPostitionStr)) {
                    copyEmail(tvPostitionStr);
                }
                break;
            case R.id.tv_duties:
                String tvDutiesStr = tvDuties.getText().toString().trim();
                if (!TextUtils.isEmpty(tvDutiesStr) && !"无".equals(tvDutiesStr)) {
                    copyEmail(tvDutiesStr);
                }
                break;
            case R.id.tv_remark:
                String tvRemarkStr = tvRemark.getText().toString().trim();
                if (!TextUtils.isEmpty(tvRemarkStr) && !"无".equals(tvRemarkStr)) {
                    copyEmail(tvRemarkStr);
                }
                break;
            case R.id.tv_job_num:
                String tvJobNumStr = tvJobNum.getText().toString().trim();
                if (!TextUtils.isEmpty(tvJobNumStr) && !"无".equals(tvJobNumStr)) {
                    copyEmail(tvJobNumStr);
                }
                break;
            case R.id.rl_enterprise:
                if (entUserInfoBean != null) {
                    startActivity(UnitActivity.newInstance(this, entUserInfoBean));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击投诉
     */
    public void clickComplaint() {
        Intent intent = new Intent(this, TBSActivity.class);
        String url;
        // Needs the enterprise profile for the nickname and userid; without it the click does
        // nothing, even though the intent was already created.
        if (entUserInfoBean == null) {
            return;
        }
        // For the two listed package names the link leaves out qyid, and every other package adds
        // the selected enterprise id. Nickname and enterprise name go through Uri.encode, while
        // userid and qyid are appended as they are.
        if (ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")) {
            url = ApiName.General_Api.complaint_url + "access_token=" + MmkvUtil.getInstance().getToken() + "&appid="
                    + Constants.CLIENT_ID + "&complaintname=" + Uri.encode(entUserInfoBean.getNickname()) + "&complaintid=" + entUserInfoBean.getUserid()
                    + "&qyname=" + Uri.encode(Constants.userSelectEnterpriseName);
            // The logged link replaces the token with *** and shows the names unencoded, so it
            // differs from the URL actually opened.
            Logger.d("投诉链接：" + ApiName.General_Api.complaint_url + "access_token=***" + "&appid="
                    + Constants.CLIENT_ID + "&complaintname=" + entUserInfoBean.getNickname() + "&complaintid=" + entUserInfoBean.getUserid()
                    + "&qyname=" + Constants.userSelectEnterpriseName);
        } else {
            url = ApiName.General_Api.complaint_url + "access_token=" + MmkvUtil.getInstance().getToken() + "&appid="
                    + Constants.CLIENT_ID + "&complaintname=" + Uri.encode(entUserInfoBean.getNickname()) + "&complaintid=" + entUserInfoBean.getUserid()
                    + "&qyid=" + Constants.userSelectEnterpriseId
                    + "&qyname=" + Uri.encode(Constants.userSelectEnterpriseName);
            Logger.d("投诉链接：" + ApiName.General_Api.complaint_url + "access_token=***" + "&appid="
                    + Constants.CLIENT_ID + "&complaintname=" + entUserInfoBean.getNickname() + "&complaintid=" + entUserInfoBean.getUserid()
                    + "&qyid=" + Constants.userSelectEnterpriseId
                    + "&qyname=" + Constants.userSelectEnterpriseName);
        }

        // TBSActivity gets the page address under url and its title under titleName.
        intent.putExtra("url", url);
        intent.putExtra("titleName", "投诉");
        startActivity(intent);
    }

    /**
     * Parses each string into a Uri in the same order; an empty input gives an empty list. The
     * portrait handler passes single-element lists and shows index 0.
     */
    private List<Uri> convert(List<String> urlList) {
        List<Uri> data = new ArrayList<>();
        for (String s : urlList) {
            data.add(Uri.parse(s));
        }
        return data;
    }

    @Override
    public void onBackPressed() {
        //判断图片查看器是否弹出，未弹出才执行以下的逻辑
        if (iwHelper != null) {
            // When handleBackPressed returns false, super.onBackPressed runs; in this branch
            // goBack is never used.
            if (!iwHelper.handleBackPressed()) {
                super.onBackPressed();
            }
        } else {
            goBack();
        }
    }

    private void goBack() {
        // finish is called only when type is one of the five known strings.
        if (search.equals(type)) {
            finish();
        } else if (other.equals(type)) {
            finish();
        } else if (common.equals(type)) {
            finish();
        } else if (chat.equals(type)){
            finish();
        } else if (persionalVersion.equals(type)){
            finish();
        }
    }

    /**
     * 显示个人信息
     */
    private void setUser2(UserBaseInfo entUserInfoBean) {
        // Personal-build renderer: it fills only name, avatar, sex, phone, email and remark, and
        // always sets the remark to "无"; the enterprise rows are left as the layout defines them.
        if (entUserInfoBean == null) {
            return;
        }
        this.imgurl = entUserInfoBean.getImgurl();
        this.username = entUserInfoBean.getNickname();
        tvName.setText(entUserInfoBean.getNickname());
        GlideUtils.setCircleImage(mContext, entUserInfoBean.getImgurl(), iv_Portrait);
        // Only sex "0" shows the women icon; null or any other value shows the man icon.
        if (entUserInfoBean.getSex() != null && entUserInfoBean.getSex().equals("0")) {
            iv_Sex.setImageResource(R.drawable.icon_women);
        } else {
            iv_Sex.setImageResource(R.drawable.icon_man);
        }
        // Masking keeps the first three and the last four characters around four stars, so
        // "12345678901" becomes "123****8901"; an empty phone shows "无".
        if (isHidePhone) {
            String phone = entUserInfoBean.getPhone();
            tvPersonPhone.setText(TextUtils.isEmpty(phone) ? "无" :
                    phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
        } else {
            tvPersonPhone.setText(TextUtils.isEmpty(entUserInfoBean.getPhone()) ? "无" : entUserInfoBean.getPhone());
        }
        tvEmail.setText(TextUtils.isEmpty(entUserInfoBean.getEmail()) ? "无" : entUserInfoBean.getEmail());
        tvRemark.setText("无");
    }

    /**
     * 显示企业人员信息
     */
    private void setUser(EntUserInfoBean entUserInfoBean) {
        // Enterprise renderer, called only after a successful member request; each text row falls
        // back to "无" when its field is empty.
        if (entUserInfoBean == null) {
            return;
        }
        this.imgurl = entUserInfoBean.getImgurl();
        this.username = entUserInfoBean.getNickname();
        tvName.setText(entUserInfoBean.getNickname());
        GlideUtils.setCircleImage(mContext, entUserInfoBean.getImgurl(), iv_Portrait);
        if (entUserInfoBean.getSex() != null && entUserInfoBean.getSex().equals("0")) {
            iv_Sex.setImageResource(R.drawable.icon_women);
        } else {
            iv_Sex.setImageResource(R.drawable.icon_man);
        }
        // The caid field is what fills the job-number row.
        tvJobNum.setText(TextUtils.isEmpty(entUserInfoBean.getCaid()) ? "无" : entUserInfoBean.getCaid());
        if (isHidePhone) {
            String phone = entUserInfoBean.getPhone();
            tvPersonPhone.setText(TextUtils.isEmpty(phone) ? "无" :
                    phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
        } else {
            tvPersonPhone.setText(TextUtils.isEmpty(entUserInfoBean.getPhone()) ? "无" : entUserInfoBean.getPhone());
        }
        tvTelePhone.setText(TextUtils.isEmpty(entUserInfoBean.getTel()) ? "无" : entUserInfoBean.getTel());
        tvEmail.setText(TextUtils.isEmpty(entUserInfoBean.getEmail()) ? "无" : entUserInfoBean.getEmail());
        tvCompanyName.setText(TextUtils.isEmpty(entUserInfoBean.getSsdwname()) ? "无" : entUserInfoBean.getSsdwname());
        tvDept.setText(TextUtils.isEmpty(entUserInfoBean.getDeptname()) ? "无" : entUserInfoBean.getDeptname());

        if (StringUtil.isNotEmpty(entUserInfoBean.getPositions())) {
            tvPostition.setText(entUserInfoBean.getPositions());
        } else {
            tvPostition.setText("无");
        }

        if (StringUtil.isNotEmpty(entUserInfoBean.getDuties())) {
            tvDuties.setText(entUserInfoBean.getDuties());
        } else {
            tvDuties.setText("无");
        }

        if (StringUtil.isNotEmpty(entUserInfoBean.getRemark())) {
            // A non-empty remark goes through GifTextView.setSpanText with a new Handler instead
            // of setText; an empty one shows plain "无".
            tvRemark.setSpanText(new Handler(), entUserInfoBean.getRemark(), true);
        } else {
            tvRemark.setText("无");
        }


    }

    /**
     * 显示复制弹窗
     */
    private void copyEmail(String mail) {
        // Shows a popup with a single copy item; choosing it copies the given text and toasts
        // success. The click handler uses it for names, email, position, duties, remark, job
        // number and masked phones alike.
        new XPopup.Builder(this).asCenterList("", new String[]{"复制"}, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position == 0) {
                    ClipboardUtils.copyText(mail);
                    ToastUtils.showShort("复制成功");
                }
            }
        }).show();
    }

    /**
     * 显示复制或呼叫弹窗
     */
    private void copyOrCallPhone(final String phoneNumber) {
        // Item 0 copies the number; item 1 stores it in callPhoneNumber and goes through the
        // permission check, which dials only once CALL_PHONE is held.
        new XPopup.Builder(this).asCenterList("", new String[]{"复制", "呼叫"}, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position == 0) {
                    ClipboardUtils.copyText(phoneNumber);
                    ToastUtils.showShort("复制成功");
                } else if (position == 1) {
                    callPhoneNumber = phoneNumber;
                    checkCallPhonePermission();
                }
            }
        }).show();
    }

    /**
     * 发起手机拨号呼叫
     */
    @AfterPermissionGranted(1)
    private void checkCallPhonePermission() {
        // @AfterPermissionGranted(1) makes EasyPermissions call this method again after request
        // code 1 is granted, so the same method both asks for the permission and dials.
        if (hasCallPhonePermission()) {
            // Falls back to the personal phone row when no number was stored; ACTION_CALL dials
            // directly, with no confirmation screen in between.
            String number = callPhoneNumber != null ? callPhoneNumber : tvPersonPhone.getText().toString().trim();
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.perms_call_phone),
                    1, Manifest.permission.CALL_PHONE);
        }
    }

    private boolean hasCallPhonePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch to onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("tag", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial a dialog offers the app settings screen; returning from there reaches
        // onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
        new AppSettingsDialog.Builder(this)
                .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                .setTitle("App需要该权限")
                .setThemeResId(R.style.permissionThemeDialog)
                .build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The toast only reports whether the call permission is held after the user returns from
        // settings; it does not dial again.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Do something after user returning from app settings screen, like showing a Toast.
            String yes = getString(R.string.yes);
            String no = getString(R.string.no);
            Toast.makeText(this, getString(R.string.returned_to_activity,
                    hasCallPhonePermission() ? yes : no),
                    Toast.LENGTH_LONG).show();
        }
    }

    public void requestPostListByEntUserId(String userId, final String entId, final String accesstoken) {
        // Rx subscriber: onNext fills the post row, while onError only logs, leaving the row as it
        // was.
        new ZxUserresourceServerManager().requestPostListByEntUserId(userId, entId, accesstoken).subscribe(new Subscriber<Response<BaseBean<List<PostBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestPostListByEntUserId onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<PostBean>>> response) {
                LogUtils.d("requestPostListByEntUserId  onNext " + GsonUtil.GsonString(response.body()));
                // The HTTP status and a non-null body are checked, but not the body's own code.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        boolean isHas = false;
                        // The row shows the post whose ismaster is "1"; if several match, the last
                        // one wins because the loop keeps going. With no master it shows the first
                        // post, and with an empty list "无". For example, posts A "0" and B "1"
                        // show B, while A "0" and C "0" show A.
                        for (PostBean postBean : response.body().getData()) {
                            //职位
                            if (postBean.getIsmaster().equals("1")) {
                                tvPost.setText(postBean.getPostname());
                                isHas = true;
                            }
                        }
                        if (!isHas) {
                            if (response.body().getData().size() > 0) {
                                //默认第一个
                                tvPost.setText(response.body().getData().get(0).getPostname());
                            } else {
                                tvPost.setText("无");
                            }

                        }

                    }
                }
            }
        });
    }

    /**
     * 获取企业人员个人信息
     *
     * @param entId
     * @param userId
     * @param accesstoken
     */
    public void requestEnterUserInfoByEntIdAndUserId(final String entId, String userId, final String accesstoken) {
        // Second-stage enterprise request: on success it stores entUserInfoBean, which enables the
        // handlers that need it, and renders the profile through setUser.
        new ZxUserresourceServerManager()
                .requestEnterUserInfoByEntIdAndUserId(entId, userId, accesstoken)
                .subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the screen keeps its previous contents and
                        // entUserInfoBean keeps its previous value.
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<EntUserInfoBean>> response) {
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(response.body()));
                        // Only an HTTP 200 whose body code is 200 updates the screen; another body
                        // code shows its msg.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    entUserInfoBean = response.body().getData();
                                    LogUtils.d("获取个人信息 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
                                    setUser(entUserInfoBean);
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                });
    }


}
