/*
 * Static helpers that upload files and images to server endpoints as multipart forms and pass each
 * outcome to a caller-supplied callback. Each upload reads the current user's id, nickname and
 * stored token when it is called, adds them as form fields next to the file part, and sends the
 * request asynchronously through OkHttp or EasyHttp. Chat uploads turn the session member list
 * into an "accessusers" JSON array and hand the message id back so callers can match results to
 * pending messages. uploadFile2 chains into saveFile after a successful upload and keeps the
 * request's Disposable in a caller-owned map under the message id. A GET helper, a bitmap-to-file
 * writer and a Chinese-character check complete the class.
 */
package com.telritro.wsdj.utils.upload;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.chat.activity.SaveFileBean;
import com.telritro.wsdj.model.chat.AccessUser;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.model.file.UploadError;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.file.UploadResult2;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each network method builds its own OkHttpClient or EasyHttp request per call, so calls share no
 * connection object; what they share is the account and token read from AccountUtil and MmkvUtil
 * at call time.
 */
public class ClientUploadUtils {
    private static Request request;
    private static String[] name;
    private static OkHttpClient mOkHttpClient;
    private static String TAG = "ClientUploadUtils";

    /**
     * 上传头像
     */
    public static void uploadHead(String url, String filePath, UploadHeaderCallBack callBack) {

        //创建OkHttpClient
        OkHttpClient mOkHttpClient = new OkHttpClient();

        //创建File对象,封装的是上传文件在文件系统中的路径
        File file = new File(filePath);

        //根据文件路径获取文件名
        String[] sp = filePath.split("/");
        // split takes a regular expression, so the dot matches any character:
        // "/sdcard/pic/photo.png" gives last segment "photo.png", then "photo"; a name with no
        // match stays whole.
        String[] sp01 = sp[sp.length - 1].split(".png");
        Logger.d("upload_new sp01 = " + sp01[0]);
        String fileName = sp01[0];
        String encodeFilename = null;
        try {
            // URLEncoder turns spaces into "+" and non-ASCII characters into UTF-8 percent
            // escapes, so "my photo" becomes "my+photo"; Java guarantees UTF-8, so the catch below
            // is not reached in practice.
            encodeFilename = URLEncoder.encode(fileName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //根据上传文件的文件类型封装成一个RequestBody对象
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        // The same id and nickname go both into the accessusers JSON and into the separate
        // uploaduserid and uploadusername fields.
        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        String userName = AccountUtil.getInstance().getUserInfo().getNickname();
        // JSONObject.quote escapes and wraps each value in double quotes, so id "u1" with nickname
        // "Tom" yields [{"userid":"u1","nickname":"Tom"}].
        String accessUsers = "[{\"userid\":" + JSONObject.quote(userId) + ",\"nickname\":" + JSONObject.quote(userName) + "}]";
        //根据RequestBody对象封装一个MultipartBody对象
        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//设置请求数据为form表单
                .addFormDataPart("file", encodeFilename, fileBody)//附件为文件
                .addFormDataPart("access_token", MmkvUtil.getInstance().getToken())
                .addFormDataPart("accessusers", accessUsers)//成员信息
                .addFormDataPart("uploaduserid", userId)
                .addFormDataPart("uploadusername", userName)
                .build();
        //发起请求
        Logger.d("上传头像 ->url = " + url);
        // This request uses PUT, and its Authorization header carries a fresh random UUID on every
        // call rather than the Client-ID constant the other uploads send.
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + UUID.randomUUID())
                .url(url)
                .put(multipartBody)
                .build();
        // enqueue returns at once; OkHttp runs both callback methods later on one of its worker
        // threads, not on the Android main thread.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged here; callBack is not notified, so the caller
                // gets no result in that case.
                Logger.d("上传头像 ->onFailure: " + call.toString() + " : " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.d("上传头像 ->onResponse: " + response.code());
                if (null != callBack) {
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, is reported through error() with the status text.
                    if (response.code() == 200) {
                        // string() reads the whole body into memory and closes it, so the body can
                        // be consumed only once.
                        callBack.onSuccess(response.body().string());
                    } else {
                        // The body is closed without being read so the connection is released
                        // before reporting the error.
                        response.body().close();
                        callBack.error(response.message());
                    }
                }
            }
        });
    }

    /**
     * 上传文件
     */
    public static void upload(String url, String filePath, String fileName, String uriType, String messageId, List<ImSessionMember> imSessionMemberList, UploadCallBack callBack)
            throws Exception {
        //创建OkHttpClient
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //创建File对象,封装的是上传文件在文件系统中的路径
        File file = new File(filePath);
        //根据文件路径获取文件名
        String[] splits = filePath.split("/");

        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        String userName = AccountUtil.getInstance().getUserInfo().getNickname();

        List<AccessUser> beans = new ArrayList<>();

        // A null list toasts and returns before any request; an empty list toasts but still goes
        // on, sending an accessusers value built from no members.
        if (imSessionMemberList == null || imSessionMemberList.isEmpty()) {
            ToastUtils.showShort("获取成员失败，请重新进入");
            if (imSessionMemberList == null) {
                return;
            }
        }
        // Every member, including the current user, becomes an AccessUser entry.
        for (ImSessionMember member : imSessionMemberList) {
            beans.add(new AccessUser(member.getUserid(),member.getNickname()));
        }
        String accessUsers = JsonUtil.toJson(beans);
        LogUtils.d("accessusers -- " + accessUsers);
        // The file part is named with the raw last path segment, not URL-encoded, and typed with
        // the caller's uriType: "/storage/docs/report.pdf" is sent as "report.pdf". The fileName
        // parameter is not sent; it is only echoed back in onCall.
        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//设置请求数据为form表单
                .addFormDataPart("file", splits[splits.length - 1], RequestBody.create(MediaType.parse(uriType), file))//附件为文件
                .addFormDataPart("access_token", MmkvUtil.getInstance().getToken())
                .addFormDataPart("accessusers", accessUsers)//成员信息
                .addFormDataPart("uploaduserid", userId)
                .addFormDataPart("uploadusername", userName)
                .build();
        //发起请求
        Logger.d("文件路径/文件名 = " + filePath + ", " + Arrays.toString(splits) + ", " + splits[splits.length - 1]);
        Logger.d("上传url = " + url);
        // The token travels twice, as the access_token form field and as a header of the same
        // name, next to the Client-ID header.
        Request request = new Request.Builder()
                .addHeader("access_token", MmkvUtil.getInstance().getToken())
                .addHeader("Client-ID", Constants.CLIENT_ID)
                .url(url)
                .post(multipartBody)
                .build();

        // Both callbacks run later on an OkHttp worker thread.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.i(call.toString());
                LogUtils.i(e.getMessage());
                if (null != callBack) {
                    // messageId is passed back unchanged so the caller can tell which pending
                    // message failed.
                    callBack.error(e.getMessage(), messageId);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (null != callBack) {
                    if (response.code() == 200) {
                        // onCall gets the raw response body plus the caller's own fileName and
                        // messageId.
                        callBack.onCall(response.body().string(), fileName, messageId);
                    } else {
                        response.body().close();
                        callBack.error(response.message(), messageId);
                    }
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public static void uploadImage(String url, String filePath, String fileName, String fileType, String messageId, ImMessageModel beanMessage, List<ImSessionMember> imSessionMemberList, UploadImageCallBack callBack)
            throws UnsupportedEncodingException {

        // The member check runs before any file or account access, with the same rule: null
        // returns, empty only toasts.
        if (imSessionMemberList == null || imSessionMemberList.isEmpty()) {
            ToastUtils.showShort("获取成员失败，请重新进入");
            if (imSessionMemberList == null) {
                return;
            }
        }

        //创建OkHttpClient
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //创建File对象,封装的是上传文件在文件系统中的路径
        File file = new File(filePath);
        //根据文件路径获取文件名
        String[] sp = filePath.split("/");
        // The stem is taken by the same regex split, and the part is always labelled image/png; a
        // name without a match, such as "a.jpg", is sent whole under that type.
        String[] sp01 = sp[sp.length - 1].split(".png");
        Logger.d("upload_new sp01 = " + sp01[0]);
        String pureName = sp01[0];
        // Unlike uploadHead, an encoding failure is not caught here but thrown to the caller, as
        // the method signature declares.
        String encodeFilename = URLEncoder.encode(pureName, "utf-8");
        //根据上传文件的文件类型封装成一个RequestBody对象
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        String userName = AccountUtil.getInstance().getUserInfo().getNickname();
        List<AccessUser> beans = new ArrayList<>();
        // All members, the current user included, are listed in accessusers.
        for (ImSessionMember member : imSessionMemberList) {
            beans.add(new AccessUser(member.getUserid(),member.getNickname()));
        }
        String accessUsers = JsonUtil.toJson(beans);
        LogUtils.d("accessusers -- " + accessUsers);
        //根据RequestBody对象封装一个MultipartBody对象
        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//设置请求数据为form表单
                .addFormDataPart("file", encodeFilename, fileBody)//附件为文件
                .addFormDataPart("access_token", MmkvUtil.getInstance().getToken())
                .addFormDataPart("accessusers", accessUsers)//成员信息
                .addFormDataPart("uploaduserid", userId)
                .addFormDataPart("uploadusername", userName)
                .build();
        //发起请求
        Request request = new Request.Builder().url(url)
                .header("Client-ID", Constants.CLIENT_ID)
                .post(multipartBody).build();

        // Responses and failures arrive on an OkHttp worker thread after this method has returned.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.i(e.getMessage());
                if (null != callBack) {
                    callBack.error(e.getMessage(), messageId);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The status code is logged whether or not a callback was given.
                Logger.d("上传图片, 返回的状态码 = " + response.code());
                if (null != callBack) {
                    if (response.code() == 200) {
                        String string = response.body().string();
                        // A 200 with an empty body shows a toast and is reported through
                        // error().
                        if (TextUtils.isEmpty(string)) {
                            ToastUtils.showShort("上传失败");
                            callBack.error(string, messageId);
                        } else {
                            // fileType and the message model are handed back unchanged so the
                            // caller can update that message with the server's result.
                            callBack.onCall(string, fileType, messageId, beanMessage);
                        }
                    } else {
                        // The error body is read once here and reused for both the log line and
                        // the parse below.
                        String string = response.body().string();
                        Logger.d("上传图片错误信息:" + string);
                        // If the error body parses, the toast shows the server's message and
                        // error() follows. An empty body makes Gson return null, and the resulting
                        // exception lands in the catch. That path calls error() and returns.
                        try {
                            // UploadError is expected to hold the server's error text, which the
                            // toast shows after the "发送失败," prefix.
                            UploadError uploadError = GsonUtils.fromJson(string, UploadError.class);
                            ToastUtils.showShort("发送失败," + uploadError.getErrorStr());
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("发送失败");
                            callBack.error(response.message(), messageId);
                            return;
                        }
                        callBack.error(response.message(), messageId);
                    }
                }
            }
        });
    }


    /**
     * 邮箱界面上传图片
     */
    public static void uploadEmailImage(String url, String filePath, UploadEmailImgCallback callBack) throws UnsupportedEncodingException {
        //创建OkHttpClient
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //创建File对象,封装的是上传文件在文件系统中的路径
        File file = new File(filePath);
        //根据文件路径获取文件名
        String[] sp = filePath.split("/");
        // Same stem extraction as uploadHead: "/x/shot.png" is sent under the encoded name "shot".
        String[] sp01 = sp[sp.length - 1].split(".png");
        Logger.d("upload_new sp01 = " + sp01[0]);
        String filename = sp01[0];
        // The encoding exception is declared and thrown to the caller instead of being caught.
        String encodeFilename = URLEncoder.encode(filename, "utf-8");
        //根据上传文件的文件类型封装成一个RequestBody对象
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);

        //根据RequestBody对象封装一个MultipartBody对象

        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//设置请求数据为form表单
                .addFormDataPart("file", encodeFilename, fileBody)//附件为文件
                .addFormDataPart("access_token", MmkvUtil.getInstance().getToken())
                .addFormDataPart("userid", AccountUtil.getInstance().getUserInfo().getUserInfoId())
                .addFormDataPart("username", AccountUtil.getInstance().getUserInfo().getNickname())
                .build();

        //发起请求
        Request request = new Request.Builder()
                .addHeader("Client-ID", Constants.CLIENT_ID)
                .url(url)
                .post(multipartBody)
                .build();

        // Outcomes split three ways: network failure goes to onFailure, a non-200 status to
        // onError, and 200 to onSuccess.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.d("上传图片信息 onFailure: " + e.getMessage());
                LogUtils.i(e.getMessage());
                if (null != callBack) {
                    // The IOException message is all the callback receives for a network failure.
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.d("上传图片信息 onResponse: " + response.message());
                if (null != callBack) {
                    if (response.code() == 200) {
                        // The raw body string is passed on without parsing.
                        callBack.onSuccess(response.body().string());
                    } else {
                        // The error body is read only for logging; onError receives the HTTP
                        // status text, not the body.
                        Logger.d("上传图片错误信息:" + response.body().string());
                        callBack.onError(response.message());
                    }
                }
            }
        });
    }

    /**
     * 邮箱界面上传图片，请求失败时回调 onFailure
     */
    public static void uploadEmailImgCallback(String url, String filePath, UploadEmailImgCallback callBack)
            throws Exception {
        //创建OkHttpClient
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //创建File对象,封装的是上传文件在文件系统中的路径
        File file = new File(filePath);
        //根据文件路径获取文件名
        String[] sp = filePath.split("/");
        // The full last path segment, extension included, is kept separately and used only in the
        // log printed below.
        String fileName = sp[sp.length - 1];

        String[] sp01 = fileName.split(".png");
        Logger.d("upload_new sp01 = " + sp01[0]);
        String filename = sp01[0];
        String encodeFilename = URLEncoder.encode(filename, "utf-8");
        // The logged value is the encoded stem that becomes the part's file name.
        Logger.d("upload_new filename = " + encodeFilename);
        //根据上传文件的文件类型封装成一个RequestBody对象
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        //根据RequestBody对象封装一个MultipartBody对象
        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//设置请求数据为form表单
                .addFormDataPart("file", encodeFilename, fileBody)//附件为文件
                .addFormDataPart("access_token", MmkvUtil.getInstance().getToken())
                .addFormDataPart("userid", AccountUtil.getInstance().getUserInfo().getUserInfoId())
                .addFormDataPart("username", AccountUtil.getInstance().getUserInfo().getNickname())
                .build();

        //发起请求
        printUploadLog(filePath, encodeFilename, file, fileName, url);
        // This request carries only the URL and form body, with no Client-ID or token header; the
        // token goes only as a form field.
        Request request = new Request.Builder()
                .url(url)
                .post(multipartBody)
                .build();
        // The callbacks run on an OkHttp worker thread once the request finishes.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are reported to the callback here, so callBack must not be
                // null here.
                callBack.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The status text is logged before the callback check, so it is logged even
                // without a callback.
                Logger.d("上传图片信息:" + response.message());
                if (null != callBack) {
                    // Only 200 is success; other codes pass the status text to onError after
                    // logging the body.
                    if (response.code() == 200) {
                        callBack.onSuccess(response.body().string());
                    } else {
                        Logger.d("上传图片错误信息:" + response.body().string());
                        callBack.onError(response.message());
                    }
                }
            }
        });
    }

    /**
     * Logs the request fields before sending; the user id and nickname are read again from
     * AccountUtil here rather than passed in.
     */
    private static void printUploadLog(String filePath, String encodeFilename, File file, String fileName, String url) {
        Logger.d("/*******************图片上传请求参数:*********************/");
        Logger.d("filePath：" + filePath);
        Logger.d("filename：" + encodeFilename);
        Logger.d("file：" + file);
        Logger.d("ss：" + fileName);
        // The token value itself is never written to the log, only a mask.
        Logger.d("access_token：***");
        Logger.d("userid：" + AccountUtil.getInstance().getUserInfo().getUserInfoId());
        Logger.d("username：" + AccountUtil.getInstance().getUserInfo().getNickname());
        Logger.d("上传url = " + url);
    }

    /**
     * Only logs a value: content is URL-encoded when isChineseChar accepts it and kept as-is
     * otherwise; the "" + prefix turns a null into the text "null".
     */
    public static void testEncode(String content) throws Exception {

        String s;
        // Because isChineseChar tests the whole string, only a one-character input can take the
        // encoding branch.
        if (isChineseChar(content)) {
            s = URLEncoder.encode("" + content, "UTF-8");
        } else {
            s = "" + content;
        }
        Logger.d("upload_new filename = " + s);
    }

    /**
     * matches() must match the entire string against a single-character class, so "中" returns true
     * while "中文", "a" and "" return false; String.valueOf turns null into "null", which returns
     * false.
     */
    public static boolean isChineseChar(String str) {
        return String.valueOf(str).matches("[\u4E00-\u9FA5]");
    }

    /**
     * Issues a GET with a fresh random-UUID Authorization header on each call and hands the
     * response body back as text.
     */
    public static void downloadApk(String url, DownloadApkCallBack downloadApkCallBack) {

        //创建OkHttpClient
        OkHttpClient mOkHttpClient = new OkHttpClient();

        //发起请求
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + UUID.randomUUID())
                .url(url)
                .get()
                .build();
        // Both callbacks run on an OkHttp worker thread after the request completes.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged; the callback is not called.
                LogUtils.i(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.d("response = " + response.toString());
                // No status code is checked, so any response with a body, error pages included,
                // reaches onCallBack; string() loads the whole body into memory.
                if (null != downloadApkCallBack && response.body() != null) {
                    downloadApkCallBack.onCallBack(response.body().string());
                }
            }
        });
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to the root of external storage and reports whether
     * compress() succeeded.
     */
    static boolean saveBitmap2file(Bitmap bmp, String filename) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        FileOutputStream stream = null;
        // The file name is appended as given, so "shot.png" still receives JPEG data.
        String filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + filename;
        try {
            // If the path cannot be opened for writing, for example the directory is missing or
            // not writable, the method returns false without compressing.
            stream = new FileOutputStream(filepath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        try {
            // The compress() result is the return value, and the finally block closes the stream
            // even if compress() throws.
            return bmp.compress(format, quality, stream);
        } finally {
            try {
                // A failure while closing is only printed and does not change the returned result.
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 文件上传
     */
    public static void uploadFile(String url, String filePath, String fileType, String messageId, ImMessageModel imMessageModel, final ProgressBar pb, List<ImSessionMember> imSessionMemberList, final UploadImageCallBack callBack) {
        // Null returns early; an empty list toasts and still uploads with an empty accessusers
        // list.
        if (imSessionMemberList == null || imSessionMemberList.isEmpty()) {
            ToastUtils.showShort("获取成员失败，请重新进入");
            if (imSessionMemberList == null) {
                return;
            }
        }

        File file = new File(filePath);
        file.length();
        LogUtils.d("文件长度--$fileLength md5 $identifier");

        String encodeFilename = null;
        try {
            // The whole file name, extension included, is encoded: "my file.pdf" becomes
            // "my+file.pdf".
            encodeFilename = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        String userName = AccountUtil.getInstance().getUserInfo().getNickname();
        List<AccessUser> beans = new ArrayList<>();
        // The current user is kept in this list, unlike uploadFile2.
        for (ImSessionMember member : imSessionMemberList) {
            beans.add(new AccessUser(member.getUserid(),member.getNickname()));
        }
        String accessUsers = JsonUtil.toJson(beans);
        LogUtils.d("accessusers -- " + accessUsers);
        // EasyHttp reports upload progress through this callback, which drives the passed
        // ProgressBar.
        UIProgressResponseCallBack responseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Progress is a whole percentage computed in long arithmetic: 512 of 2048 bytes
                // gives 51200 / 2048 = 25.
                int progress = (int) ((bytesRead * 100) / contentLength);
                // The bar is made visible on each progress tick, so it appears with the first
                // report.
                pb.setVisibility(View.VISIBLE);
                pb.setProgress(progress);
            }
        };
        // Form fields mirror the OkHttp uploads, with the file attached through EasyHttp so
        // progress can be reported; accessToken(true) asks EasyHttp to apply its token handling.
        EasyHttp.post(url)
                .headers("Client-ID", Constants.CLIENT_ID)
                .params("file", file, encodeFilename, responseCallBack)//文件上传
                .params("access_token", MmkvUtil.getInstance().getToken())
                .params("accessusers", accessUsers)
                .params("uploaduserid", userId)
                .params("uploadusername", userName)
                .accessToken(true)//设置需要验证token
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Every EasyHttp error is shown to the user before the bar is hidden and
                        // the callback runs.
                        ToastUtils.showShort(e.getMessage().toString());
                        pb.setVisibility(View.GONE);
                        if (null != callBack) {
                            callBack.error(e.getMessage(), messageId);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Here the progress bar is hidden only when callBack is set. onError
                        // always hides it.
                        if (null != callBack) {
                            pb.setVisibility(View.GONE);
                            // A successful call with an empty body is still reported as an error.
                            if (!TextUtils.isEmpty(s)) {
                                callBack.onCall(s, fileType, messageId, imMessageModel);
                            } else {
                                callBack.error(s, messageId);
                            }
                        }
                    }
                });
    }


    /**
     * 文件上传，上传成功后保存文件信息；请求的 Disposable 以 messageId 为键存入 disposableMap
     */
    public static void uploadFile2(String url, String filePath, String fileType, String messageId,
                                   ImMessageModel imMessageModel, final ProgressBar pb, List<ImSessionMember> imSessionMemberList, HashMap<String, Disposable> disposableMap, final UploadFileCallBack callBack) {
        // Null returns early; an empty list toasts and still uploads.
        if (imSessionMemberList == null || imSessionMemberList.isEmpty()) {
            ToastUtils.showShort("获取成员失败，请重新进入");
            if (imSessionMemberList == null) {
                return;
            }
        }

        // The whole file name, extension included, becomes the encoded part name below.
        File file = new File(filePath);

        String encodeFilename = null;
        try {
            encodeFilename = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        String userName = AccountUtil.getInstance().getUserInfo().getNickname();
        List<AccessUser> beans = new ArrayList<>();
        for (ImSessionMember member : imSessionMemberList) {
            LogUtils.d("send_message_test uploadFile2 member = " + GsonUtil.toJson(member));
            // The current user is left out: members "me" and "B" with userId "me" give only B's
            // entry.
            if (!member.getUserid().equals(userId)) {
                beans.add(new AccessUser(member.getUserid(), member.getNickname()));
            }
        }

        // accessUsers is not an upload field here; it is carried into SaveFileBean for the later
        // saveFile call.
        String accessUsers = JsonUtil.toJson(beans);

        LogUtils.d("accessusers -- " + accessUsers);

        // Progress goes to callBack as the message body plus a percentage instead of to the
        // ProgressBar, which is only hidden on success.
        UIProgressResponseCallBack responseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Same whole-percent formula as uploadFile: 1024 of 4096 bytes gives 25.
                int progress = (int) ((bytesRead * 100) / contentLength);
                callBack.onUploading(imMessageModel.getBody(), progress);
            }
        };
        // The token is sent three ways: as a Bearer authorization header, as the access_token form
        // field, and through accessToken(true).
        Disposable disposable = EasyHttp.post(url)
                .headers("client-id", Constants.CLIENT_ID)
                .headers("authorization", "Bearer " + MmkvUtil.getInstance().getToken())
                .params("file", file, encodeFilename, responseCallBack)//文件上传
                .params("access_token", MmkvUtil.getInstance().getToken())
                .params("uploaduserid", userId)
                .params("uploadusername", userName)
                .accessToken(true)//设置需要验证token
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error is logged and shown as a toast before being reported with the
                        // message id.
                        LogUtils.d("聊天上传文件 EasyHttponError：" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        if (null != callBack) {
                            callBack.error(e.getMessage(), messageId);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The ProgressBar is hidden only when a callback exists, before the body
                        // is checked.
                        if (null != callBack) {
                            pb.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(s)) {
                                LogUtils.d("send_message_test uploadFile2 上传成功");
                                // Unless the running app's package name equals the literal here, a
                                // successful upload is parsed and chained into saveFile; for that
                                // package the raw upload response goes straight to onCall.
                                if (!"com.zx.zxt".equals(AppUtils.getAppPackageName())) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // Android's getString converts any value to text, so a
                                        // nested "data" object is serialized back to JSON for
                                        // Gson. If "data" is missing, the JSONException is
                                        // reported through error().
                                        String data = jsonObject.getString("data");
                                        // The "data" value is parsed into UploadResult2, the
                                        // upload result that is then saved.
                                        UploadResult2 uploadResult2 = new Gson().fromJson(data, UploadResult2.class);
                                        // The save request combines the member list without the
                                        // current user, the upload result and the uploader's id
                                        // and nickname.
                                        SaveFileBean saveFileBean = new SaveFileBean(accessUsers, uploadResult2, userId, userName);
                                        LogUtils.d("send_message_test uploadFile2 saveFileBean = " + GsonUtils.toJson(saveFileBean));
                                        // From here the final onCall or error comes from saveFile,
                                        // so in this branch the caller receives the save
                                        // endpoint's response, not the upload response.
                                        saveFile(ApiName.General_Api.test_uploadsavefile, saveFileBean, fileType, messageId, imMessageModel, callBack);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // A missing or malformed "data" field ends the flow here
                                        // with error(); saveFile is not called.
                                        callBack.error(e.getMessage(), messageId);
                                    }
                                } else {
                                    // In this branch no save request is made.
                                    callBack.onCall(s, fileType, messageId, imMessageModel);
                                }
                            } else {
                                // An empty success body is reported through error() with that
                                // empty string.
                                callBack.error(s, messageId);
                            }
                        }
                    }
                });
        // The map entry is added after execute() starts the request and lets callers dispose the
        // request by message id; a second upload with the same messageId replaces the earlier
        // entry.
        disposableMap.put(messageId, disposable);
    }


    /**
     * 保存已上传文件的信息
     */
    public static void saveFile(String url, SaveFileBean saveFileBean, String fileType, String messageId, ImMessageModel imMessageModel, final UploadFileCallBack callBack) {
        // Posts the SaveFileBean as a JSON body so the server records the uploaded file with its
        // access list and uploader.
        LogUtils.d("send_message_test saveFile saveFileBean = " + GsonUtils.toJson(saveFileBean));
        // The token goes as a Bearer authorization header, as an access_token header and through
        // accessToken(true).
        EasyHttp.post(url)
                .headers("client-id", Constants.CLIENT_ID)
                .headers("authorization", "Bearer " + MmkvUtil.getInstance().getToken())
                .headers("access_token", MmkvUtil.getInstance().getToken())
                .upJson(GsonUtils.toJson(saveFileBean))
                .accessToken(true)//设置需要验证token
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("send_message_test 聊天保存上传文件 EasyHttponError：" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        // Unlike the upload methods, this path calls callBack without a null
                        // check.
                        callBack.error(e.getMessage(), messageId);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A non-empty body is success; an empty one is reported through error()
                        // with that empty string.
                        if (!TextUtils.isEmpty(s)) {
                            LogUtils.d("send_message_test saveFile 保存成功 response = " + s);
                            // onCall gets the save response together with the fileType, messageId
                            // and message model passed through from uploadFile2.
                            callBack.onCall(s, fileType, messageId, imMessageModel);
                        } else {
                            callBack.error(s, messageId);
                        }
                    }
                });
    }

    /**
     * Receives uploadHead's outcome: the raw body on status 200, or the HTTP status text
     * otherwise; it is not called on a network failure.
     */
    public interface UploadHeaderCallBack {
        void onSuccess(String result);

        void error(String msg);
    }

    /**
     * Receives upload's outcome: onCall gets the raw body, the caller's fileName and the
     * messageId.
     */
    public interface UploadCallBack {
        void onCall(String result, String fileName, String messageId);

        /**
         * msg is either the IOException message or the HTTP status text, paired with the message
         * id.
         */
        void error(String msg, String messageId);
    }

    /**
     * Gets downloadApk's response body as text for any status code whenever the response has a
     * body.
     */
    public interface DownloadApkCallBack {
        void onCallBack(String result);
    }
}
