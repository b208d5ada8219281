/*
 * Lets the user pick one or more posts by browsing a department tree, then hands the picks back to
 * the hosting activity. Settings are copied from SelectPostActivity on attach, and initData loads
 * the root department's name, its sub-departments (when enabled) and its posts through
 * PostPresenter. Both list callbacks append rows into postAndDeptLists and post a
 * PostAndDeptChange event, whose handler sorts the list and redraws the adapter. Tapping a
 * department row drills down and pushes it onto parentIdList/parentNameList, which onBack pops.
 * Tapping a post toggles it in three maps keyed by post id, and the OK button returns those maps
 * through setResult.
 */
package com.telritro.wsdj.select.select_post;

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
import com.telritro.wsdj.select.select_post.Model.PostAndDept;
import com.telritro.wsdj.select.select_post.Model.PostAndDeptChange;
import com.telritro.wsdj.select.select_post.adapter.SelectPostAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Subscriber;

public class SelectPostFragment extends BaseFragment<PostPresenter> implements PostContract.View {

    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(com.zx.dmxd.R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    private CustomCenterPopupView customCenterPopupView;
    /**
     * Read once when the fragment is constructed and reused for the presenter and server requests
     * here, except the post-click department lookup, which reads the token again from MmkvUtil.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * deptId is the root department supplied by the activity. deptName starts as the activity's
     * value and is replaced by the abbreviated name once getDeptName succeeds; onBack uses both to
     * return to the root.
     */
    private String deptId, deptName;
    /**
     * Rows the adapter shows for the department currently open: posts (type 0) and departments
     * (type 1). Both presenter callbacks append to it, so it has to be cleared before another
     * department is loaded.
     */
    private List<PostAndDept> postAndDeptLists = new ArrayList<>();
    private List<NewDeptBean> deptLists = new ArrayList<>();
    private List<Post> postLists = new ArrayList<>();
    /**
     * These three maps share their keys: a post id is put into all of them together on selection
     * and removed from all of them together, so their sizes stay equal.
     */
    private HashMap<String, String> selectedPostMap = new HashMap<>();//key 岗位id, value 岗位名称 【部门简称】
    private HashMap<String, String> selectedPostMap_postid_deptid = new HashMap<>();//key 岗位id, value 部门id
    private HashMap<String, String> selectedPostMap_postid_postcode = new HashMap<>();//key 岗位id, value 岗位 编码
    /**
     * Stack of departments opened below the root, with parentNameList holding the matching names
     * at the same indexes; an empty stack means the root is shown.
     */
    private ArrayList<String> parentIdList = new ArrayList<>();
    private ArrayList<String> parentNameList = new ArrayList<>();
    private SelectPostAdapter.OnItemClickListener onItemClickListener;
    private SelectPostAdapter selectPostAdapter;
    private boolean isSelectMulti = false;//是否可以选择多个岗位
    private String showDeptType = "0";//0全部，1单位，2部门
    /**
     * Posts chosen before this screen opened. It is passed to the adapter, and unless
     * isAlreadySelectedPostMapCanBeCanceled is true, taps on these posts are ignored.
     */
    private HashMap<String, String> alreadySelectedPostMap = new HashMap<>();
    private boolean isAlreadySelectedPostMapCanBeCanceled = false;
    /**
     * When false, initData skips the sub-department request, so only the root's posts are listed
     * at first.
     */
    private boolean isShowSubDept = true;//是否显示下级部门


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_post;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SelectPostActivity; any other context makes these casts throw
        // ClassCastException.
        isSelectMulti = ((SelectPostActivity) context).isSelectMulti;
        deptId = ((SelectPostActivity) context).deptId;
        deptName = ((SelectPostActivity) context).deptName;
        showDeptType = ((SelectPostActivity) context).showDeptType;
        alreadySelectedPostMap = ((SelectPostActivity) context).alreadySelectedPostMap;
        isAlreadySelectedPostMapCanBeCanceled = ((SelectPostActivity) context).isAlreadySelectedPostMapCanBeCanceled;
        isShowSubDept = ((SelectPostActivity) context).isShowSubDept;
        LogUtils.d("传递过来的数据  deptName = " + deptName + " deptId = " + deptId + " showDeptType = " + showDeptType + " alreadySelectedPostMap = "
                + alreadySelectedPostMap + " isAlreadySelectedPostMapCanBeCanceled = " + isAlreadySelectedPostMapCanBeCanceled + " isShowSubDept = " + isShowSubDept);
    }


    @Override
    public void initData() {
        getDeptName(deptId);
        tv_title_left.setVisibility(View.VISIBLE);

        // The two requests fill the same list independently, and it is re-sorted each time either
        // reply arrives.
        if (isShowSubDept) {
            mPresenter.requestDeptListsAndSubGroup(deptId, access_token);
        }
        mPresenter.requestDeptPostLists(access_token, deptId, "0");

        // Must run before any PostAndDeptChange event is handled, because that handler calls
        // setNewData on selectPostAdapter.
        initAdapter();
    }

