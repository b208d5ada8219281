/*
 * Shows one department's members, lets the user tick people, and hands the ticked set back to the
 * calling screen. onAttach copies launch data from the host activity. initData sets the title,
 * shows a loading dialog, asks the presenter for members, and builds both adapters.
 * returnDeptMember installs the member list and then asks for the department's leaders, and
 * returnDeptLeader copies leader types onto matching members. Row taps and chip taps both edit
 * selectedUserMap, selectedUserMap_imgurl and selectBottomLists together. OK returns
 * selectedUserMap under "map".
 */
package com.telritro.wsdj.select.select_leader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.DeptLeaderInfoItem;
import com.telritro.wsdj.select.select_leader.adapter.SelectBottomAdapter;
import com.telritro.wsdj.select.select_leader.adapter.SelectLeaderAdapter;
import com.telritro.wsdj.select.select_leader.presenter.SelectLeaderContact;
import com.telritro.wsdj.select.select_leader.presenter.SelectLeaderPresenter;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择人员界面
 */
public class SelectLeaderFragment extends BaseFragment<SelectLeaderPresenter> implements SelectLeaderContact.View {
    /**
     * Read once when the fragment object is built, then sent with the member request.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * Replaced wholesale by returnDeptMember. Chip taps and leader matching find entries in it by
     * getTag_id.
     */
    private List<ContactsList> leadersList = new ArrayList<>();

    /**
     * Keys are user ids and values are nicknames. A row tap counts as a repeat only when the
     * stored nickname equals the tapped one.
     */
    private HashMap<String, String> selectedUserMap = new HashMap<>();  //选中了哪些人的  map (要给前边传递回去)
    private HashMap<String, String> selectedUserMap_imgurl = new HashMap<>(); //存放 图片路径 (暂时未用上)
    /**
     * Mirrors selectedUserMap in tap order for the bottom strip. Removing a chip clears the
     * selected state of that user's entry in leadersList.
     */
    private List<SelectBottomBean> selectBottomLists = new ArrayList<>(); //存放 图片路径和名字, userid

    private SelectLeaderAdapter selectLeaderAdapter;
    private SelectLeaderAdapter.OnItemClickListener onItemClickListener;

