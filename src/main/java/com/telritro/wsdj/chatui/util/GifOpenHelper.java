package com.telritro.wsdj.chatui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.IOException;
import java.io.InputStream;

/**
 * 把一张 GIF 拆成逐帧的 Bitmap，供 GifTextView 在文字里播放动态表情。
 * 帧按固定间隔（FRAME_DELAY 毫秒）从 GIF 的时间轴上取出。
 */
public class GifOpenHelper {
    private static final int FRAME_DELAY = 100;

    private Movie movie;
    private int frameCount;
    private int frameIndex;

    /**
     * 读入 GIF，读完后关闭输入流
     */
    public void read(InputStream is) {
        try {
            movie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        frameIndex = 0;
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            movie = null;
            frameCount = 0;
        } else {
            frameCount = Math.max(1, movie.duration() / FRAME_DELAY);
        }
    }

    public int getFrameCount() {
        return frameCount;
    }

    /**
     * 第一帧；之后用 nextBitmap 依次取后面的帧
     */
    public Bitmap getImage() {
        frameIndex = 0;
        return frameAt(0);
    }

    public Bitmap nextBitmap() {
        if (frameCount == 0) {
            return null;
        }
        frameIndex = (frameIndex + 1) % frameCount;
        return frameAt(frameIndex);
    }

    /**
     * 两帧之间的间隔（毫秒）
     */
    public int nextDelay() {
        return FRAME_DELAY;
    }

    private Bitmap frameAt(int index) {
        if (movie == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
        movie.setTime(index * FRAME_DELAY);
        movie.draw(new Canvas(bitmap), 0, 0);
        return bitmap;
    }
}
