package com.telritro.wsdj.ui.tabs.workspace.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zx.dmxd.R;

public class RvCatalogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RvCatalogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        helper.setGone(R.id.tv_name, false);
        // Hides the arrow after the last entry. The holder's own position is used, so repeated
        // names do not affect which tile counts as the last one.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.setGone(com.telritro.wsdj.R.id.iv_next, true);
        } else {
            helper.setGone(com.telritro.wsdj.R.id.iv_next, false);
        }
    }
}