    /**
     * Fetches the department's details asynchronously. On success it shows the abbreviated name as
     * the title and stores it in deptName, replacing the activity-supplied name that onBack later
     * restores.
     */
    private void getDeptName(String deptId) {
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
                    public void onNext(Response<BaseBean<NewDeptBean>> response) {
                        LogUtils.d("requestDeptInfo onNext " + GsonUtils.toJson(response.body()));
                        // A non-200 HTTP status or an empty body is ignored silently; a 200 body
                        // carrying another code shows the server's message.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                deptName = response.body().getData().getAbbrname();
                                tv_title_left.setText(deptName);
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                });
    }


    private void initAdapter() {
        selectPostAdapter = new SelectPostAdapter(R.layout.item_post_select, postAndDeptLists, alreadySelectedPostMap, isAlreadySelectedPostMapCanBeCanceled);
        rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContact.setAdapter(selectPostAdapter);
        selectPostAdapter.addItemClickListener(onItemClickListener = new SelectPostAdapter.OnItemClickListener() {
            @Override
            public void onItemClickDept(String deptId, String deptName) {
                mPresenter.requestDeptListsAndSubGroup(deptId, access_token);
                mPresenter.requestDeptPostLists(access_token, deptId, "0");
                postAndDeptLists.clear();
                tv_title_left.setText(deptName);
                parentIdList.add(deptId);
                parentNameList.add(deptName);
            }

            @Override
            public void onItemClickPost(ImageView img, String postid, String postname, String deptid, String postCode) {
                if (!isAlreadySelectedPostMapCanBeCanceled) {
                    if (alreadySelectedPostMap.size() > 0 && alreadySelectedPostMap.containsKey(postid)) {
                    //已选过的岗位不可取消
                    return;
                }
            }
            if (selectedPostMap.containsKey(postid)) {//如果选中状态，再点击取消选中
                selectedPostMap.remove(postid);
                selectedPostMap_postid_deptid.remove(postid);
                selectedPostMap_postid_postcode.remove(postid);
                img.setSelected(false);
                LogUtils.d("拿到的部门信息数据： 移除岗位 " + "postid = " + postid);
                if (selectedPostMap.size() <= 0) {
                    rl_container.setVisibility(View.GONE);
                }
                // Refreshes the count label; for example, going from 2 selected posts to 1 shows
                // "岗位 1个".
                setBottomView();
                return;
            }
            if (!isSelectMulti && selectedPostMap.size() >= 1) {
                ToastUtils.showShort("只可选择一个岗位");
                return;
            }
            // Selecting needs the department's abbreviated name for the label, so the post is
            // marked only after this lookup succeeds; a failed lookup leaves it unselected.
            ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
            zxUserresourceServerManager.requestDeptInfo(MmkvUtil.getInstance().getToken(), deptid)
                    .subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("requestDeptInfo onError " + ExceptionUtil.handleException(e).message);
                        }

                        @Override
                        public void onNext(Response<BaseBean<NewDeptBean>> response) {
                            LogUtils.d("requestDeptInfo onNext " + GsonUtils.toJson(response.body()));
                            if (response.code() == 200 && response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    // Checked again because another post may have been selected
                                    // while this request was pending.
                                    if (!isSelectMulti && selectedPostMap.size() >= 1) {
                                        ToastUtils.showShort("只可选择一个岗位");
                                        return;
                                    }
                                    img.setSelected(true);
                                    // The label is the post name plus the department abbreviation
                                    // in brackets; for example, post "Clerk" in a department
                                    // abbreviated "HR" gives "Clerk [HR]".
                                    selectedPostMap.put(postid, postname + " [" + response.body().getData().getAbbrname() + "]");
                                    selectedPostMap_postid_deptid.put(postid, deptid);
                                    selectedPostMap_postid_postcode.put(postid, postCode);
                                    rl_container.setVisibility(View.VISIBLE);
                                    setBottomView();

                                    LogUtils.d("拿到的部门信息数据： 添加部门 " + "postid = " + postid);
                                    LogUtils.d("拿到的部门信息数据： selectedPostMap = " + GsonUtil.GsonString(selectedPostMap));

                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    });
        }
        });
    }



    private void setBottomView() {
        // Shows the selection count, for example "岗位 3个" for three posts. The container is hidden
        // only at zero; showing it again is left to the selection path.
        tv_bottom.setText("岗位 " + selectedPostMap.size() + "个");
        if (selectedPostMap.size() == 0) {
            rl_container.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSelectData(NotifySelectDataChangeBean mNotifySelectDataChangeBean) {
        for (int i = 0; i < postAndDeptLists.size(); i++) {
            if (postAndDeptLists.get(i).getType() == 0) {//岗位
                boolean isSelected = false;
                for (HashMap.Entry<String, String> entry : selectedPostMap.entrySet()) {
                    if (postAndDeptLists.get(i).getPostId().equals(entry.getKey())) {
                        isSelected = true;
                        break;
                    }
                }
                postAndDeptLists.get(i).setSelected(isSelected);
            }
        }
        selectPostAdapter.setNewData(postAndDeptLists);
        selectPostAdapter.notifyDataSetChanged();
        setBottomView();
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.btn_ok, R.id.tv_bottom, R.id.tv_clear_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                onBack();
                break;
            // Returns the three maps under "map", "map_postid_deptid" and "map_postid_postcode"
            // with result code 1 and closes the activity. With nothing selected it only shows a
            // toast and stays open.
            case R.id.btn_ok:
                if (selectedPostMap.size() < 1) {
                    ToastUtils.showShort("请至少选择一个岗位");
                }
                if (selectedPostMap.size() >= 1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", selectedPostMap);
                    bundle.putSerializable("map_postid_deptid", selectedPostMap_postid_deptid);
                    bundle.putSerializable("map_postid_postcode", selectedPostMap_postid_postcode);
                    intent.putExtras(bundle);
                    getActivity().setResult(1, intent);
                    getActivity().finish();
                }
                break;
            // Asks for confirmation before emptying all three maps. The adapter is then redrawn
            // and the count set to zero, which also hides the container.
            case R.id.tv_clear_select:
                if (selectedPostMap.size() > 0) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true) //对于部分使用too多的弹窗，如果不想要弹窗之间的数据出现联动，可以将isDestroyOnDismiss为true，这样弹窗消失时会自动调用onDestroy方法，在onDestroy中将数据置空
                            .asConfirm("是否清空选择？", "", "否", "是",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            selectedPostMap.clear();
                                            selectedPostMap_postid_deptid.clear();
                                            selectedPostMap_postid_postcode.clear();
                                            selectPostAdapter.notifyDataSetChanged();
                                            setBottomView();
                                        }
                                    }, null, false, R.layout.xpopup_center_confirm)
                            .show();
                } else {
                    ToastUtils.showShort("目前没有选择任何岗位");
                }
                break;
            // Opens a popup above the bottom label listing the labels in selectedPostMap; its
            // position callback returns 0 for every position.
            case R.id.tv_bottom:
                if (selectedPostMap.size() > 0) {
                    customCenterPopupView = new CustomCenterPopupView(getContext(), selectedPostMap, CustomCenterPopupView.TYPE_POST);
                    customCenterPopupView.setOnClickVerticalAttachPopupViewListener(new CustomCenterPopupView.OnClickVerticalAttachPopupViewListener() {
                        @Override
                        public int clickPosition(int position) {
                            return 0;
                        }
                    });
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true) //对于部分使用too多的弹窗，如果不想要弹窗之间的数据出现联动，可以将isDestroyOnDismiss为true，这样弹窗消失时会自动调用onDestroy方法，在onDestroy中将数据置空
                            .popupPosition(PopupPosition.Top)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .hasShadowBg(false)
                            .atView(tv_bottom)
                            .asCustom(customCenterPopupView)
                            .show();
                } else {
                    ToastUtils.showShort("目前没有选择任何岗位");
                }
                break;
        }
    }

    @Override
    protected PostPresenter getPresenter() {
        return new PostPresenter(getActivity(), this);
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

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> postListsBeanBaseBean) {
        LogUtils.d("获取到的数据：returnDeptPostLists = " + GsonUtil.GsonString(postListsBeanBaseBean.getData()));
        List<Post> postLists = postListsBeanBaseBean.getData();
        if (postLists.size() > 0) {
            this.postLists = new ArrayList<>(postLists);
            for (Post postListsBean : this.postLists) {
                PostAndDept postAndDept = new PostAndDept();
                postAndDept.setDeptId(postListsBean.getDeptid());
                postAndDept.setPostId(postListsBean.getId());
                postAndDept.setPostName(postListsBean.getPostname());
                postAndDept.setPostCode(postListsBean.getCode());
                postAndDept.setPostType(postListsBean.getPosttype());
                postAndDept.setType(0);
                boolean isSelected = false;
                for (HashMap.Entry<String, String> entry : selectedPostMap.entrySet()) {
                    if (entry.getKey().equals(postListsBean.getId())) {
                        isSelected = true;
                        break;
                    }
                }

                postAndDept.setSelected(isSelected);

                this.postAndDeptLists.add(postAndDept);
            }
        } else {
            ToastUtils.showShort("该部门下暂无岗位");
        }

        EventBus.getDefault().post(new PostAndDeptChange());
    }

    @Override
    public void returnAddResourceTypeResult(BaseBean typeBeanBaseBean) {

    }

    @Override
    public void returnCreatePostResult(BaseBean CustomizationPostResultBeanBaseBean, boolean isEdit) {

    }

    @Override
    public void returnDeletePostResourceResult(BaseBean deletePostResourceBeanBaseBean) {

    }


    @Override
    public void returnDeletePostResult(BaseBean deletePostBeanBaseBean, boolean isEdit) {

    }


    @Override
    public void returnDeleteResourceType(BaseBean er) {

    }

    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> postResourceListsBeanBaseBean) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean editPostUserBeanBaseBean) {

    }

    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> postResourceBeanBaseBean, PostTypeBean typeBean, boolean isEdit) {

    }

    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> postUserListBeanBaseBean) {

    }

    @Override
    public void returnResourceType(BaseBean<List<PostTypeBean>> postTypeBeanList) {

    }


    @Override
    public void returnSavePostResourceResult(BaseBean savePostResourceBeanBaseBean) {

    }

    @Override
    public void returnSavePostToDept(BaseBean bean, boolean isEdit) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> newDeptListsBeanBaseBean) {
        LogUtils.d("获取到的数据：returnDeptListsAnsSubGroup = " + GsonUtil.GsonString(newDeptListsBeanBaseBean.getData()));
        List<NewDeptBean> deptLists = newDeptListsBeanBaseBean.getData();

        // Only the cached department list is reset; post rows already appended to postAndDeptLists
        // stay.
        this.deptLists.clear();
        if (deptLists.size() > 0) {

            //0全部，1单位，2部门
            if ("0".equals(showDeptType)) {
                this.deptLists = new ArrayList<>(deptLists);
            } else if ("1".equals(showDeptType)) {
                for (NewDeptBean deptListsBean : deptLists) {
                    // Concatenating with "" compares dwtype as text; for example, a dwtype of 0
                    // becomes "0".
                    if ("0".equals("" + deptListsBean.getDwtype())) {
                        this.deptLists.add(deptListsBean);
                    }
                }
            } else if ("2".equals(showDeptType)) {
                for (NewDeptBean deptListsBean : deptLists) {
                    if ("1".equals("" + deptListsBean.getDwtype())) {
                        this.deptLists.add(deptListsBean);
                    }
                }
            }


            for (NewDeptBean deptListsBeanBase : this.deptLists) {
                PostAndDept postAndDept = new PostAndDept();
                postAndDept.setDeptId(deptListsBeanBase.getId());
                postAndDept.setDeptName(deptListsBeanBase.getAbbrname());
                postAndDept.setType(1);
                postAndDept.setDwtype(deptListsBeanBase.getDwtype());
                postAndDept.setSelected(false);
                this.postAndDeptLists.add(postAndDept);
            }
        }

        EventBus.getDefault().post(new PostAndDeptChange());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PostAndDeptChange(PostAndDeptChange postAndDeptChange) {
        LogUtils.d("获取到的数据：postAndDeptLists = " + GsonUtil.GsonString(postAndDeptLists));
        Collections.sort(postAndDeptLists);
        selectPostAdapter.setNewData(postAndDeptLists);
        selectPostAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onBackPressedSupport() {
        onBack();
        return true;
    }

    /**
     * Steps up one level. Example: stack [A, B] has length 2, so A's data is requested, B is
     * popped, and the title becomes parentNameList.get(0), A's name. With one entry it returns to
     * the root deptId and deptName; with none it finishes the activity.
     */
    private void onBack() {
        int length = parentIdList.size();
        if (length == 1) {
            LogUtils.d("获取到的数据：onBack  length ==1, length = " + length + " postAndDeptLists = " + GsonUtil.GsonString(postAndDeptLists));
            mPresenter.requestDeptListsAndSubGroup(deptId, access_token);
            mPresenter.requestDeptPostLists(access_token, deptId, "0");
            // The pop and the clear follow the requests; the replies then repopulate the cleared
            // list.
            parentIdList.remove(length - 1);
            parentNameList.remove(length - 1);
            tv_title_left.setText(deptName);
            postAndDeptLists.clear();
        } else if (length > 1) {
            LogUtils.d("获取到的数据：onBack length >1, length = " + length + " postAndDeptLists = " + GsonUtil.GsonString(parentIdList));
            mPresenter.requestDeptListsAndSubGroup(parentIdList.get(length - 2), access_token);
            mPresenter.requestDeptPostLists(access_token, parentIdList.get(length - 2), "0");
            parentIdList.remove(length - 1);
            parentNameList.remove(length - 1);
            tv_title_left.setText(parentNameList.get(length - 2));
            postAndDeptLists.clear();
        } else {
            getActivity().finish();
        }
    }
}
