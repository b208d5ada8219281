/*
 * Lists frequency option strings and shows the iv_select marker only on the row whose adapter
 * position equals the stored selection index.
 */
package com.telritro.wsdj.email.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class EmailFrequencyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selected row index; it starts at 0, so the first row is marked until setSelect is called.
     */
    private int position;

    public EmailFrequencyAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, String baseResponse) {
        viewHolder.setText(R.id.tv_time, baseResponse);
        int position = viewHolder.getAdapterPosition();
        if (this.position == position) {
            viewHolder.setVisible(R.id.iv_select, true);
        }else {
            viewHolder.setVisible(R.id.iv_select, false);
        }
    }

    /**
     * Only stores the index; a row's marker changes only when that row is rebound, so callers must
     * notify the adapter afterwards.
     */
    public void setSelect(int position) {
        this.position = position;
    }
}
