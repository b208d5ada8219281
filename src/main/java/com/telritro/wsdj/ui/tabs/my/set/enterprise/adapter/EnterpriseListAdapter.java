/*
 * Shows Enterprise entries through CommonRecyclerAdapter, writing each entry's getDeptname value
 * into tv_es_name of the row layout passed in.
 */
package com.telritro.wsdj.ui.tabs.my.set.enterprise.adapter;

import android.content.Context;

import com.telritro.wsdj.R;
import com.telritro.wsdj.adapter.common.CommonRecyclerAdapter;
import com.telritro.wsdj.adapter.common.ViewHolder;
import com.telritro.wsdj.model.Enterprise;

import java.util.List;

public class EnterpriseListAdapter extends CommonRecyclerAdapter<Enterprise> {

    /**
     * Set only by the four-argument constructor; with the three-argument one it keeps the int
     * default of 0.
     */
    int enterpriseId;
    public EnterpriseListAdapter(Context context, List<Enterprise> dataList, int layoutId) {
        super(context, dataList, layoutId);

    }

    public EnterpriseListAdapter(Context context, List<Enterprise> dataList, int layoutId, int enterpriseId) {
        super(context, dataList, layoutId);
        this.enterpriseId = enterpriseId;
    }

    @Override
    public void convert(ViewHolder holder, Enterprise enterprise) {
        // Reads the name through getDeptname, the same accessor name DeptInfo uses in
        // DwListAdapter.
        holder.setText(R.id.tv_es_name,enterprise.getDeptname());
    }
}
