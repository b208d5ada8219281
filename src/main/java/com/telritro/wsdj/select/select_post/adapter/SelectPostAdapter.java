/*
 * Binds a mixed list of PostAndDept items to rows that show either a department entry or a post
 * entry, picked by each item's type. Department rows show a portrait chosen by dwtype and report
 * clicks with the department id and name. Post rows show the post name and a check mark whose
 * selected state comes from the item. When cancelling is not allowed and the passed map of
 * selected post ids is non-empty, that map also decides each check mark's background. Clicks go to
 * the listener set through addItemClickListener, which is called without a null check, so it must
 * be registered before any row is tapped.
 */
package com.telritro.wsdj.select.select_post.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.select.select_post.Model.PostAndDept;

import java.util.HashMap;
import java.util.List;

public class SelectPostAdapter extends BaseQuickAdapter<PostAndDept, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    /**
     * The constructor replaces this empty map with the caller's map, and only its keys are read,
     * as post ids.
     */
    private HashMap<String,String> alreadySelectedPostMap=new HashMap<>();
    /**
     * When true, the branch that greys out posts already in the map is skipped.
     */
    private boolean isAlreadySelectedPostMapCanBeCanceled=false;

    public SelectPostAdapter(int layoutResId, List<PostAndDept> data, HashMap<String, String> alreadySelectedPostMap, boolean isAlreadySelectedPostMapCanBeCanceled) {
        super(layoutResId, data);
        this.alreadySelectedPostMap = alreadySelectedPostMap;
        this.isAlreadySelectedPostMapCanBeCanceled=isAlreadySelectedPostMapCanBeCanceled;
        LogUtils.d( "传递过来的数据 isAlreadySelectedPostMapCanBeCanceled = "+ isAlreadySelectedPostMapCanBeCanceled);
        LogUtils.d( "传递过来的数据 alreadySelectedPostMap = "+alreadySelectedPostMap);
    }

    public void addItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostAndDept item) {
        LinearLayout llDept = helper.getView(R.id.ll_dept);
        LinearLayout llPost = helper.getView(R.id.ll_post);
        // Type 1 is a department row, and any other value is drawn as a post row.
        if (item.getType() == 1) {
            ImageView ivPortrait = helper.getView(com.zx.dmxd.R.id.iv_portrait);
            // Only dwtype 0 and 1 set an image, so any other value leaves the image view
            // unchanged.
            if (item.getDwtype() == 0) {
                ivPortrait.setImageResource(R.drawable.icon_orgazine_new);
            } else if (item.getDwtype() == 1) {
                ivPortrait.setImageResource(R.mipmap.icon_dept_default);

            }
            // Both sub-layouts are set on every bind because one holder can show a department row
            // and later a post row.
            llDept.setVisibility(View.VISIBLE);
            llPost.setVisibility(View.GONE);

            TextView tvDeptName = helper.getView(R.id.tv_dept_name);
            tvDeptName.setText(item.getDeptName());

            llDept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickDept(item.getDeptId(),item.getDeptName());
                }
            });
        } else {
            llDept.setVisibility(View.GONE);
            llPost.setVisibility(View.VISIBLE);
            TextView tvPostName = helper.getView(R.id.tv_post_name);
            tvPostName.setText(item.getPostName());

            ImageView ivSelect=helper.getView(R.id.iv_select);
            ivSelect.setSelected(item.isSelected());
            // Example: cancelling is not allowed and the map holds post "p1". The row for p1 gets
            // the grey check, and every other post gets the selector. An empty map, or cancelling
            // allowed, leaves the background untouched.
            if(!isAlreadySelectedPostMapCanBeCanceled && alreadySelectedPostMap.size()>0){
                if ( alreadySelectedPostMap.containsKey(item.getPostId())) {
                    ivSelect.setBackground(getContext().getDrawable(R.drawable.icon_check_grey));
                }else {
                    ivSelect.setBackground(getContext().getDrawable(R.drawable.icon_check_selector));
                }
            }else if(isAlreadySelectedPostMapCanBeCanceled && alreadySelectedPostMap.size()>0){

            }

            llPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check mark view is passed along so the listener can change its state
                    // directly.
                    onItemClickListener.onItemClickPost(ivSelect, item.getPostId(), item.getPostName(), item.getDeptId(), item.getPostCode());
                }
            });

        }
    }

    /**
     * Callback pair: one method for department rows and one for post rows.
     */
    public interface OnItemClickListener {
        void onItemClickDept(String deptId,String deptName);

        void onItemClickPost(ImageView v, String postId, String postName, String deptId, String postCode);
    }
}
