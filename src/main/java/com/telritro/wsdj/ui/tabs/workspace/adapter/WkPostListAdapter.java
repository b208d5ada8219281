/*
 * Lists posts as checkable rows with a fixed post icon, and collects the selected posts as
 * VisibleObjectEntity records.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;

import java.util.ArrayList;
import java.util.List;

public class WkPostListAdapter extends BaseQuickAdapter<PostResourceListsBean.PostResource, BaseViewHolder> {


    /**
     * 实现构造方法
     *
     * @param data 集合数据
     */
    public WkPostListAdapter(int layoutResId, List<PostResourceListsBean.PostResource> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PostResourceListsBean.PostResource item, final List<?> payloads) {
        // An empty payload list means a full rebind, which reaches the two-argument convert below.
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            // Any payload triggers only a checkbox refresh, read from item itself; the payload's
            // content is not used.
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setChecked(item.isSelected());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PostResourceListsBean.PostResource item) {
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isSelected());
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getPostname());
        helper.setImageResource(R.id.iv_icon, R.drawable.icon_ss_post);
        // setGone with true hides the icon frame, so post rows show only the checkbox and name.
        helper.setGone(R.id.fl_icon, true);
    }

    public List<VisibleObjectEntity> getVisibleObjectEntitySelections() {
        List<VisibleObjectEntity> visibleObjectEntities = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            PostResourceListsBean.PostResource postsBean = getData().get(i);
            if (postsBean.isSelected()) {
                // Each selected post becomes an entity with an empty icon, its name, checked true,
                // its id and the type code 5. Unselected posts are skipped, so an empty list comes
                // back when nothing is selected.
                visibleObjectEntities.add(new VisibleObjectEntity("", postsBean.getPostname(), true, postsBean.getId(), "5"));
            }
        }
        return visibleObjectEntities;
    }
}
