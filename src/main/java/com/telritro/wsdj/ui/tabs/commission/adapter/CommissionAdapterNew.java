/*
 * Binds CommissionInfo records into rows of a BaseQuickAdapter list, giving each row a fixed icon,
 * the app name, the latest message and a time label. Two helpers either append to or replace the
 * list that getData returns, then redraw every row.
 */
package com.telritro.wsdj.ui.tabs.commission.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.commission.CommissionInfo;
import com.telritro.wsdj.utils.TimeUtils;

import java.util.List;

public class CommissionAdapterNew extends BaseQuickAdapter<CommissionInfo, BaseViewHolder> {
    public CommissionAdapterNew(int layoutResId, List<CommissionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionInfo item) {
        item.getAppid();
        item.getLogo();
        helper.setImageResource(R.id.iv_head_portrait, R.drawable.icon_daibj);
        helper.setText(com.zx.dmxd.R.id.tv_title, item.getAppname());
        helper.setText(R.id.tv_content, item.getLatest());
        // Tries a relative time first. When that comes back empty or null, the raw latesttime
        // string is shown as it is.
        String latesttime = TimeUtils.getFriendlyTimeSpanByNow(item.getLatesttime());
        if (TextUtils.isEmpty(latesttime)) {
            latesttime = item.getLatesttime();
        }
        helper.setText(R.id.tv_time, latesttime);
    }

    /**
     * Keeps the rows already shown and adds the new ones after them, then redraws all rows. This
     * suits loading a further page.
     */
    public void addList(List<CommissionInfo> dataList) {
        getData().addAll(dataList);
        notifyDataSetChanged();
    }

    public void setData(List<CommissionInfo> data) {
        getData().clear();
        getData().addAll(data);
        notifyDataSetChanged();
    }
}
