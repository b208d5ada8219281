/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.request.PostRequest: a POST whose body is the JSON of
 * upJson (the parameters then go in the query string), a multipart form when files are added (each
 * file's upload progress told to its callback), or else the form-encoded parameters.
 */
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.body.UploadProgressRequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** A file part of the form. */
    private static final class FilePart {
        final String key;
        final File file;
        final String fileName;
        final ProgressResponseCallBack callBack;

        FilePart(String key, File file, String fileName, ProgressResponseCallBack callBack) {
            this.key = key;
            this.file = file;
            this.fileName = fileName;
            this.callBack = callBack;
        }
    }

    private final List<FilePart> files = new ArrayList<>();
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** A file sent under key with the given file name. */
    public PostRequest params(String key, File file, String fileName, ProgressResponseCallBack responseCallBack) {
        files.add(new FilePart(key, file, fileName, responseCallBack));
        return this;
    }

    /** Each file sent under key with its own name. */
    public PostRequest addFileParams(String key, List<File> files, ProgressResponseCallBack responseCallBack) {
        for (File f : files) {
            this.files.add(new FilePart(key, f, f.getName(), responseCallBack));
        }
        return this;
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder u = urlBuilder();
        RequestBody body;
        if (json != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                u.addQueryParameter(p.getKey(), p.getValue());
            }
            body = RequestBody.create(json, JSON);
        } else if (!files.isEmpty()) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.addFormDataPart(p.getKey(), p.getValue() != null ? p.getValue() : "");
            }
            for (FilePart f : files) {
                String type = URLConnection.guessContentTypeFromName(f.file.getName());
                RequestBody part = RequestBody.create(f.file,
                        MediaType.parse(type != null ? type : "application/octet-stream"));
                if (f.callBack != null) {
                    part = new UploadProgressRequestBody(part, f.callBack);
                }
                form.addFormDataPart(f.key, f.fileName, part);
            }
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (p.getValue() != null) {
                    form.add(p.getKey(), p.getValue());
                }
            }
            body = form.build();
        }
        return requestBuilder(u.build()).post(body).build();
    }
}
