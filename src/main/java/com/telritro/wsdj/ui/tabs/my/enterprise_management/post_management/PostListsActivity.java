/*
 * Shows one department's sub-departments and posts, with a breadcrumb bar for moving up and down
 * the department tree. Two parallel lists act as a stack of ids and names whose last entry is the
 * department on screen. Each navigation step pushes or pops that stack, calls setsite to rebuild
 * the breadcrumb, and asks the presenter for the department's posts and sub-departments, which
 * come back through the PostContract.View callbacks. Posts can be removed from a right swipe menu
 * or reordered by dragging; a finished drag sends the whole new order to the server, with each
 * sort number equal to the list position.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.telritro.wsdj.select.select_dept_post.SelectDeptPostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter.DeptNavigationAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.DeptNavigationBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter.DeptAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter.PostAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.NotifiPostChangeBean;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 部门岗位列表
 */
public class PostListsActivity extends BaseNoTitleActivity<PostPresenter> implements PostContract.View, PostAdapter.startDragListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(com.telritro.wsdj.R.id.iv_setting)
    ImageView iv_setting;
    @BindView(com.telritro.wsdj.R.id.rv_dept)
    RecyclerView rvDept;
    @BindView(com.telritro.wsdj.R.id.rv_post)
    SwipeRecyclerView rvPost;
    @BindView(com.telritro.wsdj.R.id.tv_dept_name)
    TextView tv_dept_name;//当前部门名称
    @BindView(com.telritro.wsdj.R.id.iv_add_post)
    ImageView iv_add_post;
    @BindView(com.telritro.wsdj.R.id.rv_dept_navigation)
    RecyclerView rv_dept_navigation;//部门导航

    /**
     * Feeds the horizontal breadcrumb bar; setsite rebuilds it from the two parent lists each time
     * the stack changes.
     */
    private DeptNavigationAdapter deptNavigationAdapter;
    private List<DeptNavigationBean> deptNavigationLists = new ArrayList<>();
    private PostAdapter postAdapter;
    private DeptAdapter deptAdapter;

    /**
     * Backing list for the post rows; returnDeptPostLists replaces it. Drag swaps, swipe deletes
     * and row clicks all index into whatever list this field holds at that moment.
     */
    private List<Post> postLists = new ArrayList<>();
    /**
     * Sub-departments of the current department, replaced by returnDeptListsAnsSubGroup and
     * indexed by position when a row is tapped.
     */
    private List<NewDeptBean> newDeptLists = new ArrayList<>();
    /**
     * Kept the same length as parentDeptNameLists: entry i of one pairs with entry i of the other,
     * and the last entry is the department on screen. onCreate seeds one entry, and each removal
     * path leaves at least that one.
     */
    private List<String> parentDeptIdLists = new ArrayList<>();//父部门对应的ID集合
    private List<String> parentDeptNameLists = new ArrayList<>();//父部门对应的name集合
    /**
     * Read once when the activity is built; every request on this screen reuses this token.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private String deptId;//传递过来的统一的父部门ID
    private String deptName;//传递过来的统一的父部门名称
    private SwipeMenuItem deleteItem;
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener mMenuItemClickListener;
    /**
     * Request code for the post picker; onActivityResult reloads only when this code comes back
     * together with result code 1.
     */
    private int REQUEST_SELECT_DEPT_POST = 110;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set by onMove and cleared after the order is submitted in clearView, so a drag that ends
     * where it started sends no request.
     */
    private boolean isListSortChange = false;
    /**
     * Reused for every submit: cleared and refilled from postLists in clearView before it is sent.
     */
    private List<LeaderSortBean> sortList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ButterKnife views must be bound before the title, icons and refresh spinner are set,
        // so setContentView and bind come first.
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_post_lists);
        ButterKnife.bind(this);
        tvTitle.setText("部门岗位");
        ivBack.setVisibility(View.VISIBLE);
        iv_setting.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.VISIBLE);
        ivAdd.setImageDrawable(getDrawable(com.telritro.wsdj.R.mipmap.icon_post_show_list_change));
        // An empty or missing deptId extra makes the screen open at the selected enterprise from
        // Constants instead of a given department.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        } else {
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseName;
        }
        // Seeds the stack with the root department. onBack finishes the activity when only this
        // entry is left.
        parentDeptIdLists.add(deptId);
        parentDeptNameLists.add(deptName);
        tv_dept_name.setText(deptName);
        // The swipe menu creator and its click listener must exist before initAdapterNew hands
        // them to rvPost.
        initSwipeMenuItem();
        // Loads posts and sub-departments for the root. Results arrive through returnDeptPostLists
        // and returnDeptListsAnsSubGroup, which update the adapters built in initAdapterNew.
        mPresenter.requestDeptPostLists(access_token, deptId, "0");
        mPresenter.requestDeptListsAndSubGroup(deptId, access_token);
        initAdapterNew();
        setsite();
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.black));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads whichever department is on top of the stack, not the
                // one the screen opened with.
                mPresenter.requestDeptPostLists(access_token, parentDeptIdLists.get(parentDeptIdLists.size() - 1), "0");
                mPresenter.requestDeptListsAndSubGroup(parentDeptIdLists.get(parentDeptIdLists.size() - 1), access_token);
            }
        });
    }

    //初始化侧滑删除
    private void initSwipeMenuItem() {
        // 创建菜单：
        //设置侧滑 菜单
        swipeMenuCreator = new SwipeMenuCreator() {
            // Called by SwipeRecyclerView to build the menu for a row; each call makes a fresh
            // delete item, 60dp wide and as tall as the row, and puts it on the right side only.
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                int weight = getResources().getDimensionPixelSize(com.telritro.wsdj.R.dimen.dp_60);
                // 各种文字和图标属性设置。
                deleteItem = new SwipeMenuItem(App.getApp()).setBackground(com.telritro.wsdj.R.drawable.selector_red).setImage(com.telritro.wsdj.R.drawable.ic_action_delete).setText("删除") // 文字，还可以设置文字颜色，大小等。。
                        .setTextColor(Color.WHITE).setTextSize(14).setWidth(weight).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        };

        //设置侧滑 点击事件
        mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge bridge, int position) {
                // Only one menu item exists, so position 0 on the right side means delete. The row
                // is removed only after the user confirms, and the list is reloaded when
                // returnDeletePostResult reports success.
                int direction = bridge.getDirection();
                int menuPosition = bridge.getPosition();// 菜单Item的Position。
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    switch (menuPosition) {
                        case 0:
                            new XPopup.Builder(PostListsActivity.this).asConfirm("是否移除岗位 " + postLists.get(position).getPostname() + " ?", "",
                                    "取消", "确认", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The post id is read at confirm time from postLists
                                            // at the row's position, not when the menu was opened.
                                            String postid = postLists.get(position).getId();
                                            mPresenter.requestDeletePost(access_token, postid, true);
                                        }
                                    }, null, false, com.telritro.wsdj.R.layout.xpopup_center_confirm).show();
                            break;
                        default:
                            break;
                    }
                }
                // Closes the menu on every tap, including a cancelled confirmation, so the row
                // slides back.
                bridge.closeMenu();
            }
        };
    }

    @Override
    protected PostPresenter getPresenter() {
        // Called by the base activity to create mPresenter, which every request on this screen
        // goes through.
        return new PostPresenter(mContext, this);
    }


    private void initAdapterNew() {
        // Builds all three lists in one pass: the breadcrumb bar, the draggable swipe list of
        // posts, and the plain list of sub-departments.
        deptNavigationAdapter = new DeptNavigationAdapter(com.telritro.wsdj.R.layout.item_dept_navigation, deptNavigationLists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_dept_navigation.setLayoutManager(layoutManager);
        rv_dept_navigation.setAdapter(deptNavigationAdapter);
        deptNavigationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a breadcrumb trims the stack to that entry. For example, with [A, B, C]
                // a tap on position 0 clears entries 1 and 2, leaves [A] and reloads A. With only
                // the root in the stack a tap does nothing.
                if (parentDeptIdLists.size() != 1) {
                    // subList(...).clear() removes the tail in place, so both parallel lists
                    // shrink by the same amount and stay paired.
                    parentDeptIdLists.subList(position + 1, parentDeptIdLists.size()).clear();
                    parentDeptNameLists.subList(position + 1, parentDeptNameLists.size()).clear();
                    mPresenter.requestDeptListsAndSubGroup(parentDeptIdLists.get(parentDeptIdLists.size() - 1), access_token);
                    mPresenter.requestDeptPostLists(access_token, parentDeptIdLists.get(parentDeptIdLists.size() - 1), "0");
                    setsite();
                }
            }
        });
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //得到当拖拽的viewHolder的Flags
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                // Rows can move only vertically, and swipeFlags 0 leaves horizontal swipes to the
                // SwipeRecyclerView delete menu instead of ItemTouchHelper.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;// 添加上下拖动
                int swipeFlags = 0;// 不响应侧滑
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            /**
             * 拖拽切换时调用
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // Runs for each step of a drag, so the grey highlight and the 100ms vibration
                // repeat as the row passes other rows; clearView restores white.
                source.itemView.setBackgroundColor(Color.GRAY);
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);//获得系统震动服务
                vibrator.vibrate(100);//震动100ms
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps move the dragged item to toPosition and shift the items between
                // by one. For example, [a,b,c,d] from 1 to 3 swaps (1,2) then (2,3), giving
                // [a,c,d,b].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(postLists, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(postLists, i, i - 1);
                    }
                }
                // Only the move is announced here; the full rebind and the server update wait
                // until the drag ends in clearView.
                postAdapter.notifyItemMoved(fromPosition, toPosition);
                isListSortChange = true;
                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }

            /**
             * 侧滑时回调
             */
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Never reached, because getMovementFlags gives no swipe directions; it only logs.
                LogUtils.d("ItemTouchHelper.Callback onSwiped");
            }

            /**
             * 目标target是否重叠viewHolder。
             */
            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                LogUtils.d("ItemTouchHelper.Callback canDropOver");
                // Every row is a valid drop target, so a post can land anywhere in the list.
                return true;
            }

            /**
             * 拖动选定改变，拖拽开始的时候
             */
            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**
             * 当view被清除时候会回调的方法，拖拽结束的时候,这里恢复背景颜色并提交排序
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Runs when the drag ends. If onMove changed the order, it numbers each post by
                // its final index (three posts get sortno 0, 1 and 2) and submits the full list,
                // not only the moved item.
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                if (isListSortChange) {
                    postAdapter.notifyDataSetChanged();
                    sortList.clear();
                    for (int i = 0; i < postLists.size(); i++) {
                        LeaderSortBean bean = new LeaderSortBean();
                        bean.setId(postLists.get(i).getId());
                        bean.setSortno(i);
                        sortList.add(bean);
                    }
                    LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                    // Sent directly through ZxUserresourceServerManager rather than through the
                    // presenter; see requestUpdatePostSortno for the failure handling.
                    requestUpdatePostSortno(sortList, access_token);
                    isListSortChange = false;
                }
                LogUtils.d("ItemTouchHelper.Callback clearView");
            }

            //重写拖拽可用
            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                // Long-press starts a drag anywhere on a row; startDragItem lets the adapter start
                // one from its own views as well.
                return true;
            }

        });
        // Attaches the drag helper to the same SwipeRecyclerView that carries the swipe menu; drag
        // is vertical and the menu is horizontal, so the two gestures do not overlap.
        itemTouchHelper.attachToRecyclerView(rvPost);
        rvPost.setSwipeMenuCreator(swipeMenuCreator);// 菜单创建器。
        rvPost.setOnItemMenuClickListener(mMenuItemClickListener);// 菜单点击监听。
        postAdapter = new PostAdapter(com.telritro.wsdj.R.layout.item_dept_post, postLists);
        rvPost.setLayoutManager(new LinearLayoutManager(this));
        rvPost.setAdapter(postAdapter);
        postAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the user settings of the tapped post, passing the current department from
                // the top of the stack along with the post's name, code and id.
                String postname = postLists.get(position).getPostname();
                String postid = postLists.get(position).getId();
                String postcode = postLists.get(position).getCode();
                LogUtils.d("拿到的部门岗位信息数据： postname = " + postname + " postid = " + postid + " postcode = " + postcode + " deptid = " + (parentDeptIdLists.get(parentDeptIdLists.size() - 1)));
                Intent intent = new Intent(PostListsActivity.this, PostUserSettingActivity.class);
                intent.putExtra("deptid", parentDeptIdLists.get(parentDeptIdLists.size() - 1));
                // The index comes from the id list, which is safe because both parent lists always
                // have the same length.
                intent.putExtra("deptname", parentDeptNameLists.get(parentDeptIdLists.size() - 1));
                intent.putExtra("postname", postname);
                intent.putExtra("postcode", postcode);
                intent.putExtra("postid", postid);
                PostListsActivity.this.startActivity(intent);
            }
        });
        deptAdapter = new DeptAdapter(com.telritro.wsdj.R.layout.item_dept_in_charge, newDeptLists);
        rvDept.setLayoutManager(new LinearLayoutManager(this));
        rvDept.setAdapter(deptAdapter);
        deptAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drilling into a sub-department pushes its id and short name (getAbbrname) onto
                // the stack, reloads its posts and sub-departments, and rebuilds the breadcrumb.
                String deptid = newDeptLists.get(position).getId();
                String deptName = newDeptLists.get(position).getAbbrname();
                mPresenter.requestDeptPostLists(access_token, deptid, "0");
                mPresenter.requestDeptListsAndSubGroup(deptid, access_token);
                parentDeptIdLists.add(deptid);
                parentDeptNameLists.add(deptName);
                setsite();
            }
        });
    }

    //设置 部门导航的站点信息
    private void setsite() {
        // Rebuilds the breadcrumb from the stack. Only the last entry gets the isList flag true,
        // which marks the current department; the bar then scrolls to that entry and the title
        // shows its name.
        LogUtils.d("setsite 执行");
        deptNavigationLists.clear();
        for (int i = 0; i < parentDeptNameLists.size(); i++) {
            boolean isList = false;
            if (i == parentDeptNameLists.size() - 1) {
                isList = true;
            }
            DeptNavigationBean bean = new DeptNavigationBean(
                    parentDeptIdLists.get(i),
                    parentDeptNameLists.get(i),
                    isList);
            deptNavigationLists.add(bean);
            LogUtils.d("setsite " + i + " 父部门 name = " + parentDeptNameLists.get(i) + " isList = " + isList);
        }
        LogUtils.d("setsite deptNavigationLists = " + GsonUtil.toJson(deptNavigationLists));
        // The adapter is handed the same deptNavigationLists instance each time, so clearing and
        // refilling this field is what changes the bar.
        deptNavigationAdapter.setNewInstance(deptNavigationLists);
        deptNavigationAdapter.notifyDataSetChanged();
        rv_dept_navigation.smoothScrollToPosition(parentDeptNameLists.size() - 1);
        tv_dept_name.setText(parentDeptNameLists.get(parentDeptNameLists.size() - 1));
    }

    //点击后退
    private void onBack() {
        // Goes up one level while at least two entries remain. The parent's data is requested
        // first and then the top entry is popped from both lists; at the root the activity closes.
        int size = parentDeptIdLists.size();
        if (size >= 2) {
            mPresenter.requestDeptPostLists(access_token, parentDeptIdLists.get(size - 2), "0");
            mPresenter.requestDeptListsAndSubGroup(parentDeptIdLists.get(size - 2), access_token);
            parentDeptIdLists.remove(size - 1);
            parentDeptNameLists.remove(size - 1);
            setsite();
        } else {
            finish();
        }
    }

    /**
     * One handler for the four header and footer buttons. The back button goes up a level, the
     * post button opens the picker for a result, and the other two open post-type screens.
     */
    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.iv_setting, R.id.iv_add, com.telritro.wsdj.R.id.iv_add_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBack();
                break;
            case com.telritro.wsdj.R.id.iv_add_post:
                // The picker receives the current department and the posts already shown (as
                // haveSelectLists); its result is handled in onActivityResult with
                // REQUEST_SELECT_DEPT_POST.
                Intent intent = new Intent(PostListsActivity.this, SelectDeptPostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("FROM", SelectDeptPostActivity.from_post_management);
                bundle.putString("deptid", parentDeptIdLists.get(parentDeptIdLists.size() - 1));
                bundle.putString("deptname", parentDeptNameLists.get(parentDeptNameLists.size() - 1));
                bundle.putSerializable("haveSelectLists", (Serializable) postLists);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_SELECT_DEPT_POST);
                break;
            case R.id.iv_add:
                ActivityUtils.startActivity(PostTypeListsActivity.class);
                break;
            case com.telritro.wsdj.R.id.iv_setting:
                ActivityUtils.startActivity(PostTypeSettingActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the on-screen back button: it climbs the department
        // stack and only closes the screen at the root.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> lists) {
        LogUtils.d("拿到的部门信息数据： lists" + GsonUtils.toJson(lists));
        // Replaces the field with the server list so that later row taps index into the same data
        // the adapter shows.
        newDeptLists = lists.getData();
        deptAdapter.setNewInstance(newDeptLists);
        deptAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> lists) {
        LogUtils.d("拿到的部门岗位信息数据： lists.getData();" + GsonUtils.toJson(lists.getData()));
        // Replaces postLists as a whole; drag, swipe delete and row taps read from this new list
        // from then on.
        postLists = lists.getData();
        postAdapter.setNewInstance(postLists);
        postAdapter.notifyDataSetChanged();
    }

    /**
     * The view contract also serves other post screens; the callbacks with empty bodies here are
     * not used by this screen.
     */
    @Override
    public void returnDeletePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnCreatePostResult(BaseBean baseBean, boolean isDelete) {

    }

    @Override
    public void returnSavePostToDept(BaseBean baseBean, boolean isSelect) {

    }

    /**
     * Handles the delete started from the swipe menu. On success it reloads the current
     * department's posts, falling back to the root deptId if the stack is empty.
     */
    @Override
    public void returnDeletePostResult(BaseBean baseBean, boolean isDelete) {
        LogUtils.d("SelectDeptPostActivity complete returnDeletePostResult baseBean = " + GsonUtils.toJson(baseBean));
        if (isDelete) {
            ToastUtils.showShort("删除完成");
            if (parentDeptIdLists.size() > 0) {
                mPresenter.requestDeptPostLists(access_token, parentDeptIdLists.get(parentDeptIdLists.size() - 1), "0");
            } else {
                mPresenter.requestDeptPostLists(access_token, deptId, "0");
            }
        }
    }

    /**
     * Delivered on the main thread. It reloads the posts of the department currently on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostChangeListener(NotifiPostChangeBean bean) {
        // Reloads only the posts of the department on top of the stack; its sub-departments are
        // left as they are.
        mPresenter.requestDeptPostLists(access_token, parentDeptIdLists.get(parentDeptIdLists.size() - 1), "0");
    }

    @Override
    public void returnResourceType(BaseBean<List<PostTypeBean>> baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> baseBean) {

    }

    @Override
    public void returnPostResourceByType(BaseBean<PostResourceBean> postResourceLists, PostTypeBean bean, boolean isRequestResource) {

    }

    @Override
    public void returnSavePostResourceResult(BaseBean baseBean) {

    }

    @Override
    public void returnModiofyPostUserResult(BaseBean baseBean) {

    }

    @Override
    public void returnPostUserById(BaseBean<List<PostUserInfoBean>> baseBean) {

    }

    /**
     * Ties the presenter's loading state to the pull-to-refresh spinner. The null check skips it
     * when the view is not bound.
     */
    @Override
    public void showLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void closeLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showContent() {

    }

    /**
     * Same layout that onCreate passes to setContentView.
     */
    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_post_lists;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads both lists for the current department only when the picker returns result code 1
        // for this request code; other results leave the screen as it is.
        if (requestCode == REQUEST_SELECT_DEPT_POST && resultCode == 1) {
            LogUtils.d("onActivityResult REQUEST_SELECT_DEPT_POST 刷新数据");
            mPresenter.requestDeptPostLists(access_token, parentDeptIdLists.get(parentDeptIdLists.size() - 1), "0");
            mPresenter.requestDeptListsAndSubGroup(parentDeptIdLists.get(parentDeptIdLists.size() - 1), access_token);
        }
    }

    /**
     * 修改岗位排序
     */
    public void requestUpdatePostSortno(List<LeaderSortBean> sortList, String access_token) {
        // Submits the new order for every post in the list. On a network error or a non-200 or
        // empty response it shows a message and reloads the posts from the server, so the screen
        // goes back to the order the server holds.
        new ZxUserresourceServerManager().requestUpdatePostSortno(sortList, access_token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // handleException is called twice, once for the log and once for the toast; both
                // show its message.
                LogUtils.d("requestUpdatePostSortno onError " + ExceptionUtil.handleException(e).message);
                ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                mPresenter.requestDeptPostLists(access_token, parentDeptIdLists.get(parentDeptIdLists.size() - 1), "0");
            }

            @Override
            public void onNext(Response<BaseBean> response) {
                LogUtils.d("requestUpdatePostSortno  onNext json " + GsonUtil.GsonString(response.body()));
                // The body is read only after an HTTP 200 with a non-null body. On failure a
                // message is shown and the posts are reloaded from the server.
                if (response.code() == 200 && response.body() != null) {
                    LogUtils.d("资源类型排序 baseBean = " + GsonUtils.toJson(response.body().getData()));
                } else {
                    ToastUtils.showShort(response.message());
                    mPresenter.requestDeptPostLists(access_token, parentDeptIdLists.get(parentDeptIdLists.size() - 1), "0");
                }
            }
        });
    }

    @Override
    public void startDragItem(BaseViewHolder holder) {
        // Callback from PostAdapter through startDragListener; it starts a drag on the given row
        // through the same helper as a long-press, so onMove and clearView handle it the same way.
        itemTouchHelper.startDrag(holder);
    }
}
