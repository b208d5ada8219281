/*
 * Shows an alphabetically grouped list of recent contacts, each with a name, a selection check,
 * and a letter header above the first row of its group. Selection is held in each entry's
 * isSelected field and in a static position-to-flag map. setSelected writes both and redraws that
 * row. A row shows a header only when it is the first row whose upper-cased first sort letter
 * matches its own, so the list must be sorted by sort letter for each header to appear once.
 */
package com.telritro.wsdj.select.select_contact.adapter;

import android.content.Context;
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

import java.util.List;

public class RecentContactAdapter extends RecyclerView.Adapter<RecentContactAdapter.RecentContactViewHolder> {
    private List<ContactsList> data;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Static, so it is shared across every instance. The constructor seeds it through init.
     */
    public static SparseArray<Boolean> isSelected = new SparseArray<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RecentContactAdapter(Context context, List<ContactsList> data) {
        this.data = data;
        this.context = context;
        // Seeds the shared map before any setSelected call, which needs an existing entry at each
        // index.
        init();
    }

    public void init() {
        // Writes false at indices 0..size-1 without clearing higher indices left by earlier lists.
        for (int i = 0; i < data.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @NonNull
    @Override
    public RecentContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recent_contact_select, viewGroup, false);
        return new RecentContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentContactViewHolder holder, final int position) {
        final ContactsList contactsList = data.get(position);
        holder.tv_name.setText(contactsList.getNickname());
        // The check icon and the whole row both take the entry's flag, so their selector drawables
        // agree.
        holder.iv_select.setSelected(data.get(position).isSelected);
        holder.itemView.setSelected(data.get(position).isSelected);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays valid after list changes.
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }

        // The section is the character code of the upper-cased first sort letter.
        int section = getSectionForPosition(position);
        //判断显示
        if (position == getPositionForSection(section)) {
            // For example, with sort letters a, b, b, rows 0 and 1 show headers "a" and "b". Row 2
            // hides its header because the first 'B' row is row 1.
            holder.tv_guide.setVisibility(View.VISIBLE);
            holder.tv_guide.setText(data.get(position).getSortLetters());
        } else {
            holder.tv_guide.setVisibility(View.GONE);
        }
    }

    public void setSelected(int position, boolean isSelect) {
        // setValueAt indexes by storage order, not by key. It matches the position because init
        // stores keys 0, 1, 2, … with no gaps, and the position must be below the map's size.
        isSelected.setValueAt(position, isSelect);
        data.get(position).isSelected = isSelect;
        notifyItemChanged(position);
    }

    public int getPositionForSection(int section) {
        // A linear scan that returns the first row whose upper-cased first sort letter equals
        // section, or -1 if no row matches.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = data.get(i).getSortLetters();
            // Each sort string must be non-empty and non-null, since charAt(0) is read.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (section == firstChar) {
                return i;
            }
        }

        return -1;
    }

    private int getSectionForPosition(int position) {
        // The char is widened to an int, the same form getPositionForSection compares against.
        return data.get(position).getSortLetters().toUpperCase().charAt(0);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RecentContactViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_select;
        private TextView tv_guide;

        public RecentContactViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
            tv_guide = (TextView) itemView.findViewById(R.id.tv_guide);
        }
    }
}
