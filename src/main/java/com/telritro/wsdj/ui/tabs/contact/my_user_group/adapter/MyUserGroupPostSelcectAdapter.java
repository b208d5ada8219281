/*
 * Binds job positions to selectable rows in a quick adapter that supports load-more. Each row
 * shows the position name and a select icon whose state follows the bean, while the member count
 * and more button stay hidden. getPositionsIds reads back the ids of whatever data the adapter
 * currently holds.
 */
package com.telritro.wsdj.ui.tabs.contact.my_user_group.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.ralverex.organization.beans.JobPositionBean;
import com.ralverex.organization.databinding.OrgGroupTypeItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MyUserGroupPostSelcectAdapter extends BaseQuickAdapter<JobPositionBean, BaseDataBindingHolder<OrgGroupTypeItemBinding>> implements LoadMoreModule {

    public MyUserGroupPostSelcectAdapter(List<JobPositionBean> deptBeans) {
        super(R.layout.org_group_type_item, deptBeans);
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgGroupTypeItemBinding> holder, JobPositionBean item) {
        OrgGroupTypeItemBinding binding=holder.getDataBinding();
        // Visibility is set on every bind because rows are recycled, so every row shows the select
        // icon and never the count or the more button.
        binding.ivSelect.setVisibility(View.VISIBLE);
        binding.tvMemberCounts.setVisibility(View.GONE);
        binding.ibMore.setVisibility(View.GONE);
        if(item!=null){
            binding.tvTitle.setText(item.getPostname());
            binding.tvMemberCounts.setText(item.getUserTotal() == null ? "" : item.getUserTotal() + "人");
            binding.ivSelect.setSelected(item.isSelected());
        }
    }

    /**
     * Collects the ids of every bean in the adapter's data, in list order and whether selected or
     * not; an empty adapter gives an empty list.
     */
    public List<String> getPositionsIds() {
      List<String> list=new ArrayList<>();
        for (JobPositionBean jobPositionBean : getData()) {
            list.add(jobPositionBean.getId());
        }
        return list;
    }
}
