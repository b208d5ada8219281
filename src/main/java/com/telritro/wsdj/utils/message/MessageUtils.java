package com.telritro.wsdj.utils.message;

import android.content.ContentValues;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.bean.NotifyRefreshUnreadMsgCountEvent;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.event.WsMessageReturnEvent;
import com.telritro.wsdj.event.ws.WsReceiveLiveMsgEvent;
import com.telritro.wsdj.event.ws.WsReceiveLiveUserEvent;
import com.telritro.wsdj.event.ws.WsReceiveMessageEvent;
import com.telritro.wsdj.event.ws.WsReceiveRoomMsgEvent;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.ws.MessageIdBody;
import com.telritro.wsdj.model.ws.UserListBody;
import com.telritro.wsdj.ui.live.bean.SendResult;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.TimeUtils;
import com.telritro.wsdj.utils.account.AccountUtil;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 聊天消息工具：构建要发送的消息、创建单聊会话、本地消息（LitePal）的发送状态和已读状态，
 * 以及解析长链接收到的数据（保存后通过 EventBus 通知各页面）。
 * <p>
 * 长链接的数据和发送的一样是 ImMessageModel 的 JSON：actionType 加 body。
 * 聊天通道（MyWebSocketClient）：
 * <ul>
 * <li>"0" 心跳，不处理；</li>
 * <li>"1" 新消息，body 为 ImMessageModelData；外层可带 action（如 "findIllegal" 查到违规内容）；</li>
 * <li>"2" 消息回执，body 为 {messageid}：服务端已收到该消息。</li>
 * </ul>
 * 直播通道（MsgClient）：
 * <ul>
 * <li>"1" 直播间消息，body 为 SendResult；</li>
 * <li>"2" 直播自定义消息，body 为 SendResult；</li>
 * <li>"3" 直播间在线用户，body 为 UserListBody。</li>
 * </ul>
 */
public class MessageUtils {

    private static final String TAG = "MessageUtils";

    /** 消息的已读标记（ImMessageModelData.status）：别人发来、还没看的消息为 "0"，看过为 "1"。 */
    public static final String STATUS_UNREAD = "0";
    public static final String STATUS_READ = "1";

    /** 发送状态（ImMessageModelData.sendState）：3 发送中，4 发送失败，5 已发送。 */
    public static final int SEND_STATE_SENDING = 3;
    public static final int SEND_STATE_FAILED = 4;

    private static final Gson gson = new Gson();

    private MessageUtils() {
    }

    /**
     * 构建当前聊天（ChatActivity 打开的会话）里要发送的消息。
     *
     * @param msgtype   消息类型：1 文本，2 图片，3 视频，4 位置，5 语音，6 文件
     * @param type      消息方向（2 为自己发出）
     * @param sendState 发送状态（3 发送中）
     * @param content   消息内容（UploadEvent / SmallVideoEvent 的 JSON）
     */
    public static ImMessageModel setMessage(String msgtype, int type, int sendState, String content) {
        ImMessageModelData data = newMessageData(msgtype, type, sendState, content);
        data.setImsessionid(ChatActivity.imsessionid);
        data.setImsessiontype(ChatActivity.sessionType);
        data.setToid(ChatActivity.receiverId);
        data.setToname(toName(ChatActivity.sessionType, ChatActivity.username, ChatActivity.memberCount));
        LogUtils.d(TAG, "构建消息: " + data);
        return envelope(data);
    }

    /**
     * 构建文本类消息（自己发出，发送中）。imSession 为空时发往当前聊天，否则发往该会话。
     */
    public static ImMessageModel setTextMessage(ImSession imSession, String msgtype, String content) {
        if (imSession == null) {
            return setMessage(msgtype, 2, SEND_STATE_SENDING, content);
        }
        ImMessageModelData data = newMessageData(msgtype, 2, SEND_STATE_SENDING, content);
        List<ImSessionMember> members = imSession.getMembers();
        int size = members == null ? 0 : members.size();
        data.setImsessionid(imSession.getConId());
        data.setImsessiontype(imSession.getSessiontype());
        data.setToid(peerId(members, data.getFromid()));
        data.setToname(toName(imSession.getSessiontype(), imSession.getSessionname(), size));
        return envelope(data);
    }

