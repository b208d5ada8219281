/*
 * Shows a paged contact list for the organization reported by the hosting UserGroupMainActivity
 * and lets the user tick contacts by their checkbox. On confirm it posts the ticked ids on RxBus
 * as "addContactsMemberBack" and navigates up. onAttach has to run before initData, because the
 * first fetch and every load-more request read the org id from the cached activity.
 * initViewObservable feeds view-model pages into the adapter and ends paging when the view model
 * reports no more data. The ids list is the selection state shared by the checkbox handler and the
 * confirm button.
 */
package com.ralverex.organization.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.StringUtils;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.UserGroupMainActivity;
import com.ralverex.organization.adapter.ContactsListAdapter;
import com.ralverex.organization.beans.ContactsBean;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.databinding.OrgContactsListLayoutBinding;
import com.ralverex.organization.viewmodel.UserVM;

import java.util.ArrayList;
import java.util.List;

public class ContactsListFragment extends BaseFragment<OrgContactsListLayoutBinding, UserVM> implements OnItemChildClickListener {
    private ContactsListAdapter contactsListAdapter;
    private UserGroupMainActivity userGroupMainActivity;
    /**
     * Ticked contact ids in tick order. The list is reset to empty each time initData runs, and it
     * is posted as-is on confirm, so ticking nothing posts an empty list.
     */
    private List<String> ids;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_contacts_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        userGroupMainActivity = (UserGroupMainActivity)context;
    }

    @Override
    public void initData() {
        super.initData();
        ids = new ArrayList<>();
        binding.topToolbar.tvTitle.setText("通讯录");
        binding.topToolbar.tvConfirm.setVisibility(View.VISIBLE);
        contactsListAdapter = new ContactsListAdapter(new ArrayList<>());
        contactsListAdapter.addChildClickViewIds(R.id.checkbox);
        contactsListAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(contactsListAdapter);
        // The final flag is false for this initial fetch. The load-more listener below repeats the
        // same call with true for later pages.
        viewModel.getContactsList(userGroupMainActivity.getOrgId(), "", false);

        contactsListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getContactsList(userGroupMainActivity.getOrgId(), "", true);
            }
        });
        binding.topToolbar.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("dbg1215"+ StringUtils.listToString(ids,','));
                RxBus.getDefault().post(new OrgUpdateEvent("addContactsMemberBack", ids));
                NoReplaceNavHostFragment.findNavController(ContactsListFragment.this).navigateUp();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.contactsBeanList.observe(this, new Observer<List<ContactsBean>>() {
            @Override
            public void onChanged(List<ContactsBean> contactsBeans) {
                // setNewInstance replaces the adapter's data with the delivered list instead of
                // appending to it, so the rows shown are exactly the latest list the view model
                // posts.
                contactsListAdapter.setNewInstance(contactsBeans);
                contactsListAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });

        viewModel.uc.noMoreData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored. A null Boolean would throw here when unboxed.
                if (aBoolean) {
                    Logger.d("dbg 没有更多了");
                    contactsListAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the contact's membership in ids and its selected flag together. For example,
        // ticking contact "7" adds "7" and marks it selected, and ticking it again removes "7" and
        // clears the flag.
        if (view.getId() == R.id.checkbox) {
            ContactsBean contactsBean = (ContactsBean) adapter.getItem(position);
            if (ids.contains(contactsBean.getId())) {
                // The argument is a String, so remove(Object) is chosen and this removes by value,
                // not by index.
                ids.remove(contactsBean.getId());
                contactsBean.setSelected(false);
            } else {
                ids.add(contactsBean.getId());
                contactsBean.setSelected(true);
            }
        }
    }

}
