/*
 * Lets the user walk down a department tree and pick user groups, then returns the picks to the
 * calling activity. Each level is loaded by two presenter requests, one for child departments and
 * one for user groups; their replies append rows to userGroupAndDeptList (type 1 for departments,
 * type 0 for groups) and post UserGroupAndDeptChange, whose handler sorts the list and redraws the
 * adapter. Picks live in selectedUserGroupMap, keyed by group id, and survive moving between
 * levels because group rows are re-marked from it as they load. parentIdList and parentNameList
 * form a stack of entered departments that onBack pops.
 */
package com.telritro.wsdj.select.select_user_group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.have_select_popup_view.CustomCenterPopupView;
import com.telritro.wsdj.select.have_select_popup_view.NotifySelectDataChangeBean;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupAndDept;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupAndDeptChange;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.select.select_user_group.adapter.SelectUserGroupAdapter;
import com.telritro.wsdj.select.select_user_group.presenter.SelectUserGroupContact;
import com.telritro.wsdj.select.select_user_group.presenter.SelectUserGroupPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Subscriber;

public class SelectUserGroupFragment extends BaseFragment<SelectUserGroupPresenter> implements SelectUserGroupContact.View {
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.rv_user_group)
    RecyclerView rvUserGroup;

    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;


    /**
     * Read once when the fragment is created; the department lookup in onItemClickUserGroup
     * fetches the token again instead.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Rows for the department currently shown; cleared on every level change and refilled by both
     * request callbacks.
     */
    private List<UserGroupAndDept> userGroupAndDeptList = new ArrayList<>();
    /**
     * Current picks, from group id to a display label; this map is what btn_ok hands back under
     * the "map" key.
     */
    private HashMap<String, String> selectedUserGroupMap = new HashMap<>();
    /**
     * Stack of departments entered below the starting one, pushed in onItemClickDept and popped in
     * onBack; parentNameList stays index-aligned with it for the title.
     */
    private ArrayList<String> parentIdList = new ArrayList<>();
    private ArrayList<String> parentNameList = new ArrayList<>();
    private SelectUserGroupAdapter selectUserGroupAdapter;


    private String deptId;
    private String deptName;
    /**
     * Groups chosen before this screen opened; when isAlreadySelectedUserGroupMapCanBeCanceled is
     * false, clicks on these groups are ignored.
     */
    private HashMap<String, String> alreadySelectedUserGroupMap = new HashMap<>();
    private boolean isAlreadySelectedUserGroupMapCanBeCanceled = false;
    private SelectUserGroupAdapter.OnItemClickListener onItemClickListener;
    private CustomCenterPopupView customCenterPopupView;
    private boolean isSelectMulti = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to SelectUserGroupActivity.
        SelectUserGroupActivity activity = (SelectUserGroupActivity) context;
        isSelectMulti = activity.isSelectMulti;
        deptId = activity.deptId;
        deptName = activity.deptName;
        alreadySelectedUserGroupMap = activity.alreadySelectedUserGroupMap;
        isAlreadySelectedUserGroupMapCanBeCanceled = activity.isAlreadySelectedUserGroupMapCanBeCanceled;
        LogUtils.d("传递过来的数据  deptName = " + deptName + " deptId = " + deptId +
                " alreadySelectedUserGroupMap = " + alreadySelectedUserGroupMap +
                " isAlreadySelectedUserGroupMapCanBeCanceled = " + isAlreadySelectedUserGroupMapCanBeCanceled);
    }

    @Override
    protected SelectUserGroupPresenter getPresenter() {
        return new SelectUserGroupPresenter(getActivity(), this);
    }

    @Override
    public void initData() {
        tv_title_left.setVisibility(View.VISIBLE);
        tv_title_left.setText(deptName);
        initAdapter();
        // Root level: both requests use the starting department, and the group search sets no
        // deptidlist.
        mPresenter.requestDeptListsAndSubGroup(deptId, access_token);
        UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
        userGroupSearchBean.setEntid(deptId);
        userGroupSearchBean.setFiltertype("2");
        mPresenter.requestUserGroupList(userGroupSearchBean, access_token);


    }

    private void initAdapter() {
        selectUserGroupAdapter = new SelectUserGroupAdapter(R.layout.item_user_group_select, userGroupAndDeptList, alreadySelectedUserGroupMap, isAlreadySelectedUserGroupMapCanBeCanceled);
        rvUserGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUserGroup.setAdapter(selectUserGroupAdapter);
        onItemClickListener = new SelectUserGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClickDept(String deptId, String deptName) {
                // Entering a child department sends the same two requests as initData, but the
                // group search also narrows to this department through deptidlist.
                mPresenter.requestDeptListsAndSubGroup(deptId, access_token);
                UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
                userGroupSearchBean.setEntid(deptId);
                userGroupSearchBean.setFiltertype("2");
                List<String> deptidlist = new ArrayList<>();
                deptidlist.add(deptId);
                userGroupSearchBean.setDeptidlist(deptidlist);
                mPresenter.requestUserGroupList(userGroupSearchBean, access_token);
                // The list is cleared after the requests are issued; their replies append to it,
                // so the rows shown afterwards belong to the new department.
                userGroupAndDeptList.clear();
                tv_title_left.setText(deptName);
                // Pushes the department so onBack can return to its parent.
                parentIdList.add(deptId);
                parentNameList.add(deptName);
            }

            @Override
            public void onItemClickUserGroup(UserGroupAndDept userGroupAndDept) {
                // Taken before the asynchronous lookup below; the success callback reuses this
                // position for notifyItemChanged.
                int position = selectUserGroupAdapter.getItemPosition(userGroupAndDept);

                //原来已经选过且不可取消的，不做处理
                if (!isAlreadySelectedUserGroupMapCanBeCanceled) {
                    if (alreadySelectedUserGroupMap.size() > 0) {
                        // When such groups may be canceled, this check is skipped and they are
                        // handled like any other pick.
                        if (alreadySelectedUserGroupMap.containsKey(userGroupAndDept.getUsergroupid())) {
                            return;
                        }
                    }
                }
                //如果表已经存在了，就删除操作
                if (selectedUserGroupMap.containsKey(userGroupAndDept.getUsergroupid())) {
                    //将这个数据从map中删除
                    selectedUserGroupMap.remove(userGroupAndDept.getUsergroupid());
                    userGroupAndDept.setSelected(false);
                    selectUserGroupAdapter.notifyItemChanged(position, selectedUserGroupMap);
                    LogUtils.d("拿到的部门信息数据： 移除用户组 usergroupid = " + userGroupAndDept.getUsergroupid());
                    // Hides the bottom bar when the last pick is removed; setBottomView repeats
                    // this check and also updates the count.
                    if (selectedUserGroupMap.size() <= 0) {
                        rl_container.setVisibility(View.GONE);
                    }
                    setBottomView();
                } else {
                    //如果只能单选，然后选择了一个以后，就不允许再选择了
                    if (!isSelectMulti) {
                        // In single mode a second pick is refused, so the user must first deselect
                        // the current group; a deselect click never gets here because it took the
                        // branch above.
                        if (selectedUserGroupMap.size() >= 1) {
                            ToastUtils.showShort("只可选择一个岗位");
                            return;
                        }
                    }
                    //如果表中不存在，那么又被点击了，此处就是新比如点击了
                    //拿到部门信息
                    ZxUserresourceServerManager manager = new ZxUserresourceServerManager();
                    // Selecting needs the owning department's short name for the label, so the row
                    // is only marked once this lookup succeeds; until then the map is unchanged.
                    Subscriber<Response<BaseBean<NewDeptBean>>> subscriber = new Subscriber<Response<BaseBean<NewDeptBean>>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the click has no visible effect beyond the log.
                            LogUtils.d("requestDeptInfo onError " + ExceptionUtil.handleException(e).message);

                        }

                        @Override
                        public void onNext(Response<BaseBean<NewDeptBean>> newDeptBeanResponse) {
                            LogUtils.d("requestDeptInfo onNext " + GsonUtils.toJson(newDeptBeanResponse.body()));
                            // Both the HTTP status and the body's own code must be 200; a non-200
                            // status or an empty body is dropped silently, while a body code other
                            // than 200 shows its msg.
                            if (newDeptBeanResponse.code() == 200) {
                                if (newDeptBeanResponse.body() != null) {
                                    if (newDeptBeanResponse.body().getCode() == 200) {
                                        userGroupAndDept.setSelected(true);
                                        selectUserGroupAdapter.notifyItemChanged(position, userGroupAndDept);
                                        // The label joins group name and department abbreviation,
                                        // e.g. groupname "Clerk" with abbrname "HQ" is stored as
                                        // "Clerk [HQ]"; a repeated put for the same id just
                                        // overwrites the label.
                                        selectedUserGroupMap.put(userGroupAndDept.getUsergroupid(), userGroupAndDept.getGroupname() + " [" + newDeptBeanResponse.body().getData().getAbbrname() + "]");
                                        rl_container.setVisibility(View.VISIBLE);
                                        setBottomView();
                                        LogUtils.d("拿到的部门信息数据： 添加用户组 usergroupid = " + userGroupAndDept.getUsergroupid());
                                        LogUtils.d("拿到的部门信息数据： selectedUserGroupMap = " + GsonUtil.GsonString(selectedUserGroupMap));
                                    } else {
                                        ToastUtils.showShort(newDeptBeanResponse.body().getMsg());
                                    }
                                }
                            }

                        }
                    };
                    // Looks up the group's own department, not the one currently shown, so the
                    // label is right for groups picked at any level.
                    manager.requestDeptInfo(MmkvUtil.getInstance().getToken(), userGroupAndDept.getDeptId()).subscribe(subscriber);

                }
            }
        };
        selectUserGroupAdapter.addItemClickListener(onItemClickListener);

    }

    /**
     * Keeps the count text in step with selectedUserGroupMap; it can only hide the bar, so showing
     * it is left to the add path.
     */
    private void setBottomView() {
        tv_bottom.setText("用户组 " + selectedUserGroupMap.size() + "个");
        if (selectedUserGroupMap.size() == 0) {
            rl_container.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSelectData(NotifySelectDataChangeBean notifyNeedRefreshDataEvent) {
        for (int i = 0; i < userGroupAndDeptList.size(); i++) {
            if (userGroupAndDeptList.get(i).getType() == 0) {
                boolean isStillFound = false;
                for (Map.Entry<String, String> entry : selectedUserGroupMap.entrySet()) {
                    // Works as a containsKey check: a row stays selected only if its id is still a
                    // key in the map.
                    if (userGroupAndDeptList.get(i).getUsergroupid().equals(entry.getKey())) {
                        isStillFound = true;
                        break;
                    }
                }
                userGroupAndDeptList.get(i).setSelected(isStillFound);

            }
        }
        selectUserGroupAdapter.setNewData(userGroupAndDeptList);
        selectUserGroupAdapter.notifyDataSetChanged();
        setBottomView();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_user_group;
    }

    @Override
    protected void lazyLoad() {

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

    @OnClick({R.id.btn_ok, R.id.ll_back, R.id.tv_bottom, R.id.tv_clear_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // An empty selection only shows a toast and keeps the screen open.
                if (selectedUserGroupMap.size() < 1) {
                    ToastUtils.showShort("请至少选择一个岗位");
                }

                if (selectedUserGroupMap.size() >= 1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", selectedUserGroupMap);
                    intent.putExtras(bundle);
                    // The caller receives result code 1 with the selection map under the "map"
                    // key.
                    getActivity().setResult(1, intent);
                    getActivity().finish();
                }

                break;
            case R.id.ll_back:
                onBack();
                break;
            case R.id.tv_bottom:
                if (selectedUserGroupMap.size() > 0) {
                    // The popup is built fresh on each tap from the current map and anchored above
                    // tv_bottom; its position callback does nothing but return 0.
                    customCenterPopupView = new CustomCenterPopupView(getContext(), selectedUserGroupMap, CustomCenterPopupView.TYPE_POST);
                    customCenterPopupView.setOnClickVerticalAttachPopupViewListener(new CustomCenterPopupView.OnClickVerticalAttachPopupViewListener() {
                        @Override
                        public int clickPosition(int position) {
                            return 0;
                        }
                    });
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .popupPosition(PopupPosition.Top)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .hasShadowBg(false) //去掉半透明背景
                            .atView(tv_bottom)
                            .asCustom(customCenterPopupView)
                            .show();
                } else {
                    ToastUtils.showShort("目前没有选择任何岗位");
                }

                break;
            case R.id.tv_clear_select:
                if (selectedUserGroupMap.size() > 0) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asConfirm("是否清空选择？", "",
                                    "否", "是",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Only this screen's picks are cleared;
                                            // alreadySelectedUserGroupMap is untouched.
                                            // RefreshSelectData then unmarks the rows and
                                            // setBottomView hides the bar.
                                            selectedUserGroupMap.clear();
                                            RefreshSelectData(null);
                                            setBottomView();
                                        }
                                    }, null, false,R.layout.xpopup_center_confirm)
                            .show();
                } else {
                    ToastUtils.showShort("目前没有选择任何用户组");
                }
                break;
        }
    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> lists) {
        LogUtils.d("请求结果 returnDeptListsAnsSubGroup lists = " + GsonUtil.toJson(lists));
        List<NewDeptBean> deptList = lists.getData();
        for (NewDeptBean newDeptBean : deptList) {
            UserGroupAndDept userGroupAndDept = new UserGroupAndDept();
            userGroupAndDept.setDeptId(newDeptBean.getId());
            userGroupAndDept.setDeptName(newDeptBean.getDeptname());
            userGroupAndDept.setAbbrname(newDeptBean.getAbbrname());
            userGroupAndDept.setType(1);
            //添加部门类型
            userGroupAndDept.setDwtype(newDeptBean.getDwtype());

            userGroupAndDept.setSelected(false);
            userGroupAndDeptList.add(userGroupAndDept);
        }
        // Each reply posts its own event, so the list is sorted and redrawn once after each of the
        // two requests.
        EventBus.getDefault().post(new UserGroupAndDeptChange());
    }

    @Override
    public void returnUserGroupList(BaseBean<List<UserGroupEntity>> lists) {
        LogUtils.d("请求结果 returnUserGroupList lists = " + GsonUtil.toJson(lists));
        List<UserGroupEntity> deptList = lists.getData();
        for (UserGroupEntity userGroup : deptList) {
            UserGroupAndDept userGroupAndDept = new UserGroupAndDept();
            userGroupAndDept.setDeptId(userGroup.getDeptid());
            userGroupAndDept.setUsergroupid(userGroup.getId());
            userGroupAndDept.setDeptName(userGroup.getDeptname());
            userGroupAndDept.setCustomid(userGroup.getCustomid());
            userGroupAndDept.setGroupname(userGroup.getGroupname());
            userGroupAndDept.setGrouptype(userGroup.getGrouptype());
            userGroupAndDept.setT1(userGroup.getT1());
            userGroupAndDept.setGroupTypeName(userGroup.getGroupTypeName());
            userGroupAndDept.setType(0);
            // A group already picked, possibly on another level, comes back marked as selected.
            boolean isStillFound = false;
            for (Map.Entry<String, String> entry : selectedUserGroupMap.entrySet()) {
                if (entry.getKey().equals(userGroup.getId())) {
                    isStillFound = true;
                    break;
                }
            }
            userGroupAndDept.setSelected(isStillFound);
            userGroupAndDeptList.add(userGroupAndDept);
        }
        EventBus.getDefault().post(new UserGroupAndDeptChange());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PostAndDeptChange(UserGroupAndDeptChange userGroupAndDeptChange) {
        LogUtils.d("获取到的数据：userGroupAndDept = " + GsonUtil.GsonString(userGroupAndDeptList));
        Collections.sort(userGroupAndDeptList);
        selectUserGroupAdapter.setNewInstance(userGroupAndDeptList);
        selectUserGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Unwinds the department stack: with an empty stack the activity closes; with one entry it
     * reloads the starting department and empties the stack; deeper, it reloads the parent and
     * pops. For example, with stack [A, B, C] it requests B, removes C and shows B's name as
     * title.
     */
    private void onBack() {
        int length = parentIdList.size();
        if (length == 1) {
            userGroupAndDeptList.clear();
            LogUtils.d("获取到的数据：onBack  length ==1, length = " + length + " userGroupAndDept = " + GsonUtil.GsonString(userGroupAndDeptList));
            mPresenter.requestDeptListsAndSubGroup(deptId, access_token);
            UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
            userGroupSearchBean.setEntid(deptId);
            userGroupSearchBean.setFiltertype("2");
            mPresenter.requestUserGroupList(userGroupSearchBean, access_token);

            // The pop comes after the requests are sent; both lists drop index length - 1 so they
            // stay aligned.
            parentIdList.remove(length - 1);
            parentNameList.remove(length - 1);
            tv_title_left.setText(deptName);
        } else if (length > 1) {
            userGroupAndDeptList.clear();
            LogUtils.d("获取到的数据：onBack length >1, length = " + length + " userGroupAndDept = " + GsonUtil.GsonString(parentIdList));
            // Unlike onItemClickDept, the parent reload sends no deptidlist, only the parent id as
            // entid.
            mPresenter.requestDeptListsAndSubGroup(parentIdList.get(length - 2), access_token);
            UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
            userGroupSearchBean.setEntid(parentIdList.get(length - 2));
            userGroupSearchBean.setFiltertype("2");
            mPresenter.requestUserGroupList(userGroupSearchBean, access_token);
            parentIdList.remove(length - 1);
            parentNameList.remove(length - 1);
            // After the pop, index length - 2 is the new top, whose name becomes the title.
            tv_title_left.setText(parentNameList.get(length - 2));
        } else {
            getActivity().finish();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        onBack();
        return true;
    }

}
