/*
 * Binds SearchUserInfo rows of a user search result list, showing the nickname, the department
 * name and a circular portrait loaded through GlideUtils.
 */
package com.telritro.wsdj.search.conversation.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.conversation.search.SearchUserInfo;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserInfo, BaseViewHolder> {

    public SearchUserAdapter(int layoutResId, List<SearchUserInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserInfo item) {
        // getView expects each of these three ids to exist in the item layout passed to the
        // constructor; the name and portrait ids come from com.zx.dmxd.R and the position id from
        // the app's own R class.
        TextView userName = helper.getView(R.id.tv_name);
        TextView userPosition = helper.getView(com.telritro.wsdj.R.id.tv_position);
        ImageView ivPortrait =helper.getView(R.id.iv_portrait);

        userName.setText(item.getNickname());
        userPosition.setText(item.getDeptname());
        GlideUtils.setCircleImage(App.getApp(), item.getImgurl(), ivPortrait);
    }
}
