/*
 * Base RecyclerView holder typed by its row data, so an adapter can bind different row models
 * through one bindViewHolder call.
 */
package com.telritro.wsdj.helper.multi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TypeAbstractViewHolder<T> extends RecyclerView.ViewHolder {

    public TypeAbstractViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewHolder(T data);
}
