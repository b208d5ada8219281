/*
 * Lets the user browse an enterprise's department tree level by level and tick departments,
 * keeping the ticked set in sync with the hosting SelectVisibleObjectActivity. initData builds the
 * breadcrumb and content lists and requests the root level. The view model then reports the opened
 * department through newDeptBean, which pushes a crumb onto catalogList. It reports that
 * department's children through newDeptBeanList, which pushes a list onto catalogContent. The two
 * stacks are expected to stay the same depth, with crumb index i matching content level i. Ticking
 * a row writes the updated selection back to the activity, while popData and crumb taps unwind
 * both stacks together.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.LayoutSelectVisibleDeptBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.workspace.SelectVisibleObjectActivity;
import com.telritro.wsdj.ui.tabs.workspace.adapter.RvCatalogAdapter;
import com.telritro.wsdj.ui.tabs.workspace.adapter.WkDeptListAdapter;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.telritro.wsdj.ui.tabs.workspace.viewmodel.WorkSpaceVM;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class SelectDeptFragment extends BaseFragment<LayoutSelectVisibleDeptBinding, WorkSpaceVM> {
    private WkDeptListAdapter wkDeptListAdapter;
    private RvCatalogAdapter rvCatalogAdapter;
    private String token;
    /**
     * Breadcrumb names, one per opened level; must stay the same depth as catalogContent for
     * index-based navigation.
     */
    private Stack<String> catalogList;
    /**
     * Department list of each opened level; the top entry is the list currently shown.
     */
    private Stack<List<NewDeptBean>> catalogContent;
    /**
     * Currently ticked departments; replaced by the activity's list in onAttach and by
     * updateSelection.
     */
    private List<VisibleObjectEntity> visibleObjectEntityList=new ArrayList<>();

    public static SelectDeptFragment newInstance() {
        SelectDeptFragment fragment = new SelectDeptFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private SelectVisibleObjectActivity selectVisibleObjectActivity;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is always SelectVisibleObjectActivity; the selection starts
        // from that activity's current department list.
        selectVisibleObjectActivity = (SelectVisibleObjectActivity) activity;
        if (selectVisibleObjectActivity != null){
            visibleObjectEntityList = selectVisibleObjectActivity.getDeptList();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Read once and reused for every department request made by this fragment.
        token = MmkvUtil.getInstance().getToken();
        catalogList = new Stack<>();
        catalogContent = new Stack<>();
        wkDeptListAdapter = new WkDeptListAdapter(R.layout.item_visiable_object_layout);
        // Registers the checkbox so taps on it reach the child-click listener that toggles
        // selection, while taps elsewhere on the row reach the item listener that opens the
        // department.
        wkDeptListAdapter.addChildClickViewIds(R.id.cb_check);
        wkDeptListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewDeptBean rep = (NewDeptBean) adapter.getItem(position);
                if (rep != null) {
                    // Only rows whose getLeaf() is "1" are opened; the responses push a new crumb
                    // and level through the observers in initViewObservable. Any other row shows a
                    // short toast instead.
                    if ("1".equals(rep.getLeaf()))
                        viewModel.requestDeptListsAndSubGroup(rep.getId(), token,rep);
                    else
                        ToastUtils.showShort("该部门下暂无子部门");
                }
            }
        });
        wkDeptListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewDeptBean item = (NewDeptBean) adapter.getItem(position);
                // Flips the bean's own flag so the row keeps its state when this level is shown
                // again from catalogContent.
                item.setSelected(!item.isSelected);
                wkDeptListAdapter.notifyItemChanged(position,item);

                // A new entity is built on each tap, so contains and remove depend on
                // VisibleObjectEntity's equals rather than identity. Adding only when absent keeps
                // duplicates out.
                VisibleObjectEntity visibleObjectEntity = new VisibleObjectEntity("", item.getAbbrname(), item.isSelected(), item.getId(), "2");
                if (visibleObjectEntity.isChecked()){
                    if (!visibleObjectEntityList.contains(visibleObjectEntity)){
                        visibleObjectEntityList.add(visibleObjectEntity);
                    }
                }else {
                    if (visibleObjectEntityList.contains(visibleObjectEntity)){
                        visibleObjectEntityList.remove(visibleObjectEntity);
                    }
                }
                // The whole list is handed back on every toggle, so the activity holds the latest
                // selection.
                if (selectVisibleObjectActivity != null){
                    selectVisibleObjectActivity.setDeptList(visibleObjectEntityList);
                }
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvContent.setAdapter(wkDeptListAdapter);

        rvCatalogAdapter = new RvCatalogAdapter(R.layout.item_rv_catalog_layout);
        rvCatalogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the current (last) crumb changes nothing.
                if (position == (catalogList.size() - 1))
                    return;
                // Keeps crumbs 0 through position. Example: with three crumbs and a tap on
                // position 0, deptNumber is 1 and removeNum is 2. Two levels are popped from both
                // stacks, and catalogContent.get(0) is then shown.
                int deptNumber = position + 1;
                if (catalogList != null && catalogList.size() >= deptNumber) {
                    int removeNum = catalogList.size() - deptNumber;
                    for (int i = 0; i < removeNum; i++) {
                        catalogList.pop();
                        catalogContent.pop();
                    }
                }
                rvCatalogAdapter.setList(catalogList);
                if (catalogContent != null && !catalogContent.isEmpty()) {
                    if (position < catalogContent.size())
                        wkDeptListAdapter.setList(catalogContent.get(position));
                }
            }
        });
        binding.rvCatalog.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCatalog.setAdapter(rvCatalogAdapter);

        // Requests the root level for the enterprise chosen elsewhere; results arrive through the
        // observers below.
        viewModel.requestDeptInfo(Constants.userSelectEnterpriseId, token);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.newDeptBean.observe(this, new Observer<NewDeptBean>() {
            @Override
            public void onChanged(NewDeptBean newDeptBean) {
                // One crumb per opened department; this push must pair with the content push in
                // the next observer.
                catalogList.push(newDeptBean.getAbbrname());
                rvCatalogAdapter.setList(catalogList);
            }
        });
        viewModel.uc.newDeptBeanList.observe(this, new Observer<List<NewDeptBean>>() {
            @Override
            public void onChanged(List<NewDeptBean> newDeptBeans) {
                // Marks rows already in the selection before the level is stored and shown.
                initSelection(newDeptBeans);
                catalogContent.push(newDeptBeans);
                wkDeptListAdapter.setNewInstance(newDeptBeans);
            }
        });
    }

    /**
     * Sets the flag on each bean whose id equals any selected entity's object id. It never clears
     * flags, so callers needing a fresh state reset them first, as updateSelection does.
     */
    public void initSelection(List<NewDeptBean> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j =0;j < visibleObjectEntityList.size(); j++){
                if (list.get(i).getId().equals(visibleObjectEntityList.get(j).getObjectId())){
                    list.get(i).setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Replaces the selection, then clears and re-derives flags on the shown rows and on every
     * stacked level, so returning to an older level also reflects the new list. Does nothing
     * before initData has created the adapter, or when the new list is null.
     */
    public void updateSelection(List<VisibleObjectEntity> visibleObjectEntityList){
        if (this.visibleObjectEntityList != null && wkDeptListAdapter != null && visibleObjectEntityList != null){
            this.visibleObjectEntityList = visibleObjectEntityList;
            for (int i = 0; i < wkDeptListAdapter.getData().size(); i++) {
                wkDeptListAdapter.getData().get(i).setSelected(false);
            }
            initSelection(wkDeptListAdapter.getData());
            if (catalogContent != null) {
                for (List<NewDeptBean> level : catalogContent) {
                    for (NewDeptBean bean : level) {
                        bean.setSelected(false);
                    }
                    initSelection(level);
                }
            }
            wkDeptListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Back step: pops one crumb and one level and shows the new top. If nothing is stacked, or
     * popping leaves no crumbs, the host activity is finished. Example: at depth 2, one call shows
     * catalogContent.get(0), and a second call finishes the activity.
     */
    public void popData() {
        if (catalogList == null || catalogList.empty() ||catalogContent== null || catalogContent.isEmpty()){
            if (selectVisibleObjectActivity != null) {
                selectVisibleObjectActivity.finish();
            }
            return;
        }
        catalogList.pop();
        catalogContent.pop();
        if (!catalogList.empty()) {
            rvCatalogAdapter.setList(catalogList);
            if ((catalogContent.size() - 1) >= 0) {
                wkDeptListAdapter.setList(catalogContent.get(catalogContent.size() - 1));
            }

        } else {
            if (selectVisibleObjectActivity != null) {
                selectVisibleObjectActivity.finish();
            }
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_select_visible_dept;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
