/*
 * Shows one file attached to a chat message and lets the user download, open, share or locate it,
 * with the download run through the Aria library. onCreate decodes the message content into an
 * UploadEvent and builds the local save path and the tokenised download URL. It then picks one of
 * three button states: already on disk, already downloading, or not yet fetched. Clicks start or
 * resume the Aria task through download(). Aria's listener callbacks then update the progress bar
 * and button. The url string loadUrl is the shared key: the task list scan and every callback
 * compare against it, and callbacks for other URLs are ignored.
 */
package com.telritro.wsdj.chat.activity.download;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.chat.share.WXShareUtils;
import com.telritro.wsdj.databinding.ActivityFileDetailBinding;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.ui.netfile.bean.FileList;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.FileUtils;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.global.Constant;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.telritro.coremodule.utils.MmkvUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class FileDetailActivity extends BaseNoTitleActivity implements DownloadTaskListener {
    /**
     * Server-side id of the file, taken from the UploadEvent's file path. It goes into the
     * download URL, the existence checks and the task's extend field.
     */
    private String fileId = "";  //文件下载id
    private ActivityFileDetailBinding binding;
    private BasePopupView xPopup;
    private String file_name = "";
    /**
     * Full local target path, built from the sanitised file name. It is shown as the file location
     * and opened from the menu popup.
     */
    private String fileDownloadPath;  //文件下载地址
    private long fileSize = 0;
    private RxPermissions rxPermissions; //权限请求
    /**
     * Aria task id. It stays 0 until onCreate finds a matching unfinished task or download()
     * creates one.
     */
    private long taskId;//下载任务id
    /**
     * Download URL including the access token. It is compared for equality with Aria task keys and
     * URLs, so a task created under a different token is not recognised as this file's.
     */
    private String loadUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_detail;
    }

    //日志中去掉下载地址里的access_token
    private static String maskToken(String url) {
        if (url == null) {
            return null;
        }
        // Only a token introduced by '?' is cut. For example,
        // "host/file/download/42?access_token=abc" becomes "host/file/download/42", while a token
        // after '&' is left in place.
        int index = url.indexOf("?access_token=");
        return index < 0 ? url : url.substring(0, index);
    }

    //文件名只保留最后一段，不含目录部分
    private static String baseName(String name) {
        // Takes whatever follows the last '/' or '\', whichever comes later. For "a/b\c.txt" the
        // indexes are 1 and 3, so the result is "c.txt"; with no separator, max(-1,-1)+1 is 0 and
        // the whole name is kept.
        String result = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        // A bare "." or ".." becomes empty, so the name appended to the download folder cannot
        // step into another directory.
        return "..".equals(result) || ".".equals(result) ? "" : result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFileDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers this activity for Aria callbacks; onDestroy unregisters it.
        Aria.download(this).register();
        binding.include2.ivBack.setVisibility(View.VISIBLE);
        binding.include2.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImMessageModelData imMessageModelData = (ImMessageModelData) getIntent().getSerializableExtra("imMessageModelData");
        // The message content is JSON; if it does not decode to an UploadEvent, onCreate stops
        // here, leaving every click listener unset.
        UploadEvent uploadBean = gson.fromJson(imMessageModelData.getContent(), UploadEvent.class);
        if (uploadBean == null) {
            return;
        }
        file_name = uploadBean.getFileName();
        if (!TextUtils.isEmpty(file_name)) {
            // Names that do not yet contain "_(zx" get the upload timestamp added by
            // FileTypeKt.addDownloadTime. Names that already contain it are used unchanged.
            if (!file_name.contains("_(zx")) {
                String timestampStr = uploadBean.getFiletimestamp();
                file_name = FileTypeKt.addDownloadTime(file_name, timestampStr);
            }
            // Sanitising happens after the timestamp is added, so the final name used for display,
            // icon and path has no directory part.
            file_name = baseName(file_name);
            binding.tvFileName.setText(FileTypeKt.cutFileName(file_name));
            binding.include2.tvTitle.setText("返回");
            FileTypeKt.setFileIcon(binding.ivFileType, file_name);
        }
        // When file_name is empty the path ends in "download/" itself.
        fileDownloadPath = Constant.APP_STORAGE_PATH + "download/" + file_name;
        fileId = uploadBean.getFilePath();
        if (!TextUtils.isEmpty(uploadBean.getFileSize())) {
            // The size text must be a plain decimal number; Long.parseLong throws on anything
            // else. With no size, fileSize stays 0 for the existence checks and task metadata.
            fileSize = Long.parseLong(uploadBean.getFileSize());
            binding.tvFileSize.setText("文件大小：" + FileUtils.formatFileSizeShort(fileSize));
        }
        // The URL doubles as the Aria task key, so it must be built identically each time for
        // progress callbacks and the task list scan to match.
        loadUrl = RetrofitClient.fileDiskBaseUrl + "file/download/" + fileId + "?access_token=" + MmkvUtil.getInstance().getToken();
        Logger.d("gjy 1130fileId:" + fileId + "--loadurl:" + maskToken(loadUrl) + "--fileDownloadPath:" + fileDownloadPath);
        //打开文件目录
        openFileDirectory();
        Logger.d("FileDetailActivity22222：file_name：" + file_name);
        Logger.d("FileDetailActivity22222：getFilePath：" + uploadBean.getFilePath());
        //文件是否存在
        boolean isFileExist = FileTypeKt.fileIsExist(file_name, fileId, fileSize);
        if (isFileExist) { //文件是否存在
            Log.d("FileDetailActivity22222", "1--onCreate: 文件已存在" + file_name);
            binding.btFileDownload.setText("打开文件");
            binding.btFileShare.setVisibility(View.VISIBLE);
            binding.tvFilePosition.setText("文件位置：" + fileDownloadPath);
            binding.tvFilePosition.setVisibility(View.VISIBLE);
            binding.include2.flMenu.setVisibility(View.VISIBLE);
            binding.include2.ivMenu.setVisibility(View.VISIBLE);
        } else if (com.blankj.utilcode.util.FileUtils.isFileExists(uploadBean.getFilePath())) {
            //本地路径下的文件已存在
            binding.btFileDownload.setText("打开文件");
            binding.btFileShare.setVisibility(View.VISIBLE);
            binding.tvFilePosition.setText("文件位置：" + uploadBean.getFilePath());
            binding.tvFilePosition.setVisibility(View.VISIBLE);
            binding.include2.flMenu.setVisibility(View.VISIBLE);
            binding.include2.ivMenu.setVisibility(View.VISIBLE);
        } else {
            binding.include2.flMenu.setVisibility(View.INVISIBLE);
            binding.include2.ivMenu.setVisibility(View.INVISIBLE);
            binding.btFileDownload.setText("开始下载");
        }
        //检查是否是下载中的
        List<DownloadEntity> dataList = Aria.download(this).getTaskList();
        if (dataList != null && !dataList.isEmpty()) {
            Logger.d("gjy 1130dataList:" + dataList.size());
            for (DownloadEntity downloadEntity : dataList) {
                // Only waiting, running or stopped tasks count; completed or failed entries are
                // skipped.
                if (downloadEntity.getState() == DownloadEntity.STATE_WAIT || downloadEntity.getState() == DownloadEntity.STATE_RUNNING || downloadEntity.getState() == DownloadEntity.STATE_STOP) {
                    Logger.d("gjy 1130downloadEntity.getUrl():" + maskToken(downloadEntity.getUrl()));
                    if (loadUrl.equals(downloadEntity.getUrl())) {
                        taskId = downloadEntity.getId();
                        binding.btFileDownload.setText("继续下载");
                        binding.pbFile.setProgress(downloadEntity.getPercent());
                        binding.pbFile.setVisibility(View.VISIBLE);
                        binding.ibDownload.setVisibility(View.VISIBLE);
                        Logger.d("gjy 1130taskId:" + taskId);
                        break;
                    }
                }
            }
        }
        binding.btFileDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
                    return;
                }
                // Existence is re-checked at click time, because a download may have finished
                // since onCreate.
                if (FileTypeKt.fileIsExist(file_name, fileId, fileSize) || com.blankj.utilcode.util.FileUtils.isFileExists(uploadBean.getFilePath())) {
                    FileTypeKt.showFileView(FileDetailActivity.this, file_name, fileId, fileSize);
                    Log.d("FileDetailActivity22222", "2--onCreate: " + file_name + " 文件已存在");
                } else {
                    rxPermissions = new RxPermissions(FileDetailActivity.this);
                    // Above API 21 the storage permission is requested first. The download starts
                    // only when granted. A plain denial shows a toast; a denial with "don't ask
                    // again" offers the system settings screen.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        rxPermissions.requestEachCombined(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.granted) {
                                            download();
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            //拒绝了但没有点击不再提示
                                            com.ralverex.base.utils.ToastUtils.showShort("权限被拒绝，下载文件到手机里需要您授予权限才能使用");
                                        } else {
                                            //拒绝并且点击不再提示
                                            DeniedPermissionWithAskNeverAgain();
                                        }
                                    }
                                });
                    } else {
                        download();
                    }
                }
            }
        });
        binding.ibDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
                    return;
                }
                // Cancels the current task by taskId and removes its file as well; onTaskCancel
                // then resets the UI.
                Aria.download(this).load(taskId).cancel(true);
            }
        });
        binding.btFileShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort(getResources().getString(R.string.tv_click_fast));
                    return;
                }
                // Above API 28 the message is shared straight to a WeChat friend; on older
                // versions a share dialog is shown instead.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                    WXShareUtils.shareWechatFriend(FileDetailActivity.this, imMessageModelData);
                } else {
                    WXShareUtils.showShareDialog(FileDetailActivity.this, imMessageModelData);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, Aria would keep delivering callbacks to a destroyed activity and its
        // views.
        Aria.download(this).unRegister();
    }

    /**
     * Only installs the menu icon's click listener. The popup itself is built fresh on each click
     * and discarded when dismissed.
     */
    private void openFileDirectory() {
        binding.include2.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xPopup = new XPopup.Builder(FileDetailActivity.this)
                        .atView(v)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .enableDrag(true)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asAttachList(new String[]{"打开文件所在目录"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The popup has a single entry, so position 0 is the only
                                        // choice handled.
                                        if (position == 0) {
                                            xPopup.dismiss();
                                            if (!TextUtils.isEmpty(fileDownloadPath)) {
                                                File file = new File(fileDownloadPath);
                                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                                Uri uri;
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    uri = FileProvider.getUriForFile(FileDetailActivity.this, getPackageName(), file);
                                                } else {
                                                    uri = Uri.fromFile(file);
                                                }
                                                //注意这里数据类型应该是文件管理器的类型
                                                intent.setDataAndType(uri, "*/*");
                                                //注意添加以下内容
                                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //为Activity指定Task
                                                LogUtils.d("打开文件目录 uri.toString() = " + uri.toString());
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                });
                xPopup.show();
            }
        });
    }

    /**
     * Shows the progress views first. It then either creates a new task or resumes the one whose
     * id is in taskId.
     */
    private void download() {
        binding.pbFile.setVisibility(View.VISIBLE);
        binding.ibDownload.setVisibility(View.VISIBLE);
        FileList fileList = new FileList();
        fileList.setFile_name(file_name);
        fileList.setFile_size(String.valueOf(fileSize));
        // The FileList JSON is stored as the task's extend field, so the file name, size and id
        // travel with the task.
        fileList.setFid(fileId);
        // With taskId still 0, or pointing at a task that no longer exists, a new task is created.
        boolean taskExists = Aria.download(this).load(taskId).taskExists();
        if (!taskExists) {
            new File(fileDownloadPath).getParentFile().mkdirs(); // Aria refuses a path whose folder is not there yet
            Logger.d("gjy 1130 开始下载~");
            // create() returns the new task id, kept in taskId for later resume and cancel calls.
            taskId = Aria.download(this).load(loadUrl).setFilePath(fileDownloadPath, true).ignoreFilePathOccupy().setExtendField(GsonUtil.GsonString(fileList)).create();
        } else {
            Logger.d("gjy 1130 继续下载~");
            Aria.download(this).load(taskId).resume();
        }
    }

    private void DeniedPermissionWithAskNeverAgain() {
        // Shown when the user chose "don't ask again". The positive action opens this app's
        // details page in system settings so the permission can be granted there.
        MaterialDialogUtils.showBasicDialog(this, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package:" URI is how the settings intent is told which app's
                            // details to open.
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).show();
    }

    @Override
    public void onWait(DownloadTask task) {
        Logger.d("onWait onTaskStart:" + maskToken(task.getKey()));
    }

    @Override
    public void onPre(DownloadTask task) {
        Logger.d("gjy onPre:" + maskToken(task.getKey()));
        Logger.d("gjy loadUrl:" + maskToken(loadUrl));
        // This listener receives events for every Aria task, so the button changes only when the
        // task key equals this activity's loadUrl.
        if (task.getKey().equals(loadUrl)) {
            binding.btFileDownload.setText("正在获取文件");
        }
    }

    @Override
    public void onTaskPre(DownloadTask task) {
        Logger.d("gjy onTaskPre:" + maskToken(task.getKey()));
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        Logger.d("gjy onTaskResume:" + maskToken(task.getKey()));

    }

    @Override
    public void onTaskStart(DownloadTask task) {
        Logger.d("gjy onTaskStart:" + maskToken(task.getKey()));
    }
    //当任务被取消下载时调用
    @Override
    public void onTaskCancel(DownloadTask task) {
        // Cancel, fail, complete and running all apply the same null and key checks before
        // touching views.
        if (task == null) {
            return;
        }
        if (!task.getKey().equals(loadUrl)) {
            return;
        }
        com.ralverex.base.utils.ToastUtils.showShort("取消下载");
        // Progress is reset so a later restart begins from an empty bar, and the button offers to
        // download again.
        binding.pbFile.setProgress(0);
        binding.pbFile.setVisibility(View.GONE);
        binding.ibDownload.setVisibility(View.GONE);
        binding.btFileDownload.setText("重新下载");
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        if (task == null) {
            return;
        }
        if (!task.getKey().equals(loadUrl)) {
            return;
        }
        com.ralverex.base.utils.ToastUtils.showShort("下载失败");
        // Unlike cancel, a failure hides the bar without resetting its progress value.
        binding.pbFile.setVisibility(View.GONE);
        binding.ibDownload.setVisibility(View.GONE);
        binding.btFileDownload.setText("重新下载");
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        if (task == null) {
            return;
        }
        if (!task.getKey().equals(loadUrl)) {
            return;
        }
        com.ralverex.base.utils.ToastUtils.showShort("下载完成");
        // Removes this file's id from ChatModel.downloadList, which is static state shared outside
        // this activity.
        ChatModel.downloadList.remove(fileId);
        binding.ibDownload.setVisibility(View.GONE);
        binding.pbFile.setVisibility(View.GONE);
        // Puts the screen into the same state onCreate shows for a file already on disk: open
        // button, share button, location text and menu icon.
        binding.btFileDownload.setText("打开文件");
        binding.btFileShare.setVisibility(View.VISIBLE);
        binding.tvFilePosition.setText("文件位置：" + fileDownloadPath);
        binding.tvFilePosition.setVisibility(View.VISIBLE);
        binding.include2.flMenu.setVisibility(View.VISIBLE);
        binding.include2.ivMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        if (task == null) {
            return;
        }
        if (!task.getKey().equals(loadUrl)) {
            return;
        }
        // A running task still at 0 percent shows "preprocessing" text; any higher percent shows
        // "downloading", and the bar follows the same value.
        if (task.getPercent() == 0) {
            binding.btFileDownload.setText("预处理中");
        } else {
            binding.btFileDownload.setText("正在下载");
        }
        binding.pbFile.setProgress(task.getPercent());
        binding.pbFile.setVisibility(View.VISIBLE);
        binding.ibDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }


}
