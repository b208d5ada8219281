/*
 * Shows DeptInfo entries through CommonRecyclerAdapter, writing each entry's deptname into
 * tv_es_name of the row layout passed in.
 */
package com.telritro.wsdj.ui.tabs.my.set.enterprise.adapter;

import android.content.Context;

import com.telritro.wsdj.R;
import com.telritro.wsdj.adapter.common.CommonRecyclerAdapter;
import com.telritro.wsdj.adapter.common.ViewHolder;
import com.telritro.wsdj.model.user.DeptInfo;

import java.util.List;

public class DwListAdapter extends CommonRecyclerAdapter<DeptInfo> {

    /**
     * Set only by the four-argument constructor; with the three-argument one it keeps the int
     * default of 0.
     */
    int enterpriseId;
    public DwListAdapter(Context context, List<DeptInfo> dataList, int layoutId) {
        super(context, dataList, layoutId);

    }

    public DwListAdapter(Context context, List<DeptInfo> dataList, int layoutId, int enterpriseId) {
        super(context, dataList, layoutId);
        this.enterpriseId = enterpriseId;
    }

    @Override
    public void convert(ViewHolder holder, DeptInfo enterprise) {
        // Only deptname is shown; no other DeptInfo field reaches the row.
        holder.setText(R.id.tv_es_name,enterprise.getDeptname());
    }
}
