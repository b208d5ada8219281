package com.telritro.wsdj.ui.tabs.my.setting.my_team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
    private MyTeamActivity target;

    private View llBackView;

    private View ivMoreView;

    public MyTeamActivity_ViewBinding(MyTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_more, "field 'iv_more' and method 'onClick'");
        target.iv_more = Utils.castView(view, com.telritro.wsdj.R.id.iv_more, "field 'iv_more'", ImageView.class);
        ivMoreView = view;
        ivMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.rvMyCreateTeam = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_my_create_team, "field 'rvMyCreateTeam'", RecyclerView.class);
        target.tvMyCreateTeam = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_my_create_team, "field 'tvMyCreateTeam'", TextView.class);
        target.tvMyCreateTeamNum = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_my_create_team_num, "field 'tvMyCreateTeamNum'", TextView.class);
        target.rvMyJoinTeam = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_my_join_team, "field 'rvMyJoinTeam'", RecyclerView.class);
        target.tvMyJoinTeamNum = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_my_join_team_num, "field 'tvMyJoinTeamNum'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.iv_more = null;
        target.swipeRefresh = null;
        target.rvMyCreateTeam = null;
        target.tvMyCreateTeam = null;
        target.tvMyCreateTeamNum = null;
        target.rvMyJoinTeam = null;
        target.tvMyJoinTeamNum = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
    }
}
