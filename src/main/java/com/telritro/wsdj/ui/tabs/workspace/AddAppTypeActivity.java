/*
 * Runs the screen that adds or edits a workspace app category, which has a name, a sort number and
 * an icon. In add mode the icon comes from a five-item grid of built-in images or from a gallery
 * pick that is appended to that grid. In edit mode the grid is hidden, a gallery pick is only
 * previewed, and a delete link is shown. Every icon choice goes through handleImage, which writes
 * it to one PNG file and stores that path in selectionPath for the save button to pass to the
 * presenter. Most view callbacks are empty, and returnAddAppType is the one that posts an event
 * and closes the screen.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.choose.GlideEngine;
import com.telritro.wsdj.databinding.ActivityAddTypeLayoutBinding;
import com.telritro.wsdj.model.workspace.WorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.adapter.AppTypeAdapter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspacePresenter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspaceView;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.AppTypeEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.CustomAppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.DevAppListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;
import com.telritro.wsdj.utils.AppUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.ImageUtil;
import com.ralverex.base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAppTypeActivity extends BaseNoTitleActivity<WorkspacePresenter> implements WorkspaceView.IPosWorkspaceViewView {

    /**
     * Compared against the "action" extra, and any other value, including a missing extra, puts
     * the screen in add mode.
     */
    public static final String EDIT_TYPE = "edit_type";

    private ActivityAddTypeLayoutBinding binding;

    /**
     * Defaults to an empty string so the equals checks in initData, the save handler and
     * onActivityResult work even when the intent has no extras.
     */
    private String action = "";
    /**
     * These fields are read from the extras in init and stay null when there is no bundle; typeId
     * is what edit and delete send to identify the category.
     */
    private String typeName;
    private String typeIcon;
    private String serviceCode;
    private String typeId;
    private int typeSort;

    /**
     * The adapter is built on this list, and onActivityResult indexes it with a position taken
     * from the adapter's data size, so both are treated as the same list.
     */
    private List<AppTypeEntity> appTypeEntities = new ArrayList<>();
    private AppTypeAdapter appTypeAdapter;

    /**
     * -1 means no grid item is checked; otherwise it holds the index of the one checked entry.
     */
    private int selectionPos = -1;

    /**
     * Null until handleImage writes a file successfully.
     */
    private String selectionPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_type_layout;
    }

    @Override
    protected void init() {
        super.init();
        // Inflates through data binding so the views are reached as typed fields on binding;
        // getLayoutId names the same layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_type_layout);

        // The built-in icons are given by resource id, and handleImage treats a non-zero id as a
        // drawable resource.
        appTypeEntities.add(new AppTypeEntity(R.mipmap.icon_type1));
        appTypeEntities.add(new AppTypeEntity(R.mipmap.icon_type2));
        appTypeEntities.add(new AppTypeEntity(R.mipmap.icon_type3));
        appTypeEntities.add(new AppTypeEntity(R.mipmap.icon_type4));
        appTypeEntities.add(new AppTypeEntity(R.mipmap.icon_type5));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            action = bundle.getString("action", "");
            typeName = bundle.getString("typeName", "");
            typeIcon = bundle.getString("typeIcon", "");
            serviceCode = bundle.getString("serviceCode", "");
            typeId = bundle.getString("typeId", "");
            typeSort = bundle.getInt("typeSort", 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Edit mode hides the grid, so the icon can only change through the upload link, which
        // previews into ivType.
        if (action.equals(EDIT_TYPE)) {
            binding.toolbar.tvTitle.setText("编辑分类");
            binding.etName.setText(typeName);
            binding.etSortNum.setText(String.valueOf(typeSort));
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.tvTitle.setText("增加分类");
            binding.tvDelete.setVisibility(View.GONE);
        }

        appTypeAdapter = new AppTypeAdapter(R.layout.item_app_type_layout, appTypeEntities);
        appTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the item that is already checked does nothing, so the icon file is not
                // written again.
                if (selectionPos == position) {
                    return;
                }

                // Checks the new item and unchecks the previous one so that only one entry stays
                // checked; for example, with item 1 checked, tapping item 3 checks 3, clears 1 and
                // sets selectionPos to 3.
                if (selectionPos != -1) {
                    appTypeEntities.get(position).setCheck(true);
                    appTypeAdapter.notifyItemChanged(position);

                    appTypeEntities.get(selectionPos).setCheck(false);
                    appTypeAdapter.notifyItemChanged(selectionPos);
                } else {
                    appTypeEntities.get(position).setCheck(true);
                    appTypeAdapter.notifyItemChanged(position);
                }

                selectionPos = position;
                // Built-in entries pass their resource id, and gallery entries created in
                // onActivityResult have id 0 and pass their path instead.
                handleImage(appTypeEntities.get(position).getId(), appTypeEntities.get(position).getPath());
            }
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(AddAppTypeActivity.this, 5));
        binding.recyclerView.setAdapter(appTypeAdapter);

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // rejected with a toast.
                String appTypeName = binding.etName.getText().toString().trim();
                String sortNum = binding.etSortNum.getText().toString().trim();
                if (TextUtils.isEmpty(appTypeName)) {
                    ToastUtils.showShort("类型名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(sortNum)) {
                    ToastUtils.showShort("排序号不能为空");
                    return;
                }

                if (action.equals(EDIT_TYPE)) {
                    // Edit sends typeId, and selectionPath is null here unless a new icon was
                    // uploaded and written; add passes two empty strings in place of the extra
                    // arguments it does not use.
                    mPresenter.editAppType(typeId, appTypeName, Constants.userSelectEnterpriseId, Integer.parseInt(sortNum), selectionPath);
                } else {
                    mPresenter.addAppType(appTypeName, "", "", Constants.userSelectEnterpriseId, Integer.parseInt(sortNum), selectionPath);
                }

            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first, and the delete request is only sent when a typeId
                // came in through the extras.
                new XPopup.Builder(AddAppTypeActivity.this)
                        .asConfirm("提示", "您确定要删除该分类吗？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (!TextUtils.isEmpty(typeId)) {
                                    mPresenter.deleteAppType(typeId);
                                }
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false)
                        .show();
            }
        });


        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhotoNew();
            }
        });

    }

    @Override
    protected WorkspacePresenter getPresenter() {
        // The activity is passed both as context and as the view the presenter reports back to.
        return new WorkspacePresenter(this, this);
    }


    @Override
    public void returnAddAppType(String resultToast) {
        ToastUtils.showShort(resultToast);
        EventBus.getDefault().post(new EmptyContract("visibleRangeUpdated"));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public void closeLoading() {
        closeLoadingDialog();
    }

    @Override
    public void returnEdit(String resultToast) {
        ToastUtils.showShort(resultToast);
    }


    /**
     * These callbacks come from the shared workspace view interface and are left empty; the only
     * requests made on this screen are addAppType, editAppType and deleteAppType.
     */
    @Override
    public void getWorkspace_new(BaseBean<List<WorkspaceBean>> workspaceBeanBaseBean) {

    }

    @Override
    public void returnDmxdWorkspace(BaseBean<List<NewWorkspaceBean>> newWorkspaceBeanBaseBean) {

    }

    @Override
    public void returnDmxdWorkspaceManagerList(BaseBean<List<NewWorkspaceBean>> newWorkspaceBeanList) {
    }

    @Override
    public void showContent() {

    }

    @Override
    public void returnDeleteApp(String workSpaceDeleteAppEntityBaseBean) {

    }

    @Override
    public void returnAddApp(ApplicationBean openAppEntityBaseBean) {

    }

    @Override
    public void returnAppDetails(AppDetailsEntity appDetailsEntity) {

    }

    @Override
    public void returnCustomAppDetails(CustomAppDetailsEntity customAppDetailsEntity) {

    }

    @Override
    public void returnAddAppFail(String error) {

    }

    @Override
    public void returnOpenAppSucceed(OpenAppEntityIndex openAppEntityBaseBean, boolean isAddMore) {

    }

    @Override
    public void returnOpenAppFailed(String error, boolean isAddMore) {

    }

    @Override
    public void getAddibleOrApplyAppListSucceed(AppListIndex openAppListEntityBaseBean, boolean isAddMore) {

    }

    @Override
    public void getAddibleOrApplyAppListFaild(String error, boolean isAddMore) {

    }

    @Override
    public void openCore(BaseBean<List<WorkspaceBean>> openAppEntityBaseBean) {

    }

    @Override
    public void returnAddCommonApp(String commonBoolBaseBean) {

    }

    @Override
    public void returnApplyApp(String boolBaseBean) {

    }

    @Override
    public void returnDevAppList(List<DevAppListEntity> devAppEntityList) {

    }

    /**
     * Opens the gallery for a single image with no camera button and no cropping, but with
     * compression turned on; the pick comes back in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void choosePhotoNew() {
        Logger.d("choosePhotoNew");
        PictureSelector.create(AddAppTypeActivity.this)
                .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .imageSpanCount(3)// 每行显示个数
                .isCamera(false)// 是否显示拍照按钮 ture or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)// 是否压缩
                .minimumCompressSize(5 * 1024)
                .isOriginalImageControl(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("requestCode：" + requestCode + "resultCode:" + resultCode);
        // Only the gallery request code is handled, and other codes fall through with no action.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // An empty pick list ends handling, so no entry is added and the stored icon path
                // is kept.
                if (result.isEmpty()) {
                    return;
                }
                // Because at most one image can be chosen, the loop keeps the path of that single
                // item. On HarmonyOS it uses the real path; on Android Q and later it uses the Q
                // copy path and falls back to the compressed path when that is empty; on older
                // versions it uses the compressed path.
                String iconPath = "";
                for (int i = 0; i < result.size(); i++) {
                    if (AppUtil.isHarmonyOS()) {
                        iconPath = result.get(i).getRealPath();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (TextUtils.isEmpty(result.get(i).getAndroidQToPath())) {
                                iconPath = result.get(i).getCompressPath();
                            } else {
                                iconPath = result.get(i).getAndroidQToPath();
                            }
                        } else {
                            iconPath = result.get(i).getCompressPath();
                        }
                    }
                }

                // In edit mode the pick is only shown in ivType and the grid is left alone. In add
                // mode it becomes a new grid entry with id 0 that is created already checked.
                if (action.equals(EDIT_TYPE)) {
                    GlideImageUtils.loadImage(this, iconPath, binding.ivType);
                } else {
                    AppTypeEntity appTypeEntity = new AppTypeEntity(0, true, iconPath);
                    appTypeAdapter.addData(appTypeEntity);

                    // With five built-ins and item 2 checked, the new entry sits at pos 5, item 2
                    // is unchecked and selectionPos becomes 5. With nothing checked, only
                    // selectionPos is updated, since the entry starts out checked.
                    int pos = appTypeAdapter.getData().size() - 1;
                    if (selectionPos != -1) {
                        appTypeEntities.get(pos).setCheck(true);
                        appTypeAdapter.notifyItemChanged(pos);

                        appTypeEntities.get(selectionPos).setCheck(false);
                        appTypeAdapter.notifyItemChanged(selectionPos);
                    }
                    selectionPos = pos;
                }

                // Id 0 makes handleImage decode the local file instead of loading a resource.
                handleImage(0, iconPath);

                break;
        }
    }

    // Writes the chosen icon (resource or local image) to a PNG in the app's files dir for upload
    public void handleImage(int id, String localPath) {
        Bitmap bitmap;
        // A non-zero id is loaded as a drawable resource and cast to BitmapDrawable to get its
        // bitmap. Id 0 decodes localPath, scaled against a 150 by 150 bound by ImageUtil.
        if (id != 0) {
            Drawable imgDrawable = ContextCompat.getDrawable(this, id);
            bitmap = ((BitmapDrawable) imgDrawable).getBitmap();
        } else {
            bitmap = ImageUtil.compressBitmapByPath(localPath, 150f, 150f);
        }

        // The file name is fixed, so each call overwrites the file from the previous choice and
        // only the latest icon is kept.
        String filePath = getFilesDir() + File.separator + "app_type_icon.png";
        // Try-with-resources closes the stream on every path. Both a failed compress and an
        // exception clear selectionPath, so save never sends a path to a half-written file.
        try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                selectionPath = null;
                return;
            }
        } catch (Exception e) {
            Logger.e(e, "handleImage");
            selectionPath = null;
            return;
        }

        // Set only after a successful write; save sends whatever path was last set here, or null
        // if no icon was picked or the last write failed.
        selectionPath = filePath;
    }
}
