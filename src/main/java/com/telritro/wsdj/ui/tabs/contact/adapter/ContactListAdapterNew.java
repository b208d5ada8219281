/*
 * Binds ContactsList entries through BaseQuickAdapter's convert, in one of two modes chosen by the
 * from string given at construction. When from is DeptMemberActivity, every row is drawn as a
 * person: avatar or default portrait, no online marker, and a leader marker from leadertype.
 * Otherwise rows follow their type: users get avatar, online status and leader marker, and
 * companies and departments get a fixed icon with both markers hidden.
 */
package com.telritro.wsdj.ui.tabs.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.ui.tabs.contact.ContactUtilKt;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapterNew extends BaseQuickAdapter<ContactsList, BaseViewHolder> {


    public int user_type = 0;
    public int dept_type = 1;

    /**
     * Empty by default, which selects the type-based branch; it must be non-null, since convert
     * calls equals on it.
     */
    private String from = "";

    /**
     * A separate copy of the constructor list, distinct from the list handed to BaseQuickAdapter;
     * later changes to the adapter's data do not reach it.
     */
    List<ContactsList> data = new ArrayList<>();
    public ContactListAdapterNew(int layoutResId, List<ContactsList> data) {
        super(layoutResId, data);
        this.data.addAll(data);
    }


    public ContactListAdapterNew(int layoutResId, List<ContactsList> data,String from) {
        super(layoutResId, data);
        this.data.addAll(data);
        this.from = from;

    }

    startDragListener draglistener;

    public void setDraglistener(startDragListener draglistener){
        this.draglistener = draglistener;
    }


    @Override
    protected void convert(BaseViewHolder helper, ContactsList item) {
        helper.setText(R.id.tv_name, item.getNickname());

        ImageView imageView = helper.getView(R.id.iv_portrait);
        ImageView iv_online = helper.getView(com.telritro.wsdj.R.id.iv_online);
        ImageView iv_leader = helper.getView(com.telritro.wsdj.R.id.iv_leader);

        if(from.equals("DeptMemberActivity")){

            // TextUtils.isEmpty is true for both null and empty URLs, so either one falls back to
            // the default portrait instead of a Glide load.
            if (TextUtils.isEmpty(item.getImgurl())) {
                imageView.setImageResource(com.telritro.wsdj.R.drawable.icon_portrait);
            }else{
                LogUtils.d("加载头像 Imgurl = " + item.getImgurl());
                GlideUtils.setCircleImage(App.getApp(), item.getImgurl(), imageView);
            }
            // In this mode the online marker is hidden for every row, while the leader marker is
            // still set from leadertype.
            iv_online.setVisibility(View.GONE);

            LogUtils.d("领导类型" + " 姓名 = " + item.getNickname() + " 类型 = " +  item.getLeadertype());
            ContactUtilKt.setLeaderView(getContext(), iv_leader, item.getLeadertype());
        }else{
            if ("user".equals(item.getType())) {
                // Tags the portrait "user", while companies and departments both get "dept", so
                // code reading the tag sees only two kinds.
                imageView.setTag("user");//设置头像，显示在线状态和领导
                if (TextUtils.isEmpty(item.getImgurl())) {
                    imageView.setImageResource(com.telritro.wsdj.R.drawable.icon_portrait);
                }else{
                    GlideUtils.setCircleImage(App.getApp(), item.getImgurl(), imageView);
                }
                ChatModel.setUserOnline(getContext(), iv_online, item.getTag_id());
                ContactUtilKt.setLeaderView(getContext(), iv_leader, item.getLeadertype());
            } else {
                imageView.setTag("dept");    //设置部门图片
                if ("company".equals(item.getType())) {
                    imageView.setImageResource(com.telritro.wsdj.R.mipmap.icon_dept_default);
                } else if ("dept".equals(item.getType())) {
                    imageView.setImageResource(com.telritro.wsdj.R.drawable.icon_orgazine_new);
                }
                // Hidden here because recycled views may still show markers set for a user row
                // bound earlier.
                iv_online.setVisibility(View.GONE);
                iv_leader.setVisibility(View.GONE);
            }
        }


    }



    /**
     * Drag callback held in draglistener and set through setDraglistener; it receives the
     * BaseViewHolder of the item to drag.
     */
    public interface startDragListener{
        void startDragItem(BaseViewHolder viewHolder);
    }

}
