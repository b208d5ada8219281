/*
 * Shows a team invite QR code for the chosen department and lets the user refresh, copy, save and
 * share it. init works out the department from intent extras or from the globally selected
 * enterprise, fills the header and asks the presenter for the latest invite code. The presenter
 * answers through returnLatestInviteCode, which shows the code and its expiry. When there is no
 * usable code, it falls into getInviteCode to request a new one, and the reply in returnInviteCode
 * fetches the latest code again. expiredate and presentdate carry the expiry check between these
 * callbacks, and sharing works only after a save has written imgFile.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.ai.ocr.FileUtil;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserNotifyBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberPresenter;
import com.telritro.wsdj.utils.EncodingUtils;
import com.telritro.wsdj.utils.ImageUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.ShareUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过二维码添加成员
 */
public class AddByQrCodeActivity extends BaseNoTitleActivity<AddMemberPresenter> implements AddMemberContract.View {

    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    private String enterpriseId;//部门id
    private String enterpriseName;//部门名称
    private String qyLogo;//企业LOGO
    /**
     * Read once when the activity is constructed; every presenter request and the logo download
     * URL reuse this token.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Last expiry string sent by getInviteCode, in the format produced by getExpireTime.
     */
    private String expireTime = "";//二维码过期时间
    /**
     * Set only after a successful save; the share button checks that it is non-null and exists
     * before sharing.
     */
    private File imgFile;

    @BindView(R.id.tv_dept_name)
    TextView tv_dept_name;
    @BindView(R.id.tv_team_invite_code)
    TextView tv_team_invite_code;
    @BindView(R.id.ln_reset)
    LinearLayout ln_reset;
    @BindView(com.zx.dmxd.R.id.rl_my_qr_code)
    RelativeLayout rl_my_qr_code;
    @BindView(R.id.ln_save_to_local)
    LinearLayout ln_save_to_local;
    @BindView(R.id.tv_not_join_enterprise)
    TextView tv_not_join_enterprise;

    @BindView(R.id.tv_qr_code_disable_time)
    TextView tv_qr_code_disable_time;

    @BindView(R.id.iv_team_qr_code)
    ImageView iv_team_qr_code;

    /**
     * Both stamps are taken at construction, expiredate first, so expiredate <= presentdate holds
     * until returnLatestInviteCode stores the server expiry.
     */
    private Long expiredate = System.currentTimeMillis();//邀请码过期时间
    private Long presentdate = System.currentTimeMillis();//当前时间

