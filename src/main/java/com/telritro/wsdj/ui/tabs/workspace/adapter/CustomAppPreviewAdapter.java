/*
 * Binds a list of file identifiers to preview images. Each row builds a download URL from a fixed
 * API base, the service code and the item, and appends the token as a query parameter. Glide then
 * loads that URL and shows a placeholder while loading and on failure.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.ApiName;

import java.util.List;

public class CustomAppPreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The service code and the token are set once in the constructor and shared by every row, so
     * changing them needs a new adapter.
     */
    private String serviceCode;
    private String access_token;

    public CustomAppPreviewAdapter(int layoutResId, @Nullable List<String> data, String serviceCode, String token) {
        super(layoutResId, data);
        this.access_token = token;
        this.serviceCode = serviceCode;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Example: service "S" and item "a.png" give the base plus
        // "fileapi/download/S/a.png?access_token=" and the token.
        String baseUrl = ApiName.Project_Api.Project_Faas + "fileapi/download/" + serviceCode + "/" + item + "?access_token=" + access_token;
        // The logged URL leaves out the token query.
        Logger.d("详情里的预览图：" + ApiName.Project_Api.Project_Faas + "fileapi/download/" + serviceCode + "/" + item);
        Glide.with(getContext())
                .load(baseUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }
}
