/*
 * Shows the members of one department, given by the deptId and deptName extras, and lets the user
 * add, remove and reorder them. init binds the layout, sets up the swipe menu and the drag helper
 * through initAdapter, and then loads the members. Each successful load replaces contactsLists,
 * rebuilds alreadySelectedMap and then fetches the department leaders, whose types are merged into
 * the loaded rows. Members are added through SelectContactActivity and onActivityResult, and
 * removed through the swipe menu and a confirm popup; both reload the list on success. A drag
 * reorders contactsLists in place, and when the drag ends the full new order is posted to the
 * server.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.databinding.ActivityDeptMemberBinding;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.DeptLeaderInfoItem;
import com.telritro.wsdj.model.contact.UpdateUserSortBean;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.tabs.contact.adapter.ContactListAdapterNew;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.AddUserListBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.DeleteRelativeUser;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 企业查询部门下的成员
 */
public class DeptMemberActivity extends BaseNoTitleActivity implements ContactListAdapterNew.startDragListener {

    private ActivityDeptMemberBinding binding;
    /**
     * Read once, when the activity object is created; every request below sends this same value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private String deptId;
    private String deptName;
    private ContactListAdapterNew contactAdapter;
    /**
     * Replaced by a new list on each load and given to the adapter; adapter positions from the
     * menu and drag callbacks are used as indexes into it.
     */
    private List<ContactsList> contactsLists = new ArrayList<>();
    /**
     * Set by onMove during a drag, then checked and reset in clearView, so a drag that never moves
     * a row sends no sort request.
     */
    private boolean isListSortChange = false;
    /**
     * Reused across drags: it is cleared and refilled with one entry per member before each sort
     * request.
     */
    private List<UpdateUserSortBean> sortList = new ArrayList<>();
    private ItemTouchHelper itemTouchHelper;

