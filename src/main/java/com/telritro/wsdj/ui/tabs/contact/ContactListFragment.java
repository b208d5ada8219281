/*
 * Shows a contacts list in one of two modes and inside one of two host screens. In personal mode,
 * friends arrive from PersionalVersionVM through a LiveData observer, fill a plain list and are
 * cached with LitePal. In enterprise mode, the presenter loads one department's rows into
 * ContactListAdapterNew, and a second request then fills in each user's leader type. Hosted by
 * MainActivity it is the contacts tab, with avatar, title and unread badge; hosted by
 * StaffManagementActivity it adds swipe-to-delete and drag reordering, and the final order is sent
 * back through the presenter. onAttach sets deptId and deptName before initData runs, and getLists
 * rebuilds the adapter and reloads everything on every refresh or enterprise-change event.
 */
package com.telritro.wsdj.ui.tabs.contact;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.DataSave;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.DeptLeaderInfoItem;
import com.telritro.wsdj.model.contact.UpdateUserSortBean;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.search.contact.SearchContactActivity;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.tabs.contact.adapter.ContactListAdapterNew;
import com.telritro.wsdj.ui.tabs.contact.bean.DelUserDeptRelationshipBean;
import com.telritro.wsdj.ui.tabs.contact.chat_group.ChatGroupListsActivity;
import com.telritro.wsdj.ui.tabs.contact.common.lists.CommonContactListActivity;
import com.telritro.wsdj.ui.tabs.contact.detail.DetailFragment;
import com.telritro.wsdj.ui.tabs.contact.my_user_group.MyUserGroupActivity;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.NewFriendsActivity;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.PVSearchContactActivity;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.SearchStangerActivity;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.adapter.PersionalVersionFriendListsAdapter;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalFriendBean;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.viewModel.PersionalVersionVM;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.telritro.wsdj.ui.tabs.contact.xpopup.CustomCenterDeletePopupView;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffManagementActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingActivity;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.RefreshPresentEnterprise;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.bean.NotifyRefreshUnreadMsgCountEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 描述:通讯录
 */
public class ContactListFragment extends BaseFragment<ContactPresenter> implements ContactContract.View, ContactListAdapterNew.startDragListener {
    private static final String TAG = "ContactListFragment";

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Created in initData with ViewModelProvider scoped to this fragment, so it lives as long as
     * the fragment. initObserve subscribes to its friend list before getLists first asks it to
     * load.
     */
    private PersionalVersionVM persionalVersionVM;


    @BindView(R.id.tv_enterprise_name)
    TextView tv_enterprise_name;

    @BindView(R.id.tv_message_count)
    TextView tv_message_count;

