package com.telritro.wsdj.ui.netfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ralverex.base.global.ApiName;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.databinding.ActivityFileDispalyBinding;
import com.telritro.wsdj.ui.ai.ocr.FileUtil;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.file.MediaFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 查看文件: 本地没有时先从文件服务下载, 再按类型显示. 图片用可缩放的 PhotoView, 视频和音频用系统播放器,
 * 文本直接显示, PDF 逐页显示; 其他文档交给能打开它的应用.
 */
public class FileDispalyActivity extends AppCompatActivity {

    private static final String EXTRA_FILE_ID = "fileId";
    private static final String EXTRA_FILE_NAME = "fileName";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_FILE_SIZE = "fileSize";
    private static final String EXTRA_IS_MSG = "isMsg";

    /** 文档(文本、PDF、Office) */
    public static final int TYPE_DOCUMENT = 1;
    /** 图片 */
    public static final int TYPE_IMAGE = 2;
    /** 视频 */
    public static final int TYPE_VIDEO = 3;
    /** 音频 */
    public static final int TYPE_AUDIO = 4;
    /** AI 等需其他应用打开的文件 */
    public static final int TYPE_OTHER = 5;

    private ActivityFileDispalyBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PdfRenderer pdfRenderer;
    private ParcelFileDescriptor pdfDescriptor;
    private VideoView videoView;
    private volatile boolean destroyed;

    /**
     * @param fileId   文件在文件服务中的 id
     * @param fileName 文件名(带后缀)
     * @param type     显示方式, 见 TYPE_*
     * @param fileSize 文件大小(字节), 用于判断本地文件是否完整
     * @param isMsg    是否是聊天消息中的文件
     */
    public static void launch(Context context, String fileId, String fileName, int type, long fileSize, boolean isMsg) {
        Intent intent = new Intent(context, FileDispalyActivity.class);
        intent.putExtra(EXTRA_FILE_ID, fileId);
        intent.putExtra(EXTRA_FILE_NAME, fileName);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_FILE_SIZE, fileSize);
        intent.putExtra(EXTRA_IS_MSG, isMsg);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFileDispalyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.documentReaderView.setVisibility(View.GONE);
        binding.photoView.setVisibility(View.GONE);
        binding.wxPlayer.setVisibility(View.GONE);

        String fileName = getIntent().getStringExtra(EXTRA_FILE_NAME);
        String fileId = getIntent().getStringExtra(EXTRA_FILE_ID);
        long fileSize = getIntent().getLongExtra(EXTRA_FILE_SIZE, 0);
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_DOCUMENT);
        if (TextUtils.isEmpty(fileName)) {
            ToastUtils.showShort("文件名为空");
            finish();
            return;
        }
        setTitle(FileTypeKt.cutFileName(fileName));

        File local = new File(FileTypeKt.msgFilePath(fileName, fileId, fileSize));
        if (local.isFile() && local.length() > 0 && (fileSize <= 0 || local.length() >= fileSize)) {
            show(local, type);
        } else if (!TextUtils.isEmpty(fileId)) {
            download(fileId, local, type);
        } else {
            ToastUtils.showShort("文件不存在");
            finish();
        }
    }

    /**
     * 从文件服务下载到本地路径, 完成后显示
     */
    private void download(String fileId, File target, int type) {
        ToastUtils.showShort("正在加载文件");
        String url = ApiName.General_Api.download_url + fileId + "?access_token=" + MmkvUtil.getInstance().getToken();
        new Thread(() -> {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            File parent = target.getParentFile();
            if (parent != null) {
                FileUtil.makeRootDirectory(parent.getAbsolutePath());
            }
            File part = new File(target.getAbsolutePath() + ".download");
            boolean ok = false;
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    ok = part.renameTo(target);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!ok) {
                part.delete();
            }
            final boolean success = ok;
            mainHandler.post(() -> {
                if (destroyed) {
                    return;
                }
                if (success) {
                    show(target, type);
                } else {
                    ToastUtils.showShort("文件下载失败");
                    finish();
                }
            });
        }).start();
    }

    private void show(File file, int type) {
        switch (type) {
            case TYPE_IMAGE:
                binding.photoView.setVisibility(View.VISIBLE);
                binding.photoView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                Glide.with(this).load(file).into(binding.photoView);
                break;
            case TYPE_VIDEO:
            case TYPE_AUDIO:
                showMedia(file);
                break;
            case TYPE_DOCUMENT:
                showDocument(file);
                break;
            default:
                MediaFileUtil.openFileByApp(this, file);
                finish();
                break;
        }
    }

    private void showMedia(File file) {
        binding.wxPlayer.setVisibility(View.VISIBLE);
        binding.wxPlayer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoView = new VideoView(this);
        binding.wxPlayer.addView(videoView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoPath(file.getAbsolutePath());
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showShort("无法播放此文件");
            return true;
        });
        videoView.start();
    }

    private void showDocument(File file) {
        String suffix = FileTypeKt.getfileType(file.getName());
        suffix = suffix == null ? "" : suffix.toLowerCase(Locale.ROOT);
        if (FileTypeKt.fileType(file.getName()) == 9 && !"epub".equals(suffix)) {
            showText(file);
        } else if ("pdf".equals(suffix)) {
            showPdf(file);
        } else {
            MediaFileUtil.openFileByApp(this, file);
            finish();
        }
    }

    private void showText(File file) {
        binding.documentReaderView.setVisibility(View.VISIBLE);
        binding.documentReaderView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ScrollView scrollView = new ScrollView(this);
        TextView textView = new TextView(this);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.BLACK);
        textView.setTextIsSelectable(true);
        textView.setText(FileUtil.getFileContent(file));
        scrollView.addView(textView);
        binding.documentReaderView.addView(scrollView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showPdf(File file) {
        try {
            pdfDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(pdfDescriptor);
        } catch (IOException | SecurityException e) {
            ToastUtils.showShort("无法打开此文件");
            MediaFileUtil.openFileByApp(this, file);
            finish();
            return;
        }
        binding.documentReaderView.setVisibility(View.VISIBLE);
        binding.documentReaderView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ListView pages = new ListView(this);
        pages.setDivider(null);
        binding.documentReaderView.addView(pages, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int width = getResources().getDisplayMetrics().widthPixels;
        pages.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return destroyed || pdfRenderer == null ? 0 : pdfRenderer.getPageCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView instanceof ImageView
                        ? (ImageView) convertView : new ImageView(FileDispalyActivity.this);
                imageView.setAdjustViewBounds(true);
                if (destroyed) {
                    return imageView;
                }
                try (PdfRenderer.Page page = pdfRenderer.openPage(position)) {
                    int height = Math.max(1, Math.round(width * page.getHeight() / (float) page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    imageView.setImageBitmap(bitmap);
                }
                return imageView;
            }
        });
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        if (videoView != null) {
            videoView.stopPlayback();
        }
        binding.documentReaderView.stop();
        if (pdfRenderer != null) {
            pdfRenderer.close();
        }
        if (pdfDescriptor != null) {
            try {
                pdfDescriptor.close();
            } catch (IOException ignored) {
            }
        }
        super.onDestroy();
    }
}
