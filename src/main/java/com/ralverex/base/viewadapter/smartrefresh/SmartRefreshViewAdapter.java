package com.ralverex.base.viewadapter.smartrefresh;

import androidx.annotation.NonNull;

import com.ralverex.base.viewadapter.command.BindingCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Binding adapters of SmartRefreshLayout (used by the generated binding classes): pulling down or
 * up runs the view model's command.
 */
public class SmartRefreshViewAdapter {

    /**
     * 下拉刷新命令
     */
    public static void onRefreshCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand<Boolean> onRefreshCommand) {
        if (onRefreshCommand == null) {
            smartRefreshLayout.setOnRefreshListener(null);
            return;
        }
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshCommand.execute();
            }
        });
    }

    /**
     * 上拉加载更多命令
     */
    public static void onLoadMoreCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand<Boolean> onLoadMoreCommand) {
        if (onLoadMoreCommand == null) {
            smartRefreshLayout.setOnLoadMoreListener(null);
            return;
        }
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreCommand.execute();
            }
        });
    }
}
