/*
 * Paints contact-selection rows from the item_contact_select layout. Each row shows a nickname, a
 * check icon driven by the entry's isNotClick and isSelected fields, an arrow with the child
 * count, and either a user portrait with online and leader markers or an organisation icon. Tag
 * ids in an already-selected map that may not be cancelled get a grey check background. Clicks on
 * the row and on the check icon are forwarded with the current adapter position. The adapter also
 * keeps the RecyclerView it fills and the last inflated row, which a private helper uses to give
 * that RecyclerView a height of item count times row height.
 */
package com.telritro.wsdj.select.select_contact.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectOnItemClickListener;
import com.telritro.wsdj.ui.tabs.contact.ContactUtilKt;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 联系人选择适配器
 */
public class ContactSelectListAdapter extends RecyclerView.Adapter<ContactSelectListAdapter.ViewHolder> {
    private List<ContactsList> list;
    private Context context;
    /**
     * Static, so one position-to-flag map is shared by every instance of this class; init writes
     * false for each current index.
     */
    public static SparseArray<Boolean> isSelected = new SparseArray<>();

    /**
     * Keys are tag ids matched with containsKey; only the keys are read here.
     */
    private HashMap<String,String> alreadySelectedContactMap = new HashMap<>();
    private boolean isAlreadySelectedContactMapCanBeCanceled = false;

    private SelectOnItemClickListener selectOnItemClickListener;
    /**
     * The RecyclerView this adapter fills, kept so setRecyclerViewHeight can set its height. Its
     * layout params must be LinearLayout.LayoutParams for that cast to hold.
     */
    private RecyclerView mRv;
    /**
     * The most recently inflated row. setRecyclerViewHeight treats its layout height as the height
     * of every row.
     */
    private View mView;
    /**
     * Set by the first height calculation, so later calls return at once.
     */
    private boolean isCalculationRvHeight;

    //已经选中 或 不能删除 的联系人 不能进行进一步的选择
    public ContactSelectListAdapter(Context context, List<ContactsList> list, RecyclerView recyclerView) {
        this.list = list;
        this.context = context;
        this.mRv = recyclerView;
    }

    //已经选中 或 不能删除 的联系人 不能进行进一步的选择
    public ContactSelectListAdapter(Context context, List<ContactsList> list, RecyclerView recyclerView, HashMap<String ,String> alreadySelectedContactMap , boolean isAlreadySelectedContactMapCanBeCanceled) {
        this.list = list;
        this.context = context;
        this.mRv = recyclerView;
        // The caller's map is kept, not copied, and must not be null, because onBindViewHolder
        // calls size() on it.
        this.alreadySelectedContactMap = alreadySelectedContactMap;
        this.isAlreadySelectedContactMapCanBeCanceled = isAlreadySelectedContactMapCanBeCanceled;
    }

    public void setSelectOnItemClickListener(SelectOnItemClickListener selectOnItemClickListener) {
        this.selectOnItemClickListener = selectOnItemClickListener;
    }

