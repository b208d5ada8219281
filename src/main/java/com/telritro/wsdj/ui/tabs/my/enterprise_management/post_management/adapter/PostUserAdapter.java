/*
 * Lists the users under a post with a Glide-loaded avatar and nickname only; the position line and
 * the delete icon are hidden in every row, so nothing can be changed from the list.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.List;

/**
 * 显示 岗位下的用户 列表适配器  无删除
 */
public class PostUserAdapter extends BaseQuickAdapter<PostUserInfoBean, BaseViewHolder> {

    public PostUserAdapter(int layoutResId, List<PostUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostUserInfoBean item) {
        ImageView heade = helper.getView(R.id.iv_manager_header);
        // Same image setup as the other user list: the default portrait for both placeholder and
        // error, center crop, and disk caching with the ALL strategy.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideImageUtils.loadImageRequestion(getContext(), item.getImgurl(), heade, options);
        // Only the nickname is written; the position view is hidden rather than filled.
        helper.setText(R.id.tv_manager_name, item.getNickname());
        ((TextView) helper.getView(R.id.tv_position)).setVisibility(View.GONE);
        ((ImageView) helper.getView(R.id.iv_delete)).setVisibility(View.GONE);
    }
}
