/*
 * Lets the user edit one enterprise staff member's home department and associated departments.
 * initData reads the member and unit from the intent extras, builds the swipe-to-delete list and
 * requests the member's department list. The list observer splits the result into the home
 * department, which is shown on its own row, and the other departments, which fill the list.
 * Removing a department (swipe) or adding some (multi-select picker) sends the complete new
 * department set through requestRelativeDept, while choosing a new home department (single-select
 * picker) sends the edited member through requestUpdateUserInfo. When either request succeeds, the
 * observers post a RefreshPresentEnterprise event and fetch the list and the member details again.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ActivityRelativeDeptBinding;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativeDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter.StaffRelativeDeptListAdapter;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.RefreshPresentEnterprise;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 关联部门界面
 */
public class RelativeDeptActivity extends BaseActivity<ActivityRelativeDeptBinding, StaffSettingVM> {
    /**
     * Starts as the member passed in the intent and is replaced whenever the view model publishes
     * fresh member details; its deptid decides which department counts as the home department.
     */
    private EntUserInfoBean entUserInfoBean;

    private String userId, unitId, unitName;

    private StaffRelativeDeptListAdapter staffRelativeDeptListAdapter;

    /**
     * Request codes that tell onActivityResult which picker returned: this one is the multi-select
     * add flow, the next is the single-select home-department flow.
     */
    private int REQUEST_CODE_SELECT_DEPT = 101;

    private int REQUEST_CODE_SELECT_DEPT_SINGLE = 104;

    /**
     * Id to abbreviated name for every department in the last loaded list, including the home
     * department. It is handed to the multi-select picker as alreadySelectMap, together with
     * isAlreadySelectedDeptMapCanBeCanceled set to false.
     */
    private HashMap<String, String> alreadySelectedDeptMap = new HashMap<>();

    /**
     * Filled from the single-select picker result; onActivityResult uses only its last entry.
     */
    private HashMap<String, String> selectedDeptMapSingle = new HashMap<>();

    /**
     * The picked home department; ssDeptName is written to the bean and the header only after the
     * update succeeds.
     */
    private String ssDeptId = "";
    private String ssDeptName = "";
    /**
     * Home department id from before the latest change request, so the failure branch can put it
     * back.
     */
    private String oldDeptId;

    /**
     * Read once when the activity object is built; every request on this screen reuses this value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * Departments newly picked in the multi-select picker; they are appended after the existing
     * ones when the request body is built.
     */
    private HashMap<String, String> selectedDeptMap = new HashMap<>();

    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItem deleteItem;
    private OnItemMenuClickListener mMenuItemClickListener;

    /**
     * Shared buffer for the request's department list, cleared before every build so no ids are
     * left over from an earlier change.
     */
    private List<RelativeDeptBean.DeptBean> relativeDeptLists_change = new ArrayList<>();

