// Stand-in for yasea's RtmpHandler (com.github.faucamp.simplertmp): delivers the RTMP publisher's
// events to the listener on the main thread.
package com.github.faucamp.simplertmp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.SocketException;

public class RtmpHandler extends Handler {
    public interface RtmpListener {
        void onRtmpConnecting(String msg);

        void onRtmpConnected(String msg);

        void onRtmpVideoStreaming();

        void onRtmpAudioStreaming();

        void onRtmpStopped();

        void onRtmpDisconnected();

        void onRtmpVideoFpsChanged(double fps);

        void onRtmpVideoBitrateChanged(double bitrate);

        void onRtmpAudioBitrateChanged(double bitrate);

        void onRtmpSocketException(SocketException e);

        void onRtmpIOException(IOException e);

        void onRtmpIllegalArgumentException(IllegalArgumentException e);

        void onRtmpIllegalStateException(IllegalStateException e);
    }

    private final RtmpListener listener;

    public RtmpHandler(RtmpListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    public void notifyRtmpConnecting(String msg) {
        post(() -> listener.onRtmpConnecting(msg));
    }

    public void notifyRtmpStopped() {
        post(listener::onRtmpStopped);
    }

    public void notifyRtmpIOException(IOException e) {
        post(() -> listener.onRtmpIOException(e));
    }
}