    /**
     * 和一个用户的单聊会话（未保存）：当前用户在前，对方在后，会话名称和头像取对方的。
     */
    public static ImSession createConversation(String userId, String nickname, String imgurl) {
        String myId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        ImSession session = new ImSession();
        session.setIuserid(myId);
        session.setQyid(Constants.userSelectEnterpriseId);
        List<ImSessionMember> members = new ArrayList<>();
        members.add(new ImSessionMember(myId, AccountUtil.getInstance().getUserInfo().getNickname(),
                AccountUtil.getInstance().getUserInfo().getImgurl()));
        members.add(new ImSessionMember(userId, nickname, imgurl));
        session.setMembers(members);
        session.setSessiontype(ConstantUtil.CHAT_ONE);
        session.setGrouptype("5");
        session.setSessionname(nickname);
        session.setSessionimg(imgurl);
        return session;
    }

    /**
     * 会话里仍在发送中的消息都记为发送失败（离开聊天或刷新会话时还没收到回执的）。
     */
    public static void updateSendMessageState(String imsessionid) {
        if (TextUtils.isEmpty(imsessionid)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(ConstantUtil.msgSendType, SEND_STATE_FAILED);
        LitePal.updateAll(ImMessageModelData.class, values, "sendState=? and imsessionid=?",
                String.valueOf(SEND_STATE_SENDING), imsessionid);
    }

    /**
     * 本地所有未读消息。
     */
    public static List<ImMessageModelData> getUnReadMsgCount() {
        return LitePal.where("status=?", STATUS_UNREAD).find(ImMessageModelData.class);
    }

    /**
     * 把会话的未读消息标记为已读，会话的未读数清零，并通知各页面刷新未读总数。
     */
    public static void updateMsgType(String imsessionid) {
        if (TextUtils.isEmpty(imsessionid)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("status", STATUS_READ);
        LitePal.updateAll(ImMessageModelData.class, values, "status=? and imsessionid=?", STATUS_UNREAD, imsessionid);
        ContentValues session = new ContentValues();
        session.put("newMessageCount", 0);
        LitePal.updateAll(ImSession.class, session, "conId=?", imsessionid);
        EventBus.getDefault().post(new NotifyRefreshUnreadMsgCountEvent(getUnReadMsgCount().size()));
    }

    /**
     * 聊天长链接收到的数据：保存新消息、更新本地会话，再通知聊天页和会话列表。
     *
     * @param msg  收到的 JSON
     * @param from 数据来自哪个通道（1 推送，2 长链接），只记在日志里
     */
    public static void onMessageData(String msg, int from) {
        LogUtils.d(TAG, "收到消息(" + from + "): " + msg);
        JsonObject envelope = parse(msg);
        if (envelope == null) {
            return;
        }
        String actionType = string(envelope, "actionType");
        JsonElement body = envelope.get("body");
        if (body == null || body.isJsonNull()) {
            return;
        }
        switch (actionType) {
            case "1":
                ImMessageModelData data = gson.fromJson(body, ImMessageModelData.class);
                if (data == null || TextUtils.isEmpty(data.getImsessionid())) {
                    return;
                }
                receive(data, string(envelope, "action"));
                break;
            case "2":
                MessageIdBody receipt = gson.fromJson(body, MessageIdBody.class);
                if (receipt != null && !TextUtils.isEmpty(receipt.getMessageid())) {
                    EventBus.getDefault().post(new WsMessageReturnEvent(receipt.getMessageid()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 直播长链接收到的数据：直播间消息、自定义消息和在线用户，直接转给直播页面。
     */
    public static void onLiveMessage(String msg) {
        LogUtils.d(TAG, "收到直播消息: " + msg);
        JsonObject envelope = parse(msg);
        if (envelope == null) {
            return;
        }
        JsonElement body = envelope.get("body");
        if (body == null || !body.isJsonObject()) {
            return;
        }
        switch (string(envelope, "actionType")) {
            case "1":
                EventBus.getDefault().post(new WsReceiveRoomMsgEvent(gson.fromJson(body, SendResult.class)));
                break;
            case "2":
                EventBus.getDefault().post(new WsReceiveLiveMsgEvent(gson.fromJson(body, SendResult.class)));
                break;
            case "3":
                EventBus.getDefault().post(new WsReceiveLiveUserEvent(gson.fromJson(body, UserListBody.class)));
                break;
            default:
                break;
        }
    }

    /**
     * 保存收到的消息（同一会话同一 messageid 只存一条），别人发来的记为未读，
     * 更新本地会话的最后一条消息和未读数，然后通知各页面。
     */
    private static void receive(ImMessageModelData data, String action) {
        String myId = AccountUtil.getInstance().getUserInfo() == null ? ""
                : AccountUtil.getInstance().getUserInfo().getUserInfoId();
        boolean fromOther = !TextUtils.equals(myId, data.getFromid());
        boolean isNew = LitePal.where("messageid=? and imsessionid=?", nonNull(data.getMessageid()), data.getImsessionid())
                .count(ImMessageModelData.class) == 0;
        data.setUserid(myId);
        data.setType(fromOther ? 1 : 2);
        if (TextUtils.isEmpty(data.getStatus())) {
            data.setStatus(fromOther ? STATUS_UNREAD : STATUS_READ);
        }
        if (TextUtils.isEmpty(data.getLongtime())) {
            data.setLongtime(String.valueOf(TimeUtils.getNowMills()));
        }
        if (TextUtils.isEmpty(data.getItime())) {
            data.setItime(DataFormatUtils.stampToDate(DataFormatUtils.getSystemData()));
        }
        data.saveOrUpdate("messageid=? and imsessionid=?", nonNull(data.getMessageid()), data.getImsessionid());

        ImSession session = LitePal.where("conId=?", data.getImsessionid()).findFirst(ImSession.class);
        if (session != null) {
            ContentValues values = new ContentValues();
            values.put("lastmessage", data.getContent());
            values.put("lastmsgtype", data.getMsgtype());
            values.put("lasttime", data.getItime());
            if (isNew && fromOther) {
                values.put("newMessageCount", session.getNewMessageCount() + 1);
            }
            LitePal.updateAll(ImSession.class, values, "conId=?", data.getImsessionid());
        }

        EventBus.getDefault().post(new WsReceiveMessageEvent(data, action));
        EventBus.getDefault().post(new NotifyRefreshUnreadMsgCountEvent(getUnReadMsgCount().size()));
    }

    private static ImMessageModelData newMessageData(String msgtype, int type, int sendState, String content) {
        String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        // 不带横线的 UUID，同时作 tag_id 和 messageid，两者一致。
        String messageId = UUID.randomUUID().toString().replace("-", "");
        ImMessageModelData data = new ImMessageModelData();
        data.setFromid(userId);
        data.setFromname(AccountUtil.getInstance().getUserInfo().getNickname());
        data.setFromHeadPortrait(AccountUtil.getInstance().getUserInfo().getImgurl());
        data.setType(type);
        data.setMsgtype(msgtype);
        data.setContent(content);
        data.setItime(DataFormatUtils.stampToDate(DataFormatUtils.getSystemData()));
        data.setLongtime(String.valueOf(TimeUtils.getNowMills()));
        data.setMessageType(1);
        data.setMessageid(messageId);
        data.setTag_id(messageId);
        data.setSendState(sendState);
        data.setStatus(STATUS_READ);
        data.setUserid(userId);
        data.setQyid(Constants.userSelectEnterpriseId);
        return data;
    }

    private static ImMessageModel envelope(ImMessageModelData data) {
        ImMessageModel model = new ImMessageModel("1", data);
        model.setQyid(Constants.userSelectEnterpriseId);
        return model;
    }

    /** 单聊对方的 id：成员中第一个不是自己的；只有自己时就是自己。 */
    private static String peerId(List<ImSessionMember> members, String myId) {
        if (members == null || members.isEmpty()) {
            return "";
        }
        for (ImSessionMember member : members) {
            if (!TextUtils.equals(member.getUserid(), myId)) {
                return member.getUserid();
            }
        }
        return members.get(0).getUserid();
    }

    /** 接收方名称：群聊为 "名称(人数)"（无名称时 "群聊(人数)"），单聊为对方名称。 */
    private static String toName(String sessionType, String name, int memberCount) {
        if (ConstantUtil.CHAT_GROUP.equals(sessionType)) {
            return (TextUtils.isEmpty(name) ? "群聊" : name) + "(" + memberCount + ")";
        }
        return name == null ? "" : name;
    }

    private static JsonObject parse(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return null;
        }
        try {
            return gson.fromJson(msg, JsonObject.class);
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "无法解析的消息: " + msg);
            return null;
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