    /**
     * Created in init and used by checkPermissions to request storage access.
     */
    private RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_by_qr_code;
    }

    @Override
    protected void init() {
        // Fields must be bound before any view below is touched.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        tvTitle.setText("团队二维码");
        ivBack.setVisibility(View.VISIBLE);
        // A non-empty deptId extra selects a specific department with its name and logo; otherwise
        // the globally selected enterprise is used and qyLogo stays null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            enterpriseId = getIntent().getStringExtra("deptId");
            enterpriseName = getIntent().getStringExtra("deptName");
            qyLogo = getIntent().getStringExtra("qyLogo");
        } else {
            enterpriseId = Constants.userSelectEnterpriseId;
            enterpriseName = Constants.userSelectEnterpriseName;
        }
        LogUtils.d("当前单位 " + enterpriseName + " " + enterpriseId);
        LogUtils.d("当前企业 " + Constants.userSelectEnterpriseName + " " + Constants.userSelectEnterpriseId);


        // An empty id means the user has no enterprise, so the QR area and save row are hidden and
        // the notice is shown instead.
        if (!"".equals(enterpriseId)) {//已经加入企业
            if (enterpriseId.equals(Constants.userSelectEnterpriseId)) {//单位id与企业id一致
                tv_dept_name.setText(enterpriseName);
            } else {//单位id与企业id不一致
                // Example: enterprise "A" with department "B" shows two lines, "A" then "B".
                tv_dept_name.setText(Constants.userSelectEnterpriseName + "\n" + enterpriseName);

            }
            tv_not_join_enterprise.setVisibility(View.GONE);
        } else {//未加入企业
            rl_my_qr_code.setVisibility(View.GONE);
            ln_save_to_local.setVisibility(View.GONE);
            tv_not_join_enterprise.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, including the empty id; the answer arrives in
        // returnLatestInviteCode.
        mPresenter.requestLatestInviteCode(access_token, enterpriseId);
    }

    /*获取二维码过期时间*/
    public String getExpireTime(int time) {
        // Returns the current time plus time minutes as a GMT+08 timestamp; time 1440 adds
        // 1440*1000*60 = 86,400,000 ms, which is 24 hours and still fits in an int.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 设置时区为中国标准时间
        df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return df.format(new Date(System.currentTimeMillis() + time * 1000 * 60));

    }

    /**
     * Requests a new code only when the stored expiry is not after the stored present time;
     * otherwise it only tells the user the code is still valid, and with no enterprise it does
     * nothing.
     */
    private void getInviteCode() {//获取邀请码
        if (!"".equals(enterpriseId)) {//已经加入企业
            if (TextUtils.isEmpty(expiredate + "") || TextUtils.isEmpty(presentdate + "")) {
                ToastUtils.showShort("请稍等，正在获取数据");
                return;
            }
            // Example: expiredate 1000 and presentdate 2000 count as expired, so a 24-hour code is
            // requested and the reply comes to returnInviteCode.
            if (expiredate <= presentdate) {//邀请码失效时间 小于 当前时间 可以 生成邀请码
                expireTime = getExpireTime(24 * 60);//邀请码有效时间
                mPresenter.requestGenerateInviteCode(access_token, enterpriseId, "8", expireTime);
            } else {
                ToastUtils.showShort("当前邀请码仍在有效期");
            }
        }

    }


    @Override
    protected AddMemberPresenter getPresenter() {
        return new AddMemberPresenter(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    /**
     * Handles back, copy, reset, save and share; the view binding class routes each of these
     * views' clicks here.
     */
    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.ln_reset, R.id.tv_team_invite_code, com.zx.dmxd.R.id.tv_sava_to_local, com.zx.dmxd.R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                // Listeners are notified through EventBus before finishing, the same as in
                // onBackPressed.
                EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
                finish();
                break;
            case R.id.tv_team_invite_code:
                copyText(tv_team_invite_code.getText().toString());
                break;
            case R.id.ln_reset:
                try {
                    // Unlike getInviteCode, reset always requests a fresh 24-hour code, whatever
                    // the current expiry.
                    mPresenter.requestGenerateInviteCode(access_token, enterpriseId, "8", getExpireTime(24 * 60));//邀请码有效时间
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case com.zx.dmxd.R.id.tv_sava_to_local:
                checkPermissions();
                break;
            case com.zx.dmxd.R.id.tv_share:
                // Sharing needs the file written by saveImageToLocal during this activity's
                // lifetime.
                if (imgFile != null && imgFile.exists()) {
                    ShareUtils.systemShare(mContext, imgFile);
                } else {
                    ToastUtils.showShort("请先保存二维码");
                }
                break;
        }
    }

    /**
     * 检测权限
     * 文件读写
     */
    private void checkPermissions() {
        // Above Lollipop, write access is requested at runtime. Granting it saves the image, a
        // plain denial shows a toast, and a denial with don't-ask-again opens the settings dialog.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            rxPermissions
                    .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                saveImageToLocal();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                com.ralverex.base.utils.ToastUtils.showShort("权限被拒绝，保存图片到本地需要您授予权限才能使用");
                            } else {
                                DeniedPermissionWithAskNeverAgain();
                            }
                        }
                    });
        } else {
            saveImageToLocal();
        }

    }

    private void DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(this, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The positive button opens this app's system settings page; any other
                        // action only closes the dialog.
                        if (which == DialogAction.POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }

    private void saveImageToLocal() {
        // The image goes into the Camera folder under DCIM on external storage, and its name
        // carries a FileUtil.getTime() value.
        String imgPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        String imgName = "团队二维码_" + FileUtil.getTime() + ".png";
        // Called once ImageUtil has drawn rl_my_qr_code into a bitmap; imgFile is set only when
        // the write succeeds, and that is what enables sharing.
        CacheResult result = new CacheResult() {
            @Override
            public void result(Bitmap bitmap) {
                boolean saveFlag = ImageUtil.savePhotoToSDCard(mContext, bitmap, imgPath, imgName);
                if (saveFlag) {
                    imgFile = new File(imgPath, imgName);
                    ToastUtils.showShort("已保存");
                } else {
                    ToastUtils.showShort("保存失败");
                }
            }
        };
        ImageUtil.getBitmapFromView(this, rl_my_qr_code, result);

    }

    /**
     * Puts the text on the system clipboard as plain text, replacing what was there, then confirms
     * it with a toast.
     */
    private void copyText(String s) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText(null, s);

        //添加ClipData对象到剪切板中
        cmb.setPrimaryClip(clipData);
        ToastUtils.showShort("已复制：" + s);
    }


    /**
     * Builds a JSON payload from a fixed flag, the invite code and enterpriseId, then loads the
     * department logo and draws a 500x500 QR code of that JSON with the logo at its centre.
     */
    public void generateQrCode(String text) {
        LogUtils.d("生成二维码 text = " + text);
        try {
            JSONObject object = new JSONObject();
            object.put("flag", "daimaxiongdiyaoqingma");
            object.put("invitedCode", text);
            object.put("enterpriseId", enterpriseId);
            // qyLogo and the token go into the query string; a null qyLogo becomes the text "null"
            // through string concatenation.
            String url = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?" +
                    "fileId=" + qyLogo + "&access_token=" + access_token;

            // The QR image is set when the logo bitmap reaches onResourceReady, or with the default
            // logo when loading fails; until then the ImageView keeps its previous content.
            Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_dept_default)
                    .error(R.mipmap.icon_dept_default)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // 以单位LOGO为中心图生成二维码
                            Bitmap bitMap = EncodingUtils.createQRCode(object.toString(), 500, 500, resource);
                            iv_team_qr_code.setImageBitmap(bitMap);

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // Same payload, centred on the bundled default department icon.
                            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_dept_default);
                            iv_team_qr_code.setImageBitmap(EncodingUtils.createQRCode(object.toString(), 500, 500, logo));
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void returnApplyDealWithProcess(BaseBean<List<DealWithProcessBean>> bean) {

    }

    @Override
    public void returnApprovalList(BaseBean<ApprovalListsBean> listApprovalsBean) {

    }

    @Override
    public void returnApprovalJoinUser(BaseBean bean) {

    }

    /**
     * Reply to a generate request from getInviteCode or reset; on success it reloads the latest
     * code so that the new code and expiry are shown.
     */
    @Override
    public void returnInviteCode(BaseBean bean) {
        if (bean.isSuccess()) {
            ToastUtils.showShort("刷新成功");
            mPresenter.requestLatestInviteCode(access_token, enterpriseId);
        } else {
            ToastUtils.showShort("重置失败");
        }

    }

    @Override
    public void returnLatestInviteCode(BaseBean bean) {
        // The data object is serialized back to JSON with Gson and then parsed to read code and
        // expiredate; a missing key throws JSONException, which is only printed.
        LogUtils.d("获取最新邀请码 baseBean = " + GsonUtils.toJson(bean));
        if (bean.isSuccess()) {
            try {

                if (!TextUtils.isEmpty(GsonUtils.toJson(bean.getData()))) {
                    String inviteCode = GsonUtils.toJson(bean.getData());
                    JSONObject jsonObject = new JSONObject(inviteCode);
                    String str = jsonObject.getString("code");
                    // A code of "null" or empty counts as no code; both stamps are then reset to
                    // now, so getInviteCode sees an expired state and generates one.
                    if (!"null".equals(str) && !TextUtils.isEmpty(str)) {
                        // The QR code and text are drawn before the expiry check, so an expired
                        // code stays visible until the regenerated one arrives.
                        generateQrCode(str);
                        tv_team_invite_code.setText(str);
                        expiredate = jsonObject.getLong("expiredate");//邀请码过期时间
                        presentdate = System.currentTimeMillis();
                        // Example: expiredate 5000 with now 4000 shows the expiry time; expiredate
                        // 3000 with now 4000 calls getInviteCode, which requests a new code.
                        if (expiredate >= presentdate) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String start_date = simpleDateFormat.format(new Date(expiredate));
                            String end_date = simpleDateFormat.format(new Date(presentdate));
                            tv_qr_code_disable_time.setText(start_date);
                            LogUtils.d("获取最新邀请码 邀请码有效时间 " + expiredate + " " + start_date + " 当前时间 " + presentdate + " " + end_date);

                        } else {
                            getInviteCode();
                        }
                    } else {
                        expiredate = System.currentTimeMillis();//邀请码过期时间
                        presentdate = System.currentTimeMillis();
                        getInviteCode();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The server's failure message is shown as it is.
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnInvitedByPhoneNumber(BaseBean bean) {

    }

    @Override
    public void returnDistributeDeptAndPost(BaseBean baseBean) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed so that listeners are notified whenever the screen is
        // left with the system back key as well.
        EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
    }

    /**
     * Callback for ImageUtil.getBitmapFromView, which delivers the rendered view bitmap.
     */
    public interface CacheResult {
        public void result(Bitmap bitmap);
    }
}
