/*
 * Shows group members as round portraits only, using the item_contact_bottom layout. The nickname
 * is written to each row but its view is hidden on every bind. A user entry, or any entry with an
 * image URL, gets that image; a department without one gets the organisation icon. The list is
 * held by reference and replaced by setData, and a listener set before binding receives portrait
 * clicks with the row's current adapter position.
 */
package com.telritro.wsdj.select.select_contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.utils.OnItemClickListener;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class GroupDetailAdapter extends RecyclerView.Adapter<GroupDetailAdapter.RecentContactViewHolder> {
    private List<ContactsList> data;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Static, so a single position-to-flag map is shared by every instance of this class.
     */
    public static SparseArray<Boolean> isSelected = new SparseArray<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GroupDetailAdapter(Context context, List<ContactsList> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecentContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_bottom, viewGroup, false);
        return new RecentContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecentContactViewHolder holder, int position) {
        final ContactsList contactsList = data.get(position);
        // A null element skips binding, leaving the recycled holder's earlier contents.
        if (contactsList == null) return;
        // A "user" entry or any non-empty URL loads a circular image. A "dept" entry without a URL
        // gets the fixed icon. Any other type without a URL keeps the recycled image.
        if ("user".equals(contactsList.getType())||!TextUtils.isEmpty( contactsList.getImgurl())) {
            GlideUtils.setCircleImage(context, contactsList.getImgurl(), holder.iv_portrait);
        } else if ("dept".equals(contactsList.getType())) {
            holder.iv_portrait.setImageResource(R.drawable.icon_orgazine_new);
        }
        holder.tv_name.setText(contactsList.getNickname());
        // Hidden on every bind, so the text set just above is never visible.
        holder.tv_name.setVisibility(View.GONE);

        if (onItemClickListener != null) {
            holder.iv_portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time so it stays correct after list changes;
                    // it is -1 while the row is being removed.
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RecentContactViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_portrait;
        private TextView tv_name;

        public RecentContactViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_portrait = (ImageView) itemView.findViewById(R.id.iv_portrait);
        }
    }

    public void setData(List<ContactsList> data) {
        // Swaps the reference without copying, then rebinds every row.
        this.data = data;
        notifyDataSetChanged();
    }
}
