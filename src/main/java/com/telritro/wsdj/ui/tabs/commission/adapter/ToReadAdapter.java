/*
 * Fills list rows from BusinessEntity records through CommonRecyclerAdapter. The handle type picks
 * the row icon, the rl_con container is registered for clicks, and the time is shown relative to
 * now, with a formatted date as the fallback. addList and setDataList change mDatas and redraw the
 * list; mDatasClose only clears it.
 */
package com.telritro.wsdj.ui.tabs.commission.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.telritro.coremodule.utils.interfaceUtil.OnItemClickListener;
import com.telritro.wsdj.R;
import com.telritro.wsdj.adapter.common.CommonRecyclerAdapter;
import com.telritro.wsdj.adapter.common.ViewHolder;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.utils.TimeUtils;
import com.ralverex.base.utils.TimeUtil;

import java.util.List;

public class ToReadAdapter extends CommonRecyclerAdapter<BusinessEntity> {

    public ToReadAdapter(Context mContext, List<BusinessEntity> mDatas, int mLayoutResId, OnItemClickListener mOnItemClickListener) {
        super(mContext, mDatas, mLayoutResId, mOnItemClickListener);
    }

    @Override
    public void convert(ViewHolder holder, BusinessEntity info) {
        // Only handle types "1" and "2" set an icon. Any other value leaves whatever image the
        // layout or the recycled holder already shows.
        if (info.getHandletype().equals("1")) {
            holder.setImage(R.id.iv_head_portrait, R.drawable.icon_daibj);

        } else if (info.getHandletype().equals("2")) {
            holder.setImage(R.id.iv_head_portrait, R.drawable.icon_daiyj);
        }
        holder.setOnClick(R.id.rl_con);
        holder.setText(com.zx.dmxd.R.id.tv_title, info.getBusinessname());
        holder.setText(R.id.tv_content, info.getBusinesscontent());
        holder.setText(R.id.tv_time, info.getBusinessitime());
        // When the relative form is empty or null, TimeUtil.formatDate1 formats the raw
        // businessitime instead. Either way, this text replaces the raw value set just above.
        String businessitime = TimeUtils.getFriendlyTimeSpanByNow(info.getBusinessitime()); //友好化时间
        if (TextUtils.isEmpty(businessitime)) {
            businessitime = TimeUtil.formatDate1(info.getBusinessitime());
        }
        holder.setText(R.id.tv_time, businessitime);
    }

    public void addList(List<BusinessEntity> dataList) {
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setDataList(List<BusinessEntity> dataList) {
        mDatas.clear();
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Clears mDatas without notifying, so the rows on screen change only at a later notify, such
     * as from addList or setDataList.
     */
    public void mDatasClose() {
        mDatas.clear();
    }
}
