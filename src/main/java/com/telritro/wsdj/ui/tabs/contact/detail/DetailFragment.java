package com.telritro.wsdj.ui.tabs.contact.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.DataSave;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.DeptLeaderInfoItem;
import com.telritro.wsdj.model.contact.UpdateUserSortBean;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.tabs.contact.ContactContract;
import com.telritro.wsdj.ui.tabs.contact.ContactPresenter;
import com.telritro.wsdj.ui.tabs.contact.adapter.ContactListAdapterNew;
import com.telritro.wsdj.ui.tabs.contact.bean.DelUserDeptRelationshipBean;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.telritro.wsdj.ui.tabs.contact.viewmodel.ContactViewModel;
import com.telritro.wsdj.ui.tabs.contact.xpopup.CustomCenterDeletePopupView;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter.DeptNavigationAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.DeptNavigationBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffManagementActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingActivity;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.RefreshPresentEnterprise;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.bean.NotifyRefreshUnreadMsgCountEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one level of the contact tree. Under StaffManagementActivity it adds a back arrow,
 * swipe-to-delete and drag sorting for users. Under MainActivity it shows the account header and
 * unread badge instead.
 */
public class DetailFragment extends BaseFragment<ContactPresenter> implements ContactContract.View, ContactListAdapterNew.startDragListener {

