/*
 * Shows the contacts related to a group and lets the user tick several of them. `initParam` reads
 * the group id from the arguments, and `initData` builds the adapter and asks the view model for
 * that group's list. `initViewObservable` loads each list the view model publishes into the
 * adapter. Checkbox taps toggle ids in `ids`. The confirm button posts those ids on `RxBus` as an
 * `addContactsMemberBack` event, then navigates up.
 */
package com.ralverex.organization.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.StringUtils;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.adapter.RelatedMemberListAdapter;
import com.ralverex.organization.beans.ContactsBean;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.databinding.OrgRelatedMemberListLayoutBinding;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import java.util.ArrayList;
import java.util.List;

/**
  * 文件名：RelatedMemberListFragment
  * 描    述：关联成员列表
  */
public class RelatedMemberListFragment extends BaseFragment<OrgRelatedMemberListLayoutBinding, UserGroupMainVM>
        implements OnItemChildClickListener {
    private RelatedMemberListAdapter relatedMemberListAdapter;
    /**
     * Selected contact ids in the order they were ticked; the contains check before adding keeps
     * each id in it at most once.
     */
    private List<String> ids;
    /**
     * Stays null when the fragment has no arguments bundle, and is passed as is to
     * `getRelatedMemberList`.
     */
    private String groupid;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_related_member_list_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // A missing "groupid" key gives an empty string rather than null.
            groupid = getArguments().getString("groupid", "");
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ids = new ArrayList<>();
        binding.topToolbar.tvTitle.setText("关联成员");
        binding.topToolbar.tvConfirm.setVisibility(View.VISIBLE);
        relatedMemberListAdapter = new RelatedMemberListAdapter(new ArrayList<>());
        // Only taps on the checkbox view reach `onItemChildClick`; taps elsewhere on a row are not
        // registered.
        relatedMemberListAdapter.addChildClickViewIds(R.id.checkbox);
        relatedMemberListAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(relatedMemberListAdapter);
        viewModel.getRelatedMemberList(groupid);
        binding.topToolbar.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d("dev1215" + StringUtils.listToString(ids, ','));
                // The event carries the list as it stands at confirm time, which is an empty list
                // if nothing was ticked.
                RxBus.getDefault().post(new OrgUpdateEvent("addContactsMemberBack",ids));
                NoReplaceNavHostFragment.findNavController(RelatedMemberListFragment.this).navigateUp();
            }
        });
    }
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.relatedMemberList.observe(this, new Observer<List<ContactsBean>>() {
            @Override
            public void onChanged(List<ContactsBean> datas) {
                // `setNewInstance` replaces all adapter rows with the emitted list.
                relatedMemberListAdapter.setNewInstance(datas);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId() == R.id.checkbox) {
            ContactsBean contactsBean = (ContactsBean) adapter.getItem(position);
            // Toggle: tapping the same row twice adds its id and then removes it, leaving `ids` as
            // it was, and flips the bean's selected flag to match.
            if(ids.contains(contactsBean.getId())){
                ids.remove(contactsBean.getId());
                contactsBean.setSelected(false);
            }else{
                ids.add(contactsBean.getId());
                contactsBean.setSelected(true);
            }
        }
    }
    
}
