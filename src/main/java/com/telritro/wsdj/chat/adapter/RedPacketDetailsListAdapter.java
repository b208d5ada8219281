/*
 * Fills each row of a red packet receiver list with the receiver's name, time and amount. The
 * row's avatar is loaded from a URL made by appending the receiver's id to a fixed API prefix.
 */
package com.telritro.wsdj.chat.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.RedpacketBean;
import com.telritro.wsdj.databinding.GetPacketPeopleItemBinding;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.utils.GlideImageUtils;

public class RedPacketDetailsListAdapter extends BaseQuickAdapter<RedpacketBean, BaseDataBindingHolder<GetPacketPeopleItemBinding>> {

    public RedPacketDetailsListAdapter() {
        super(R.layout.get_packet_people_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<GetPacketPeopleItemBinding> helper, RedpacketBean item) {
        GetPacketPeopleItemBinding binding = helper.getDataBinding();
        binding.tvName.setText(item.getReceiveusername());
        binding.tvTime.setText(item.getUtime());
        binding.tvAmount.setText(item.getReceivemoney());

        RequestOptions options = new RequestOptions();
        // Crops to centre and then rounds the corners by 10 pixels. The portrait drawable serves
        // as both placeholder and error image, and all results are cached on disk.
        options.placeholder(R.drawable.icon_portrait).error(R.drawable.icon_portrait).transform(
                new CenterCrop(), new RoundedCorners(10)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideImageUtils.loadRoundedCornersImageRequest(getContext(), ApiName.General_Api.GET_REDPACKET_DETAILS_PEOPLE_HEADER + item.getReceiveuserid()
                , binding.ivImage, options);
    }

}
