/*
 * Lists the departments and units the current user manages. DivisionListsVM loads one mixed list.
 * The observer splits it by dwtype into deptLists and unitLists and drops departments that sit
 * under a listed unit. It then feeds each list to its own RecyclerView and shows that list's
 * heading. Tapping a department opens DivisionManamentActivity and tapping a unit opens
 * ManagementActivity, both with the row's id and abbreviated name under request code 101. A child
 * screen that returns result code 1 triggers a fresh load through the same observer.
 */
package com.telritro.wsdj.ui.tabs.my.division_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityDivisionListsBinding;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.ManagementActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class DivisionListsActivity extends BaseActivity<ActivityDivisionListsBinding, DivisionListsVM> {
    public String DEPT_KEY = "dept_key";
    public String UNIT_KEY = "unit_key";
    /**
     * Id and abbreviated name of the row last tapped, written just before each child screen is
     * started.
     */
    private String deptId;
    private String deptName;
    private DivisionListsAdapter unitListstAdapter;
    private DivisionListsAdapter deptListAdapter;
    /**
     * Backing lists for the click handlers, which read them by adapter position; each must hold
     * the same items in the same order as its adapter.
     */
    private List<NewDeptBean> deptLists = new ArrayList<>();
    private List<NewDeptBean> unitLists = new ArrayList<>();
    private CustomDialog dialog;

    @Override
    public void initData() {
        binding.toolBar.tvTitle.setText(R.string.team_management);
        binding.toolBar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shown until the first answer arrives through listenNewDeptList: a list, or null when the
        // request failed.
        dialog = new CustomDialog(this, "数据加载中");
        dialog.show();
        initAdapter();
        // The answer comes back through listenNewDeptList, which is handled in initViewObservable.
        viewModel.getMyManageDept();
    }

    private void initAdapter() {
        //部门列表
        deptListAdapter = new DivisionListsAdapter();
        binding.rvMyManageGroup.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMyManageGroup.setAdapter(deptListAdapter);
        deptListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is an index into deptLists, so this relies on deptLists being the list
                // last given to deptListAdapter.
                deptId = deptLists.get(position).getId();
                deptName = deptLists.get(position).getAbbrname();
                Intent intent = new Intent(DivisionListsActivity.this,DivisionManamentActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("deptName", deptName);
                // 101 is the request code that onActivityResult checks before reloading.
                startActivityForResult(intent, 101);
            }
        });
        //单位列表
        unitListstAdapter = new DivisionListsAdapter();
        binding.rvMyManageUnit.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMyManageUnit.setAdapter(unitListstAdapter);
        unitListstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Works like the department click, but reads unitLists and opens
                // ManagementActivity.
                deptId = unitLists.get(position).getId();
                deptName = unitLists.get(position).getAbbrname();
                Intent intent = new Intent(DivisionListsActivity.this, ManagementActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("deptName", deptName);
                startActivityForResult(intent, 101);
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.listenNewDeptList.observe(this, new Observer<List<NewDeptBean>>() {
            @Override
            public void onChanged(List<NewDeptBean> newDeptBeans) {
                // With an empty result only the unit heading shows the "none" text, and the
                // adapters drop any earlier rows.
                if (newDeptBeans == null) {
                    // The request failed (the view model showed why): the lists stay as they were.
                } else if (newDeptBeans.size() > 0) {
                    // Both lists are rebuilt from scratch on each non-empty result, so a reload
                    // does not duplicate rows.
                    deptLists.clear();
                    unitLists.clear();
                    for (NewDeptBean deptBean : newDeptBeans) {
                        // A dwtype of 0 marks a department; every other value is treated as a
                        // unit.
                        if (deptBean.getDwtype() == 0) {
                            deptLists.add(deptBean);
                        } else {
                            unitLists.add(deptBean);
                        }
                    }
                    LogUtils.d("我管理的情况 单位 unitLists = " + GsonUtil.toJson(unitLists));
                    LogUtils.d("我管理的情况 部门 deptLists = " + GsonUtil.toJson(deptLists));
                    //从deptList中删除 unitList里已经包含的字段
                    List<NewDeptBean> copyDept = new ArrayList<>();
                    //遍历部门信息
                    for (NewDeptBean deptBean : deptLists) {
                        // Starts as kept and turns false on any matching unit; the loop does not
                        // stop early, which changes nothing but time.
                        boolean keep = true;
                        //遍历单位信息
                        for (NewDeptBean unitBean : unitLists) {
                            //如果部门的idlevel包含单位id，说明部门已存在于单位下面，所以在部门list中删除
                            if (deptBean.getIdlevel().contains(unitBean.getId())) {
                                keep = false;
                            }
                        }
                        if (keep) {
                            copyDept.add(deptBean);
                        }
                    }
                    // deptLists now points to the filtered copy, so the click handler's positions
                    // match the rows given to deptListAdapter just below.
                    deptLists = new ArrayList<>(copyDept);
                    // Sections are only ever made visible here. A reload with fewer entries leaves
                    // an earlier section visible, but each adapter gets its list every time, so a
                    // section emptied by a reload drops its old rows too.
                    if (deptLists.size() > 0) {
                        binding.tvMyManageGroup.setVisibility(View.VISIBLE);
                        binding.rvMyManageGroup.setVisibility(View.VISIBLE);
                    }
                    deptListAdapter.setList(deptLists);
                    if (unitLists.size() > 0) {
                        binding.tvMyManageUnit.setVisibility(View.VISIBLE);
                        binding.rvMyManageUnit.setVisibility(View.VISIBLE);
                    }
                    unitListstAdapter.setList(unitLists);
                } else {
                    // The unit heading doubles as the empty message; the department heading is
                    // left as it is.
                    binding.tvMyManageUnit.setVisibility(View.VISIBLE);
                    binding.tvMyManageUnit.setText("暂无管理单位或部门");
                    deptListAdapter.setList(null);
                    unitListstAdapter.setList(null);
                }
                // The loading dialog from initData is dismissed once an answer, a list or the null
                // of a failure, arrives through this observer.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from a screen started with 101 reloads; any other result leaves the
        // lists as shown.
        if (requestCode == 101 && resultCode == 1) {
            // A reload does not show the loading dialog again.
            viewModel.getMyManageDept();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_division_lists;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
