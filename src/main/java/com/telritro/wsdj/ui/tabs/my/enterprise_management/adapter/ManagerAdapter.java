/*
 * Lists department managers with their name, position and portrait. It marks the row whose user id
 * matches the stored leader id. Rows with leader type 2 or 3 start a drag through the registered
 * listener when touched. Only leader type 2 shows the more icon.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.List;

public class ManagerAdapter extends BaseQuickAdapter<DeptLeaderAndCharge, BaseViewHolder> {
    /**
     * Set only by the three-argument constructor. When it is null or empty, the leader badge keeps
     * whatever visibility the layout gives it.
     */
    private String fzrUserid;
    /**
     * Must be set before any type 2 or type 3 row is touched, because the touch handler calls it
     * without a null check.
     */
    startDragListener draglistener;

    //设置监听
    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    public interface startDragListener {
        void startDragItem(BaseViewHolder holder);//让子条目去调用开启的拖动的方法
    }
    public interface OnItemClickListener {
        void onClickToDelete(String userid, String userId, String itype);
    }
    private OnItemClickListener onItemClickListener;

    public ManagerAdapter(int layoutResId, List<DeptLeaderAndCharge> data) {
        super(layoutResId, data);
    }

    public ManagerAdapter(int layoutResId, List<DeptLeaderAndCharge> data, String fzrUserid) {
        super(layoutResId, data);
        this.fzrUserid = fzrUserid;
    }

    public void addItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptLeaderAndCharge item) {
        if (!TextUtils.isEmpty(fzrUserid)) { //部门负责人才展示
            helper.getView(R.id.iv_leader).setVisibility(fzrUserid.equals(item.getUserid()) ? View.VISIBLE : View.GONE); //负责人
        }

        ((TextView) helper.getView(R.id.tv_manager_name)).setText(item.getNickname());
        ((TextView) helper.getView(R.id.tv_position)).setText(item.getPositions());
        ImageView ivHeader = (ImageView) helper.getView(R.id.iv_manager_header);
        //1.RequestOptions对象
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        //2.通过工具类
        GlideImageUtils.loadImageRequestion(getContext(), item.getImgurl(), ivHeader, options);

        // The more icon appears only for leader type 2, although both types 2 and 3 can be
        // dragged.
        helper.getView(R.id.iv_more).setVisibility(("2").equals(item.getLeadertype()) ? View.VISIBLE : View.GONE); //更多
        if (("2").equals(item.getLeadertype()) || ("3").equals(item.getLeadertype())) { //拖动条目
            ((RelativeLayout) helper.getView(R.id.rl_manager)).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The drag starts on the initial press, and only this one touch action
                    // triggers it.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //开启拖动
                        draglistener.startDragItem(helper);
                    }
                    // Returning false leaves the event unconsumed, so the row's other touch and
                    // click handling still runs.
                    return false;
                }
            });
        } else {
            ((RelativeLayout) helper.getView(R.id.rl_manager)).setOnTouchListener(null);
        }

    }
}
