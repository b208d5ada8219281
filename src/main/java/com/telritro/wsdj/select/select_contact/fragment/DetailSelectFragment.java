/*
 * Shows one department level of a contact picker and lets the user select people into the host
 * SelectContactActivity's selection. The department id, title and depth are read from the shared
 * DataSave holder, and the presenter is asked for that department's members. resultContactsList
 * then marks rows that are already selected. Tapping a user row adds or removes that user in the
 * activity and posts an EventBus event saying whether every row here is now selected. Tapping a
 * department row writes the child's values into DataSave and pushes a new instance of this
 * fragment. EventBus handlers keep the rows in step with removals from the bottom list, clear-all
 * requests and child levels reporting their state.
 */
package com.telritro.wsdj.select.select_contact.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.contact.SelectContactEvent;
import com.telritro.wsdj.event.contact.UpdateContactEvent;
import com.telritro.wsdj.model.DataSave;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.DeptLeaderInfoItem;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.SelectOnItemClickListener;
import com.telritro.wsdj.select.select_contact.adapter.ContactDetailSelectAdapter;
import com.telritro.wsdj.select.select_contact.presenter.SelectContract;
import com.telritro.wsdj.select.select_contact.presenter.SelectPresenter;
import com.orhanobut.logger.Logger;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 选择联系人-子界面
 */
public class DetailSelectFragment extends BaseFragment<SelectPresenter> implements SelectContract.SelectContractView {
    @BindView(R.id.fl_menu)
    FrameLayout flMenu;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;


    /**
     * Adapter created in initData over contactsLists; the click positions it reports are used as
     * indexes into contactsLists.
     */
    private ContactDetailSelectAdapter contactAdapter;
    /**
     * Row most recently handled by onImageSelectListener.
     */
    private ContactsList contactsList;
    /**
     * Rows for the current department; resultContactsList replaces this with the server data.
     */
    private List<ContactsList> contactsLists = new ArrayList<>();
    // 是否全选
    private boolean isCheck = false;
    /**
     * Member lists from getUserList, stored under hashCode.
     */
    private SparseArray<List<ContactsList>> sparseDepLists = new SparseArray<>();
    private int hashCode;//SparseArray 的 key
    /**
     * Department id from DataSave; it stays empty until getList finds a non-null id, and while it
     * is empty resultContactsList skips the leader request.
     */
    private String id = "";
    /**
     * Depth of this level; a depth above 1 reports changes with UpdateContactEvent, otherwise with
     * SelectContactEvent.
     */
    private int level = 0;

    // 已选择的联系人数据
    private HashMap<String, String> alreadySelectedContactMap = new HashMap<>();
    // 已选的联系人是否可以被取消
    private boolean isAlreadySelectedContactMapCanBeCanceled = false;
    /**
     * The arguments bundle is empty because the department to show is read from DataSave, so
     * DataSave must be set before the fragment starts.
     */
    public static DetailSelectFragment newInstance() {
        Bundle args = new Bundle();
        DetailSelectFragment fragment = new DetailSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 从 SelectContactActivity 中获取之前带过来的数据
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment only works when attached to SelectContactActivity. The map
        // assignment shares the activity's map object rather than copying it.
        SelectContactActivity mActivity = (SelectContactActivity) context;
        alreadySelectedContactMap = mActivity.alreadySelectedContactMap;
        isAlreadySelectedContactMapCanBeCanceled = mActivity.isAlreadySelectedContactMapCanBeCanceled;
        isSingleSelect = mActivity.isSingleSelect;
        LogUtils.d("传递过来的数据 isAlreadySelectedAdminMapCanBeCanceled = "+ isAlreadySelectedContactMapCanBeCanceled + " alreadySelectedAdminMap = " + GsonUtil.toJson(alreadySelectedContactMap) + " isSingleSelect = " + isSingleSelect);
    }

