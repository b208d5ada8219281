/*
 * Tells DiffUtil that two Business rows are the same entry when their tid matches.
 */
package com.telritro.wsdj.ui.tabs.commission;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.telritro.wsdj.model.commission.business.Business;

public class DiffCommisionCallback extends DiffUtil.ItemCallback<Business> {
    @Override
    public boolean areItemsTheSame(@NonNull Business oldItem, @NonNull Business newItem) {
        return oldItem.getTid().equals(newItem.getTid());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Business oldItem, @NonNull Business newItem) {
        // A row counts as unchanged when both itime and unread match; a change in either makes
        // DiffUtil rebind it.
        return oldItem.getItime().equals(newItem.getItime()) && oldItem.getUnread() == newItem.getUnread();
    }
}
