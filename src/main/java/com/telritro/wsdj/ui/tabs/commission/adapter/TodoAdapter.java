/*
 * Binds BusinessEntity records into rows the way the to-read list does, except that the time cell
 * shows the raw businessitime text with no relative formatting. There is no replace-all helper:
 * addList appends and redraws, and mDatasClose clears without a redraw.
 */
package com.telritro.wsdj.ui.tabs.commission.adapter;

import android.content.Context;

import com.telritro.coremodule.utils.interfaceUtil.OnItemClickListener;
import com.telritro.wsdj.R;
import com.telritro.wsdj.adapter.common.CommonRecyclerAdapter;
import com.telritro.wsdj.adapter.common.ViewHolder;
import com.telritro.wsdj.model.commission.BusinessEntity;

import java.util.List;

public class TodoAdapter extends CommonRecyclerAdapter<BusinessEntity> {

    public TodoAdapter(Context mContext, List<BusinessEntity> mDatas, int mLayoutResId, OnItemClickListener mOnItemClickListener) {
        super(mContext, mDatas, mLayoutResId, mOnItemClickListener);
    }

    @Override
    public void convert(ViewHolder holder, BusinessEntity info) {
        // Only types "1" and "2" set an icon; for other values the holder keeps its previous
        // image.
        if (info.getHandletype().equals("1")) {
            holder.setImage(R.id.iv_head_portrait, R.drawable.icon_daibj);

        } else if (info.getHandletype().equals("2")) {
            holder.setImage(R.id.iv_head_portrait, R.drawable.icon_daiyj);
        }
        holder.setOnClick(R.id.rl_con);
        holder.setText(com.zx.dmxd.R.id.tv_title, info.getBusinessname());
        holder.setText(R.id.tv_content, info.getBusinesscontent());
        // Shows the stored time string unchanged, for example exactly as the server sent it.
        holder.setText(R.id.tv_time, info.getBusinessitime());
    }

    public void addList(List<BusinessEntity> dataList) {
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Empties mDatas without a notify, so the visible rows stay until the next redraw, such as
     * from addList.
     */
    public void mDatasClose() {
        mDatas.clear();
    }
}
