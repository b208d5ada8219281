/*
 * Binds each search result row: the title name, the message content, and an avatar taken from the
 * single session given at construction. The content goes through one of two FileTypeKt helpers,
 * chosen by whether a query is set. The avatar comes either from a group type or from the session
 * image URL.
 */
package com.telritro.wsdj.search.conversation.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.List;

public class SearchDetailAdapter extends BaseQuickAdapter<SearchMessageBean, BaseViewHolder> {
    private ImSession imSession;
    /**
     * An empty or null query selects setNewMsg in convert instead of the query-aware
     * setLastMsgText.
     */
    private String query = "";

    public SearchDetailAdapter(int layoutResId, List<SearchMessageBean> data, ImSession imSession, String query) {
        super(layoutResId, data);
        this.imSession = imSession;
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Affects only rows bound after the call; the call itself does not trigger a rebind.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageBean item) {
        helper.setText(R.id.tv_name, item.getTitleName());

        TextView tvContent = (TextView) helper.getView(com.telritro.wsdj.R.id.tv_content);
        // With a query, the content and query go to setLastMsgText. Without one, setNewMsg gets
        // the content and the message type instead.
        if (!TextUtils.isEmpty(query)) {
            FileTypeKt.setLastMsgText(tvContent, item.getContent(), query);
        } else {
            FileTypeKt.setNewMsg(tvContent, item.getContent(), item.getMsgtype());
        }

        ImageView ivHead = (ImageView) helper.getView(com.telritro.wsdj.R.id.iv_head_portrait);
        // Any non-empty group type other than "5" selects a header from setImageHeader. An empty
        // type or "5" loads the session image through Glide as a circle. Every row uses the same
        // session.
        if (!TextUtils.isEmpty(imSession.getGrouptype()) && !"5".equals(imSession.getGrouptype())) {
            FileTypeKt.setImageHeader(ivHead, imSession.getGrouptype());
        } else {
            setHeader(getContext(), imSession.getSessionimg(), ivHead);
        }
    }


    private void setHeader(Context context, String imgUrl, ImageView imageView) {
        GlideUtils.setCircleImage(context, imgUrl, imageView);
    }


}
