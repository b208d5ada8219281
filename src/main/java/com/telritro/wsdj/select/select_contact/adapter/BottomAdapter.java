/*
 * Shows a list of ContactsList entries as a round portrait with the nickname below, using the
 * item_contact_bottom_new row layout. The adapter holds the caller's list by reference. setData
 * swaps in a new list and redraws every row, and getItemCount reads the size of whatever list is
 * current. A listener, if one is set before binding, is attached to each bound portrait and
 * receives the row's adapter position at click time.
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

public class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.RecentContactViewHolder> {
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

    public BottomAdapter(Context context, List<ContactsList> data) {
        // Stores the caller's list itself, not a copy, so changes the caller makes appear after
        // the next notify.
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecentContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_bottom_new, viewGroup, false);
        return new RecentContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecentContactViewHolder holder, int position) {
        final ContactsList contactsList = data.get(position);
        // A null element skips binding entirely, so the recycled holder keeps showing its previous
        // contents.
        if (contactsList == null) return;
        // A "user" entry, or any entry with a non-empty image URL, gets its picture loaded as a
        // circle. Only a "dept" entry with no URL falls back to the fixed organisation icon. Any
        // other type with no URL leaves the recycled view's previous image in place.
        if ("user".equals(contactsList.getType())||!TextUtils.isEmpty( contactsList.getImgurl())) {
            GlideUtils.setCircleImage(context, contactsList.getImgurl(), holder.iv_portrait);
        } else if ("dept".equals(contactsList.getType())) {
            holder.iv_portrait.setImageResource(R.drawable.icon_orgazine_new);
        }
        holder.tv_name.setText(contactsList.getNickname());

        // The listener is checked at bind time, so one set after rows are bound takes effect only
        // when those rows are bound again.
        if (onItemClickListener != null) {
            holder.iv_portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it stays correct after inserts or removals. It is NO_POSITION (-1)
                    // while the row is being removed.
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
        // Replaces the reference without copying. notifyDataSetChanged then rebinds every visible
        // row against the new list.
        this.data = data;
        notifyDataSetChanged();
    }
}
