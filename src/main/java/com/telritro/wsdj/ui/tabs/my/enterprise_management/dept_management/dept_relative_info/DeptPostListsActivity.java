/*
 * Shows the posts of one department in a list: a long press drags a post to a new place, a swipe
 * menu removes a post after a confirmation, and a tap opens that post's user settings. Data
 * arrives through PostPresenter. requestDeptPostLists fills postLists via returnDeptPostLists, and
 * a confirmed delete comes back in returnDeletePostResult, which reloads the list. The adapter,
 * the drag callback, the swipe menu and the add button all work on postLists, so its order is the
 * order on screen. When a drag ends, the new order is turned into sort numbers and sent through
 * ZxUserresourceServerManager, and the list is reloaded if that call fails.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ActivityDeptPostListsBinding;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_dept_post.SelectDeptPostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.PostUserSettingActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter.PostAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class DeptPostListsActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View, PostAdapter.startDragListener {
  /**
   * Built in initSwipeMenuItem together with mMenuItemClickListener, and both must be set before
   * initAdapterNew hands them to the recycler view.
   */
  private  SwipeMenuCreator swipeMenuCreator;
   private SwipeMenuItem deleteItem ;
   private OnItemMenuClickListener mMenuItemClickListener;
    private PostAdapter postAdapter;
    private ItemTouchHelper itemTouchHelper;
    private ActivityDeptPostListsBinding binding;
    /**
     * Request code for the post selector; onActivityResult matches on it.
     */
    private int REQUEST_SELECT_DEPT_POST = 110;
    /**
     * Read once when the activity object is created; every request below uses this copy.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Set by each onMove step and cleared in clearView, so a drag that passes several rows sends
     * one sort request, not one per step.
     */
    private boolean isListSortChange = false;
    private  String deptId;
    private String deptName;
    /**
     * Rebuilt at the end of each drag with every post id and its new index.
     */
    private List<LeaderSortBean> sortList = new ArrayList<>();
    /**
     * Starts empty and is replaced by returnDeptPostLists; the adapter is given the same list, so
     * swaps here reorder what is displayed.
     */
    private List<Post> postLists = new ArrayList<>();
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key and the toolbar back button both set result code 1 before finishing, so the
        // caller gets the same result either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected PostPresenter getPresenter() {
        // The presenter takes this activity as its view, and the return callbacks below are
        // invoked on it.
        return new PostPresenter(mContext,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dept_post_lists;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_post_lists);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_dept_post_lists);
        // A null or empty deptId extra makes the screen fall back to
        // Constants.userSelectEnterpriseId and its name.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))){
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        }else {
            deptId =  Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseName;
        }
        binding.toolBarl.tvTitle.setText(deptName);
        binding.tvDeptName.setText(deptName);
        // Order matters: the swipe menu parts must exist before initAdapterNew attaches them, and
        // postAdapter must exist before the list request, because returnDeptPostLists calls it.
        initSwipeMenuItem();
        initAdapterNew();
        mPresenter.requestDeptPostLists(access_token, deptId, "0");

        binding.toolBarl.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(1);
                finish();
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current posts go to the selector as haveSelectLists; if the selector returns
                // code 1, onActivityResult reloads this list.
                Intent intent = new Intent(DeptPostListsActivity.this, SelectDeptPostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("FROM", SelectDeptPostActivity.from_post_management);
                bundle.putString("deptid", deptId);
                bundle.putString("deptname", deptName);
                bundle.putSerializable("haveSelectLists", (Serializable) postLists);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_SELECT_DEPT_POST);
            }
        });
    }
    private void initSwipeMenuItem() {
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                // setTextSize takes scaled pixels, so the pixel size is divided by scaledDensity;
                // for example 42 px at a scaled density of 3 gives 14.
                deleteItem = new SwipeMenuItem(App.getApp())
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Only the right menu gets an item, so every menu click reports position 0 of that
                // menu.
                swipeRightMenu.addMenuItem(deleteItem);
            }
        };
        mMenuItemClickListener = (SwipeMenuBridge menuBridge, int adapterPosition) -> {
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();
            // Any other direction or position only closes the menu without asking.
            if (direction == -1 && position == 0) {
                new XPopup.Builder(this)
                        .asConfirm("是否移除岗位 " + postLists.get(adapterPosition).getPostname() + " ?", "", "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The post is looked up by adapterPosition when the user
                                        // confirms. The delete flag true makes
                                        // returnDeletePostResult show a toast and reload the list.
                                        String id = postLists.get(adapterPosition).getId();
                                        mPresenter.requestDeletePost(access_token,id,true);
                                    }
                                }, null, false, R.layout.xpopup_center_confirm).show();
            }
            // Runs on every menu click, whether or not a dialog was opened.
            menuBridge.closeMenu();
        };

    }
    private void initAdapterNew() {
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
                super.onSelectedChanged(viewHolder, actionState);
            }
            //拖动的时候回调(进行移位操作)
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // onMove fires each time the dragged row passes another row, so the gray
                // background and the 100 ms vibration repeat per step; clearView sets the row back
                // to white.
                View v = source.itemView;
                v.setBackgroundColor(Color.GRAY);
                //获取系统震动服务，震动100毫秒
                Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(100);
                //原始位置
                int from = source.getAdapterPosition();
                //目标位置
                int to = target.getAdapterPosition();
                // Adjacent swaps shift the rows in between by one. For example, from 1 to 3 swaps
                // (1,2) and then (2,3), so the item at 1 ends at 3 and the items at 2 and 3 move
                // up to 1 and 2.
                if (from < to){
                    for (int i = from; i < to; i++){
                        Collections.swap(postLists,i, i + 1);
                    }
                }else {
                    for (int i = from; i > to; i--){
                        Collections.swap(postLists,i, i - 1);
                    }
                }
               // Only the move is announced during the drag; the full refresh waits until
               // clearView.
               postAdapter.notifyItemMoved(from,to);
                isListSortChange = true;
                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }
            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int i) {
                LogUtils.d("ItemTouchHelper.Callback onSwiped");
            }
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                // The sort number is the list index after the drag. For example, posts A, B, C
                // dragged into B, A, C give B 0, A 1 and C 2.
                if (isListSortChange){
                    postAdapter.notifyDataSetChanged();
                    sortList.clear();
                    for (int i = 0; i < postLists.size(); i++) {
                        LeaderSortBean leaderSortBean = new LeaderSortBean();
                        leaderSortBean.setId(postLists.get(i).getId());
                        leaderSortBean.setSortno(i);
                        sortList.add(leaderSortBean);
                    }
                    LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                    // Sent directly through the server manager rather than the presenter, so the
                    // result is handled in requestUpdatePostSortno's own subscriber.
                    requestUpdatePostSortno(sortList,access_token);
                    isListSortChange = false;
                }
                LogUtils.d("ItemTouchHelper.Callback clearView");
            }
            //是否可通过长按item来拖动,默认false
            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                return true;
            }
            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                LogUtils.d("ItemTouchHelper.Callback canDropOver");
                return true;
            }
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                // Rows drag vertically only. With swipe flags 0, ItemTouchHelper never swipes a
                // row, so removal goes through the swipe menu.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        };
        binding.rvPost.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvPost.setOnItemMenuClickListener(mMenuItemClickListener);
        // The adapter gets postLists, which is still empty here; rows appear once
        // returnDeptPostLists runs.
        postAdapter = new PostAdapter(R.layout.item_dept_post, postLists);
        binding.rvPost.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPost.setAdapter(postAdapter);
        postAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes postLists directly, which works because the adapter
                // shows this same list.
                String postname = postLists.get(position).getPostname();
                String postid = postLists.get(position).getId();
                String postcode = postLists.get(position).getCode();
                LogUtils.d("拿到的部门岗位信息数据：" +
                        " postname = " + postname +
                        " postid = " + postid +
                        " postcode = " + postcode +
                        " deptid = " + deptId );
                // Started without a request code, so returning from the settings screen does not
                // reload this list.
                Intent post = new Intent(DeptPostListsActivity.this, PostUserSettingActivity.class);
                post.putExtra("deptid", deptId);
                post.putExtra("deptname", deptName);
                post.putExtra("postname", postname);
                post.putExtra("postcode", postcode);
                post.putExtra("postid", postid);
                startActivity(post);
            }
        });
    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> lists) {
        LogUtils.d("拿到的部门岗位信息数据： lists.getData();" + GsonUtils.toJson(lists.getData()));
        // The field is replaced and the new list goes into the adapter, keeping the two as one
        // list for later drags and clicks. The total label is then set to the new size.
        postLists = lists.getData();
        postAdapter.setNewInstance(postLists);
        postAdapter.notifyDataSetChanged();
        binding.tvTotal.setText(postLists.size()+ " 个");
    }

    /**
     * This screen calls the presenter only for the post list and post deletion, so the callbacks
     * for the other contract requests have empty bodies.
     */
    @Override
    public void returnAddResourceTypeResult(BaseBean modifyPostResourceBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }
    @Override
    public void returnSavePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeletePostResourceResult(BaseBean modifyPostResourceBean) {

    }
    @Override
    public void returnResourceType(BaseBean<List<PostTypeBean>> listBaseBean) {

    }
    @Override
    public void returnCreatePostResult(BaseBean lists, boolean isAdd) {

    }
    @Override
    public void returnDeletePostResult(BaseBean baseBean, boolean isDelete) {
        // Only the delete flag true, which is what the swipe menu passes, shows the toast and
        // fetches the list again to drop the removed post.
        if (isDelete){
            ToastUtils.showShort("删除完成");
            mPresenter.requestDeptPostLists(access_token, deptId, "0");
        }
    }
    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> deptLists) {

    }
    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> postLists) {

    }
    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> baseBean, PostTypeBean postPublicBean, boolean isDelete) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean postResourceLists) {

    }

    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> listBaseBean) {

    }
    @Override
    public void returnSavePostToDept(BaseBean lists, boolean isSave) {

    }

    /**
     * The loading and content hooks have empty bodies, so requests show no progress here.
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
    /**
     * Dragging starts from the long press enabled in the ItemTouchHelper callback, not from this
     * hook, which does nothing.
     */
    @Override
    public void startDragItem(BaseViewHolder holder) {

    }
    /**
     * Sends each post id with its new sort number. Errors show a toast and reload the list, and only
     * a 200 response with a body is logged; nothing is shown to the user on success.
     */
    public void requestUpdatePostSortno(List<LeaderSortBean> list, String accessToken) {
        new ZxUserresourceServerManager().requestUpdatePostSortno(list,accessToken).subscribe(new Subscriber<Response<BaseBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // ExceptionUtil.handleException builds the message for both the log and the toast.
                LogUtils.d("requestUpdatePostSortno onError " + ExceptionUtil.handleException(e).message);
                ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                // Reloading puts the rows back in the order the server holds, since the local
                // order was not saved. The isDestroyed check skips the reload once the activity is
                // gone.
                if (!isDestroyed()) {
                    mPresenter.requestDeptPostLists(access_token, deptId, "0");
                }
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestUpdatePostSortno  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                // code() is the HTTP status, so any status other than 200 skips the whole block
                // without a message.
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() == null) {
                        return;
                    }
                    if (baseBeanResponse.code() == 200){
                        LogUtils.d("资源类型排序 baseBean = " + GsonUtils.toJson(baseBeanResponse.body().getData()));
                        return;
                    }else {
                        ToastUtils.showShort(baseBeanResponse.message());
                    }
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the post selector triggers a reload; any other code leaves the
        // list as it is.
        if (requestCode == REQUEST_SELECT_DEPT_POST && resultCode == 1) {
            mPresenter.requestDeptPostLists(access_token, deptId, "0");
        }
    }
}