    public void init() {
        // Overwrites indices 0..size-1 without clearing the map, so higher indices from a longer
        // earlier list remain.
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each new holder overwrites mView, so it refers to the last row created, not to any
        // particular bound row.
        mView = LayoutInflater.from(context).inflate(R.layout.item_contact_select, viewGroup, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        if (list.size() > 0) {
            // The size guard and modulo keep the index in range. With 3 items, position 5 maps to
            // index 2.
            final ContactsList contactsList = list.get(i % list.size());
            holder.tv_name.setText(contactsList.getNickname());
            // A non-clickable entry always gets the grey check. Otherwise the selector drawable
            // shows isSelected through the view's selected state.
            if (contactsList.isNotClick){
                holder.iv_select.setImageResource(R.drawable.icon_check_grey);
            } else {
                holder.iv_select.setImageResource(R.drawable.icon_check_selector);
                holder.iv_select.setSelected(contactsList.isSelected);
            }
            List<ContactsList> children = contactsList.getChildren();
            Log.e("TAG", "判断child: " + children);
            // A null children list is treated like an empty one and hides the arrow.
            if (children != null && children.size() > 0) {
                holder.ll_arrow.setVisibility(View.VISIBLE);
                holder.tv_size.setText(children.size() + "");
            } else {
                holder.ll_arrow.setVisibility(View.GONE);
            }

            // getType must be non-null, because equals is called on it. Only "user" entries show
            // portrait, online and leader markers and a check icon. Other types hide those three
            // and show the organisation icon.
            if (contactsList.getType().equals("user")) {
                GlideUtils.setCircleImage(context,contactsList.getImgurl(),holder.iv_portrait);
                ChatModel.setUserOnline(context, holder.iv_online, contactsList.getTag_id());
                ContactUtilKt.setLeaderView(context, holder.iv_leader, contactsList.getLeadertype());

                holder.iv_select.setVisibility(View.VISIBLE);
            } else {
                holder.iv_portrait.setImageResource(R.drawable.icon_orgazine_new);
                holder.iv_online.setVisibility(View.GONE);
                holder.iv_leader.setVisibility(View.GONE);
                holder.iv_select.setVisibility(View.GONE);
            }

            if(!isAlreadySelectedContactMapCanBeCanceled && alreadySelectedContactMap.size() > 0){
                // A hashed lookup by tag id. A match sets the grey check as background and a miss
                // resets it to the selector, so recycled rows do not keep a stale grey.
                boolean ifFind =  alreadySelectedContactMap.containsKey(contactsList.getTag_id()) ;
                holder.iv_select.setBackground(ifFind?ConstantUtils.getAPPContext().getDrawable(R.drawable.icon_check_grey):ConstantUtils.getAPPContext().getDrawable(R.drawable.icon_check_selector));
            }else if(isAlreadySelectedContactMapCanBeCanceled) {
                if(alreadySelectedContactMap.size() > 0){

                } else {

                }
            }

            // Attached only if a listener was set before binding. The row and the check icon
            // report to separate callbacks with the position at click time.
            if (selectOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectOnItemClickListener.onItemClickListener(holder.itemView, holder.getAdapterPosition());
                    }
                });
                holder.iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectOnItemClickListener.onImageSelectListener(holder.iv_select, holder.getAdapterPosition());
                    }
                });
            }
        }
    }

    //recyclerview嵌套recyclerview，需指定子recyclerview的高度
    private void setRecyclerViewHeight() {
        // Runs at most once per adapter and needs a RecyclerView. mView must already be set, so it
        // can only succeed after at least one holder has been created.
        if (isCalculationRvHeight || mRv == null) {
            return;
        }
        isCalculationRvHeight = true;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mView.getLayoutParams();
        int childCount = getItemCount();
        // Assumes every row has the last inflated row's fixed pixel height. For example, 4 items
        // at 60 px give 240 px. The row layout therefore needs an explicit height rather than a
        // match or wrap value.
        int rvHeight = childCount * layoutParams.height;

        //给子Recyclerview设置高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRv.getLayoutParams();
        // The cast above requires the RecyclerView's parent to be a LinearLayout.
        lp.height = rvHeight;
        mRv.setLayoutParams(lp);
    }


    @Override
    public int getItemCount() {
        // Both paths return the list size; an empty list gives 0.
        if(list.size() > 0){
            return list.size();
        }

        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_position;
        private ImageView iv_portrait;
        private ImageView iv_online;
        private ImageView iv_leader;
        private TextView tv_size;
        private LinearLayout ll_arrow;
        private ImageView iv_select;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            iv_portrait = (ImageView) itemView.findViewById(R.id.iv_portrait);
            iv_online = (ImageView) itemView.findViewById(R.id.iv_online);
            iv_leader = (ImageView) itemView.findViewById(R.id.iv_leader);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            ll_arrow = (LinearLayout) itemView.findViewById(R.id.ll_arrow);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }

    public void addList(List<ContactsList> list) {
        // Clears first, so the argument must not be the held list itself; passing it would leave
        // the list empty.
        this.list.clear();
        this.list.addAll(list);
        // Resets the shared flags for the new size before the full redraw.
        init();
        notifyDataSetChanged();
    }

    public List<ContactsList> getList() {
        // Returns the live list rather than a copy.
        return list;
    }
}
