/*
 * Shows the selected enterprise's post types in a list that supports swipe-to-delete and
 * drag-to-reorder, and keeps that list in sync with the server. The presenter loads the types, and
 * returnResourceType fills postTypeBeanList, dropping any entry whose typecode is "other". The
 * adapter and the drag, menu and click callbacks all index into that one shared list. A drag
 * reorders the list in place, and when the drag ends clearView sends every id with its new index
 * straight to the server. Deleting, a failed sort and pressing back all post PostNotifyChange, and
 * refreshData answers that event by fetching the list again.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter.PostTypeAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.NotifyPostTypSortChangBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostNotifyChange;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.postType_setting.AddPostTypeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.postType_setting.EditPostTypeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter.PostPresenter;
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
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * Implements startDragListener so the adapter can hand a row back through startDragItem and start
 * a drag without a long press.
 */
public class PostTypeSettingActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View, PostTypeAdapter.startDragListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.rv_post_type)
    SwipeRecyclerView rv_post_type;
    @BindView(com.telritro.wsdj.R.id.tv_post_type_num)
    TextView tv_post_type_num;
    /**
     * The adapter receives this same instance, so swaps and clears here change what is shown, and
     * a click or menu position maps straight to an index here.
     */
    private List<PostTypeBean> postTypeBeanList = new ArrayList<>();
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItem deleteItem;
    private OnItemMenuClickListener mMenuItemClickListener;
    private PostTypeAdapter postTypeAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Read once when the activity object is built, and every request from this screen reuses it.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * Reused for each sort request and cleared before it is rebuilt at the end of a drag.
     */
    private List<LeaderSortBean> sortList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_post_type_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_post_type_setting);
        ButterKnife.bind(this);
        tvTitle.setText("岗位类型");
        ivBack.setVisibility(View.VISIBLE);
        // Must run before initAdapter, which hands swipeMenuCreator and mMenuItemClickListener to
        // the recycler view; otherwise those would still be null.
        initSwipeMenuItem();
        initAdapter();
        // The reply arrives in returnResourceType; refreshData repeats this exact call.
        mPresenter.requestResourceType(access_token, Constants.userSelectEnterpriseId, "2");
    }

    private void initSwipeMenuItem() {
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The dp_60 dimension converted to pixels for the delete button width.
                int width = getResources().getDimensionPixelSize(com.telritro.wsdj.R.dimen.dp_60);
                deleteItem = new SwipeMenuItem(App.getApp())
                        .setBackground(com.telritro.wsdj.R.drawable.selector_red)
                        .setImage(com.telritro.wsdj.R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(14)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // This is the only menu item added, so on the right side menu position 0 is always
                // delete.
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        };

        mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // Taps from any other direction or position do nothing except close the menu
                // below.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    switch (menuPosition) {
                        case 0://删除行为
                            // The row's typename is shown in the confirmation, and the request
                            // only goes out if the user confirms.
                            new XPopup.Builder(mContext).asConfirm("是否移除岗位类型 " + postTypeBeanList.get(position).getTypename() + " ?", "",
                                    "取消", "确认",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The local list is not edited here;
                                            // returnDeleteResourceType posts PostNotifyChange on
                                            // success, and that triggers a reload.
                                            mPresenter.requestDeleteResourceType(access_token, postTypeBeanList.get(position).getId());
                                        }
                                    }, null, false, com.telritro.wsdj.R.layout.xpopup_center_confirm).show();
                            break;
                    }
                }
                // Runs for every tap, whether or not a delete was offered.
                menuBridge.closeMenu();
            }
        };
    }

    private void initAdapter() {
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                //不支持滑动
                final int swipeFlags = 0;
                //上下拖动
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                //创建滑动和拖动的标识
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Grey marks the row being dragged; clearView sets it back to white.
                source.itemView.setBackgroundColor(Color.GRAY);
                //获取系统震动服务
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); // 震动100毫秒
                // Runs on every onMove call, so the device vibrates each time the row passes over
                // another, not just once per drag.
                vib.vibrate(100);
                int fromPosition = source.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // The chain of adjacent swaps carries the item to its target and shifts the rest
                // by one; for example, moving from 1 to 3 swaps (1,2) and then (2,3), so items 2
                // and 3 end up at 1 and 2.
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(postTypeBeanList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(postTypeBeanList, i, i - 1);
                    }
                }
                // Only the moved pair is notified here so the drag animation stays smooth; the
                // full rebind waits for clearView.
                postTypeAdapter.notifyItemMoved(fromPosition, toPosition);
                // Lets clearView know the order has changed, so a long press without any movement
                // sends nothing.
                isLisSortChange = true;
                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                LogUtils.d("ItemTouchHelper.Callback onSwiped");
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                LogUtils.d("ItemTouchHelper.Callback canDropOver");
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                if (isLisSortChange) {
                    // Rebinds every row once the drag is over, after the list already holds its
                    // final order.
                    postTypeAdapter.notifyDataSetChanged();
                    sortList.clear();
                    // sortno is the 0-based list index; rows A, B and C in that order after a drag
                    // are sent as 0, 1 and 2.
                    for (int i = 0; i < postTypeBeanList.size(); i++) {
                        LeaderSortBean resourceType = new LeaderSortBean();
                        resourceType.setId((postTypeBeanList.get(i)).getId());
                        resourceType.setSortno(i);
                        sortList.add(resourceType);
                    }
                    LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                    // Sent at once, and the outcome is handled inside requestSortResourceType
                    // rather than by the presenter.
                    requestSortResourceType(sortList, access_token);
                    // Reset so that a later drag without movement does not send the order again.
                    isLisSortChange = false;
                }
                LogUtils.d("ItemTouchHelper.Callback clearView");
            }

            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                // Long press starts a drag on any row, in addition to drags started by the adapter
                // through startDragItem.
                return true;
            }
        };
        rv_post_type.setSwipeMenuCreator(swipeMenuCreator);
        rv_post_type.setOnItemMenuClickListener(mMenuItemClickListener);
        postTypeAdapter = new PostTypeAdapter(com.telritro.wsdj.R.layout.item_post_type, postTypeBeanList);
        rv_post_type.setLayoutManager(new LinearLayoutManager(this));
        postTypeAdapter.setDraglistener(this);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rv_post_type);
        rv_post_type.setAdapter(postTypeAdapter);
        postTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent(PostTypeSettingActivity.this, EditPostTypeActivity.class);
                // The edit screen gets only the type id, under the key "postTypeId".
                intent.putExtra("postTypeId", postTypeBeanList.get(i).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Set in onMove and read and reset in clearView.
     */
    private boolean isLisSortChange = false;

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.iv_add_post_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Posted before finishing so that listeners of PostNotifyChange reload their post
                // data.
                EventBus.getDefault().post(new PostNotifyChange());
                this.finish();
                break;
            case com.telritro.wsdj.R.id.iv_add_post_type:
                // Opened without waiting for a result, so any new type appears here only through a
                // later reload.
                ActivityUtils.startActivity(AddPostTypeActivity.class);
                break;
        }
    }

    @Override
    protected PostPresenter getPresenter() {
        // The presenter reports back to this activity through the PostContract.View methods below.
        return new PostPresenter(mContext, this);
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

    @Override
    public void returnResourceType(BaseBean<List<PostTypeBean>> baseBean) {
        // The list is cleared and refilled in place, so the adapter and the touch callbacks keep
        // working on the same instance.
        postTypeBeanList.clear();
        for (PostTypeBean postTypeBean : baseBean.getData()) {
            // Entries with typecode "other" are never shown and are never included in a sort
            // request.
            if (!"other".equals(postTypeBean.getTypecode())) {
                postTypeBeanList.add(postTypeBean);
            }
        }
        LogUtils.d("获取的岗位类型 returnResourceType postTypeBeanList = " + GsonUtils.toJson(postTypeBeanList));
        postTypeAdapter.setNewInstance(postTypeBeanList);
        postTypeAdapter.notifyDataSetChanged();
        // The count shown leaves out the excluded "other" entry.
        tv_post_type_num.setText(postTypeBeanList.size() + "");
    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {
        LogUtils.d("删除岗位类型 returnDeleteResourceType baseBean = " + GsonUtils.toJson(baseBean));
        // Only code 200 gives a toast and a reload; any other code is only logged.
        if (baseBean.getCode() == 200) {
            ToastUtils.showShort("删除岗位类型成功");
            EventBus.getDefault().post(new PostNotifyChange());
        }
    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> baseBean) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> baseBean) {

    }

    @Override
    public void returnSavePostToDept(BaseBean baseBean, boolean isCallSelf) {

    }

    @Override
    public void returnCreatePostResult(BaseBean baseBean, boolean isCallSelf) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeletePostResult(BaseBean baseBean, boolean isCallSelf) {

    }

    /**
     * Called directly rather than through the presenter. On success it posts
     * NotifyPostTypSortChangBean. On error or a refusal it shows a toast and posts PostNotifyChange so the list reloads from the server.
     */
    public void requestSortResourceType(List<LeaderSortBean> jsonArray, String access_token) {
        // A new server manager is created for each call, and the request goes out without the
        // presenter.
        ZxUserresourceServerManager serverManager = new ZxUserresourceServerManager();
        Observable<Response<BaseBean>> observable = serverManager.requestSortResourceType(jsonArray, access_token);
        observable.subscribe(new Subscriber<Response<BaseBean>>() {

            //observable.onCompleted()后调用
            @Override
            public void onCompleted() {

            }

            //observable.onError()后调用
            @Override
            public void onError(Throwable e) {

                LogUtils.d("requestSortResourceType onError " + ExceptionUtil.handleException(e).message);
                ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                // On failure the screen reloads so the rows return to the server's order instead
                // of keeping the unsaved drag.
                EventBus.getDefault().post(new PostNotifyChange());
            }

            //observable.onNext()后调用
            @Override
            public void onNext(Response<BaseBean> responseResponse) {
                LogUtils.d("requestSortResourceType  onNext json " + GsonUtil.GsonString(responseResponse.body()));
                // If the HTTP status is not 200 or the body is empty, nothing happens: no toast
                // and no reload.
                if (responseResponse.code() == 200 && responseResponse.body() != null) {
                    BaseBean baseBean = responseResponse.body();
                    if (baseBean.getCode() == 200) {
                        LogUtils.d("资源类型排序 baseBean = " + GsonUtils.toJson(baseBean.getData()));
                        // Success does not reload this list, because the local order already
                        // matches the order that was sent.
                        EventBus.getDefault().post(new NotifyPostTypSortChangBean());
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                        // If the server refuses the sort, a reload puts the rows back in the
                        // server's order.
                        EventBus.getDefault().post(new PostNotifyChange());
                    }
                }

            }
        });
    }


    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> baseBean, PostTypeBean postTypeBean, boolean isCallSelf) {

    }

    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> baseBean) {

    }

    @Override
    public void returnDeletePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnSavePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean baseBean) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PostNotifyChange postNotifyChange) {
        LogUtils.d("监听岗位刷新 2 PostTypeSettingActivity");
        // Same arguments as the first load in onCreate, so the reply replaces the whole list
        // through returnResourceType.
        mPresenter.requestResourceType(access_token, Constants.userSelectEnterpriseId, "2");
    }

    @Override
    public void startDragItem(BaseViewHolder viewHolder) {
        // Passes the row's holder to the same touch helper, so onMove and clearView run exactly as
        // they do for a long-press drag.
        itemTouchHelper.startDrag(viewHolder);
    }
}