    /**
     * Maps member tag_id to nickname. It is rebuilt after each load and passed to the picker as
     * the already-selected entries.
     */
    private HashMap<String, String> alreadySelectedMap = new HashMap<>();
    private List<ContactsList> selectMemberLists = new ArrayList<>();
    //编辑状态下的右侧侧滑菜单
    private SwipeMenuCreator swipeMenuCreator;
    /**
     * Rebuilt each time the menu creator runs; the field holds only the latest instance.
     */
    private SwipeMenuItem deleteItem;
    private OnItemMenuClickListener mMenuItemClickListener;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with result code 123, the same code the toolbar back button sets, before
        // the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(123);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, com.telritro.wsdj.R.layout.activity_dept_member);
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(123);
                finish();
            }
        });
        binding.toolbar.tvTitle.setText("部门成员");
        // deptId keys every request in this screen; if the extra is missing it stays null.
        deptId = getIntent().getStringExtra("deptId");
        deptName = getIntent().getStringExtra("deptName");
        binding.tvDeptName.setText(deptName);
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantUtil.createGroup = false;
                Intent intent = new Intent(DeptMemberActivity.this, SelectContactActivity.class);
                // The picker is opened on the enterprise held in Constants, not on this
                // department. The current members go along in alreadySelectMap, and request code
                // 102 is what onActivityResult matches.
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", alreadySelectedMap);
                intent.putExtras(bundle);
                startActivityForResult(intent, 102);
            }
        });

        initAdapter();

        // ifParent is sent as "0" here and on every reload.
        requestDeptMember(access_token, deptId, "0");
    }

    private void initAdapter() {
        //编辑状态下的右侧侧滑菜单设置--start
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                int width = getResources().getDimensionPixelSize(com.telritro.wsdj.R.dimen.dp_60);

                // The width is resolved from dp_60 to pixels. The text size is resolved from
                // sp_14 to sp.
                deleteItem = new SwipeMenuItem(App.getApp())
                        .setBackground(com.telritro.wsdj.R.drawable.selector_red)
                        .setImage(com.telritro.wsdj.R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(com.telritro.wsdj.R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // The delete entry is the only right-side item, so it sits at menu position 0, the
                // position the click listener checks.
                rightMenu.addMenuItem(deleteItem);
            }
        };
        mMenuItemClickListener = new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
                int dir = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // Only a tap on the first right-side item asks for confirmation; any other menu
                // tap just falls through to closeMenu.
                if (dir == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    XPopup.Builder builder = new XPopup.Builder(DeptMemberActivity.this);
                    builder.asConfirm(
                            "是否移除部门成员 " + contactsLists.get(adapterPosition).getNickname() + " ?"
                            ,
                            ""
                            , "取消"
                            , "确认"
                            , new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    DeleteRelativeUser deleteRelativeUser = new DeleteRelativeUser();
                                    deleteRelativeUser.setDeptid(deptId);
                                    // adapterPosition is read again at confirm time, so it indexes
                                    // whatever contactsLists holds at that moment. The member's
                                    // tag_id is sent as the user id.
                                    deleteRelativeUser.setUserid(contactsLists.get(adapterPosition).getTag_id());
                                    requestDeptDeleteRelativeUser(deleteRelativeUser, access_token);
                                }
                            }
                            , null
                            , false
                            , com.telritro.wsdj.R.layout.xpopup_center_confirm
                    ).show();
                }

                // Runs on every menu tap, whether or not the popup was shown, so the row slides
                // closed while the confirmation is still open.
                menuBridge.closeMenu();

            }
        };

        /**编辑状态下的右侧侧滑菜单设置--end*/

        binding.rvMember.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvMember.setOnItemMenuClickListener(mMenuItemClickListener);

        // The adapter is given contactsLists and the screen name. The drag listener lets the
        // adapter start a drag through startDragItem.
        contactAdapter = new ContactListAdapterNew(com.telritro.wsdj.R.layout.item_contact, contactsLists, "DeptMemberActivity");
        binding.rvMember.setLayoutManager(new LinearLayoutManager(this));   //设置线性布局
        contactAdapter.setDraglistener(this);      // 设置Adapter的接口
        itemTouchHelper = new ItemTouchHelper(itemTouchHelper_callback);
        //将 ItemTouchHelper 依附到 RecyclerView 上
        itemTouchHelper.attachToRecyclerView(binding.rvMember);
        binding.rvMember.setAdapter(contactAdapter);
    }

    /**
     * 查询部门成员接口
     * @param access_token
     * @param deptId
     */
    public void requestDeptMember(String access_token, String deptId, String ifParent) {
        // When offline, no request is made: a NetworkChangeEvent(false) is posted on EventBus and
        // the list stays as it is.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager().requestDeptMember(access_token, deptId, ifParent).subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestDeptMember onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<ContactsList>>> listResponse) {
                // Only HTTP 200 with a body is handled. Other HTTP codes are dropped silently, and
                // errors are only logged.
                if (listResponse.code() == 200) {
                    if (listResponse.body() == null) {
                        return;
                    }
                    if (listResponse.body().getCode() == 200) {
                        // The count comes from the returned list size; for example, 5 members
                        // shows "5 人".
                        binding.tvTotal.setText(listResponse.body().getData().size() + " 人");
                        // A fresh list replaces the field, so from here on the adapter, the drag
                        // swaps and the menu positions all work on this new list.
                        contactsLists = new ArrayList<>(listResponse.body().getData());
                        contactAdapter.setNewInstance(contactsLists);

                        // Cleared first so that members removed on the server no longer show as
                        // selected in the picker.
                        alreadySelectedMap.clear();
                        for (ContactsList contactsList : contactsLists) {
                            alreadySelectedMap.put(contactsList.getTag_id(), contactsList.getNickname());
                        }

                        //获取部门领导列表
                        getDeptLeader(DeptMemberActivity.this.deptId);
                    } else {
                        // On a server code other than 200, only the message is shown; the current
                        // list and map stay as they were.
                        ToastUtils.showShort(listResponse.body().getMsg());
                    }

                }
            }
        });
    }

    /**
     * 部门成员排序
     * @param people
     * @param access_token
     */
    public void requestSortUser(List<UpdateUserSortBean> people, String access_token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager().requestSortUser(people, access_token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
                ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                // On error the members are reloaded, so the rows return to the order stored on the
                // server instead of keeping the local drag result.
                requestDeptMember(access_token, deptId, "0");
            }

            @Override
            public void onNext(Response<BaseBean> response) {
                if (response.code() == 200) {
                    if (response.body() == null) {
                        return;
                    }
                    // A server-side refusal only shows its message; the rows keep the dragged
                    // order.
                    if (response.body().getCode() != 200) {
                        ToastUtils.showShort(response.body().getMsg());
                    }

                }
            }
        });
    }

    /**
     * 部门新增成员
     * @param addUserListBean
     * @param access_token
     */
    public void requestDeptAddUserList(AddUserListBean addUserListBean, String access_token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            // The loading dialog opened in onActivityResult is closed here as well, because no
            // subscriber callback will run in this case.
            closeLoadingDialog();
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager().requestDeptAddUserList(addUserListBean, access_token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                closeLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                closeLoadingDialog();
                LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> response) {
                // The dialog is closed again in onCompleted, so on success closeLoadingDialog runs
                // twice.
                closeLoadingDialog();
                LogUtils.d("requestDeptAddUserList onNext response = " + GsonUtil.toJson(response.body()));
                if (response.code() == 200) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        ToastUtils.showShort("添加成功");
                        // A reload also rebuilds alreadySelectedMap and reapplies the leader
                        // types, so the new members show up everywhere.
                        requestDeptMember(access_token, deptId, "0");
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * 部门删除成员
     * @param deleteRelativeUser
     * @param access_token
     */
    public void requestDeptDeleteRelativeUser(DeleteRelativeUser deleteRelativeUser, String access_token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager().requestDeptDeleteRelativeUser(deleteRelativeUser, access_token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestDeptMember onError " + ExceptionUtil.handleException(e).message);
                // Any error shows a generic failure message and the list is not reloaded.
                ToastUtils.showShort("移除失败");
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() == null) {
                        return;
                    }
                    if (baseBeanResponse.body().getCode() == 200) {
                        ToastUtils.showShort("移除成功");
                        // The list is reloaded, so the removed member's row and map entry
                        // disappear.
                        requestDeptMember(access_token, deptId, "0");
                    } else {
                        ToastUtils.showShort(baseBeanResponse.body().getMsg());
                    }

                }
            }
        });
    }

    /**
     * Called after each successful member load. The leader data is merged into contactsLists as it
     * stands when this response arrives.
     */
    public void getDeptLeader(String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // Unlike the other requests in this screen, this one sends no access token.
        new ZxUserresourceServerManager().getDeptLeader(deptId).subscribe(new Subscriber<Response<BaseBean<DeptLeaderInfo>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<DeptLeaderInfo>> response) {
                if (response.code() == 200) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        returnDeptLeader(response.body());
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }

                }
            }
        });
    }

    /**
     * For each member, every leader entry with the same user id copies its leadertype onto the
     * member, unless the member already has type "1". For example, a member already at "1" keeps
     * it, and a member with no type takes the leader entry's type. If two entries match and
     * neither sets "1", the later one wins. Members with no matching entry keep the type from the
     * member response.
     */
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> result) {
        LogUtils.d("部门领导-- " + JsonUtil.toJson(result));
        if (result != null) {
            DeptLeaderInfo deptLeaderInfoList = result.getData();
            if (deptLeaderInfoList != null) {
                if (deptLeaderInfoList.size() > 0) {
                    for (ContactsList temp : contactsLists) {
                        //通信录中的user_id
                        String user_id = temp.getTag_id();
                        for (DeptLeaderInfoItem dept : deptLeaderInfoList) {
                            if (dept.getUserid().equals(user_id)) {
                                if (!"1".equals(temp.getLeadertype())) {
                                    temp.setLeadertype(dept.getLeadertype());
                                    LogUtils.d("姓名：" + temp.getNickname() + " 领导类型-- " + temp.getLeadertype());
                                }
                            }
                        }
                    }

                    // One full refresh after all merges; it is skipped when the leader list is
                    // null or empty.
                    contactAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Returns the same layout that init inflates through DataBindingUtil.
        return com.telritro.wsdj.R.layout.activity_dept_member;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            // Members are added only when the picker returns with request code 102 and result code
            // 123; any other code does nothing.
            if (resultCode == 123) {
                // The dialog is closed in each callback of requestDeptAddUserList, and when it
                // returns early while offline.
                showLoadingDialog();
                //保存部门成员
                selectMemberLists = ContactSingle.INSTANCE.getSelects();
                List<String> userid_list = new ArrayList<>();
                for (ContactsList contactsList : selectMemberLists) {
                    userid_list.add(contactsList.getTag_id());
                }

                // The request carries only deptId and the picked tag_ids, in pick order.
                AddUserListBean addUserListBean = new AddUserListBean();
                addUserListBean.setDeptid(deptId);
                addUserListBean.setUseridlist(userid_list);
                requestDeptAddUserList(addUserListBean, access_token);
            }
        }
    }

    @Override
    public void startDragItem(BaseViewHolder baseViewHolder) {
        // Called by the adapter through the drag listener, so a drag can start without waiting for
        // a long press.
        itemTouchHelper.startDrag(baseViewHolder);
    }


    /**
     * Drives reordering: onMove swaps rows in contactsLists as the finger passes over them, and
     * clearView posts the whole new order once, when the drag ends.
     */
    ItemTouchHelper.Callback itemTouchHelper_callback = new ItemTouchHelper.Callback() {

        @Override
        public boolean isLongPressDragEnabled() {
            LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
            // A long press also starts a drag, in addition to startDragItem.
            return true;
        }

        //检测使用哪种移动方式，LEFT，RIGHT的使用GRID方式，UP，DOWN的使用LINEAR方式,swipeFlags 一般传0
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The portrait view's tag is read only for logging and has no effect on the returned
            // flags.
            String nickname = (String) viewHolder.itemView.findViewById(R.id.iv_portrait).getTag();
            LogUtils.d("拿到的tag = " + nickname);

            LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
            // Allows dragging up and down only. Swipe flags are 0, so ItemTouchHelper never swipes
            // a row.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,0);
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            LogUtils.d("ItemTouchHelper.Callback canDropOver");
            return true;
        }

        //数据交换在这里
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

            // The row turns gray and the device vibrates for 100 ms on every move step, not once
            // per drag; clearView sets the row back to white.
            viewHolder.itemView.setBackgroundColor(Color.GRAY);
            //获取系统震动服务，震动100毫秒
            Vibrator vib = (Vibrator) mActivity.getSystemService(Service.VIBRATOR_SERVICE);
            vib.vibrate(100);
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Swapping one neighbour at a time shifts the rows in between, which matches
            // notifyItemMoved. For example, moving from 1 to 4 swaps (1,2), (2,3) and (3,4): the
            // dragged item ends at index 4 and old items 2 to 4 move up by one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(contactsLists, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(contactsLists, i, i - 1);
                }
            }
            contactAdapter.notifyItemMoved(fromPosition, toPosition);
            isListSortChange = true;

            LogUtils.d("ItemTouchHelper.Callback onMove");
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            LogUtils.d("ItemTouchHelper.Callback onSwiped");
        }

        //当选中Item时候会调用该方法,重写此方法可以实现选中时候的一些动画逻辑
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
            super.onSelectedChanged(viewHolder, actionState);
        }

        //拖动结束后调用，恢复背景色，排序有变化时提交新的排序
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            if (isListSortChange) {
                // Rebinds every row so that all views match the reordered list after the drag.
                contactAdapter.notifyDataSetChanged();

                sortList.clear();
                // Each member gets its current index as sortno, so the whole department is sent;
                // for example, three members become sortno 0, 1 and 2 in on-screen order.
                for (int i = 0; i < contactsLists.size(); i++) {
                    UpdateUserSortBean updateUserSortBean = new UpdateUserSortBean();
                    updateUserSortBean.setDepartid(deptId);
                    updateUserSortBean.setUserid(contactsLists.get(i).getTag_id());
                    updateUserSortBean.setSortno(i);

                    sortList.add(updateUserSortBean);
                }
                LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                requestSortUser(sortList, access_token);
                // Reset after sending, so the next drag that moves nothing sends no request.
                isListSortChange = false;
            }
            LogUtils.d("ItemTouchHelper.Callback clearView");
        }
    };
}
