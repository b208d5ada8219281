/*
 * Lists the users under a post, loading each avatar with Glide and showing the nickname and the
 * department name; the delete icon is always hidden, so rows are display only.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.List;

/**
 * 显示 岗位下的用户 列表适配器    带部门名称，无删除
 */
public class PostUser2Adapter extends BaseQuickAdapter<EntUserInfoBean, BaseViewHolder> {

    public PostUser2Adapter(int layoutResId, List<EntUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntUserInfoBean item) {
        ImageView heade = helper.getView(R.id.iv_manager_header);
        // The default portrait shows while loading and when loading fails, the image is
        // center-cropped to the header view, and Glide caches on disk with the ALL strategy.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideImageUtils.loadImageRequestion(getContext(), item.getImgurl(), heade, options);
        helper.setText(R.id.tv_manager_name, item.getNickname());
        // The tv_position view holds the department name here.
        helper.setText(R.id.tv_position, item.getDeptname());
        ((ImageView) helper.getView(R.id.iv_delete)).setVisibility(View.GONE);
    }
}
