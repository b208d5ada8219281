/*
 * Shows one page of the upload task list, and the page's label picks which list it shows:
 * uploading, completed or failed. The uploading page registers itself as the UploadHelper
 * listener, loads the current tasks and queues any path or pathList it was built with. After that,
 * the listener callbacks keep its rows up to date. The completed and failed pages reload their
 * lists from the view model each time they resume. File counts, the start/pause button and red
 * dots are pushed to the parent UploadMainFragment, so this fragment must be hosted as its child.
 * Tapping a task whose state is 0 opens its local file, on newer Android versions only after the
 * storage permission is granted.
 */
package com.ralverex.filedisk.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.http.upload2.UploadHelper;
import com.ralverex.base.http.upload2.UploadListener;
import com.ralverex.base.http.upload2.UploadTaskEntity;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.UploadAdapter;
import com.ralverex.filedisk.databinding.FileDownloadListAyoutBinding;
import com.ralverex.filedisk.utils.FileTypeUtils;
import com.ralverex.filedisk.viewmodel.UploadVM;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 上传任务列表
 */
@SuppressLint("CheckResult")
public class UploadFragment extends BaseFragment<FileDownloadListAyoutBinding, UploadVM> implements UploadListener {
    /**
     * Created in initParam for this fragment. It is used only to ask for the write-storage
     * permission before a row is opened.
     */
    private RxPermissions rxPermissions;

    /**
     * Page label. The literals 正在上传, 上传完成 and 上传失败 select the uploading, completed and failed
     * behaviour. initParam reads it back from the arguments, so it survives re-creation.
     */
    private String lable;

    public UploadAdapter uploadAdapter;
    /**
     * The UploadHelper singleton. Both constructors fetch it, so onDestroy can unregister even on
     * pages that never registered.
     */
    public UploadHelper uploadHelper;
    private BasePopupView deleteDialog;
    /**
     * path, pathList, folderName, partId and folderId are set only by the argument constructor and
     * are not saved in arguments. A page re-created by the system therefore has them null and
     * queues no upload.
     */
    private String path;
    private ArrayList<String> pathList;
    private String folderName;
    private String partId;
    private String folderId;
    /**
     * The hosting fragment, set in initParam. Counts, the start/pause button and red dots are all
     * reported through it.
     */
    private UploadMainFragment uploadMainFragment;

    public UploadAdapter getUploadAdapter() {
        return uploadAdapter;
    }

    public static UploadFragment newInstance(String lable, String folderName, String partId, String folder_id, String path, ArrayList<String> pathList) {
        return new UploadFragment(lable, folderName, partId, folder_id, path, pathList);
    }

    /**
     * For the system to re-create the page: the label comes back from the arguments, and no files
     * are queued again.
     */
    public UploadFragment() {
        uploadHelper = UploadHelper.getInstance();
    }

    /**
     * @param path     上传的文件路径
     * @param pathList 列表类型的文件路径
     */
    public UploadFragment(String lable, String folderName, String partId, String folder_id, String path, ArrayList<String> pathList) {
        this.lable = lable;
        this.partId = partId;
        this.folderName = folderName;
        this.folderId = folder_id;
        this.pathList = pathList;
        this.path = path;
        uploadHelper = UploadHelper.getInstance();
        // Only the label is stored in the arguments, which the framework keeps across re-creation.
        Bundle arguments = new Bundle();
        arguments.putString("lable", lable);
        setArguments(arguments);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.file_download_list_ayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Completed and failed pages reload their lists here, while the
        // uploading page only redraws its adapter.
        updateUploadAndFailedData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on every page, including the completed and failed pages, which never
        // registered.
        uploadHelper.unRegisterListener();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The parent is cast without a check. Later calls such as setFileAmount assume this field
        // is set and that the parent is an UploadMainFragment.
        uploadMainFragment = (UploadMainFragment) getParentFragment();
        rxPermissions = new RxPermissions(this);
        lable = requireArguments().getString("lable");
    }