    /**
     * Progress dialog shown before each change request and dismissed by the result observers; each
     * new request replaces the reference.
     */
    CustomDialog dialog1;

    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText("部门");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes with result 1, the same result the back key gives in onKeyDown.
                setResult(1);
                finish();
            }
        });
        // Assumes the starting intent carries extras; if getExtras() returned null, this call
        // would throw.
        entUserInfoBean = (EntUserInfoBean) getIntent().getExtras().getSerializable("entUserInfoBean");
        userId = getIntent().getExtras().getString("userId");
        unitId = getIntent().getExtras().getString("unitId");
        unitName = getIntent().getExtras().getString("unitName");

        // Without a member bean, nothing else is set up: no adapter, no list request and no click
        // listeners.
        if (entUserInfoBean != null) {
            LogUtils.d("接受到的数据 userId = " + userId + " unitId = " + unitId + " unitName = " + unitName);
            LogUtils.d("接受到的数据 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
            LogUtils.d("接受到的数据 entUserInfoBean.getDeptname() = " + entUserInfoBean.getDeptname());
            LogUtils.d("接受到的数据 entUserInfoBean.getSsdwname() = " + entUserInfoBean.getSsdwname());
            // Shows the name from the intent at first; the list observer later replaces it with
            // the home department's getSsdeptname.
            binding.tvSsDept.setText(TextUtils.isEmpty(entUserInfoBean.getDeptname()) ? "" : entUserInfoBean.getDeptname());

            //初始化 Adapter
            initAdapter();

            //请求关联部门列表
            viewModel.requestDeptListByEntUserId(userId, Constants.userSelectEnterpriseId, "", access_token);

            // Tapping the home-department row opens the picker in single mode, rooted at the unit
            // passed in.
            binding.rlSsDept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RelativeDeptActivity.this, SelectDeptActivity.class);
                    intent.putExtra("isSelectMulti", false);
                    intent.putExtra("deptId", unitId);
                    intent.putExtra("deptName", unitName);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_DEPT_SINGLE);
                }
            });
            // The add icon opens the picker in multi mode and passes every department the member
            // already has.
            binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(RelativeDeptActivity.this, SelectDeptActivity.class);
                    intent2.putExtra("isSelectMulti", true);
                    intent2.putExtra("deptId", unitId);
                    intent2.putExtra("deptName", unitName);
                    intent2.putExtra("isAlreadySelectedDeptMapCanBeCanceled", false);
                    intent2.putExtra("showDeptType", "0");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("alreadySelectMap", alreadySelectedDeptMap);
                    intent2.putExtras(bundle);
                    startActivityForResult(intent2, REQUEST_CODE_SELECT_DEPT);
                }
            });
        }

    }

    /**
     * Configures one right-side delete button for each row, the click handling for that button,
     * and the adapter that displays deptLists.
     */
    private void initAdapter() {
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                // 1. MATCH_PARENT 自适应高度，保持和item一样高;
                // 2. 指定具体的高，比如80;
                // 3. WRAP_CONTENT，自身高度，不推荐;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;

                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);

                deleteItem = new SwipeMenuItem(App.getApp()).setBackground(R.drawable.selector_red)
                        .setImage(R.drawable.ic_action_delete)
                        .setText("删除") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity)) // 文字大小。
                        .setWidth(width)
                        .setHeight(height);
                rightMenu.addMenuItem(deleteItem); // 右侧添加一个菜单。

            }
        };
        // position indexes deptLists, the same list the adapter shows, so the home department
        // never has a position here.
        mMenuItemClickListener = (bridge, position) -> {
            int direction = bridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = bridge.getPosition(); // 菜单中的按钮位置。

            // -1 为右侧菜单
            if (direction == -1) {
                // Index 0 is the only button that onCreateMenu adds to the right menu, the delete
                // button.
                if (menuPosition == 0) {
                    //移除部门
                    new XPopup.Builder(RelativeDeptActivity.this).asConfirm("提示", "是否移除关联部门 " + deptLists.get(position).getDeptname() + " ?", "取消", "确认", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Refuses to remove the department whose id matches the member's
                            // current home department.
                            if (deptLists.get(position).getId().equals(entUserInfoBean.getDeptid())) {
                                ToastUtils.showShort("本职部门不可移除");
                                return;
                            }
                            //删除 所选中的 关联部门

                            //调用缓冲 Dialog
                            dialog1 = new CustomDialog(RelativeDeptActivity.this, "数据处理中...");
                            dialog1.show();

                            // Builds the full set that should remain rather than a change list:
                            // every listed department except the tapped one, plus the home
                            // department. For example, list [A, B, C] with home H and B removed
                            // gives [A, C, H]. The name strings are used only in the log lines.
                            relativeDeptLists_change.clear();
                            String allDeptNames = "";
                            String removedDeptNames = "";
                            String keptDeptNames = "";
                            for (NewDeptBean newDeptBean : deptLists) {
                                if (!newDeptBean.getId().equals(deptLists.get(position).getId())) {
                                    relativeDeptLists_change.add(new RelativeDeptBean.DeptBean(newDeptBean.getId()));
                                    keptDeptNames = keptDeptNames + newDeptBean.getAbbrname() + "、";
                                } else {
                                    removedDeptNames = removedDeptNames + newDeptBean.getAbbrname() + "、";
                                }
                                allDeptNames = allDeptNames + newDeptBean.getAbbrname() + "、";
                            }
                            //将本职部门进行增加
                            relativeDeptLists_change.add(new RelativeDeptBean.DeptBean(entUserInfoBean.getDeptid()));

                            RelativeDeptBean relativeDeptBean = new RelativeDeptBean();
                            relativeDeptBean.setDeptlist(relativeDeptLists_change);
                            relativeDeptBean.setUserid(userId);
                            relativeDeptBean.setEntId(Constants.userSelectEnterpriseId);

                            LogUtils.d("修改关联部门 删除 relativeDeptBean = " + GsonUtil.GsonString(relativeDeptBean));
                            LogUtils.d("修改关联部门 删除  所有 " + allDeptNames);
                            LogUtils.d("修改关联部门 删除  删除 " + removedDeptNames);
                            LogUtils.d("修改关联部门 删除  保留 " + keptDeptNames);

                            viewModel.requestRelativeDept(relativeDeptBean, access_token);
                        }
                    }, null, false, R.layout.xpopup_center_confirm).show();

                }
            }

            // Runs on every menu click, so the swipe menu closes at once, before the confirmation
            // popup is answered.
            bridge.closeMenu();
        };

        // 设置菜单创建器。
        binding.rvGlDept.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听。
        binding.rvGlDept.setOnItemMenuClickListener(mMenuItemClickListener);


        // The adapter receives its data later, in the list observer, through setNewInstance.
        staffRelativeDeptListAdapter = new StaffRelativeDeptListAdapter();
        binding.rvGlDept.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGlDept.setAdapter(staffRelativeDeptListAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //员工信息
        viewModel.entUserInfoBean.observe(this, new Observer<EntUserInfoBean>() {
            @Override
            public void onChanged(EntUserInfoBean entUserInfoBean) {
                // Keeps the latest member details so that later home-department checks and updates
                // use the deptid the server returned.
                RelativeDeptActivity.this.entUserInfoBean = entUserInfoBean;
            }
        });

        //关联部门列表
        viewModel.relativeDeptLists.observe(this, new Observer<List<NewDeptBean>>() {
            @Override
            public void onChanged(List<NewDeptBean> newDeptBeans) {
                LogUtils.d("关联部门 newDeptLists = " + GsonUtil.toJson(newDeptBeans));
                // allDeptLists keeps every department, including the home one, and is used to
                // build the add request. deptLists drops the home department and drives the
                // adapter and the swipe positions. For example, [H, A, B] with home H gives
                // deptLists [A, B], while all three go into alreadySelectedDeptMap.
                allDeptLists = new ArrayList<>(newDeptBeans);
                deptLists.clear();
                alreadySelectedDeptMap.clear();
                for (NewDeptBean dept : allDeptLists) {
                    alreadySelectedDeptMap.put(dept.getId(), dept.getAbbrname());
                    //将员工的 所属部门 从 关联部门列表中 剔除
                    if (dept.getId().equals(entUserInfoBean.getDeptid())) {
                        LogUtils.d("隐藏所属部门 " + dept.getAbbrname());
                        binding.tvSsDept.setText(dept.getSsdeptname());
                    } else {
                        deptLists.add(dept);
                    }
                }
                // The adapter is given deptLists itself, the same list object the swipe listener
                // reads by position, so positions line up.
                staffRelativeDeptListAdapter.setNewInstance(deptLists);
                staffRelativeDeptListAdapter.notifyDataSetChanged();
            }
        });


        //修改关联部门是否成功
        viewModel.isRequestRelativeDeptSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success, both lists and the member details are fetched again so the screen
                // shows the server's view; on failure, only the dialog is closed.
                if (aBoolean) {
                    ToastUtils.showShort("修改关联部门成功");
                    EventBus.getDefault().post(new RefreshPresentEnterprise());

                    //请求关联部门列表
                    viewModel.requestDeptListByEntUserId(userId, Constants.userSelectEnterpriseId, "", access_token);
                    //请求员工详情信息
                    viewModel.requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
                }

                // Closed whatever the outcome, because every change path opens the dialog before
                // it sends a request.
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });

        //修改所属部门是否成功
        viewModel.isUpdateEntUserInfoSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("修改所属部门成功");
                    EventBus.getDefault().post(new RefreshPresentEnterprise());

                    //请求关联部门列表
                    viewModel.requestDeptListByEntUserId(userId, Constants.userSelectEnterpriseId, "", access_token);
                    //请求员工详情信息
                    viewModel.requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);

                    // The id was already set on the bean before the request; the name is copied
                    // only now that the server has accepted it.
                    entUserInfoBean.setDeptname(ssDeptName);
                    binding.tvSsDept.setText(ssDeptName);
                } else {
                    // The change was not saved, so the home department goes back to the saved one.
                    entUserInfoBean.setDeptid(oldDeptId);
                }

                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relative_dept;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen with result 1, and the key is reported as not consumed.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        setResult(1);
        finish();
        return false;
    }


    /**
     * Both lists are rebuilt by the relativeDeptLists observer each time the view model publishes
     * a list.
     */
    List<NewDeptBean> allDeptLists = new ArrayList<>();
    List<NewDeptBean> deptLists = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns result code 1 when it delivers a selection; any other code leaves the
        // data unchanged.
        if (requestCode == REQUEST_CODE_SELECT_DEPT && resultCode == 1) {

            //调用缓冲 Dialog
            dialog1 = new CustomDialog(RelativeDeptActivity.this, "数据处理中...");
            dialog1.show();

            // Expects the result intent to carry a serializable "map" of picked department ids to
            // names.
            selectedDeptMap = (HashMap<String, String>) data.getExtras().getSerializable("map");

            relativeDeptLists_change.clear();
            // The request body holds the existing departments, home included, followed by the new
            // picks. For example, [H, A] plus the pick {C} gives [H, A, C].
            if (allDeptLists.size() > 0) {
                for (NewDeptBean newDeptBean : allDeptLists) {
                    relativeDeptLists_change.add(new RelativeDeptBean.DeptBean(newDeptBean.getId()));
                    LogUtils.d("添加部门 原来的关联部门名称 " + newDeptBean.getDeptname());
                }
            }
            //此部分添加的关联部门为 新增的关联部门
            for (Map.Entry<String, String> entry : selectedDeptMap.entrySet()) {
                relativeDeptLists_change.add(new RelativeDeptBean.DeptBean(entry.getKey()));
                LogUtils.d("添加部门 新增的关联部门名称 " + entry.getValue());
            }

            RelativeDeptBean relativeDeptBean = new RelativeDeptBean();
            relativeDeptBean.setDeptlist(relativeDeptLists_change);
            relativeDeptBean.setUserid(userId);
            relativeDeptBean.setEntId(Constants.userSelectEnterpriseId);
            LogUtils.d("修改关联部门 新增 relativeDeptBean = " + GsonUtil.GsonString(relativeDeptBean));
            //请求数据
            viewModel.requestRelativeDept(relativeDeptBean, access_token);
        }

        // Single-select path: the chosen department becomes the member's home department.
        if (requestCode == REQUEST_CODE_SELECT_DEPT_SINGLE && resultCode == 1) {

            //调用缓冲 Dialog
            dialog1 = new CustomDialog(RelativeDeptActivity.this, "数据处理中...");
            dialog1.show();

            selectedDeptMapSingle = (HashMap<String, String>) data.getExtras().getSerializable("map");
            LogUtils.d("修改本职部门  selectedDeptMapSingle = " + GsonUtil.GsonString(selectedDeptMapSingle));
            //遍历 map
            for (Map.Entry<String, String> entry : selectedDeptMapSingle.entrySet()) {
                ssDeptId = entry.getKey();
                ssDeptName = entry.getValue();
            }
            //将选择的 所属部门 赋给entUserInfoBean
            oldDeptId = entUserInfoBean.getDeptid();
            entUserInfoBean.setDeptid(ssDeptId);
            LogUtils.d("修改所属部门 ssDeptName = " + ssDeptName + " ssDeptId = " + ssDeptId);
            LogUtils.d("修改所属部门 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));

            // Sends the whole member bean with the new deptid; the displayed name changes only
            // when the success observer runs.
            viewModel.requestUpdateUserInfo(entUserInfoBean, access_token);
        }
    }
}
