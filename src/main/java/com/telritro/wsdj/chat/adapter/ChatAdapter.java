/*
 * Backs a chat RecyclerView with a list of ImMessageModelData, picking a send or accept row holder
 * from each message's type. The other methods find a message in the shared mObjects list by
 * message id or tag id, change it in place and return its index, or -1 if none matched, so the
 * caller can refresh that row. Only deleteModel notifies the RecyclerView itself. The listener,
 * handler, RxPermissions and user data are passed to each holder when it is created, so
 * setRxPermissions and addItemClickListener must run before rows are built to reach those holders.
 */
package com.telritro.wsdj.chat.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.chat.adapter.holder.ChatAcceptViewHolder;
import com.telritro.wsdj.chat.adapter.holder.ChatSendViewHolder;
import com.telritro.wsdj.chat.model.RedPacketContentBeans;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.file.AudioBean;
import com.telritro.wsdj.model.map.LocationBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerArrayAdapter<ImMessageModelData> {
    /**
     * Passed only to accept holders (view type 1); send holders never receive it.
     */
    public SingleUserData singleUserData;
    private OnItemClickListener onItemClickListener;
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the adapter, and every holder shares this one instance.
     */
    public Handler handler = new Handler();
    private RxPermissions rxPermissions;

    public ChatAdapter(ChatActivity chatActivity, SingleUserData datanew) {
        super(chatActivity);
        singleUserData = datanew;
    }

    public void setRxPermissions(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getViewType, the message's own getType(): 2 builds a
        // ChatSendViewHolder and 1 a ChatAcceptViewHolder, and both get the same mObjects list
        // this adapter edits.
        switch (viewType) {
            case 2:
                return new ChatSendViewHolder(parent, onItemClickListener, handler, mObjects, rxPermissions);
            case 1:
                return new ChatAcceptViewHolder(parent, onItemClickListener, handler, singleUserData, mObjects, rxPermissions);
        }
        return null;
    }

    @Override
    public int getViewType(int position) {
        // Reads through getAllData() by adapter position, so position must be a valid index in the
        // data list.
        return this.getAllData().get(position).getType();
    }

    public void addItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<String> getAllMessageId() {
        // Collects each entry's tag id, not its message id, in list order; an entry whose tag id
        // is null adds null.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < mObjects.size(); i++) {
            stringList.add(mObjects.get(i).getTag_id());
        }
        return stringList;
    }

    /**
     * 通过消息的id定位
     */
    public int getPositionByMessageId(String messageid) {
        // Scans from the front and returns the first match; messageid must be non-null because
        // equals is called on it.
        for (int i = 0; i < mObjects.size(); i++) {
            ImMessageModelData imMessageModelData = mObjects.get(i);
            if (messageid.equals(imMessageModelData.getMessageid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 更新消息的状态
     */
    public int updateModel(String messageid, ImMessageModelData bean) {
        // Searches from the end, so the latest matching entry is replaced by bean with send state
        // forced to 5. Entries with a null message id are skipped. No
        // notify call is made; the caller refreshes the returned index.
        try {
            for (int i = mObjects.size() - 1; i >= 0; i--) {
                ImMessageModelData imMessageModelData = mObjects.get(i);
                if (messageid.equals(imMessageModelData.getMessageid())) {
                    bean.setSendState(5);
                    mObjects.set(i, bean);
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * 参数是tagid或则messgeid
     */
    public int deleteModel(String messageid) {
        try {
            // Scans from the end. An entry with an empty message id is matched by tag id,
            // otherwise by message id. For example, an entry with message id "" and tag "t1" is
            // removed by deleteModel("t1"), while one with message id "m1" matches only "m1".
            for (int i = mObjects.size() - 1; i >= 0; i--) {
                ImMessageModelData imMessageModelData = mObjects.get(i);
                if (TextUtils.isEmpty(imMessageModelData.getMessageid())) {
                    if (imMessageModelData.getTag_id().equals(messageid)) {
                        mObjects.remove(i);
                        // Removal is reported at the same index it was taken from, so the
                        // RecyclerView stays in step with mObjects.
                        notifyItemRemoved(i);
                        return i;
                    }
                } else {
                    if (imMessageModelData.getMessageid().equals(messageid)) {
                        mObjects.remove(i);
                        notifyItemRemoved(i);
                        return i;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 更新消息的状态
     */
    public int getUpdatePosition(String messageid, String path, ImMessageModelData bean) {
        try {
            // Works like updateModel: the latest entry with this message id is replaced by bean,
            // with its send state set to 5 and path stored through setLongtime. The caller must
            // refresh the returned row.
            for (int i = mObjects.size() - 1; i >= 0; i--) {
                ImMessageModelData imMessageModelData = mObjects.get(i);
                if (messageid.equals(imMessageModelData.getMessageid())) {
                    bean.setSendState(5);
                    bean.setLongtime(path);
                    mObjects.set(i, bean);
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    //根据消息id找到对应的消息 并更新发送状态
    public int updateSendType(String message) {
        // Unlike updateModel, this mutates the existing object, setting its send state to 4, and
        // stops at the first match from the front.
        for (int i = 0; i < mObjects.size(); i++) {
            ImMessageModelData imMessageModelData = mObjects.get(i);
            if (message.equals(imMessageModelData.getMessageid())) {
                mObjects.get(i).setSendState(4);
                return i;
            }
        }
        return -1;
    }


    public int updateRedPacket(String tagid, String redpacketstatus) {
        // Matches by tag id. Content is parsed from JSON into RedPacketContentBeans, its status is
        // replaced, and it is written back as JSON. A matching entry with empty content is passed
        // over and the scan goes on.
        for (int i = 0; i < mObjects.size(); i++) {
            ImMessageModelData imMessageModelData = mObjects.get(i);
            if (tagid.equals(imMessageModelData.getTag_id())) {
                if (!TextUtils.isEmpty(imMessageModelData.getContent())) {
                    RedPacketContentBeans redPacketContentBeans = GsonUtil.GsonToBean(imMessageModelData.getContent(), RedPacketContentBeans.class);
                    redPacketContentBeans.setStatus(redpacketstatus);
                    mObjects.get(i).setContent(GsonUtil.GsonString(redPacketContentBeans));
                    return i;
                }
            }
        }
        return -1;
    }


    public int updateMsgWithdraw(String message) {
        // The message stays in the list; only its msgtype becomes "99", and only when its content
        // is non-empty.
        for (int i = 0; i < mObjects.size(); i++) {
            ImMessageModelData imMessageModelData = mObjects.get(i);
            if (message.equals(imMessageModelData.getMessageid())) {
                if (!TextUtils.isEmpty(imMessageModelData.getContent())) {
                    mObjects.get(i).setMsgtype("99");
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * @param process 进度
     */
    public int updateSendProgress(String message, int process) {
        for (int i = 0; i < mObjects.size(); i++) {
            ImMessageModelData imMessageModelData = mObjects.get(i);
            if (message.equals(imMessageModelData.getMessageid())) {
                // Only view-type-2 rows have their bar changed directly, and only while laid out:
                // findViewByPosition returns null for rows off screen, so those keep no progress
                // state.
                if (getViewType(i) == 2) {
                    View view = mRecyclerView.getLayoutManager().findViewByPosition(i);
                    ProgressBar pb = view == null ? null : (ProgressBar) view.findViewById(R.id.pb_file);
                    if (pb != null) {
                        // A value of exactly 100 hides the bar; any other value shows it with that
                        // progress.
                        if (process == 100) {
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.VISIBLE);
                            pb.setProgress(process);
                        }
                    }
                }
                // The index is returned once the id matches, whether or not a progress bar was
                // found.
                return i;
            }
        }
        return -1;
    }

    public void updateFirstUnreadMessage(String message, int process) {
        // Sets the first-unread value on every entry with this message id, with no early exit,
        // return value or notify.
        for (int i = 0; i < mObjects.size(); i++) {
            ImMessageModelData imMessageModelData = mObjects.get(i);
            if (message.equals(imMessageModelData.getMessageid())) {
                mObjects.get(i).setFirstUnread(process);

            }
        }
    }

    /**
     * Callbacks the row holders invoke. The adapter only stores one listener and hands it to each
     * holder it creates.
     */
    public interface OnItemClickListener {
        void onHeaderClick(int autoId);

        void onReadClick(ImMessageModelData userId);

        void onImageClick(View view, String path, String imageUrl, String tagid);

        void onVoiceClick(ImageView voiceView, AudioBean audioBean);

        void onSmallVideoClick(String path, String imgurl);

        void onContentClick(int position, String url);

        void onLocationClick(LocationBean locationBean);

        void onChatItemHeaderLongClick(ImMessageModelData imMessageModelData, int position);

        void onLongClick(ImMessageModelData model, int position);

        void onHongbaoClick(String rebpacketid, String tagid, String type, String failreson, LinearLayout llredpaper, ImageView imgtype, TextView tvtype);

        void onReSendClick(ImMessageModelData model);
    }

    /**
     * Removes the first element equal to message, with no notify call, so the caller must refresh
     * the list.
     */
    public void removeData(ImMessageModelData message) {
        mObjects.remove(message);
    }

}
