/*
 * Shows one searched short-video message per row by parsing its JSON content into a
 * SmallVideoEvent and loading that event's image path into the row's image view.
 */
package com.telritro.wsdj.chat.activity.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.chat.SmallVideoEvent;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class ChatVideoAdapter extends BaseQuickAdapter<SearchMessageBean, BaseViewHolder> {
    private final Gson gson = new Gson();

    public ChatVideoAdapter(int layoutResId, List<SearchMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageBean item) {
        ImageView view = helper.getView(R.id.iv_image);
        // Only the image path is used here; the rest of the parsed video event is ignored.
        SmallVideoEvent smallVideoEvent = gson.fromJson(item.getContent(), SmallVideoEvent.class);
        GlideUtils.setPhotoImage(smallVideoEvent.getImagePath(), view);
    }
}
