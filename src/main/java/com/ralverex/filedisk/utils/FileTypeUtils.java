/*
 * Sorts file names into numeric type codes by their lowercased extension and uses those codes to
 * choose what an ImageView shows: a bundled icon, a Glide-loaded image, or a video frame taken
 * from a local download or fetched through the file API. It also strips server-added suffixes from
 * names. It checks whether a remote file is already present by consulting the LitePal FileList
 * table first and then looking for a file of matching size in the app's download folder. All state
 * is static: the type map, plus the download folder under Constant.APP_STORAGE_PATH.
 */
package com.ralverex.filedisk.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.global.Constant;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.GlideImageUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.api.FileApiManager;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.ShareFile;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.litepal.LitePal;

public class FileTypeUtils {
    /**
     * Extension-to-type table read by fileType. In both icon switches, 1 gives the image icon, 3
     * video, 4 audio and 5 to 10 the sheet, pdf, slide, word, text and archive icons, while 2, 11,
     * 12 and unknown extensions get the generic icon. Keys must be lowercase because fileType
     * lowercases before the lookup. It is a public, mutable HashMap built as an anonymous
     * subclass, so entries added at runtime affect every caller.
     */
    public static Map<String, Integer> FILE_TYPE_MAP = new HashMap<String, Integer>() {
        {
            put("bmp", 1);
            put("jpg", 1);
            put("jpeg", 1);
            put("png", 1);
            put("gif", 1);
            put("svg", 1);
            // 网页
            put("htm", 2);
            put("html", 2);
            put("jsp", 2);
            put("rtf", 2);
            put("wpd", 2);
            //视频格式
            put("mp4", 3);
            put("avi", 3);
            put("mov", 3);
            put("wmv", 3);
            put("asf", 3);
            put("ts", 3);
            put("navi", 3);
            put("3gp", 3);
            put("3g2", 3);
            put("mkv", 3);
            put("f4v", 3);
            put("rmvb", 3);
            put("webm", 3);

            //音频格式
            put("mp3", 4);
            put("wma", 4);
            put("wav", 4);
            put("mod", 4);
            put("ra", 4);
            put("cd", 4);
            // asf is put a second time with 3, and the later put overwrites with the same value,
            // so asf stays a video type; the repeated vqf below behaves the same way.
            put("asf", 3);
            put("aac", 4);
            put("vqf", 4);
            put("ape", 4);
            put("mid", 4);
            put("ogg", 4);
            put("m4a", 4);
            put("vqf", 4);
            put("amr", 4);

            put("xls", 5);
            put("xlsx", 5);
            put("pdf", 6);
            put("ppt", 7);
            put("pptx", 7);
            put("doc", 8);
            put("docx", 8);
            put("txt", 9);
            put("text", 9);
            put("epub", 9);
            put("rar", 10);
            put("zip", 10);
            put("7z", 10);

            // 设计
            put("psd", 11);
            put("pcx", 11);
            put("tga", 11);
            put("exif", 11);
            put("fpx", 11);
            put("cdr", 11);
            put("pcd", 11);
            put("dxf", 11);
            put("ufo", 11);
            put("eps", 11);
            put("ai", 11);
            put("raw", 11);
            put("wmf", 11);
            put("tiff", 11);

            // apk
            put("apk", 12);

        }
    };

