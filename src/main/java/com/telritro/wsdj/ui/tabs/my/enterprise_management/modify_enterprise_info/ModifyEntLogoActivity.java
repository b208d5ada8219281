/*
 * Lets the user replace an enterprise logo. It first shows the current logo, downloaded by file
 * id. After a storage-permission check it opens a one-image picker with cropping, works out a
 * local file path from the picked media, previews that file and uploads it. The running app's
 * package name picks one of two upload routes. The presenter route gets the new file id back in
 * returnUploadEnterpriseLogo, writes it into newDeptList and requests a dept update, whose answer
 * arrives in returnUpdateDeptResult. The direct route is requestModifyEnterpriseLogo, which posts
 * a multipart request itself.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.modify_enterprise_info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.choose.GlideEngine;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_dmxdhome.ZxDmxdhomeServerManager;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptPresenter;
import com.telritro.wsdj.utils.AppUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zx.dmxd.R;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Subscriber;

public class ModifyEntLogoActivity extends BaseNoTitleActivity<DeptPresenter> implements DeptContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * The title-bar action view, relabelled in init. Clicking it opens the picker exactly as
     * tv_select_pic does.
     */
    @BindView(com.telritro.wsdj.R.id.tv_add_title)
    TextView tvChangeLogo;
    @BindView(com.telritro.wsdj.R.id.iv_logo)
    ImageView iv_logo;
    @BindView(com.telritro.wsdj.R.id.tv_select_pic)
    TextView tv_select_pic;

    /**
     * Local path of the chosen image, taken from the first resolved path in onActivityResult.
     */
    private String uploadImgUri;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_modify_ent_logo;
    }

    /**
     * Request code for the storage-permission prompt. The picker opens only when the permission is
     * already granted at the moment of the click.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE_CODE = 167;
    /**
     * Read once, when the activity object is built. It is used for the logo download URL and for
     * both upload routes.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Dept bean taken from the launching intent. Its logo field is overwritten with the uploaded
     * file id before the presenter's update request.
     */
    private NewDeptBean newDeptList;
    private TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();

    @Override
    protected DeptPresenter getPresenter() {
        return new DeptPresenter(mContext, this);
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

    @Override
    protected void init() {
        tvTitle.setText("上传企业logo");
        tvChangeLogo.setVisibility(View.VISIBLE);
        tvChangeLogo.setText("修改");
        tvChangeLogo.setTextSize(14);

        // The launching intent must carry extras holding a serializable NewDeptBean under
        // "newDeptList". If getExtras() is null, or that entry is absent, this line or the next
        // one throws a NullPointerException.
        newDeptList = (NewDeptBean) getIntent().getExtras().getSerializable("newDeptList");
        // Builds the download URL from the project base, the dept's logo file id and the token.
        // For example, logo id "abc" gives the base followed by
        // api/downloadDeptLogo?fileId=abc&access_token= and the token.
        String downloadlogoUrl = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?fileId=" + newDeptList.getLogo() + "&access_token=" + access_token;
        GlideUtils.setEnterpriseCircleImage(mContext, downloadlogoUrl, iv_logo);
    }

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.tv_add_title, com.telritro.wsdj.R.id.tv_select_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Result code 1 tells the caller this screen closed. The hardware back key sets
                // the same code.
                setResult(1);
                finish();
                break;
            case com.telritro.wsdj.R.id.tv_add_title:
                // Both picker entry points share this check. Without write-storage permission only
                // the system prompt is shown, and the user must tap again after granting it.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE_CODE);
                } else {
                    choosePhotoNew();
                }
                break;
            case com.telritro.wsdj.R.id.tv_select_pic:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE_CODE);
                } else {
                    choosePhotoNew();
                }
                break;
        }
    }


    /**
     * 选择相片
     */
    private void choosePhotoNew() {
        // Opens the gallery, with the camera allowed, for exactly one image. Cropping is forced,
        // starting at a 1:1 ratio but freely resizable, and compression is off. The result returns
        // to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector
                .create(ModifyEntLogoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .isCompress(false)
                .rotateEnabled(false)
                .isDragFrame(false)
                .showCropGrid(false)
                .isCropDragSmoothToCenter(true)
                .minimumCompressSize(200)
                .synOrAsy(false)
                .isOriginalImageControl(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> baseBean, String deptid) {

    }

    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> baseBean) {

    }

    /**
     * Last step of the presenter route. It reports the dept update that carries the new logo id,
     * showing a toast with the server message on failure.
     */
    @Override
    public void returnUpdateDeptResult(BaseBean baseBean) {
        LogUtils.d("returnUpdateDeptResult 修改单位结果 baseBean = " + GsonUtils.toJson(baseBean));
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("上传成功");
        } else {
            ToastUtils.showShort("修改信息失败" + baseBean.getMsg());
        }
    }

    @Override
    public void returnDeleteDeptResult(BaseBean baseBean) {

    }

    /**
     * Presenter upload callback. The new file id sits two levels deep, so the data is serialised
     * back to JSON and read as data.data.id. For example, data {"data":{"id":"f1"}} sets the logo
     * to "f1". A JSONException only prints a stack trace, so the logo stays unchanged and no
     * update is sent.
     */
    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {

        closeLoadingDialog();
        LogUtils.d("上传企业logo baseBean = " + GsonUtils.toJson(baseBean));
        if (baseBean.isSuccess()) {
            //上传成功 上传单位信息
            try {
                String jsonString = GsonUtils.toJson(baseBean.getData());
                JSONObject jsonObject = new JSONObject(jsonString);
                String jsonString2 = jsonObject.getString("data");
                JSONObject jsonObject2 = new JSONObject(jsonString2);
                String id = jsonObject2.getString("id");
                // The id must be stored before the update call, because requestUpdateDept is
                // passed this same bean.
                newDeptList.setLogo(id);
                mPresenter.requestUpdateDept(access_token, newDeptList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastUtils.showShort("上传图片失败" + baseBean.getMsg());
        }
    }

    @Override
    public void returnResourceType(BaseBean<List<DeptTypeBean>> baseBean) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnSortResourceType(BaseBean baseBean) {

    }


    /**
     * The back key mirrors the ll_back click by setting result 1 and finishing. Every key event is
     * then also passed to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void requestModifyEnterpriseLogo(String token, String deptId, File sourceImg) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            closeLoadingDialog();
            return;
        }

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), sourceImg);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", sourceImg.getName(), requestFile);

        ZxDmxdhomeServerManager zxDmxdhomeServerManager = new ZxDmxdhomeServerManager();
        zxDmxdhomeServerManager.requestModifyEnterpriseLogo(token, body, deptId).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeLoadingDialog();
                LogUtils.d("requestModifyEnterpriseLogo onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                closeLoadingDialog();
                LogUtils.d("requestModifyEnterpriseLogo onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                // Success needs a non-null body whose code is 200 and whose isSuccess() is true.
                // Retrofit gives a null body for non-2xx responses, so those count as failures.
                if (baseBeanResponse.body() != null && baseBeanResponse.body().getCode() == 200 && baseBeanResponse.body().isSuccess()) {
                    ToastUtils.showShort("修改完成");
                } else {
                    ToastUtils.showShort("修改失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. It opens the loading dialog, which each
        // branch below, or the chosen upload route, later closes.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            showLoadingDialog();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            LogUtils.d("选择相片回调 onActivityResult selectList = " + GsonUtils.toJson(selectList));
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                // On HarmonyOS the crop path is always taken, whatever the item's flags say.
                if (AppUtil.isHarmonyOS()) {
                    paths.add(selectList.get(i).getCutPath());

                    LogUtils.d("选择相片回调 鸿蒙 onActivityResult selectList.get(i) = " + GsonUtils.toJson(selectList.get(i)));
                    LogUtils.d("选择相片回调 鸿蒙 onActivityResult selectList.get(i).getRealPath() = " + selectList.get(i).getRealPath());
                    LogUtils.d("选择相片回调 鸿蒙 onActivityResult selectList.get(i).getPath() = " + selectList.get(i).getPath());
                    LogUtils.d("选择相片回调 鸿蒙 onActivityResult selectList.get(i).getCutPath() = " + selectList.get(i).getCutPath());

                } else if (Build.VERSION.SDK_INT >= 29) {
                    // On API 29 and above the first matching flag wins, in the order original,
                    // compressed, cropped. Each of these prefers getAndroidQToPath when it is
                    // non-empty. Items with no flag fall back to getRealPath.
                    if (selectList.get(i).isOriginal()) {
                        // 原图地址
                        String originalPath = "";
                        if (TextUtils.isEmpty(selectList.get(i).getAndroidQToPath())) {
                            originalPath = selectList.get(i).getRealPath();
                        } else {
                            originalPath = selectList.get(i).getAndroidQToPath();
                        }
                        paths.add(originalPath);
                        LogUtils.d("选择相片回调 相片路径 1 = " + originalPath);

                    } else if (selectList.get(i).isCompressed()) {
                        // 压缩后地址
                        String compressedPath = "";
                        if (TextUtils.isEmpty(selectList.get(i).getAndroidQToPath())) {
                            compressedPath = selectList.get(i).getCompressPath();
                        } else {
                            compressedPath = selectList.get(i).getAndroidQToPath();
                        }
                        paths.add(compressedPath);
                        LogUtils.d("选择相片回调 相片路径 2 = " + compressedPath);
                    } else if (selectList.get(i).isCut()) {
                        // 裁剪地址
                        String cutPath = "";
                        if (TextUtils.isEmpty(selectList.get(i).getAndroidQToPath())) {
                            cutPath = selectList.get(i).getCutPath();
                        } else {
                            cutPath = selectList.get(i).getAndroidQToPath();
                        }

                        paths.add(cutPath);
                        LogUtils.d("选择相片回调 相片路径 3 = " + cutPath);
                    } else {
                        // 如果没有压缩、裁剪和原图直接是取的realPath字段
                        paths.add(selectList.get(i).getRealPath());
                        LogUtils.d("选择相片回调 相片路径 4 = " + selectList.get(i).getRealPath());
                    }
                } else {
                    // Below API 29 the flags are checked in the same order without the Android Q
                    // path, and originals use getPath rather than getRealPath.
                    if (selectList.get(i).isOriginal()) {
                        paths.add(selectList.get(i).getPath());
                        LogUtils.d("选择相片回调 相片路径 5 = " + selectList.get(i).getPath());
                    } else if (selectList.get(i).isCompressed()) {
                        paths.add(selectList.get(i).getCompressPath());
                        LogUtils.d("选择相片回调 相片路径 6 = " + selectList.get(i).getCompressPath());
                    } else if (selectList.get(i).isCut()) {
                        paths.add(selectList.get(i).getCutPath());
                        LogUtils.d("选择相片回调 相片路径 7 = " + selectList.get(i).getCutPath());
                    } else {
                        paths.add(selectList.get(i).getRealPath());
                        LogUtils.d("选择相片回调 相片路径 8 = " + selectList.get(i).getRealPath());
                    }
                }
            }
            // Only the first path is used, because the picker allows one selection. Only a
            // fileType of 1 goes on to upload. Any other value closes the dialog and shows an
            // unsupported-format toast.
            if (paths.size() >= 1) {
                uploadImgUri = paths.get(0);
                int fileType = FileTypeKt.fileType(uploadImgUri);
                if (fileType == 1) {
                    LogUtils.d("选择相片回调 onActivityResult 相片路径 path = " + uploadImgUri);

                    // The preview is shown at once, before the upload result is known, so a failed
                    // upload still leaves the new image on screen.
                    Glide.with(this).load(uploadImgUri).into(iv_logo);

                    File file = new File(uploadImgUri);

                    // A match on the app package name sends the file through the presenter, which
                    // then also updates the dept bean. Any other package uploads directly against
                    // Constants.userSelectEnterpriseId rather than the dept from the intent.
                    if ("com.zx.zxt".equals(AppUtils.getAppPackageName())) {
                        mPresenter.requestUploadEnterpriseLogo(access_token, file);

                    } else {
                        requestModifyEnterpriseLogo(access_token, Constants.userSelectEnterpriseId, file);
                    }


                } else {
                    closeLoadingDialog();
                    ToastUtils.showShort("图片格式不支持");
                }

            } else {
                closeLoadingDialog();
                ToastUtils.showShort("获取图片路径出错");
            }

        }
    }


}
