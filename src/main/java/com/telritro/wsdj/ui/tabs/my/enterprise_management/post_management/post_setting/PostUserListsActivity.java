/*
 * Shows the users linked to one job post, passed in through the "postBean" extra, and lets the
 * user remove or add links. On creation it loads the linked users from the server into a swipeable
 * list. Swiping a row right reveals a delete item that sends a removal request. The add button
 * opens PostRelativeDeptActivity with the users already linked, and its reply is sent as an add
 * request. After each successful delete or add, the same load runs again, so the list and count
 * always come from the server rather than being edited locally.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ActivityPosterUserBinding;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_leader.SelectLeaderActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter.PostUser2Adapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.DelPostResourceUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceRelativeUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class PostUserListsActivity extends BaseNoTitleActivity {


    private ActivityPosterUserBinding binding;
    /**
     * Read once when the activity is constructed and reused for every load request on this screen.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private PostUser2Adapter postUser2Adapter;
    /**
     * The current linked users. It is replaced as a whole on each successful load, shown by the
     * adapter, and read when building alreadySelectMap.
     */
    private List<EntUserInfoBean> entUserInfoLists = new ArrayList<>();
    /**
     * Set from the "postBean" extra in onCreate and dereferenced without a null check, so the
     * launching screen must supply it; its code and posttype key every request here.
     */
    private PostResourceListsBean.PostResource acceptPostBean;// 岗位对象
    /**
     * Matched in onActivityResult together with result code 123 to recognise the picker's reply.
     */
    private int REQUEST_CODE_SELECT_CREATER = 110;
    /**
     * Keys join userid and deptid with an underscore, e.g. user 7 in dept 3 gives "7_3", and map
     * to the nickname.
     */
    private HashMap<String, String> alreadySelectMap = new HashMap<>();
    private List<ContactsList> selectLists = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_user);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_user);

        // The cast assumes the extra holds a PostResourceListsBean.PostResource.
        acceptPostBean = (PostResourceListsBean.PostResource) getIntent().getSerializableExtra("postBean");

        binding.toolbar.tvTitle.setText("关联人员");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns result code 1 to the caller, the same code the back key sets.
                setResult(1);
                finish();
            }
        });
        binding.tvPostName.setText(acceptPostBean.getPostname());
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first makes the map match only the current list, so users removed since
                // the last open are not passed on as already selected.
                alreadySelectMap.clear();
                for (EntUserInfoBean entUserInfoBean : entUserInfoLists) {
                    alreadySelectMap.put(entUserInfoBean.getUserid() + "_" + entUserInfoBean.getDeptid(), entUserInfoBean.getNickname());
                }
                // The picker gets the post, the SelectLeaderActivity.FROM_TYPE marker and the
                // already-selected map; its reply comes back in onActivityResult.
                Intent intent = new Intent(PostUserListsActivity.this, PostRelativeDeptActivity.class);
                intent.putExtra("postBean", acceptPostBean);
                intent.putExtra("from", SelectLeaderActivity.FROM_TYPE);
                intent.putExtra("alreadySelectMap", alreadySelectMap);

                startActivityForResult(intent, REQUEST_CODE_SELECT_CREATER);
            }
        });


        // Must run before the load so postUser2Adapter exists when the response callback calls
        // setNewInstance on it.
        initAdapter();

        // 请求岗位关联的人员
        requestPostUserByCodeAndEntId(acceptPostBean.getPosttype(), acceptPostBean.getCode(), Constants.userSelectEnterpriseId, access_token);
    }


    /**
     * The back key sets result code 1 and finishes, like the toolbar back button; the event is
     * still passed on to the superclass afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the right-side menu, direction -1, acts: it builds a delete request from the tapped
     * row's userid and deptid plus the post code.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        /**
         * RecyclerView的Item的Menu点击监听。
         *
         * @param menuBridge 菜单。
         * @param position   RecyclerView的Item的position。
         */
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getPosition();
            if (direction == -1) {//右边
                DelPostResourceUserBean delPostResourceUserBean = new DelPostResourceUserBean();
                // The position indexes the adapter's data, which is the list last handed over by
                // setNewInstance.
                delPostResourceUserBean.setDeptid(postUser2Adapter.getData().get(position).getDeptid());
                delPostResourceUserBean.setPostcode(acceptPostBean.getCode());
                delPostResourceUserBean.setUserid(postUser2Adapter.getData().get(position).getUserid());

                requestDelPostResourceUser(delPostResourceUserBean);
            }

            // Runs in every case; the row itself disappears only when the reload after a
            // successful delete replaces the list.
            menuBridge.closeMenu();
        }
    };


    /**
     * Supplies the base class with the same layout that onCreate inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_user;
    }


    /**
     * Gives every row a single right-side delete item, 60dp wide and as tall as the row; the left
     * menu gets nothing, so only right swipes reveal an action.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu( SwipeMenu leftMenu,  SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);

            SwipeMenuItem deleteItem = new SwipeMenuItem(App.getApp())
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };


    /**
     * Attaches the swipe menu creator and the click listener before setAdapter; the adapter starts
     * with the entUserInfoLists instance, which is empty at this point.
     */
    private void initAdapter() {
        postUser2Adapter = new PostUser2Adapter(R.layout.item_enterprise_manager, entUserInfoLists);
        binding.rvMember.setLayoutManager(new LinearLayoutManager(this));

        binding.rvMember.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvMember.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.rvMember.setAdapter(postUser2Adapter);
    }


    /**
     * Network errors are only logged, and a non-200 HTTP code or a null body leaves the shown list
     * unchanged.
     */
    public void requestPostUserByCodeAndEntId(String posttype, String code, String entId, String token) {

        new ZxUserresourceServerManager().requestPostUserByCodeAndEntId(posttype, code, entId, token).subscribe(new Subscriber<Response<BaseBean<List<EntUserInfoBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                LogUtils.d("requestPostUserByCodeAndEntId onError " + ExceptionUtil.handleException(e).message);


            }

            @Override
            public void onNext(Response<BaseBean<List<EntUserInfoBean>>> listResponse) {
                String json = GsonUtil.GsonString(listResponse.body());


                LogUtils.d("requestPostUserByCodeAndEntId  onNext json " + json);

                if (listResponse.code() != 200 || listResponse.body() == null) {
                    return;
                }


                if (listResponse.code() == 200) {
                    BaseBean<List<EntUserInfoBean>> baseBean = listResponse.body();

                    LogUtils.d("岗位关联的人员 baseBean = " + GsonUtils.toJson(baseBean.getData()));

                    // Assigning a new list to the field means a later press of the add button
                    // builds alreadySelectMap from the latest server data.
                    entUserInfoLists = new ArrayList<>(baseBean.getData());


                    // The adapter gets the same list the field now holds; the total label shows
                    // its size, e.g. three users gives "3 个".
                    postUser2Adapter.setNewInstance(entUserInfoLists);
                    postUser2Adapter.notifyDataSetChanged();
                    binding.tvTotal.setText(entUserInfoLists.size() + " 个");

                } else {
                    ToastUtils.showShort(listResponse.message());
                }

            }
        });
    }


    /**
     * A success needs HTTP 200, a non-null body, and a body code of 200 with isSuccess true; only
     * then does the list reload.
     */
    public void requestDelPostResourceUser(DelPostResourceUserBean delPostResourceUserBean) {

        new ZxUserresourceServerManager().requestDelPostResourceUser(delPostResourceUserBean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                LogUtils.d("requestDelPostResourceUser onError " + ExceptionUtil.handleException(e).message);
                ToastUtils.showShort("删除失败" + ExceptionUtil.handleException(e).message);


            }

            @Override
            public void onNext(Response<BaseBean> listResponse) {
                String json = GsonUtil.GsonString(listResponse.body());


                LogUtils.d("requestDelPostResourceUser  onNext json " + json);

                // A non-200 HTTP response or a null body returns silently, without the failure
                // toast shown below.
                if (listResponse.code() != 200 || listResponse.body() == null) {
                    return;
                }


                BaseBean baseBean = listResponse.body();
                if (baseBean.getCode() == 200 && baseBean.isSuccess()) {

                    ToastUtils.showShort("删除成功");

                    requestPostUserByCodeAndEntId(acceptPostBean.getPosttype(), acceptPostBean.getCode(), Constants.userSelectEnterpriseId, access_token);


                } else {
                    // The toast appends the HTTP status message, not any message from the body.
                    ToastUtils.showShort("删除失败" + listResponse.message());
                }

            }
        });
    }


    /**
     * Links all picked users to the post in one request, with the same success checks and reload
     * as a delete, but with add toasts.
     */
    public void requestPostResourceRelativeUser(List<PostResourceRelativeUserBean> postResourceRelativeUserBeanList) {

        new ZxUserresourceServerManager().requestPostResourceRelativeUser(postResourceRelativeUserBeanList).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                LogUtils.d("requestPostResourceRelativeUser onError " + ExceptionUtil.handleException(e).message);
                ToastUtils.showShort("添加失败" + ExceptionUtil.handleException(e).message);


            }

            @Override
            public void onNext(Response<BaseBean> listResponse) {
                String json = GsonUtil.GsonString(listResponse.body());


                LogUtils.d("requestPostResourceRelativeUser  onNext json " + json);

                if (listResponse.code() != 200 || listResponse.body() == null) {
                    return;
                }


                BaseBean baseBean = listResponse.body();
                if (baseBean.getCode() == 200 && baseBean.isSuccess()) {

                    ToastUtils.showShort("添加成功");

                    requestPostUserByCodeAndEntId(acceptPostBean.getPosttype(), acceptPostBean.getCode(), Constants.userSelectEnterpriseId, access_token);


                } else {
                    ToastUtils.showShort("添加失败" + listResponse.message());
                }

            }
        });
    }


    /**
     * Only the picker's reply with result code 123 triggers the add request; any other result is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_SELECT_CREATER && resultCode == 123) {

            List<PostResourceRelativeUserBean> postResourceRelativeUserBeanLists = new ArrayList<>();


            // The picker returns the chosen users under the "lists" key as a Serializable, cast
            // here without a type check.
            postResourceRelativeUserBeanLists = (List<PostResourceRelativeUserBean>) data.getExtras().getSerializable("lists");
            LogUtils.d("接收的 lists = " + GsonUtil.toJson(postResourceRelativeUserBeanLists));


            requestPostResourceRelativeUser(postResourceRelativeUserBeanLists);



        }
    }
}
