/*
 * Collects filter criteria for a user-group search and hands them back to the calling screen as a
 * serialized UserGroupSearchBean with result code 1. The criteria are departments, creators,
 * checked group types, a date range, a keyword and a flag for departed creators. onCreate seeds
 * the department list from the intent, builds the three grids, wires the click handlers and then
 * loads the group types from the server. Department and creator picks return through
 * onActivityResult, which adds them to a display list and to an "already selected" map; that map
 * is passed back to the picker as "alreadySelectMap" on the next open. Dates come from a picker
 * dialog that keeps the last accepted values, so a pick that breaks the start/end order is rolled
 * back.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.search;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.databinding.ActivitySearchUserGroupBinding;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * 描述：搜索用户组页面
 */
public class SearchUserGroupActivity extends BaseNoTitleActivity {
    /**
     * Set by DataBindingUtil in onCreate; every view access in the class goes through it.
     */
    private ActivitySearchUserGroupBinding binding;

    /**
     * Read once when the activity is constructed and used only for the group-type request.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Stays null when the intent has no non-empty "deptId"; it also becomes the entid of the
     * search bean.
     */
    private String deptId;
    private String deptName;

    /**
     * The department picker result is accepted only with result code 1, and the creator picker
     * result only with 123.
     */
    private int REQUEST_CODE_SELECT_DEPT = 101;
    private int REQUEST_CODE_SELECT_CREATER = 102;
    private SearchDeptAdapter searchDeptAdapter;
    /**
     * Kept in step with alreadySelectedDeptMap: items added or deleted here are also put into or
     * removed from the map under the same id.
     */
    private List<SelectDeptBean> selectDeptLists = new ArrayList<>();
    private HashMap<String, String> alreadySelectedDeptMap = new HashMap<>();
    /**
     * Replaced wholesale by the "map" extra of each department picker result.
     */
    private HashMap<String, String> selectedDeptMap = new HashMap<>();
    private SearchTypeAdapter searchTypeAdapter;
    /**
     * Filled by requestResourceType; each item's isCheck flag is flipped by taps and read when the
     * search is built.
     */
    private List<DeptTypeBean> deptTypeLists = new ArrayList<>();
    public TimePickerView pvTime;
    private SearchCreaterAdapter searchCreaterAdapter;
    /**
     * Keyed by contact tag_id with the nickname as value; the map keys become the creator id list
     * of the search.
     */
    private HashMap<String, String> alreadySelectedCreaterMap = new HashMap<>();
    private List<ContactsList> selectedCreaterLists = new ArrayList<>();

