package com.telritro.wsdj.ui.tabs.commission.todo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zx.dmxd.R;

import ezy.ui.layout.LoadingLayout;

public class TodoFragment_ViewBinding implements Unbinder {
    private TodoFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View tvTitleView;

    public TodoFragment_ViewBinding(final TodoFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the
        // fragment's onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rlMessage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_message, "field 'rlMessage'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.message_loading, "field 'mLoadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        TodoFragment target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlMessage = null;
        target.refreshLayout = null;
        target.mLoadingLayout = null;

        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
    }
}
