/*
 * Fills one row of image search results by loading a compressed preview whose URL is built from
 * the id in the message's UploadEvent JSON.
 */
package com.telritro.wsdj.chat.activity.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.global.ApiName;

import java.util.List;

public class ChatImageAdapter extends BaseQuickAdapter<SearchMessageBean, BaseViewHolder> {
    private final Gson gson ;

    public ChatImageAdapter(int layoutResId, List<SearchMessageBean> data) {
        super(layoutResId, data);
        gson = new Gson();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageBean item) {

        ImageView im = helper.getView(R.id.iv_image);
        UploadEvent uploadEvent = gson.fromJson(item.getContent(), UploadEvent.class);
        // The URL is compress_url, then the id, then "?access_token=" and the current token. For
        // an id of 42 that gives compress_url + "42?access_token=" + token.
        GlideUtils.setPhotoImage(ApiName.General_Api.compress_url +uploadEvent.getId()+"?access_token="+ MmkvUtil.getInstance().getToken(),im);
    }
}
