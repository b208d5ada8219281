/*
 * Lets the user browse an enterprise's contact hierarchy and tick individual users, keeping the
 * ticked set in sync with the hosting SelectVisibleObjectActivity. Every list the view model
 * delivers through contactsList is pre-marked against the selection, pushed onto listStack and
 * shown, starting with the root requested in initData. Tapping a "user" row toggles it in the
 * selection; tapping any other row requests that row's children, which arrive as a new stacked
 * level. popData unwinds one level per call, and updateSelection re-marks every loaded level from
 * a new list.
 */
package com.telritro.wsdj.ui.tabs.workspace.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.LayoutRecyclerviewBinding;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.ui.tabs.workspace.SelectVisibleObjectActivity;
import com.telritro.wsdj.ui.tabs.workspace.adapter.WkContactListAdapter;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.telritro.wsdj.ui.tabs.workspace.viewmodel.WorkSpaceVM;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class SelectPeopleFragment extends BaseFragment<LayoutRecyclerviewBinding, WorkSpaceVM> {

    private WkContactListAdapter wkContactListAdapter;
    /**
     * One entry per loaded level, with the root at the bottom; the top entry is the list currently
     * shown.
     */
    private Stack<List<ContactsList>> listStack;
    /**
     * Currently ticked users; replaced by the activity's list in onAttach and by updateSelection.
     */
    private List<VisibleObjectEntity> visibleObjectEntityList = new ArrayList<>();

    public static SelectPeopleFragment newInstance() {
        SelectPeopleFragment fragment = new SelectPeopleFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private SelectVisibleObjectActivity selectVisibleObjectActivity;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is always SelectVisibleObjectActivity; the selection starts
        // from that activity's current people list.
        selectVisibleObjectActivity = (SelectVisibleObjectActivity) activity;
        if (selectVisibleObjectActivity != null) {
            visibleObjectEntityList = selectVisibleObjectActivity.getPeopleList();
        }
    }

    @Override
    public void initData() {
        super.initData();
        listStack = new Stack<>();
        wkContactListAdapter = new WkContactListAdapter(R.layout.item_visiable_object_layout);
        wkContactListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ContactsList contactsList = (ContactsList) adapter.getItem(position);
                // Flips the row's own flag so its state survives when the level is shown again
                // from listStack.
                contactsList.setSelected(!contactsList.isSelected);
                wkContactListAdapter.notifyItemChanged(position, contactsList);
                // Only "user" rows become selection entries; any other row is treated as a group
                // to open.
                if ("user".equals(contactsList.getType())) {
                    // A new entity is built on each tap, so contains and remove rely on
                    // VisibleObjectEntity's equals. The tag id is stored as the object id, which
                    // initSelection later compares against.
                    VisibleObjectEntity visibleObjectEntity = new VisibleObjectEntity(contactsList.getImgurl(), contactsList.getNickname(), contactsList.isSelected(), contactsList.getTag_id(), "3");
                    if (visibleObjectEntity.isChecked()) {
                        if (!visibleObjectEntityList.contains(visibleObjectEntity)) {
                            visibleObjectEntityList.add(visibleObjectEntity);
                        }
                    } else {
                        if (visibleObjectEntityList.contains(visibleObjectEntity)) {
                            visibleObjectEntityList.remove(visibleObjectEntity);
                        }
                    }
                    if (selectVisibleObjectActivity != null) {
                        // The whole list is handed back on every toggle, so the activity holds the
                        // latest selection.
                        selectVisibleObjectActivity.setPeopleList(visibleObjectEntityList);
                    }
                } else {
                    // The response lands in the contactsList observer, which pushes it as a new
                    // level.
                    viewModel.getContactList(contactsList.getTag_id(), "", "0");
                }

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(wkContactListAdapter);
        // Requests the root level for the chosen enterprise; it becomes the bottom entry of
        // listStack.
        viewModel.getContactList(Constants.userSelectEnterpriseId, "", "0");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.contactsList.observe(this, new Observer<List<ContactsList>>() {
            @Override
            public void onChanged(List<ContactsList> contactsLists) {
                // Marks rows already selected before the level is stored and shown.
                initSelection(contactsLists);
                listStack.push(contactsLists);
                wkContactListAdapter.setList(contactsLists);
            }
        });
    }

    /**
     * Sets the flag on each contact whose tag id equals any selected entity's object id. It never
     * clears flags, so a caller needing a fresh state resets them first.
     */
    public void initSelection(List<ContactsList> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < visibleObjectEntityList.size(); j++) {
                if (list.get(i).getTag_id().equals(visibleObjectEntityList.get(j).getObjectId())) {
                    list.get(i).setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Back step: popping the root leaves the stack empty and finishes the activity, so at root a
     * single call closes the screen. At depth 2, one call returns to the root list via peek.
     */
    public void popData() {
        if (listStack == null || listStack.empty()) {
            if (selectVisibleObjectActivity != null) {
                selectVisibleObjectActivity.finish();
            }
        } else {
            listStack.pop();
            if (!listStack.empty()) {
                List<ContactsList> contactsLists = listStack.peek();
                wkContactListAdapter.setList(contactsLists);
            } else {
                if (selectVisibleObjectActivity != null) {
                    selectVisibleObjectActivity.finish();
                }
            }
        }
    }

    /**
     * Replaces the selection, then clears and re-derives flags on the shown rows and on every
     * stacked level. Does nothing before initData has created the adapter, or when the new list is
     * null.
     */
    public void updateSelection(List<VisibleObjectEntity> visibleObjectEntityList){
        if (this.visibleObjectEntityList != null && wkContactListAdapter != null && visibleObjectEntityList != null){
            this.visibleObjectEntityList = visibleObjectEntityList;
            for (int i = 0; i < wkContactListAdapter.getData().size(); i++) {
                wkContactListAdapter.getData().get(i).setSelected(false);
            }
            initSelection(wkContactListAdapter.getData());
            if (listStack != null) {
                for (List<ContactsList> level : listStack) {
                    for (ContactsList item : level) {
                        item.setSelected(false);
                    }
                    initSelection(level);
                }
            }
            wkContactListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_recyclerview;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
