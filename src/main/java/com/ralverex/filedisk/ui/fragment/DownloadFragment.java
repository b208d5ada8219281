/*
 * Shows one tab of the download screen as a list of Aria download records, with the tab chosen by
 * its label: "正在下载" for running downloads, "下载完成" for finished ones and "下载失败" for failed ones.
 * initData builds the adapter and the click handlers. On the running tab it also registers with
 * Aria and then either starts the files it was given or reloads the current downloads. The view
 * model publishes lists that initViewObservable loads into the adapter, and Aria task events
 * arrive through the listener proxy to update single rows. Counts, the start button and a red dot
 * are pushed to the parent DownloadMainFragment.
 */
package com.ralverex.filedisk.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.DownloadAdapter;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.databinding.FileDownloadListAyoutBinding;
import com.ralverex.filedisk.databinding.FileEmptyListBinding;
import com.ralverex.filedisk.utils.FileTypeUtils;
import com.ralverex.filedisk.viewmodel.DownloadVM;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadFragment extends BaseFragment<FileDownloadListAyoutBinding, DownloadVM> {

    /**
     * Null until initData runs; taskRunning and updateDownloadAndFailedData check for that before
     * using it.
     */
    public DownloadAdapter downloadAdapter;
    /**
     * Set in initParam; every count, start-button and red-dot update in this class goes through
     * it.
     */
    private DownloadMainFragment downloadMainFragment;
    /**
     * Used by the item click and long-click handlers to ask for storage permission before acting
     * on a row.
     */
    private RxPermissions rxPermissions;

    /**
     * 标签名
     */
    private String lable;

    //文件数据数组
    private List<FileList> fileLists;

    /**
     * 是否是单个文件的下载
     */
    private boolean isSingleDownload;

    /**
     * For the system to re-create the page: the label comes back from the arguments, and no files
     * are queued again.
     */
    public DownloadFragment() {
        // A non-null empty list lets the isEmpty checks in initData skip initAriaData and
        // viewModel.download.
        this.fileLists = new ArrayList<>();
    }

    /**
     * The files and the single-download flag live only in fields, while the label is also put into
     * the arguments that initParam reads back.
     */
    public DownloadFragment(String lable, ArrayList<FileList> fileLists, boolean isSingleDownload) {
        this.lable = lable;
        this.fileLists = fileLists;
        this.isSingleDownload = isSingleDownload;
        Bundle arguments = new Bundle();
        arguments.putString("lable", lable);
        setArguments(arguments);
    }

    public DownloadAdapter getDownloadAdapter() {
        return downloadAdapter;
    }

    public static DownloadFragment newInstance(String lable, ArrayList<FileList> files,boolean isSingleDownload){
        return new DownloadFragment(lable,files,isSingleDownload);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.file_download_list_ayout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The cast requires the host to be a DownloadMainFragment; a different parent throws
        // ClassCastException, and a null parent leaves the field null.
        downloadMainFragment = (DownloadMainFragment) getParentFragment();
        rxPermissions = new RxPermissions(this);
        // Reading the label from the arguments keeps it after re-creation through the no-argument
        // constructor; requireArguments throws if no arguments were ever set.
        lable = requireArguments().getString("lable");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the completed and failed tabs reload each time the page resumes.
        updateDownloadAndFailedData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only on the running tab, because that is the only tab that registers in
        // initData.
        if ("正在下载".equals(lable)) {
            Aria.download(this).unRegister();
        }
    }

    @Override
    public void initData() {
        super.initData();
        Logger.d("获取 initDatalable： " + lable);
        // 初始化Aria数据
        if(!fileLists.isEmpty()){
            // Hands newly passed files to the view model before the list is built; on re-creation
            // the list is empty and this step is skipped.
            viewModel.initAriaData(fileLists);
        }
        downloadAdapter = new DownloadAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(downloadAdapter);
        // With change animations turned off, frequent progress updates redraw rows without a fade;
        // requireNonNull throws if the RecyclerView has no item animator.
        Objects.requireNonNull(binding.recyclerView.getItemAnimator()).setChangeDuration(0);
        FileEmptyListBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.file_empty_list, binding.recyclerView, false);
        // The adapter shows this layout whenever its data list is empty.
        downloadAdapter.setEmptyView(inflate.getRoot());

        // Only these three child ids reach the child click listener, and the handler below acts
        // only on ib_re_download.
        downloadAdapter.addChildClickViewIds(R.id.cb_start, R.id.ib_stop, R.id.ib_re_download);

        downloadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 实现重写事件点击相关业务处理
                // position 为列表下标
                int i = view.getId();
                DownloadEntity item = (DownloadEntity) adapter.getItem(position);
                // Resumes the Aria task by entity id, drops the row from this tab and rebuilds the
                // count text from the label and the new size, e.g. a failed tab with 3 rows shows
                // "下载失败：2个文件" afterwards.
                if (i == R.id.ib_re_download) {
                    //重新下载
                    Aria.download(this)
                            .load(item.getId())
                            .resume();
                    downloadAdapter.remove(item);
                    downloadMainFragment.setFileAmount(lable + "：" + downloadAdapter.getData().size() + "个文件");
                    downloadMainFragment.showRedDot(0);
                }
            }

        });

        downloadAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // On API 21 and lower the permission request is skipped and the delete dialog
                // opens directly.
                if (Build.VERSION.SDK_INT > 21) {
                    // requestEachCombined emits one Permission for the request; the branches cover
                    // granted, denied with a rationale still allowed, and denied with "never ask
                    // again".
                    rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // The item is looked up after the user answers the prompt, using
                                // the position captured when the row was long-clicked.
                                DownloadEntity downloadEntity = (DownloadEntity) adapter.getItem(position);

                                //删除对话框
                                showDeleteFile(downloadEntity);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort("权限被拒绝，查看和操作本地文件需要您授予权限才能使用");
                            } else {
                                DeniedPermissionWithAskNeverAgain();
                            }
                        }
                    });
                } else {
                    DownloadEntity downloadEntity = (DownloadEntity) adapter.getItem(position);
                    //删除对话框
                    showDeleteFile(downloadEntity);
                }
                // Returning true reports the long click as consumed.
                return true;
            }
        });

        // 点击进行打开
        downloadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (Build.VERSION.SDK_INT > 21) {
                    rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                DownloadEntity downloadEntity = (DownloadEntity) adapter.getItem(position);
                                // Only finished downloads open; clicks on rows in any other state
                                // do nothing.
                                if (downloadEntity.getState() == DownloadEntity.STATE_COMPLETE) {
                                    //打开文件
                                    openFile(downloadEntity);
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort("权限被拒绝，查看和操作本地文件需要您授予权限才能使用");
                            } else {
                                DeniedPermissionWithAskNeverAgain();
                            }
                        }
                    });
                } else {
                    DownloadEntity downloadEntity = (DownloadEntity) adapter.getItem(position);
                    if (downloadEntity.getState() == DownloadEntity.STATE_COMPLETE) {
                        //打开文件
                        openFile(downloadEntity);
                    }
                }
            }
        });

        // Only the running tab talks to Aria: registering routes task events through the proxy to
        // this fragment, and then either the passed files are started or the view model is asked
        // for the current download list.
        if ("正在下载".equals(lable)) {
            // 注册Aria
            Aria.download(this).register();
            //这里是因为要更新进度的
            //获取正在下载的数据
            if (!fileLists.isEmpty()) {
                // isSingleDownload is passed to the view model unchanged.
                viewModel.download(this, fileLists,isSingleDownload);
            } else {
                viewModel.getDownloadList();
            }
        }
    }


    /**
     * 下载开始预加载
     */
    void onPre(DownloadTask task) {
        if (task.getEntity() != null) {
            // Each callback checks for a null entity before touching the adapter.
            downloadAdapter.updateState(task.getEntity());
        }
        Logger.d("aria:onPre：" + task.getPercent() + "--速度：" + task.getSpeed() + "--大小：" + FileUtils.formatFileSize(task.getFileSize()));
    }

    /**
     * 任务开始
     */
    @SuppressWarnings("unused")
    protected void taskStart(DownloadTask task) {
        if (task.getEntity() == null)
            return;
        downloadAdapter.updateState(task.getEntity());

        // 文件小于1M时直接标记为完成
        if(task.getFileSize() < 1024 * 1024) {
            DownloadEntity entity = task.getEntity();
            entity.setState(DownloadEntity.STATE_COMPLETE);
            entity.setPercent(100);
            entity.setComplete(true);
            //更新滑块
            downloadAdapter.setProgress(entity);
        }

        Logger.d("aria:start：" + task.getPercent() + "--速度：" + task.getSpeed() + "--大小：" + task.getFileSize() + "--状态:" + task.getState());
    }

    /**
     * 任务正在下载
     */
    @SuppressWarnings("unused")
    protected void taskRunning(DownloadTask task) {
        //适配器未初始化时不处理
        if (downloadAdapter == null)
            return;

        if (task.getEntity() == null)
            return;

        //获取到进度以及速度信息
        DownloadEntity entity = task.getEntity();

        //更新滑块
        downloadAdapter.setProgress(entity);

        // The parent's start button is set to true while this tab lists any row and to false when
        // the list is empty; the second argument is always 0 here.
        if(downloadAdapter.getData().isEmpty()){
            downloadMainFragment.setCbStartButton(false, 0);
        }else{
            downloadMainFragment.setCbStartButton(true, 0);
        }

        Logger.d("aria:进度：" + task.getPercent() + "--速度：" + task.getSpeed() + "--状态:" + task.getState());
    }

    /**
     * 任务停止
     */
    @SuppressWarnings("unused")
    protected void taskStop(DownloadTask task) {
        if (task.getEntity() == null)
            return;
        downloadAdapter.updateState(task.getEntity());
        Logger.d("aria:taskStopid:" + task.getEntity().getId() + "--状态:" + task.getState());
    }

    /**
     * 下载完成
     */
    void taskComplete(DownloadTask task) {
        Logger.d("aria:taskComplete" + task.getState());
        if (task.getEntity() == null)
            return;

        // Removes the finished entry from the running list and recomputes the count from the rows
        // left; the red-dot code is 1 here, 0 on re-download and 2 on failure.
        downloadAdapter.taskCompleteRemove(task.getEntity());
        downloadMainFragment.setFileAmount(lable + "：" + downloadAdapter.getData().size() + "个文件");
        downloadMainFragment.showRedDot(1);
    }

    /**
     * Counts cancel callbacks for the log message only and is never reset.
     */
    int cancel = 0;

    /**
     * 任务取消下载
     */
    void taskCancel(DownloadTask task) {
        cancel++;
        Logger.d("aria:taskCancel~" + cancel);
        if (task.getEntity() == null)
            return;
        downloadAdapter.updateState(task.getEntity());

    }


    /**
     * 下载失败
     */
    void taskFail(DownloadTask task, Exception e) {
        Logger.d("aria:taskFail：" + ALog.getExceptionString(e));
        if (task.getEntity() == null)
            return;
        // Removes the failed entry from this tab and reports the new count, then sends red-dot
        // code 2 to the parent.
        downloadAdapter.remove(task.getEntity());
        downloadMainFragment.setFileAmount(lable + "：" + downloadAdapter.getData().size() + "个文件");
        downloadAdapter.updateState(task.getEntity());

        downloadMainFragment.showRedDot(2);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The running-tab list gives the adapter a CopyOnWriteArrayList copy, whose iterators keep
        // working while rows are added or removed.
        viewModel.uc.downloadingData.observe(this, downloadEntities -> {
            // Each observer builds its count text from a fixed label rather than from lable, so
            // each one assumes it feeds the matching tab.
            downloadMainFragment.setFileAmount("正在下载：" + downloadEntities.size() + "个文件");
            List<DownloadEntity> sy = new CopyOnWriteArrayList<>();
            sy.addAll(downloadEntities);
            downloadAdapter.setNewInstance(sy);
            Logger.d("aria 收到下载:" + downloadEntities.size());

        });

        viewModel.uc.downloadedData.observe(this, downloadEntities -> {
            downloadAdapter.setList(downloadEntities);
            downloadMainFragment.setFileAmount("下载完成：" + downloadEntities.size() + "个文件");

        });

        viewModel.uc.downloadErrorData.observe(this, downloadEntities -> {
            downloadAdapter.setNewInstance(downloadEntities);
            downloadMainFragment.setFileAmount("下载失败：" + downloadEntities.size() + "个文件");
        });

    }

    /**
     * 是否删除文件对话框
     */
    private BasePopupView deleteDialog;

    /**
     * On confirm, the row is removed and the count updated first; the Aria task is cancelled only
     * when the entity id is not -1, and then the file name is sent through the view model. The
     * cancel button just dismisses, and isDestroyOnDismiss releases the popup after either button.
     */
    private void showDeleteFile(DownloadEntity downloadEntity) {
        deleteDialog = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否删除" + downloadEntity.getFileName() + "及其源文件？",
                        "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                downloadAdapter.remove(downloadEntity);
                                downloadMainFragment.setFileAmount(lable + "：" + downloadAdapter.getData().size() + "个文件");
                                if (downloadEntity.getId() != -1) {
                                    Aria.download(this).load(downloadEntity.getId()).cancel(true);
                                }
                                viewModel.sendUpdateMessage(downloadEntity.getFileName());
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        deleteDialog.dismiss();
                    }
                }, false, R.layout.xpopup_center_confirm).show();
    }

    /**
     * 根据文件类型判断打开方式
     */
    public void openFile(DownloadEntity downloadEntity) {
        // Maps FileTypeUtils codes to display types: 1 becomes 2, 3 and 4 pass through, 12 becomes
        // 5, and 5 to 9 become 1, so code 7 opens with type 1; any other code hands the local file
        // to an outside app.
        int type = FileTypeUtils.fileType(downloadEntity.getFileName());
        // The FileList is rebuilt from the JSON kept in the entity's str field to supply the fid
        // and the file name, and it is parsed even when the outside-app branch does not use it.
        FileList fl = GsonUtil.GsonToBean(downloadEntity.getStr(), FileList.class);
        if (type == 1) {
            //打开文件
            jumpToFileDisplayFragment(fl.getFid(), fl.getFile_name(), downloadEntity.getFilePath(), 2,
                    downloadEntity.getFileSize());
        } else if (type == 3 || type == 4) {
            jumpToFileDisplayFragment(fl.getFid(), fl.getFile_name(), downloadEntity.getFilePath(), type,
                    downloadEntity.getFileSize());
        } else if (type == 12) {
            jumpToFileDisplayFragment(fl.getFid(), fl.getFile_name(), downloadEntity.getFilePath(), 5,
                    downloadEntity.getFileSize());
        } else if (type >= 5 && type <= 9) {
            jumpToFileDisplayFragment(fl.getFid(), fl.getFile_name(), downloadEntity.getFilePath(), 1,
                    downloadEntity.getFileSize());
        } else {
            //用第三方打开
            FileUtils.openFileWithThirdPartAPP(getContext(), new File(downloadEntity.getFilePath()));
        }
    }

    /**
     * Packs the id, name, display type, size and local path into the bundle, sets is_download to
     * true and opens the container activity that hosts FileDisplayFragment.
     */
    public void jumpToFileDisplayFragment(String fileId, String fileName, String filePath, int type, long fileSize) {
        Bundle bundle = new Bundle();
        bundle.putString("file_id", fileId);
        bundle.putString("file_name", fileName);
        bundle.putInt("file_type", type);
        bundle.putLong("file_size", fileSize);
        bundle.putString("filePath", filePath);
        bundle.putBoolean("is_download", true);
        startContainerActivity(FileDisplayFragment.class.getCanonicalName(), bundle);
    }

    /**
     * Resumes or stops every Aria task, but only when called on the running tab; other tabs ignore
     * the call.
     */
    public void startPause(boolean isStart) {
        if ("正在下载".equals(lable)) {
            if (isStart) {
                Aria.download(this).resumeAllTask();
            } else {
                Aria.download(this).stopAllTask();
            }
        }
    }

    public String getLable() {
        return lable;
    }

    public void updateDownloadAndFailedData() {
        //本地刷新数据
        if ("下载完成".equals(lable)) {
            viewModel.getDownloadedList();
        } else if ("下载失败".equals(lable)) {
            viewModel.getDownloadErrorList();
        }

        // Skipped until initData has created the adapter.
        if (downloadAdapter != null) {
            downloadAdapter.notifyDataSetChanged();
        }

    }

    public void removeAllRecord() {
        // The view model removes every task and record; the parent's start button is then reset
        // when a parent is known.
        viewModel.removeAllTaskAndRecord(this);
        if(downloadMainFragment != null) {
            downloadMainFragment.setCbStartButton(false, 0);
        }
    }

    /**
     * Runs when storage permission is denied with "never ask again"; the positive button opens
     * this app's system details page so the user can grant the permission there.
     */
    private void DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(getContext(), "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            startActivity(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().getPackageName()));
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }
}
