package com.telritro.wsdj.ui.tabs.my.update.header;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.databinding.ActivityResultBinding;
import com.telritro.wsdj.event.header.UpdateHeader;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

/**
 * 裁剪结果：显示裁剪后的头像，确定后以 UpdateHeader 事件交给头像页上传。
 */
public class ResultActivity extends AppCompatActivity {

    private ActivityResultBinding binding;

    public static void startWithUri(Context context, Uri uri) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Uri uri = getIntent().getData();
        Bitmap bitmap = uri == null ? null : load(uri);
        if (bitmap == null) {
            ToastUtils.showShort(com.telritro.wsdj.R.string.toast_cannot_retrieve_cropped_image);
            finish();
            return;
        }
        // 只作预览：关掉裁剪框和手势
        binding.ucrop.getOverlayView().setShowCropFrame(false);
        binding.ucrop.getOverlayView().setShowCropGrid(false);
        binding.ucrop.getOverlayView().setDimmedColor(Color.TRANSPARENT);
        binding.ucrop.getCropImageView().setScaleEnabled(false);
        binding.ucrop.getCropImageView().setRotateEnabled(false);
        binding.ucrop.getCropImageView().setImageBitmap(bitmap);

        binding.toolbar.setTitle("头像预览");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        MenuItem confirm = binding.toolbar.getMenu().add("确定");
        confirm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        confirm.setOnMenuItemClickListener(item -> {
            EventBus.getDefault().post(new UpdateHeader(uri.getPath()));
            finish();
            return true;
        });
    }

    private Bitmap load(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
