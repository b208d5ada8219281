/*
 * Binds a list of LiveListInfo records to a RecyclerView. The first two indexes are layout slots:
 * index 0 shows only the ic_live header and index 1 shows only `layout`, so live cards begin at
 * index 2. Tapping a card opens a screen chosen by the islive status code and by whether the
 * signed-in user owns the live. The creator of a reserved live also gets a cancel button. It opens
 * one shared HintDialog, and that dialog passes the id, position and a non-empty reason to the
 * CancelLiveListener registered by the host.
 */
package com.telritro.wsdj.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.live.LiveWatchListActivity;
import com.telritro.wsdj.ui.live.LiveWatchNewActivity;
import com.telritro.wsdj.ui.live.activity.WatchLiveActivity;
import com.telritro.wsdj.ui.live.bean.LiveListInfo;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.telritro.wsdj.view.HintDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WatchLiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to start activities and load images. It must be an Activity whenever a card for someone
     * else's ongoing live is tapped, because that path casts it.
     */
    public Context context;
    // islive: 1直播中  2预约中 3已取消 4已结束
    public List<LiveListInfo> dataList;
    /**
     * Called when the cancel dialog is confirmed, so it must be set before a creator can press OK.
     */
    private CancelLiveListener cancelLiveListener;
    /**
     * Created lazily on the first cancel request and reused afterwards. Its callback reads
     * cancelId, cancelPosition and reason from fields rather than from captured locals.
     */
    private HintDialog hint;
    /**
     * Re-fetched from the dialog on every cancelLiveDialog call and read by the OK handler.
     */
    private EditText reason;
    // 当前取消对话框对应的直播
    private String cancelId;
    /**
     * Adapter position of the card whose cancel button opened the dialog most recently.
     */
    private int cancelPosition;
    /**
     * Signed-in user id, read once in the constructor. Reserved lives compare it with the creator
     * id (iuserid); ongoing lives compare it with the streamer id (liveuserid).
     */
    String userid = "";


    public WatchLiveListAdapter(Context context, List<LiveListInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
        userid = AccountUtil.getInstance().getUserInfo().getUserInfoId();

    }

    /**
     * Only swaps the reference and does not notify RecyclerView, so the caller must call a notify
     * method afterwards.
     */
    public void setDataList(List<LiveListInfo> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_watch_live_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns this ViewHolder, so the check always passes for
        // holders from this adapter.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            LiveListInfo liveListInfo = dataList.get(position);
            // Captured as final so the click listener sees the status as it was at bind time.
            final String islive = liveListInfo.getIslive();
            if (dataList != null && dataList.size() > 0) {
                // Layout by position, for example: 0 shows the header icon only, 1 shows `layout`
                // only, and 2 or higher shows the card (list_layout).
                viewHolder.ic_live.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                viewHolder.layout.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                viewHolder.list_layout.setVisibility((position == 0 || position == 1) ? View.GONE : View.VISIBLE);
                // A fresh listener is attached on every bind because recycled holders move between
                // items. Indexes 0 and 1 get one too, but their list_layout is hidden.
                viewHolder.list_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeated taps that OnSingleClickListener.isFastClick() flags are
                        // dropped, so one tap opens at most one screen.
                        if (OnSingleClickListener.isFastClick()) {
                            return;
                        }
                        LogUtils.d("直播列表点击--" + JsonUtil.toJson(liveListInfo));
                        // An ended live (4) opens the replay list, with the whole record passed as
                        // a Serializable "livedata" extra.
                        if ("4".equals(islive)) {
                            //已结束
                            Intent intent = new Intent(context, LiveWatchListActivity.class);
                            intent.putExtra("livedata", liveListInfo);
                            context.startActivity(intent);
                        } else if ("3".equals(islive)) {//已取消
                            // A cancelled live (3) only shows a short toast and navigates nowhere.
                            ToastUtils.showShort("当前直播已取消!");
                        } else if ("2".equals(islive)) {
                            //预约中
                            if (userid.equals(liveListInfo.getIuserid())) {
                                //自己的:直播间
                                // 进入直播间
                                Intent intent = new Intent(context, WatchLiveActivity.class);
                                intent.putExtra("LiveListInfo", liveListInfo);
                                // Extra "from" = "3" is sent only on this path: a reserved live
                                // opened by its own creator.
                                intent.putExtra("from", "3");
                                context.startActivity(intent);

                            } else {
                                //其他人的
                                Intent intent = new Intent(context, LiveWatchListActivity.class);
                                intent.putExtra("livedata", liveListInfo);
                                context.startActivity(intent);
                            }


                        } else if ("1".equals(islive)) {
                            //直播中
                            if (userid.equals(liveListInfo.getLiveuserid())) {
                                //自己的:直播间 进入直播间
                                Intent intent = new Intent(context, WatchLiveActivity.class);
                                intent.putExtra("LiveListInfo", liveListInfo);
                                context.startActivity(intent);
                            } else {
                                //其他人的 观看直播
                                MmkvUtil.getInstance().putString("live_number_watch", liveListInfo.getLivecode());
                                LiveWatchNewActivity.launch((Activity) context, liveListInfo);

                            }

                        }
                    }
                });
                // Only card positions are populated. Indexes 0 and 1 keep whatever their header
                // views show.
                if (position > 1) {
                    if ("4".equals(islive)) {
                        // The status image goes on the icon background, and the poster below is
                        // set as the image drawable on top. With no poster, only this status
                        // background shows.
                        viewHolder.icon.setBackgroundResource(R.mipmap.icon_live_end);
                        viewHolder.round_bg.setBackgroundResource(R.drawable.icon_live_red);
                        viewHolder.live_name.setText("已结束");
                    } else if ("1".equals(islive)) {
                        viewHolder.icon.setBackgroundResource(R.mipmap.icon_live_processing);
                        viewHolder.round_bg.setBackgroundResource(R.drawable.icon_live_green);
                        viewHolder.live_name.setText("直播中");

                    } else if ("2".equals(islive)) {
                        viewHolder.icon.setBackgroundResource(R.mipmap.icon_live_reservation);
                        viewHolder.round_bg.setBackgroundResource(R.drawable.icon_live_yellow);
                        viewHolder.live_name.setText("预约中");

                    } else if ("3".equals(islive)) {
                        // Cancelled lives reuse the reservation icon and yellow badge and differ
                        // only in the label text.
                        viewHolder.icon.setBackgroundResource(R.mipmap.icon_live_reservation);
                        viewHolder.round_bg.setBackgroundResource(R.drawable.icon_live_yellow);
                        viewHolder.live_name.setText("已取消");

                    }
                    if (!TextUtils.isEmpty(liveListInfo.getPosterurl())) {
                        // When the URL lacks ".png", the suffix is appended before loading, e.g.
                        // ".../poster1" becomes ".../poster1.png".
                        if (liveListInfo.getPosterurl().contains(".png")) {
                            GlideUtils.setLiveImage(context, liveListInfo.getPosterurl(), viewHolder.icon);
                        } else {
                            GlideUtils.setLiveImage(context, liveListInfo.getPosterurl() + ".png", viewHolder.icon);
                        }

                    } else {
                        // Clears any poster left over from the item this recycled holder showed
                        // before.
                        viewHolder.icon.setImageDrawable(null);
                    }
                    if (!TextUtils.isEmpty(liveListInfo.getHeadurl())) {
                        GlideUtils.setLiveImage(context, liveListInfo.getHeadurl(), viewHolder.iconUser);
                    } else {
                        // Without an avatar URL, the bundled default portrait is shown so an
                        // earlier item's avatar is not reused.
                        viewHolder.iconUser.setImageResource(R.drawable.icon_portrait);
                    }
                    viewHolder.title.setText(liveListInfo.getTitle());
                    // The reservation label, the spacer and the orange time colour (#ff7316) apply
                    // only to reserved lives (2); every other status uses grey (#999999).
                    viewHolder.reservation.setVisibility("2".equals(islive) ? View.VISIBLE : View.GONE);
                    viewHolder.space.setVisibility("2".equals(islive) ? View.VISIBLE : View.GONE);
                    viewHolder.time.setTextColor(Color.parseColor("2".equals(islive) ? "#ff7316" : "#999999"));
                    viewHolder.time.setText(liveListInfo.getLivetime());
                    viewHolder.name.setText(liveListInfo.getLiveusername());
                    // The "" + int concatenation makes this the CharSequence overload of setText;
                    // passing the bare int would be treated as a string resource id.
                    viewHolder.num.setText("" + (liveListInfo.getFileNum()));
                    viewHolder.message_count.setText("" + (liveListInfo.getMessageNum()));

                    // The watch-count row is shown only for ended lives (4).
                    viewHolder.display_layout.setVisibility("4".equals(islive) ? View.VISIBLE : View.GONE);
                    viewHolder.display_number.setText("" + liveListInfo.getWatchnum());

                    // The cancel button appears only for a reserved live (2) whose creator is the
                    // signed-in user.
                    viewHolder.cancel_live.setVisibility("2".equals(islive) && userid.equals(liveListInfo.getIuserid()) ? View.VISIBLE : View.GONE);

                    viewHolder.cancel_live.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the id and the adapter position captured at this bind.
                            cancelLiveDialog(liveListInfo.getId(), position);
                        }
                    });
                }

            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public void setCancelLiveListener(CancelLiveListener cancelLiveListener) {
        this.cancelLiveListener = cancelLiveListener;
    }

    /**
     * Caches each findViewById lookup once per inflated row, so binding only sets values.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        ImageView ic_live, online, display, icon;
        CircleImageView iconUser;
        TextView live_name, title, reservation, time, name, num, watch_history, cancel_live, display_number,message_count;
        LinearLayout num_layout, layout, list_layout, display_layout,message_layout;
        View space, round_bg;

        public ViewHolder(View root) {
            super(root);
            this.rootView = root;
            ic_live = rootView.findViewById(R.id.ic_live);
            layout = rootView.findViewById(R.id.layout);
            list_layout = rootView.findViewById(R.id.list_layout);
            icon = rootView.findViewById(R.id.icon);
            iconUser = rootView.findViewById(R.id.icon_user);
            round_bg =  rootView.findViewById(R.id.round_bg);
            live_name =  rootView.findViewById(R.id.live_name);
            title = rootView.findViewById(R.id.title);
            reservation= rootView.findViewById(R.id.reservation);
            space = rootView.findViewById(R.id.space);
            time = rootView.findViewById(R.id.time);
            watch_history= rootView.findViewById(R.id.watch_history);
            cancel_live= rootView.findViewById(R.id.cancel_live);
            name = rootView.findViewById(R.id.name);
            message_count = rootView.findViewById(com.zx.dmxd.R.id.tv_message_count);

            num_layout = rootView.findViewById(R.id.num_layout);
            message_layout = rootView.findViewById(R.id.message_layout);
            num_layout = rootView.findViewById(R.id.num_layout);
            online = rootView.findViewById(R.id.online);
            num = rootView.findViewById(R.id.num);
            display_layout = rootView.findViewById(R.id.display_layout);
            display = rootView.findViewById(R.id.display);
            display_number = rootView.findViewById(R.id.display_number);


        }
    }

    /**
     * Stores the target live in fields first, because the single dialog's OK handler reads them. A
     * second call overwrites the first.
     */
    private void cancelLiveDialog(String id, int position) {
        cancelId = id;
        cancelPosition = position;
        if (hint == null) {
            hint = new HintDialog(context, R.layout.dialog_reason, new int[]{R.id.ok_dialog_tv, R.id.cancell_dialog_tv}, new HintDialog.HintDialogInterface() {
                @Override
                public void onClick(View view) {
                    // Only the OK button is handled here. With an empty reason, a toast is shown
                    // and the dialog stays open.
                    if (view.getId() == R.id.ok_dialog_tv) {
                        String reasonStr = reason.getText().toString();
                        if (TextUtils.isEmpty(reasonStr)) {
                            ToastUtils.showShort("请填写取消原因");
                            return;
                        }

                        // The reason is handed on to the listener, and the dialog closes only
                        // after the callback returns.
                        cancelLiveListener.cancelLive(cancelId, cancelPosition, reasonStr);
                        hint.dismiss();
                    }
                }
            });
        }
        // The dialog cannot be dismissed by back press or an outside tap, so it closes only
        // through its buttons.
        hint.setCancelable(false);
        hint.setCanceledOnTouchOutside(false);
        hint.setIds(new int[]{R.id.ok_dialog_tv});
        hint.show();
        // Looked up after show(), so the OK handler reads the text field of the dialog now on
        // screen.
        reason = hint.getView(R.id.reason);
    }

    /**
     * Implemented by the host, which performs the cancellation with the live id, its list position
     * and the typed reason.
     */
    public interface CancelLiveListener {
        void cancelLive(String id, int position, String reason);
    }

}