    @BindView(com.zx.dmxd.R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.rv_bottom)
    RecyclerView rv_bottom;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.tv_select_num) //选择个数
    TextView tv_select_num;

    /**
     * After onAttach this holds the same HashMap object as the activity's field, not a copy.
     */
    private HashMap<String, String> alreadySelectedLeaderMap = new HashMap<>(); //可供参考“已选定的用户”
    private boolean isAlreadySelectedLeaderMapCanBeCanceled = false;//上边alreadySelectedLeaderMap列表中是否可被取消

    private boolean isSingleSelect = false;

    public String deptid;
    public String deptname;
    public String from;

    @BindView(R.id.tv_title_left)
    TextView tv_title_left;

    private SelectBottomAdapter selectBottomAdapter;

    CustomDialog customDialog;

    private SelectLeaderActivity mSelectLeaderActivity;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_leader;
    }

    @Override
    protected SelectLeaderPresenter getPresenter() {
        return new SelectLeaderPresenter(getActivity(), this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //联动了 SelectLeaderActivity
        //接收到数据  Activity 第一时间加载  可传递过来的数据放在Activity 中
        SelectLeaderActivity selectLeaderActivity = (SelectLeaderActivity) context;
        from = selectLeaderActivity.toValue();
        deptid = selectLeaderActivity.deptid;
        deptname = selectLeaderActivity.deptname;
        alreadySelectedLeaderMap = selectLeaderActivity.alreadySelectedLeaderMap;
        isAlreadySelectedLeaderMapCanBeCanceled = selectLeaderActivity.isAlreadySelectedLeaderMapCanBeCanceled;
        LogUtils.d("传递过来的数据 from = "+from + " deptName = "+ deptname + " deptId = "+ deptid + " isAlreadySelectedDeptMapCanBeCanceled = " + isAlreadySelectedLeaderMapCanBeCanceled + " alreadySelectedDeptMap = " + GsonUtil.toJson(alreadySelectedLeaderMap));

    }

    @Override
    public void initData() {
        tv_title_left.setVisibility(View.VISIBLE);
        mSelectLeaderActivity = (SelectLeaderActivity)mActivity.get();
        // An empty deptid shows the enterprise's abbreviated name. Otherwise the title is the
        // department name from the activity.
        if (TextUtils.isEmpty(deptid)) {
            tv_title_left.setText(Constants.userSelectEnterpriseAbbrName);
        } else {
            tv_title_left.setText(deptname);
        }
        // The dialog is dismissed in returnDeptMember after the member list arrives, or at once
        // when no request is sent.
        customDialog = new CustomDialog(getContext(),"数据加载中...");
        customDialog.show();

        //部门
        if (TextUtils.isEmpty(deptid)) {
            //当前单位信息
            if (!"".equals(Constants.userSelectEnterpriseId)) {
                mPresenter.requestDeptMember(access_token, Constants.userSelectEnterpriseId,"0");
            } else {
                customDialog.dismiss();
            }
        } else {
            mPresenter.requestDeptMember(access_token, deptid,"0");
        }
        // returnDeptMember and returnDeptLeader use selectLeaderAdapter, so they rely on this
        // having run before the response is delivered.
        initAdapter();
    }

    /**
     * 初始化列表适配器
     */
    private void initAdapter() {

        //底部列表
        selectBottomAdapter = new SelectBottomAdapter(R.layout.item_contact_bottom_new,selectBottomLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_bottom.setLayoutManager(linearLayoutManager);
        rv_bottom.setAdapter(selectBottomAdapter);

        selectBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping a chip deselects that user. The user's list entry, both maps and the
                // strip are all updated, and the count label follows the strip size.
                SelectBottomBean bean = selectBottomLists.get(position);
                // The id is taken before the list is rebuilt, because the position is no longer
                // valid afterwards.
                String userid = bean.getUserid();
                for (ContactsList contact : leadersList) {
                    if (userid.equals(contact.getTag_id())) {
                        contact.setSelected(false);
                    }
                }
                selectLeaderAdapter.notifyDataSetChanged();

                selectedUserMap_imgurl.remove(userid);
                selectedUserMap.remove(userid);

                // The strip is rebuilt by user id rather than removed by position, so every chip
                // with that id is dropped.
                List<SelectBottomBean> tempLists = new ArrayList<>();
                for (SelectBottomBean bean1 : selectBottomLists){
                    if (!bean1.getUserid().equals(bean.getUserid())){
                        tempLists.add(bean1);
                    }
                }
                selectBottomLists = tempLists;
                // The field and the adapter must hold the same list, because the row listener
                // later appends to the field.
                selectBottomAdapter.setNewInstance(selectBottomLists);
                tv_select_num.setText(""+selectBottomLists.size());
                selectBottomAdapter.notifyDataSetChanged();
                if (selectedUserMap.size() <= 0) {
                    rl_container.setVisibility(View.GONE);
                }

                rv_bottom.scrollToPosition(selectBottomLists.size() - 1);
            }
        });

        // The FROM_TYPE case uses the constructor that also receives from and deptid.
        if (SelectLeaderActivity.FROM_TYPE.equals(from)) {
            selectLeaderAdapter = new SelectLeaderAdapter(
                    com.telritro.wsdj.R.layout.item_leader_select, leadersList, alreadySelectedLeaderMap, isAlreadySelectedLeaderMapCanBeCanceled, from, deptid);

        } else {
            selectLeaderAdapter = new SelectLeaderAdapter(
                    com.telritro.wsdj.R.layout.item_leader_select, leadersList, alreadySelectedLeaderMap, isAlreadySelectedLeaderMapCanBeCanceled);
        }
        rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContact.setAdapter(selectLeaderAdapter);

        onItemClickListener = new SelectLeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClickLeader(ImageView view, String userId, String nickname, String imgUrl) {
                // 从可选中选出已经被选择的
                if (SelectLeaderActivity.FROM_TYPE.equals(from)) {
                    // When preselected users are locked, a tap on one is ignored. For example,
                    // with userId "12" and deptid "7", a key "7_12" contains both and blocks the
                    // tap.
                    if (!isAlreadySelectedLeaderMapCanBeCanceled && alreadySelectedLeaderMap.size() > 0) {
                        for (Map.Entry<String, String> entry : alreadySelectedLeaderMap.entrySet()) {
                            if (entry.getKey().contains(userId) && entry.getKey().contains(deptid)) {
                                return;
                            }
                        }
                    }
                } else {
                    if (!isAlreadySelectedLeaderMapCanBeCanceled && alreadySelectedLeaderMap.size() > 0) {
                        // Outside FROM_TYPE, the user is blocked only if the user id itself is a
                        // key.
                        if (alreadySelectedLeaderMap.containsKey(userId)) { //已选的用户资料
                            return;
                        }
                    }
                }

                //重复的点,取消选择  (点击过的,从背景中去掉,并且selectedUserMap中去掉)

                if (nickname.equals(selectedUserMap.get(userId))){
                    // For a user who is not selected, get returns null, and nickname.equals(null)
                    // is false, so the tap falls through to selection.
                    selectedUserMap.remove(userId);
                    //从底部列表中移除
                    List<SelectBottomBean> tempLists = new ArrayList<>();

                    for (SelectBottomBean bean : selectBottomLists){
                        if (!bean.getUserid().equals(userId)){
                            tempLists.add(bean);
                        }
                    }
                    // The list is copied so that the following setNewInstance gives the adapter
                    // this new list.
                    selectBottomLists = new ArrayList<>(tempLists);

                    //重新绘制列表
                    selectBottomAdapter.setNewInstance(selectBottomLists);
                    selectedUserMap_imgurl.remove(userId);
                    view.setSelected(false);
                    tv_select_num.setText(""+selectBottomLists.size());
                    LogUtils.d("拿到的部门信息数据：  移除部门 deptid = " + userId);
                    LogUtils.d("拿到的部门信息数据： selectedUserMap = " + GsonUtils.toJson(selectedUserMap));

                    if (selectedUserMap.size() <= 0) {
                        rl_container.setVisibility(View.GONE);
                    }
                    setBottomView();
                    // Without this return, the tap that deselected the user would go on and select
                    // the user again.
                    return;
                }

                //单选情况下
                if (isSingleSelect && selectedUserMap.size() > 1) {
                    // The toast text depends on whether from is "selectFzr".
                    if ("selectFzr".equals(from)) {
                        ToastUtils.showShort("只可选择一个负责人");

                    }else {
                        ToastUtils.showShort("只可选择一个联系人");

                    }
                    return;
                }

                // Order of steps: mark the row, record the user, show the strip, then append a
                // chip.
                view.setSelected(true);
                // The nickname stored here is the value that the repeat-tap check compares
                // against.
                selectedUserMap.put(userId, nickname);
                selectedUserMap_imgurl.put(userId, imgUrl); //只是中转
                rl_container.setVisibility(View.VISIBLE);
                setBottomView();

                //添加到底部列表
                SelectBottomBean bean = new SelectBottomBean();
                bean.setNickname(nickname);
                bean.setUserid(userId);
                bean.setImgurl(imgUrl);
                // The chip keeps a reference to the tapped row's image view.
                bean.setIv(view);
                selectBottomLists.add(bean);
                selectBottomAdapter.setNewInstance(selectBottomLists);
                selectBottomAdapter.notifyDataSetChanged();

                tv_select_num.setText(""+selectBottomLists.size());
                rv_bottom.scrollToPosition(selectBottomLists.size() - 1);

            }
        };

        // Row taps reach the listener above only after it is registered with the adapter.
        selectLeaderAdapter.addItemClickListener(onItemClickListener);
        LogUtils.d("获取部门成员 initAdapter ");

    }

    private void setBottomView() {
    }

    /**
     * One handler serves both bound views. Back finishes without setting a result. OK needs at
     * least one selection and then finishes with result code 1 and selectedUserMap under "map".
     */
    @OnClick({R.id.btn_ok,com.zx.dmxd.R.id.ll_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_ok) {
            if (id == com.zx.dmxd.R.id.ll_back) {
                getActivity().finish();
            }
        } else {
            if (selectedUserMap.size() < 1) {
                ToastUtils.showShort("请至少选择一个用户");
                return;
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", selectedUserMap);
            intent .putExtras(bundle);
            getActivity().setResult(1, intent);
            getActivity().finish();
        }
    }

    @Override
    public void showLoading() {
        
    }

    @Override
    public void showContent() {

    }

    @Override
    public void returnDeptMember(BaseBean<List<ContactsList>> list) {
        customDialog.dismiss();
        // The response's list becomes both leadersList and the adapter's data, so flags changed on
        // its items show after a redraw.
        leadersList = list.getData();
        selectLeaderAdapter.setNewInstance(leadersList);
        LogUtils.d("获取部门成员 leadersList "+leadersList.size()+" "+ GsonUtils.toJson(leadersList));

        // The leader request is chained after the member list arrives, so returnDeptLeader always
        // has members to match against.
        if (!"".equals(deptid)) {
            mPresenter.getDeptLeader(deptid);
        }

    }

    @Override
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> object) {
        LogUtils.d("部门领导-- " + JsonUtil.toJson(object));
        if (null != object) {
            DeptLeaderInfo leaderInfo = object.getData();
            if (null != leaderInfo && leaderInfo.size() > 0) {
                // Each member is checked against every leader item, matching tag_id to userid. A
                // member whose leadertype is already "1" keeps it. For example, it stays "1" even
                // when the item says "2".
                for (ContactsList bean : leadersList) {
                    String userId = bean.getTag_id();
                    for (DeptLeaderInfoItem item : leaderInfo) {
                        if (item.getUserid().equals(userId)) { // 领导
                            if (!"1".equals(bean.getLeadertype())) {
                                bean.setLeadertype(item.getLeadertype());
                                LogUtils.d("姓名：" + bean.getNickname() + " 领导类型-- " + bean.getLeadertype());
                            }
                        }
                    }
                }
                selectLeaderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void closeLoading() {

    }
}
