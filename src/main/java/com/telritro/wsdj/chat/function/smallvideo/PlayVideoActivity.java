package com.telritro.wsdj.chat.function.smallvideo;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.databinding.ActivityPlayVideoBinding;
import com.ralverex.base.global.ApiName;

import java.io.File;

/**
 * 播放聊天里的小视频。Intent："videoPath" 视频地址（网址、本地文件，或文件服务上的路径），"imagePath" 封面。
 */
public class PlayVideoActivity extends AppCompatActivity {

    private ActivityPlayVideoBinding binding;
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String videoPath = getIntent().getStringExtra("videoPath");
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.showShort("视频地址为空");
            finish();
            return;
        }

        videoView = new VideoView(this);
        binding.wxPlayer.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showShort("视频播放失败");
            return true;
        });
        videoView.setOnCompletionListener(mp -> controller.show(0));
        videoView.setVideoURI(toUri(videoPath));
        videoView.start();
    }

    private static Uri toUri(String videoPath) {
        if (videoPath.startsWith("http://") || videoPath.startsWith("https://")
                || videoPath.startsWith("content://") || videoPath.startsWith("file://")) {
            return Uri.parse(videoPath);
        }
        if (new File(videoPath).isFile()) {
            return Uri.fromFile(new File(videoPath));
        }
        // 上传后的视频只有文件服务上的路径
        return Uri.parse(ApiName.Project_Api.Project_Filedisk + "file/download/" + videoPath);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
