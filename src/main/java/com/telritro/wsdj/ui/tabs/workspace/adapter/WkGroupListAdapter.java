/*
 * Binds rows of a mixed list of organisation nodes and user groups. Type 1 rows show a unit or
 * department icon with the checkbox and type badge hidden. Other rows show a colour-coded circular
 * group avatar, a badge of at most two characters and a checkbox. A notifyItemChanged call with a
 * payload takes the short path, which only refreshes the checkbox from the UserGroupAndDept passed
 * as the first payload.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupAndDept;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.List;

public class WkGroupListAdapter extends BaseQuickAdapter<UserGroupAndDept, BaseViewHolder> {

    public WkGroupListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGroupAndDept item, final List<?> payloads) {
        // An empty payload list means a full rebind, which is handed to the base class and ends in
        // the two-argument convert below.
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            // The checked state is read from the payload object, not from item, so callers must
            // pass the updated UserGroupAndDept as payload; any other payload type fails this
            // cast.
            UserGroupAndDept userGroupAndDept = (UserGroupAndDept) payloads.get(0);
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setChecked(userGroupAndDept.isSelected());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGroupAndDept item) {

        // Type 1 rows are organisation nodes: dwtype 0 picks the unit icon and 1 the department
        // icon; any other dwtype leaves whatever icon the recycled view last showed.
        if (item.getType() == 1) {
            if (item.getDwtype() == 0){
                //单位 图标
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_orgazine_new);
            }else if (item.getDwtype() == 1){
                //部门图标
                helper.setImageResource(R.id.iv_icon,R.mipmap.icon_dept_default);
            }
            helper.setText(com.zx.dmxd.R.id.tv_name, item.getAbbrname());
            // 组织架构下不选择用户
            CheckBox checkBox = helper.getView(R.id.cb_check);
            // Both are hidden explicitly because views are recycled, and a row last bound as a
            // group would otherwise keep its checkbox and badge.
            checkBox.setVisibility(View.GONE);
            helper.setGone(com.zx.dmxd.R.id.tv_type, true);
        } else {
            ImageView imageView = (helper.getView(R.id.iv_icon));

            // circleCrop after centerCrop turns the coloured background into a round avatar; the
            // group icon serves as both placeholder and error image.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.drawable.icon_ss_group)
                    .error(R.drawable.icon_ss_group)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // t1 chooses the avatar background: green, purple and yellow map to their own
            // drawables, while an empty value or any other text falls back to pink.
            if (!TextUtils.isEmpty(item.getT1())) {
                if ("green".equals(item.getT1())) {
                    GlideImageUtils.loadImageRequestion(getContext(), R.drawable.org_user_group_header_bg_green, imageView, requestOptions);
                } else if ("purple".equals(item.getT1())) {
                    GlideImageUtils.loadImageRequestion(getContext(), R.drawable.org_user_group_header_bg_purple, imageView, requestOptions);
                } else if ("yellow".equals(item.getT1())) {
                    GlideImageUtils.loadImageRequestion(getContext(), R.drawable.org_user_group_header_bg_yellow, imageView, requestOptions);
                } else {
                    GlideImageUtils.loadImageRequestion(getContext(), R.drawable.org_user_group_header_bg_pink, imageView, requestOptions);
                }
            } else {
                GlideImageUtils.loadImageRequestion(getContext(), R.drawable.org_user_group_header_bg_pink, imageView, requestOptions);
            }


            if (!TextUtils.isEmpty(item.getGroupTypeName())) {
                // 头像佩戴最多两个字
                if (item.getGroupTypeName().length() >= 2) {
                    helper.setText(com.zx.dmxd.R.id.tv_type, item.getGroupTypeName().substring(0, 2));
                } else {
                    helper.setText(com.zx.dmxd.R.id.tv_type, item.getGroupTypeName());
                }
            } else {
                helper.setText(com.zx.dmxd.R.id.tv_type, "");
            }
            // The badge is shown again here for the same recycling reason the organisation branch
            // hides it.
            helper.setGone(com.zx.dmxd.R.id.tv_type, false);
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.isSelected());
            helper.setText(com.zx.dmxd.R.id.tv_name, item.getGroupname());
        }
    }
}
