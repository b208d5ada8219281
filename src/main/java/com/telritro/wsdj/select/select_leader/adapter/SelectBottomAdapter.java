/*
 * Binds each entry in a list to one row, loading its image as a circle into iv_portrait and its
 * nickname into tv_name; the base adapter calls convert once for each row it shows.
 */
package com.telritro.wsdj.select.select_leader.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.select.select_leader.SelectBottomBean;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.List;

//用于显示底部已经选择的领导
public class SelectBottomAdapter extends BaseQuickAdapter<SelectBottomBean, BaseViewHolder> {


    /**
     * The layout given here must contain iv_portrait and tv_name, because convert looks up both
     * ids in every row.
     */
    public SelectBottomAdapter(int layoutResId, List<SelectBottomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBottomBean item) {
        ImageView img_item_bottom = helper.getView(R.id.iv_portrait);
        // 加载圆形图片
        GlideUtils.setCircleImage(getContext(), item.getImgurl(), img_item_bottom);

        TextView tv_item_bottom = helper.getView(R.id.tv_name);
        tv_item_bottom.setText(item.getNickname());
    }
}
