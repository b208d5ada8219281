/*
 * Stand-in for com.zhouk.zxing.CaptureImpl (a local scanning module, not published), over ZXing
 * core (com.google.zxing:core:3.4.1): when the screen's surface is ready it previews the back
 * camera there and reads each preview frame for a QR or bar code off the main thread; the first
 * code read goes to the callback's scanResult on the main thread, and scanning stops.
 */
package com.zhouk.zxing;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.zhouk.zxing.callback.ZxingCallBack;
import com.zhouk.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

@SuppressWarnings("deprecation")
public class CaptureImpl implements SurfaceHolder.Callback {

    private final ZxingCallBack callBack;
    private final CameraManager cameraManager = new CameraManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private HandlerThread decodeThread;
    private Handler decoder;
    private volatile boolean done;

    public CaptureImpl(ZxingCallBack callBack) {
        this.callBack = callBack;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A, BarcodeFormat.ITF));
        reader.setHints(hints);
        SurfaceHolder holder = callBack.getSurfaceView().getHolder();
        holder.addCallback(this);
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            start(holder);
        }
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        start(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManager.closeDriver();
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
        }
    }

    private void start(SurfaceHolder holder) {
        if (done || !cameraManager.openDriver(holder)) {
            return;
        }
        if (decodeThread == null) {
            decodeThread = new HandlerThread("zxing-decode");
            decodeThread.start();
            decoder = new Handler(decodeThread.getLooper());
        }
        requestFrame();
    }

    private void requestFrame() {
        Camera camera = cameraManager.getCamera();
        if (camera == null || done) {
            return;
        }
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size;
            try {
                size = cam.getParameters().getPreviewSize();
            } catch (RuntimeException e) {
                return;
            }
            final int w = size.width;
            final int h = size.height;
            Handler d = decoder;
            if (d != null) {
                d.post(() -> decode(data, w, h));
            }
        });
    }

    private void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        com.google.zxing.Result raw;
        try {
            raw = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            main.post(this::requestFrame);
            return;
        } finally {
            reader.reset();
        }
        done = true;
        int[] pixels = source.renderThumbnail();
        Bitmap frame = Bitmap.createBitmap(pixels, source.getThumbnailWidth(), source.getThumbnailHeight(),
                Bitmap.Config.ARGB_8888);
        Result result = new Result(raw.getText(), raw.getBarcodeFormat().name());
        main.post(() -> callBack.scanResult(result, frame));
    }
}
