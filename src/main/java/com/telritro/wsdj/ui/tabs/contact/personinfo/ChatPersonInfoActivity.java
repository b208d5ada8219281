/*
 * Shows another user's enterprise profile and lets the viewer act on it. init reads the user id
 * from the "id" extra and fetches the profile for the selected enterprise using the stored token.
 * The response is kept in entUserInfoBean and written to the views by setUser, and pull-to-refresh
 * repeats the fetch. Detail rows open the department or unit screens, dial the phone behind the
 * CALL_PHONE permission or copy the email. The send-message button asks the presenter for a
 * session, and getResult opens the chat once one comes back.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.ClipboardUtils;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.event.UpdateConversation;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.contact.personinfo.dept.LookDeptActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.unit.UnitActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.pd.PersonalDetailsPresenter;
import com.telritro.wsdj.ui.tabs.my.pd.PersonalDetailsView;
import com.telritro.wsdj.utils.ImageLoader;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.telritro.wsdj.utils.message.MessageUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.photoview.PhotoViewAttacher;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Serves as the presenter's view, receiving getResult and the loading callbacks, and as the
 * EasyPermissions callback target for the call-permission flow.
 */
public class ChatPersonInfoActivity extends BaseNoTitleActivity<PersonalDetailsPresenter> implements PersonalDetailsView.IpdView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rl_alias)
    RelativeLayout rlAlias;

    @BindView(R.id.rl_enterprise)
    RelativeLayout rlEnterprise;

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(com.zx.dmxd.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_duties)
    TextView tvDuties;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mailbox)
    TextView tvMailbox;
    @BindView(R.id.tv_postition)
    TextView tvPostition;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    @BindView(R.id.rl_site)
    RelativeLayout rlSite;

    @BindView(R.id.rl_mailbox)
    RelativeLayout rlMailbox;
    @BindView(R.id.rl_complaint)
    RelativeLayout rlComplaint;

    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_alias)
    TextView tvAlias;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Request codes passed to startActivityForResult for the camera and album picks.
     */
    private static int CAMERA_REQUEST_CODE = 1;
    /**
     * 相册请求返回码
     */
    private static int ALBUM_REQUEST_CODE = 2;
    /**
     * 剪裁请求返回码
     */
    private static int CROP_REQUEST_CODE = 3;

    private static int UPDATEDATA_CODE = 4;
    AlertDialog dialog;
    PhotoViewAttacher mAttacher;
    View uploading;

    /**
     * Destination of a camera capture; a new file is created for each shot and named with the
     * current time in milliseconds.
     */
    private File tempFile;

    /**
     * Filled in by setUser and used when a chat session is created, so both are null until a
     * profile arrives.
     */
    private String imgurl;
    private String username;

    /**
     * Entries of the email popup; index 0 is the copy action that copyEmail checks for.
     */
    String[] op = new String[]{"复制"};
    /**
     * Image opened by the full-screen viewer on iv_top; it stays empty until a profile loads.
     */
    String maxImageUrl = "";

    /**
     * The token is read once when the activity is constructed and is reused for every fetch,
     * refreshes included.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * The last loaded profile. It is null until the first successful response, which is why the
     * complaint and dialing paths check it first.
     */
    private EntUserInfoBean entUserInfoBean;
    /**
     * An id that is missing or empty means getUserInfoBase sends no request.
     */
    private String id;
    /**
     * One listener handles the five detail rows registered in init; the rl_site case does nothing.
     */
    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.rl_alias:
                    // The department and unit screens receive the loaded bean, which is still null
                    // if they are opened before the profile arrives.
                    startActivity(LookDeptActivity.newInstance(mContext, entUserInfoBean));
                    break;
                case R.id.rl_phone:
                    checkCallPhonePermission();
                    break;
                case R.id.rl_enterprise:
                    startActivity(UnitActivity.newInstance(ChatPersonInfoActivity.this, entUserInfoBean));
                    break;
                case R.id.rl_site:
                    break;
                case R.id.rl_mailbox:
                    copyEmail();
                    break;
            }
        }
    };

    /**
     * Launch helper; the "id" extra is the only input this screen reads from its intent.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, ChatPersonInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick(R.id.rl_complaint)
    public void clickComplaint(){
        // Nothing happens until a profile has loaded.
        if(null != entUserInfoBean){
            Intent intent = new Intent(this, TBSActivity.class);
            // The complaint URL carries the token, the client id, the nickname (URL-encoded so
            // spaces and CJK characters survive the query string) and the user id.
            intent.putExtra("url",ApiName.General_Api.complaint_url+"access_token="+MmkvUtil.getInstance().getToken()+"&appid="+ Constants.CLIENT_ID+"&complaintname="+Uri.encode(entUserInfoBean.getNickname())+"&complaintid="+entUserInfoBean.getUserid());
            intent.putExtra("titleName",ChatPersonInfoActivity.class.getSimpleName());
            // The logged copy masks the token as *** and leaves the nickname unencoded.
            Logger.d("投诉链接：" + ApiName.General_Api.complaint_url+"access_token=***&appid="+ Constants.CLIENT_ID+"&complaintname="+entUserInfoBean.getNickname()+"&complaintid="+entUserInfoBean.getUserid());
            startActivity(intent);
        }
    }


    @Override
    protected PersonalDetailsPresenter getPresenter() {
        return new PersonalDetailsPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_personinfo_detail;
    }

    @Override
    protected void init() {
        super.init();
        if (getIntent() != null) {
            // The id must be read before the first fetch on the next line.
            id = getIntent().getStringExtra("id");
        }
        getUserInfoBase();
        // The pull-to-refresh spinner also serves as the loading indicator for showLoading and
        // closeLoading.
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), R.color.black));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUserInfoBase();
            }
        });
        mAttacher = new PhotoViewAttacher(ivTop);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_email_back, 0, 0, 0);
        tvTitle.setText(getString(R.string.personal_information));
        // Inflates the photo-source chooser; its three buttons start an album pick, start a camera
        // capture, or dismiss dialog.
        uploading = LayoutInflater.from(mContext).inflate(R.layout.uploading_hand_layout, null);
        TextView mPhotoAlbum = uploading.findViewById(R.id.tv_photo_album);
        TextView mPhotograph = uploading.findViewById(R.id.tv_take_photos);
        TextView mDownloadBtn = uploading.findViewById(R.id.tv_close);

        mPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPicFromAlbm();

            }
        });
        mPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPicFromCamera();
            }
        });
        mDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rlAlias.setOnClickListener(clickListener);
        rlEnterprise.setOnClickListener(clickListener);
        rlPhone.setOnClickListener(clickListener);
        rlSite.setOnClickListener(clickListener);
        rlMailbox.setOnClickListener(clickListener);
    }

    private void getUserInfoBase() {
        if (!TextUtils.isEmpty(id)) {
            // The enterprise comes from Constants.userSelectEnterpriseId rather than from the
            // intent, and only the user id varies per launch.
            requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, id, access_token);
        }
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.iv_top, R.id.rl_site, R.id.rl_alias, R.id.rl_enterprise, R.id.bt_send_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case R.id.iv_top:
                // The viewer opens from ivTop's position and shows maxImageUrl.
                new XPopup.Builder(mContext)
                        .asImageViewer(ivTop, maxImageUrl, new ImageLoader())
                        .show();
                break;
            case R.id.bt_send_message:
                // The session is built from id, username and imgurl; before the profile loads, the
                // last two are still null.
                ImSession imSession = MessageUtils.createConversation(id, username, imgurl);
                // The presenter's reply comes back through getResult.
                mPresenter.createSession(imSession);
                break;
            default:
                break;
        }
    }


    /**
     * 复制邮箱
     */
    private void copyEmail() {
        // Shows a centered list with a single entry. Choosing it copies whatever tvMailbox
        // displays, which is "无" when the profile has no email.
        new XPopup.Builder(this)
                .asCenterList("", op, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            ClipboardUtils.copyText(tvMailbox.getText().toString());
                            ToastUtils.showShort("复制成功");
                        }
                    }
                })
                .show();
    }


    @Override
    public void getResult(BaseBean<ImSession> result) {
        // A body code of 200 means the session request succeeded; any other code has its message
        // shown as a toast.
        if (result.getCode() == 200) {
            ImSession imSession = result.getData();
            // A session without a conversation id is treated as a failed creation.
            if (StringUtil.isNotEmpty(imSession.getConId())) {
                // Uses the cached profile image, because the returned session's image is
                // overwritten.
                imSession.setSessionimg(imgurl);
                // Hands the session over through FlashBucket under key 6 and sets
                // ChatActivity.type to the same 6 before the chat is launched.
                FlashBucket.instance().put(6, imSession);
                ChatActivity.type = 6;
                startActivity(new Intent(ChatPersonInfoActivity.this, ChatActivity.class));
                // Posts an UpdateConversation event on the default EventBus after the chat is
                // started.
                EventBus.getDefault().post(new UpdateConversation());
            } else {
                ToastUtils.showShort("会话创建失败，请重新创建.");
            }
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void openCore(BaseBean bean) {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {
        // The null check lets these callbacks be called before the spinner has been bound.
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

    /**
     * A null profile returns early, so the views keep their earlier values.
     */
    private void setUser(EntUserInfoBean entUserInfoBean) {
        if (entUserInfoBean == null) {
            return;
        }
        // Cached for the chat session and for the full-screen viewer.
        imgurl = entUserInfoBean.getImgurl();
        username = entUserInfoBean.getNickname();
        GlideUtils.setCircleImage(mContext, entUserInfoBean.getImgurl(), ivTop);
        tvName.setText(entUserInfoBean.getNickname());
        // Sex "1" shows R.string.man; any other value, null included, shows R.string.woman.
        tvSex.setText("1".equals(entUserInfoBean.getSex()) ? R.string.man : R.string.woman);
        // Each empty text field falls back to "无", so a profile with no phone shows "无" rather
        // than a blank.
        tvPhone.setText(TextUtils.isEmpty(entUserInfoBean.getPhone()) ? "无" : entUserInfoBean.getPhone());
        tvCompanyName.setText(TextUtils.isEmpty(entUserInfoBean.getSsdwname()) ? "无" : entUserInfoBean.getSsdwname());
        tvAlias.setText(TextUtils.isEmpty(entUserInfoBean.getDeptname()) ? "无" : entUserInfoBean.getDeptname());
        maxImageUrl = entUserInfoBean.getImgurl();
        tvMailbox.setText(TextUtils.isEmpty(entUserInfoBean.getEmail()) ? "无" : entUserInfoBean.getEmail());
        tvSite.setText(TextUtils.isEmpty(entUserInfoBean.getTel()) ? "无" : entUserInfoBean.getTel());

        tvBirthday.setText(StringUtil.isNotEmpty(entUserInfoBean.getBirthday()) ? entUserInfoBean.getBirthday() : "无");
        tvDuties.setText(StringUtil.isNotEmpty(entUserInfoBean.getDuties()) ? entUserInfoBean.getDuties() : "无");
        tvPostition.setText(StringUtil.isNotEmpty(entUserInfoBean.getPositions()) ? entUserInfoBean.getPositions() : "无");
    }

    /**
     * 相机拍照
     */
    private void getPicFromCamera() {
        // The photo goes to the root of external storage as a jpg.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, Constants.getFileProviderName(), tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 相册选择图片
     */
    private void getPicFromAlbm() {
        // Picks an image of any type from the gallery; the result returns with ALBUM_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    private void callPhone() {
        // Dials the loaded profile's phone number, and does nothing when there is none.
        String phone = entUserInfoBean == null ? null : entUserInfoBean.getPhone();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_CALL places the call without further confirmation, which is why CALL_PHONE must
        // be granted first; surrounding spaces are trimmed from the number.
        Intent intent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + phone.trim()));
        startActivity(intent);
    }

    /**
     * Request code 1 ties this method to the request below, so once the permission is granted
     * EasyPermissions calls it again and the dial goes through.
     */
    @AfterPermissionGranted(1)
    private void checkCallPhonePermission() {
        if (hasCallPhonePermission()) {
            callPhone();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.perms_call_phone),
                    1, Manifest.permission.CALL_PHONE);
        }
    }

    private boolean hasCallPhonePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Results are forwarded to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs the grant; the dialing itself happens through the AfterPermissionGranted
        // method.
        Log.d("tag", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial leads to a dialog pointing to the app settings; coming back from that screen
        // arrives in onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
        new AppSettingsDialog.Builder(this)
                .setThemeResId(R.style.permissionThemeDialog)
                .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                .setTitle("App需要该权限")
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reports whether CALL_PHONE is granted now; the call is not retried automatically.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String yes = getString(R.string.yes);
            String no = getString(R.string.no);

            // Do something after user returned from app settings screen, like showing a Toast.
            Toast.makeText(this, getString(R.string.returned_to_activity,
                    (hasCallPhonePermission()) ? yes : no),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 根据企业ID和用户ID查询个人信息
     *
     * @param enterpriseid
     * @param userid
     */
    public void requestEnterUserInfoByEntIdAndUserId(
            String enterpriseid,
            String userid,
            String access_token
    ) {

        // Each call opens a new subscription, and the loading state ends in either onCompleted or
        // onError.
        new ZxUserresourceServerManager().requestEnterUserInfoByEntIdAndUserId(
                enterpriseid,
                userid,
                access_token
        ).subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {

            @Override
            public void onCompleted() {
                closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                closeLoading();
                // ExceptionUtil maps the throwable to a readable message, which is logged and
                // shown as a toast.
                String message = ExceptionUtil.handleException(e).message;
                LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + message);
                ToastUtils.showShort(message);
            }

            @Override
            public void onNext(Response<BaseBean<EntUserInfoBean>> response) {
                LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(response.body()));
                // A profile is applied only for an HTTP 200 that has a body; any other response is
                // only logged.
                if (response.code() == 200 && response.body() != null) {
                    if (response.code() == 200) {//鉴定code
                        // The data is stored even when null; setUser then returns early and the
                        // screen keeps its previous values.
                        entUserInfoBean = response.body().getData();
                        LogUtils.d("获取个人信息 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
                        setUser(entUserInfoBean);
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }
        });
    }

}
