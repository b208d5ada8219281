// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): a holder inflated from a layout that
// shows one item in setData.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /** The RecyclerView that holds this holder (RecyclerView's own record of it), or null. */
    @Nullable
    protected RecyclerView getOwnerRecyclerView() {
        try {
            Field field = RecyclerView.ViewHolder.class.getDeclaredField("mOwnerRecyclerView");
            field.setAccessible(true);
            Object owner = field.get(this);
            if (owner instanceof RecyclerView) {
                return (RecyclerView) owner;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return itemView.getParent() instanceof RecyclerView ? (RecyclerView) itemView.getParent() : null;
    }
}
