/*
 * Shows one department's contacts inside a SelectContactActivity host and lets the user pick
 * people for the host's shared selection. On view setup it asks SelectPresenter for the list, and
 * the presenter callbacks (resultContactsList, getUserList, returnDeptLeader) fill or mark rows in
 * contactsLists, which ContactSelectListAdapter draws. Taps and the select-all menu flip a row's
 * isSelected flag and mirror the change into the host's selection and DataSave.data together. The
 * EventBus handlers work the other way: they pull the host's selection back into the row flags.
 * People whose tag id is in alreadySelectedContactMap stay locked unless the host allows them to
 * be cancelled, and isSingleSelect stops a tap from adding a second person.
 */
package com.telritro.wsdj.select.select_contact.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.telritro.wsdj.chat.model.AddNumberModel;
import com.telritro.wsdj.event.contact.SelectContactEvent;
import com.telritro.wsdj.model.DataSave;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.DeptLeaderInfoItem;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.SelectOnItemClickListener;
import com.telritro.wsdj.select.select_contact.adapter.ContactSelectListAdapter;
import com.telritro.wsdj.select.select_contact.presenter.SelectContract;
import com.telritro.wsdj.select.select_contact.presenter.SelectPresenter;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactSelectFragment extends BaseFragment<SelectPresenter> implements SelectContract.SelectContractView {
    /**
     * Built in initAdapter over contactsLists, so row flags changed in this class are what it
     * draws once it is notified.
     */
    ContactSelectListAdapter contactListAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.telritro.wsdj.R.id.fl_menu)
    FrameLayout flMenu;
    @BindView(com.telritro.wsdj.R.id.iv_menu)
    ImageView ivMenu;
    @BindView(com.telritro.wsdj.R.id.iv_delete_text)
    ImageView ivDeleteText;
    @BindView(com.telritro.wsdj.R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * The host activity, taken from mActivity in initView; every add and remove of a selected
     * person goes through its selection list.
     */
    SelectContactActivity mH5ContactPersonActivity;
    /**
     * The last tapped row, overwritten by each click handler before its type is checked.
     */
    private ContactsList contactsList;
    /**
     * Select-all toggle: false pairs with the check_all icon, true with the invert_selection icon.
     */
    private boolean isCheck = false;
    /**
     * The same list object is handed to the adapter; every position used by the click handlers and
     * setSelected indexes this list.
     */
    List<ContactsList> contactsLists = new ArrayList<>();
    // 存储查询部门下的人员
    private SparseArray<List<ContactsList>> sparseDepLists = new SparseArray<>();
    private int hashCode;
    CustomDialog customDialog;
    /**
     * Copied from the host in onAttach; when true, a tap refuses a new pick while the host's
     * selection is non-empty.
     */
    public boolean isSingleSelect = false;
    public String deptId = "";
    public String deptName = "";
    /**
     * Keyed by tag id. After onAttach this field holds the host's own map object rather than a
     * copy, so a change on either side shows on both.
     */
    private HashMap<String, String> alreadySelectedContactMap = new HashMap<>();
    private boolean isAlreadySelectedContactMapCanBeCanceled = false;//已经选择的人员是否都可以删除
    /**
     * True while the search row is shown; it decides whether typing runs a search or reloads the
     * full list.
     */
    private boolean isShowSearch = false;

    /**
     * 共享一个Activity的Fragment-可以通过attach 拿到目标activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other host, so the
        // fragment works only inside SelectContactActivity.
        SelectContactActivity activity = (SelectContactActivity) context;
        isSingleSelect = activity.isSingleSelect;
        deptId = activity.deptId;
        deptName = activity.deptName;
        alreadySelectedContactMap = activity.alreadySelectedContactMap;
        isAlreadySelectedContactMapCanBeCanceled = activity.isAlreadySelectedContactMapCanBeCanceled;
        LogUtils.d("传递过来的数据 isSingleSelect = " + isSingleSelect + " deptName = " + deptName + " deptId = " + deptId + " isAlreadySelectedAdminMapCanBeCanceled = " + isAlreadySelectedContactMapCanBeCanceled + " alreadySelectedAdminMap = " + GsonUtil.toJson(alreadySelectedContactMap));
        LogUtils.d("3 alreadySelectedAdminMap = " + alreadySelectedContactMap);
    }


    @Override
    protected void initView() {
        super.initView();
        mH5ContactPersonActivity = (SelectContactActivity) mActivity.get();
        tvTitle.setText(deptName);
        ivBack.setVisibility(View.VISIBLE);
        flMenu.setVisibility(View.GONE);
        ivMenu.setImageResource(com.telritro.wsdj.R.drawable.check_all);
        ivSearch.setVisibility(View.VISIBLE);
        // The dialog shown here is dismissed only in resultContactsList, whatever response code
        // that callback gets.
        customDialog = new CustomDialog(getContext(), "数据加载中...");
        customDialog.show();
        getList();
        initAdapter();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // With the search row shown, the typed text is sent as the keyword with flag "1",
                // and the clear icon shows only for non-empty text. With it hidden, any text
                // change reloads the unfiltered list with flag "0" instead.
                if (isShowSearch) {
                    ivDeleteText.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
                    mPresenter.requestContactsList(deptId, charSequence.toString(), "1");
                } else {
                    getList();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected SelectPresenter getPresenter() {
        return new SelectPresenter(getActivity(), this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return com.telritro.wsdj.R.layout.fragment_company_contact;
    }

    /**
     * Requests the department's full list with an empty keyword and flag "0".
     */
    private void getList() {
        mPresenter.requestContactsList(deptId, "", "0");
    }

    /**
     * 初始化 列表dapter
     */
    private void initAdapter() {
        contactListAdapter = new ContactSelectListAdapter(getActivity(), contactsLists, rvContact, alreadySelectedContactMap, isAlreadySelectedContactMapCanBeCanceled);
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContact.setAdapter(contactListAdapter);
        contactListAdapter.setSelectOnItemClickListener(new SelectOnItemClickListener() {
            @Override
            public void onItemClickListener(final View view, final int position) {
                // Locked rows: when earlier picks cannot be cancelled, a tap on a person whose tag
                // id is already in alreadySelectedContactMap does nothing.
                if (!isAlreadySelectedContactMapCanBeCanceled && alreadySelectedContactMap.size() > 0) {
                    if (alreadySelectedContactMap.containsKey(contactsLists.get(position).getTag_id())) {
                        return;
                    }
                }
                contactsList = contactsLists.get(position);
                // Only rows typed "user" are people; any other row is treated as a sub-group and
                // opens DetailSelectFragment.
                if ("user".equals(contactsList.getType())) {
                    if (contactsList.isNotClick) {
                        // 不可点击
                        Logger.d("不可点击");
                    } else {
                        if (!contactsLists.get(position).isSelected) {
                            // Single-select example: with one person already in the host's
                            // selection, tapping a second person shows a toast and adds nothing.
                            // Untapping a selected person still works, because this check runs
                            // only for unselected rows.
                            if (isSingleSelect) {
                                // 判断是否已经一个
                                if (mH5ContactPersonActivity.getSelectData().size() > 0) {
                                    ToastUtils.showShort("只能选择一个联系人");
                                    return;
                                }
                            }
                            addSelectContact(position);
                        } else {
                            removeSelectContact(position);
                        }
                    }
                } else {
                    // 第二级
                    DataSave.setValue(contactsList.getUsername(), contactsList.getTag_id(), 1);
                    DetailSelectFragment mDetailSelectFragment = DetailSelectFragment.newInstance();
                    start(mDetailSelectFragment);
                }

            }

            @Override
            public void onImageSelectListener(View view, int position) {
                // Behaves like onItemClickListener for person rows, but a tap here on a non-person
                // row does nothing instead of opening the detail screen.
                if (!isAlreadySelectedContactMapCanBeCanceled && alreadySelectedContactMap.size() > 0) {
                    if (alreadySelectedContactMap.containsKey(contactsLists.get(position).getTag_id())) {
                        return;
                    }
                }
                contactsList = contactsLists.get(position);
                com.blankj.utilcode.util.LogUtils.d("点击--" + mH5ContactPersonActivity.isAddDepat + " itme= " + JsonUtil.toJson(contactsList));
                if ("user".equals(contactsList.getType())) {
                    if (contactsList.isNotClick) {
                        // 不可点击
                        Logger.d("不可点击");
                    } else {
                        if (!contactsLists.get(position).isSelected) {
                            if (isSingleSelect) {
                                // 判断是否已经一个
                                if (mH5ContactPersonActivity.getSelectData().size() > 0) {
                                    ToastUtils.showShort("只能选择一个联系人");
                                    return;
                                }
                            }
                            addSelectContact(position);
                        } else {
                            removeSelectContact(position);
                        }

                    }
                }

            }
        });
    }

    /**
     * Clears the row flag, redraws that row, and removes the tag id from both the host's selection
     * and DataSave.data; this must stay in step with addSelectContact.
     */
    private void removeSelectContact(int position) {
        contactsLists.get(position).isSelected = false;
        contactListAdapter.notifyItemChanged(position);
        mH5ContactPersonActivity.removeSelectContactById(contactsLists.get(position).getTag_id());
        DataSave.data.remove(contactsLists.get(position).getTag_id());
    }

    /**
     * Mirror of removeSelectContact. It does not check for an existing pick, so callers test
     * isSelected first to avoid adding the same person twice.
     */
    private void addSelectContact(int position) {
        contactsLists.get(position).isSelected = true;
        contactListAdapter.notifyItemChanged(position);
        mH5ContactPersonActivity.addSelectContact(contactsLists.get(position));
        DataSave.data.add(contactsLists.get(position).getTag_id());
    }

    /**
     * 刷新传递过来的人员列表 状态
     */
    private void refreshContactState_Add(List<ContactsList> dstList, List<ContactsList> plt, boolean isSelect) {
        // Rows are matched by tag id. Each match gets the given state and
        // isNotClick, so taps on it are ignored until setState() clears it. With n members and m
        // rows this takes n*m comparisons.
        for (int i = 0; i < dstList.size(); ++i) {
            for (int j = 0; j < plt.size(); ++j) {
                if (plt.get(j).getTag_id().equals(dstList.get(i).getTag_id())) {
                    plt.get(j).isSelected = isSelect;
                    plt.get(j).isNotClick = true;
                }
            }
            // This redraw sits inside the outer loop, so with 3 members in dstList the adapter is
            // told to redraw 3 times.
            contactListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserList(BaseBean<List<ContactsList>> bean) {
        // Only code 200 is treated as success; any other code shows the server's message as a
        // toast.
        if (bean.getCode() == 200) {
            Logger.d("查询部门下的所有人员 = " + bean.getData());
            List<ContactsList> data = bean.getData();
            if (data != null && data.size() > 0) {
                // 存起来
                sparseDepLists.put(hashCode, bean.getData());
                // 对应选中
                List<ContactsList> mAddData = new ArrayList<>();
                boolean hasAddData = false;
                for (int i = 0; i < bean.getData().size(); i++) {
                    // Reset for each person, so a match on one person does not block the people
                    // after it.
                    hasAddData = false;
                    // People already in the host's selection are skipped; contains relies on
                    // ContactsList equality rather than on comparing tag ids.
                    if (!mH5ContactPersonActivity.getSelectData().contains(bean.getData().get(i))) {
                        // 判断传递过来的人员是否包含当前的人员，如果包含不添加进去
                        if (isAlreadySelectedContactMapCanBeCanceled || alreadySelectedContactMap.size() <= 0) {
                            mH5ContactPersonActivity.addSelectContact(bean.getData().get(i));
                            mAddData.add(bean.getData().get(i));
                        } else {
                            for (Map.Entry<String, String> entry : alreadySelectedContactMap.entrySet()) {
                                if (bean.getData().get(i).getTag_id().equals(entry.getKey())) {
                                    hasAddData = true;
                                    com.blankj.utilcode.util.LogUtils.d("找到已选择的人员 " + bean.getData().get(i).getNickname());
                                    break;
                                }
                            }
                            if (!hasAddData) {
                                mH5ContactPersonActivity.addSelectContact(bean.getData().get(i));
                                mAddData.add(bean.getData().get(i));
                            }
                        }
                    }
                }
                // Marks as selected, in the visible rows, only the people added in this pass.
                refreshContactState(mAddData, true);
            } else {
                Logger.d("data为空");
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * 刷新已经选择的列表状态
     */
    private void refreshContactState(List<ContactsList> mAddData, boolean selectState) {
        // Tag ids go into a map so each row costs one lookup; duplicate ids in mAddData collapse
        // into one key.
        Map<String, String> map = new HashMap<String, String>();
        for (ContactsList item : mAddData) {
            map.put(item.getTag_id(), item.getNickname());
        }
        for (ContactsList item : contactsLists) {
            if (map.containsKey(item.getTag_id())) {
                item.isSelected = selectState;
            }
        }

        contactListAdapter.notifyDataSetChanged();
    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void getConversationList(BaseBean<List<ImSession>> bean) {

    }

    @Override
    public void resultContactsList(BaseBean<List<ContactsList>> bean) {
        // Dismissed before the code check, so a failed request still closes the loading dialog.
        customDialog.dismiss();
        if (bean.getCode() == 200) {
            Logger.d("获取联系人 = " + GsonUtil.toJson(bean.getData()));
            List<ContactsList> contactsList = bean.getData();
            List<ContactsList> mSelectData = mH5ContactPersonActivity.getSelectData();
            // Rows already in the host's selection are ticked by tag id before they reach the
            // adapter, so a reload or a search keeps existing ticks.
            for (ContactsList item : contactsList) {
                for (ContactsList mItem2 : mSelectData) {
                    if (item.getTag_id().equals(mItem2.getTag_id())) {
                        // 已经选择过了
                        item.isSelected = true;
                    }
                }
            }
            contactListAdapter.addList(contactsList);
            // People picked earlier through AddNumberModel are then marked selected and locked on
            // the adapter's current list.
            List<ContactsList> mAddList2 = AddNumberModel.getInstance().getSelectDatas();
            Logger.d("添加的群聊成员 = " + mAddList2.toString());
            // 刷新添加的成员
            List<ContactsList> list = contactListAdapter.getList();
            if (mAddList2.size() > 0) {
                refreshContactState_Add(mAddList2, list, true);
            } else {
                Logger.d("不处理");
            }
            // Leader roles are fetched only when a department id was passed; an empty id skips the
            // request.
            if (!"".equals(deptId)) {
                mPresenter.getDeptLeader(deptId);
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
        }

    }

    @Override
    public void resultContactsList2(BaseBean<List<ContactsList>> bean) {

    }

    @Override
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> deptLeaderInfoBaseBean) {
        com.blankj.utilcode.util.LogUtils.d("部门领导-- " + JsonUtil.toJson(deptLeaderInfoBaseBean));
        if (deptLeaderInfoBaseBean != null) {
            DeptLeaderInfo deptLeaderInfoList = deptLeaderInfoBaseBean.getData();
            // A null bean, null data or an empty leader list leaves the rows untouched and skips
            // the redraw.
            if (deptLeaderInfoList != null && deptLeaderInfoList.size() > 0) {
                for (ContactsList item : contactsLists) {
                    String tag_id = item.getTag_id();
                    if ("user".equals(item.getType())) {
                        for (DeptLeaderInfoItem deptLeaderInfoItem : deptLeaderInfoList) {
                            if (deptLeaderInfoItem.getUserid().equals(tag_id)) {
                                // 该人员是领导
                                if (!"1".equals(item.getLeadertype())) {
                                    item.setLeadertype(deptLeaderInfoItem.getLeadertype());
                                    com.blankj.utilcode.util.LogUtils.d("姓名：" + item.getNickname() + " 领导类型-- " + item.getLeadertype());
                                }
                            }
                        }
                    }
                }
                contactListAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.iv_search, com.telritro.wsdj.R.id.fl_menu, com.telritro.wsdj.R.id.iv_menu, com.telritro.wsdj.R.id.iv_delete_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // There is no break here, so a press on fl_menu runs the iv_menu branch too.
            case com.telritro.wsdj.R.id.fl_menu:
            // The first press adds every unlocked person row to the activity's selection and
            // DataSave. The second press empties the activity's selection and unmarks unlocked rows.
            case com.telritro.wsdj.R.id.iv_menu: {
                if (isCheck) {
                    isCheck = false;
                    ivMenu.setImageResource(com.telritro.wsdj.R.drawable.check_all);
                    // The host's selection is emptied first; setSelected(false) below then unticks
                    // the rows and removes their tag ids from DataSave.data.
                    mH5ContactPersonActivity.removeAllData();
                } else {
                    isCheck = true;
                    ivMenu.setImageResource(com.telritro.wsdj.R.drawable.invert_selection);
                }
                // setSelected runs after the icon flip, and its per-row notify calls are followed
                // by one full redraw.
                setSelected(isCheck);
                contactListAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.ll_back:
                // Going back also clears the host's whole selection, so picks made on this screen
                // are dropped.
                _mActivity.onBackPressed();
                // 删除全部
                mH5ContactPersonActivity.removeAllData();
                break;
            case R.id.iv_search:
                if (!isShowSearch) {
                    rlSearch.setVisibility(View.VISIBLE);
                    isShowSearch = true;
                } else {
                    rlSearch.setVisibility(View.GONE);
                    isShowSearch = false;
                    // Hiding the search row reloads the unfiltered list, but the typed text stays
                    // in the field.
                    getList();
                }
                break;
            case com.telritro.wsdj.R.id.iv_delete_text:
                // Clearing the text fires onTextChanged. With the search row shown, that sends an
                // empty keyword with flag "1"; with it hidden, it reloads the full list.
                etSearch.setText("");
                break;
        }
    }

    /**
     * 设置fragment显示状态
     *
     * @param selected 是否全选  true全选，false 反选
     */
    private void setSelected(boolean selected) {
        // Example: for rows [department, locked user A, unselected user B], calling with true adds
        // only B. The department row and A are skipped, as is any row with isNotClick set.
        for (int i = 0; i < contactsLists.size(); i++) {
            ContactsList contactsList = contactsLists.get(i);
            if (!"user".equals(contactsList.getType()) || contactsList.isNotClick
                    || (!isAlreadySelectedContactMapCanBeCanceled && alreadySelectedContactMap.containsKey(contactsList.getTag_id()))) {
                continue;
            }
            if (selected && !contactsList.isSelected) {
                addSelectContact(i);
            } else if (!selected && contactsList.isSelected) {
                removeSelectContact(i);
            }
        }
    }

    // 订阅方法，当收到事件的时候，会执行该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelect(SelectContactEvent selectContactEvent) {
        // Pulls the host's selection back into the row flags. A non-empty selection only sets
        // matching rows to true and never clears the others; an empty selection clears every row.
        List<ContactsList> contactsLists = mH5ContactPersonActivity.getSelectData();
        Logger.d("数据同步1 = " + contactsLists);
        if (contactsLists.size() > 0) {
            // 设置状态
            for (ContactsList item : this.contactsLists) {
                for (ContactsList mItem2 : contactsLists) {
                    if (item.getTag_id().equals(mItem2.getTag_id())) {
                        // 已经选择过了
                        item.isSelected = true;
                    }
                }
            }
        } else {
            for (ContactsList contactsList : this.contactsLists) {
                contactsList.isSelected = false;
            }
        }
        // An event that carries an id then forces that one row to the event's isSelectedAll value,
        // overriding the sync above.
        if (!TextUtils.isEmpty(selectContactEvent.getId())) {
            // 设置打钩状态
            for (ContactsList item : this.contactsLists) {
                if (item.getTag_id().equals(selectContactEvent.getId())) {
                    item.isSelected = selectContactEvent.isSelectedAll();
                }
            }
        }
        contactListAdapter.notifyDataSetChanged();
    }

    public void removeSelected(ContactsList contactsList) {
        // indexOf uses ContactsList equality. An object that is not in the list gives -1, and then
        // nothing changes, not even the host's selection.
        int mPosition = this.contactsLists.indexOf(contactsList);
        if (mPosition >= 0) {
            mH5ContactPersonActivity.removeSelectContact(contactsList);
            // ID相同的要去掉
            this.contactsLists.get(mPosition).isSelected = false;
            // 刷新该条
            contactListAdapter.notifyItemChanged(mPosition);
        }
    }

    // 订阅方法，当收到事件的时候，会执行该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectByBottom(SelectContactEvent.BottomContactEvent bottomContactEvent) {
        // Removal from the bottom bar: the person is dropped from the host's selection, then every
        // row with the same tag id is unticked while isNotClick stays as it is.
        ContactsList contactsList = bottomContactEvent.getContactsList();
        // 删除选择的人员
        mH5ContactPersonActivity.removeSelectContact(contactsList);
        setState(contactsList);
    }

    // 订阅方法，当收到事件的时候，会执行该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearStateEvent(SelectContactEvent.ClearStateEvent bottomContactEvent) {
        // Clears every row, which also lifts the isNotClick lock that refreshContactState_Add
        // sets.
        setState();
    }

    private void setState() {
        for (ContactsList item : this.contactsLists) {
            item.isSelected = false;
            item.isNotClick = false;
        }
        contactListAdapter.notifyDataSetChanged();
    }

    /**
     * Unticks every row that shares the given tag id, without touching the host's selection or
     * DataSave.data.
     */
    public void setState(ContactsList contactsList) {
        for (ContactsList item : this.contactsLists) {
            if (item.getTag_id().equals(contactsList.getTag_id())) {
                item.isSelected = false;
            }
        }
        contactListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

}
