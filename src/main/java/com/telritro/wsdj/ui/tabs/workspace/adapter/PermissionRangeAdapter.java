/*
 * Lists permission ranges, each with a name and a checkbox. A bind with a payload only resets the
 * checkbox from the item's isCheck and leaves the name as it was last bound. A bind without a
 * payload goes to the full convert, which sets both.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.PermissionsRangeEntity;

import java.util.List;

public class PermissionRangeAdapter extends BaseQuickAdapter<PermissionsRangeEntity, BaseViewHolder> {
    public PermissionRangeAdapter(int layoutResId, @Nullable List<PermissionsRangeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PermissionsRangeEntity item, @NonNull List<?> payloads) {
        // An empty payload list means a full bind, and the base class then calls the two-argument
        // convert.
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            // The payload contents are ignored and the item holds the state, so callers must
            // update isCheck before notifying with a payload.
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setChecked(item.isCheck());
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionsRangeEntity item) {
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getName());
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isCheck());
    }
}
