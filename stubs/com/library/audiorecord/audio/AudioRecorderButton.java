// Stand-in for the AudioRecorderButton of the app's audio-record module
// (com.library.audiorecord.audio): press and hold to record a voice message with MediaRecorder,
// release to finish (the listener gets its length and file); slide up and release to cancel.
package com.library.audiorecord.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.io.IOException;

public class AudioRecorderButton extends AppCompatButton {
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private static final int CANCEL_DISTANCE_PX = 150;
    private static final float MIN_SECONDS = 0.6f;

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean wantCancel;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    wantCancel = event.getY() < -CANCEL_DISTANCE_PX;
                    setText(wantCancel ? "松开手指，取消发送" : "松开 结束");
                }
                return true;
            case MotionEvent.ACTION_UP:
                stop(wantCancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stop(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start() {
        wantCancel = false;
        File dir = new File(getContext().getCacheDir(), "audio");
        if (!dir.exists() && !dir.mkdirs()) return;
        file = new File(dir, System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            setText("松开 结束");
        } catch (IOException | RuntimeException e) {
            // No microphone or no permission: nothing is recorded.
            release();
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void stop(boolean cancel) {
        setText("按住 说话");
        if (recorder == null) return;
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        release();
        if (cancel || !ok || seconds < MIN_SECONDS) {
            if (!cancel && seconds < MIN_SECONDS) {
                Toast.makeText(getContext(), "录音时间过短", Toast.LENGTH_SHORT).show();
            }
            if (file != null) file.delete();
            return;
        }
        if (listener != null) listener.onFinish(seconds, file.getAbsolutePath());
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop(true);
        super.onDetachedFromWindow();
    }
}