    MainActivity mMainActivity;
    StaffManagementActivity mstaffManagementActivity;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(com.telritro.wsdj.R.id.tv_title2)
    TextView tvTitle2;
    @BindView(com.telritro.wsdj.R.id.rl_name_and_ent)
    RelativeLayout rl_name_and_ent;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(com.telritro.wsdj.R.id.tv_total)
    TextView tv_total;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.iv_icon_header)
    ImageView ivIconHeader;
    @BindView(com.telritro.wsdj.R.id.root_layout)
    LinearLayout root_layout;
    @BindView(com.telritro.wsdj.R.id.rv_dept_navigation)
    RecyclerView rv_dept_navigation;

    private String deptName = "";
    private String deptId = "";
    private ContactListAdapterNew contactAdapter;
    private DeptNavigationAdapter deptNavigationAdapter;
    /**
     * Shared with deptNavigationAdapter; setsite() clears and refills it in place.
     */
    private List<DeptNavigationBean> deptNavigationLists = new ArrayList<>();
    private List<ContactsList> contactsLists = new ArrayList<>();
    /**
     * Read once when the fragment is created, so a token changed later is not seen by this
     * instance.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItem deleteItem;
    private OnItemMenuClickListener mMenuItemClickListener;
    private ItemTouchHelper itemTouchHelper;

    private ContactViewModel viewModel;
    /**
     * Set by onMove and cleared by clearView once the new order has been sent.
     */
    private boolean isListSortChange = false;
    private List<UpdateUserSortBean> sortList = new ArrayList<>();

    /**
     * The list is cast to Serializable, so its runtime type must implement it (ArrayList does), or
     * the cast throws ClassCastException.
     */
    public static DetailFragment newInstance(String name, List<ContactsList> contactsList) {
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) contactsList);
        args.putString("title", name);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries no arguments; the department comes from DataSave in getList().
     */
    public static DetailFragment newInstance() {
        Bundle args = new Bundle();
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof StaffManagementActivity) {
            StaffManagementActivity staffManagementActivity = (StaffManagementActivity) context;
            this.deptId = staffManagementActivity.deptId;
            this.deptName = staffManagementActivity.deptName;
        } else if (getActivity() instanceof MainActivity) {
            this.deptId = Constants.userSelectEnterpriseId;
            this.deptName = Constants.userSelectEnterpriseAbbrName;
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return com.telritro.wsdj.R.layout.fragment_contact_detail;
    }

    @Override

    protected ContactPresenter getPresenter() {
        return new ContactPresenter(getActivity(), this);

    }

    /**
     * The swipe creator and menu listener built for the staff host are attached in initData, so
     * they must exist before it runs.
     */
    @Override
    protected void initView() {
        if (getActivity() instanceof StaffManagementActivity) {
            rl_name_and_ent.setVisibility(View.GONE);
            tvTitle2.setVisibility(View.VISIBLE);
            mstaffManagementActivity = (StaffManagementActivity) mActivity.get();
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mstaffManagementActivity.onBackEvent();

                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtils.d("传递过来的数据 deptNameLists = " + GsonUtils.toJson(mstaffManagementActivity.deptNameLists) + " deptIdLists = " + GsonUtils.toJson(mstaffManagementActivity.deptIdLists));
            }
            swipeMenuCreator = new SwipeMenuCreator() {

                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                    // Built per row from contactsLists. The type must not be null, because
                    // switching on a null String throws NullPointerException. Only "user" rows get
                    // a menu, so department rows and any other type cannot be swiped open.
                    String type = contactsLists.get(position).getType();
                    int width = getResources().getDimensionPixelSize(com.telritro.wsdj.R.dimen.dp_60);

                    switch (type) {
                        case "dept":

                            break;
                        case "user":
                            deleteItem = new SwipeMenuItem(App.getApp())
                                    .setBackground(com.telritro.wsdj.R.drawable.selector_red)
                                    .setImage(com.telritro.wsdj.R.drawable.ic_action_delete)
                                    .setText("删除")
                                    .setTextColor(Color.WHITE)
                                    .setTextSize((int) (getResources().getDimension(com.telritro.wsdj.R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                                    .setWidth(width)
                                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            // This is the only right-side item, so menu position 0 below always
                            // means delete.
                            rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                            break;
                    }
                }
            };

            // 菜单点击监听。
            mMenuItemClickListener = new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {

                    int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                    int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                    if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                        switch ((menuPosition)) {
                            case 0:
                                //  删除
                                CustomCenterDeletePopupView popupView = new CustomCenterDeletePopupView(getContext());

                                String deptStr = getString(com.telritro.wsdj.R.string.del_from_dept);
                                String entStr = getString(com.telritro.wsdj.R.string.del_from_ent);
                                SpannableString deptSpa = new SpannableString(deptStr);
                                SpannableString entSpa = new SpannableString(entStr);
                                // Colours the characters at indexes 2 and 3 (end index 4 is
                                // exclusive). Both strings need at least 4 characters, or setSpan
                                // throws IndexOutOfBoundsException.
                                deptSpa.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.telritro.wsdj.R.color.green)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                entSpa.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.telritro.wsdj.R.color.main_color_blue)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                popupView.setTitleContent("提示", getString(com.telritro.wsdj.R.string.del_from_dept_tip), "取消", "移除", deptSpa, entSpa);
                                popupView.setListener(() -> {
                                    // The choice is read when the dialog is confirmed. Unless the
                                    // department option is selected, the user is removed from the
                                    // enterprise.
                                    if (popupView.getDelFromDeptImageView().isSelected()) {
                                        // 从部门删除
                                        DelUserDeptRelationshipBean bean = new DelUserDeptRelationshipBean();
                                        bean.setDeptid(deptId);
                                        bean.setUserid(contactsLists.get(position).getTag_id());
                                        mPresenter.requestDelUserDeptRelationShip(bean);
                                    } else {
                                        mPresenter.requestDeleteUser(access_token, deptId, contactsLists.get(position).getTag_id());
                                    }
                                }, null);

                                popupView.setSelectListener(new CustomCenterDeletePopupView.OnSelectListener() {
                                    @Override
                                    public void deleteFromDept() {
                                        popupView.getDelFromDeptImageView().setSelected(true);
                                        popupView.getDelFromEntImageView().setSelected(false);
                                        popupView.getTipTextView().setText(getString(com.telritro.wsdj.R.string.del_from_dept_tip));
                                    }

                                    @Override
                                    public void deleteFromEnt() {
                                        popupView.getDelFromDeptImageView().setSelected(false);
                                        popupView.getDelFromEntImageView().setSelected(true);
                                        popupView.getTipTextView().setText(getString(com.telritro.wsdj.R.string.del_from_ent_tip));
                                    }
                                });


                                new XPopup.Builder(getContext())
                                        .isDestroyOnDismiss(true)
                                        .asCustom(popupView)
                                        .show();
                                break;

                            default:
                                break;
                        }
                    }
                    // The menu is closed after any click, including left-side or unknown
                    // positions.
                    menuBridge.closeMenu();
                }
            };
        } else if (getActivity() instanceof MainActivity) {
            rl_name_and_ent.setVisibility(View.VISIBLE);
            tvTitle2.setVisibility(View.GONE);
            tvEnterpriseName.setText(Constants.userSelectEnterpriseAbbrName);
            if (!AppUtils.getAppPackageName().equals("com.zx.zxt")) {
                // The badge is shown only when the count is above zero, and not for the package
                // compared above.
                tv_message_count.setVisibility(App.getApp().getBadgeCount() > 0 ? View.VISIBLE : View.GONE);
                tv_message_count.setText(String.valueOf(App.getApp().getBadgeCount()));
            }
            mMainActivity = (MainActivity) mActivity.get();
            getMyInfo();
            ivIconHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMainActivity.openNavigationView();
                }
            });


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtils.d("传递过来的数据 deptNameLists = " + GsonUtils.toJson(mMainActivity.deptNameLists) + " deptIdLists = " + GsonUtils.toJson(mMainActivity.deptIdLists));
            }

            ivBack.setVisibility(View.GONE);
        }


        // Scoped to this fragment, so each level on the back stack keeps its own member count.
        viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        viewModel.getDepetCount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                tv_total.setText("" + s);
            }
        });
        getList();


    }

    /**
     * The department saved by the previous row click overrides what onAttach took from the host.
     * If DataSave has no id, nothing is requested and the list stays empty.
     */
    private void getList() {
        if (DataSave.getId() != null) {
            deptId = DataSave.getId();
            deptName = DataSave.getTitle();
            mPresenter.requestContactsList(deptId, "", "0");     // 查询组织结构列表

            viewModel.requestDeptMember(access_token, deptId, "1");
        }
    }

    /**
     * 设置站点
     */
    private void setsite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() instanceof StaffManagementActivity) {
                LogUtils.d("setsite 执行");
                deptNavigationLists.clear();
                int deptNum = mstaffManagementActivity.deptNameLists.size();
                for (int i = 0; i < deptNum; i++) {
                    boolean isList = false;
                    if (i == deptNum - 1) {
                        isList = true;
                    }
                    DeptNavigationBean data = new DeptNavigationBean(mstaffManagementActivity.deptIdLists.get(i), mstaffManagementActivity.deptNameLists.get(i), isList);
                    deptNavigationLists.add(data);
                    LogUtils.d("setsite " + i + " 父部门 name = " + mstaffManagementActivity.deptNameLists.get(i) + " isList = " + isList);
                }
                LogUtils.d("setsite deptNavigationLists = " + GsonUtil.toJson(deptNavigationLists));
                // The adapter receives the same list object that was just cleared and refilled.
                deptNavigationAdapter.setNewInstance(deptNavigationLists);
                deptNavigationAdapter.notifyDataSetChanged();
                rv_dept_navigation.smoothScrollToPosition(deptNum - 1);
            } else if (getActivity() instanceof MainActivity) {
                LogUtils.d("setsite 执行");
                deptNavigationLists.clear();
                int deptNum = mMainActivity.deptNameLists.size();
                for (int i = 0; i < deptNum; i++) {
                    boolean isList = false;
                    if (i == deptNum - 1) {
                        isList = true;
                    }
                    DeptNavigationBean data = new DeptNavigationBean(mMainActivity.deptIdLists.get(i), mMainActivity.deptNameLists.get(i), isList);
                    deptNavigationLists.add(data);
                    LogUtils.d("setsite " + i + " 父部门 name = " + mMainActivity.deptNameLists.get(i) + " isList = " + isList);
                }
                LogUtils.d("setsite deptNavigationLists = " + GsonUtil.toJson(deptNavigationLists));
                deptNavigationAdapter.setNewInstance(deptNavigationLists);
                deptNavigationAdapter.notifyDataSetChanged();
                rv_dept_navigation.smoothScrollToPosition(deptNum - 1);
            }
        }

    }

    @Override
    public void initData() {
        super.initData();
        tvTitle2.setText("通讯录");
        deptNavigationAdapter = new DeptNavigationAdapter(com.telritro.wsdj.R.layout.item_dept_navigation, deptNavigationLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_dept_navigation.setLayoutManager(linearLayoutManager);
        rv_dept_navigation.setAdapter(deptNavigationAdapter);
        // Breadcrumb entry i must line up with entry i of the contact container's child back
        // stack. A click truncates the id and name lists after i, then pops every state above
        // entry i; flag 0 keeps entry i itself. With lists [root, A, B], tapping index 1 leaves
        // [root, A] and pops B's fragment.
        deptNavigationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (getActivity() instanceof MainActivity) {
                    if (mMainActivity.deptIdLists.size() != 1) {
                        // Tapping the last entry in this host changes nothing, because position +
                        // 1 equals the size.
                        if (position + 1 < mMainActivity.deptIdLists.size()) {
                            mMainActivity.deptIdLists.subList(position + 1, mMainActivity.deptIdLists.size()).clear();
                            mMainActivity.deptNameLists.subList(position + 1, mMainActivity.deptNameLists.size()).clear();

                            int id = mMainActivity.contactFragment.getChildFragmentManager().getBackStackEntryAt(position).getId();
                            LogUtils.d("回退栈 position = " + position + " id = " + id);
                            mMainActivity.contactFragment.getChildFragmentManager().popBackStack(id, 0);
                        }

                    }
                } else if (getActivity() instanceof StaffManagementActivity) {
                    // This host has no last-entry check. Tapping the last item clears empty
                    // sublists and pops to the entry that is already on top.
                    if (mstaffManagementActivity.deptIdLists.size() != 1) {
                        mstaffManagementActivity.deptIdLists.subList(position + 1, mstaffManagementActivity.deptIdLists.size()).clear();
                        mstaffManagementActivity.deptNameLists.subList(position + 1, mstaffManagementActivity.deptNameLists.size()).clear();
                        int id = mstaffManagementActivity.contactFragment.getChildFragmentManager().getBackStackEntryAt(position).getId();
                        mstaffManagementActivity.contactFragment.getChildFragmentManager().popBackStack(id, 0);
                    }
                }


            }
        });

        // Swipe menus exist only in the staff management host.
        if (getActivity() instanceof StaffManagementActivity) {
            recyclerView.setSwipeMenuCreator(swipeMenuCreator);
            recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        }


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactAdapter = new ContactListAdapterNew(com.telritro.wsdj.R.layout.item_contact, contactsLists);
        // Drag sorting is wired only for the staff host. startDragItem is reachable only through
        // this listener, so itemTouchHelper is never used unset.
        if (getActivity() instanceof StaffManagementActivity) {
            contactAdapter.setDraglistener(this);
            itemTouchHelper = new ItemTouchHelper(itemTouchHelper_callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }


        recyclerView.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            // User rows open a detail screen that depends on the host. Every other type is treated
            // as a department and pushes a new level.
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ContactsList item = contactsLists.get(position);
                if ("user".equals(item.getType())) {
                    if (getActivity() instanceof MainActivity) {
                        ContactPersonInfoActivity.startActivity(getActivity(), item);
                    } else {
                        Intent intent = new Intent(getActivity(), StaffSettingActivity.class);
                        intent.putExtra("staff_info", (Serializable) contactsLists.get(position));
                        // This branch assumes the host is StaffManagementActivity; any other
                        // non-Main host would throw ClassCastException here.
                        intent.putExtra("deptId", ((StaffManagementActivity) getContext()).deptId);
                        intent.putExtra("deptName", ((StaffManagementActivity) getContext()).deptName);
                        intent.putExtra("currentDeptid", deptId);    // 传递当前选中部门ID
                        LogUtils.d("2 人员管理 deptId = " + deptId + " deptName = " + deptName);
                        startActivity(intent);
                    }
                } else {
                    // 站点
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (getActivity() instanceof StaffManagementActivity) {
                            mstaffManagementActivity.deptNameLists.add(item.getNickname());
                            mstaffManagementActivity.deptIdLists.add(item.getTag_id());
                        } else if (getActivity() instanceof MainActivity) {
                            mMainActivity.deptNameLists.add(item.getNickname());
                            mMainActivity.deptIdLists.add(item.getTag_id());
                        }
                    }
                    // DataSave is the only channel to the new fragment, because newInstance()
                    // carries no arguments. The value must be saved before start() so the new
                    // fragment's getList() reads this department.
                    String nickname = item.getNickname();
                    DetailFragment detailFragment = DetailFragment.newInstance();
                    DataSave.setValue(nickname, item.getTag_id());

                    start(detailFragment);
                }


            }
        });


        setsite();
    }


    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * A null result keeps the rows already shown. The new list replaces contactsLists so
     * that it stays the same object the adapter holds, which drag reordering relies on.
     */
    @Override
    public void resultContactsList(BaseBean<List<ContactsList>> response) {
        List<ContactsList> data = response.getData();
        if (data != null) {
            contactsLists = data;
            contactAdapter.setNewInstance(data);
            contactAdapter.notifyDataSetChanged();

            // Leader types are requested only when a department id is set.
            if (!("").equals(deptId)) {
                mPresenter.getDeptLeader(deptId);
            }
        }


    }


    @Override
    public void resultContactsList2(BaseBean<List<ContactsList>> response) {


        // Expects non-null data; a null list would throw here.
        if (response.getData().size() > 0) {
            contactsLists = response.getData();
            contactAdapter.setNewInstance(contactsLists);

            mPresenter.getDeptLeader(deptId);

        }
    }

    // 返回部门领导结果
    @Override
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> response) {
        LogUtils.d("部门领导-- " + JsonUtil.toJson(response));
        if (response!=null){
            DeptLeaderInfo leaderInfo = response.getData();
            if (leaderInfo!=null && !leaderInfo.isEmpty()&&!leaderInfo.isEmpty()) {
                for (ContactsList model : contactsLists) {

                    String tagId = model.getTag_id();
                    if ("user".equals(model.getType())) {
                        for (DeptLeaderInfoItem data : leaderInfo) {
                            if (data.getUserid().equals(tagId)) {  // 找到对应数据

                                if (!"1".equals(model.getLeadertype())) {
                                    model.setLeadertype(data.getLeadertype());
                                    LogUtils.d("姓名：" + model.getNickname() + " 领导类型-- " + model.getLeadertype());
                                }
                            }
                        }
                    }

                }
                contactAdapter.notifyDataSetChanged();
            }
        }

    }

    // 返回删除用户结果
    @Override
    public void returnDeleteUserResult(BaseBean response) {
        LogUtils.d("移除用户结果 " + GsonUtil.GsonString(response));
        if (response.isSuccess()) {
            ToastUtils.showShort("删除用户成功");
            getList();
        } else {
            ToastUtils.showShort("删除用户失败" + response.getMsg());
        }
    }

    @Override
    public void returnSortUserResult(BaseBean response) {
        response.isSuccess();
    }

    @Override
    public void returnDelUserDeptRelationShipResult(BaseBean response) {
        if (response.isSuccess()) {
            ToastUtils.showShort("删除成功");
            getList();
        } else {
            ToastUtils.showShort("删除失败，" + response.getMsg());
        }
    }

    @Override
    public void returnCommonContact(BaseBean<List<CommonContact>> response) {

    }

    /**
     * Valid only when hosted by MainActivity, because mMainActivity is set only for that host. The
     * container's back stack must be non-empty, or getBackStackEntryAt(0) throws. Popping to entry
     * 0 returns to the root level. The reload above is sent before that pop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEnterprise(RefreshPresentEnterprise event) {
        getList();  // 刷新数据
        LogUtils.d("接收通知刷新 RefreshPresentEnterprise");
        // 回退栈
        LogUtils.d("回退栈 栈个数 = " + mMainActivity.contactFragment.getChildFragmentManager().getBackStackEntryCount());
        FragmentManager.BackStackEntry entry = mMainActivity.contactFragment.getChildFragmentManager().getBackStackEntryAt(0);
        int id = entry.getId();
        LogUtils.d("回退栈 position = " + 0 + " id = " + id + " name = " + entry.getName());
        mMainActivity.contactFragment.getChildFragmentManager().popBackStack(id, 0);

        // 重置顶部单位的名称
        tvEnterpriseName.setText(Constants.userSelectEnterpriseAbbrName);
    }

    @Override
    public void startDragItem(BaseViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * 监听通讯录详情页面未读消息发生变化，更新UI显示
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQyUnreadMsgCount(NotifyRefreshUnreadMsgCountEvent event) {
        if (!AppUtils.getAppPackageName().equals("com.zx.zxt")) {
            tv_message_count.setVisibility(App.getApp().getBadgeCount() > 0 ? View.VISIBLE : View.GONE);
            tv_message_count.setText(String.valueOf(App.getApp().getBadgeCount()));
        }
    }

    /**
     * Drag handling for staff management. Only rows whose iv_portrait tag is "user" may be
     * dragged, and swiping is switched off so the swipe menu keeps the horizontal gesture. Every
     * item layout must contain iv_portrait, or getTag() is called on null.
     */
    ItemTouchHelper.Callback itemTouchHelper_callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

            View view = viewHolder.itemView.findViewById(R.id.iv_portrait);
            String tag = (String) view.getTag();
            LogUtils.d("拿到的tag = " + tag);
            int dragFlags = 0;
            if ("user".equals(tag)) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            LogUtils.d("ItemTouchHelper.Callback getMovementFlags");

            return makeMovementFlags(dragFlags, 0);  // 滑动标志为0，禁止滑动
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            viewHolder.itemView.setBackgroundColor(Color.GRAY);
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE); // 震动100ms
            vibrator.vibrate(100);

            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(contactsLists, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(contactsLists, i, i - 1);
                }
            }
            // contactsLists must be the same list object the adapter holds. Otherwise these swaps
            // would not match what notifyItemMoved tells the adapter.
            contactAdapter.notifyItemMoved(fromPosition, toPosition);
            isListSortChange = true;
            LogUtils.d("ItemTouchHelper.Callback onMove");
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            LogUtils.d("ItemTouchHelper.Callback onSwiped");

        }

        // Any target is accepted, so a user row can be dropped between department rows. The
        // numbering below ignores department rows either way.
        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            LogUtils.d("ItemTouchHelper.Callback canDropOver");

            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
            super.onSelectedChanged(viewHolder, actionState);

        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            if (isListSortChange) {

                contactAdapter.notifyDataSetChanged();
                sortList.clear();
                List<ContactsList> userLists = new ArrayList<>();

                // 最后把用户数据都拿出来了，拼成一个新集合，用户去请求排序接口
                for (int i = 0; i < contactsLists.size(); i++) {
                    if ("user".equals(contactsLists.get(i).getType())) {
                        userLists.add(contactsLists.get(i));
                    }
                }

                // Sort numbers count user rows only, so department rows take no number. [dept,
                // userA, dept, userB] gives userA 0 and userB 1. The department is the last
                // breadcrumb entry, which is the level on screen.
                for (int i = 0; i < userLists.size(); i++) {
                    UpdateUserSortBean sortBean = new UpdateUserSortBean();
                    // Reads mstaffManagementActivity, so this path needs the
                    // StaffManagementActivity host. Dragging is only attached for that host.
                    sortBean.setDepartid(mstaffManagementActivity.deptIdLists.get(mstaffManagementActivity.deptIdLists.size() - 1));
                    sortBean.setUserid(userLists.get(i).getTag_id());
                    sortBean.setSortno(i);
                    sortList.add(sortBean);
                }
                LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                mPresenter.requestSortUser(sortList, access_token);
                isListSortChange = false;
            }
            LogUtils.d("ItemTouchHelper.Callback clearView");
        }

        @Override
        public boolean isLongPressDragEnabled() {
            LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");


            return true;
        }
    };

    /**
     * 接收获取用户信息通知，展示更新UI
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderEvent(UpdateHeaderEvent event) {
        getMyInfo();
    }

    /**
     * 获取用户信息
     */
    private void getMyInfo() {
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (Constants.isPersionalVersion) {
                if ((mainActivity).userData != null) {
                    setUserInfo(mainActivity.userData);
                }
            } else {
                if (mainActivity.entUserInfoBean != null) {
                    setUserInfo(mainActivity.entUserInfoBean);
                }

            }
        }
    }

    /**
     * 设置头像、昵称等信息
     *
     * @param userData
     */
    private void setUserInfo(UserData userData) {

        if (userData != null) {
            ivIconHeader.setVisibility(View.VISIBLE);
            // The placeholder and error image are the same default portrait, so a missing or
            // failed URL looks like an empty avatar.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(com.telritro.wsdj.R.drawable.icon_portrait)
                    .error(com.telritro.wsdj.R.drawable.icon_portrait)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            GlideImageUtils.loadImageRequestion(getActivity(), userData.getImgurl(), ivIconHeader, options);
            tvTitle.setText(userData.getNickname());
            tvEnterpriseName.setText(Constants.userSelectEnterpriseAbbrName);
        }
    }

    /**
     * 设置头像、昵称等信息
     *
     * @param userData
     */
    private void setUserInfo(EntUserInfoBean userData) {
        AccountUtil.getInstance().setEntUserInfo(userData);
        ivIconHeader.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.telritro.wsdj.R.drawable.icon_portrait)
                .error(com.telritro.wsdj.R.drawable.icon_portrait)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        GlideImageUtils.loadImageRequestion(getActivity(), userData.getImgurl(), ivIconHeader, options);
        tvTitle.setText(userData.getNickname());
    }


}
