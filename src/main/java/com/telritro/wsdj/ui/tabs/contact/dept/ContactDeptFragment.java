/*
 * Shows an enterprise's contact tree in a RecyclerView and routes taps to person or department
 * screens. initData sets the title, wires ContactListAdapter, then asks ContactPresenter for the
 * contact list and the common contacts. The presenter answers through the ContactContract.View
 * callbacks, which replace the contactsLists field, feed the adapter and save every tree node to
 * the database in flattened form. EventBus subscribers refetch on reconnection or when common
 * contacts change. A second path built around ContactAdapterNew builds persons and departments
 * locally, saves them through DbHelper and shows them under a header row.
 */
package com.telritro.wsdj.ui.tabs.contact.dept;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.adapter.ContactAdapterNew;
import com.telritro.wsdj.db.DbHelper;
import com.telritro.wsdj.event.CommonContactEvent;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.helper.multi.DataModelTop;
import com.telritro.wsdj.helper.multi.TypeOneViewHolder;
import com.telritro.wsdj.helper.multi.TypeTopViewHolder;
import com.telritro.wsdj.helper.multi.TypeTwoViewHolder;
import com.telritro.wsdj.model.DataSave;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactAll;
import com.telritro.wsdj.model.contact.ContactPerson;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.QYInfoAllList;
import com.telritro.wsdj.model.contact.QYInfoList;
import com.telritro.wsdj.ui.tabs.contact.ContactContract;
import com.telritro.wsdj.ui.tabs.contact.ContactPresenter;
import com.telritro.wsdj.ui.tabs.contact.adapter.ContactListAdapter;
import com.telritro.wsdj.ui.tabs.contact.common.lists.CommonContactListActivity;
import com.telritro.wsdj.ui.tabs.contact.detail.DetailFragment;
import com.telritro.wsdj.ui.tabs.contact.detail.OutContactActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class ContactDeptFragment extends BaseFragment<ContactPresenter> implements ContactContract.View {

    private static final String TAG = "ContactListFragment";
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(com.telritro.wsdj.R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.telritro.wsdj.R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The entry last tapped in the contact list, set by the click listener before it opens the
     * next screen.
     */
    private ContactsList contactsList;
    ContactListAdapter contactListAdapter;

    ContactAdapterNew contactAdapter;
    /**
     * Fields below back the ContactAdapterNew path; getLocalData and testData overwrite them
     * rather than copying into them.
     */
    List<ContactAll> contactAlls = new ArrayList<>();
    List<ContactPerson> contactPersonList = new ArrayList<>();
    List<QYInfoAllList> qyInfoAllLists = new ArrayList<>();
    List<DataModelTop> topList = new ArrayList<>();

    /**
     * The list the click listener indexes into; each callback replaces it with a new copy, so taps
     * always resolve against the latest result.
     */
    List<ContactsList> contactsLists = new ArrayList<>();

    public static ContactDeptFragment newInstance() {
        Bundle args = new Bundle();
        ContactDeptFragment fragment = new ContactDeptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ContactPresenter getPresenter() {
        return new ContactPresenter(getActivity(), this);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("示例企业");
        initAdapter();
        getList();
    }


    /**
     * Returns true when the entry is a root: its parent id is null or "0", or no entry in tem has
     * that id as its tag id. For example, parent id "5" with an entry tagged "5" in tem gives
     * false.
     */
    public boolean istop(ContactsList list1, List<ContactsList> tem) {
        String pid = list1.getParentid();
        if (pid == null || "0".equals(pid)) {
            return true;
        }
        for (ContactsList list : tem) {
            if (pid.equals(list.getTag_id())) {
                return false;
            }
        }
        return true;
    }


    /**
     * Gathers every entry of tem whose parent id equals this entry's tag id and sets them as its
     * children; a leaf keeps whatever children it already had. Every entry in tem needs a non-null
     * parent id, or equals throws a NullPointerException.
     */
    public ContactsList getC(ContactsList list1, List<ContactsList> tem) {
        List<ContactsList> childlist = new ArrayList<>();
        for (ContactsList list2 : tem) {
            //如果父id相同则加入子节点
            if (list2.getParentid().equals(list1.getTag_id())) {
                childlist.add(list2);
            }
        }
        if (childlist.size() > 0) {
            list1.setChildren(childlist);
        }
        return list1;
    }


    /**
     * Wires the tree list: the adapter shares the contactsLists instance passed in here, and later
     * results reach it through addList.
     */
    private void initAdapter() {
        contactListAdapter = new ContactListAdapter(getActivity(), contactsLists, rvContact);
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContact.setNestedScrollingEnabled(false);
        rvContact.setAdapter(contactListAdapter);
        contactListAdapter.setOnIteClickListener(new ContactListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactListAdapter.ViewHolder vh, int position) {
                // The position is taken modulo the list size, so position 7 in a five-entry list
                // opens entry 2; an empty list makes the modulo throw, so a click needs at least
                // one entry.
                contactsList = contactsLists.get(position % contactsLists.size());
                // Entries typed "user" open the person screen; any other type is treated as a
                // department.
                if ("user".equals(contactsList.getType())) {
                    ContactPersonInfoActivity.startActivity(getActivity(), contactsList);
                } else {
                    String name = contactsList.getUsername();

                    DetailFragment dept = DetailFragment.newInstance();
                    // The department's tag id is stored under its username in DataSave before
                    // DetailFragment is started.
                    DataSave.setValue(name, contactsList.getTag_id());
                    start(dept);
                }


            }
        });
    }


    /**
     * Builds the local lists, installs ContactAdapterNew in place of the tree adapter, then hands
     * it the three lists.
     */
    private void initLocalData() {
        getLocalData();

        setAdapter();
        refreshData(topList, contactPersonList, qyInfoAllLists);
    }

    /**
     * After the loop the fields hold the lists of the last ContactAll returned; an empty result
     * leaves them as they were.
     */
    private void getLocalData() {//外联联系人
        contactAlls = testData();
        for (ContactAll contactAll : contactAlls) {
            contactPersonList = contactAll.contactPersonLists;
            qyInfoAllLists = contactAll.qyInfoAllLists;
        }

    }

    //刷新创建好的集合数据
    private void refreshData(List<DataModelTop> topList, List<ContactPerson> outContacts, List<QYInfoAllList> companyInSideContact) {

        // addList receives the header rows, person rows and department rows in that order, and the
        // full refresh redraws every row.
        contactAdapter.addList(topList, outContacts, companyInSideContact);
        contactAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {

        contactAdapter = new ContactAdapterNew(getActivity());
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The RecyclerView's size no longer depends on the adapter's contents, so content changes
        // skip a re-layout.
        rvContact.setHasFixedSize(true);
        rvContact.setAdapter(contactAdapter);//设置Adapter
        contactAdapter.setOnItemClickListener(new ContactAdapterNew.OnItemClickListener() {
            // One Intent field is reused across clicks and replaced on each tap that launches a
            // screen.
            Intent intent;

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {

                // The row kind is chosen by the ViewHolder class: the header opens
                // OutContactActivity, a person row opens ContactPersonInfoActivity.
                if (holder instanceof TypeTopViewHolder) {//外部联系人

                    intent = new Intent(getContext(), OutContactActivity.class);
                    startActivity(intent);
                } else if (holder instanceof TypeOneViewHolder) {//外部联系人负责人信息
                    intent = new Intent(getContext(), ContactPersonInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // Name and position are passed as Bundle extras, with the position taken
                    // modulo the person count as in the tree list.
                    bundle.putString("name", contactPersonList.get(position % contactPersonList.size()).name);
                    bundle.putString("position", contactPersonList.get(position % contactPersonList.size()).position);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else if (holder instanceof TypeTwoViewHolder) {
                    if (qyInfoAllLists.size() > 0) {
                        String name = qyInfoAllLists.get(position % qyInfoAllLists.size()).name;
                        List<QYInfoList> list = qyInfoAllLists.get(position % qyInfoAllLists.size()).qyInfoLists;

                    }

                }
            }
        });

    }


    /**
     * Sends two independent requests, a paged contact request with "001" and the common contacts
     * for Constants.userSelectEnterpriseId; their results return through the View callbacks below.
     */
    private void getList() {
        MmkvUtil.getInstance().getToken();

        mPresenter.requestContactsListByPaging("001");
        mPresenter.getCommonContacts(Constants.userSelectEnterpriseId);
    }


    /**
     * Clears the ContactAll, QYInfoAllList and ContactPerson rows, then reads ContactAll back. If
     * rows remain, the stored persons and department lists are attached to each ContactAll.
     * Otherwise one ContactAll is built and saved along with its persons, department lists and
     * their QYInfoList entries.
     */
    private List<ContactAll> testData() {

        DbHelper.getInstance().deleteAll(ContactAll.class);
        DbHelper.getInstance().deleteAll(QYInfoAllList.class);
        DbHelper.getInstance().deleteAll(ContactPerson.class);


        contactAlls = DbHelper.getInstance().findAll(ContactAll.class);
        if (contactAlls.size() > 0) {
            contactPersonList = DbHelper.getInstance().findAll(ContactPerson.class);
            qyInfoAllLists = DbHelper.getInstance().findAll(QYInfoAllList.class);
            for (ContactAll contactAll : contactAlls) {
                contactAll.getContactPersonLists().addAll(contactPersonList);
                contactAll.getQyInfoAllLists().addAll(qyInfoAllLists);
            }
            LogUtils.d("加载数据 数据库= " + contactAlls.toString());

        } else {

            ContactAll contactAll = new ContactAll();
            List<ContactPerson> persons = getContactPerson();
            List<QYInfoAllList> depts = getQYInfoAllList();
            contactAll.getContactPersonLists().addAll(persons);//构建数据
            contactAll.getQyInfoAllLists().addAll(depts);
            contactAlls.add(contactAll);
            // The ContactAll rows are saved first, then their persons, department lists and each
            // department list's entries in separate saveAll calls.
            DbHelper.getInstance().saveAll(contactAlls);//保存数据

            for (ContactAll contactAll1 : contactAlls) {

                DbHelper.getInstance().saveAll(contactAll1.contactPersonLists);
                DbHelper.getInstance().saveAll(contactAll1.qyInfoAllLists);
                for (QYInfoAllList qyInfoAllList : contactAll1.getQyInfoAllLists()) {
                    DbHelper.getInstance().saveAll(qyInfoAllList.qyInfoLists);
                }
            }

        }

        // A header row is appended on every call, so calling this twice leaves two header rows in
        // topList.
        topList.add(new DataModelTop("外部联系人"));

        System.out.println("***********************************");

        String table = QYInfoAllList.class.getSimpleName().toLowerCase();
        LitePal.where(table + "_id=?","qyinfolist_id").find(QYInfoList.class);
        DbHelper.getInstance().find(table + "_id=1",QYInfoList.class);

        return contactAlls;
    }

    //ContactAll -> ContactPerson
    private List<ContactPerson> getContactPerson() {
        List<ContactPerson> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ContactPerson contactPerson = new ContactPerson();
            contactPerson.name = "负责人 " + i;
            contactPerson.setPortrait(R.id.iv_portrait);
            contactPerson.setPosition("我是负责人 " + i);
            list.add(contactPerson);
        }

        return list;
    }

    //ContactAll -> QYInfoAllList
    private List<QYInfoAllList> getQYInfoAllList() {

        List<QYInfoAllList> list = new ArrayList<>();

        for (int i = 0; i < 5; i++) {

            QYInfoAllList qyInfoAllList = new QYInfoAllList();
            qyInfoAllList.name = "测试部门 " + i;

            qyInfoAllList.setWorkspaceId(i);
            qyInfoAllList.setImgurl(com.telritro.wsdj.R.drawable.icon_orgazine);


            //QYInfoList 部门信息列表
            List<QYInfoList> qyInfoLists = getQYInfoList(i);

            qyInfoAllList.qyInfoLists.addAll(qyInfoLists);//部门信息
            list.add(qyInfoAllList);

        }
        // This prints the qyInfoAllLists field, not the list built above.
        System.out.println("下一级部门人员信息 = " + qyInfoAllLists.toString());


        return list;
    }

    /**
     * Entries 0 to 2 are typed "user" with a portrait icon and entries 3 and 4 are typed "dept"
     * with an organisation icon; all carry the given workspace id.
     */
    private List<QYInfoList> getQYInfoList(int workspaceId) {
        List<QYInfoList> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            QYInfoList qy = new QYInfoList();
            qy.setWorkspaceId(workspaceId);

            if (i < 3) {
                qy.name = "用户 " + i;
                qy.type = "user";
                qy.imgurl = com.telritro.wsdj.R.drawable.icon_portrait;

            } else {
                qy.name = "部门 " + i;
                qy.type = "dept";
                qy.imgurl = com.telritro.wsdj.R.drawable.icon_orgazine;
            }
            List<QYInfoList> qyInfoLists = getQYInfoList1();
            qy.lists.addAll(qyInfoLists);
            list.add(qy);

        }


        return list;
    }

    /**
     * Builds four "user" sub-entries with the portrait icon and no workspace id.
     */
    private List<QYInfoList> getQYInfoList1() {
        List<QYInfoList> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            QYInfoList qy = new QYInfoList();
            qy.name = "用户 " + i;
            qy.type = "user";
            qy.imgurl = com.telritro.wsdj.R.drawable.icon_portrait;
            list.add(qy);
        }
        return list;
    }

    @Override
    public void resultContactsList(BaseBean<List<ContactsList>> datas) {
        List<ContactsList> data = datas.getData();
        LogUtils.d("请求到的通讯录列表 = " + data.toString());
        if (data.size() > 0) {
            contactsLists = new ArrayList<>(data);
            Log.e(TAG, "后台数据: " + contactsLists.toString());
            contactListAdapter.addList(contactsLists);
            //全部扁平化
            List<ContactsList> data2 = flattenContacts(data);
            Gson gson = new Gson();
            System.out.println("保存本地 "+gson.toJson(data2));
            DbHelper.getInstance().saveAll(data2);
        } else {
            LogUtils.d("列表为空");
        }
    }

    @Override
    public void resultContactsList2(BaseBean<List<ContactsList>> datas) {
        List<ContactsList> data = datas.getData();
        Log.e(TAG, "分页获取通讯录: " + data.toString());
        contactsLists = new ArrayList<>(data);
        contactListAdapter.addList(contactsLists);
    }


    @Override
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> data) {
    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    //扁平化树 拿到树的节点
    private List<ContactsList> flattenContacts(List<ContactsList> allList) {
        List<ContactsList> result = new ArrayList<>();

        getchildren(allList, result);
        return result;
    }

    //对列表递归获取子节点
    public void getchildren(List<ContactsList> children, List<ContactsList> result) {

        for (ContactsList feed1 : children) {
            if (feed1.getChildren().size() > 0) { //如果有子节点则递归
                getchildren(feed1.getChildren(), result);
            }
            result.add(feed1);//子节点先于父节点加入
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return com.telritro.wsdj.R.layout.fragment_contact_list;
    }

    /**
     * Runs on the main thread. When the connection returns, the list is shown and both requests
     * are sent again. When it drops, the list stays visible if it already holds rows and is hidden
     * only when it is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        // 刷新列表
        if (event.isConnected()) {
            rvContact.setVisibility(View.VISIBLE);
            getList();
        } else {
            if (contactListAdapter.getItemCount() > 0) {
                // 暂不处理
                LogUtils.d("暂不做处理");
            } else {
                rvContact.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void returnSortUserResult(BaseBean data) {

    }

    @Override
    public void returnDeleteUserResult(BaseBean data) {

    }

    @BindView(com.telritro.wsdj.R.id.ll_common_contact)
    LinearLayout llCommonContact;

    /**
     * The common-contact entry row is shown only when the returned list has at least one contact,
     * and removed from layout otherwise.
     */
    @Override
    public void returnCommonContact(BaseBean<List<CommonContact>> data) {
        List<CommonContact> commonContactList = data.getData();
        Logger.d("常用联系人列表 = " + commonContactList.toString());
        llCommonContact.setVisibility(commonContactList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(com.telritro.wsdj.R.id.ll_common_contact)
    public void onViewClicked() {
        CommonContactListActivity.startActivity(getActivity());
    }


    @Override
    public void returnDelUserDeptRelationShipResult(BaseBean data) {

    }

    /**
     * Re-requests only the common contacts, on the main thread, leaving the contact tree as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CommonContactEvent event) {
        // 更新常用联系人列表
        mPresenter.getCommonContacts(Constants.userSelectEnterpriseId);
    }
}
