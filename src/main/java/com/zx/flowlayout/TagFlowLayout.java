package com.zx.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * 标签流式布局：按 TagAdapter 排出标签，可在最前面放标签名、在最后放输入框。点选标签会选中它（再点取消），
 * 输入框为空时按删除键先选中最后一个标签，再按一次删除它。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private boolean mAttachLabel;
    private EditText mEditText;
    /** 选中标签在布局中的位置，-1 为未选中 */
    private int mSelectedPosition = -1;

    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;
    private OnTagRemoveListener mOnTagRemoveListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(boolean isSelect);
    }

    public interface OnTagRemoveListener {
        /** position 为被删标签在布局中的位置（含最前面的标签名 View） */
        void onTagRemove(int position);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 是否在标签前面放 adapter 的标签名 View；须在 setAdapter 之前设置 */
    public void setAttachLabel(boolean attachLabel) {
        mAttachLabel = attachLabel;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mTagAdapter.setPositionOffset(mAttachLabel ? 1 : 0);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /** 最后的输入框，adapter 没有给出时为 null */
    public EditText getEditText() {
        return mEditText;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnRemoveListener(OnTagRemoveListener listener) {
        mOnTagRemoveListener = listener;
    }

    @Override
    public void onChanged() {
        boolean hadSelection = mSelectedPosition != -1;
        mSelectedPosition = -1;
        changeAdapter();
        if (hadSelection && mOnSelectListener != null) {
            mOnSelectListener.onSelected(false);
        }
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // 重建时保留输入框里已输入的文字
        CharSequence typed = mEditText == null ? null : mEditText.getText();
        removeAllViews();
        int offset = 0;
        if (mAttachLabel) {
            View label = mTagAdapter.getLabelView(this);
            if (label != null) {
                addView(label);
                offset = 1;
            }
        }
        mTagAdapter.setPositionOffset(offset);
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i + offset;
            tagView.setOnClickListener(v -> onTagClicked(v, position));
            addView(tagView);
        }
        View input = mTagAdapter.getInputView(this);
        mEditText = null;
        if (input != null) {
            addView(input);
            mEditText = findEditText(input);
            if (mEditText != null) {
                if (typed != null) {
                    mEditText.setText(typed);
                }
                mEditText.setOnKeyListener(this::onInputKey);
            }
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void onTagClicked(View view, int position) {
        select(mSelectedPosition == position ? -1 : position);
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(view, position, this);
        }
    }

    private void select(int position) {
        if (mSelectedPosition != -1 && mSelectedPosition < getChildCount()) {
            getChildAt(mSelectedPosition).setSelected(false);
        }
        mSelectedPosition = position;
        if (position != -1) {
            getChildAt(position).setSelected(true);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(position != -1);
        }
    }

    /** 输入框为空时的删除键：先选中最后一个标签，已选中时删除选中的标签 */
    private boolean onInputKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN
                || mEditText.getText().length() > 0 || mTagAdapter.getCount() == 0) {
            return false;
        }
        if (mSelectedPosition == -1) {
            // 最后一个标签紧挨在输入框前面
            select(getChildCount() - 2);
        } else {
            int position = mSelectedPosition;
            if (mOnTagRemoveListener != null) {
                mOnTagRemoveListener.onTagRemove(position);
            }
            mTagAdapter.removeSelectedItem(position);
        }
        return true;
    }
}
