/*
 * Collects an organization's name, short name, code and logo image, uploads the logo, then sends a
 * creation request built from the form and the file id the upload returns. A tap on the confirm
 * button either goes straight to createEnterprise or, when Constants.isOpenIllegal is set, first
 * sends the name for a text check whose answer arrives in returnTextIllegal. Picking a logo goes
 * through the gallery picker and onActivityResult, which stores the chosen path and, with the same
 * flag set, sends the image for a check answered in returnImageIllegal. The presenter reports
 * through the contract callbacks: the upload callback sends the create request, and the create
 * callbacks close the progress dialog and, on success, finish with result code 1.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.create;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.choose.GlideEngine;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinContract;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinPresenter;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;
import com.telritro.wsdj.utils.AppUtil;
import com.telritro.wsdj.utils.ConvertUtil;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.InputUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**  申请创建企业
 */
public class ApplyCreateActivity extends BaseNoTitleActivity<ApplyAndJoinPresenter> implements ApplyAndJoinContract.View {

    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_add_title)
    TextView tvAddTitle;

    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;

    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R.id.et_deptname)
    EditText et_deptname;

    @BindView(R.id.et_deptabbrname)
    EditText et_deptabbrname;

    @BindView(R.id.et_dept_code)
    EditText et_dept_code;

    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    @BindView(R.id.iv_delete_pic)
    ImageView iv_delete_pic;

    @BindView(R.id.btn_confirm_create)
    Button btn_confirm_create;

    /**
     * Read once when the activity object is built, so a token changed in storage afterwards is not
     * picked up by this screen.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * Form values copied when the user submits; the create request later reads these copies, so
     * edits made while the logo uploads are not sent.
     */
    private String deptName;
    private String deptAbbrName;
    private String deptCode;
    /**
     * File id taken from the upload response and placed in the create request as the logo.
     */
    private String logoImgFileId;
    /**
     * Path of the last picked image, used as the source of the Base64 sent for the image check.
     */
    private String xpopupImageUrl;

    /**
     * Account snapshot taken at construction; it supplies the applicant id and nickname in the
     * create request.
     */
    private TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();

    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE_CODE = 167;// 存储权限请求码
    /**
     * Local path of the chosen logo. An empty value means no logo, which createEnterprise rejects.
     * It is set on pick and cleared by the delete icon or by a failed image check.
     */
    private String uploadImgUri = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_create_enterprise);
        // The bound view fields stay null until this call, so the view setup below must come after
        // it.
        ButterKnife.bind(this);

        //back键显示
        llBack.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setText("返回");
        tvTitle.setText("申请创建企业");

        btn_confirm_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick reports as too quick are dropped before any validation
                // runs.
                if (OnSingleClickListener.isFastClick()) {
                    return;
                }

                // With the check enabled, only the trimmed name is checked here; full validation
                // and the upload run later from returnTextIllegal if the name passes.
                if (Constants.isOpenIllegal) {
                    deptName = et_deptname.getText().toString().trim();
                    if (TextUtils.isEmpty(deptName)) {
                        ToastUtils.showShort("组织机构名称不能为空");
                        return;
                    }

                    mPresenter.checkTextIllegal(deptName);
                } else {
                    createEnterprise();
                }
            }
        });

        //机构名称、机构简称、机构编码 输入框过滤掉不允许输入的字符
        addTextChangedListener(et_deptname);
        addTextChangedListener(et_deptabbrname);
        addTextChangedListener(et_dept_code);
    }

    //输入内容变化后用过滤后的内容替换输入框内容，并把光标移到末尾
    private void addTextChangedListener(EditText view) {
        view.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText inside afterTextChanged fires this watcher again. Replacing the text
                // only when filtering changed it lets that nested call stop, provided that
                // filtering already-filtered text leaves it unchanged.
                String str = view.getText().toString();
                String lastStr = InputUtils.stringFilter(str.toString());
                if (!str.equals(lastStr)) {
                    view.setText(lastStr);
                    // setText leaves the cursor at the start, so it is moved back to the end of
                    // the filtered text.
                    view.setSelection(lastStr.length());
                }


            }
        });
    }

    @Override
    protected ApplyAndJoinPresenter getPresenter() {
        // The presenter is built with this activity as its view, so its results come back through
        // the contract methods below.
        return new ApplyAndJoinPresenter(mContext, this);
    }

    /**
     * ApplyCreateActivity_ViewBinding routes clicks on these three views here; the switch picks
     * the action by view id.
     */
    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.iv_logo, R.id.iv_delete_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;

            case R.id.iv_delete_pic:
                iv_delete_pic.setVisibility(View.GONE);
                // An empty path makes createEnterprise refuse to submit until a new logo is
                // picked.
                uploadImgUri = "";
                iv_logo.setImageResource(R.mipmap.icon_select_pic);
                break;

            case R.id.iv_logo:
                // 判断权限
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_WRITE_STORAGE_CODE);
                } else {
                    choosePhotoNew();
                }
                break;

            default:
        }
    }

    private void choosePhotoNew() {
        // Opens a single-image pick with a fixed 1:1 crop and no compression; the result comes
        // back in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量int
                .minSelectNum(1)// 最小选择数量int
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)// 每行显示个数int
                .isCamera(true)// 是否显示拍照按钮true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .withAspectRatio(1, 1)// 裁剪比例，1:1
                .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                .isEnableCrop(true)// 是否裁剪 true or false
                .freeStyleCropEnabled(true)// 是否可自由缩放、移动
                .isCompress(false)// 是否压缩true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isCropDragSmoothToCenter(true)// 是否开启触摸平滑功能true or false
                .minimumCompressSize(200)// 小于200kb的图片不压缩,单位KB int
                .synOrAsy(false)//同步true或异步false 压缩
                .isOriginalImageControl(false)//是否显示原图按钮true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片true or false
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Checks the four inputs in order and stops at the first empty one with a toast. It then
     * starts the logo upload; the create request itself is sent from returnUploadEnterpriseLogo
     * once the upload returns a file id.
     */
    private void createEnterprise() {
        // These values are read without trimming, and these copies are what the create request
        // sends.
        deptName = et_deptname.getText().toString();
        deptAbbrName = et_deptabbrname.getText().toString();
        deptCode = et_dept_code.getText().toString();

        if (TextUtils.isEmpty(deptName)) {
            ToastUtils.showShort("机构名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(deptAbbrName)) {
            ToastUtils.showShort("机构简称不能为空");
            return;
        }

        if (TextUtils.isEmpty(deptCode)) {
            ToastUtils.showShort("机构编码不能为空");
            return;
        }

        if (TextUtils.isEmpty(uploadImgUri)) {
            ToastUtils.showShort("机构Logo不能为空");
            return;
        }

        File file = new File(uploadImgUri);


        // The dialog stays up across both the upload and the create request. It is closed by a
        // create callback, by an upload parse failure, or by closeLoading when the running-request
        // count falls to zero or below.
        customDialog = new CustomDialog(mContext, "数据上传中...");
        customDialog.show();

        mPresenter.requestUploadEnterpriseLogo(access_token, file);
    }

    /**
     * Created anew on each submit; it is null until the first one.
     */
    CustomDialog customDialog;
    // Requests still running: the create request starts before the logo upload completes.
    private int loadingCount;

    @Override
    public void returnCreateEnterprise(BaseBean<NewDeptBean> baseBean) {
        // Any response closes the dialog. Success requires code 200 together with isSuccess;
        // otherwise the screen stays open with no message.
        dismissUploadDialog();
        if (baseBean.getCode() == 200 && baseBean.isSuccess()) {
            ToastUtils.showShort("创建成功");

            LogUtils.d("创建企业成功 body = " + GsonUtil.toJson(baseBean));

            // Result code 1 tells the caller that an organization was created.
            setResult(1);
            finish();
        }
    }

    @Override
    public void returnCreateEnterpriseNeedCertificate(BaseBean baseBean) {
        dismissUploadDialog();
        LogUtils.d("创建企业 baseBean = " + GsonUtils.toJson(baseBean.getData()));
        // Gson writes a numeric 1 held as a Double as the text 1.0, so a data value of 1 read from
        // JSON matches. A string 1 would be written with quotes and would not match.
        if ("1.0".equals(GsonUtils.toJson(baseBean.getData()))) {
            ToastUtils.showShort("创建成功");

            setResult(1);
            finish();
        }
    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {
        try {
            String str = GsonUtils.toJson(baseBean.getData());
            JSONObject jsonObject = new JSONObject(str);
            String data = jsonObject.getString("data");
            JSONObject obj = new JSONObject(data);
            // If "id" is absent, a JSONException is thrown and caught below. The create request is
            // then never sent; the dialog is closed and the user is told.
            logoImgFileId = obj.getString("id");
            LogUtils.d("上传企业logo logoImgFileId = " + logoImgFileId);

            //创建企业
            NewDeptBean newDeptBean = new NewDeptBean();
            // Applicant id and nickname come from the account snapshot. dwtype and iscert are
            // fixed values, and the name, short name and code are the copies made at submit time.
            newDeptBean.setApplyuserid(userInfo.getUserInfoId());
            newDeptBean.setApplyusername(userInfo.getNickname());
            newDeptBean.setDeptname(deptName);
            newDeptBean.setAbbrname(deptAbbrName);
            newDeptBean.setCustomid(deptCode);
            newDeptBean.setDwtype(1);
            newDeptBean.setIscert("0");
            newDeptBean.setLogo(logoImgFileId);

            LogUtils.d("创建企业 newDeptBean = " + GsonUtil.toJson(newDeptBean));

            // The dialog is left open here; it closes when the create request answers.
            mPresenter.requestCreateEnterprise(access_token, newDeptBean);

        } catch (Exception e) {
            e.printStackTrace();

            LogUtils.d("上传企业logo 错误 error = " + e.getMessage());
            dismissUploadDialog();
            ToastUtils.showShort("机构Logo上传失败，请重试");
        }
    }

    private void dismissUploadDialog() {
        // Does nothing when no dialog has been created yet or when it is already hidden, so
        // several callbacks may call it in turn.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    /**
     * This screen does not use the join, list, info or count results, so these contract methods
     * are left empty.
     */
    @Override
    public void returnJoinEnterprise(BaseBean baseBean) {

    }

    @Override
    public void returnMyCreateEnterprise(BaseBean<List<MyCreateEnterpriseBean>> baseBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> enterpriseBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_create_enterprise;
    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {
        // Decrements first, then compares. After two showLoading calls, the first closeLoading
        // leaves 1 and keeps the dialog; the second reaches 0 and closes it. An unmatched close
        // goes negative and also closes it.
        if (--loadingCount <= 0) {
            dismissUploadDialog();
        }
    }

    @Override
    public void showLoading() {
        loadingCount++;
    }

    @Override
    public void getJoinDept(BaseBean<List<NewDeptBean>> listBean) {

    }

    @Override
    public void returnAllEnterpriseUnreadMessage(List<QyUnReadMsgCountBean> qyUnReadMsgCountBeans) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request is handled; any other request code falls to the empty default.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // Builds one path per selected item; the getter used depends on the platform
                    // and on the item's flags.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LogUtils.d("FaceAccessControlActivity调用 onActivityResult selectList = " + GsonUtils.toJson(selectList));

                    List<String> selectImgList = new ArrayList<>();

                    for (int i = 0; i < selectList.size(); i++) {
                        // On HarmonyOS the crop output path is taken regardless of the item's
                        // flags.
                        if (AppUtil.isHarmonyOS()) {
                            selectImgList.add(((LocalMedia) selectList.get(i)).getCutPath());

                            LogUtils.d("FaceAccessControlActivity调用 鸿蒙 onActivityResult selectList.get(i) = " + GsonUtils.toJson(selectList.get(i)));
                            LogUtils.d("FaceAccessControlActivity调用 鸿蒙 onActivityResult selectList.get(i).getRealPath() = " + selectList.get(i).getRealPath());
                            LogUtils.d("FaceAccessControlActivity调用 鸿蒙 onActivityResult selectList.get(i).getPath() = " + selectList.get(i).getPath());
                            LogUtils.d("FaceAccessControlActivity调用 鸿蒙 onActivityResult selectList.get(i).getCutPath() = " + selectList.get(i).getCutPath());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // On Android Q and later, the flags are tested in the order original,
                            // compressed, cropped, and the first match wins. Its androidQToPath is
                            // used instead unless that is empty; with no flag set, the real path
                            // is used.
                            String path;
                            // Android Q 及以上：androidQToPath 不为空时优先使用它

                            if (selectList.get(i).isOriginal()) {
                                // 是不是原图
                                path = TextUtils.isEmpty(selectList.get(i).getAndroidQToPath()) ? selectList.get(i).getRealPath() : selectList.get(i).getAndroidQToPath();
                                selectImgList.add(path);
                                LogUtils.d("FaceAccessControlActivity调用 相片路径 1 = " + path);
                            } else if (selectList.get(i).isCompressed()) {
                                // 是不是压缩后路径
                                path = TextUtils.isEmpty(selectList.get(i).getAndroidQToPath()) ? selectList.get(i).getCompressPath() : selectList.get(i).getAndroidQToPath();
                                selectImgList.add(path);
                                LogUtils.d("FaceAccessControlActivity调用 相片路径 2 = " + path);
                            } else if (selectList.get(i).isCut()) {
                                // 是不是裁剪后路径
                                path = TextUtils.isEmpty(selectList.get(i).getAndroidQToPath()) ? selectList.get(i).getCutPath() : selectList.get(i).getAndroidQToPath();
                                selectImgList.add(path);
                                LogUtils.d("FaceAccessControlActivity调用 相片路径 3 = " + path);
                            } else {
                                // 既没有压缩也没有裁剪，使用原图路径
                                selectImgList.add(selectList.get(i).getRealPath());

                                LogUtils.d("FaceAccessControlActivity调用 相片路径 4 = " + selectList.get(i).getRealPath());

                            }
                        } else {
                            // Below Android Q the same flag order applies, but androidQToPath is
                            // not consulted, and an original image uses getPath instead of
                            // getRealPath.
                            if (selectList.get(i).isOriginal()) {
                                // 是不是原图
                                selectImgList.add(selectList.get(i).getPath());
                                LogUtils.d("FaceAccessControlActivity调用 相片路径 5 = " + selectList.get(i).getPath());
                            } else if (selectList.get(i).isCompressed()) {
                                // 是不是压缩后路径
                                selectImgList.add(selectList.get(i).getCompressPath());
                                LogUtils.d("FaceAccessControlActivity调用 相片路径 6 = " + selectList.get(i).getCompressPath());
                            } else if (selectList.get(i).isCut()) {
                                // 是不是裁剪后路径
                                selectImgList.add(selectList.get(i).getCutPath());
                                LogUtils.d("FaceAccessControlActivity调用 相片路径 7 = " + selectList.get(i).getCutPath());
                            } else {
                                // 既没有压缩也没有裁剪，使用原图路径
                                selectImgList.add(selectList.get(i).getRealPath());

                                LogUtils.d("FaceAccessControlActivity调用 相片路径 8 = " + selectList.get(i).getRealPath());

                            }
                        }
                    }

                    // The path is used only when exactly one was collected; an empty or larger
                    // list changes nothing, and any previous logo stays.
                    if (selectImgList.size() == 1) {
                        // uploadImgUri is set before the type test, so it holds the new path even
                        // when fileType does not return 1 and no preview or check follows.
                        uploadImgUri = selectImgList.get(0);

                        String path = selectImgList.get(0);
                        xpopupImageUrl = path;
                        //判断文件的类型
                        Integer type = FileTypeKt.fileType(path);
                        if (type == 1) {
                            LogUtils.d("FaceAccessControlActivity调用 onActivityResult 相片路径 path = " + uploadImgUri);
                            // With the check on, the preview waits for returnImageIllegal, and the
                            // confirm button is made unclickable until that answer arrives.
                            if (Constants.isOpenIllegal && !TextUtils.isEmpty(xpopupImageUrl)) {
                                mPresenter.checkImageIllegal(ConvertUtil.imageToBase64(xpopupImageUrl));

                                btn_confirm_create.setClickable(false);
                                btn_confirm_create.setText("图片审核中，请稍等");
                            } else {
                                Glide.with(this).load(uploadImgUri).into(iv_logo);
                                iv_delete_pic.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;

            default:
        }
    }

    /**
     * 返回文本是否违法检测结果
     */
    @Override
    public void returnTextIllegal(boolean isIllegal) {
        // A flagged name only shows a toast and leaves the form as typed. A clean name runs full
        // validation and the upload.
        if (isIllegal) {
            ToastUtils.showShort("组织机构名称存在违规内容，请重新填入");
        } else {
            createEnterprise();
        }
    }

    /**
     * 返回图片是否违法检测结果
     */
    @Override
    public void returnImageIllegal(boolean isIllegal) {
        // Clearing the path blocks submission, and the preview shown before is reset.
        if (isIllegal) {
            uploadImgUri = "";
            iv_delete_pic.setVisibility(View.GONE);
            iv_logo.setImageResource(R.mipmap.icon_select_pic);
            ToastUtils.showShort("组织机构图标存在违规内容，请重新上传");
        } else {
            Glide.with(this)
                    .load(uploadImgUri)
                    .into(iv_logo);
            iv_delete_pic.setVisibility(View.VISIBLE);
        }

        // Runs for both outcomes, undoing the unclickable state set when the image check was sent.
        btn_confirm_create.setClickable(true);
        btn_confirm_create.setText("确认创建");
    }

    @Override
    public void returnMyCreateEnterpriseNum(BaseBean baseBean) {

    }

    @Override
    public void returnMyCreateDeptLists(BaseBean<MyCreateEntBean> entBeanBaseBean, boolean isRefresh) {

    }

    @Override
    public void returnApprovalJoinUser(BaseBean baseBean, String timeStamp) {

    }

    @Override
    public void returnApprovalListByUserId(BaseBean<ApprovalListsByIdBean> approvalListsByIdBeanBaseBean) {

    }
}
