/*
 * Binds ContactsList entries to item_contact_detail rows in a RecyclerView. A user row gets a
 * circular avatar plus online and leader markers, while a company or department row gets a fixed
 * icon with both markers hidden. Callers replace the shown data through addList and receive row
 * taps through the listener set with setOnIteClickListener.
 */
package com.telritro.wsdj.ui.tabs.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.ui.tabs.contact.ContactUtilKt;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class ContactDetailAdapter extends RecyclerView.Adapter<ContactDetailAdapter.ViewHolder> {

    private Context context;
    private List<ContactsList> list;
    private OnItemClickListener onItemClickListener;

    /**
     * Stored by setDraglistener; its startDragItem takes a BaseViewHolder, not this adapter's own
     * ViewHolder type.
     */
    startDragListener draglistener;

    public void setDraglistener(startDragListener draglistener){
        this.draglistener = draglistener;
    }

    public ContactDetailAdapter(Context context, List<ContactsList> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position % list.size() equals position for any position below getItemCount; RecyclerView
        // binds no rows for an empty list, so the modulo never divides by zero.
        ContactsList contactsList = list.get(position % list.size());

        ImageView imageView = holder.iv_portrait;
        holder.tv_name.setText(contactsList.getNickname());

        if ("user".equals(contactsList.getType())) {
            // The tag records the row kind on the portrait view, "user" here and "dept" for both
            // companies and departments, for code that reads it back from the view.
            imageView.setTag("user");
            //人：设置头像，显示在线状态和领导
            GlideUtils.setCircleImage(context,list.get(position).getImgurl(),holder.iv_portrait);
            ChatModel.setUserOnline(context, holder.iv_online, contactsList.getTag_id());
            ContactUtilKt.setLeaderView(context, holder.iv_leader, contactsList.getLeadertype());
        } else {
            imageView.setTag("dept");
            //设置公司、部门图片
            if ("company".equals(contactsList.getType())) {
                holder.iv_portrait.setImageResource(R.mipmap.icon_dept_default);
            } else if ("dept".equals(contactsList.getType())) {
                holder.iv_portrait.setImageResource(R.drawable.icon_orgazine_new);
            }
            // Views are recycled, so hiding both markers here keeps a row that last showed a user
            // from carrying its online and leader icons into a department row.
            holder.iv_online.setVisibility(View.GONE);
            holder.iv_leader.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps; the position passed is the one captured when the row was bound.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_position;
        private ImageView iv_portrait;
        private LinearLayout ll_arrow;
        private TextView tv_size;
        private ImageView iv_online;
        private ImageView iv_leader;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(com.zx.dmxd.R.id.tv_name);
            tv_position = view.findViewById(R.id.tv_position);
            iv_portrait = view.findViewById(com.zx.dmxd.R.id.iv_portrait);
            iv_leader = view.findViewById(R.id.iv_leader);
            iv_online = view.findViewById(R.id.iv_online);
            ll_arrow = view.findViewById(R.id.ll_arrow);
            tv_size = view.findViewById(R.id.tv_size);

        }
    }

    public void addList(List<ContactsList> list) {
        // Skips the copy when handed the adapter's own list, because clear() would empty it before
        // addAll; either way every row is redrawn. The list from the constructor is changed in
        // place, so the caller's reference sees the new contents.
        if (this.list != list) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int position);
    }

    public void setOnIteClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Drag callback held in draglistener; it receives the library's BaseViewHolder for the item to
     * drag.
     */
    public interface startDragListener{
        void startDragItem(BaseViewHolder viewHolder);
    }


}
