/*
 * Supplies BaseQuickAdapter with a row renderer for admin entries. Each row shows a name, a
 * circular avatar and scope rows derived from the entry's managescope string. convert sets the
 * name and avatar, then either shows a single green "all permissions" label when the scope
 * contains every digit from 1 to 5, or shows one row for each digit present. The adapter can also
 * hold a drag callback for other code to use.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class AdminAdapter extends BaseQuickAdapter<AdminBean, BaseViewHolder> {

    /**
     * Null until setDraglistener is called; convert does not use it.
     */
    startDragListener draglistener;

    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    /**
     * Receives the holder of the row whose drag should begin.
     */
    public interface startDragListener{
        void startDragItem(BaseViewHolder holder);
    }

    /**
     * The item layout must contain every id that convert looks up, because the views returned by
     * getView are used without a null check.
     */
    public AdminAdapter(int layoutResId, List<AdminBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminBean item) {
        helper.setText(R.id.tv_manager_name,item.getUsername());
        ImageView iv_header = helper.getView(R.id.iv_manager_header);
        // Loads imgurl into the header image cropped to a circle.
        GlideUtils.setCircleImage(getContext(),item.getImgurl(),iv_header);
        // The scope is tested with contains, so order and separators don't matter: "5,3" and "35"
        // both show the people and post rows, and a scope with none of the digits 1 to 5 shows no
        // rows.
        String managescope = item.getManagescope();
        // A null or empty scope hides all five scope rows, so a recycled holder shows none of its
        // previous rows.
        if (!TextUtils.isEmpty(managescope)){
            // scopes "1" to "5": application, dept, people, user group, post
            if (managescope.contains("1") && managescope.contains("2") &&
                    managescope.contains("3") && managescope.contains("4")
                    && managescope.contains("5")){
                helper.getView(R.id.ln_application).setVisibility(View.VISIBLE);
                // In the full-scope case the application row is reused as the "all permissions"
                // label, and the other four rows are hidden.
                helper.setText(R.id.tv_application,"全部权限");
                helper.setTextColor(R.id.tv_application,getContext().getResources().getColor(R.color.green));
                helper.getView(R.id.ln_dept).setVisibility(View.GONE);
                helper.getView(R.id.ln_people).setVisibility(View.GONE);
                helper.getView(R.id.ln_user_group).setVisibility(View.GONE);
                helper.getView(R.id.ln_post).setVisibility(View.GONE);
            }else {
                // The label text and colour are reset here because holders are recycled, so a row
                // that last showed the full-scope case would otherwise keep the green "all
                // permissions" label.
                helper.setText(R.id.tv_application,"应用");
                helper.setTextColor(R.id.tv_application,getContext().getResources().getColor(R.color.black));
                helper.getView(R.id.ln_application).setVisibility(managescope.contains("1")?View.VISIBLE:View.GONE);
                helper.getView(R.id.ln_dept).setVisibility(managescope.contains("2")?View.VISIBLE:View.GONE);
                helper.getView(R.id.ln_people).setVisibility(managescope.contains("3")?View.VISIBLE:View.GONE);
                helper.getView(R.id.ln_user_group).setVisibility(managescope.contains("4")?View.VISIBLE:View.GONE);
                helper.getView(R.id.ln_post).setVisibility(managescope.contains("5")?View.VISIBLE:View.GONE);
            }
        }else {
            helper.getView(R.id.ln_application).setVisibility(View.GONE);
            helper.getView(R.id.ln_dept).setVisibility(View.GONE);
            helper.getView(R.id.ln_people).setVisibility(View.GONE);
            helper.getView(R.id.ln_user_group).setVisibility(View.GONE);
            helper.getView(R.id.ln_post).setVisibility(View.GONE);
        }
    }
}
