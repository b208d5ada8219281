/*
 * Renders post-type groups as rows, each with a colored marker, a bold post count, a header that
 * collapses or expands the row, and a nested PostBeanAdapter list of that type's posts. The from
 * value picks the behavior. In mode 1, tapping a post opens EditPostActivity, and long-press
 * dragging reorders the group's posts, sending the new order to the server when the finger lifts.
 * In mode 2, tapping a post toggles it in the hosting SelectDeptPostActivity's presentSelectLists,
 * but posts found in haveSelectLists or haveSelectMap cannot be deselected; the OK button then
 * hands the selection to that activity through complete(). postBeanAdapterList tracks the nested
 * adapter currently attached to each bound row view.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_dept_post.SelectDeptPostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.NotifyAddOrDeletePost;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting.EditPostActivity;
import com.telritro.wsdj.ui.tabs.workspace.SetVisibleActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 岗位资源类型列表适配器
 */
public class PostCompileAdapter extends BaseQuickAdapter<PostResourceListsBean, BaseViewHolder> {
    /**
     * Read once when the adapter is built; the sort requests sent after each drag reuse this value
     * rather than reading the token again.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Any other value still gets the marker color, the post count and the expand/collapse header,
     * but no nested list or click handling.
     */
    private int from;// 由构造参数决定此adapter的使用场景，1 和 2 各自响应不同的操作

    /**
     * In mode 2 with acceptType from_post_management, a post whose code and posttype both match an
     * entry here stays selected when tapped; the third constructor replaces this default list with
     * the caller's.
     */
    public List<Post> haveSelectLists = new ArrayList<>();// 呈现的已选择的岗位列表
    /**
     * Keyed by post code with the posttype as value; it plays the same locking role as
     * haveSelectLists for every other acceptType.
     */
    public HashMap<String, String> haveSelectMap = new HashMap<>();
    /**
     * Holds the nested adapter currently set on each bound row.
     */
    public List<PostBeanAdapter> postBeanAdapterList = new ArrayList<>();
    /**
     * In mode 2 this picks the PostBeanAdapter variant and which pre-selected collection is
     * checked on tap.
     */
    public String acceptType;


    /**
     * Leaves acceptType null and keeps both selection collections empty, the setup used by mode 1.
     */
    public PostCompileAdapter(int layoutResId, List<PostResourceListsBean> data, int from) {
        super(layoutResId, data);
        this.from = from;
    }

    /**
     * Stores the caller's map itself, so later changes the caller makes to that map are visible to
     * tap handling.
     */
    public PostCompileAdapter(int layoutResId, List<PostResourceListsBean> data, int from, String acceptType, HashMap<String, String> haveSelectMap) {
        super(layoutResId, data);
        this.from = from;
        this.acceptType = acceptType;
        this.haveSelectMap = haveSelectMap;
    }

