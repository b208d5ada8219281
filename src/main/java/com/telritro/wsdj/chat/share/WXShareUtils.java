package com.telritro.wsdj.chat.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;

/**
 * 把一条聊天消息分享出去：showShareDialog 打开系统的分享面板（可选微信等），
 * shareWechatFriend 直接交给微信的"发送给朋友"。分享的是消息的文字；文件类消息分享文件名和下载地址。
 */
public class WXShareUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String WECHAT_SHARE_UI = "com.tencent.mm.ui.tools.ShareImgUI";

    private WXShareUtils() {
    }

    public static void showShareDialog(Activity activity, ImMessageModelData data) {
        String text = shareText(data);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("该消息不能分享");
            return;
        }
        activity.startActivity(Intent.createChooser(textIntent(text), "分享到"));
    }

    public static void shareWechatFriend(Activity activity, ImMessageModelData data) {
        String text = shareText(data);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("该消息不能分享");
            return;
        }
        Intent intent = textIntent(text);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, WECHAT_SHARE_UI));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装微信");
        }
    }

    private static Intent textIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /**
     * 消息内容是发送时的 UploadEvent（JSON）：文字在 fileName 里；文件类消息另有上传后的地址
     */
    private static String shareText(ImMessageModelData data) {
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        }
        JSONObject json;
        try {
            json = JSONObject.parseObject(data.getContent());
        } catch (Exception e) {
            return data.getContent();
        }
        if (json == null) {
            return data.getContent();
        }
        String fileName = json.getString("fileName");
        if ("1".equals(data.getMsgtype())) {
            return fileName;
        }
        String url = json.getString("upload_url");
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            url = json.getString("filePath");
        }
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return TextUtils.isEmpty(fileName) ? url : fileName + " " + url;
        }
        return fileName;
    }
}
