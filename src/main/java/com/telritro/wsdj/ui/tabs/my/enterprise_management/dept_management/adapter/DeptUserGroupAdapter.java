/*
 * Binds user-group entities to list rows showing a colored header, the group name, its
 * administrator, member count, department and a short type label. The header background comes from
 * the t1 color key. The administrator line falls back to a red placeholder when empty. The type
 * label is limited to two characters.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;

import java.util.List;

public class DeptUserGroupAdapter extends BaseQuickAdapter<UserGroupEntity, BaseViewHolder> {
    public interface startDragListener {
        void startDragItem(BaseViewHolder vh);
    }

    startDragListener draglistener;

    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    public DeptUserGroupAdapter(int layoutResId, List<UserGroupEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGroupEntity item) {

        // Only green, purple and yellow get their own drawables. Any other non-empty key, and an
        // empty or null key, all fall back to the pink background.
        if (!TextUtils.isEmpty(item.getT1())){
            if ("green".equals(item.getT1())){
                helper.getView(R.id.iv_user_group).setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_green));
            }else if ("purple".equals(item.getT1())){
                helper.getView(R.id.iv_user_group).setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_purple));
            }else if ("yellow".equals(item.getT1())){
                helper.getView(R.id.iv_user_group).setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_yellow));
            }else {
                helper.getView(R.id.iv_user_group).setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_pink));
            }
        }else {
            helper.getView(R.id.iv_user_group).setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_pink));
        }
        helper.setText(R.id.tv_user_group_name,item.getGroupname());

        TextView textView_creater = helper.getView(R.id.tv_user_group_creater);

        // Text color is set in both branches, so a reused row does not keep the red placeholder
        // color from an earlier item.
        if (!TextUtils.isEmpty(item.getAdminiUser())){
            helper.setText(R.id.tv_user_group_creater,item.getAdminiUser());
            textView_creater.setTextColor(getContext().getResources().getColor(R.color.gray));
        }else {
            helper.setText(R.id.tv_user_group_creater,"暂无");
            textView_creater.setTextColor(Color.RED);
        }

        // Adding an empty string turns the numeric total into text, so a total of 5 shows as 5
        // followed by the counter character.
        helper.setText(R.id.tv_user_group_menber,item.getUserTotal() + "" +"个");
        helper.setText(R.id.tv_user_group_dept,item.getDeptname());

        if (!TextUtils.isEmpty(item.getGroupTypeName())){
            // A type name of 3 or more characters keeps only its first two, so a 4-character name
            // shows 2 characters. Names of 1 or 2 characters are shown whole. An empty or null
            // name clears the field, so an old label is not left behind.
            if (item.getGroupTypeName().length() >=2 ){
                helper.setText(R.id.tv_user_group_type,item.getGroupTypeName().substring(0,2));
            }else {
                helper.setText(R.id.tv_user_group_type,item.getGroupTypeName());
            }
        }else {
            helper.setText(R.id.tv_user_group_type,"");
        }
    }
}
