/*
 * Shows one staff member's owning unit and the list of other units they are linked to, and lets
 * the user add links, remove them by swiping, or change the owning unit. initData reads the member
 * from the starting intent and asks StaffSettingVM for the linked units. The relativeDeptLists
 * observer splits that reply into the owning-unit label and the swipe list, and rebuilds
 * alreadySelectedDeptMap for the picker. Both the add button and the owning-unit row open
 * SelectDeptActivity, and onActivityResult turns its returned id-to-name map into an add or update
 * request. Each result observer reloads on success and dismisses any progress dialog.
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
import com.telritro.wsdj.databinding.ActivityRelativeUnitBinding;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativeDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserAddRelativeDeptListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserDeleteRelativeDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter.StaffRelativeUnitListsAdapter;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.RefreshPresentEnterprise;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RelativeUnitActivity extends BaseActivity<ActivityRelativeUnitBinding, StaffSettingVM> {


    /**
     * Id of the staff member being edited; it is sent with every list, add, delete and update
     * request.
     */
    private String userId;
    private SwipeMenuItem deleteItem;
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener mMenuItemClickListener;
    private StaffRelativeUnitListsAdapter staffRelativeUnitListsAdapter;
    /**
     * Unit id and name from the intent, handed to SelectDeptActivity as deptId and deptName by
     * both pickers.
     */
    private String unitId;
    private String unitName;
    /**
     * Starts as the intent's copy and is replaced whenever the view model publishes fresh member
     * info. The label filter and the delete guard both read it.
     */
    private EntUserInfoBean entUserInfoBean;
    /**
     * The two request codes are what let onActivityResult tell the multi-select add picker from
     * the single-select owning-unit picker.
     */
    private int REQUEST_CODE_SELECT_DEPT = 101;

    private int REQUEST_CODE_SELECT_SS_DEPT = 102;
    /**
     * Read once, when the activity object is created, and reused for every request below.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private List<RelativeDeptBean.DeptBean> relativeDeptLists_change = new ArrayList<>();

    /**
     * Linked units shown in the swipe list, excluding the owning unit. Swipe positions are read
     * against this list.
     */
    List<NewDeptBean> unitLists = new ArrayList<>();


    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText("单位");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(1);
                finish();
            }
        });
        // The starting intent must carry these extras. entUserInfoBean is dereferenced a few lines
        // down, so starting without it fails here.
        entUserInfoBean = (EntUserInfoBean) getIntent().getExtras().getSerializable("entUserInfoBean");
        userId = getIntent().getExtras().getString("userId");
        unitId = getIntent().getExtras().getString("unitId");
        unitName = getIntent().getExtras().getString("unitName");
        LogUtils.d("接受到的数据 userId = " + userId + " unitId = " + unitId + " unitName = " + unitName);
        LogUtils.d("接受到的数据 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
        LogUtils.d("接受到的数据 entUserInfoBean.getDeptname() = " + entUserInfoBean.getDeptname());
        LogUtils.d("接受到的数据 entUserInfoBean.getSsdwname() = " + entUserInfoBean.getSsdwname());
        // Initial label from the intent's bean. The list observer may overwrite it once the unit
        // list arrives.
        binding.tvSsUnit.setText(!TextUtils.isEmpty(entUserInfoBean.getSsdwname()) ? entUserInfoBean.getSsdwname() : "");
        initAdapter();
        viewModel.requestDeptListByEntUserId(userId, Constants.userSelectEnterpriseId, "1", access_token);


        // Multi-select picker for adding links. It receives the ids already linked so they show as
        // selected.
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RelativeUnitActivity.this, SelectDeptActivity.class);
                intent.putExtra("isSelectMulti", true);
                intent.putExtra("deptId", unitId);
                intent.putExtra("deptName", unitName);
                intent.putExtra("isAlreadySelectedDeptMapCanBeCanceled", false);//已经选择的部门是否可以取消
                intent.putExtra("showDeptType", "2");
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("alreadySelectMap", alreadySelectedDeptMap);
                intent.putExtras(bundle1);
                startActivityForResult(intent, REQUEST_CODE_SELECT_DEPT);
            }
        });

        // Single-select picker for changing the owning unit. It sends no already-selected map.
        binding.rlSsUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RelativeUnitActivity.this, SelectDeptActivity.class);
                intent.putExtra("isSelectMulti", false);
                intent.putExtra("deptId", unitId);
                intent.putExtra("deptName", unitName);
                intent.putExtra("showDeptType", "2");
                startActivityForResult(intent, REQUEST_CODE_SELECT_SS_DEPT);
            }
        });
    }

    /**
     * Builds a one-item right swipe menu, a red delete button, and wires its click handler and the
     * list adapter onto rvGlUnit.
     */
    private void initAdapter() {
        //右滑菜单相关
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                deleteItem = new SwipeMenuItem(App.getApp())
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // -1: menu on the right side
                if (direction == -1 && menuPosition == 0) {
                    // Only deleteItem is added to the right menu, so position 0 there is the
                    // delete button. The confirm text names the row's unit.
                    new XPopup.Builder(RelativeUnitActivity.this)
                            .asConfirm("提示", "是否移除关联单位 " + unitLists.get(position).getDeptname() + " ?", "取消", "确认",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The member's deptid is the owning unit, as
                                            // onActivityResult sets it. Removing that unit is
                                            // refused with a toast, and no request is sent.
                                            if (unitLists.get(position).getId().equals(entUserInfoBean.getDeptid())) {
                                                ToastUtils.showShort("本职部门不可移除");
                                                return;
                                            }
                                            UserDeleteRelativeDeptBean userDeleteRelativeDeptBean = new UserDeleteRelativeDeptBean();
                                            userDeleteRelativeDeptBean.setUserid(userId);
                                            userDeleteRelativeDeptBean.setDeptid(unitLists.get(position).getId());
                                            LogUtils.d("删除关联单位 userDeleteRelativeDeptBean = " + GsonUtil.toJson(userDeleteRelativeDeptBean));
                                            viewModel.requestUserDeleteRelativeDept(userDeleteRelativeDeptBean, access_token);
                                        }
                                    }, null, false, R.layout.xpopup_center_confirm)
                            .show();
                }
                // Closes the swiped row whether or not the user goes on to confirm.
                menuBridge.closeMenu();
            }
        };
        binding.rvGlUnit.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvGlUnit.setOnItemMenuClickListener(mMenuItemClickListener);

        staffRelativeUnitListsAdapter = new StaffRelativeUnitListsAdapter();
        binding.rvGlUnit.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGlUnit.setAdapter(staffRelativeUnitListsAdapter);
    }


    /**
     * Registers one observer per view-model result. Add, update and delete each end by
     * re-requesting the unit list and the member's info, so the screen reloads from the server
     * after a change.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.entUserInfoBean.observe(this, new Observer<EntUserInfoBean>() {
            @Override
            public void onChanged(EntUserInfoBean entUserInfoBean1) {
                entUserInfoBean = entUserInfoBean1;
            }
        });

        viewModel.relativeDeptLists.observe(this, new Observer<List<NewDeptBean>>() {
            @Override
            public void onChanged(List<NewDeptBean> newDeptLists) {
                LogUtils.d("关联部门 newDeptLists = " + GsonUtil.toJson(newDeptLists));
                // Both collections are rebuilt from scratch on each reply, so removed links drop
                // out of the list and out of the picker's preselection.
                unitLists.clear();
                alreadySelectedDeptMap.clear();
                for (NewDeptBean newDeptBean : newDeptLists) {
                    // Every returned unit goes into the picker map, including the owning unit
                    // hidden below. The picker therefore shows the owning unit as already selected
                    // too.
                    alreadySelectedDeptMap.put(newDeptBean.getId(), newDeptBean.getAbbrname());
                    if (!TextUtils.isEmpty(entUserInfoBean.getSsdwname())) {
                        // A unit counts as the owning unit when its abbrname equals the member's
                        // ssdwname and its deptname contains it. If ssdwname is "A局", a unit with
                        // abbrname "A局" and deptname "市A局" is hidden and its ssdeptname fills the
                        // label. Any other unit is listed. With an empty ssdwname, every unit is
                        // listed.
                        if (newDeptBean.getAbbrname().equals(entUserInfoBean.getSsdwname()) && newDeptBean.getDeptname().contains(entUserInfoBean.getSsdwname())) {
                            LogUtils.d("隐藏所属单位 " + newDeptBean.getAbbrname());
                            binding.tvSsUnit.setText(newDeptBean.getSsdeptname());
                        } else {
                            unitLists.add(newDeptBean);
                        }
                    } else {
                        unitLists.add(newDeptBean);
                    }

                }
                // The rebuilt unitLists goes to the adapter and the whole list is redrawn.
                staffRelativeUnitListsAdapter.setNewInstance(unitLists);
                staffRelativeUnitListsAdapter.notifyDataSetChanged();
            }
        });

        viewModel.isUpdateEntUserInfoSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("修改所属单位成功");
                    EventBus.getDefault().post(new RefreshPresentEnterprise());
                    viewModel.requestDeptListByEntUserId(userId, Constants.userSelectEnterpriseId, "1", access_token);
                    viewModel.requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
                    // ssdwName was captured in onActivityResult. Storing it on the bean lets the
                    // list filter above treat the new unit as the owning one.
                    entUserInfoBean.setSsdwname(ssdwName);
                    binding.tvSsUnit.setText(ssdwName);
                } else {
                    ToastUtils.showShort("修改所属单位失败");
                }
                // dialog1 is only created in onActivityResult, so this is null until a picker
                // result has been sent.
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });


        viewModel.isUserAddRelativeDeptListsSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("新增关联单位成功");
                    // Add and owning-unit updates post RefreshPresentEnterprise on the default
                    // EventBus. The delete observer below posts nothing.
                    EventBus.getDefault().post(new RefreshPresentEnterprise());
                    viewModel.requestDeptListByEntUserId(userId, Constants.userSelectEnterpriseId, "1", access_token);
                    viewModel.requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
                } else {
                    ToastUtils.showShort("新增关联单位失败");
                }
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });

        viewModel.isUserDeleteRelativeDeptSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("删除关联单位成功");
                    viewModel.requestDeptListByEntUserId(userId, Constants.userSelectEnterpriseId, "1", access_token);
                    viewModel.requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
                } else {
                    ToastUtils.showShort("删除关联单位失败");
                }
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relative_unit;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Ids and abbrnames of all units in the latest list reply, passed to the add picker as
     * alreadySelectMap.
     */
    private HashMap<String, String> alreadySelectedDeptMap = new HashMap<>();

    /**
     * Replaced by the maps each picker returns under "map".
     */
    private HashMap<String, String> selectedDeptMap = new HashMap<>();

    private HashMap<String, String> selectedSsDeptMap = new HashMap<>();

    /**
     * Progress dialog shown while an add or owning-unit update request is pending.
     */
    CustomDialog dialog1;

    /**
     * The back key ends the screen here with result code 1, the same as the toolbar
     * back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only a result code of 1 is acted on; any other code leaves all state as it was. In both
     * branches the returned extras must hold a "map" entry, or the cast and loop fail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == REQUEST_CODE_SELECT_DEPT && resultCode == 1) {

            dialog1 = new CustomDialog(RelativeUnitActivity.this, "数据处理中...");
            dialog1.show();

            Bundle bundle = data.getExtras();
            selectedDeptMap = (HashMap<String, String>) bundle.getSerializable("map");
            List<String> idLists = new ArrayList<>();
            // Only the map's keys, the unit ids, are sent. The names are dropped, and HashMap
            // gives no fixed order for deptidlist.
            for (HashMap.Entry<String, String> entry : selectedDeptMap.entrySet()) {
                idLists.add(entry.getKey());
            }
            UserAddRelativeDeptListsBean userAddRelativeDeptListsBean = new UserAddRelativeDeptListsBean();
            userAddRelativeDeptListsBean.setEntId(Constants.userSelectEnterpriseId);
            userAddRelativeDeptListsBean.setUserid(userId);
            userAddRelativeDeptListsBean.setDeptidlist(idLists);
            LogUtils.d("新增关联单位 userAddRelativeDeptListsBean = " + GsonUtil.toJson(userAddRelativeDeptListsBean));

            viewModel.requestUserAddRelativeDeptlists(userAddRelativeDeptListsBean, access_token);
        }

        if (requestCode == REQUEST_CODE_SELECT_SS_DEPT && resultCode == 1) {

            dialog1 = new CustomDialog(RelativeUnitActivity.this, "数据处理中...");
            dialog1.show();

            Bundle bundle = data.getExtras();
            selectedSsDeptMap = (HashMap<String, String>) bundle.getSerializable("map");
            // The single-select picker is expected to return one entry. If it holds several, the
            // last one iterated wins. If it is empty, ssdwId and ssdwName keep their previous
            // values, which start as "".
            for (HashMap.Entry<String, String> entry : selectedSsDeptMap.entrySet()) {
                ssdwId = entry.getKey();
                ssdwName = entry.getValue();
            }


            LogUtils.d("修改所属单位 ssdwName = " + ssdwName + " ssdwId = " + ssdwId);

            // The new owning unit is stored as the member's deptid, and the whole bean is sent as
            // the update. That same field is what the swipe-delete guard checks.
            entUserInfoBean.setDeptid(ssdwId);
            LogUtils.d("修改所属单位 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));

            viewModel.requestUpdateUserInfo(entUserInfoBean, access_token);
        }
    }

    /**
     * Id and name of the owning unit last chosen. ssdwName is applied to the label only after the
     * update succeeds.
     */
    private String ssdwId = "";
    private String ssdwName = "";
}
