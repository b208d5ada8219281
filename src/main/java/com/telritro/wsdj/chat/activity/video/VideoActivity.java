package com.telritro.wsdj.chat.activity.video;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.telritro.wsdj.event.chat.H5UploadVideoEvent;
import com.telritro.wsdj.event.chat.SmallVideoEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 录制小视频: 交给系统相机录制, 保存在应用的影片目录. 由 H5 页面打开时 (type "h5") 录好的视频以
 * H5UploadVideoEvent 交给页面所在的界面上传, 它再把文件 fid 回传给 H5; 其他 type 只录制保存.
 */
public class VideoActivity extends AppCompatActivity {

    private static final int REQUEST_VIDEO = 1;

    private static final String KEY_VIDEO_FILE = "video_file";

    private File videoFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(KEY_VIDEO_FILE) != null) {
            videoFile = new File(savedInstanceState.getString(KEY_VIDEO_FILE));
            return;
        }
        videoFile = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VID_" + System.currentTimeMillis() + ".mp4");
        videoFile.getParentFile().mkdirs();
        Uri output = FileProvider.getUriForFile(this, Constants.getFileProviderName(), videoFile);
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_VIDEO);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以录像的应用");
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_VIDEO_FILE, videoFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && videoFile.length() > 0) {
            SmallVideoEvent video = new SmallVideoEvent();
            video.setUrl(videoFile.getAbsolutePath());
            video.setVideoPath(videoFile.getAbsolutePath());
            video.setFilePath(videoFile.getAbsolutePath());
            video.setFileName(videoFile.getName());
            video.setFileSize(String.valueOf(videoFile.length()));
            video.setMsgType(3);
            if ("h5".equals(getIntent().getStringExtra("type"))) {
                EventBus.getDefault().post(new H5UploadVideoEvent(ApiName.General_Api.getUploadUrl(), "video/mp4", video));
            }
        }
        finish();
    }
}
