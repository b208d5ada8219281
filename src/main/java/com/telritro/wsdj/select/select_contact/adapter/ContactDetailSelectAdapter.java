/*
 * Paints one level of a contact tree for selection. Each row shows a nickname, a check icon, an
 * arrow with the child count when the entry has children, and either a user's portrait with online
 * and leader markers or a fixed organisation icon. Selection state comes from each ContactsList's
 * isNotClick and isSelected fields. The adapter only draws that state and forwards clicks on the
 * row and on the check icon to a SelectOnItemClickListener, passing the current adapter position.
 * Tag ids in an already-selected map grey out the matching check backgrounds when that map may not
 * be cancelled. addList refills the held list in place, resets the shared flags through init, and
 * redraws.
 */
package com.telritro.wsdj.select.select_contact.adapter;

import android.content.Context;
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
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectOnItemClickListener;
import com.telritro.wsdj.ui.tabs.contact.ContactUtilKt;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactDetailSelectAdapter extends RecyclerView.Adapter<ContactDetailSelectAdapter.ViewHolder> {
    /**
     * Static, so every instance of this adapter shares one position-to-flag map; init fills it.
     */
    public static SparseArray<Boolean> isSelected = new SparseArray<>();
    private List<ContactsList> list;
    private Context context;
    /**
     * Keys are tag ids, compared against each row's getTag_id; only the keys are read.
     */
    private HashMap<String,String> alreadySelectedContactMap = new HashMap<>();
    /**
     * When this is false and the map is non-empty, onBindViewHolder greys the check background of
     * matching rows.
     */
    private boolean isAlreadySelectedContactMapCanBeCanceled = false;

    private SelectOnItemClickListener selectOnItemClickListener;

    //已经选中 并且不能删除 的联系人 不能进行进一步的选择

    public ContactDetailSelectAdapter(Context context, List<ContactsList> list) {
        this.list = list;
        this.context = context;
    }

    public ContactDetailSelectAdapter(Context context, List<ContactsList> list, HashMap<String,String> alreadySelectedContactMap, boolean isAlreadySelectedContactMapCanBeCanceled) {
        this.list = list;
        this.context = context;
        // The caller's map instance is kept and must not be null, because onBindViewHolder calls
        // size() on it.
        this.alreadySelectedContactMap = alreadySelectedContactMap;
        this.isAlreadySelectedContactMapCanBeCanceled = isAlreadySelectedContactMapCanBeCanceled;
    }

    public void init() {
        // Writes false at indices 0..size-1 of the shared map without clearing it. Indices beyond
        // the current size, left over from an earlier and longer list, keep their old values.
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public void setSelectOnItemClickListener(SelectOnItemClickListener selectOnItemClickListener) {
        this.selectOnItemClickListener = selectOnItemClickListener;
    }

    public List<ContactsList> getList() {
        // Returns the live list rather than a copy, so callers read and change the same entries
        // the adapter paints.
        return list;
    }


    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_detail_select, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list.size() > 0) {
            // The size guard plus the modulo keep the index inside the list. For example, with 3
            // items, position 4 maps to index 1.
            final ContactsList contactsList = list.get(position % list.size());
            holder.tv_name.setText(contactsList.getNickname());
            // A non-clickable entry always shows the grey check and its isSelected flag is
            // ignored. Otherwise the selector drawable follows isSelected through the view's
            // selected state.
            if (contactsList.isNotClick){
                holder.iv_select.setImageResource(R.drawable.icon_check_grey);
            } else {
                holder.iv_select.setImageResource(R.drawable.icon_check_selector);
                holder.iv_select.setSelected(contactsList.isSelected);
            }

            List<ContactsList> children = contactsList.getChildren();
            // getChildren must return a non-null list here. A non-empty one shows the arrow and
            // writes its count as text, so 5 children show "5".
            if (children.size() > 0) {
                holder.ll_arrow.setVisibility(View.VISIBLE);
                holder.tv_size.setText(children.size() + "");
            } else {
                holder.ll_arrow.setVisibility(View.GONE);
            }

            // Only "user" entries get a portrait, online and leader markers and a visible check
            // icon. Every other type hides all three and shows the organisation icon, so only
            // users can be ticked through the icon.
            if ("user".equals(contactsList.getType())) {
                GlideUtils.setCircleImage(context, list.get(position).getImgurl(), holder.iv_portrait);
                ChatModel.setUserOnline(context, holder.iv_online, contactsList.getTag_id());
                ChatModel.setUserOnline(context, holder.iv_online, contactsList.getTag_id());
                ContactUtilKt.setLeaderView(context, holder.iv_leader, contactsList.getLeadertype());
                holder.iv_select.setVisibility(View.VISIBLE);
            } else {
                holder.iv_portrait.setImageResource(R.drawable.icon_orgazine_new);
                holder.iv_online.setVisibility(View.GONE);
                holder.iv_leader.setVisibility(View.GONE);
                holder.iv_select.setVisibility(View.GONE);
            }

            // With a non-cancellable, non-empty map, each bind sets the background to either the
            // grey check or the selector drawable. Because every row gets one or the other, a
            // recycled row does not keep a stale grey background. When cancellation is allowed,
            // this block changes nothing on the row.
            if(!isAlreadySelectedContactMapCanBeCanceled && alreadySelectedContactMap.size() > 0){
                boolean ifFind =  false;
                for (Map.Entry<String,String> entry: alreadySelectedContactMap.entrySet()){
                    // getTag_id must be non-null here, because equals is called on it. The scan
                    // stops at the first matching key.
                    if(contactsList.getTag_id().equals(entry.getKey())){
                        ifFind = true;
                        LogUtils.d("找到已选择的领导 id = "+contactsList.getTag_id() + " name = " + contactsList.getNickname());
                        break;
                    }
                }
                // Both drawables are loaded through the application context rather than the
                // adapter's context.
                holder.iv_select.setBackground(ifFind?ConstantUtils.getAPPContext().getDrawable(R.drawable.icon_check_grey):ConstantUtils.getAPPContext().getDrawable(R.drawable.icon_check_selector));
            }else if(isAlreadySelectedContactMapCanBeCanceled){
                if(alreadySelectedContactMap.size() > 0){

                } else {

                }
            }

            // Listeners are attached only if a selection listener was set before binding. A row
            // click and a check-icon click go to separate callbacks, and each reports the adapter
            // position at click time.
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

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_position;
        private ImageView iv_portrait;
        private ImageView iv_online;
        private ImageView iv_leader;
        private LinearLayout ll_arrow;
        private TextView tv_size;
        private ImageView iv_select;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            iv_portrait = (ImageView) itemView.findViewById(R.id.iv_portrait);
            iv_online = (ImageView) itemView.findViewById(R.id.iv_online);
            ll_arrow = (LinearLayout)itemView.findViewById(R.id.ll_arrow);
            tv_size = (TextView)itemView.findViewById(R.id.tv_size);
            iv_select = (ImageView)itemView.findViewById(R.id.iv_select);
            iv_leader = (ImageView)itemView.findViewById(R.id.iv_leader);
        }
    }

    public void addList(List<ContactsList> list) {
        // The argument must be a different list from the one held: clear runs before addAll, so
        // passing the held list would leave it empty.
        this.list.clear();
        this.list.addAll(list);
        // Resets the shared flags for the new size before the redraw.
        init();
        notifyDataSetChanged();
    }
}
