// Stand-in for yasea's SrsEncodeHandler (net.ossrs.yasea): delivers the encoder's events to the
// listener on the main thread.
package net.ossrs.yasea;

import android.os.Handler;
import android.os.Looper;

public class SrsEncodeHandler extends Handler {
    public interface SrsEncodeListener {
        void onNetworkWeak();

        void onNetworkResume();

        void onEncodeIllegalArgumentException(IllegalArgumentException e);
    }

    private final SrsEncodeListener listener;

    public SrsEncodeHandler(SrsEncodeListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }
}
