package com.telritro.wsdj.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.map.activity.ShareLocationActivity;
import com.telritro.wsdj.model.map.LocationBean;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.ralverex.base.global.ApiName;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * 聊天界面的"+"功能面板：发送图片、文件、位置。
 * 选中的内容复制到应用缓存目录后，以 UploadEvent 交给 ChatActivity 上传并发送（2 = 图片，6 = 文件）；
 * 位置在地图选点页（ShareLocationActivity）选定，连同地图截图以 UploadEvent 发出（4 = 位置）。
 */
public class ChatFunctionFragment extends Fragment {
    private static final int REQUEST_IMAGE = 201;
    private static final int REQUEST_FILE = 202;
    private static final int REQUEST_LOCATION = 203;

    private static final List<String> FUNCTIONS = Arrays.asList("图片", "文件", "位置");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_function, container, false);
        GridView gridView = view.findViewById(R.id.gv_chat_function);
        gridView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.item_chat_panel, R.id.tv_chat_panel_item, FUNCTIONS));
        gridView.setOnItemClickListener((parent, itemView, position, id) -> {
            if (position == 0) {
                pick("image/*", REQUEST_IMAGE);
            } else if (position == 1) {
                pick("*/*", REQUEST_FILE);
            } else {
                Intent intent = new Intent(requireContext(), ShareLocationActivity.class);
                intent.putExtra("locationBean", ConstantUtil.mlocationBean);
                startActivityForResult(intent, REQUEST_LOCATION);
            }
        });
        return view;
    }

    private void pick(String mimeType, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_LOCATION) {
            sendLocation((LocationBean) data.getSerializableExtra("locationBean"));
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = copyToCache(data.getData());
        if (file == null) {
            ToastUtils.showShort("读取文件失败");
            return;
        }
        UploadEvent event;
        if (requestCode == REQUEST_IMAGE) {
            event = new UploadEvent(ApiName.General_Api.getUploadUrl(), file.getAbsolutePath(), file.getName(), "image/png", String.valueOf(file.length()));
        } else if (requestCode == REQUEST_FILE) {
            event = new UploadEvent(ApiName.General_Api.getUploadUrl(), file.getAbsolutePath(), file.getName(), "file", 6);
        } else {
            return;
        }
        EventBus.getDefault().post(event);
    }

    /** 位置消息：上传地图截图，位置随消息发出 */
    private void sendLocation(LocationBean locationBean) {
        if (locationBean == null || TextUtils.isEmpty(locationBean.getImgPath())) {
            ToastUtils.showShort("获取位置失败");
            return;
        }
        File image = new File(locationBean.getImgPath());
        EventBus.getDefault().post(new UploadEvent(locationBean, ApiName.General_Api.getUploadUrl(), image.getAbsolutePath(), image.getName(), "location"));
    }

    /**
     * 把选中的内容复制到缓存目录（保留原文件名），上传按文件路径进行
     */
    private File copyToCache(Uri uri) {
        String name = displayName(uri);
        File dir = new File(requireContext().getCacheDir(), "chat_send");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    private String displayName(Uri uri) {
        String name = null;
        try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "file_" + System.currentTimeMillis();
        }
        return name.replace('/', '_');
    }
}
