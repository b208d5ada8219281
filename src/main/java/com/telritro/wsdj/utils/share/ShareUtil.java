package com.telritro.wsdj.utils.share;

import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.share.ShareListBean;
import com.telritro.wsdj.wxapi.WXEntryActivity;
import com.telritro.wsdj.wxapi.pay.WXPay;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.ralverex.base.global.Constants;

/**
 * 微信分享：把文章作为网页（标题、发布人、链接）发到微信会话、朋友圈或收藏；结果由 WXEntryActivity 提示。
 */
public class ShareUtil {

    private static final ShareUtil INSTANCE = new ShareUtil();

    private ShareUtil() {
    }

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    public void share(WXEntryActivity.SHARE_TYPE type, ShareListBean bean) {
        WXPay.getInstance().initWXApi(App.getApp(), Constants.WxConstant.getAppId());
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = bean.getLinkurl();
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = bean.getTitle();
        message.description = bean.getNickname();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        switch (type) {
            case Type_WXSceneTimeline:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case Type_WXSceneFavorite:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
        }
        WXPay.getInstance().getWXApi().sendReq(req);
    }
}
