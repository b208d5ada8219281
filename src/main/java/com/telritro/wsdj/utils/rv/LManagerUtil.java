package com.telritro.wsdj.utils.rv;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 给 RecyclerView 设置线性布局管理器和适配器, 可带分割线.
 */
public class LManagerUtil {

    /**
     * 竖直列表, 条目之间有分割线
     */
    public void setVerticalRvItemDecoration(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 竖直列表, 没有分割线
     */
    public void setVerticalRvNoItemDecoration(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 水平列表, 没有分割线
     */
    public void setHorizontalRvNoItemDecoration(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