    @Override
    public void initData() {
        super.initData();
        Logger.d("获取 initDatalable： " + lable);
        uploadAdapter = new UploadAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(uploadAdapter);
        // Setting the change duration to zero makes each progress update from onUploading redraw
        // the row in place instead of cross-fading it.
        Objects.requireNonNull(binding.recyclerView.getItemAnimator()).setChangeDuration(0);
        uploadAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.file_empty_list, binding.recyclerView, false).getRoot());
        uploadAdapter.addChildClickViewIds(R.id.cb_start, R.id.ib_stop, R.id.ib_re_upload);
        // Three child views are registered, but this listener acts only when ib_re_upload is
        // tapped.
        uploadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            UploadTaskEntity uploadTaskEntity = (UploadTaskEntity) adapter.getItem(position);
            if (id == R.id.ib_re_upload) {
                // The task goes back to the helper to run again and leaves this list. The count is
                // rewritten from the rows that remain, so 上传失败 with 2 rows left becomes 上传失败：2个文件.
                // Then showRedDot(0) is sent to the parent.
                uploadHelper.reStart(uploadTaskEntity);
                uploadAdapter.remove(uploadTaskEntity);
                uploadMainFragment.setFileAmount(lable + "：" + uploadAdapter.getData().size() + "个文件");
                uploadMainFragment.showRedDot(0);
            }
        });

        uploadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Above Lollipop, the write-storage permission is requested before the file is
                // opened. On older versions the row opens directly, under the same state check.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    // Only a granted permission opens the file, and only for a
                                    // task whose state is 0. A denial that still allows a
                                    // rationale shows a toast, and a denial marked never ask again
                                    // offers the app settings page.
                                    if (permission.granted) {
                                        UploadTaskEntity uploadTaskEntity = (UploadTaskEntity) adapter.getItem(position);
                                        if (uploadTaskEntity.getState() == 0) {
                                            openFile(uploadTaskEntity);
                                        }
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        ToastUtils.showShort("权限被拒绝，查看和操作本地文件需要您授予权限才能使用");
                                    } else {
                                        DeniedPermissionWithAskNeverAgain();
                                    }
                                }
                            });
                } else {
                    UploadTaskEntity uploadTaskEntity = (UploadTaskEntity) adapter.getItem(position);
                    if (uploadTaskEntity.getState() == 0) {
                        openFile(uploadTaskEntity);
                    }
                }
            }
        });

        // Only the uploading page listens to the helper and queues files. A non-empty path takes
        // precedence, so pathList is read only when path is empty.
        if ("正在上传".equals(lable)) {
            uploadHelper.registerListener(this);
            // The existing tasks are requested first, then new files are queued with the same
            // folder and partition.
            viewModel.getUploadingList();
            if (!TextUtils.isEmpty(path)) {
                viewModel.upload(path, uploadHelper, folderName, partId, folderId);
            } else if (pathList != null && !pathList.isEmpty()) {
                for (String file : pathList) {
                    viewModel.upload(file, uploadHelper, folderName, partId, folderId);
                }
            }
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The rows are copied into a CopyOnWriteArrayList before they reach the adapter. Its
        // iterators work on a snapshot, so listener callbacks can change the list while it is
        // being walked.
        viewModel.uc.uploadingData.observe(this, taskEntityList -> {
            uploadMainFragment.setFileAmount("正在上传：" + taskEntityList.size() + "个文件");
            List<UploadTaskEntity> tempDtaList = new CopyOnWriteArrayList<>();
            tempDtaList.addAll(taskEntityList);
            uploadAdapter.setNewInstance(tempDtaList);
            //启动暂停
            if (!tempDtaList.isEmpty()) {
                //显示停止按钮
                for (UploadTaskEntity item : taskEntityList) {
                    // The start/pause button is shown as soon as one task has state 5 or 3. If no
                    // task has either state, the button is left as it was; it is hidden only when
                    // the list is empty.
                    if (item.getState() == 5 || item.getState() == 3) {
                        uploadMainFragment.setCbStartButton(true, 0);
                        break;
                    }
                }
            } else {
                uploadMainFragment.setCbStartButton(false, 0);
            }
            Logger.d("gjy 收到上传:" + taskEntityList.size());
        });
        // The completed and failed observers replace the whole adapter list and write the count
        // with their own fixed label.
        viewModel.uc.uploadedData.observe(this, dataList -> {
            uploadAdapter.setNewInstance(dataList);
            uploadMainFragment.setFileAmount("上传完成：" + dataList.size() + "个文件");
        });
        viewModel.uc.uploadErrorData.observe(this, errorData -> {
            uploadAdapter.setNewInstance(errorData);
            uploadMainFragment.setFileAmount("上传失败：" + errorData.size() + "个文件");
        });
    }

    /**
     * Confirming removes the row and rewrites the count. It then deletes the local source file if
     * it still exists and passes the file name to sendUpdateMessage.
     */
    private void showDeleteFile(final UploadTaskEntity uploadTaskEntity) {
        deleteDialog = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否删除" + uploadTaskEntity.getFileName() + "及其源文件？"
                        , "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                uploadAdapter.remove(uploadTaskEntity);
                                uploadMainFragment.setFileAmount(lable + "：" + uploadAdapter.getData().size() + "个文件");
                                File file = new File(uploadTaskEntity.getFileLocalPath());
                                boolean fileExists = FileUtils.isFileExists(file);
                                if (fileExists) {
                                    FileUtils.delete(uploadTaskEntity.getFileLocalPath());
                                }
                                viewModel.sendUpdateMessage(uploadTaskEntity.getFileName());
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                deleteDialog.dismiss();
                            }
                        }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    //打开文件
    public void openFile(UploadTaskEntity uploadTaskEntity) {
        // The FileTypeUtils type is mapped to the type sent to FileDisplayFragment: 1 becomes 2, 3
        // and 4 pass through unchanged, 12 becomes 5, and 5 to 9 become 1. Any other type is
        // opened with an outside app. The size string goes through Long.parseLong, so a
        // non-numeric size throws NumberFormatException.
        int fileType = FileTypeUtils.fileType(uploadTaskEntity.getFileName());
        if (fileType == 1) {
            jumpToFileDisplayFragment("", uploadTaskEntity.getFileName(), uploadTaskEntity.getFileLocalPath(), 2, Long.parseLong(uploadTaskEntity.getFileSize()));
        } else if (fileType == 3 || fileType == 4) {
            jumpToFileDisplayFragment("", uploadTaskEntity.getFileName(), uploadTaskEntity.getFileLocalPath(), fileType, Long.parseLong(uploadTaskEntity.getFileSize()));
        } else if (fileType == 12) {
            jumpToFileDisplayFragment("", uploadTaskEntity.getFileName(), uploadTaskEntity.getFileLocalPath(), 5, Long.parseLong(uploadTaskEntity.getFileSize()));
        } else if (fileType >= 5 && fileType <= 9) {
            jumpToFileDisplayFragment("", uploadTaskEntity.getFileName(), uploadTaskEntity.getFileLocalPath(), 1, Long.parseLong(uploadTaskEntity.getFileSize()));
        } else {
            com.ralverex.base.utils.FileUtils.openFileWithThirdPartAPP(getContext(), new File(uploadTaskEntity.getFileLocalPath()));
        }
    }

    //跳转文件预览窗口
    public void jumpToFileDisplayFragment(String fid, String file_name, String filePath, int file_type, long data_length) {
        Bundle bundle = new Bundle();
        bundle.putString("file_id", fid);
        bundle.putString("file_name", file_name);
        bundle.putInt("file_type", file_type);
        bundle.putLong("file_size", data_length);
        bundle.putString("filePath", filePath);
        // The preview receives an empty file id and is_download set to true, so it works from the
        // local filePath.
        bundle.putBoolean("is_download", true);
        startContainerActivity(FileDisplayFragment.class.getCanonicalName(), bundle);
    }

    public void startPause(boolean isStart) {
        // On the completed and failed pages this does nothing, because only the uploading page
        // controls the helper.
        if ("正在上传".equals(lable)) {
            if (isStart) {
                uploadHelper.resumeAll();
                Logger.d("gjy upload 继续");
            } else {
                uploadHelper.pauseAll();
                Logger.d("gjy upload 暂停");
            }
        }
    }

    public String getLable() {
        return lable;
    }

    //更新上传失败和上传完成列表信息
    public void updateUploadAndFailedData() {
        if ("上传完成".equals(lable)) {
            viewModel.getUploadedList();
        } else if ("上传失败".equals(lable)) {
            viewModel.getUploadErrorList();
        }
        // The adapter stays null until initData runs, so an earlier call only starts the
        // view-model load.
        if (uploadAdapter != null) uploadAdapter.notifyDataSetChanged();
    }

    //更新正在上传列表
    public void updateUploadingData() {
        // The counterpart of updateUploadAndFailedData for the uploading page. Other pages only
        // redraw their adapter.
        if ("正在上传".equals(lable)) {
            viewModel.getUploadingList();
        }
        if (uploadAdapter != null) uploadAdapter.notifyDataSetChanged();
    }

    public void removeAllRecord() {
        // The start/pause button is hidden here directly; it does not wait for the list observer.
        viewModel.removeAllTaskAndRecord(uploadHelper);
        if (uploadMainFragment != null) {
            uploadMainFragment.setCbStartButton(false, 0);
        }
    }

    @Override
    public void onUploadingWait(UploadTaskEntity taskEntity) {
        uploadAdapter.updateState(taskEntity);
    }

    @Override
    public void onUploadingStart(UploadTaskEntity taskEntity) {
        uploadAdapter.updateState(taskEntity);
    }

    @Override
    public void onUploading(UploadTaskEntity taskEntity) {
        //更新进度
        Logger.d("gjy upload:onUploading---" + taskEntity.getSpeed());
        // The progress row is updated first. The button is then shown while any row remains and
        // hidden once the list is empty.
        uploadAdapter.setProgress(taskEntity);
        if (uploadAdapter.getData().isEmpty()) {
            uploadMainFragment.setCbStartButton(false, 0);
        } else {
            uploadMainFragment.setCbStartButton(true, 0);
        }
    }

    @Override
    public void onUploadSuccess(UploadTaskEntity taskEntity) {
        Logger.d("gjy upload: onUploadSuccess:" + taskEntity.getPercent() + "--path:" + taskEntity.getFileLocalPath());
        // The finished task leaves this list and the count is rewritten. showRedDot(1) then marks
        // the completed page.
        uploadAdapter.taskCompleteRemove(taskEntity);
        uploadMainFragment.setFileAmount(lable + "：" + uploadAdapter.getData().size() + "个文件");
        //恢复显示上传完成小红点
        uploadMainFragment.showRedDot(1);
    }

    @Override
    public void onUploadError(UploadTaskEntity taskEntity, String errorMsg) {
        Logger.d("gjy upload: onUploadError:" + taskEntity.getPercent() + "--path:" + taskEntity.getFileLocalPath());
        // The failed task leaves the uploading list and the count is rewritten. showRedDot(2)
        // marks the failed page, and a non-empty error message is also shown as a toast.
        uploadAdapter.remove(taskEntity);
        uploadMainFragment.setFileAmount(lable + "：" + uploadAdapter.getData().size() + "个文件");
        uploadAdapter.updateState(taskEntity);
        //恢复显示上传失败小红点
        uploadMainFragment.showRedDot(2);
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
    }

    @Override
    public void onUploadPause(UploadTaskEntity taskEntity) {
        Logger.d("gjy upload: oonUploadPause:" + taskEntity.getPercent() + "--path:" + taskEntity.getFileLocalPath());
        uploadAdapter.updateState(taskEntity);
    }

    @Override
    public void onUploadAllCancel() {
        Logger.d("gjy upload: onUploadAllCancel:全部取消");
    }

    private void DeniedPermissionWithAskNeverAgain() {
        // The positive action opens this app's details page in system settings using a package:
        // URI. Any other action dismisses the dialog.
        MaterialDialogUtils.showBasicDialog(getContext(), "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive((dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        startActivity(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + requireContext().getPackageName()));
                    } else {
                        dialog.dismiss();
                    }
                }).show();
    }
}
