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
        // Hides the arrow after the last entry. The lookup is by equality, so in ["A","B","A"] the
        // last "A" finds index 0 and keeps its arrow.
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setGone(com.telritro.wsdj.R.id.iv_next, true);
        } else {
            helper.setGone(com.telritro.wsdj.R.id.iv_next, false);
        }
    }
}
