/*
 * Shows friends in a quick adapter whose row layout is chosen by the caller. Each row gets the
 * nickname and a circular portrait loaded through GlideUtils, and the online and leader badges are
 * hidden. The layout passed in must contain the tv_name, iv_portrait, iv_online and iv_leader ids
 * that convert looks up.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalFriendBean;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.List;

public class PersionalVersionFriendListsAdapter extends BaseQuickAdapter<PersionalFriendBean, BaseViewHolder> {

    public PersionalVersionFriendListsAdapter(@LayoutRes int layoutResId, @Nullable List<PersionalFriendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersionalFriendBean item) {

        helper.setText(com.zx.dmxd.R.id.tv_name, item.getNickname());
        ImageView ivPortrait = helper.getView(com.zx.dmxd.R.id.iv_portrait);
        // The portrait loads with the application context rather than the row's own context.
        GlideUtils.setCircleImage(App.getApp(),item.getImgurl(),ivPortrait);

        ImageView ivOnline = helper.getView(com.telritro.wsdj.R.id.iv_online);
        ImageView ivLeader = helper.getView(com.telritro.wsdj.R.id.iv_leader);
        // Both badges are hidden on every bind, so a recycled row never shows a badge from an
        // earlier item.
        ivOnline.setVisibility(View.GONE);
        ivLeader.setVisibility(View.GONE);

    }
}
