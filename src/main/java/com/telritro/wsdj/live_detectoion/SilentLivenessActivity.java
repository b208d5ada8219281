package com.telritro.wsdj.live_detectoion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import com.sensetime.liveness.silent.SilentLivenessImageHolder;
import com.telritro.wsdj.event.FaceEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 静默活体检测：用相机拍一张人脸照片，在照片里找人脸。
 * 找到时把照片和人脸区域存进 SilentLivenessImageHolder，发出 FaceEvent（照片的 base64 和照片文件路径），
 * 返回 RESULT_OK；没拍到照片返回 RESULT_CANCELED，照片里没有人脸返回检测失败的结果码（StartPageFragment 显示“检测失败”）。
 */
public class SilentLivenessActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    /** 照片里没有找到人脸：检测失败的结果码 */
    public static final int RESULT_NO_FACE = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Rect face = findFace(photo);
        if (face == null) {
            setResult(RESULT_NO_FACE);
            finish();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] jpeg = out.toByteArray();
        SilentLivenessImageHolder.set(jpeg, face);
        File file = new File(getCacheDir(), "silent_liveness.jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(jpeg);
        } catch (IOException e) {
            file = null;
        }
        EventBus.getDefault().post(new FaceEvent(Base64.encodeToString(jpeg, Base64.NO_WRAP),
                file == null ? null : file.getAbsolutePath()));
        setResult(RESULT_OK);
        finish();
    }

    /** 照片中最明显的一张脸所在的区域，没有人脸时为 null */
    private static Rect findFace(Bitmap photo) {
        // FaceDetector 要求 RGB_565 且宽度为偶数
        int width = photo.getWidth() - photo.getWidth() % 2;
        if (width <= 0 || photo.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, photo.getHeight(), Bitmap.Config.RGB_565);
        new android.graphics.Canvas(bitmap).drawBitmap(photo, 0, 0, null);
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        int found = new FaceDetector(width, photo.getHeight(), 1).findFaces(bitmap, faces);
        if (found < 1 || faces[0] == null) {
            return null;
        }
        PointF mid = new PointF();
        faces[0].getMidPoint(mid);
        float half = faces[0].eyesDistance();
        return new Rect(Math.max(0, (int) (mid.x - 1.5f * half)), Math.max(0, (int) (mid.y - 1.5f * half)),
                Math.min(width, (int) (mid.x + 1.5f * half)), Math.min(photo.getHeight(), (int) (mid.y + 2f * half)));
    }
}
