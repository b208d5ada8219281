/*
 * Shows the list of user groups for the organization held by the host activity. From here the user
 * can open a group to edit it, add a group, delete one after a confirm dialog, open the group-type
 * list, search, and switch organization through a drawer. initData loads the group list and
 * department types, wires the toolbar buttons and sets up the list adapter. initViewObservable
 * reacts to view-model LiveData and to two RxBus event streams, each of which leads back into
 * viewModel.getGroupList. The host must be a UserGroupMainActivity, because onAttach casts to it
 * and most handlers read its org ids and names.
 */
package com.ralverex.organization.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.customview.MyItemDecoration;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.GsonUtil;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.UserGroupMainActivity;
import com.ralverex.organization.adapter.UserGroupAdapter;
import com.ralverex.organization.beans.OrgTreeItem;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.beans.UserGroupEntity;
import com.ralverex.organization.beans.UserGroupSearchBean;
import com.ralverex.organization.databinding.OrgUserGroupLayoutBinding;
import com.ralverex.organization.ui.view.SpinnerPopwindow;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class UserGroupMainFragment extends BaseFragment<OrgUserGroupLayoutBinding, UserGroupMainVM> implements OnItemChildClickListener {
    private OrgTreeItem preTreeItem;
    private OrgTreeItem preParentTreeItem;
    private BasePopupView xdeleteDialog;
    private SpinnerPopwindow spinnerPopwindow;
    private boolean clickOrganizationIndex = false;
    private Disposable disposable, searchDisposable;
    private int selectionPos = -1;
    private int preParentPosition = -1;
    private int prePosition = -1;
    private int parentLevel = 0;
    private UserGroupMainActivity userGroupMainActivity;
    private UserGroupAdapter userGroupAdapter;
    /**
     * Read once, when the fragment instance is constructed. It is used as the prefix of the MMKV
     * key that decides whether the settings button is shown.
     */
    private String userId = AccountUtil.getInstance().
            getUserInfo().getUserInfoId();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout that matches the OrgUserGroupLayoutBinding type in the class signature.
        return R.layout.org_user_group_layout;
    }


    @Override
    public int initVariableId() {
        // The data-binding variable id under which the view model is exposed to the layout.
        return BR.viewModel;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is hosted by any other activity. The
        // stored reference is needed by almost every handler below.
        userGroupMainActivity = (UserGroupMainActivity) activity;

    }

    @Override
    public void initData() {
        super.initData();

        // The drawer title starts as the organization the screen was opened with, not any org
        // picked later.
        viewModel.setSelectionTitle(userGroupMainActivity.getOriginalOrgName());
        UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
        userGroupSearchBean.setEntid(userGroupMainActivity.getOrgId());
        // The same search bean (entid = current org id, filtertype "2") is rebuilt in the
        // OrgUpdateEvent handler, so the first load and every refresh ask for the same kind of
        // list.
        userGroupSearchBean.setFiltertype("2");
        viewModel.getGroupList(userGroupSearchBean);
        LogUtils.d("1 查询用户组 viewModel.getGroupList userGroupSearchBean = "
                +GsonUtil.toJson(userGroupSearchBean));
        viewModel.getDeptTypeList(userGroupMainActivity.getOrgId(), "1", "2");


        // The settings button hides the soft keyboard first, so it does not stay open over the
        // group-type list screen.
        binding.topToolbar.ibSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(userGroupMainActivity);
                NoReplaceNavHostFragment.findNavController(UserGroupMainFragment.this)
                        .navigate(R.id.action_userGroupMainFragment_to_userGroupTypeListFragment);
            }
        });

        binding.topToolbar.ibSearch.setVisibility(View.VISIBLE);
        binding.topToolbar.ibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is started for a result through the activity, with the
                // original org id and name. The result therefore returns to the activity's request
                // code rather than to this fragment.
                ARouter.getInstance()
                        .build("/userGroup2/userGroupSearch")
                        .withString("deptId", userGroupMainActivity.getOriginalOrgId())
                        .withString("deptName", userGroupMainActivity.getOriginalOrgName())
                        .navigation(getActivity(), userGroupMainActivity.REQUEST_CODE_SEARCH_USER_GROUP);
            }
        });
        // The settings button appears only when the original org id equals the dept id stored
        // under "<userId>_select_deptId". When that key is missing, the lookup yields "", which
        // matches only an empty org id. getOriginalOrgId must not be null here.
        if(userGroupMainActivity.getOriginalOrgId()
                .equals(MmkvUtil.getInstance()
                .getString(userId + "_select_deptId", ""))) {
            binding.topToolbar.ibSetting.setVisibility(View.VISIBLE);
        } else {
            binding.topToolbar.ibSetting.setVisibility(View.GONE);
        }


        userGroupAdapter = new UserGroupAdapter();
        // Taps on a row's iv_delete view are sent to onItemChildClick. Taps on the row itself go
        // to the clickItem listener below.
        userGroupAdapter.addChildClickViewIds(R.id.iv_delete);
        userGroupAdapter.setOnItemChildClickListener(this);
        userGroupAdapter.setListener(new UserGroupAdapter.OnItemClickListener() {
            @Override
            public void clickItem(UserGroupEntity item) {
                Bundle bundle = new Bundle();
                // Opens the edit screen in "update" mode with the row's fields. customid is passed
                // twice, as "customId" and as "groupCode".
                bundle.putString("action", "update");
                bundle.putString("customId", item.getCustomid());
                bundle.putString("typeCode", item.getGrouptype());
                bundle.putString("groupCode", item.getCustomid());
                bundle.putString("groupName", item.getGroupname());
                bundle.putString("remark", item.getRemark());
                bundle.putString("id", item.getId());
                bundle.putString("deptid", item.getDeptid());
                bundle.putString("deptname", item.getDeptname());
                bundle.putString("adminiUser", item.getAdminiUser());
                bundle.putString("adminiUserId", item.getAdminiUserId());
                bundle.putString("createTime", item.getItime());

                NoReplaceNavHostFragment.findNavController(UserGroupMainFragment.this)
                        .navigate(R.id.userEditGroupFragment, bundle);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a thin gray divider between rows.
        binding.recyclerView.addItemDecoration(new MyItemDecoration(1, 0,
                ContextCompat.getColor(getActivity(), R.color.gray_f2f5f8), false));
        binding.recyclerView.setAdapter(userGroupAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.listenClickChangeOrg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                KeyboardUtils.hideSoftInput(userGroupMainActivity);
                // Raised by the view model when the user asks to change organization. The keyboard
                // is closed before the drawer slides in from the start edge.
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });


        viewModel.uc.userGroupList.observe(this, new Observer<List<UserGroupEntity>>() {
            @Override
            public void onChanged(List<UserGroupEntity> userGroupEntities) {
                LogUtils.d("获取到用户分组数据 userGroupEntities = " +
                        GsonUtil.toJson(userGroupEntities));
                // Replaces the whole adapter list with the new result. An empty result also shows
                // a short "no data" toast; a null list would throw at size().
                userGroupAdapter.setNewInstance(userGroupEntities);
                userGroupAdapter.notifyDataSetChanged();
                if (userGroupEntities.size() == 0) {
                    ToastUtils.showShort("暂无数据");
                }
            }
        });

        viewModel.uc.listenOrgId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the activity's current org id changes here. The original id and name used
                // by the search and settings checks stay the same, but later refreshes query the
                // new id.
                userGroupMainActivity.setOrgId(s);
            }
        });

        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                // Each time the drawer opens, the editable title is reset to the last confirmed
                // one, so a selection left unconfirmed earlier is not shown again.
                viewModel.selectionTitle.set(viewModel.selectionTitleConfirm.get());

            }
        });


        // Both the view-model add event and the toolbar add button open the edit screen with
        // action "add" and no other arguments.
        viewModel.uc.listenAdd.observe(UserGroupMainFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Bundle bundle = new Bundle();
                bundle.putString("action", "add");
                NoReplaceNavHostFragment.findNavController(UserGroupMainFragment.this)
                        .navigate(R.id.userEditGroupFragment, bundle);
            }
        });

        binding.topToolbar.ibAdd.setVisibility(View.VISIBLE);
        binding.topToolbar.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("action", "add");
                NoReplaceNavHostFragment.findNavController(UserGroupMainFragment.this)
                        .navigate(R.id.userEditGroupFragment, bundle);
            }
        });

        viewModel.uc.listenDeleteGroup.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted value is the adapter position that was passed to
                // viewModel.deleteGroup, so the row disappears without reloading the list.
                userGroupAdapter.removeAt(integer);
            }
        });

        viewModel.uc.userGroupListCache.observe(this, new Observer<List<UserGroupEntity>>() {
            @Override
            public void onChanged(List<UserGroupEntity> userGroupEntities) {
                // Cached results are applied with setList, unlike fresh results, which use
                // setNewInstance plus a full refresh.
                userGroupAdapter.setList(userGroupEntities);
            }
        });


        //监听添加用户组成功及修改用户组类型事件
        disposable = RxBus.getDefault().toObservable(OrgUpdateEvent.class)
                .subscribe(new Consumer<OrgUpdateEvent>() {
                    @Override
                    public void accept(OrgUpdateEvent orgUpdateEvent) throws Exception {
                        Logger.d("用户组：刷新用户组列表");
                        // Both recognised targets trigger the same reload, using the activity's
                        // current org id. Any other target is ignored, and a null target would
                        // throw at equals.
                        if (orgUpdateEvent.getTarget().equals("addGroupSucceed")) {
                            UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
                            userGroupSearchBean.setEntid(userGroupMainActivity.getOrgId());
                            userGroupSearchBean.setFiltertype("2");
                            viewModel.getGroupList(userGroupSearchBean);
                            LogUtils.d("4 查询用户组 viewModel.getGroupList userGroupSearchBean = "
                                    +GsonUtil.toJson(userGroupSearchBean));
                        } else if(orgUpdateEvent.getTarget().equals("modifyUserGroupType")) {
                            UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
                            userGroupSearchBean.setEntid(userGroupMainActivity.getOrgId());
                            userGroupSearchBean.setFiltertype("2");
                            viewModel.getGroupList(userGroupSearchBean);
                            LogUtils.d("4-2 查询用户组 viewModel.getGroupList userGroupSearchBean = "
                                    +GsonUtil.toJson(userGroupSearchBean));
                        }
                    }
                });

        searchDisposable = RxBus.getDefault().toObservable(UserGroupSearchBean.class)
                .subscribe(new Consumer<UserGroupSearchBean>() {
                    @Override
                    public void accept(UserGroupSearchBean userGroupSearchBean) throws Exception {
                        // Parameters posted by the search screen are passed through unchanged, so
                        // their entid and filter replace the defaults used elsewhere.
                        viewModel.getGroupList(userGroupSearchBean);
                        LogUtils.d("5 搜索参数 查询用户组  viewModel.getGroupList userGroupSearchBean = "
                                +GsonUtil.toJson(userGroupSearchBean));

                    }
                });

        // The subscriptions are registered with RxSubscriptions so that onDestroyView can remove
        // them. Without that, events would keep reaching a fragment whose binding is gone.
        RxSubscriptions.add(disposable);
        RxSubscriptions.add(searchDisposable);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position comes from the adapter, so the item is the one shown in the tapped row.
        // Only the delete view is handled.
        UserGroupEntity item = userGroupAdapter.getItem(position);
        if (view.getId() == R.id.iv_delete) {
            showDeleteDialog(item.getId(), position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registrations in initViewObservable. Both subscriptions are removed when
        // the view is torn down and are created again the next time initViewObservable runs.
        RxSubscriptions.remove(disposable);
        RxSubscriptions.remove(searchDisposable);


    }


    private void showDeleteDialog(String id, int position) {
        // Builds a one-time XPopup confirm dialog with the custom center layout. The false
        // argument keeps the cancel button visible. The id and position are captured when the
        // dialog opens and are used unchanged on confirm.
        xdeleteDialog = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm("提示", "是否删除该用户组？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The delete request is sent with the position so the view model
                                // can report back which row to remove through listenDeleteGroup.
                                viewModel.deleteGroup(id, position);

                                UserGroupEntity userGroupEntity =
                                        userGroupAdapter.getItem(position);
                                // Closes the swipe-open row of the item now at that position; the
                                // helper is keyed by the item id.
                                userGroupAdapter.getViewBinderHelper()
                                        .closeLayout(userGroupEntity.getId());
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Dismisses the dialog explicitly on cancel, and nothing is deleted.
                        xdeleteDialog.dismiss();
                    }
                }, false,
                        R.layout.xpopup_center_confirm)
                .show();
    }




}