    @Override
    protected SelectPresenter getPresenter() {
        // Results come back through the SelectContractView callbacks of this class.
        return new SelectPresenter(getActivity(), this);
    }

    @Override
    protected void initView() {
        // The menu icon starts as select-all, matching isCheck = false.
        flMenu.setVisibility(View.GONE);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.check_all);
        // The activity reference must be set before getList, because the response handlers call
        // into it.
        mH5ContactPersonActivity = ((SelectContactActivity) getActivity());
        getList();
    }

    /**
     * Does nothing when DataSave has no id, leaving id as "" and the list empty.
     */
    private void getList() {
        if (DataSave.getId() !=null){
            id = DataSave.getId();
            level = DataSave.getLevel();
            mPresenter.requestContactsList(id, "", "0");
        }
    }

    /**
     * Overwritten in onAttach from the activity; false means multi-select.
     */
    public boolean isSingleSelect = false;// false 多选

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_contact_detail_select;
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText(DataSave.getTitle());
        ivBack.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactAdapter = new ContactDetailSelectAdapter(getActivity(), contactsLists, alreadySelectedContactMap, isAlreadySelectedContactMapCanBeCanceled);
        recyclerView.setAdapter(contactAdapter);
        // Both callbacks first ignore rows whose tag_id is a key of alreadySelectedContactMap, but
        // only when those contacts are locked (cannot be canceled) and the map is non-empty. For
        // example, with the map {"u1": ...} and the flag false, a tap on a row tagged u1 does
        // nothing.
        contactAdapter.setSelectOnItemClickListener(new SelectOnItemClickListener() {
            @Override
            public void onImageSelectListener(View view, int position) {
                // 判断是否是已经选中的联系人
                if (!isAlreadySelectedContactMapCanBeCanceled && alreadySelectedContactMap.size() > 0){
                    // 能找到并且这个联系人没法被取消
                    for (Map.Entry<String, String> entry : alreadySelectedContactMap.entrySet()) {
                        if (contactsLists.get(position).getTag_id().equals(entry.getKey())) {
                            // 跳出所有的处理
                            return;
                        }
                    }
                }
                // Only "user" rows toggle here; a tap on the image of a department row has no
                // effect.
                contactsList = contactsLists.get(position);
                if ("user".equals(contactsList.getType())) {
                    if (contactsList.isNotClick){
                        Logger.d("不可点击");
                    }else{
                        if (contactsLists.get(position).isSelected) {

                            // 反选
                            removeSelectContact(position);
                        } else {
                            // 如果是单选，添加联系人前，需要先判断是否还能继续添加
                            if(isSingleSelect && mH5ContactPersonActivity.getSelectData().size()>0){
                                // In single-select mode a second contact is refused while the
                                // activity already holds one, but deselecting a row is still
                                // allowed.
                                ToastUtils.showShort("只能选择一个联系人");
                                return;
                            }
                            // 添加选择的联系人
                            addSelectContact(position);
                        }
                    }
                }
            }
            @Override
            public void onItemClickListener(View view, int position) {
                // 判断是否是已经选中的联系人
                if (!isAlreadySelectedContactMapCanBeCanceled && alreadySelectedContactMap.size() > 0){
                    // 能找到并且这个联系人没法被取消
                    for (Map.Entry<String, String> entry : alreadySelectedContactMap.entrySet()) {
                        if (contactsLists.get(position).getTag_id().equals(entry.getKey())) {
                            // 跳出所有的处理
                            return;
                        }
                    }
                }

                ContactsList contactsList = contactsLists.get(position);


                // This check comes before the type test, so once one contact is selected in
                // single-select mode, even department rows stop opening.
                if (mH5ContactPersonActivity.isSingleSelect && mH5ContactPersonActivity.getSelectData().size()>=1){
                    ToastUtils.showShort("只能选择一个联系人");
                    return;
                }
                if ("user".equals(contactsList.getType())) {
                    if (contactsList.isNotClick){
                        Logger.d("不可点击");
                    }else{
                        if (contactsLists.get(position).isSelected) {
                            // 反选
                            removeSelectContact(position);
                        } else {
                            if(isSingleSelect && mH5ContactPersonActivity.getSelectData().size()>0){
                                ToastUtils.showShort("只能选择一个联系人");
                                return;
                            }
                            // 选中
                            addSelectContact(position);
                        }
                    }
                } else {
                    // 跳转下一层，并将当前位置的信息存储到全局变量 DataSave 中
                    String username = contactsList.getUsername();
                    // The DataSave values must be written before start, because the new instance
                    // reads them in initView and initData. The child's depth is this level plus
                    // one.
                    DetailSelectFragment fragment = DetailSelectFragment.newInstance();
                    DataSave.setValue(username, contactsList.getTag_id(), level + 1);
                    start(fragment);
                }
            }
        });
    }

    /**
     * Host activity that owns the overall selection; it is assigned in initView.
     */
    private SelectContactActivity mH5ContactPersonActivity;

    /**
     * 删除选择的联系人
     *
     * @param position
     */
    private void removeSelectContact(int position) {
        // The row is updated locally first, then removed from the activity by tag_id, and then an
        // event tells the parent level that this department is no longer fully selected.
        contactsLists.get(position).isSelected = false;
        contactAdapter.notifyItemChanged(position);
        mH5ContactPersonActivity.removeSelectContactById(contactsLists.get(position).getTag_id());
        if (level > 1) {
            // 第二层级以下,更新父节点
            updateSelectedNot(position);
        } else {
            // 更新第一节点部门
            updateContactsSelectedNot(contactsLists.get(position));
        }
    }

    /**
     * 添加选择的联系人
     *
     * @param position
     */
    private void addSelectContact(int position) {
        // Mirrors removeSelectContact: the row is marked, added to the activity, and then the
        // department's full-selection state is recomputed and posted.
        contactsLists.get(position).isSelected = true;
        contactAdapter.notifyItemChanged(position);
        mH5ContactPersonActivity.addSelectContact(contactsLists.get(position));
        if (level > 1) {
            // 第二层级以下,更新父节点
            updateSelected(position);
        } else {
            // 更新第一节点部门
            updateContactsSelected(contactsLists.get(position));
        }
    }

    /**
     * 更新父类选中状态 根据属于那个部门来判断部门的选中状态,
     */
    private void updateContactsSelectedNot(ContactsList contactsList) {


        // Removing a contact always means this department is not fully selected, so its id is
        // taken out of DataSave.data without counting the rows.
        SelectContactEvent event = new SelectContactEvent(contactsList);
        event.setSelectedAll(false);
        event.setId(id);
        DataSave.data.remove(id);

        EventBus.getDefault().post(event);
    }

    /**
     * 更新父类选中状态
     */
    private void updateContactsSelected(ContactsList contactsList) {



        SelectContactEvent event = new SelectContactEvent(contactsList);
        // Counts the selected rows, departments included. With 3 rows and 2 selected the count is
        // 2 ≠ 3, so the id is removed; after the third is selected, 3 == 3, so the id is added and
        // selectedAll is true.
        int select = 0;
        for (ContactsList list : contactsLists) {
            if (list.isSelected) {
                select++;
            }
        }
        if (select == contactsLists.size()){
            event.setSelectedAll(true);
            // 如果全选则添加
            DataSave.data.add(id);
        }else {
            event.setSelectedAll(false);
            DataSave.data.remove(id);
        }
        event.setId(id);

        EventBus.getDefault().post(event);
    }

    /**
     * 更新父节点选中状态
     */
    private void updateSelectedNot(int position) {
        // Same as updateContactsSelectedNot but posts UpdateContactEvent, which the onSelect
        // handler of the level above receives.
        UpdateContactEvent event = new UpdateContactEvent(contactsLists.get(position));
        event.setSelectedAll(false);
        event.setId(id);

        DataSave.data.remove(id);
        EventBus.getDefault().post(event);

    }

    /**
     * 更新父节点选中状态
     */
    private void updateSelected(int position) {

        // 更新父类的选中状态则发送event
        UpdateContactEvent event = new UpdateContactEvent(contactsLists.get(position));
        // Same counting rule as updateContactsSelected, posted as UpdateContactEvent for deeper
        // levels.
        int select = 0;
        for (ContactsList list : contactsLists) {
            if (list.isSelected) {
                select++;
            }
        }
        if (select == contactsLists.size()){
            event.setSelectedAll(true);
            // 如果全选则添加
            DataSave.data.add(id);
        }else {
            event.setSelectedAll(false);
            DataSave.data.remove(id);
        }
        event.setId(id);
        EventBus.getDefault().post(event);

    }

    @OnClick({com.zx.dmxd.R.id.ll_back, com.zx.dmxd.R.id.iv_search, R.id.fl_menu, R.id.iv_menu, com.zx.dmxd.R.id.tv_title})
    public void onViewClicked(View view) {
        // The title and the back area both go back; the menu and its frame both toggle select-all;
        // search only shows a hint toast.
        switch (view.getId()) {
            case com.zx.dmxd.R.id.tv_title:
                _mActivity.onBackPressed();
                break;
            case com.zx.dmxd.R.id.ll_back:
                _mActivity.onBackPressed();
                break;
            case R.id.fl_menu:
            case R.id.iv_menu:
                // isCheck alternates on each tap. Turning it off asks the activity to remove all
                // data, while turning it on hands every row here to the activity, including
                // department rows.
                if (isCheck) {
                    // 如果已经全选了，就要关闭
                    isCheck = false;
                    ivMenu.setImageResource(R.drawable.check_all);
                    // 取消全选，让所有的联系人都没选中
                    mH5ContactPersonActivity.removeAllData();
                } else {
                    // 全选，让所有的联系人都选中
                    isCheck = true;
                    ivMenu.setImageResource(R.drawable.invert_selection);
                    mH5ContactPersonActivity.addRecentContactAll(contactsLists);
                }
                // 列表要修改选中的状态
                setSelected(isCheck);
                contactAdapter.notifyDataSetChanged();
                break;
            case com.zx.dmxd.R.id.iv_search:
                ToastUtils.showShort(R.string.hint);
                break;
            default:
                break;
        }
    }

    /**
     * Applies one flag to every row in contactsLists.
     */
    private void setSelected(boolean isCheck) {
        for (ContactsList list : contactsLists) {
            list.isSelected = isCheck;
        }
    }

    // 记录当前部门是否全选
    private void initUpdat(int selectedCount) {
        // Adds id to DataSave.data when every row counts as selected and removes it otherwise. For
        // example, 4 rows with 4 selected records the department as fully selected.
        com.blankj.utilcode.util.LogUtils.d("刷新页面: list" + contactsLists.size() + "  选中selected " + selectedCount);
        UpdateContactEvent event;
        if (selectedCount == contactsLists.size()) {
            // 如果全选则添加
            DataSave.data.add(id);
            event = new UpdateContactEvent(true);

        } else {
            event = new UpdateContactEvent(false);
            DataSave.data.remove(id);

        }
        event.setId(id);
    }

    /**
     * 刷新联系状态
     *
     * @param searchResult         更新列表   搜索的结果
     * @param newCheckedContactLst 所有界面的
     * @param isCheck              是否是选中
     */
    private void refreshContactState_Add(List<ContactsList> searchResult, List<ContactsList> newCheckedContactLst, boolean isCheck) {
        // Rows are matched by nickname, not tag_id. Each match gets isCheck and is also made
        // unclickable, and the adapter is redrawn after every outer pass.
        for (int i = 0; i < searchResult.size(); i++) {
            for (int j = 0; j < newCheckedContactLst.size(); j++) {
                if (newCheckedContactLst.get(j).getNickname().equals(searchResult.get(i).getNickname())) {
                    newCheckedContactLst.get(j).isSelected = isCheck;
                    newCheckedContactLst.get(j).isNotClick = true;
                }
            }
            //刷新界面
            contactAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserList(BaseBean<List<ContactsList>> bean) {
        Logger.d("查询部门下的所有人员 = " + bean.getData());
        // The member list is stored under hashCode and then walked in full.
        sparseDepLists.put(hashCode, bean.getData());
        // 用来更新未选择的人员信息
        List<ContactsList> userList = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            // 判断是否是已经选中的联系人
            // 不能被取消已选联系人
            if (isAlreadySelectedContactMapCanBeCanceled || alreadySelectedContactMap.size() <= 0){
                mH5ContactPersonActivity.addSelectContact(bean.getData().get(i));
                userList.add(bean.getData().get(i));
                continue;
            }
            // 能找到并且这个联系人没法被取消
            boolean notAlreadySelected = true;
            // Otherwise a member whose tag_id is a preset key is skipped, so locked contacts are
            // not added again.
            for (Map.Entry<String, String> entry : alreadySelectedContactMap.entrySet()) {
                if (bean.getData().get(i).getTag_id().equals(entry.getKey())) {
                    com.blankj.utilcode.util.LogUtils.d("找到已选择的人员 "+bean.getData().get(i).getNickname());
                    notAlreadySelected = false;
                    // 跳出循环
                    break;
                }
            }
            if (notAlreadySelected){
                // 一键选择部门人员联系人
                mH5ContactPersonActivity.addSelectContact(bean.getData().get(i));
                userList.add(bean.getData().get(i));
            }
        }
        // 更新界面
        refreshContactState(userList, true);
    }

    @Override
    public void resultContactsList(BaseBean<List<ContactsList>> bean) {
        // An empty response leaves the previous rows, adapter and DataSave untouched.
        if (bean.getData().size() > 0) {
            contactsLists = bean.getData();
            // 已经选中的数据
            List<ContactsList> selectData = mH5ContactPersonActivity.getSelectData();
            int select = 0;
            // 遍历人员和部门
            for (int i = 0; i < contactsLists.size(); i++) {
                // 判断是否已经被选中
                String tag_id = contactsLists.get(i).getTag_id();
                boolean matched = false;
                // A row counts as selected if its tag_id is in the activity's selection. That
                // tag_id is also recorded in DataSave.data, and the inner loop stops at the first
                // match.
                for (ContactsList contact : selectData) {
                    // 选择联系人列表中有这个联系人
                    if (contact.getTag_id().equals(tag_id)){
                        //存在,改变选中状态为TRUE
                        contactsLists.get(i).isSelected = true;
                        DataSave.data.add(tag_id);
                        select++;
                        matched = true;
                        break;
                    }
                }
                // 已记录为全选的部门，也标记为选中
                if (!matched && DataSave.data.contains(tag_id)){
                    // A department not in the selection but recorded in DataSave.data by a deeper
                    // level is shown as selected too; a user row recorded there is not.
                    if (contactsLists.get(i).getType().equals("dept")) {
                        contactsLists.get(i).isSelected = true;
                        select++;
                    }
                }
            }

            contactAdapter.addList(contactsLists);
            Log.e("TAG", "resultContactsList2: " + contactsLists);
            // The count decides whether this department itself is recorded as fully selected. For
            // example, 4 rows with 2 users selected plus 1 recorded department give 3 ≠ 4, so id
            // is removed.
            initUpdat(select);
            //获取领导人
            if(!"".equals(id)){
                // Leader types arrive in returnDeptLeader and are merged into the current rows.
                mPresenter.getDeptLeader(id);
            }
        }
    }

    @Override
    public void resultContactsList2(BaseBean<List<ContactsList>> bean) {

    }

    @Override
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> bean) {
        com.blankj.utilcode.util.LogUtils.d("部门领导-- " + JsonUtil.toJson(bean));
        if (bean == null)return;
        DeptLeaderInfo data = bean.getData();
        // A null bean or missing or empty data leaves the rows unchanged.
        if (data == null || data.size() <= 0)return;
        for (ContactsList contactsList : contactsLists) {
            String tag_id = contactsList.getTag_id();
            if ("user".equals(contactsList.getType())) {
                for (DeptLeaderInfoItem deptLeaderInfoItem : data) {
                    // Once a row's leadertype is "1" no later item changes it. For leaders
                    // [(u1,"2"),(u1,"1")] the row ends as "1" after both steps; for
                    // [(u1,"1"),(u1,"2")] it is set to "1" and then kept.
                    if (deptLeaderInfoItem.getUserid().equals(tag_id) && !"1".equals(contactsList.getLeadertype())) {
                        contactsList.setLeadertype(deptLeaderInfoItem.getLeadertype());
                        com.blankj.utilcode.util.LogUtils.d("姓名："+ contactsList.getNickname() + " 领导类型-- " + contactsList.getLeadertype());
                    }
                }
            }

        }
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * 更新List联系状态
     *
     * @param searchResult 更新列表
     * @param isCheck      是否是选中
     */
    private void refreshContactState(List<ContactsList> searchResult, boolean isCheck) {
        // Keys are tag_ids, so duplicate entries in searchResult collapse into one.
        HashMap<String, String> map = new HashMap<>();
        for (ContactsList list : searchResult) {
            map.put(list.getTag_id(), list.getNickname());
        }
        for (ContactsList contactsList : contactsLists) {
            if (map.containsKey(contactsList.getTag_id())) {
                contactsList.isSelected = isCheck;
            }
        }
        contactAdapter.notifyDataSetChanged();
    }


    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }


    /**
     * 底部列表，删除后的主页面的状态更改
     *
     * @param contactsList
     */
    public void removeSelected(ContactsList contactsList) {
        // indexOf compares by ContactsList equality; if no row matches, neither the activity nor
        // the list is changed.
        int index = contactsLists.indexOf(contactsList);
        if (index >= 0) {
            mH5ContactPersonActivity.removeSelectContact(contactsList);
            contactsLists.get(index).isSelected = false;
            contactAdapter.notifyItemChanged(index);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectByBottom(SelectContactEvent.BottomContactEvent contactEvent) {
        // The activity drops the contact and then every row with the same tag_id is cleared,
        // matching by id rather than by object.
        ContactsList contactsList = contactEvent.getContactsList();
        mH5ContactPersonActivity.removeSelectContact(contactsList);
        setState(contactsList);
    }
    public void setState(ContactsList contactsList) {
        for (ContactsList list : contactsLists) {
            if (list.getTag_id().equals(contactsList.getTag_id())) {
                list.isSelected = false;
            }
        }
        contactAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearStateEvent(SelectContactEvent.ClearStateEvent event) {
        setState();
    }

    /**
     * Resets both selection and clickability on all rows.
     */
    private void setState() {
        for (ContactsList list : contactsLists) {
            list.isSelected = false;
            list.isNotClick = false;
        }
        contactAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelect(UpdateContactEvent event) {
        // Events with an empty id change no rows, though the adapter is still redrawn.
        if (!TextUtils.isEmpty(event.getId())){
            for (ContactsList list : contactsLists) {
                // The matching row is the child department that posted the event. Its flag is
                // copied, and then this level reposts its own state as a SelectContactEvent using
                // its own id, so the state moves up one level.
                if (list.getTag_id().equals(event.getId())) {
                    list.isSelected = event.isSelectedAll();
                    if (!event.isSelectedAll()){
                        // 部门没有选择，那么部门下面的人员也是没用被选择的
                        updateContactsSelectedNot(list);
                    }else{
                        updateContactsSelected(list);
                    }
                }
            }
        }
        contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void getConversationList(BaseBean<List<ImSession>> bean) {

    }
}
