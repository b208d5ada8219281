/*
 * Lists workspace groups by name in a list whose rows can be dragged to reorder. getListIds
 * reports their ids in the order the adapter currently holds.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

public class AppTypeListAdapter extends BaseQuickAdapter<NewWorkspaceBean, BaseViewHolder> implements DraggableModule {

    public AppTypeListAdapter(int layoutResId, @Nullable List<NewWorkspaceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewWorkspaceBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }

    /**
     * Returns one id per entry, in getData() order, so after a drag the result follows the new
     * order. Empty data gives an empty list.
     */
    public List<String> getListIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            ids.add(getData().get(i).getId());
        }
        return ids;
    }
}
