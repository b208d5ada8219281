/*
 * Shows post groups, each with a coloured marker, a bold coloured post count and a nested,
 * collapsible RecyclerView of its posts. A full bind rebuilds the nested WkPostListAdapter and
 * routes its clicks back to this adapter. Each click toggles the post's selected flag, refreshes
 * that one child row through a payload and reports the post to OnSelectPostListener. A payload
 * rebind only updates the expand or collapse state from the PostResourceListsBean passed as
 * payload, so toggling a group does not rebuild its nested list.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.ralverex.base.customview.MyItemDecoration;

import java.util.List;

/**
 * 岗位分组列表，分组下的岗位列表可展开或收起
 */
public class WkPostGroupAdapter extends BaseQuickAdapter<PostResourceListsBean, BaseViewHolder> implements OnItemClickListener {

    /**
     * Receives each toggled post; when it is null, clicks still toggle the selection but report
     * nothing.
     */
    public OnSelectPostListener listener;

    public WkPostGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostResourceListsBean vo,final List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(holder, vo, payloads);
        } else {
            // Expand state comes from the payload, so after flipping a group's close flag the
            // caller must pass that group bean as payload.
            PostResourceListsBean bean = (PostResourceListsBean) payloads.get(0);
            RecyclerView rvPost = holder.getView(R.id.rv_post);
            rvPost.setVisibility(bean.isClose() ? View.GONE : View.VISIBLE);
            holder.setText(R.id.tv_show_post, bean.isClose() ? "展开" : "收起");
            ImageView ivShowPost = holder.getView(R.id.iv_show_post);
            // Closed groups turn the arrow to 90 degrees and hide the divider line, and open ones
            // turn it to 270 degrees and show the line, matching the full bind below.
            if (bean.isClose()) {
                ivShowPost.setRotation(90f);
                holder.setGone(R.id.view_line, true);
            } else {
                ivShowPost.setRotation(270f);
                holder.setGone(R.id.view_line, false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, PostResourceListsBean item) {
        // The marker colour cycles through four backgrounds by position modulo 4; for example
        // position 5 gives 1, the blue background.
        int itemPosition = getItemPosition(item) % 4;
        if (itemPosition == 0) {
            holder.getView(R.id.iv_post_item).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_post_item_red_f6572c));
        } else if (itemPosition == 1) {
            holder.getView(R.id.iv_post_item).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_post_item_blue_4470ff));
        } else if (itemPosition == 2) {
            holder.getView(R.id.iv_post_item).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_post_item_green_07bf43));
        } else if (itemPosition == 3) {
            holder.getView(R.id.iv_post_item).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_post_item_yellow_f4aa0a));
        }
        holder.setText(R.id.tv_post_type, item.getTypename());

        // The add-post entry is always hidden in this adapter.
        holder.setGone(R.id.tv_add_post, true);
        List<PostResourceListsBean.PostResource> postresourcelist = item.getPostresourcelist();
        // With a null post list, the count, nested list and expand controls keep whatever the
        // recycled view last showed.
        if (postresourcelist != null) {
            //显示岗位数量
            String s = "岗位数量" + " " + postresourcelist.size() + "个";
            SpannableString spannableString = new SpannableString(s);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color_blue));
            StyleSpan styleSpan1 = new StyleSpan(1);
            // Spans run from index 4 up to, but not including, the last character. For example,
            // with 12 posts the text is 岗位数量 12个 of length 8, so indexes 4 to 6 (the space and 12)
            // become bold and coloured.
            spannableString.setSpan(styleSpan1, 4, s.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体
            spannableString.setSpan(colorSpan, 4, s.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置颜色
            holder.setText(R.id.tv_post_size, spannableString);

            // A new nested adapter is built on every full bind, so selection state must live in
            // the PostResource objects rather than in the adapter.
            WkPostListAdapter wkPostListAdapter = new WkPostListAdapter(R.layout.item_visiable_object_layout, postresourcelist);
            wkPostListAdapter.setOnItemClickListener(this);
            RecyclerView rvPost = holder.getView(R.id.rv_post);
            rvPost.setLayoutManager(new LinearLayoutManager(getContext()));
            rvPost.setAdapter(wkPostListAdapter);
            // A recycled RecyclerView keeps its decorations, so without this check every bind
            // would stack one more divider.
            if (rvPost.getItemDecorationCount() == 0) {
                rvPost.addItemDecoration(new MyItemDecoration(1, 0, ContextCompat.getColor(getContext(), R.color.gray_f2f5f8), false));
            }
            rvPost.setVisibility(item.isClose() ? View.GONE : View.VISIBLE);
            // The label follows the visibility just set: 收起 (collapse) while the list shows and 展开
            // (expand) while it is hidden.
            holder.setText(R.id.tv_show_post, rvPost.getVisibility() == View.VISIBLE ? "收起" : "展开");
            ImageView ivShowPost = holder.getView(R.id.iv_show_post);
            if (item.isClose()) {
                ivShowPost.setRotation(90f);
                holder.setGone(R.id.view_line, true);
            } else {
                ivShowPost.setRotation(270f);
                holder.setGone(R.id.view_line, false);
            }
        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter here is the nested WkPostListAdapter, so its items are PostResource objects.
        PostResourceListsBean.PostResource item = (PostResourceListsBean.PostResource) adapter.getItem(position);
        item.setSelected(!item.isSelected());
        // Passing the item as payload sends the nested adapter down its payload path, which only
        // re-checks the checkbox.
        adapter.notifyItemChanged(position, item);
        if (listener != null) {
            listener.selectedPost(item);
        }
    }

    public interface OnSelectPostListener {
        void selectedPost(PostResourceListsBean.PostResource postResource);
    }


    public void setOnSelectPostListener(OnSelectPostListener listener) {
        this.listener = listener;
    }
}