    /**
     * Returns every known extension in HashMap iteration order, which is unspecified; a fresh list
     * is built on each call, so callers may change it freely.
     */
    public static List<String> getFileTypeLit() {
        List<String> types = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : FILE_TYPE_MAP.entrySet()) {
            types.add(entry.getKey());
        }
        return types;
    }


    /**
     * Picks a strip rule by marker: names containing "_(zx" use the 18-character rule, other names
     * containing "(zx" the 17-character rule, and all others the 14-character underscore rule. The
     * order matters because every "_(zx" name also contains "(zx". A null name throws
     * NullPointerException.
     */
    public static String cutFileName(String fileName) {
        if (fileName.contains("_(zx")) {
            return cutFileName_zx(fileName);
        } else if (fileName.contains("(zx")) {
            return cutFileName_zx1(fileName);
        } else {
            return cutFileName_old(fileName);
        }
    }

    /**
     * Removes the last "_" and the 17 characters after it, only when that segment ends exactly at
     * the last dot. Example: for "a_" plus 17 characters plus ".txt", index is 1 and dotIndex 19,
     * the difference is 18, and the result is "a.txt". replace drops every occurrence of the
     * segment, not just the last one; names with no dot, or with "_" only at position 0, come back
     * unchanged.
     */
    public static String cutFileName_zx(String fileName) {
        int index = fileName.lastIndexOf("_");
        int dotIndex = fileName.lastIndexOf(".");
        if (index > 0 && (dotIndex - index) == 18) {
            String s = fileName.substring(index, index + 18);
            fileName = fileName.replace(s, "");
        }
        return fileName;
    }

    /**
     * Same rule keyed on the last "(zx": it and the 14 characters after it must end exactly at the
     * last dot, so "a(zx" plus 14 characters plus ".pdf" becomes "a.pdf".
     */
    public static String cutFileName_zx1(String fileName) {
        int index = fileName.lastIndexOf("(zx");
        int dotIndex = fileName.lastIndexOf(".");
        if (index > 0 && (dotIndex - index) == 17) {
            String s = fileName.substring(index, index + 17);
            fileName = fileName.replace(s, "");
        }
        return fileName;
    }

    /**
     * Underscore rule with a 14-character segment: "_" plus 13 characters directly before the last
     * dot, so "b_" plus 13 characters plus ".doc" becomes "b.doc".
     */
    public static String cutFileName_old(String fileName) {
        int index = fileName.lastIndexOf("_");
        int dotIndex = fileName.lastIndexOf(".");
        if (index > 0 && (dotIndex - index) == 14) {
            String s = fileName.substring(index, index + 14);
            fileName = fileName.replace(s, "");
        }
        return fileName;
    }


    /**
     * With isPicLoad, type 1 loads a server thumbnail built from the thumbnail base, pic_url and
     * the stored token as access_token. Type 3 prefers a frame from an already downloaded copy and
     * otherwise asks the API for the video's thumbnail path. With isPicLoad false every type gets
     * its static icon. Types without a case, including 11 and 12, get the generic one.
     */
    public static void setFileIcon(ImageView imageView, String fileName, String fid, String pic_url, boolean isPicLoad) {
        int type = fileType(fileName);
        switch (type) {
            case 1:
                if (isPicLoad) {
                    Logger.d("预览图路径：" + Constant.URL_IMAGE_THUMBNAIL + pic_url);
                    GlideImageUtils.loadImage(imageView.getContext(), Constant.URL_IMAGE_THUMBNAIL + pic_url + "?access_token=" + MmkvUtil.getInstance().getToken(), imageView);
                } else
                    imageView.setImageResource(R.drawable.file_ic_image);
                break;
            case 2:
                imageView.setImageResource(R.drawable.file_ic_file_another);
                break;
            case 3:
                if (isPicLoad) {
                    //1:先判断本地是否有文件
                    String content = Constant.APP_STORAGE_PATH + "download/" + fileName;
                    File file = new File(content);
                    if (file.exists()) {//如果文件存在，加载本地的
                        // getVideoThumbnail decodes the frame on the calling thread and may return
                        // null, which clears the view.
                        imageView.setImageBitmap(getVideoThumbnail(Constant.APP_STORAGE_PATH + "download/" + fileName));
                    } else {//文件不存在，调用接口获取视频缩略图
                        // The subscription's disposable is handed to RxSubscriptions as soon as it
                        // is subscribed.
                        new FileApiManager(0).getVideoPath(fid).doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                                RxSubscriptions.add(disposable);
                            }
                        }).subscribe(new DisposableObserver<ResponseBody>() {
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                                if (responseBody != null) {
                                    try {
                                        // The body is read as plain text and appended to the video
                                        // thumbnail base URL; string() consumes the body, so it
                                        // can be read only once.
                                        GlideImageUtils.loadImage(imageView.getContext(), Constant.URL_VIDEO_THUMBNAIL + responseBody.string(), imageView);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                            @Override
                            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                // A failed lookup falls back to the static video icon and disposes
                                // only this observer.
                                imageView.setImageResource(R.drawable.file_ic_video);
                                dispose();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    }

                } else
                    imageView.setImageResource(R.drawable.file_ic_video);
                break;
            case 4:
                imageView.setImageResource(R.drawable.file_ic_voice);
                break;
            case 5:
                imageView.setImageResource(R.drawable.file_ic_excel);
                break;
            case 6:
                imageView.setImageResource(R.drawable.file_ic_pdf);
                break;
            case 7:
                imageView.setImageResource(R.drawable.file_ic_ppt);
                break;
            case 8:
                imageView.setImageResource(R.drawable.file_ic_word);
                break;
            case 9:
                imageView.setImageResource(R.drawable.file_ic_txt);
                break;
            case 10:
                imageView.setImageResource(R.drawable.file_ic_zip);
                break;
            default:
                imageView.setImageResource(R.drawable.file_ic_file_another);
                break;
        }
    }

    /**
     * Mirrors setFileIcon for a file already on disk. With isPicLoad, images load straight from
     * the File, and videos load through a file Uri whose frame Glide decodes, falling back to the
     * video icon on failure. No network call or token is involved.
     */
    public static void setLocalFileIcon(ImageView imageView, File file, boolean isPicLoad) {
        int type = fileType(file.getName());
        switch (type) {
            case 1:
                if (isPicLoad) {
                    Glide.with(imageView.getContext()).load(file).into(imageView);
                } else
                    imageView.setImageResource(R.drawable.file_ic_image);
                break;
            case 2:
                imageView.setImageResource(R.drawable.file_ic_file_another);
                break;
            case 3:
                if (isPicLoad) {
                    Glide.with(imageView.getContext()).load(Uri.fromFile(file)).error(R.drawable.file_ic_video).into(imageView);
                } else
                    imageView.setImageResource(R.drawable.file_ic_video);
                break;
            case 4:
                imageView.setImageResource(R.drawable.file_ic_voice);
                break;
            case 5:
                imageView.setImageResource(R.drawable.file_ic_excel);
                break;
            case 6:
                imageView.setImageResource(R.drawable.file_ic_pdf);
                break;
            case 7:
                imageView.setImageResource(R.drawable.file_ic_ppt);
                break;
            case 8:
                imageView.setImageResource(R.drawable.file_ic_word);
                break;
            case 9:
                imageView.setImageResource(R.drawable.file_ic_txt);
                break;
            case 10:
                imageView.setImageResource(R.drawable.file_ic_zip);
                break;
            default:
                imageView.setImageResource(R.drawable.file_ic_file_another);
                break;
        }
    }

    /**
     * Returns the code for the text after the last dot, lowercased, or 0 for null, empty or
     * unknown suffixes. With no dot, lastIndexOf gives -1, so the whole string becomes the suffix:
     * "photo.JPG" gives 1, "png" alone also gives 1, and "notes" gives 0.
     */
    public static int fileType(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        String suffix = str.substring(str.lastIndexOf(".") + 1).toLowerCase();
        if (FILE_TYPE_MAP.containsKey(suffix)) return FILE_TYPE_MAP.get(suffix);
        return 0;
    }


    /**
     * 判断本地文件是否存在
     */
    public static Boolean fileIsExist(FileList fileList) {
        //数据库中有就说明文件已存在
        if (fileIsExistInDatabase(fileList.getFid())) return true;
        //本地文件路径
        String localPath = Constant.APP_STORAGE_PATH + "download/" + new File(fileList.getFile_name()).getName();
        File file = new File(localPath);

        if (!file.exists()) {//文件不存在
            return false;
        } else {//文件存在，判断文件大小是否一致
            //本地文件
            long fileLength = FileUtils.getFileLength(localPath);
            // file_size must be a decimal number; anything else makes parseLong throw
            // NumberFormatException, which is not caught here.
            long length = Long.parseLong(fileList.getFile_size());

            // A reported size of 0 counts as not present, even when an empty local file exists.
            if (length == 0)
                return false;

            return length == fileLength;
        }
    }

    /**
     * 判断本地文件是否存在 ShareFile
     */
    public static Boolean fileIsExist(ShareFile shareFile) {
        //数据库中有就说明文件已存在
        if (fileIsExistInDatabase(shareFile.getId())) return true;
        //本地文件路径
        String localPath = Constant.APP_STORAGE_PATH + "download/" + cutFileName(shareFile.getFile_name());
        File file = new File(localPath);

        if (!file.exists()) {//文件不存在
            return false;
        } else {//文件存在，判断文件大小是否一致
            //本地文件
            long fileLength = FileUtils.getFileLength(localPath);
            long length = Long.parseLong(shareFile.getFile_size());

            if (length == 0)
                return false;

            return length == fileLength;
        }
    }

    /**
     * 本地数据库是否存在
     */
    public static Boolean fileIsExistInDatabase(String file_id) {
        //数据库中有就说明文件已存在
        FileList fileList = LitePal.where("file_id=?", file_id).findFirst(FileList.class);
        if (!folderIsExist())
            return false;

        if (fileList == null)
            return false;
        // A record alone is not enough: its localPath must be non-empty and point to something
        // that exists right now.
        return !TextUtils.isEmpty(fileList.getLocalPath()) && new File(fileList.getLocalPath()).exists();
    }

    /**
     * Variant keyed on localPath that only needs a matching record with a non-empty path; it does
     * not check that the file still exists.
     */
    public static Boolean fileIsExistInDatabase2(String localPath) {
        //数据库中有就说明文件已存在
        FileList fileList = LitePal.where("localPath=?", localPath).findFirst(FileList.class);
        if (!folderIsExist())
            return false;
        if (fileList == null)
            return false;
        return !TextUtils.isEmpty(fileList.getLocalPath());
    }

    /**
     * 文件夹是否存在
     */
    public static Boolean folderIsExist() {
        // Side effect: a missing download folder is created, and this call still returns false.
        // Only later calls return true, and a failed mkdirs is not reported.
        String downloadPath = Constant.APP_STORAGE_PATH + "download/";
        File file = new File(downloadPath);
        if (!file.exists()) {//如果文件夹不存在，创建
            file.mkdirs();
            return false;
        }
        return true;
    }

    /**
     * Returns the frame MediaMetadataRetriever picks by default, or null when the path is rejected
     * with IllegalArgumentException; getFrameAtTime itself may also return null. Other runtime
     * exceptions from setDataSource propagate after release.
     */
    public static Bitmap getVideoThumbnail(String video) {
        Logger.d("视频地址：" + video);
        Bitmap b;
        //获得视频某一帧的bitmap数据
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(video);
            //调用下面的方法来获得bitmap数据
            b = mediaMetadataRetriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            b = null;
            e.printStackTrace();
        } finally {
            // Released in every path, including after a failure. release() declares IOException
            // from API 29 on.
            try {
                mediaMetadataRetriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return b;
    }


}
