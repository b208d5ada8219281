/*
 * Shows the signed-in user's avatar and lets them replace it with a camera shot or an album photo.
 * Each path needs a runtime permission grant first, and the result is previewed in ResultActivity.
 * The UpdateHeader event then returns the chosen file path, which is sent as a JPEG base64 data
 * URI. Constants.isPersionalVersion decides the route: enterprise users go through
 * requestUpdateUserInfo, and personal users go through the presenter. The profile object that the
 * upload modifies (entUserInfoBean or userInfo) is only filled by the initial fetch in init, so
 * that fetch has to finish before an upload event arrives. Each successful upload posts
 * UpdateHeaderEvent, which makes this screen fetch the profile again and reload the avatar.
 */
package com.telritro.wsdj.ui.tabs.my.update.header;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.event.header.UpdateHeader;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.model.user.UserHead;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.update.header.presenter.UpdateHeaderContract;
import com.telritro.wsdj.ui.tabs.my.update.header.presenter.UpdateHeaderPresenter;
import com.telritro.wsdj.utils.ConvertUtil;
import com.telritro.wsdj.utils.FileUtils;
import com.telritro.wsdj.utils.NotificationUtils;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.telritro.wsdj.utils.upload.PhotoSelectUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.io.File;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Subscriber;

public class UpdateHeaderActivity extends BaseNoTitleActivity<UpdateHeaderPresenter> implements UCropFragmentCallback, UpdateHeaderContract.View {