    /**
     * Stores the caller's list itself and is paired with acceptType from_post_management in mode
     * 2.
     */
    public PostCompileAdapter(int layoutResId, List<PostResourceListsBean> data, int from, String acceptType, List<Post> haveSelectLists) {
        super(layoutResId, data);
        this.from = from;
        this.acceptType = acceptType;
        this.haveSelectLists = haveSelectLists;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PostResourceListsBean postTypeBean) {

        // The marker color cycles through four drawables by layout position, so position 5 gives 5
        // % 4 = 1 and a blue marker.
        int i = helper.getLayoutPosition() % 4;
        if (i == 0) {
            ((View) helper.getView(R.id.iv_post_item)).setBackground(getContext().getDrawable(R.drawable.bg_post_item_red_f6572c));
        } else if (i == 1) {
            ((View) helper.getView(R.id.iv_post_item)).setBackground(getContext().getDrawable(R.drawable.bg_post_item_blue_4470ff));
        } else if (i == 2) {
            ((View) helper.getView(R.id.iv_post_item)).setBackground(getContext().getDrawable(R.drawable.bg_post_item_green_07bf43));
        } else if (i == 3) {
            ((View) helper.getView(R.id.iv_post_item)).setBackground(getContext().getDrawable(R.drawable.bg_post_item_yellow_f4aa0a));
        }
        // Runs after the cycle, so the "other" type code or a type name containing "未分" gets gray
        // whatever its position.
        if ("other".equals(postTypeBean.getTypecode()) || postTypeBean.getTypename().contains("未分")) {
            ((View) helper.getView(R.id.iv_post_item)).setBackground(getContext().getDrawable(R.drawable.bg_post_item_gray_959595));
        }


        // A null resource list becomes an empty one, so the count reads 0 and the nested adapter
        // gets an empty list.
        List<PostResourceListsBean.PostResource> postLists;
        if (postTypeBean.getPostresourcelist() != null) {
            postLists = postTypeBean.getPostresourcelist();
        } else {
            postLists = new ArrayList<>();
        }
        TextView tv_show_post = helper.getView(R.id.tv_show_post);
        ImageView iv_show_post = helper.getView(R.id.iv_show_post);
        TextView tv_add_post = helper.getView(R.id.tv_add_post);
        // Decides by the nested list's current visibility, and both states reuse one arrow image:
        // it is rotated to 90 degrees when collapsed and 270 when expanded.
        helper.getView(R.id.rl_type_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helper.getView(R.id.rv_post).getVisibility() == View.VISIBLE) {
                    helper.getView(R.id.rv_post).setVisibility(View.GONE);
                    tv_show_post.setText("展开");
                    iv_show_post.setImageDrawable(getContext().getDrawable(R.mipmap.arrow_normal));
                    iv_show_post.setRotation(90.0f);
                } else {
                    helper.getView(R.id.rv_post).setVisibility(View.VISIBLE);
                    tv_show_post.setText("收起");
                    iv_show_post.setImageDrawable(getContext().getDrawable(R.mipmap.arrow_normal));
                    iv_show_post.setRotation(270.0f);
                }
            }
        });

        // For 12 posts the text is 8 characters long, and the spans cover [4, 7): the space and
        // "12" turn bold and blue while the trailing "个" stays plain.
        String show_post_size = "岗位数量 " + postLists.size() + "个";
        Spannable postSizeSpanText = new SpannableString(show_post_size);//一个 spannableString 对象
        int length = show_post_size.length();// 按个数计算此序列的长度
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color_blue));//颜色
        StyleSpan bold = new StyleSpan(Typeface.BOLD);//字体
        postSizeSpanText.setSpan(bold, 4, length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        postSizeSpanText.setSpan(foregroundColorSpan, 4, length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_post_size, postSizeSpanText);

        if (from == 1) {
            // Mode 1 is post management.
            helper.setText(R.id.tv_post_type, postTypeBean.getTypename());
            tv_show_post.setVisibility(View.VISIBLE);
            // The add entry is hidden only for the "other" type code.
            tv_add_post.setVisibility("other".equals(postTypeBean.getTypecode()) ? View.GONE : View.VISIBLE);
            helper.setText(R.id.tv_post_type, postTypeBean.getTypename());

            // A fresh nested adapter is made on every bind, wrapping the same list object the bean
            // holds, so reordering it changes the model directly.
            PostBeanAdapter postBeanAdapter = new PostBeanAdapter(R.layout.item_dept_post, postLists, 1);// RecyclerView 下面 只是显示的 岗位bean
            postBeanAdapter.setList(postLists);
            SwipeRecyclerView rv_post = (SwipeRecyclerView) helper.getView(R.id.rv_post);
            // Row views are recycled, so the drag helper from an earlier bind is kept in the
            // view's tag and detached here before a new one is attached; otherwise old helpers
            // would keep driving stale lists.
            Object oldTouchHelper = rv_post.getTag(R.id.rv_post);
            if (oldTouchHelper instanceof ItemTouchHelper) {
                ((ItemTouchHelper) oldTouchHelper).attachToRecyclerView(null);
            }
            ItemTouchHelper itemTouchHelper_post = new ItemTouchHelper(initCallback(postBeanAdapter, postLists));
            itemTouchHelper_post.attachToRecyclerView(rv_post);
            rv_post.setTag(R.id.rv_post, itemTouchHelper_post);
            // Lets PostBeanAdapter start a drag on this row's helper for a given nested view
            // holder.
            postBeanAdapter.setDraglistener(new PostBeanAdapter.startDragListener() {
                @Override
                public void startDragItem(BaseViewHolder viewHolder) {
                    itemTouchHelper_post.startDrag(viewHolder);
                }
            });
            // Removing the adapter last set on this recycled view before adding the new one keeps
            // a single entry per bound row view.
            postBeanAdapterList.remove(rv_post.getOriginAdapter());
            postBeanAdapterList.add(postBeanAdapter);
            rv_post.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_post.setAdapter(postBeanAdapter);
            postBeanAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The index is valid because drag moves swap postLists in the same order as
                    // the adapter's rows.
                    PostResourceListsBean.PostResource postBean = postLists.get(position);

                    Intent intent = new Intent(getContext(), EditPostActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("postTypeCode", postTypeBean.getTypecode());
                    bundle.putString("postTypeName", postTypeBean.getTypename());
                    // The post goes to the edit screen as a Serializable together with its type
                    // code and name.
                    bundle.putSerializable("postBean", postBean);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);

                }
            });

        }

        if (from == 2) {
            //使用 item_select_dept_post，完成的功能是 选择岗位
            helper.setText(R.id.tv_post_type, postTypeBean.getTypename());
            tv_show_post.setVisibility(View.VISIBLE);
            tv_add_post.setVisibility(View.GONE);
            PostBeanAdapter postBeanAdapter;
            // from_post_management locks against haveSelectLists; SetVisibleActivity's simple
            // class name and every other source lock against haveSelectMap, and those other
            // sources use the from_user_group_management variant.
            if (acceptType.equals(SelectDeptPostActivity.from_post_management)) {//岗位管理用 RecyclerView中的资源列表(岗位)选中状态使用
                postBeanAdapter = new PostBeanAdapter(R.layout.item_select_dept_post, postLists, 2, SelectDeptPostActivity.from_post_management, haveSelectLists);
            } else if (acceptType.equals(SetVisibleActivity.class.getSimpleName())) {
                postBeanAdapter = new PostBeanAdapter(R.layout.item_select_dept_post, postLists, 2, SetVisibleActivity.class.getSimpleName(), haveSelectMap);
            } else {//其他来源 用 RecyclerView中的资源列表(岗位)选中状态使用
                postBeanAdapter = new PostBeanAdapter(R.layout.item_select_dept_post, postLists, 2, SelectDeptPostActivity.from_user_group_management, haveSelectMap);
            }
            postBeanAdapter.setList(postLists);
            // Same per-row bookkeeping as mode 1; it casts the view to SwipeRecyclerView to read
            // the adapter it held before.
            postBeanAdapterList.remove(((SwipeRecyclerView) helper.getView(R.id.rv_post)).getOriginAdapter());
            postBeanAdapterList.add(postBeanAdapter);
            RecyclerView rv_post = helper.getView(R.id.rv_post);
            rv_post.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_post.setAdapter(postBeanAdapter);
            postBeanAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The selection icon is toggled directly on the tapped view, next to the model
                    // flag, so it updates without a rebind.
                    ImageView iv_select = view.findViewById(R.id.iv_select);
                    // This plain Post copy is what gets appended to presentSelectLists and what
                    // removals are matched against, by code plus posttype.
                    Post postBean = new Post();
                    postBean.setPostname(postLists.get(position).getPostname());
                    postBean.setPosttype(postLists.get(position).getPosttype());
                    postBean.setCode(postLists.get(position).getCode());
                    postBean.setId(postLists.get(position).getId());
                    // Tapping a post that is already selected tries to deselect it.
                    if (postLists.get(position).isSelected()) {
                        boolean isRepeat = false;
                        if (acceptType.equals(SelectDeptPostActivity.from_post_management)) {
                            if (haveSelectLists.size() > 0) {
                                for (Post post : haveSelectLists) {
                                    if (post.getCode().equals(postLists.get(position).getCode()) && post.getPosttype().equals(postLists.get(position).getPosttype()))
                                        isRepeat = true;
                                }
                            }
                        } else {
                            if (haveSelectMap.size() > 0) {
                                // The loop does not stop at a match; any entry equal on both code
                                // and posttype sets the flag.
                                for (Map.Entry<String, String> entry : haveSelectMap.entrySet()) {// foreach 遍历  不能在遍历的过程中通过 remove删除数据
                                    LogUtils.d("点击岗位事件 entry.getKey() = " + entry.getKey() + " entry.getValue() = " + entry.getValue() + " get(position).getCode() = " + postLists.get(position).getCode() + " get(position).getPosttype()) = " + postLists.get(position).getPosttype());
                                    if (entry.getKey().equals(postLists.get(position).getCode()) && entry.getValue().equals(postLists.get(position).getPosttype())) {
                                        isRepeat = true;
                                    }
                                }
                            }
                        }
                        // Returning here also skips the bottom count refresh and the OK-button
                        // rebinding below.
                        if (isRepeat) return;
                        // 不是原已选的岗位：取消选中并从当前选择列表中移除
                        if (getContext() instanceof SelectDeptPostActivity) {
                            SelectDeptPostActivity selectDeptPostPresenter = (SelectDeptPostActivity) getContext();
                            postLists.get(position).setSelected(false);
                            iv_select.setSelected(false);
                            List<Post> postList_temp = new ArrayList<>();
                            // The list is rebuilt without every entry whose code and posttype
                            // match, so duplicates are removed too.
                            for (Post post : selectDeptPostPresenter.presentSelectLists) {
                                if (post.getCode().equals(postBean.getCode()) && (post.getPosttype().equals(postBean.getPosttype()))) {
                                } else {
                                    postList_temp.add(post);
                                }
                            }
                            // A new list instance replaces the activity's field rather than the
                            // old one being edited in place.
                            selectDeptPostPresenter.presentSelectLists = new ArrayList<>(postList_temp);
                        }
                    } else {
                        if (getContext() instanceof SelectDeptPostActivity) {
                            SelectDeptPostActivity selectDeptPostPresenter = (SelectDeptPostActivity) getContext();
                            postLists.get(position).setSelected(true);
                            iv_select.setSelected(true);
                            // Appended without checking for duplicates.
                            selectDeptPostPresenter.presentSelectLists.add(postBean);
                        }
                    }
                    if (getContext() instanceof SelectDeptPostActivity) {
                        SelectDeptPostActivity selectDeptPostPresenter = (SelectDeptPostActivity) getContext();
                        // The bottom bar gets the new selection count after each handled tap.
                        selectDeptPostPresenter.refreshBottom(selectDeptPostPresenter.presentSelectLists.size());
                        // The OK listener is set again on every handled tap in any group,
                        // replacing the one set before it.
                        selectDeptPostPresenter.btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                complete();
                            }
                        });
                    }
                }
            });

        }
    }

    /**
     * Does nothing unless the context is SelectDeptPostActivity. The "、"-joined name string is
     * built only for the log; the activity receives a copy of presentSelectLists as the add list.
     */
    private void complete() {
        List<Post> postList_add = new ArrayList<>();

        if (getContext() instanceof SelectDeptPostActivity) {
            SelectDeptPostActivity selectDeptPostPresenter = (SelectDeptPostActivity) getContext();
            String add = "";
            for (Post post : selectDeptPostPresenter.presentSelectLists) {
                postList_add.add(post);
                add += post.getPostname() + "、";
            }
            LogUtils.d("PostCompileAdapter 完成 需要增加的岗位 postList_add = " + add);
            NotifyAddOrDeletePost notifyAddOrDeletePost = new NotifyAddOrDeletePost();
            notifyAddOrDeletePost.setPostList_add(postList_add);
            selectDeptPostPresenter.complete(notifyAddOrDeletePost);
        }
    }

    //更新岗位资源排序
    public void requestUpdatePostResourceSort(List<LeaderSortBean> listData, String token) {
        // Error responses only reach the log, a non-200 status shows the HTTP message as a toast,
        // and a 200 with a body only logs its data.
        new ZxUserresourceServerManager().requestUpdatePostResourceSort(listData, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestUpdatePostResourceSort onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                // The raw body is logged before the status is checked.
                LogUtils.d("requestUpdatePostResourceSort  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                // A 200 response without a body is ignored.
                if (baseBeanResponse.code() != 200 || baseBeanResponse.body() != null) {
                    // 处理业务逻辑
                    if (baseBeanResponse.code() == 200) {
                        LogUtils.d("岗位资源类型排序 baseBean = " + GsonUtils.toJson(baseBeanResponse.body().getData()));
                    } else {
                        ToastUtils.showShort(baseBeanResponse.message());
                    }
                }
            }
        });
    }

    /**
     * Builds a drag-only callback tied to one nested adapter and the list that adapter shows; each
     * mode 1 bind creates a new one.
     */
    public ItemTouchHelper.Callback initCallback(PostBeanAdapter adapter, List<PostResourceListsBean.PostResource> postLists) {
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            //设置拖动的方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                // Only vertical dragging is allowed; swiping is disabled.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            //拖动监听
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                //此处可以设置拖动item时，改变z轴阴影等，若有自定义item，可更改此处设置背景
                srcHolder.itemView.setBackgroundColor(Color.GRAY);
                //拖动时震动
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
                // onMove runs each time the dragged row passes a neighbor, so the gray background
                // and the vibration repeat at every step.
                vibrator.vibrate(100);
                //获取拖动item初始位置
                int fromPosition = srcHolder.getAdapterPosition();
                //获取拖动到的 item的position
                int toPosition = targetHolder.getAdapterPosition();
                // Adjacent swaps shift the items in between by one place: moving from 1 to 3 in
                // [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        try {
                            Collections.swap(postLists, i, i + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        try {
                            Collections.swap(postLists, i, i - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Tells the adapter about the same move just made in the list, so the rows and the
                // data stay aligned.
                adapter.notifyItemMoved(fromPosition, toPosition);
                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {//swipeFlags = 0 在此不便实现
                LogUtils.d("ItemTouchHelper.Callback onSwiped");
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                LogUtils.d("ItemTouchHelper.Callback canDropOver");
                return true;
            }

            /**
             * 当长按选中item的时候（拖拽开始的时候）调用
             *
             * @param viewHolder    选中的viewHolder
             * @param actionState   拖拽状态
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**
             * 当手指松开的时候（拖拽完成的时候）调用，手指松开后将背景还原为白色并提交排序
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Resets the gray background that onMove set.
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                // 岗位资源排序
                List<LeaderSortBean> listData = new ArrayList<>();
                // Sort numbers are the current positions 0 to n-1, so [A,C,D,B] sends A=0, C=1,
                // D=2, B=3; the whole group is sent on every release.
                for (int i = 0; i < postLists.size(); i++) {
                    LeaderSortBean leaderSortBean = new LeaderSortBean();
                    leaderSortBean.setId(postLists.get(i).getId());
                    leaderSortBean.setSortno(i);
                    listData.add(leaderSortBean);
                    LogUtils.d("排序 原 postname = " + postLists.get(i).getPostname() + " id = " + postLists.get(i).getId() + " postid = " + postLists.get(i).getId() + " sortno = " + postLists.get(i).getSortno());
                }
                LogUtils.d("排序 后 list = " + GsonUtil.toJson(listData));
                requestUpdatePostResourceSort(listData, access_token);

                LogUtils.d("ItemTouchHelper.Callback clearView");
            }

            /**
             * 开启长按拖拽
             */
            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                // A long press starts the drag with no handle needed.
                return true;
            }
        };
        return callback;
    }
}
