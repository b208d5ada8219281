/*
 * Shows three lists in one RecyclerView as consecutive blocks: top items, then ContactPerson rows,
 * then QYInfoAllList rows. addList fills types with one view-type entry per row and mPositions
 * with the adapter position where each block starts. onBindViewHolder subtracts that start to get
 * the index into the matching list. Clicks report that in-list index, not the adapter position.
 */
package com.telritro.wsdj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;
import com.telritro.wsdj.helper.multi.DataModelTop;
import com.telritro.wsdj.helper.multi.TypeOneViewHolder;
import com.telritro.wsdj.helper.multi.TypeTopViewHolder;
import com.telritro.wsdj.helper.multi.TypeTwoViewHolder;
import com.telritro.wsdj.model.contact.ContactPerson;
import com.telritro.wsdj.model.contact.QYInfoAllList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TOP = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private LayoutInflater mInflater;
    /**
     * Holds one view-type entry per adapter row, so its size is the item count and its order must
     * match the block starts in mPositions.
     */
    public List<Integer> types = new ArrayList<>();
    /**
     * Maps each view type to the adapter position of the first row of its block.
     */
    private Map<Integer, Integer> mPositions = new HashMap<>();

    private List<DataModelTop> topList;
    private List<ContactPerson> list1;
    private List<QYInfoAllList> list2;

    public ContactAdapterNew(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Blocks are laid out in call order; with 2 top items, 3 contacts and 4 companies, types
     * becomes [0,0,1,1,1,2,2,2,2] and mPositions {0:0, 1:2, 2:5}. A null list throws in
     * addListByType, because it calls list.size().
     */
    public void addList(List<DataModelTop> topList, List<ContactPerson> list1, List<QYInfoAllList> list2) {
        addListByType(TYPE_TOP, topList);
        addListByType(TYPE_ONE, list1);
        addListByType(TYPE_TWO, list2);
        this.topList = topList;
        this.list1 = list1;
        this.list2 = list2;
    }

    private void addListByType(int type, List list) {
        // The block start is the current size of types, read before this block's entries are
        // appended.
        mPositions.put(type, types.size());
        for (int i = 0; i < list.size(); i++)
            types.add(type);
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP:
                return new TypeTopViewHolder(mInflater.inflate(R.layout.item_contact_top, parent, false));
            case TYPE_ONE:
                return new TypeOneViewHolder(mInflater.inflate(R.layout.item_contact, parent, false));
            case TYPE_TWO:
                return new TypeTwoViewHolder(mInflater.inflate(R.layout.item_contact_1, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        // Continuing the example, position 6 is type 2, and 6 - 5 = 1 selects list2.get(1).
        int dataPosition = position - mPositions.get(type);
        switch (type) {
            case TYPE_TOP:
                TypeTopViewHolder typeZeroViewHolder = (TypeTopViewHolder) holder;
                // A type only appears in types when its list had rows, so the modulo never divides
                // by zero here.
                typeZeroViewHolder.bindViewHolder(topList.get(dataPosition % topList.size()));
                break;
            case TYPE_ONE:
                TypeOneViewHolder typeOneViewHolder = (TypeOneViewHolder) holder;
                typeOneViewHolder.bindViewHolder(list1.get(dataPosition % list1.size()));
                break;
            case TYPE_TWO:
                TypeTwoViewHolder typeTwoViewHolder = (TypeTwoViewHolder) holder;
                typeTwoViewHolder.bindViewHolder(list2.get(dataPosition % list2.size()));
                break;
        }

        // The listener is replaced on every bind and captures this row's in-list index. All three
        // branches make the same call, so the receiver must check the holder type to know which
        // list the index refers to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder instanceof TypeTopViewHolder) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder, dataPosition);
                    }
                } else if (holder instanceof TypeOneViewHolder) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder, dataPosition);
                    }
                } else if (holder instanceof TypeTwoViewHolder) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder, dataPosition);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
