package com.telritro.wsdj.zxing;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.telritro.wsdj.databinding.FragmentCaptureBinding;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * 相机扫码：在 SurfaceView 上预览后置相机，逐帧用 ZXing 识别，识别成功时经 AnalyzeCallback 交出内容
 * （此时不再继续识别）。相机打开的结果经 CameraInitCallBack 告知：成功为 null，失败为异常。
 */
@SuppressWarnings("deprecation")
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {

    public interface CameraInitCallBack {
        void callBack(Exception e);
    }

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private CameraInitCallBack cameraInitCallBack;

    private FragmentCaptureBinding binding;
    private Camera camera;
    private boolean surfaceReady;
    private boolean torchOn;
    private boolean decoded;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public void setCameraInitCallBack(CameraInitCallBack cameraInitCallBack) {
        this.cameraInitCallBack = cameraInitCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCaptureBinding.inflate(inflater, container, false);
        binding.previewView.getHolder().addCallback(this);
        binding.btIsopenFlashlight.setOnClickListener(v -> setTorch(!torchOn));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("zxing-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (surfaceReady) {
            openCamera(binding.previewView.getHolder());
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        if (isResumed()) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new IllegalStateException("没有可用的后置相机");
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            decoded = false;
            requestFrame();
            if (cameraInitCallBack != null) {
                cameraInitCallBack.callBack(null);
            }
        } catch (Exception e) {
            closeCamera();
            if (cameraInitCallBack != null) {
                cameraInitCallBack.callBack(e);
            }
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            torchOn = false;
        }
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes == null || !modes.contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        torchOn = on;
        if (binding != null) {
            binding.btIsopenFlashlight.setText(on ? "关闭闪光灯" : "打开闪光灯");
        }
    }

    /** 取下一帧交给识别线程 */
    private void requestFrame() {
        if (camera == null || decoded) {
            return;
        }
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            Handler handler = decodeHandler;
            if (handler != null && data != null) {
                handler.post(() -> decode(data, size.width, size.height));
            }
        });
    }

    private void decode(byte[] data, int width, int height) {
        String text = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException | IllegalArgumentException ignored) {
            // 这一帧没有可识别的码
        } finally {
            reader.reset();
        }
        final String result = text;
        mainHandler.post(() -> {
            if (result == null) {
                requestFrame();
            } else if (!decoded) {
                decoded = true;
                if (analyzeCallback != null) {
                    analyzeCallback.onAnalyzeSuccess(null, result);
                }
            }
        });
    }
}
