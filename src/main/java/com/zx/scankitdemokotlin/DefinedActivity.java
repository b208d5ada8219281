package com.zx.scankitdemokotlin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.ralverex.base.global.Constants;
import com.telritro.wsdj.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 扫码页：拍下或从相册选取二维码图片，用 ZXing 识别。识别出的内容交给 go_path 指向的路由页面
 * （以 "url" 和 "data" 两个参数传入，/app/capture 读 url，/app/joinByQrCode 读 data）；没有 go_path 时
 * 以 "result" 返回给调用方。
 */
public class DefinedActivity extends AppCompatActivity {

    public static final String RESULT = "result";

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private String goPath;
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defined);
        goPath = getIntent().getStringExtra("go_path");

        ((TextView) findViewById(R.id.tv_title)).setText("扫一扫");
        ((ImageView) findViewById(R.id.iv_back)).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_scan_camera).setOnClickListener(v -> takePhoto());
        findViewById(R.id.btn_scan_album).setOnClickListener(v -> pickImage());
    }

    private void takePhoto() {
        photoFile = new File(getCacheDir(), "scan_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, Constants.getFileProviderName(), photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showShort("没有可用的相机");
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_ALBUM);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showShort("没有可用的相册");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && photoFile != null) {
            decode(photoFile);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            File copy = copyToCache(data.getData());
            if (copy == null) {
                ToastUtils.showShort("无法读取图片");
                return;
            }
            decode(copy);
        }
    }

    /** 相册返回的是 content:// 地址，先复制到缓存目录再识别 */
    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "scan_pick_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private void decode(File file) {
        CodeUtils.analyzeBitmap(file.getAbsolutePath(), new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                onScanned(result);
            }

            @Override
            public void onAnalyzeFailed() {
                ToastUtils.showShort("未识别到二维码");
            }
        });
    }

    private void onScanned(String result) {
        if (TextUtils.isEmpty(goPath)) {
            Intent intent = new Intent();
            intent.putExtra(RESULT, result);
            setResult(RESULT_OK, intent);
        } else {
            ARouter.getInstance().build(goPath)
                    .withString("url", result)
                    .withString("data", result)
                    .navigation(this);
        }
        finish();
    }
}
