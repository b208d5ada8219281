/*
 * Shows VisibleObjectEntity rows with a checkbox, name and optional rounded icon, and returns the
 * entries that are checked. A payload rebind only refreshes the checkbox, reading its state from
 * the VisibleObjectEntity passed as the first payload.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

public class WkVisibleSelectedAdapter extends BaseQuickAdapter<VisibleObjectEntity, BaseViewHolder> {


    /**
     * 实现构造方法
     *
     * @param layoutResId 布局的id
     */
    public WkVisibleSelectedAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, VisibleObjectEntity item, final List<?> payloads) {
        // An empty payload list means a full rebind, which reaches the two-argument convert below.
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            // The payload must be a VisibleObjectEntity, or this cast fails.
            VisibleObjectEntity itemData = (VisibleObjectEntity) payloads.get(0);
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setChecked(itemData.isChecked());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VisibleObjectEntity item) {
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isChecked());
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getName());
        // An empty icon URL hides the icon frame. Otherwise the frame is shown and GlideImageUtils
        // loads the URL with rounded corners.
        if (TextUtils.isEmpty(item.getIcon())) {
            helper.setGone(R.id.fl_icon, true);
        } else {
            helper.setGone(R.id.fl_icon, false);
            ImageView ivIcon = helper.getView(R.id.iv_icon);
            GlideImageUtils.loadRoundedCornersImage(getContext(), item.getIcon(), ivIcon, 20, 0);
        }
    }

    /**
     * Returns the checked entity objects themselves, in list order, not new records, and an empty
     * list when none are checked.
     */
    public List<VisibleObjectEntity> getVisibleObjectEntitySelections() {
        List<VisibleObjectEntity> visibleObjectEntities = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            VisibleObjectEntity visibleObjectEntity = getData().get(i);
            if (visibleObjectEntity.isChecked()) {
                visibleObjectEntities.add(visibleObjectEntity);
            }
        }
        return visibleObjectEntities;
    }
}