    @BindView(R.id.rv_contact)
    SwipeRecyclerView rvContact;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.tv_title2)
    TextView tvTitle2;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(com.telritro.wsdj.R.id.rl_name_and_ent)
    RelativeLayout rl_name_and_ent;

    @BindView(com.telritro.wsdj.R.id.ll_common_contact)
    LinearLayout llCommonContact;
    @BindView(com.telritro.wsdj.R.id.ll_my_chat_group)
    LinearLayout llMyChatGroup;

    @BindView(com.telritro.wsdj.R.id.tv_common_contact)
    TextView tvCommonContact;
    @BindView(com.telritro.wsdj.R.id.tv_my_chat_group)
    TextView tvMyChatGroup;

    @BindView(com.telritro.wsdj.R.id.iv_my_chat_group)
    ImageView iv_my_chat_group;


    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(com.telritro.wsdj.R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.iv_icon_header)
    ImageView ivIconHeader;
    @BindView(com.telritro.wsdj.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(com.telritro.wsdj.R.id.tv_total)
    TextView tvTotal;
    /**
     * Adapter for enterprise mode. It is replaced by a new instance on every getLists call, so
     * callbacks must read the field each time instead of keeping an old reference.
     */
    private ContactListAdapterNew contactListWithEntAdapter;
    /**
     * Adapter for personal mode, rebuilt on each getLists call the same way as the enterprise
     * adapter. The friend-list observer only updates the screen while this is non-null.
     */
    private PersionalVersionFriendListsAdapter contactListWithoutEntAdapter;
    /**
     * Read once when the fragment object is constructed. Every request made from this fragment
     * uses this copy, so a token that changes later is not seen by this instance.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Rows of the current enterprise department, holding both "user" and "dept" entries. Swipe
     * menus, clicks, drag swaps and the leader lookup all index this list by adapter position, so
     * it must stay the same list the adapter shows.
     */
    private List<ContactsList> contactsListsWithEnt = new ArrayList<>();
    /**
     * Current friend list in personal mode. The observer replaces it with a new copy of each
     * LiveData value and hands that copy to the adapter.
     */
    private List<PersionalFriendBean> contactsListsWithoutEnt = new ArrayList<>();
    /**
     * Department whose members are listed. onAttach sets it from the host activity or from
     * Constants, and getListWithEnt resets it for MainActivity. An empty value skips the member
     * request, the total count and the leader lookup.
     */
    private String deptId = "";
    private String deptName = "";

    /**
     * Set only when the host is StaffManagementActivity. Its deptNameLists and deptIdLists are
     * reset and extended as the user drills into departments.
     */
    StaffManagementActivity mstaffManagementActivity;

    @OnClick(R.id.iv_back)
    public void clickBack() {
        getActivity().finish();
    }

    /**
     * Set only in the staff-management branch of initData. It opens the delete dialog for the
     * swiped row.
     */
    private OnItemMenuClickListener mMenuItemClickListener;
    private SwipeMenuItem deleteItem;
    /**
     * Set only in the staff-management branch. It decides per row whether a delete item appears,
     * so only "user" rows can be swiped open.
     */
    private SwipeMenuCreator swipeMenuCreator;
    /**
     * Set only when the host is MainActivity. It is used to open the navigation drawer and to
     * track the department breadcrumb lists.
     */
    MainActivity mMainActivity;
    //拖拽排序
    private boolean isListSortChange = false;
    /**
     * Pairs of department, user and sort number, one per "user" row. resultContactsList2 fills it
     * from the server's sort numbers; after a drag, clearView rebuilds it with positions counted
     * from zero and sends it.
     */
    private List<UpdateUserSortBean> sortList = new ArrayList<>();
    /**
     * Id of the signed-in user, read once at construction. The LitePal cache uses it as the
     * parentid of every cached friend row, so the observer can delete and rewrite just that user's
     * rows.
     */
    private String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

    /**
     * Attaches an empty Bundle as arguments, so no caller data is passed this way. deptId and
     * deptName come from the host in onAttach instead.
     */
    public static ContactListFragment newInstance() {
        Bundle bundle = new Bundle();
        ContactListFragment fragment = new ContactListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Dispatches the four toolbar and header taps. The common-contact and group rows open
     * different screens depending on Constants.isPersionalVersion.
     */
    @OnClick({R.id.iv_add, R.id.iv_search, com.telritro.wsdj.R.id.ll_common_contact, com.telritro.wsdj.R.id.ll_my_chat_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Attaches a one-entry menu to the add icon with no icons and no shadow. Only
                // index 0 exists, and it opens the stranger search by phone number.
                new XPopup.Builder(getContext())
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(ivAdd)
                        .asAttachList(new String[]{"搜索手机号"},
                                new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (position == 0) {
                                            ActivityUtils.startActivity(SearchStangerActivity.class);
                                        }
                                    }
                                }, 0, 0)
                        .show();
                break;
            case R.id.iv_search:
                // In personal mode, search always opens the friend search and stops here, whatever
                // the host is.
                if (Constants.isPersionalVersion) {
                    ActivityUtils.startActivity(PVSearchContactActivity.class);
                    return;
                }
                // In staff management, the search is limited to the current department by passing
                // its id and name plus a source marker. Other hosts open the general contact
                // search with no extras.
                if (getActivity() instanceof StaffManagementActivity) {//人员管理
                    Intent intent = new Intent(getContext(), SearchContactActivity.class);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("deptName", deptName);
                    intent.putExtra("from", SearchContactActivity.StaffManagementActivity);
                    startActivity(intent);
                } else {
                    ActivityUtils.startActivity(SearchContactActivity.class);
                }
                break;
            // The same row means new friends in personal mode and frequent contacts in enterprise
            // mode; getLists sets its label to match.
            case com.telritro.wsdj.R.id.ll_common_contact://常用联系人  新朋友
                if (Constants.isPersionalVersion) {
                    ActivityUtils.startActivity(NewFriendsActivity.class);
                } else {
                    CommonContactListActivity.startActivity(getActivity());
                }
                break;
            // The same row means chat groups in personal mode and user groups in enterprise mode.
            // Its icon and label are also switched in initData and getLists.
            case com.telritro.wsdj.R.id.ll_my_chat_group://我的群组  我的用户组
                if (Constants.isPersionalVersion) {
                    ActivityUtils.startActivity(ChatGroupListsActivity.class);
                } else {
                    ActivityUtils.startActivity(MyUserGroupActivity.class);
                }
                break;
        }
    }

    /**
     * Back pops one child fragment while more than one is on the child stack, so a drilled-in
     * DetailFragment returns to its parent. At the root it finishes the host activity. It returns
     * true in both cases, so the event never reaches anything else.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else {
            getActivity().finish();
        }
        return true;
    }

    /**
     * Creates a new ContactPresenter bound to the host activity and to this fragment as its view.
     * Every result callback below, such as resultContactsList or returnDeptLeader, is called back
     * through this view.
     */
    @Override
    protected ContactPresenter getPresenter() {
        return new ContactPresenter(getActivity(), this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return com.telritro.wsdj.R.layout.fragment_contact_list;
    }

    /**
     * Sets up the header for the host type, then builds the adapter, the refresh listener and the
     * ViewModel observer. It starts the first load last, so the observer is already in place when
     * friend data arrives.
     */
    @Override
    public void initData() {
        super.initData();
        persionalVersionVM = new ViewModelProvider(this).get(PersionalVersionVM.class);
        // The staff-management host hides the name header and the shortcut rows, shows the back
        // arrow and the plain title, and enables swipe-to-delete for users.
        if (getActivity() instanceof StaffManagementActivity) {
            rl_name_and_ent.setVisibility(View.GONE);
            tvTitle2.setVisibility(View.VISIBLE);
            mstaffManagementActivity = (StaffManagementActivity) mActivity.get();
            ivBack.setVisibility(View.VISIBLE);
            llMyChatGroup.setVisibility(View.GONE);
            llCommonContact.setVisibility(View.GONE);
            //侧滑删除
            swipeMenuCreator = new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                    int width = getResources().getDimensionPixelSize(com.telritro.wsdj.R.dimen.dp_60);
                    // position indexes contactsListsWithEnt, so the menu is built against the list
                    // currently in the adapter. A "dept" row adds nothing to rightMenu and
                    // therefore cannot be swiped open.
                    String type = contactsListsWithEnt.get(position).getType();
                    switch (type) {
                        case "user": {
                            // Converts a pixel dimension back to sp for the menu text size. For
                            // example, a 14sp resource on a screen with scaledDensity 3 resolves
                            // to 42px, and 42 / 3 gives 14.
                            deleteItem = new SwipeMenuItem(App.getApp())
                                    .setBackground(com.telritro.wsdj.R.drawable.selector_red)
                                    .setImage(com.telritro.wsdj.R.drawable.ic_action_delete)
                                    .setText("删除")
                                    .setTextColor(Color.WHITE)
                                    .setTextSize((int) (getResources().getDimension(com.telritro.wsdj.R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                                    .setWidth(width)
                                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            rightMenu.addMenuItem(deleteItem);
                            break;
                        }
                        case "dept": {
                            break;
                        }
                    }
                }
            };
            // Runs when a swipe menu button is tapped. Only the first right-side button, the
            // delete item, opens the dialog; every tap ends by closing the menu.
            mMenuItemClickListener = new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                    int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                    if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                        CustomCenterDeletePopupView popupView = new CustomCenterDeletePopupView(getContext());
                        String from_dept = getString(com.telritro.wsdj.R.string.del_from_dept);
                        String from_ent = getString(com.telritro.wsdj.R.string.del_from_ent);
                        SpannableString spannableStringFromDept = new SpannableString(from_dept);
                        SpannableString spannableStringFromEnt = new SpannableString(from_ent);
                        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.telritro.wsdj.R.color.main_color_blue));
                        // Colours characters 2 and 3 (end index 4 is exclusive) of the two option
                        // labels, green for the department option and blue for the enterprise
                        // option. The labels therefore need at least four characters.
                        spannableStringFromDept.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.telritro.wsdj.R.color.green)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringFromEnt.setSpan(colorSpan3, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        popupView.setTitleContent("提示", getString(com.telritro.wsdj.R.string.del_from_dept_tip), "取消", "移除", spannableStringFromDept, spannableStringFromEnt);
                        popupView.setListener(new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Whichever option icon is selected when the user confirms decides
                                // the request. The department option removes only the
                                // user-to-department link; otherwise the user is deleted from the
                                // enterprise under deptId. Both read the row at the captured
                                // position when confirm is tapped.
                                if (popupView.getDelFromDeptImageView().isSelected()) {
                                    //从部门中删除
                                    DelUserDeptRelationshipBean delUserDeptRelationshipBean = new DelUserDeptRelationshipBean();
                                    delUserDeptRelationshipBean.setDeptid(deptId);
                                    delUserDeptRelationshipBean.setUserid(contactsListsWithEnt.get(position).getTag_id());
                                    mPresenter.requestDelUserDeptRelationShip(delUserDeptRelationshipBean);
                                } else {//从企业删除该用户
                                    mPresenter.requestDeleteUser(access_token, deptId, contactsListsWithEnt.get(position).getTag_id());
                                }
                            }
                        }, null);
                        // Keeps the two options mutually exclusive. Selecting one clears the other
                        // and swaps the tip text, so onConfirm can rely on the department icon's
                        // selected state alone.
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
                        // The popup is destroyed on dismiss, so a new CustomCenterDeletePopupView
                        // is built on every delete tap.
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true)
                                .asCustom(popupView)
                                .show();
                    }
                    // Runs for every menu tap, including ones that open no dialog, so the row
                    // always slides back shut.
                    menuBridge.closeMenu();
                }
            };
        } else if (getActivity() instanceof MainActivity) {
            rl_name_and_ent.setVisibility(View.VISIBLE);
            tvTitle2.setVisibility(View.GONE);
            tv_enterprise_name.setText(Constants.userSelectEnterpriseAbbrName);
            // The unread badge is skipped for one specific package name. For others it is hidden
            // at zero and otherwise shows the app's current badge count.
            if (!AppUtils.getAppPackageName().equals("com.zx.zxt")) {
                tv_message_count.setVisibility(App.getApp().getBadgeCount() > 0 ? View.VISIBLE : View.GONE);
                tv_message_count.setText(String.valueOf(App.getApp().getBadgeCount()));
            }
            // Kept so the header icon can open the navigation drawer and so department clicks can
            // extend the host's breadcrumb lists.
            mMainActivity = (MainActivity) mActivity.get();

            //设置头像 标题
            getMyInfo();

            ivIconHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMainActivity.openNavigationView();
                }
            });
            ivBack.setVisibility(View.GONE);
            llMyChatGroup.setVisibility(View.VISIBLE);
        }
        // Settings shared by both hosts follow. The enterprise name set here is deptName from
        // onAttach, which replaces the value set just above for MainActivity.
        ivSearch.setVisibility(View.VISIBLE);
        tvTitle2.setText("通讯录");
        iv_my_chat_group.setImageResource(Constants.isPersionalVersion ? com.telritro.wsdj.R.drawable.icon_group_chat2 : com.telritro.wsdj.R.drawable.icon_group_chat);

        tv_enterprise_name.setText(deptName);
        // Builds the adapter once here so the list has one before loading; getLists builds it
        // again.
        initAdapter();
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.black));
        // Pull-to-refresh reruns the whole getLists flow, including the adapter rebuild. The
        // spinner stops in closeLoading or in the friend observer.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLists();
            }
        });
        // Must run before getLists, otherwise the first friend list published by the ViewModel
        // would have no observer to fill the adapter.
        initObserve();

        getLists();

    }

    /**
     * Uses the fragment as lifecycle owner, so updates arrive only while it is started and the
     * observer is dropped when it is destroyed.
     */
    private void initObserve() {
        // 获取好友列表
        persionalVersionVM.getPersionalFriendLists().observe(this, new Observer<List<PersionalFriendBean>>() {
            @Override
            public void onChanged(List<PersionalFriendBean> persionalFriendBeans) {
                // Updates arrive only after initAdapterWithoutEnt has run; before that the update
                // is ignored, including the cache write.
                if (contactListWithoutEntAdapter != null) {
                    // Clears the previous cache for this user before writing, so friends removed
                    // on the server do not stay in the local table. An empty friend list leaves
                    // the cache empty.
                    LitePal.deleteAll(ContactsList.class, "parentid=?", userId);
                    contactsListsWithoutEnt = new ArrayList<>(persionalFriendBeans);
                    contactListWithoutEntAdapter.setNewInstance(contactsListsWithoutEnt);
                    tvTotal.setText(contactsListsWithoutEnt.size() + "个");
                    swipeRefresh.setRefreshing(false);

                    // Stores each friend as a "user" ContactsList row keyed by this user's id,
                    // mapping the friend id, image and nickname into the shared contact model.
                    for (int i = 0; i < contactsListsWithoutEnt.size(); i++) {
                        PersionalFriendBean persionalFriendBean = contactsListsWithoutEnt.get(i);
                        ContactsList contactsList = new ContactsList(persionalFriendBean.getUserid(), persionalFriendBean.getImgurl(), persionalFriendBean.getNickname(), "user", false);
                        contactsList.setParentid(userId);
                        contactsList.save();
                    }
                }
            }
        });
    }


