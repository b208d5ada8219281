package com.telritro.wsdj.utils.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;

/**
 * 语音消息播放: 同一时间只播放一条. 点击正在播放的那条时停止; 播放中的语音图标闪烁.
 */
public class AudioUtils {

    private static volatile AudioUtils instance;

    private MediaPlayer mediaPlayer;
    private String playingUrl;
    private ImageView playingView;

    private AudioUtils() {
    }

    public static AudioUtils getInstance() {
        if (instance == null) {
            synchronized (AudioUtils.class) {
                if (instance == null) {
                    instance = new AudioUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 点击一条语音: 正在播放这条时停止, 否则停止当前的并开始播放这条
     *
     * @param url  语音地址(网络地址或本地路径)
     * @param view 这条语音的图标, 播放时闪烁
     */
    public synchronized void clickPlayVoice(String url, ImageView view) {
        boolean sameVoice = url != null && url.equals(playingUrl) && isPlaying();
        stop();
        if (sameVoice) {
            return;
        }
        play(url, view);
    }

    private void play(String url, ImageView view) {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        try {
            player.setDataSource(url);
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            player.release();
            ToastUtils.showShort("语音播放失败");
            return;
        }
        mediaPlayer = player;
        playingUrl = url;
        playingView = view;
        player.setOnPreparedListener(mp -> {
            synchronized (AudioUtils.this) {
                if (mediaPlayer == mp) {
                    mp.start();
                    startAnimation(view);
                }
            }
        });
        player.setOnCompletionListener(mp -> {
            synchronized (AudioUtils.this) {
                if (mediaPlayer == mp) {
                    stop();
                }
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            synchronized (AudioUtils.this) {
                if (mediaPlayer == mp) {
                    stop();
                    ToastUtils.showShort("语音播放失败");
                }
            }
            return true;
        });
        player.prepareAsync();
    }

    /**
     * @return 是否有语音正在播放
     */
    public synchronized boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * 停止正在播放(或准备中)的语音
     */
    public synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playingView != null) {
            playingView.clearAnimation();
            playingView = null;
        }
        playingUrl = null;
    }

    private static void startAnimation(ImageView view) {
        if (view == null) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1f, 0.3f);
        animation.setDuration(500);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
