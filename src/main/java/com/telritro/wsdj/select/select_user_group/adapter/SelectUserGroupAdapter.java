/*
 * Renders a mixed list where each UserGroupAndDept is either a unit or department row (type 1) or
 * a user-group row, showing one of two layouts inside the same item view. Clicks go to the single
 * OnItemClickListener registered through addItemClickListener: department rows pass their id and
 * name, and group rows pass the whole item. A full bind redraws everything, while a bind that
 * carries payloads only redraws the selection tick of group rows. A caller-supplied map of
 * pre-selected group ids, checked against usergroupid, greys out those groups' ticks when they may
 * not be cancelled.
 */
package com.telritro.wsdj.select.select_user_group.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupAndDept;

import java.util.HashMap;
import java.util.List;

/**
 * 选择用户组的adapter适配器
 */
public class SelectUserGroupAdapter extends BaseQuickAdapter<UserGroupAndDept, BaseViewHolder> {

    /**
     * Must be registered before any row is tapped, because the click handlers call it directly.
     */
    public interface OnItemClickListener {
        void onItemClickDept(String deptId, String deptName);

        void onItemClickUserGroup(UserGroupAndDept userGroupAndDept);
    }

    private OnItemClickListener onItemClickListener;

    // 已经选中的用户组id
    private HashMap<String, String> alreadySelectedUserGroupMap = new HashMap<>();

    // 已经选择的用户组在这里还能不能被取消
    private boolean isAlreadySelectedUserGroupMapCanBeCanceled = false;

    public SelectUserGroupAdapter(int layoutResId, List<UserGroupAndDept> data, HashMap<String, String> alreadySelectedUserGroupMap, boolean isAlreadySelectedUserGroupMapCanBeCanceled) {
        super(layoutResId, data);
        this.alreadySelectedUserGroupMap = alreadySelectedUserGroupMap;
        this.isAlreadySelectedUserGroupMapCanBeCanceled = isAlreadySelectedUserGroupMapCanBeCanceled;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void addItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGroupAndDept item, List<?> payloads) {
        // With payloads present, only the tick is touched, so the text, colours and click
        // listeners from the last full bind stay in place.
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            // 局部刷新只更新用户组的选中状态
            if (item.getType() != 1) {
                ImageView iv_select = helper.getView(R.id.iv_select);
                iv_select.setSelected(item.isSelected());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserGroupAndDept userGroupAndDept) {
        LinearLayout ll_dept = baseViewHolder.getView(R.id.ll_dept);
        LinearLayout ll_user_group = baseViewHolder.getView(R.id.ll_user_group);
        // Type 1 marks a unit or department row; any other value is drawn as a user group.
        if (userGroupAndDept.getType() == 1) {
            // 设置单位或部门图标
            ImageView iv_portrait = baseViewHolder.getView(com.zx.dmxd.R.id.iv_portrait);
            // Dwtype 0 gets the organisation icon and 1 the department icon; any other value
            // leaves whatever icon the recycled view last showed.
            if (userGroupAndDept.getDwtype() == 0) {
                iv_portrait.setImageResource(R.drawable.icon_orgazine_new);
            } else if (userGroupAndDept.getDwtype() == 1) {
                iv_portrait.setImageResource(R.mipmap.icon_dept_default);
            }

            // 类型是部门则展示部门对应的内容
            ll_dept.setVisibility(View.VISIBLE);
            ll_user_group.setVisibility(View.GONE);
            TextView tv_dept_name = baseViewHolder.getView(R.id.tv_dept_name);
            tv_dept_name.setText(userGroupAndDept.getAbbrname());
            // Reset on every bind and capturing this item, so a recycled view always reports the
            // row it currently shows.
            ll_dept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickDept(userGroupAndDept.getDeptId(), userGroupAndDept.getDeptName());
                }
            });
            // Returns early so none of the group-row views below are touched.
            return;
        } else {
            // 展示用户组，隐藏单位部门的ll
            ll_dept.setVisibility(View.GONE);
            ll_user_group.setVisibility(View.VISIBLE);
        }

        TextView tv_user_group_name = baseViewHolder.getView(R.id.tv_user_group_name);
        tv_user_group_name.setText(userGroupAndDept.getGroupname());

        ImageView iv_select = baseViewHolder.getView(R.id.iv_select);
        iv_select.setSelected(userGroupAndDept.isSelected());

        // 用户组头像前面的背景色
        ImageView iv_user_group = baseViewHolder.getView(R.id.iv_user_group);

        TextView tv_user_group_type = baseViewHolder.getView(R.id.tv_user_group_type);
        // Unknown, null or empty colour names all fall back to pink; for example, t1 "blue"
        // matches none of the three checks and takes the final else.
        if (!TextUtils.isEmpty(userGroupAndDept.getT1())) {
            // 头像背景颜色：pink粉红色green绿色purple紫色yellow黄色
            if ("green".equals(userGroupAndDept.getT1())) {
                iv_user_group.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_green));
            } else if ("purple".equals(userGroupAndDept.getT1())) {
                iv_user_group.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_purple));
            } else if ("yellow".equals(userGroupAndDept.getT1())) {
                iv_user_group.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_yellow));
            } else {
                iv_user_group.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_pink));
            }
        } else {
            iv_user_group.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_pink));
        }
        if (!TextUtils.isEmpty(userGroupAndDept.getGroupTypeName())) {
            // Only the first two characters are shown, so a four-character type name displays as
            // its first two; a one-character name displays whole.
            if (userGroupAndDept.getGroupTypeName().length() >= 2) {
                tv_user_group_type.setText(userGroupAndDept.getGroupTypeName().substring(0, 2));
            } else {
                tv_user_group_type.setText(userGroupAndDept.getGroupTypeName());
            }
        } else {
            // Set explicitly so a recycled view doesn't keep the previous row's text.
            tv_user_group_type.setText("");
        }

        // 如果带入的已选中用户组不可取消，则判断当前数据是否在带入的已选中用户组内
        if (!isAlreadySelectedUserGroupMapCanBeCanceled && alreadySelectedUserGroupMap.size() > 0) {
            if (alreadySelectedUserGroupMap.containsKey(userGroupAndDept.getUsergroupid())) {
                iv_select.setBackground(getContext().getDrawable(R.drawable.icon_check_grey));
            } else {
                iv_select.setBackground(getContext().getDrawable(R.drawable.icon_check_selector));
            }
            // 如果带入的已选中用户组可以被取消，那么不用特殊处理，正常渲染就可以
        } else if (isAlreadySelectedUserGroupMapCanBeCanceled) {
            alreadySelectedUserGroupMap.size();
        }


        // The adapter never sets an item's selected flag itself; whatever the listener changes
        // shows up on the next full bind, or through a payload refresh for the tick alone.
        ll_user_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickUserGroup(userGroupAndDept);
            }
        });
    }
}
