// Stand-in for yasea's SrsPublisher (net.ossrs.yasea): drives the camera preview of SrsCameraView
// and reports to the handlers. This build has no RTMP client, encoder or MP4 muxer, so publishing
// and recording report an IOException through the handlers instead of streaming.
package net.ossrs.yasea;

import com.github.faucamp.simplertmp.RtmpHandler;
import com.seu.magicfilter.utils.MagicFilterType;

import java.io.IOException;

public class SrsPublisher {
    private final SrsCameraView cameraView;
    private RtmpHandler rtmpHandler;
    private SrsRecordHandler recordHandler;
    private SrsEncodeHandler encodeHandler;
    private boolean publishing;

    public SrsPublisher(SrsCameraView view) {
        this.cameraView = view;
    }

    public void setRtmpHandler(RtmpHandler handler) {
        rtmpHandler = handler;
    }

    public void setRecordHandler(SrsRecordHandler handler) {
        recordHandler = handler;
    }

    public void setEncodeHandler(SrsEncodeHandler handler) {
        encodeHandler = handler;
    }

    public void setPreviewResolution(int width, int height) {
        cameraView.setPreviewResolution(width, height);
    }

    public void setOutputResolution(int width, int height) {
    }

    public void setVideoHDMode() {
    }

    public void setSendVideoOnly(boolean flag) {
    }

    public void switchToHardEncoder() {
    }

    public void switchToSoftEncoder() {
    }

    public void startCamera() {
        cameraView.startCamera();
    }

    public int getCameraId() {
        return cameraView.getCameraId();
    }

    public void switchCameraFace(int id) {
        cameraView.stopCamera();
        cameraView.setCameraId(id);
        cameraView.startCamera();
    }

    /** Filters need the GL preview, which this stand-in does not have. */
    public boolean switchCameraFilter(MagicFilterType type) {
        return type == MagicFilterType.NONE;
    }

    public void startPublish(String rtmpUrl) {
        if (rtmpHandler == null) return;
        publishing = true;
        rtmpHandler.notifyRtmpConnecting("connecting");
        rtmpHandler.notifyRtmpIOException(new IOException("RTMP publishing is not available: " + rtmpUrl));
    }

    public void stopPublish() {
        cameraView.stopCamera();
        if (publishing && rtmpHandler != null) rtmpHandler.notifyRtmpStopped();
        publishing = false;
    }

    public void pausePublish() {
    }

    public void resumePublish() {
    }

    public boolean startRecord(String recPath) {
        if (recordHandler != null) {
            recordHandler.notifyRecordIOException(new IOException("Recording is not available: " + recPath));
        }
        return false;
    }

    public void stopRecord() {
    }

    public void pauseRecord() {
    }

    public void resumeRecord() {
    }
}