//------------------------------------获取通讯录列表信息 start------------------------------------------

    private void getLists() {
        // Rebuilds the adapter for the current mode before loading, because
        // Constants.isPersionalVersion may have changed since the last call, for example after an
        // enterprise change event. It then switches the shortcut labels and the logo for that
        // mode.
        iv_my_chat_group.setImageResource(Constants.isPersionalVersion ? com.telritro.wsdj.R.drawable.icon_group_chat2 : com.telritro.wsdj.R.drawable.icon_group_chat);
        initAdapter();
        if (Constants.isPersionalVersion) {
            // 个人版本
            ivAdd.setVisibility(View.VISIBLE);
            tvCommonContact.setText("新朋友");
            tvMyChatGroup.setText("我的群组");
            // Personal mode has no enterprise logo and shows a fixed friends heading in place of
            // the enterprise name.
            iv_ent_logo.setVisibility(View.GONE);
            tv_enterprise_name.setText("我的好友");
            getListWithoutEnt();

        } else {
            // 企业版本
            ivAdd.setVisibility(View.GONE);
            tvCommonContact.setText("常用联系人");
            tvMyChatGroup.setText("我的用户组");
            iv_ent_logo.setVisibility(View.VISIBLE);
            getListWithEnt();
            setEntLogo();
        }
    }

    /**
     * Bound by ButterKnife like the fields above. setEntLogo hides it when the department has no
     * logo, and getLists shows it again on every enterprise-mode load.
     */
    @BindView(com.telritro.wsdj.R.id.iv_ent_logo)
    ImageView iv_ent_logo;

    /**
     * 设置企业logo
     */
    private void setEntLogo() {
        // Fetches the department record for deptId and loads its logo into iv_ent_logo. A failed
        // request is only logged, and a non-200 HTTP status is ignored without a message.
        new ZxUserresourceServerManager().requestDeptInfo(access_token, deptId)
                .subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestDeptInfo onError " + ExceptionUtil.handleException(e).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<NewDeptBean>> baseBeanResponse) {
                        LogUtils.d("requestDeptInfo  onNext " + GsonUtil.toJson(baseBeanResponse.body()));
                        // Both the HTTP status and the code inside the body must be 200 before the
                        // logo is used. A body code other than 200 shows the server message as a
                        // toast.
                        if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null) {
                            if (baseBeanResponse.body().getCode() == 200) {
                                String logoId = baseBeanResponse.body().getData().getLogo();
                                if (!TextUtils.isEmpty(logoId)) {
                                    // The logo is downloaded by file id with the access token as a
                                    // query parameter and drawn as a circle. An empty logo id
                                    // hides the image view.
                                    String logoUrl = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?fileId=" + logoId + "&access_token=" + access_token;
                                    GlideUtils.setEnterpriseCircleImage(getContext(), logoUrl, iv_ent_logo);
                                } else {
                                    iv_ent_logo.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取联系人总数
     *
     * @param access_token
     * @param deptId
     */
    private void initTvTotal(String access_token, String deptId) {
        // Requests the member count of deptId and shows it with a person suffix. When offline it
        // posts NetworkChangeEvent(false) and returns without a request, so the old total stays on
        // screen.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager().requestEntTotalMenber(access_token, deptId)
                .subscribe(new Subscriber<Response<BaseBean<Integer>>>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("initTvTotal onError " + ExceptionUtil.handleException(e).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<Integer>> baseBeanResponse) {
                        LogUtils.d("initTvTotal  onNext " + GsonUtil.toJson(baseBeanResponse.body()));
                        if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null) {
                            if (baseBeanResponse.body().getCode() == 200) {
                                // A successful body code writes getData() into the total label;
                                // for example, a value of 25 shows as 25 followed by the person
                                // suffix.
                                tvTotal.setText(String.valueOf(baseBeanResponse.body().getData()) + "人");
                                LogUtils.d("执行刷新总人数 2 " + String.valueOf(baseBeanResponse.body().getData()) + "人");
                            } else {
                                ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Chooses the adapter by the current mode flag. Each branch creates a new adapter and sets it
     * on rvContact.
     */
    private void initAdapter() {
        if (Constants.isPersionalVersion) {
            initAdapterWithoutEnt();
        } else {
            initAdapterWithEnt();
        }
    }

    private void initAdapterWithoutEnt() {
        // Binds the adapter to the current contactsListsWithoutEnt; the observer later hands it
        // new lists with setNewInstance.
        contactListWithoutEntAdapter = new PersionalVersionFriendListsAdapter(com.telritro.wsdj.R.layout.item_contact, contactsListsWithoutEnt);
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContact.setAdapter(contactListWithoutEntAdapter);
        contactListWithoutEntAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the friend's profile by user id, reading the field at click time so it
                // matches the newest list.
                ContactPersonInfoActivity.startActivity(getActivity(), contactsListsWithoutEnt.get(position).getUserid());
            }
        });
    }

    /**
     * Builds the enterprise adapter. In staff management it also adds swipe menus and drag
     * reordering, and it sends taps either to a person screen or into a sub-department.
     */
    private void initAdapterWithEnt() {
        if (getActivity() instanceof StaffManagementActivity) {//人员管理
            // SwipeRecyclerView accepts a menu creator and menu click listener only while no
            // adapter is attached. Because getLists rebuilds the adapter on every refresh, the old
            // one is removed first.
            rvContact.setAdapter(null);
            rvContact.setSwipeMenuCreator(swipeMenuCreator);
            rvContact.setOnItemMenuClickListener(mMenuItemClickListener);
        }
        // 给RecyclerView设置Adapter
        contactListWithEntAdapter = new ContactListAdapterNew(com.telritro.wsdj.R.layout.item_contact, contactsListsWithEnt);
        // 设置布局管理器
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (getActivity() instanceof StaffManagementActivity) {//人员管理
            // 监听拖拽，更新UI
            contactListWithEntAdapter.setDraglistener(this);
            // Detaches the previous helper before a new one is attached, so repeated rebuilds do
            // not leave two helpers handling drags on the same RecyclerView.
            if (itemTouchHelper != null) {
                itemTouchHelper.attachToRecyclerView(null);
            }
            itemTouchHelper = new ItemTouchHelper(itemTouchHelper_callback);
            itemTouchHelper.attachToRecyclerView(rvContact);
        }
        rvContact.setAdapter(contactListWithEntAdapter);
        contactListWithEntAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A "user" row opens either the contact profile in the contacts tab or the staff
                // settings in management, where the row object, deptId and the host's deptName are
                // passed as extras.
                ContactsList contactsList = contactsListsWithEnt.get(position);
                Logger.d("contactListAdapterNew ->contactsList = " + contactsList);
                if ("user".equals(contactsList.getType())) {
                    if (getActivity() instanceof MainActivity) {//通讯录
                        ContactPersonInfoActivity.startActivity(getActivity(), contactsList);
                    } else {
                        Intent intent = new Intent(getActivity(), StaffSettingActivity.class);
                        intent.putExtra("staff_info", (Serializable) contactsListsWithEnt.get(position));
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("deptName", ((StaffManagementActivity) getContext()).deptName);
                        intent.putExtra("currentDeptid", deptId);
                        LogUtils.d("2 人员管理 deptId = " + deptId + " deptName = " + deptName);
                        startActivity(intent);
                    }
                } else {
                    // A department tap adds that department to the host's breadcrumb lists, but
                    // only on API 23 and above. On any API level it then pushes a DetailFragment
                    // for the sub-department.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (getActivity() instanceof StaffManagementActivity) {//人员管理
                            mstaffManagementActivity.deptNameLists.add(contactsList.getNickname());
                            mstaffManagementActivity.deptIdLists.add(contactsList.getTag_id());
                        } else if (getActivity() instanceof MainActivity) {//通讯录
                            mMainActivity.deptNameLists.add(contactsList.getNickname());
                            mMainActivity.deptIdLists.add(contactsList.getTag_id());
                        }
                    }
                    // The department id is stored in DataSave under the department's nickname
                    // before DetailFragment is started, so that fragment can find it by name.
                    String tag_name = contactsList.getNickname();
                    DetailFragment detailFragment = DetailFragment.newInstance();
                    DataSave.setValue(tag_name, contactsList.getTag_id());
                    start(detailFragment);
                }
            }
        });
    }

    private void getListWithoutEnt() {
        // Asks the ViewModel to load friends with an empty argument. The result comes back only
        // through the observer set in initObserve.
        persionalVersionVM.PersionalVersionGetFriendLists("");

    }

    // 根据deptId获取部门人员
    private void getListWithEnt() {
        // Everything in this block, including the member request itself, runs only on API 23 and
        // above. Each branch resets the host breadcrumb to the single current department before
        // loading.
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity() instanceof StaffManagementActivity) {//人员管理
                mstaffManagementActivity.deptNameLists.clear();
                mstaffManagementActivity.deptIdLists.clear();
                mstaffManagementActivity.deptNameLists.add(deptName);
                mstaffManagementActivity.deptIdLists.add(deptId);
                // An empty deptId skips the member request, while the breadcrumb still records the
                // empty entry.
                if (!TextUtils.isEmpty(deptId)) {
                    mPresenter.requestContactsList(deptId, "", "0");
                }
            } else if (getActivity() instanceof MainActivity) {//通讯录
                // In the contacts tab, the department is always the selected enterprise itself,
                // taken fresh from Constants on each load so an enterprise change is picked up.
                deptId = Constants.userSelectEnterpriseId;
                deptName = Constants.userSelectEnterpriseAbbrName;
                mMainActivity.deptNameLists.clear();
                mMainActivity.deptIdLists.clear();
                mMainActivity.deptNameLists.add(deptName);
                mMainActivity.deptIdLists.add(deptId);
                if (!TextUtils.isEmpty(deptId)) {
                    mPresenter.requestContactsList(deptId, "", "0");
                }
            }
        }
        // With no signed-in user info, the total count, the logo request and the title update are
        // all skipped.
        if (AccountUtil.getInstance().getUserInfo() == null) {
            return;
        }
        if (!TextUtils.isEmpty(deptId)) {
            //刷新 部门总人数
            initTvTotal(access_token, deptId);
        }
        //刷新 企业logo
        setEntLogo();
        // Shows the current department name in the header. In the contacts tab this is the
        // enterprise abbreviation set above.
        tv_enterprise_name.setText(deptName);
    }

    /**
     * Receives the department's rows from the presenter and replaces what is on screen. The result
     * is also dropped while the enterprise adapter is null.
     */
    @Override
    public void resultContactsList(BaseBean<List<ContactsList>> bean) {
        Log.e(TAG, "获取通讯录: " + GsonUtil.toJson(bean.getData()));

        List<ContactsList> body = bean.getData();
        // A null result keeps the previous list on screen. The field is replaced by the
        // new list so the swipe menu, click and drag code index the same list as the adapter. The
        // leader lookup comes after this because returnDeptLeader writes into these rows.
        if (body != null) {
            if (null != contactListWithEntAdapter) {
                contactsListsWithEnt = body;
                contactListWithEntAdapter.setNewInstance(contactsListsWithEnt);
                contactListWithEntAdapter.notifyDataSetChanged();
                if (!"".equals(deptId)) {
                    //获取职位-部门领导
                    mPresenter.getDeptLeader(deptId);
                }
            }
        }
    }

    @Override
    public void resultContactsList2(BaseBean<List<ContactsList>> bean) {
        Log.e(TAG, "分页获取通讯录: " + GsonUtil.toJson(bean.getData()));
        List<ContactsList> body = bean.getData();
        // The paged result is used only when it is non-empty; an empty page keeps the current
        // list. Unlike resultContactsList, it also records the server's sort numbers.
        if (body != null && body.size() > 0) {
            contactsListsWithEnt = body;
            contactListWithEntAdapter.setNewData(contactsListsWithEnt);
            contactListWithEntAdapter.notifyDataSetChanged();
            if (!"".equals(deptId)) {
                //获取职位-部门领导
                mPresenter.getDeptLeader(deptId);
            }
            // Records the current sort numbers of the "user" rows in list order. Department rows
            // are skipped because only users can be dragged and reordered.
            sortList.clear();
            List<ContactsList> contactsLists = new ArrayList<>();
            for (int i = 0; i < contactsListsWithEnt.size(); i++) {
                if ("user".equals(contactsListsWithEnt.get(i).getType())) {
                    contactsLists.add(contactsListsWithEnt.get(i));
                }
            }
            for (int i = 0; i < contactsLists.size(); i++) {
                UpdateUserSortBean updateUserSortBean = new UpdateUserSortBean();
                updateUserSortBean.setDepartid(deptId);
                updateUserSortBean.setUserid(contactsLists.get(i).getTag_id());
                updateUserSortBean.setSortno(contactsLists.get(i).getSortno());
                sortList.add(updateUserSortBean);
            }
            LogUtils.d("排序前 sortList = " + GsonUtil.toJson(sortList));
        }
    }

    /**
     * Left empty: this screen does not use the frequent-contact result.
     */
    @Override
    public void returnCommonContact(BaseBean<List<CommonContact>> bean) {
    }

    /**
     * Left empty, so neither success nor failure of the reorder request is shown to the user.
     */
    @Override
    public void returnSortUserResult(BaseBean bean) {

    }


    /**
     * Flattens a tree depth-first into parents, adding each node after its descendants. For A with
     * children B and C, where B has child D, the order is D, B, C, A. Each node's getChildren()
     * must be non-null, because size() is called on it.
     */
    public void getchildren(List<ContactsList> children, List<ContactsList> parents) {
        for (ContactsList contactsList : children) {
            if (contactsList.getChildren().size() > 0) {
                getchildren(contactsList.getChildren(), parents);
            }
            parents.add(contactsList);
        }
    }

