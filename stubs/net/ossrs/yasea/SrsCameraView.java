// Stand-in for yasea's SrsCameraView (net.ossrs.yasea): the camera preview of the live publisher,
// a SurfaceView showing the chosen camera (android.hardware.Camera); no GL filters.
package net.ossrs.yasea;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class SrsCameraView extends SurfaceView implements SurfaceHolder.Callback {
    public interface CameraCallbacksHandler {
        void onCameraParameters(Camera.Parameters params);
    }

    private CameraCallbacksHandler callbacksHandler;
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int previewWidth;
    private int previewHeight;
    private boolean surfaceReady;

    public SrsCameraView(Context context) {
        this(context, null);
    }

    public SrsCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCameraCallbacksHandler(CameraCallbacksHandler handler) {
        this.callbacksHandler = handler;
    }

    void setPreviewResolution(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    void setCameraId(int id) {
        cameraId = id;
    }

    int getCameraId() {
        return cameraId;
    }

    /** Opens the camera and starts the preview (on the surface once it exists). */
    boolean startCamera() {
        if (camera != null) return true;
        try {
            camera = Camera.open(Math.max(0, Math.min(cameraId, Camera.getNumberOfCameras() - 1)));
        } catch (RuntimeException e) {
            camera = null;
            return false;
        }
        Camera.Parameters params = camera.getParameters();
        if (previewWidth > 0 && previewHeight > 0) {
            for (Camera.Size size : params.getSupportedPreviewSizes()) {
                if (size.width == previewWidth && size.height == previewHeight) {
                    params.setPreviewSize(previewWidth, previewHeight);
                    break;
                }
            }
        }
        if (callbacksHandler != null) callbacksHandler.onCameraParameters(params);
        try {
            camera.setParameters(params);
        } catch (RuntimeException ignored) {
            // The camera keeps its own parameters.
        }
        if (surfaceReady) startPreview();
        return true;
    }

    private void startPreview() {
        if (camera == null) return;
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            stopCamera();
        }
    }

    void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }
}
