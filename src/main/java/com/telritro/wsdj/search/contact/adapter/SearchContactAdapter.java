/*
 * Binds contact search results to list rows and swaps the backing list when new results arrive.
 * Every row shows the nickname. Rows of type "user" also get a round portrait plus online and
 * leader badges, while every other type gets a fixed organization icon with both badges hidden.
 * replaceData and setData both refill the adapter's own list and then redraw the whole list.
 */
package com.telritro.wsdj.search.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.ui.tabs.contact.ContactUtilKt;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.Collection;
import java.util.List;

public class SearchContactAdapter extends BaseQuickAdapter<ContactsList, BaseViewHolder> {


    public SearchContactAdapter(@LayoutRes int layoutResId, @Nullable List<ContactsList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactsList item) {
        TextView userName = holder.getView(R.id.tv_name);

        userName.setText(item.getNickname());

        ImageView userImg = holder.getView(R.id.iv_portrait);

        // Only the exact type "user" is treated as a person; any other value falls through to the
        // organization branch.
        if (item.getType().equals("user")) {
            // 刷新联系人头像
            GlideUtils.setCircleImage(getContext(), item.getImgurl(), userImg);
            ChatModel.setUserOnline(getContext(), holder.getView(com.telritro.wsdj.R.id.iv_online), item.getTag_id());
            ContactUtilKt.setLeaderView(getContext(), holder.getView(com.telritro.wsdj.R.id.iv_leader), item.getLeadertype());
        } else {
            userImg.setImageResource(com.telritro.wsdj.R.drawable.icon_orgazine_new);
            // Rows are recycled, so the badges must be hidden explicitly, or a row last bound to a
            // user would keep showing them.
            holder.getView(com.telritro.wsdj.R.id.iv_online).setVisibility(View.GONE);
            holder.getView(com.telritro.wsdj.R.id.iv_leader).setVisibility(View.GONE);
        }
    }

    @Override
    public void replaceData(Collection<? extends ContactsList> data) {
        // The identity check matters because clearing first would empty the source itself when it
        // is the adapter's own list, and addAll would then copy nothing.
        if (data != getData()) {
            getData().clear();
            getData().addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The argument must not be the adapter's own list, since that list is cleared before it is
     * copied.
     */
    public void setData(Collection<? extends ContactsList> data) {
        getData().clear();
        getData().addAll(data);
        notifyDataSetChanged();

    }
}