//------------------------------------获取通讯录列表信息 end------------------------------------------

    @Override
    public void showLoading() {
        // Null-checked because the presenter may call this after the view and its bound fields are
        // gone.
        if (null != swipeRefresh) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {
        // Same null check as showLoading. It stops the spinner started either by showLoading or by
        // pull-to-refresh.
        if (null != swipeRefresh) {
            swipeRefresh.setRefreshing(false);
        }
    }

    // 获取部门负责人返回  职位
    @Override
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> bean) {
        LogUtils.d("部门领导-- " + JsonUtil.toJson(bean));
        // Merges leader types into the rows already on screen, matching each leader entry to a
        // "user" row by user id. An empty or null result leaves the rows unchanged.
        if (bean != null) {
            DeptLeaderInfo data = bean.getData();
            if (data != null && data.size() > 0) {
                // 接收部门领导返回信息，在此处填充
                for (ContactsList contactsList : contactsListsWithEnt) {
                    String uiId = contactsList.getTag_id();
                    if ("user".equals(contactsList.getType())) {//用户
                        for (DeptLeaderInfoItem item : data) {
                            // item.getUserid() must be non-null, because equals is called on it.
                            // Every matching entry is applied, so with duplicate ids the last
                            // match wins unless one has already set "1".
                            if (item.getUserid().equals(uiId)) {
                                // Once a row holds leader type "1", later entries cannot overwrite
                                // it. For example, entries "2" then "1" end as "1", and entries
                                // "1" then "2" also end as "1".
                                if (!"1".equals(contactsList.getLeadertype())) {//领导类型已为"1"时不再覆盖
                                    contactsList.setLeadertype(item.getLeadertype());
                                    LogUtils.d("姓名：" + contactsList.getNickname() + " 领导类型-- " + contactsList.getLeadertype());
                                }
                            }
                        }
                    }
                }
                // Refreshes every row once after all entries are applied, instead of once per
                // change.
                contactListWithEntAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs after the delete-from-enterprise request. On success it reloads the department so the
     * removed user disappears; on failure it shows the server message and keeps the list.
     */
    @Override
    public void returnDeleteUserResult(BaseBean bean) {
        LogUtils.d("移除用户结果 " + GsonUtil.GsonString(bean));
        if (bean.isSuccess()) {
            ToastUtils.showShort("删除用户成功");
            getListWithEnt();
        } else {
            ToastUtils.showShort("删除用户失败" + bean.getMsg());
        }
    }

    /**
     * Runs after the remove-from-department request and handles the result the same way as
     * returnDeleteUserResult.
     */
    @Override
    public void returnDelUserDeptRelationShipResult(BaseBean bean) {
        if (bean.isSuccess()) {
            ToastUtils.showShort("删除成功");
            getListWithEnt();
        } else {
            ToastUtils.showShort("删除失败，" + bean.getMsg());
        }
    }

    /**
     * Drag handling for the staff-management list. Only rows tagged "user" move, up or down, and
     * swiping is disabled; the new order is sent to the server once, when the drag ends.
     */
    ItemTouchHelper.Callback itemTouchHelper_callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

            // Reads the row type from a tag on the portrait view, which the adapter must set to
            // "user" or something else. A row without this view would throw here.
            String tag = (String) viewHolder.itemView.findViewById(R.id.iv_portrait).getTag();
            LogUtils.d("拿到的tag = " + tag);
            int dragFlags = 0;
            // Department rows get no drag flags, so they stay in place, though user rows may still
            // be dropped past them.
            if ("user".equals(tag)) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }

            int swipeFlags = 0;
            LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Each step of the move turns the row grey and vibrates for 100 ms. This needs the
            // vibrate permission and a non-null context.
            viewHolder.itemView.setBackgroundColor(Color.GRAY);
            Vibrator vb = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);//震动
            vb.vibrate(100);
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Moves one item by swapping neighbours in the list. Moving from 2 to 5 swaps (2,3),
            // (3,4) and (4,5): the item lands at 5 and the rows that were at 3 to 5 each shift up
            // by one, matching notifyItemMoved.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(contactsListsWithEnt, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(contactsListsWithEnt, i, i - 1);
                }
            }
            // The backing list is already reordered, so only the move animation is announced here.
            contactListWithEntAdapter.notifyItemMoved(fromPosition, toPosition);

            // Marks that the order changed, so clearView sends a sort update only when the user
            // actually moved something.
            isListSortChange = true;
            LogUtils.d("ItemTouchHelper.Callback onMove");
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            LogUtils.d("ItemTouchHelper.Callback onSwiped");
        }

        // Allows dropping over any row, including department rows.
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

        // Runs when the drag ends. It resets the background and, only if a move happened, rebuilds
        // the sort list from the new order and sends it.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            if (isListSortChange) {
                contactListWithEntAdapter.notifyDataSetChanged();
                sortList.clear();
                List<ContactsList> contactsLists = new ArrayList<>();
                for (int i = 0; i < contactsListsWithEnt.size(); i++) {
                    if ("user".equals(contactsListsWithEnt.get(i).getType())) {
                        contactsLists.add(contactsListsWithEnt.get(i));
                    }
                }
                for (int i = 0; i < contactsLists.size(); i++) {
                    UpdateUserSortBean updateUserSortBean = new UpdateUserSortBean();
                    updateUserSortBean.setDepartid(deptId);
                    updateUserSortBean.setUserid(contactsLists.get(i).getTag_id());
                    // The sort number is the row's index among "user" rows only. For rows user,
                    // dept, user, the two users get 0 and 1, and the department row takes no slot.
                    updateUserSortBean.setSortno(i);
                    sortList.add(updateUserSortBean);
                }

                LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                // Sends the full order for the department in one request, then clears the flag so
                // the next drag starts fresh.
                mPresenter.requestSortUser(sortList, access_token);
                isListSortChange = false;
            }
            LogUtils.d("ItemTouchHelper.Callback clearView");
        }

        // Long press starts a drag on its own, alongside startDragItem, which the adapter can call
        // for an explicit handle.
        @Override
        public boolean isLongPressDragEnabled() {
            LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
            return true;
        }

    };
    /**
     * Replaced on each enterprise adapter rebuild in staff management. It is null in other hosts
     * until the first rebuild there.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Called by ContactListAdapterNew through its drag listener. It needs itemTouchHelper to be
     * set, which happens only in the staff-management branch of initAdapterWithEnt.
     */
    @Override
    public void startDragItem(BaseViewHolder viewHolder) {//开始拖动  ----监听拖拽，更新UI
        itemTouchHelper.startDrag(viewHolder);
    }


    //---------------------------------------EventBus start-----------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEnterprise(RefreshPresentEnterprise refreshPresentEnterprise) {
        // Reloads the list in the current mode after the selected enterprise changes, then shows
        // the new enterprise abbreviation as the header name.
        LogUtils.d("接收通知刷新 RefreshPresentEnterprise");
        getLists();
        tv_enterprise_name.setText(Constants.userSelectEnterpriseAbbrName);
    }

    /**
     * Copies the department from the host before initData runs. Staff management supplies its own
     * deptId and deptName; the contacts tab uses the selected enterprise from Constants. Any other
     * host leaves both empty.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof StaffManagementActivity) {//人员管理
            StaffManagementActivity activity = (StaffManagementActivity) context;
            deptId = activity.deptId;
            deptName = activity.deptName;
        } else if (getActivity() instanceof MainActivity) {//通讯录
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseAbbrName;
        }
    }

    //接收通知，刷新 未读消息数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQyUnreadMsgCount(NotifyRefreshUnreadMsgCountEvent notifyRefreshUnreadMsgCountEvent) {
        // Uses the same package-name rule as initData. The badge hides at zero and otherwise shows
        // the count from the event.
        if (!AppUtils.getAppPackageName().equals("com.zx.zxt")) {
            tv_message_count.setVisibility(notifyRefreshUnreadMsgCountEvent.getCount() > 0 ? View.VISIBLE : View.GONE);
            tv_message_count.setText(String.valueOf(notifyRefreshUnreadMsgCountEvent.getCount()));
        }
    }

    //接收更新头像信息通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderEvent(UpdateHeaderEvent updateHeaderEvent) {
        // Re-reads the header data cached on MainActivity after an avatar update; it does nothing
        // in other hosts.
        getMyInfo();
    }

    /**
     * Takes profile data already loaded by MainActivity rather than requesting it. The personal
     * mode reads userData and the enterprise mode reads entUserInfoBean, and nothing is shown when
     * the matching one is still null.
     */
    private void getMyInfo() {
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            if (Constants.isPersionalVersion && activity.userData != null) {
                setUserInfo(activity.userData);
            } else if (!Constants.isPersionalVersion && activity.entUserInfoBean != null) {
                setUserInfo(activity.entUserInfoBean);
            }
        }


    }

    /**
     * Unlike the UserData overload, this one has no null check on body; getMyInfo checks before
     * calling.
     */
    private void setUserInfo(EntUserInfoBean body) {
        // Stores the enterprise profile in AccountUtil before showing it, so other code reading
        // the account sees the same data as the header.
        AccountUtil.getInstance().setEntUserInfo(body);
        ivIconHeader.setVisibility(View.VISIBLE);

        RequestOptions options = new RequestOptions();
        options.centerCrop().placeholder(com.telritro.wsdj.R.drawable.icon_portrait).
                error(com.telritro.wsdj.R.drawable.icon_portrait).
                diskCacheStrategy(DiskCacheStrategy.ALL);//适合头像图片
        GlideImageUtils.loadImageRequestion(getActivity(), body.getImgurl(), ivIconHeader, options);
        tvTitle.setText(body.getNickname());
    }

    /**
     * Personal-mode header: avatar with a portrait placeholder and error image, nickname as title,
     * and the selected enterprise abbreviation as the name line. A null body changes nothing.
     */
    private void setUserInfo(UserData body) {
        if (body != null) {
            ivIconHeader.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(com.telritro.wsdj.R.drawable.icon_portrait).
                    error(com.telritro.wsdj.R.drawable.icon_portrait).
                    diskCacheStrategy(DiskCacheStrategy.ALL);//适合头像图片
            GlideImageUtils.loadImageRequestion(getActivity(), body.getImgurl(), ivIconHeader, options);
            tvTitle.setText(body.getNickname());
            tv_enterprise_name.setText(Constants.userSelectEnterpriseAbbrName);
        }
    }

    //---------------------------------------EventBus end-----------------------------------------

}
