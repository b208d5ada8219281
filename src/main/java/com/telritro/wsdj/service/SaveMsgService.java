package com.telritro.wsdj.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * description: 保存消息 的 服务
 */
public class SaveMsgService extends IntentService {
    private static final String ACTION_INIT = "saveMsg";
    private static final String TAG = "ypq";
    /**
     * Static handoff filled by start(Context, List). It holds the caller's list object itself, and
     * the list is kept across later starts.
     */
    private static List<ImMessageModelData> saveMsgLists = new ArrayList<>();

    public SaveMsgService(String name) {
        super(name);
    }

    public SaveMsgService() {
        super("SaveMsgService");
    }

    /**
     * Without a list, this saves whatever saveMsgLists last held, which is empty until the other
     * overload runs.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SaveMsgService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    public static void start(Context context, List<ImMessageModelData> needSaveMsgLists) {
        Intent intent = new Intent(context, SaveMsgService.class);
        intent.setAction(ACTION_INIT);
        saveMsgLists = needSaveMsgLists;
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            if (ACTION_INIT.equals(intent.getAction())) {
                saveMsg();
            }
        }
    }

    /**
     * Skips any message whose messageid is already stored, so saving the same list twice adds no
     * duplicate rows. Runs on the IntentService worker thread.
     */
    private void saveMsg() {
        for (ImMessageModelData bean : saveMsgLists) {
            List<ImMessageModelData> allMsg = LitePal.where("messageid=?", bean.getMessageid()).find(ImMessageModelData.class);
            if (allMsg != null && allMsg.size() > 0) {
                Log.e(TAG, "SaveMsgService->saveMsg保存消息 ->不保存这条消息");
                Logger.d("保存消息 ->不保存这条消息");
            } else {
                bean.save();
                Log.e(TAG, "SaveMsgService->saveMsg保存消息 ->保存数据，消息id = " + bean.getImsessionid());
                Logger.d("保存消息 ->保存数据，消息id = " + bean.getImsessionid());
            }
        }
    }

}
