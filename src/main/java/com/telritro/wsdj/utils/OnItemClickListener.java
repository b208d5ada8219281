package com.telritro.wsdj.utils;

import android.view.View;

/**
 * 列表条目的点击回调
 */
public interface OnItemClickListener {
    /**
     * @param view     被点击的条目
     * @param position 条目在适配器中的位置
     */
    void onItemClick(View view, int position);
}
