/*
 * Binds ContactsList entries to item_contact rows and sets its RecyclerView's height to item count
 * times one row's height, so every row is laid out at full size. onBindViewHolder requests the
 * resize on every bind, but it is computed at most once per data set, and addList re-arms it. A
 * user row gets avatar, online and leader markers; any other type gets the department icon with
 * both markers hidden.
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

import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.ui.tabs.contact.ContactUtilKt;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder> {

    private Context context;
    private List<ContactsList> contactsLists;
    private OnItemClickListener onItemClickListener;

    /**
     * Most recently inflated item view; setRecyclerViewHeight reads its layout height as the
     * height of every row. It is set before any bind runs, since a holder is always created before
     * it is bound.
     */
    private View mView;
    /**
     * The RecyclerView whose height this adapter sets; when null, no resizing happens.
     */
    private RecyclerView mRv;

    public ContactListAdapter(Context context, List<ContactsList> contactsLists,RecyclerView rv) {
        this.contactsLists = contactsLists;
        this.context = context;
        this.mRv = rv;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Called on every bind, but the isCalculationRvHeight guard makes it act once per list.
        setRecyclerViewHeight();

        ContactsList contactsList = contactsLists.get(position % contactsLists.size());

        holder.tv_name.setText(contactsList.getNickname());

        // getType() must be non-null here because equals is called on it; any type other than
        // user, company included, gets the department icon.
        if (contactsList.getType().equals("user")) {
            //人：设置头像，显示在线状态和领导
            GlideUtils.setCircleImage(context,contactsList.getImgurl(),holder.iv_portrait);
            ChatModel.setUserOnline(context, holder.iv_online, contactsList.getTag_id());
            ContactUtilKt.setLeaderView(context, holder.iv_leader, contactsList.getLeadertype());

        } else {
            //设置部门默认图片
            holder.iv_portrait.setImageResource(R.drawable.icon_orgazine_new);
            holder.iv_online.setVisibility(View.GONE);
            holder.iv_leader.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, position);
                }

            }
        });
    }

    /**
     * Set to true once the height is computed and reset by addList, so the next bind resizes
     * the RecyclerView to the new item count.
     */
    private boolean isCalculationRvHeight;
    private void setRecyclerViewHeight() {
        if (!isCalculationRvHeight) {
            if (mRv != null) {
                // The flag is set before measuring so the remaining binds of the same pass return
                // at once.
                isCalculationRvHeight = true;
                // rl.height is the height declared in item_contact's layout params, taken as a
                // fixed pixel value. Example: 4 items at 120 px each give totalHeight 480 px.
                RecyclerView.LayoutParams rl = (RecyclerView.LayoutParams) mView.getLayoutParams();
                int height = rl.height;
                int childCount = getItemCount();
                int totalHeight = childCount * height;
                // The cast requires the RecyclerView's parent to be a LinearLayout; any other
                // parent's params would throw ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRv.getLayoutParams();
                layoutParams.height = totalHeight;
                mRv.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        return contactsLists.size();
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
            iv_online = view.findViewById(R.id.iv_online);
            iv_leader = view.findViewById(R.id.iv_leader);
            iv_portrait = view.findViewById(com.zx.dmxd.R.id.iv_portrait);
            tv_size = view.findViewById(R.id.tv_size);
            ll_arrow = view.findViewById(R.id.ll_arrow);

        }
    }

    /**
     * Replaces the contents of the list instance given to the constructor and redraws everything.
     * The RecyclerView height is recomputed at the next bind.
     */
    public void addList(List<ContactsList> list) {
        this.contactsLists.clear();
        this.contactsLists.addAll(list);
        isCalculationRvHeight = false;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int position);
    }

    public void setOnIteClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
