/*
 * Drives the file preview screen. initLayout picks one of three exclusive layouts from a numeric
 * type, a web view, a photo view or a Jzvd media player, or starts an APK install; before that it
 * swaps a missing or truncated path for the one stored in LitePal. loadLoadFile downloads a file
 * into a folder and pushes the saved path into the web or photo binding. The Jzvd player is paused
 * and resumed along with the screen, and a back press goes to the player first.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.AppUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.http.SingleDownLoadManager;
import com.ralverex.base.http.download.ProgressCallBack;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.filedisk.beans.FileList;

import java.io.File;

import okhttp3.ResponseBody;

import org.litepal.LitePal;

public class FileDisplayVM extends ToolbarViewModel {
    public FileDisplayVM(Application application) {
        super(application);
    }

    //##############################webview############################
    public ObservableInt showWebViewLayout = new ObservableInt(View.GONE);
    public ObservableField<String> fileUrl = new ObservableField<>();
//##############################photoview############################

    public ObservableInt showPhotoViewLayout = new ObservableInt(View.GONE);
    public ObservableField<String> photoUrl = new ObservableField<>();

    //##############################videoview############################

    public ObservableInt showVideoLayout = new ObservableInt(View.GONE);
    public ObservableInt screen = new ObservableInt(0);
    public ObservableField<String> mediaUrl = new ObservableField<>();
    public ObservableField<String> mediaTitle = new ObservableField<>();
    public ObservableBoolean playAuto = new ObservableBoolean(true);


    public UIChangeObservable uc = new UIChangeObservable();

    @Override
    public void onResume() {
        super.onResume();
        // Works as a pair with goOnPlayOnPause below, acting on Jzvd's static current player.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Void> restartApp = new SingleLiveEvent<>();
        /**
         * initLayout delivers photo paths through this event, whereas loadLoadFile writes photoUrl
         * instead.
         */
        public SingleLiveEvent<String> getphotoUrl = new SingleLiveEvent<>();

    }

    /**
     * 标题栏返回监听
     */
    public BindingCommand clickBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //结束要执行的命令
            onBackPressed();
        }
    });


    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, and the screen then stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * @param type     文件类型，1，2，3，4，5
     * @param content  文件的路径
     * @param size     文件的大小，用来判断文件完整性
     * @param file_key 文件的key，用来查询本地下载记录
     */
    public void initLayout(int type, String content, long size, String file_key) {
        //1.先判断文件完整性，是否存在或者大小不一致
        File file = new File(content);
        // A shorter file counts as incomplete, while a longer one is accepted. For example, size
        // 1000 with 800 bytes on disk takes the fallback.
        if (!file.exists() || file.length() < size) {
            Logger.d("init: 文件不存在或者文件大小不一致");
            // With no record, the original content is kept even though it failed the check.
            FileList fileList = LitePal.where("fid=?", file_key).findFirst(FileList.class);
            if (fileList != null) {
                // A download record holds the file's folder, an upload record the file itself.
                File local = new File(fileList.getLocalPath(), file.getName());
                // If the joined path is absent, localPath itself is used without checking that it
                // exists.
                content = local.exists() ? local.getPath() : fileList.getLocalPath();
            }

        }
        Logger.d("content" + "：" + content);

        //2.根据类型显示不同的布局文件
        if (type == 1) {//网页或者文档
            // Each branch sets all three visibilities so only one layout shows; a type outside 1
            // to 5 changes nothing and leaves the previous layout in place.
            showWebViewLayout.set(View.VISIBLE);
            showPhotoViewLayout.set(View.GONE);
            showVideoLayout.set(View.GONE);
            fileUrl.set(content);
        } else if (type == 2) {
            showWebViewLayout.set(View.GONE);
            showPhotoViewLayout.set(View.VISIBLE);
            showVideoLayout.set(View.GONE);
            uc.getphotoUrl.setValue(content);

        } else if (type == 3 || type == 4) {//音频视频
            showWebViewLayout.set(View.GONE);
            showPhotoViewLayout.set(View.GONE);
            showVideoLayout.set(View.VISIBLE);
            mediaUrl.set(content);
            // Type 4 gets the literal title "mp3".
            mediaTitle.set(type == 3 ? "播放视频" : "mp3");
        } else if (type == 5) {//apk安装包
            showWebViewLayout.set(View.GONE);
            showPhotoViewLayout.set(View.GONE);
            showVideoLayout.set(View.GONE);
            // Type 5 hides every layout and hands the file straight to AppUtils.installApp.
            AppUtils.installApp(new File(content));
        }

    }


    /**
     * Downloads key with the stored token into path under the base name of fileName. On success it
     * sets fileUrl for type 1 or photoUrl for type 2; other types only save the file. content is
     * path plus the name with no separator added, so path must end with one. Errors and progress
     * are only logged.
     */
    public void loadLoadFile(String key, String fileName, String path, int type) {

        String url = "file/download/" + key + "?access_token=" + MmkvUtil.getInstance().getToken();
        final String localName = new File(fileName).getName();
        SingleDownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(path, localName) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                Logger.d("下载onSuccess：");
                String content = path + localName;
                if (type == 1)
                    fileUrl.set(content);
                else if (type == 2)
                    photoUrl.set(content);

            }

            @Override
            public void progress(long progress, long total) {
                Logger.d("下载进度：" + progress);
            }

            @Override
            public void progress(int progress) {
                Logger.d("下载进度1：" + progress);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("下载错误回调：" + e);

            }
        });

    }

}
