/*
 * Base adapter for a list that uses one layout for every row. onCreateViewHolder inflates
 * mLayoutId and hands the optional click listener to each ViewHolder. onBindViewHolder passes the
 * item at the position to the subclass's convert. The item count is the size of the list given to
 * the constructor.
 */
package com.telritro.wsdj.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telritro.coremodule.utils.interfaceUtil.OnItemClickListener;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected List<T> mDatas;
    private int mLayoutId;
    OnItemClickListener onItemClickListener;
    protected LayoutInflater mInflater;
    /**
     * Holds the context weakly, while the inflater is built once in the constructor, when the
     * context is still reachable.
     */
    protected WeakReference<Context> mContext;

    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId, OnItemClickListener onItemClickListener) {
        mInflater = LayoutInflater.from((mContext = new WeakReference<Context>(context)).get());
        mDatas = datas;
        mLayoutId = layoutId;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * With this constructor onItemClickListener stays null, and null is what each ViewHolder
     * receives.
     */
    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        mInflater = LayoutInflater.from((mContext = new WeakReference<Context>(context)).get());
        mDatas = datas;
        mLayoutId = layoutId;
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits to it change what is shown once
     * the adapter is notified.
     */
    public List<T> getItems() {
        return mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(view, onItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // mDatas must be non-null, since both binding and getItemCount read it directly.
        T obj = mDatas.get(position);
        convert(holder, obj);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T obj);

}
