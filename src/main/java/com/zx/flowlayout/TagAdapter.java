package com.zx.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TagFlowLayout 的数据：每个标签一个 View，另可给出放在最前面的标签名 View 和放在最后的输入框。
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /** 标签在布局中的位置与数据下标之差（布局最前面放了标签名 View 时为 1） */
    private int mPositionOffset;

    public TagAdapter(List<T> datas) {
        mTagDatas = new ArrayList<>(datas);
    }

    public TagAdapter(T[] datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    void setPositionOffset(int offset) {
        mPositionOffset = offset;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** 当前全部标签数据（与布局共用同一个列表） */
    public List<T> getTagData() {
        return mTagDatas;
    }

    public void add(T item) {
        mTagDatas.add(item);
    }

    /**
     * 删除布局中位置为 position 的标签（位置含最前面的标签名 View），然后刷新布局。
     */
    public void removeSelectedItem(int position) {
        int index = position - mPositionOffset;
        if (index >= 0 && index < mTagDatas.size()) {
            mTagDatas.remove(index);
            notifyDataChanged();
        }
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /** 第 position 个数据的标签 View */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** 放在所有标签前面的标签名 View，没有时返回 null */
    public View getLabelView(FlowLayout parent) {
        return null;
    }

    /** 放在所有标签后面的输入框（EditText，或包含 EditText 的 View），没有时返回 null */
    public View getInputView(FlowLayout parent) {
        return null;
    }
}