    /**
     * startTime and endTime hold the latest picked millis, with 0 meaning not picked. startTime2
     * and endTime2 hold the last accepted values, which are used for rollback and as the picker's
     * default date.
     */
    private long startTime;
    private long startTime2;
    private long endTime;
    private long endTime2;
    /**
     * Mirrors the selected state of the departed-owner icon and decides adminflag in the search
     * bean.
     */
    private boolean ivIsOwnerDimission = false;
    private UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user_group);
        binding = DataBindingUtil.setContentView(SearchUserGroupActivity.this, R.layout.activity_search_user_group);
        // The extras are taken only when non-empty; otherwise the fields keep their null defaults.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))){
            deptId = getIntent().getStringExtra("deptId");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptName"))){
            deptName = getIntent().getStringExtra("deptName");
        }
        // The incoming department is always the first list entry. With neither extra present, that
        // entry and its map key are null.
        selectDeptLists.add(new SelectDeptBean(deptId,deptName));
        alreadySelectedDeptMap.put(deptId,deptName);
        binding.toolbar.tvTitle.setText("搜索用户组");

        initAdapter();
        initView();
        // Loads the type grid; until this request succeeds, deptTypeLists stays empty and no type
        // can be checked.
        requestResourceType(access_token, deptId, "1" , "2");
    }

    private void initView() {
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择部门
        binding.ivSelectDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the multi-select department picker rooted at the incoming department. It
                // passes the current selection map so the result under code 101 can be merged in
                // onActivityResult.
                Intent intent = new Intent(SearchUserGroupActivity.this, SelectDeptActivity.class);
                intent.putExtra("isSelectMulti", true);
                intent.putExtra("deptId", deptId);
                intent.putExtra("deptName", deptName);
                intent.putExtra("isAlreadySelectedDeptMapCanBeCanceled", false);
                intent.putExtra("showDeptType", "0");
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", alreadySelectedDeptMap);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_SELECT_DEPT);
            }
        });
        //选择开始时间
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate("选择开始日期", true);
            }
        });
        //选择结束时间
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate("选择结束日期", false);
            }
        });
        //选择创建者
        binding.ivSelectCrreater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears a shared static flag before the contact picker opens.
                ConstantUtil.createGroup = false;
                Intent intent = new Intent(SearchUserGroupActivity.this, SelectContactActivity.class);
                // The creator picker is rooted at the selected enterprise from the global
                // Constants, not at this screen's department.
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", alreadySelectedCreaterMap);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_SELECT_CREATER);
            }
        });
        //选择创建者的离职状态
        binding.lnIsOwnerDimission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsOwnerDimission();
            }
        });
        //点击搜索
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the search bean from the current screen state, then finishes; the screen
                // performs no query itself.
                Intent intent = new Intent();
                //公司id
                userGroupSearchBean.setEntid(deptId);
                //搜索类型
                userGroupSearchBean.setFiltertype("2");
                //部门信息
                List<String> deptids = new ArrayList<>();
                // Sends every listed department, including the seeded one unless it was deleted.
                for (SelectDeptBean bean : selectDeptLists) {
                    deptids.add(bean.getDeptId());
                }
                userGroupSearchBean.setDeptidlist(deptids);
                //创建者信息
                List<String> creaters = new ArrayList<>();
                // Taken from a HashMap, so the order of creator ids follows the map's iteration
                // order, not the order in which they were picked.
                for (Map.Entry<String, String> entry : alreadySelectedCreaterMap.entrySet()) {
                    creaters.add(entry.getKey());
                }
                userGroupSearchBean.setIuseridlist(creaters);
                //类型
                List<String> grouptypelist = new ArrayList<>();
                // Only types whose isCheck flag is true are sent; with none checked the list is
                // empty.
                for (DeptTypeBean deptTypeBean : deptTypeLists) {
                    if (deptTypeBean.isCheck()){
                        grouptypelist.add(deptTypeBean.getTypecode());
                    }
                }
                userGroupSearchBean.setGrouptypelist(grouptypelist);
                //开始时间
                if (!TextUtils.isEmpty(TimeUtils.millis2String(startTime)) && !TextUtils.isEmpty(TimeUtils.millis2String(endTime)) && !TimeUtils.millis2String(startTime).contains("1970-01-01") && !TimeUtils.millis2String(endTime).contains("1970-01-01")){
                    userGroupSearchBean.setStarttime(TimeUtils.millis2String(startTime));
                    userGroupSearchBean.setEndtime(TimeUtils.millis2String(endTime));
                }
                //查询的关键字
                if (!TextUtils.isEmpty(binding.etInput.getText().toString())){
                    userGroupSearchBean.setQuerystr(binding.etInput.getText().toString());
                }
                //查询时是否包含组织已离职的创建者
                userGroupSearchBean.setAdminflag(ivIsOwnerDimission ? "2" : "");

                Bundle bundle = new Bundle();
                bundle.putSerializable("userGroupSearchBean", userGroupSearchBean);
                LogUtils.d("搜索参数 userGroupSearchBean = " + GsonUtil.toJson(userGroupSearchBean));
                intent.putExtras(bundle);
                // Returns the bean under "userGroupSearchBean" with result code 1, and finish
                // hands control back to the caller.
                setResult(1, intent);
                finish();
            }
        });
    }

    //设置选择创建者的离职状态 是否被选中  选中后返回的参数为"2" 不选中则为空 存入到userGroupSearchBean内
    private void setIsOwnerDimission() {
        // The view's selected state is the source of truth for the toggle; the boolean field is
        // updated alongside it.
        if (binding.ivIsOwnerDimission.isSelected()) {
            binding.ivIsOwnerDimission.setSelected(false);
            ivIsOwnerDimission = false;
            // Context.getColor(int) exists from API 23, so on older versions the text keeps
            // whatever color it had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvIsOwnerDimission.setTextColor(getColor(R.color.gray));
            }
            binding.ivIsOwnerDimission.setImageDrawable(getDrawable(R.mipmap.icon_is_owner_dimission_not_checked));
        } else {
            binding.ivIsOwnerDimission.setSelected(true);
            ivIsOwnerDimission = true;
            binding.tvIsOwnerDimission.setTextColor(Color.parseColor("#166de0"));
            binding.ivIsOwnerDimission.setImageDrawable(getDrawable(R.mipmap.icon_is_owner_dimission_checked));
        }
    }

    private void initAdapter() {
        //部门
        binding.rvDept.setLayoutManager(new GridLayoutManager(this, 3));
        searchDeptAdapter = new SearchDeptAdapter();
        binding.rvDept.setAdapter(searchDeptAdapter);
        searchDeptAdapter.setNewInstance(selectDeptLists);

        // Registers the delete icon so the child-click listener fires for it.
        searchDeptAdapter.addChildClickViewIds(R.id.iv_delete);
        searchDeptAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The id and name are read before removal because the position is no longer
                    // valid afterwards. Removing the id from the map as well keeps it out of the
                    // next picker call.
                    String deptid = selectDeptLists.get(position).getDeptId();
                    String deptname = selectDeptLists.get(position).getDeptName();
                    selectDeptLists.remove(position);
                    alreadySelectedDeptMap.remove(deptid);
                    searchDeptAdapter.setNewInstance(selectDeptLists);
                    searchDeptAdapter.notifyDataSetChanged();
                    LogUtils.d("移除选择的部门 name = " + deptname);

                }
            }
        });
        //类型
        binding.rvType.setLayoutManager(new GridLayoutManager(this, 3));
        // Created over the still-empty type list; the network callback refills the same list and
        // notifies.
        searchTypeAdapter = new SearchTypeAdapter(deptTypeLists);
        binding.rvType.setAdapter(searchTypeAdapter);
        searchTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Flips the check flag in place. Nothing else changes until the search button
                // reads these flags.
                DeptTypeBean deptTypeBean = deptTypeLists.get(i);
                if (deptTypeBean.isCheck()){
                    deptTypeBean.setCheck(false);
                }else {
                    deptTypeBean.setCheck(true);
                }
            }
        });
        //创建者
        searchCreaterAdapter = new SearchCreaterAdapter(selectedCreaterLists);
        binding.rvCreater.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rvCreater.setAdapter(searchCreaterAdapter);

        searchCreaterAdapter.addChildClickViewIds(R.id.iv_delete_user);
        searchCreaterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_delete_user) {
                    // Holds the contact's tag_id, which is the key of alreadySelectedCreaterMap,
                    // so the matching map entry is removed.
                    String creatername = selectedCreaterLists.get(position).getTag_id();
                    selectedCreaterLists.remove(position);
                    alreadySelectedCreaterMap.remove(creatername);
                    searchCreaterAdapter.setNewInstance(selectedCreaterLists);
                    searchCreaterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //选择时间
    public void selectDate(String title, boolean type) {
        // type true edits the start date, false the end date; the anonymous listener captures it
        // as start.
        boolean start = type;
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the earliest selectable day is 1 January 1991. The
        // latest is the current moment, set below.
        startDate.set(1991, 0, 1);
        // Default date: the start picker opens on the last accepted start. Otherwise the picker
        // opens on the last accepted end if there is one, and this includes a start pick with no
        // start yet: with startTime2 = 0 and endTime2 = 10 March, the start picker opens on 10
        // March. With neither set it opens on today.
        if (start && startTime2 != 0) {
            selectedDate.setTime(new Date(startTime2));
        } else if (endTime2 != 0) {
            selectedDate.setTime(new Date(endTime2));
        }

        Calendar endDate = Calendar.getInstance();

        // A new picker is built on every open and replaces pvTime.
        pvTime = new TimePickerBuilder(SearchUserGroupActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pick is written to startTime first and then checked against a chosen end.
                // With the end at 10 March and a start pick of 12 March, a toast shows and
                // startTime reverts to startTime2 (0 if nothing was accepted), while the label
                // stays unchanged.
                if (start) {
                    startTime = date.getTime();
                    Logger.d("时间 startTime" + startTime);
                    if (endTime != 0) {
                        if (startTime > endTime) {
                            ToastUtils.showShort("开始时间不能大于结束时间");
                            startTime = startTime2;
                        } else {
                            startTime2 = date.getTime();
                            binding.tvStartTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, startTime));
                        }
                    } else {
                        startTime2 = date.getTime();
                        binding.tvStartTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, startTime));
                    }
                } else {
                    // Mirror of the start branch. An end pick earlier than a chosen start is
                    // toasted and reverted to endTime2; otherwise it is accepted and shown.
                    endTime = date.getTime();
                    Logger.d("时间 endTime" + endTime);
                    if (startTime != 0) {
                        if (endTime < startTime) {
                            ToastUtils.showShort("结束时间不能小于开始时间");
                            endTime = endTime2;
                        } else {
                            endTime2 = date.getTime();
                            binding.tvEndTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, endTime));
                        }
                    } else {
                        endTime2 = date.getTime();
                        binding.tvEndTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, endTime));
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("确定") // 确认按钮文字
                .setContentTextSize(18) // 滚轮文字大小
                .setTitleSize(18) // 标题文字大小
                .setTitleText(title) // 标题文字
                .setOutSideCancelable(true) // 点击屏幕以外的地方时可取消
                .isCyclic(true) //可循环滚动
                .setTitleColor(Color.BLACK)// 标题文字颜色
                .setSubmitColor(Color.BLUE) // 确定按钮文字颜色
                .setCancelColor(Color.BLUE)// 取消按钮文字颜色
                .setRangDate(startDate, endDate) // 起始终止年月日设定
                .setDate(selectedDate) // 默认选中的日期
                .isCenterLabel(false) // 是否显示标签
                .isDialog(true) // 是否显示为对话框样式
                .setGravity(Gravity.CENTER)
                .build();

        // Restyles the dialog as a full-width sheet at the bottom with a slide animation and a 0.3
        // dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * 请求类型
     */
    public void requestResourceType(String token, String entid, String achildnode, String grouptypelist) {
        // When offline, the method posts a NetworkChangeEvent(false) and returns without a
        // request, so the type grid stays empty.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        Observable<Response<BaseBean<List<DeptTypeBean>>>> observable = new ZxUserresourceServerManager().requestResourceType(token, entid, achildnode, grouptypelist);
        observable.subscribe(new Subscriber<Response<BaseBean<List<DeptTypeBean>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the type grid keeps its previous contents.
                LogUtils.d("requestResourceType onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<DeptTypeBean>>> baseBeanResponse) {
                LogUtils.d("requestResourceType  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                // The update needs both HTTP 200 and a body. A body whose own code is not 200
                // shows its message as a toast, and any other HTTP status is only logged.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null) {
                    if (baseBeanResponse.body().getCode() == 200) {
                        // Clears and refills the same list object the adapter holds, with every
                        // type unchecked, so a reload drops earlier checks.
                        deptTypeLists.clear();
                        List<DeptTypeBean> data = baseBeanResponse.body().getData();
                        for (DeptTypeBean datum : data) {
                            datum.setCheck(false);
                            deptTypeLists.add(datum);
                        }
                        searchTypeAdapter.setNewInstance(deptTypeLists);
                        searchTypeAdapter.notifyDataSetChanged();
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort(baseBeanResponse.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择的部门
        if (requestCode == REQUEST_CODE_SELECT_DEPT && resultCode == 1) {
            Bundle bundle = data.getExtras();
            selectedDeptMap = (HashMap<String, String>) bundle.getSerializable("map");
            for (Map.Entry<String, String> entry : selectedDeptMap.entrySet()) {
                selectDeptLists.add(new SelectDeptBean(entry.getKey(),entry.getValue()));
                alreadySelectedDeptMap.put(entry.getKey(), entry.getValue());
                LogUtils.d("选择的部门 id = " + entry.getKey() + " name = " + entry.getValue());
            }
            LogUtils.d("选择的部门 selectDeptLists = " + selectDeptLists);
            searchDeptAdapter.setNewInstance(selectDeptLists);
            searchDeptAdapter.notifyDataSetChanged();
        }

        //     创建者
        if (requestCode == REQUEST_CODE_SELECT_CREATER && resultCode == 123) {
            // Appends the picker's selection from ContactSingle, then writes every list entry into
            // the map. Entries added earlier are simply rewritten, and repeated picks appear twice
            // in the grid but once in the map.
            selectedCreaterLists.addAll(ContactSingle.INSTANCE.getSelects());
            for (ContactsList contactsList : selectedCreaterLists) {
                alreadySelectedCreaterMap.put(contactsList.getTag_id(), contactsList.getNickname());
            }
            searchCreaterAdapter.setNewInstance(selectedCreaterLists);
            searchCreaterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        // Same layout that onCreate sets.
        return R.layout.activity_search_user_group;
    }


}