    /**
     * Public, static and not final, so any class can read or reassign this "imgUrl" key; none of
     * the code here reads it.
     */
    public static String imgurl = "imgUrl";
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_showHead)
    ImageView ivHead;
    private PopupMenu mPopupMenu;
    private PhotoSelectUtils photoSelectUtils;
    private UCropFragment fragment;
    /**
     * Zero means "no custom icon": onCreateOptionsMenu then falls back to ucrop_ic_done; the
     * widget color tints both menu icons.
     */
    private int mToolbarCropDrawable;
    /**
     * Stays empty until an UpdateHeader event arrives, and returnUploadHeaderResult only rewrites
     * the cached login profile when it is non-empty.
     */
    private String headPath = "";
    private Toolbar toolbar;
    /**
     * Set by loadingProgress; onPrepareOptionsMenu shows the loader item when true and the crop
     * item when false.
     */
    private boolean mShowLoader;
    private int mToolbarWidgetColor;
    /**
     * Both the user id and the token are read once, when the activity is constructed, so a login
     * change during this screen's life is not picked up here.
     */
    private String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
    private String uploadImgUri;
    /**
     * userInfo is filled by returnUserDataResult (personal path) and entUserInfoBean by
     * requestEnterUserInfoByEntIdAndUserId (enterprise path); uploadHeader edits and resends
     * whichever one applies.
     */
    private UserData userInfo;
    private EntUserInfoBean entUserInfoBean;
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * Plain launcher with no extras; everything the screen needs comes from AccountUtil, MMKV and
     * Constants.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UpdateHeaderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_header;
    }

    @Override
    protected UpdateHeaderPresenter getPresenter() {
        return new UpdateHeaderPresenter(mContext, this);
    }

    @Override
    protected void init() {
        super.init();
        // Enterprise builds load the member record for the currently selected enterprise; personal
        // builds ask the presenter, whose answer comes back through returnUserDataResult.
        if (!Constants.isPersionalVersion) {
            requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
        } else {
            mPresenter.requestUserData(userId);
        }
        tvTitle.setText(getString(R.string.tv_head_portrait));
        ivBack.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.VISIBLE);
        tvAdd.setText("修改头像");
        // Must run during init, because the permission callbacks and onActivityResult dereference
        // photoSelectUtils.
        initPhotoSelectUtil();
    }

    private void initPhotoSelectUtil() {
        photoSelectUtils = new PhotoSelectUtils(this, new PhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                LogUtils.d("返回的图片路径: \n"
                        + "图片路径: " + outputFile.getAbsolutePath() + "\n"
                        + "图片url: " + outputUri.toString());
                // Records and compresses the cropped file, then shows it as a crop result does
                // (handleCropResult); its 确定 posts the UpdateHeader event that uploadHeader sends.
                uploadImgUri = outputFile.toString();
                FileUtils.compressHeader(uploadImgUri);
                ResultActivity.startWithUri(UpdateHeaderActivity.this, outputUri);
            }
        }, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadHeader(UpdateHeader header) {
        LogUtils.d("接收订阅  header = " + GsonUtil.toJson(header));
        headPath = header.getPath();
        if (!Constants.isPersionalVersion) {
            LogUtils.d("接收订阅  更新企业用户头像");
            entUserInfoBean.setAvatar("data:image/jpeg;base64," + ConvertUtil.getImageUri(header.getPath()));
            requestUpdateUserInfo(entUserInfoBean, access_token);
        } else {
            LogUtils.d("接收订阅  更新普通用户头像");
            userInfo.setSortno("");
            userInfo.setAvatar("data:image/jpeg;base64," + ConvertUtil.getImageUri(header.getPath()));
            mPresenter.RequestUploadHeader(userInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderEvent(UpdateHeaderEvent updateHeaderEvent) {
        LogUtils.d("接收订阅  更新头像");
        if (!Constants.isPersionalVersion) {
            requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
        } else {
            mPresenter.requestUserData(userId);
        }
    }

    @Override
    public void returnUploadHeaderResult(BaseBean baseBean) {
        LogUtils.d("上传头像返回的结果: " + baseBean.getData().toString());
        if (!TextUtils.isEmpty(headPath)) {
            updateHeadView();
        }
        mPresenter.requestUserData(userId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void returnUserDataResult(BaseBean<UserData> baseBean) {
        userInfo = baseBean.getData();
        if (baseBean.isSuccess() && userInfo != null) {
            UserHead userHead = new UserHead(userInfo.getUserid(), userInfo.getImgurl());
            mPresenter.requestUploadMemberHeader(userHead);
            GlideUtils.setCircleImage(mContext, userInfo.getImgurl(), ivHead);
        }
    }

    @Override
    public void returnUploadMemberHeaderResult(BaseBean baseBean) {
        LogUtils.d("更新头像返回的结果: " + baseBean.getData().toString());
    }

    /**
     * Stores the local file path, not a server URL, as the cached login user's image under the
     * "USER_INFO" key. It then notifies subscribers and sets the shared static flag
     * ConstantUtil.isUpDateHeader.
     */
    private void updateHeadView() {
        TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
        userInfo.setImgurl(headPath);
        AccountUtil.getInstance().setUserInfo("USER_INFO", userInfo);
        LogUtils.d("设置头像 ->getImgurl = " + userInfo.getImgurl());
        EventBus.getDefault().post(new UpdateHeaderEvent());
        ConstantUtil.isUpDateHeader = true;
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.zx.dmxd.R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_add) {
            showPoPup(view);
        }
    }

    /**
     * The popup is created once, anchored to the first view passed in, and later calls reuse it
     * with its listener.
     */
    private void showPoPup(View view) {
        if (mPopupMenu == null) {
            mPopupMenu = new PopupMenu(mContext, view);
            mPopupMenu.inflate(R.menu.menu_select_head);
            mPopupMenu.setOnMenuItemClickListener(mOnMenuItemClickListener);
        }
        mPopupMenu.show();
    }

    private PopupMenu.OnMenuItemClickListener mOnMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The camera needs storage plus camera permission (code 10001), while the album needs
            // storage only (code 10002). These codes route the outcome to the matching
            // @PermissionSuccess or @PermissionFail method below. Returning true marks the item as
            // handled; unknown items return false.
            switch (item.getItemId()) {
                case R.id.tv_take_photo:
                    PermissionGen.with(UpdateHeaderActivity.this)
                            .addRequestCode(10001)
                            .permissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .request();
                    return true;
                case R.id.tv_head_album:
                    PermissionGen.needPermission(UpdateHeaderActivity.this, 10002,
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            });
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * 相机权限通过
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        photoSelectUtils.takePhoto();
    }

    /**
     * 相册权限通过
     */
    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        photoSelectUtils.selectPhoto();
    }

    /**
     * 相机权限被拒
     */
    @PermissionFail(requestCode = 10001)
    private void showTip1() {
        showDialog();
    }

    /**
     * 相册权限被拒
     */
    @PermissionFail(requestCode = 10002)
    private void showTip2() {
        showDialog();
    }

    /**
     * Both denial codes share this dialog. The positive button sends the user to the settings
     * screen through NotificationUtils.gotoSet, and the negative button only dismisses it.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框的图标
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // 设置对话框的标题
        builder.setTitle("权限申请提示");
        // 设置对话框的内容
        builder.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            // 给按钮注册一个事件监听
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NotificationUtils.gotoSet(mContext);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // 创建对话框
        AlertDialog alertDialog = builder.create();
        // 显示对话框
        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, PermissionGen never sees the grant result, so neither
        // takePhoto/selectPhoto nor the denial dialogs would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Hands the camera or album result to PhotoSelectUtils, which calls the onFinish listener
        // set up in initPhotoSelectUtil.
        photoSelectUtils.attachToActivityForResult(requestCode, resultCode, intent);
    }

    @Override
    public void loadingProgress(boolean showLoader) {
        mShowLoader = showLoader;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_crop).setVisible(!mShowLoader);
        menu.findItem(R.id.menu_loader).setVisible(mShowLoader);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);

        // Change crop & loader menu icons color to match the rest of the UI colors

        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);
        Drawable menuItemLoaderIcon = menuItemLoader.getIcon();
        if (menuItemLoaderIcon != null) {
            try {
                // mutate() gives this menu item its own drawable state, so the color filter does
                // not tint other users of the same resource. If tinting throws
                // IllegalStateException, it is only logged and the animation still starts.
                menuItemLoaderIcon.mutate();
                menuItemLoaderIcon.setColorFilter(mToolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
                menuItemLoader.setIcon(menuItemLoaderIcon);
            } catch (IllegalStateException e) {
                Log.i(getClass().getName(), String.format("%s - %s",
                        e.getMessage(), "Therefore, override color resource (ucrop_color_toolbar_widget) in your app to make it work on pre-L devices"));
            }
            ((Animatable) menuItemLoader.getIcon()).start();
        }

        MenuItem menuItemCrop = menu.findItem(R.id.menu_crop);
        // Example: with mToolbarCropDrawable at its default 0, the stock ucrop_ic_done icon is
        // loaded and tinted.
        Drawable menuItemCropIcon = ContextCompat.getDrawable(this, mToolbarCropDrawable == 0 ? R.drawable.ucrop_ic_done : mToolbarCropDrawable);
        if (menuItemCropIcon != null) {
            menuItemCropIcon.mutate();
            menuItemCropIcon.setColorFilter(mToolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
            menuItemCrop.setIcon(menuItemCropIcon);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_crop) {
            // Cropping is only started when the crop fragment exists and is attached; otherwise
            // the tap falls through to the superclass.
            if (fragment != null && fragment.isAdded()) {
                fragment.cropAndSaveImage();
            }
        } else if (item.getItemId() == android.R.id.home) {
            removeFragmentFromScreen();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 裁剪完成后
     */
    @Override
    public void onCropFinish(UCropFragment.UCropResult result) { //裁剪完成
        // Only RESULT_OK and UCrop.RESULT_ERROR are handled; any other code shows nothing. The
        // fragment is removed after every result, whatever the code.
        switch (result.mResultCode) {
            case RESULT_OK:
                handleCropResult(result.mResultData);
                break;
            case UCrop.RESULT_ERROR:
                handleCropError(result.mResultData);
                break;
        }
        removeFragmentFromScreen();
    }

    private void handleCropResult(Intent result) {
        // The cropped image's Uri goes to ResultActivity for confirmation; if UCrop returns no
        // output, only a toast is shown.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            ResultActivity.startWithUri(UpdateHeaderActivity.this, resultUri);
        } else {
            ToastUtils.showShort(R.string.toast_cannot_retrieve_cropped_image);
        }
    }

    private void handleCropError(Intent result) {
        // Shows the crop exception's message when one is attached, and a generic error string
        // otherwise.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastUtils.showShort(cropError.getMessage());
        } else {
            ToastUtils.showShort(R.string.toast_unexpected_error);
        }
    }

    public void removeFragmentFromScreen() {
        // Removes the crop fragment and hides the crop toolbar, returning the screen to the plain
        // avatar view.
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        toolbar.setVisibility(View.GONE);
    }

    /**
     * 更新企业用户信息请求
     */
    public void requestUpdateUserInfo(EntUserInfoBean entUserInfoBean, String accsess_token) {
        // A new server manager is created on every call. Failures are only logged through
        // ExceptionUtil, and non-200 or empty responses are ignored without a message. On success,
        // the edited bean is cached through AccountUtil and UpdateHeaderEvent is posted, which
        // triggers a reload.
        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        zxUserresourceServerManager
                .requestUpdateUserInfo(entUserInfoBean, accsess_token)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestUpdateUserInfo onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestUpdateUserInfo  onNext " + GsonUtil.GsonString(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isSuccess()) {
                                ToastUtils.showShort("修改用户信息成功");
                                AccountUtil.getInstance().setEntUserInfo(entUserInfoBean);
                                EventBus.getDefault().post(new UpdateHeaderEvent());
                            } else {
                                ToastUtils.showShort("修改用户信息失败 " + response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取企业用户信息请求
     */
    public void requestEnterUserInfoByEntIdAndUserId(String entId, String userId, String accsess_token) {
        // A successful response replaces entUserInfoBean, which uploadHeader later edits, and
        // draws its image URL as a circle. A business failure shows the server message, while HTTP
        // errors and thrown errors are only logged.
        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        zxUserresourceServerManager
                .requestEnterUserInfoByEntIdAndUserId(entId, userId, accsess_token)
                .subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<EntUserInfoBean>> response) {
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isSuccess()) {
                                entUserInfoBean = response.body().getData();
                                GlideUtils.setCircleImage(mContext, entUserInfoBean.getImgurl(), ivHead);
                                LogUtils.d("获取个人信息 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                });
    }
}
