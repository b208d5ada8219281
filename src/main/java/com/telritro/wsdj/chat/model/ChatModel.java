package com.telritro.wsdj.chat.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.telritro.wsdj.model.conversation.ImSession;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 聊天模块共享的状态：当前打开的会话、当前用户是否为群主、正在下载的聊天文件，
 * 以及在线用户（App 端和 PC 端）和在线标记的显示。
 */
public class ChatModel {

    /** 当前打开的会话，群详情、群公告等页面从这里取。 */
    public static ImSession imSession;

    /** 当前用户是否为当前群的群主。 */
    public static boolean isOwer;

    /** 正在下载的聊天文件：文件 id → 下载地址，下载结束（成功或失败）时移除。 */
    public static final Map<String, String> downloadList = Collections.synchronizedMap(new HashMap<>());

    private static final Set<String> appOnlineUsers = Collections.synchronizedSet(new HashSet<>());
    private static final Set<String> pcOnlineUsers = Collections.synchronizedSet(new HashSet<>());

    public static ImSession getImSession() {
        return imSession;
    }

    public static void setImSession(ImSession session) {
        imSession = session;
    }

    /**
     * 记下当前在线的用户：App 端和 PC 端的用户 id，取代之前的记录。
     */
    public static void setOnlineUsers(Collection<String> appUserIds, Collection<String> pcUserIds) {
        synchronized (appOnlineUsers) {
            appOnlineUsers.clear();
            if (appUserIds != null) {
                appOnlineUsers.addAll(appUserIds);
            }
        }
        synchronized (pcOnlineUsers) {
            pcOnlineUsers.clear();
            if (pcUserIds != null) {
                pcOnlineUsers.addAll(pcUserIds);
            }
        }
    }

    /** 用户是否在线（App 端或 PC 端）。 */
    public static boolean isUserOnline(String userid) {
        return !TextUtils.isEmpty(userid) && (appOnlineUsers.contains(userid) || pcOnlineUsers.contains(userid));
    }

    /**
     * 列表中头像旁的在线标记：用户在线时显示，否则隐藏。
     */
    public static void setUserOnline(Context context, ImageView ivOnline, String userid) {
        if (ivOnline == null) {
            return;
        }
        ivOnline.setVisibility(isUserOnline(userid) ? View.VISIBLE : View.GONE);
    }

    /**
     * 单聊标题栏中对方的在线标记：对方在线时显示，否则隐藏。
     */
    public static void setUserOnlineTitle(Context context, ImageView ivOnline, String userid) {
        setUserOnline(context, ivOnline, userid);
    }
}
