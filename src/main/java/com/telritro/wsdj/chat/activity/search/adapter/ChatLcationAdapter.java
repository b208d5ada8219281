/*
 * Fills one row of location search results. It parses the message's UploadEvent JSON and loads the
 * map snapshot from the file-disk download path, then shows the sender, the raw itime and the
 * address name.
 */
package com.telritro.wsdj.chat.activity.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.map.LocationBean;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.global.ApiName;

import java.util.List;

public class ChatLcationAdapter extends BaseQuickAdapter<SearchMessageBean,BaseViewHolder> {

    private final Gson gson ;

    public ChatLcationAdapter(int layoutResId, List<SearchMessageBean> data) {
        super(layoutResId, data);
        gson = new Gson();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageBean item) {
        ImageView im = helper.getView(R.id.iv_image);
        UploadEvent uploadEvent = gson.fromJson(item.getContent(), UploadEvent.class);
        // The event must carry a location bean; if it is null, the URL built on the next line
        // throws a NullPointerException.
        LocationBean locationBean = uploadEvent.getLocationBean();
        String baseUrl =  ApiName.Project_Api.Project_Filedisk;
        // The URL has the form Project_Filedisk + "file/download/" + imgPath + "?access_token=" +
        // token, so an imgPath of "a.png" becomes ".../file/download/a.png?access_token=" followed
        // by the token.
        String url = baseUrl + "file/download/" + locationBean.getImgPath()+"?access_token="+ MmkvUtil.getInstance().getToken();
        GlideUtils.setPhotoImage(url,im);
        helper.setText(com.zx.dmxd.R.id.tv_name, "发送人："+uploadEvent.getNickName());
        // itime is shown as stored, unlike the date and link rows, which format their time.
        helper.setText(R.id.tv_time, item.getItime());
        helper.setText(R.id.tv_address, locationBean.getAddressName());
    }


}
