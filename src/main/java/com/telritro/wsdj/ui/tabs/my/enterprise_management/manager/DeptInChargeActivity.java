/*
 * Shows and edits the departments and people placed in the charge of one user inside an
 * enterprise. On creation it reads the enterprise and user from the intent, sets up a list with
 * swipe-to-delete, and asks the presenter for the current assignments. returnDeptInCharge rebuilds
 * the merged, sorted rows and the already-selected maps from each response. Adding goes through a
 * contact picker or a department picker started for a result, and onActivityResult then sends the
 * old and new lists together to the presenter. Deleting asks for confirmation in a popup and sends
 * only the row id, and every successful add or delete starts a fresh query.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter.DeptInChargeAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddDeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DelDeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptInChargeContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptInChargePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 企业管理 - 分管对象
 */
public class DeptInChargeActivity extends BaseNoTitleActivity<DeptInChargePresenter> implements DeptInChargeContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(com.telritro.wsdj.R.id.rv_dept_in_charge)
    SwipeRecyclerView rvDeptInCharge;
    @BindView(com.telritro.wsdj.R.id.tv_nick_name)
    TextView tvNickName;
    /**
     * Id and display name of the user whose assignments are shown. userid goes with every query
     * and add request, and both values are put into alreadySelectedMenberMap on each response.
     */
    private String userid;
    private String nickname;
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener mMenuItemClickListener;
    private SwipeMenuItem deleteItem;
    private DeptInChargeAdapter deptInChargeAdapter;
    /**
     * Request codes that onActivityResult uses to tell a department-picker result from a
     * contact-picker result.
     */
    private int REQUEST_CODE_SELECT_DEPT = 101;
    private int REQUEST_SELECT_CONTACT = 102;
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Last department and user lists received. Each one is replaced only when the response carries
     * it, so if a list is missing from a response the previous contents are used again.
     */
    private List<DeptInChargeBean.WorkBean> workList = new ArrayList<>();//部门信息集合
    private List<DeptInChargeBean.WorkBean> relationuserlist = new ArrayList<>();//用户信息集合
    /**
     * Merged rows handed to the adapter. Department rows get objType "1" and user rows get "0",
     * and the swipe-delete handler indexes this list by row position.
     */
    private List<DeptInChargeBean.WorkAndUserBean> workAndUserList = new ArrayList<>();//部门加用户的集合
    /**
     * Id-to-name maps that the pickers receive as already chosen. Both are rebuilt on every
     * response and start with the enterprise itself and the managed user.
     */
    private HashMap<String, String> alreadySelectedDeptMap = new HashMap<>();
    private HashMap<String, String> selectedDeptMap = new HashMap<>();//返回结果
    private HashMap<String, String> alreadySelectedMenberMap = new HashMap<>();
    private List<ContactsList> selectContactLists = new ArrayList<>();
    private String enterpriseId;//当前企业id
    private String enterpriseName;//当前企业名称
    /**
     * Current department ids and user ids in request form. Add requests start from copies of
     * these, so each request carries the whole assignment set.
     */
    private List<AddDeptInChargeBean.WorklistDTO> worklistDTO = new ArrayList<>();
    private List<AddDeptInChargeBean.RelationuserlistDTO> userlistDTO = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_dept_in_charge;
    }

    @Override
    public void showLoading() {
        // Null after the view bindings are cleared, so loading callbacks that arrive after that
        // point change nothing.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void closeLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showContent() {
    }

    @Override
    protected DeptInChargePresenter getPresenter() {
        return new DeptInChargePresenter(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_dept_in_charge);
        ButterKnife.bind(this);
        tvTitle.setText("分管对象");
        ivBack.setVisibility(View.VISIBLE);
        // 获取传递过来的企业ID信息
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            enterpriseId = getIntent().getStringExtra("deptId");
            enterpriseName = getIntent().getStringExtra("deptName");
        }else {
            enterpriseId = Constants.userSelectEnterpriseId;
            enterpriseName = Constants.userSelectEnterpriseName;
        }
        userid = getIntent().getStringExtra("userid");
        nickname = getIntent().getStringExtra("nickname");
        tvNickName.setText(nickname);
        LogUtils.d("获取的分管部门情况 传递过来的数据 nickname = " + nickname + " userid = " + userid + " enterpriseName = "+ enterpriseName);

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.black));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh runs the same query as the first load, and the results arrive in
                // returnDeptInCharge.
                mPresenter.requestDeptInCharge(enterpriseId, userid, "");
            }
        });
        // Must run before the first query, because returnDeptInCharge calls setList on the adapter
        // created here.
        initadapter();
        mPresenter.requestDeptInCharge(enterpriseId, userid, "");
    }

    //创建菜单：
    private void initadapter() {
        swipeMenuCreator = new SwipeMenuCreator() {//创建左右菜单
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // Menu width in pixels, converted from the dp_60 dimension.
                int width = getResources().getDimensionPixelSize(com.telritro.wsdj.R.dimen.dp_60);

                // Each row gets exactly one item, and it sits on the right side, so right-side
                // menu position 0 can only be this delete button.
                deleteItem = new SwipeMenuItem(App.getApp())//右侧删除按钮
                        .setBackground(com.telritro.wsdj.R.drawable.selector_red)
                        .setImage(com.telritro.wsdj.R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(com.telritro.wsdj.R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);

            }
        };
        mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // 菜单在Item中的Position：
                int menuPosition = menuBridge.getPosition();
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {// 如果是删除：position=0
                    // position indexes workAndUserList, which is the sorted list last given to the
                    // adapter, so the chosen row matches its data.
                    DeptInChargeBean.WorkAndUserBean workAndUserBean = workAndUserList.get(position);
                    String msg = "";
                    // objType "0" marks a user row, which is labelled by nickname. Any other value
                    // is a department row, labelled by department name.
                    if ("0".equals(workAndUserBean.getObjType())) {
                        msg = workAndUserBean.getNickname();
                    }else {
                        msg = workAndUserBean.getDeptname();
                    }
                    new XPopup.Builder(DeptInChargeActivity.this)
                            .asConfirm("是否移除分管对象" + msg + "?", "", "取消",
                                    "确认", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Only the assignment id of the row is sent. The list
                                            // is reloaded in returnDeleteDeptInCharge after the
                                            // server replies.
                                            mPresenter.requestDeleteDeptInCharge(new DelDeptInChargeBean(workAndUserBean.getId()));
                                        }
                                    }, null, false, com.telritro.wsdj.R.layout.xpopup_center_confirm).show();
                }
                // Runs on every menu click and does not wait for the popup, so the row closes
                // whether or not the removal is confirmed.
                menuBridge.closeMenu();
            }
        };

        rvDeptInCharge.setSwipeMenuCreator(swipeMenuCreator); //使用自己创建的menu菜单
        //设置栏目滑动菜单的点击事件
        rvDeptInCharge.setOnItemMenuClickListener(mMenuItemClickListener);
        deptInChargeAdapter = new DeptInChargeAdapter(com.telritro.wsdj.R.layout.item_dept_in_charge,workAndUserList);
        rvDeptInCharge.setLayoutManager(new LinearLayoutManager(DeptInChargeActivity.this));
        rvDeptInCharge.setAdapter(deptInChargeAdapter);
    }

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.iv_add_dept_in_charge})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.telritro.wsdj.R.id.iv_add_dept_in_charge) {
            showCreate(view);
        } else if (id == R.id.ll_back) {
            finish();
        }
    }

    private void showCreate(View view) {
        // Popup entries are handled by index: 0 opens the contact picker and 1 opens the
        // department picker.
        String[] workTypeList = new String[]{"添加人员", "添加部门"};
        new XPopup.Builder(this)
                .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .asAttachList(workTypeList, new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        //选择人员
                                        Intent intent = new Intent(DeptInChargeActivity.this, SelectContactActivity.class);
                                        intent.putExtra("isSingleSelect", false);
                                        intent.putExtra("type", "dept_in_charge");
                                        intent.putExtra("deptId", enterpriseId);
                                        intent.putExtra("deptName", enterpriseName);
                                        //已选中的人员集合
                                        Bundle bundle = new Bundle();
                                        // Passes the current member map so the contact picker
                                        // knows who is already assigned, including the managed
                                        // user.
                                        bundle.putSerializable("alreadySelectMap", alreadySelectedMenberMap);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, REQUEST_SELECT_CONTACT);
                                        break;
                                    case 1:
                                        intent = new Intent(DeptInChargeActivity.this, SelectDeptActivity.class);
                                        intent.putExtra("isSelectMulti", true);
                                        intent.putExtra("deptId", enterpriseId);
                                        intent.putExtra("deptName", enterpriseName);
                                        intent.putExtra("isAlreadySelectedDeptMapCanBeCanceled", false);
                                        //选中的部门集合
                                        bundle = new Bundle();
                                        // Passes the current department map, which also holds the
                                        // enterprise itself, so the picker knows which departments
                                        // are already assigned.
                                        bundle.putSerializable("alreadySelectMap", alreadySelectedDeptMap);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, REQUEST_CODE_SELECT_DEPT);
                                        break;
                                }
                            }
                        }).show();
    }

    //接收数据
    @Override
    public void returnDeptInCharge(BaseBean<DeptInChargeBean> baseBean) {
        LogUtils.d("分管部门情况 查询 baseBean = " + GsonUtil.toJson(baseBean));
        // All derived state is cleared first, so no rows or ids from the previous response remain.
        workAndUserList.clear();
        alreadySelectedDeptMap.clear();
        alreadySelectedMenberMap.clear();
        worklistDTO.clear();
        userlistDTO.clear();
        // These seeds are added again on every response, so the enterprise and the managed user
        // always show as already selected in the pickers.
        alreadySelectedDeptMap.put(enterpriseId, enterpriseName);
        alreadySelectedMenberMap.put(userid, nickname);
        // With null data, the list is left empty and only the two seed entries remain in the maps.
        if (baseBean.getData()!=null) {
            if (baseBean.getData().getWorklist() != null) {
                // Copies are taken, so later edits to the local lists leave the response object
                // unchanged.
                workList = new ArrayList<>(baseBean.getData().getWorklist());
            }
            if (baseBean.getData().getRelationuserlist() != null) {
                relationuserlist = new ArrayList<>(baseBean.getData().getRelationuserlist());
            }
            // 部门
            for (DeptInChargeBean.WorkBean workBean : workList) {
                // Each department is recorded three times: in the picker map, in the request-form
                // list, and as a display row of type "1".
                alreadySelectedDeptMap.put(workBean.getDeptid(), workBean.getDeptname());
                worklistDTO.add(new AddDeptInChargeBean.WorklistDTO(workBean.getDeptid()));
                DeptInChargeBean.WorkAndUserBean workAndUserBean = new DeptInChargeBean.WorkAndUserBean();
                workAndUserBean.setId(workBean.getId());
                workAndUserBean.setDeptid(workBean.getDeptid());
                workAndUserBean.setDeptname(workBean.getDeptname());
                workAndUserBean.setObjType("1");
                workAndUserList.add(workAndUserBean);
            }
            // 人员
            for (DeptInChargeBean.WorkBean workBean : relationuserlist) {
                // Users are recorded the same way, keyed by userid, and become display rows of
                // type "0" that also carry the avatar url.
                alreadySelectedMenberMap.put(workBean.getUserid(), workBean.getNickname());
                userlistDTO.add(new AddDeptInChargeBean.RelationuserlistDTO(workBean.getUserid()));
                DeptInChargeBean.WorkAndUserBean workAndUserBean = new DeptInChargeBean.WorkAndUserBean();
                workAndUserBean.setId(workBean.getId());
                workAndUserBean.setUserid(workBean.getUserid());
                workAndUserBean.setNickname(workBean.getNickname());
                workAndUserBean.setImgurl(workBean.getImgurl());
                workAndUserBean.setObjType("0");
                workAndUserList.add(workAndUserBean);
            }
        }
        // Orders the mixed rows using WorkAndUserBean's own comparison. The delete handler depends
        // on this final order when it maps a position to a row.
        Collections.sort(workAndUserList);
        LogUtils.d("workAndUserList = " + GsonUtil.toJson(workAndUserList));
        deptInChargeAdapter.setList(workAndUserList);
    }

    //接收返回结果 删除结果
    @Override
    public void returnDeleteDeptInCharge(BaseBean baseBean) {
        LogUtils.d("分管部门情况 删除 baseBean = " + GsonUtil.toJson(baseBean));
        // On success the whole list is queried again rather than the row being removed locally, so
        // the maps and request lists stay in step with the server.
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("移除成功");
            // 重新刷新列表
            mPresenter.requestDeptInCharge(enterpriseId, userid, "");
        } else {
            // On failure the server's message is shown and the current list is kept.
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    //添加结果
    @Override
    public void returnAddDeptInCharge(BaseBean baseBean) {
        LogUtils.d("分管部门情况 新增 baseBean = " + GsonUtil.toJson(baseBean));
        // Same flow as delete: a success reloads everything, and a failure only shows the message.
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("新增成功");
            // 重新刷新列表
            mPresenter.requestDeptInCharge(enterpriseId, userid, "");
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    //选择关联的部门或人员时回传信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The department picker reports success with result code 1 and returns its choice as an
        // id-to-name map under "map".
        if (requestCode == REQUEST_CODE_SELECT_DEPT && resultCode == 1) {
            selectedDeptMap= (HashMap<String, String>) data.getExtras().getSerializable("map");
            // For example, if A and B are assigned and the picker returns {C}, the request sends
            // [A, B, C], and the user list is sent unchanged.
            List<AddDeptInChargeBean.WorklistDTO> worklist = new ArrayList<>(worklistDTO);
            for (Map.Entry<String, String> entry : selectedDeptMap.entrySet()) {
                // Appended to a copy of the existing department ids, so the request carries both
                // the old and the new departments and a refused add leaves worklistDTO unchanged.
                worklist.add(new AddDeptInChargeBean.WorklistDTO(entry.getKey()));
            }
            AddDeptInChargeBean addDeptInChargeBean = new AddDeptInChargeBean();
            addDeptInChargeBean.setUserid(userid);
            // The managed user and the enterprise id identify whose assignment set the request
            // replaces or extends.
            addDeptInChargeBean.setDeptid(enterpriseId);
            addDeptInChargeBean.setWorklist(worklist);
            addDeptInChargeBean.setRelationuserlist(userlistDTO);
            LogUtils.d("添加关联部门 addDeptInChargeBean = " + GsonUtil.toJson(addDeptInChargeBean));
            mPresenter.requestAddDeptInCharge(addDeptInChargeBean);
        }
        // The contact picker reports success with code 123. Its selections are read from the
        // ContactSingle singleton, not from the returned intent.
        if (requestCode == REQUEST_SELECT_CONTACT && resultCode == 123) {
            // 接收选择返回结果：
            selectContactLists = ContactSingle.INSTANCE.getSelects();
            // Existing user ids plus each picked contact's tag_id, which is used as the user id.
            // The department list is sent unchanged.
            List<AddDeptInChargeBean.RelationuserlistDTO> userlist = new ArrayList<>(userlistDTO);
            for (ContactsList contactsList : selectContactLists) {
                userlist.add(new AddDeptInChargeBean.RelationuserlistDTO(contactsList.getTag_id()));
            }
            AddDeptInChargeBean addDeptInChargeBean = new AddDeptInChargeBean();
            addDeptInChargeBean.setUserid(userid);
            addDeptInChargeBean.setDeptid(enterpriseId);
            addDeptInChargeBean.setWorklist(worklistDTO);
            addDeptInChargeBean.setRelationuserlist(userlist);
            LogUtils.d("添加关联人员 addDeptInChargeBean = " + GsonUtil.toJson(addDeptInChargeBean));
            mPresenter.requestAddDeptInCharge(addDeptInChargeBean);
        }
    }
}
