package com.telritro.wsdj.utils.share;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralverex.base.global.Constants;
import com.telritro.wsdj.model.share.ShareListBean;
import com.telritro.wsdj.wxapi.WXEntryActivity;
import com.telritro.wsdj.wxapi.pay.WXPay;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 分享文章到微信：好友、朋友圈或收藏，以文章的链接和标题发网页消息。结果由WXEntryActivity收到。
 */
public class ShareUtil {

    private static final ShareUtil INSTANCE = new ShareUtil();

    private ShareUtil() {
    }

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whether the request was handed to WeChat; without WeChat installed it shows a toast.
     */
    public boolean share(WXEntryActivity.SHARE_TYPE type, ShareListBean article) {
        WXPay.getInstance().initWXApi(Utils.getApp(), Constants.WxConstant.getAppId());
        IWXAPI api = WXPay.getInstance().getWXApi();
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return false;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = article.getLinkurl();
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = article.getTitle();
        message.description = article.getNickname();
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
        return api.sendReq(req);
    }
}
