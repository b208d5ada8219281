/*
 * Shows the members of one post and lets the user add or remove them. On start it reads the post
 * and department from the launching intent and loads the member list through the presenter;
 * returnPostUserById then rebuilds the shared member list and the id-to-nickname map that the
 * other paths read. Adding (via the selector screen) and removing (via a swipe menu) both build a
 * full list of user ids, look up each user's enterprise-user id, and send one modify request once
 * every lookup has answered. A successful modify reloads the list, so the screen always reflects
 * the server's answer.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_leader.SelectLeaderActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter.PostUserAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.ModifyDeptPostUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 岗位成员设置页面
 */
public class PostUserSettingActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.rv_post_user)
    SwipeRecyclerView rvPostUser;
    @BindView(com.telritro.wsdj.R.id.tv_post_user_num)
    TextView tv_post_user_num;
    @BindView(com.telritro.wsdj.R.id.tv_post_name)
    TextView tv_post_name;

    //请求结果部分
    private PostUserAdapter postUserAdapter;

    /**
     * Read once when the activity is constructed, then reused for every request made from this
     * screen.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Same list instance the adapter displays after each load, so a swipe position indexes the
     * member the user sees.
     */
    private List<PostUserInfoBean> pstUserInfoLists = new ArrayList<>();

    private SwipeMenuItem deleteItem;
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener mMenuItemClickListener;

    /**
     * Only result code checked in onActivityResult; other request codes are ignored.
     */
    private int REQUEST_CODE_SELECT_LEADER = 102;
    private HashMap<String,String> selectedPostUserMap = new HashMap<>();
    private List<String> selectedPostUserIdLists = new ArrayList<>();
    private List<String> selectedPostUserNameLists = new ArrayList<>();
    /**
     * Rebuilt from scratch on every load so it matches the member list the server last returned.
     */
    private List<String> postUserIdLists = new ArrayList<>();

    /**
     * The five values below come from the launching intent in init and stay fixed for the screen's
     * life.
     */
    private String deptid;
    private String deptname;
    private String postname;
    private String postid;
    private String postcode;

    /**
     * Maps user id to nickname for every current member. It is handed to the selector as the
     * already-chosen set, and both the add and remove paths start from it to build the full member
     * list they send.
     */
    private HashMap<String,String> alreadySelectedLeaderMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_post_user_setting;
    }

    /**
     * The swipe menu is built before the adapter because initAdapter installs swipeMenuCreator and
     * mMenuItemClickListener on the list; the member request goes last so its callback finds the
     * adapter ready.
     */
    @Override
    protected void init() {
        tvTitle.setText("岗位成员");
        ivBack.setVisibility(View.VISIBLE);

        deptid = getIntent().getStringExtra("deptid");
        deptname = getIntent().getStringExtra("deptname");
        postname = getIntent().getStringExtra("postname");
        postid = getIntent().getStringExtra("postid");
        postcode = getIntent().getStringExtra("postcode");

        tv_post_name.setText(postname + "(" + postcode + ")");

        initSwipeMenuItem();
        initAdapter();

        mPresenter.requestPostUserById(postid,access_token);
    }


    @Override
    protected PostPresenter getPresenter() {
        return new PostPresenter(mContext, this);
    }

    /**
     * Builds the right-side delete menu and its click handler; neither is attached to the list
     * until initAdapter runs.
     */
    private void initSwipeMenuItem(){
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                int width = getResources().getDimensionPixelSize(com.telritro.wsdj.R.dimen.dp_60);
                // The text size converts the sp dimension back from pixels by dividing by
                // scaledDensity, e.g. 14sp at scaledDensity 3 gives 42px / 3 = 14, because
                // setTextSize here takes a plain number.
                deleteItem = new SwipeMenuItem(App.getApp())
                        .setBackground(com.telritro.wsdj.R.drawable.selector_red)
                        .setImage(com.telritro.wsdj.R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(com.telritro.wsdj.R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // 各种文字和图标属性设置。
                rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
            }
        };

        mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge, int position) {
                int direction = swipeMenuBridge.getDirection(); // 获取侧滑菜单方向。
                int menuPosition = swipeMenuBridge.getPosition(); // 获取菜单的序号，0,1,2,3...
                // Only the right menu holds items, and its single item at index 0 is the delete
                // action.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    //设点击item为删除
                    if (menuPosition == 0) {
                        // The confirm dialog is not cancelled by tapping outside, and the removal
                        // runs only when the user presses confirm.
                        new XPopup.Builder(PostUserSettingActivity.this)
                                .asConfirm("是否移除 " + postname + pstUserInfoLists.get(position).getNickname() + " ?", "",
                                        "取消", "确认",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                List<String> entUserIdLists = new ArrayList<>();
                                                List<String> allUserIdLists = new ArrayList<>();
                                                List<String> allUserNameLists = new ArrayList<>();

                                                // Every current member except the one at the swiped
                                                // position is kept, so the ids sent are the whole
                                                // membership the post should end with. Example:
                                                // members A, B, C with B swiped gives [A, C].
                                                for (HashMap.Entry<String,String> entry : alreadySelectedLeaderMap.entrySet()){
                                                    if (!pstUserInfoLists.get(position).getId().equals(entry.getKey())) {
                                                        allUserIdLists.add(entry.getKey());
                                                        allUserNameLists.add(entry.getValue());
                                                    }
                                                }

                                                LogUtils.d("接收到的数据： allUserNameLists = " + GsonUtils.toJson(allUserNameLists));
                                                LogUtils.d("接收到的数据： allUserIdLists = " + GsonUtils.toJson(allUserIdLists));

                                                //当有多个成员需要同时添加到部门岗位时，需先获取entUserIdList，之后一次性上传
                                                if (allUserIdLists.size() > 0) {
                                                    // One lookup per remaining member; the modify
                                                    // request is sent from the callback of whichever
                                                    // lookup completes the count, not from this loop.
                                                    for (int i = 0; i < allUserIdLists.size(); i++) {
                                                        LogUtils.d("接收到的数据： allUserIdLists.get(" + i + ") = " + GsonUtils.toJson(allUserIdLists.get(i)));

                                                        requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, allUserIdLists.get(i), access_token, entUserIdLists,allUserIdLists);
                                                    }
                                                } else {
                                                    // Removing the last member leaves no ids to look up,
                                                    // so an empty list is sent straight away.
                                                    ModifyDeptPostUserBean modifyDeptPostUserBean = new ModifyDeptPostUserBean();
                                                    modifyDeptPostUserBean.setEntId(Constants.userSelectEnterpriseId);
                                                    modifyDeptPostUserBean.setPostId(postid);
                                                    modifyDeptPostUserBean.setEntUserIdList(new ArrayList<>());

                                                    requestModiofyDeptPostUser(access_token, modifyDeptPostUserBean);
                                                }
                                            }
                                        }, null, false, com.telritro.wsdj.R.layout.xpopup_center_confirm)
                                .show();
                    }
                }
                // Runs for every menu click, including the delete one, so the menu closes before
                // the dialog is answered.
                swipeMenuBridge.closeMenu();
            }
        };

    }

    private void initAdapter() {
        // 设置菜单创建器。
        rvPostUser.setSwipeMenuCreator(swipeMenuCreator);

        // 设置菜单Item点击监听。
        rvPostUser.setOnItemMenuClickListener(mMenuItemClickListener);

        // Starts on the still-empty member list; returnPostUserById later swaps in the loaded
        // list.
        postUserAdapter = new PostUserAdapter(com.telritro.wsdj.R.layout.item_enterprise_manager,pstUserInfoLists);
        rvPostUser.setLayoutManager(new LinearLayoutManager(this));
        rvPostUser.setAdapter(postUserAdapter);
    }

    /**
     * Back closes the screen; the add button opens the multi-select selector for this department.
     */
    @OnClick({R.id.ll_back,com.telritro.wsdj.R.id.iv_add_post_user})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;

            case com.telritro.wsdj.R.id.iv_add_post_user:
                //添加岗位成员
                Intent intent = new Intent(PostUserSettingActivity.this, SelectLeaderActivity.class);
                intent.putExtra("deptId",deptid);
                intent.putExtra("deptName",deptname);
                intent.putExtra("isSingleSelect",false);
                // Tells the selector that members already on the post cannot be unticked there, so
                // this path only adds members.
                intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled",false);

                Bundle bundle = new Bundle();
                // A HashMap is Serializable, so the current id-to-nickname map travels in the
                // bundle.
                bundle.putSerializable("alreadySelectMap", alreadySelectedLeaderMap);
                intent.putExtras(bundle);

                startActivityForResult(intent,REQUEST_CODE_SELECT_LEADER);

                break;
        }
    }

    /**
     * Of the contract callbacks, only returnPostUserById and returnModiofyPostUserResult act on
     * this screen; the rest are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void returnResourceType(BaseBean<List<PostTypeBean>> baseBean) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnSavePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> baseBean, PostTypeBean postTypeBean, boolean isNeedToClear) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnCreatePostResult(BaseBean baseBean, boolean isNeedToClear) {

    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> baseBean) {

    }

    @Override
    public void returnDeletePostResult(BaseBean baseBean, boolean isNeedToClear) {

    }

    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> baseBean) {

    }

    @Override
    public void returnDeletePostResourceResult(BaseBean baseBean) {

    }

    /**
     * Builds the member state every other path reads: the list shown, the id list and the
     * id-to-nickname map.
     */
    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> baseBean) {
        LogUtils.d("PostUserSettingActivity returnPostUserById baseBean = " + GsonUtils.toJson(baseBean.getData()));

        postUserIdLists.clear();
        // A fresh copy replaces the field, and the adapter is handed that same copy below so swipe
        // positions and the shown rows stay in step.
        pstUserInfoLists = new ArrayList<>(baseBean.getData());

        // Cleared first so members removed on the server do not linger in the map passed to the
        // selector or used for removal.
        alreadySelectedLeaderMap.clear();
        for (PostUserInfoBean postUserInfoBean: pstUserInfoLists){
            postUserIdLists.add(postUserInfoBean.getId());
            alreadySelectedLeaderMap.put(postUserInfoBean.getId(),postUserInfoBean.getNickname());
        }

        // Count label, e.g. three members shows "3人".
        tv_post_user_num.setText(pstUserInfoLists.size() + "人");
        postUserAdapter.setNewInstance(pstUserInfoLists);
        postUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnSavePostToDept(BaseBean baseBean, boolean isSavePostToOtherDept) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean baseBean) {
        ToastUtils.showShort("修改成功");
        LogUtils.d("PostUserSettingActivity returnModiofyPostUserResult baseBean = " + GsonUtils.toJson(baseBean.getData()));
        // Reloads the list so the screen shows the membership the server now holds.
        mPresenter.requestPostUserById(postid,access_token);
    }

    /**
     * 修改部门岗位成员
     * @param access_token
     * @param modifyDeptPostUserBean
     */
    private void requestModiofyDeptPostUser(String access_token,ModifyDeptPostUserBean modifyDeptPostUserBean){
        // A new manager is made per call, and the result goes to the subscriber below.
        ZxUserresourceServerManager manager = new ZxUserresourceServerManager();
        manager.requestModiofyDeptPostUser(access_token,modifyDeptPostUserBean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Failures are logged and shown to the user, and the list is not reloaded.
                LogUtils.d("requestModiofyDeptPostUser onError " + ExceptionUtil.handleException(throwable).message);
                ToastUtils.showShort(ExceptionUtil.handleException(throwable).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestModiofyDeptPostUser onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                // Both the HTTP status and the code inside the body must be 200; a non-200 HTTP
                // status or empty body is dropped without a message.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null) {
                    if (baseBeanResponse.body().getCode() == 200){
                        ToastUtils.showShort("修改成功");
                        LogUtils.d("requestModiofyDeptPostUser baseBean = " + GsonUtils.toJson(baseBeanResponse.body().getData()));
                        // A reload replaces the list and map, so a later add or remove starts from
                        // the updated members.
                        mPresenter.requestPostUserById(postid,access_token);
                    }else {
                        ToastUtils.showShort(baseBeanResponse.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * 根据企业id，用户id获取企业人员信息
     * @param eid:企业id
     * @param uid:用户id
     * @param access_token
     */
    public void requestEnterUserInfoByEntIdAndUserId(String eid, String uid, String access_token, List<String> entUserIdLists, List<String> allUserIdLists) {
        // Called once per user id; entUserIdLists and allUserIdLists are shared by every call of
        // one batch, and the batch is done when their sizes match.
        ZxUserresourceServerManager manager = new ZxUserresourceServerManager();
        manager.requestEnterUserInfoByEntIdAndUserId(eid, uid, access_token)
                .subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(throwable).message);
                        ToastUtils.showShort(ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<EntUserInfoBean>> baseBeanResponse) {
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                        // As in the modify request, both status codes must be 200 before the id is
                        // used.
                        if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null) {
                            if (baseBeanResponse.body().getCode() == 200){
                                // Ids are appended in the order answers arrive, which need not
                                // match the order of allUserIdLists.
                                entUserIdLists.add(baseBeanResponse.body().getData().getId());

                                // The answer that makes the count equal sends the batch. Example:
                                // three ids to look up; after the third answer the sizes are 3 and
                                // 3, so the modify request is sent with all three enterprise-user
                                // ids. If any lookup fails, the sizes never match and no modify
                                // request is sent.
                                if (entUserIdLists.size() == allUserIdLists.size()){
                                    LogUtils.d("接收到的数据：最后一个 entUserIdLists = " + GsonUtils.toJson(entUserIdLists));
                                    //当有多个成员需要同时添加到部门岗位时，需先获取entUserIdList，之后一次性上传
                                    ModifyDeptPostUserBean modifyDeptPostUserBean = new ModifyDeptPostUserBean();
                                    modifyDeptPostUserBean.setEntId(Constants.userSelectEnterpriseId);
                                    modifyDeptPostUserBean.setPostId(postid);
                                    modifyDeptPostUserBean.setEntUserIdList(entUserIdLists);

                                    requestModiofyDeptPostUser(access_token,modifyDeptPostUserBean);
                                }else {
                                    LogUtils.d("接收到的数据：非最后一个 entUserIdLists = " + GsonUtils.toJson(entUserIdLists));
                                }
                            }else {
                                // A lookup the server rejects adds no id, so that batch never
                                // reaches the send step.
                                ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Only a result of 1 for the selector request is handled; a cancelled selection changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_LEADER){
            if (resultCode == 1){
                Bundle bundle = data.getExtras();

                List<String> entUserIdLists = new ArrayList<>();
                List<String> allUserIdLists = new ArrayList<>();
                List<String> allUserNameLists = new ArrayList<>();

                // The selector returns its choice as an id-to-nickname HashMap under the key
                // "map".
                selectedPostUserMap = (HashMap<String,String>) bundle.getSerializable("map");

                selectedPostUserIdLists.clear();
                selectedPostUserNameLists.clear();

                // Newly chosen users come first in the id list, then the current members follow,
                // so the batch sent keeps everyone already on the post. Example: chosen D with
                // members A and B gives [D, A, B] and three lookups.
                for (HashMap.Entry<String,String> map : selectedPostUserMap.entrySet()){
                    selectedPostUserIdLists.add(map.getKey());
                    selectedPostUserNameLists.add(map.getValue());

                    allUserIdLists.add(map.getKey());
                    allUserNameLists.add(map.getValue());
                }

                for (HashMap.Entry<String,String> entry : alreadySelectedLeaderMap.entrySet()){
                    allUserIdLists.add(entry.getKey());
                    allUserNameLists.add(entry.getValue());
                }

                LogUtils.d("接收到的数据： allUserNameLists = " + GsonUtils.toJson(allUserNameLists));
                LogUtils.d("接收到的数据： allUserIdLists = " + GsonUtils.toJson(allUserIdLists));

                //当有多个成员需要同时添加到部门岗位时，需先获取entUserIdList，之后一次性上传
                for (int i = 0; i < allUserIdLists.size(); i ++){
                    // As in removal, each id gets its own lookup and the last answer to complete
                    // the count sends the single modify request.
                    requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId,allUserIdLists.get(i),access_token,entUserIdLists,allUserIdLists);
                }
            }
        }
    }
}
