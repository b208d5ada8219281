/*
 * Binds contact items to rows showing a circular image, nickname, online marker, leader-type icon
 * and a selection icon, and greys the selection icon of entries that were chosen earlier and may
 * not be undone. Which rows count as chosen depends on the map of earlier choices, on whether
 * those may be cancelled and, when from equals SelectLeaderActivity.FROM_TYPE, on a department id
 * that must also appear inside the map key. A row click hands the icon and the item's values to
 * the registered listener, then copies the icon's selected state back onto the item.
 * addItemClickListener has to be called before any row is clicked, since the click handler calls
 * the listener directly.
 */
package com.telritro.wsdj.select.select_leader.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_leader.SelectLeaderActivity;
import com.telritro.wsdj.ui.tabs.contact.ContactUtilKt;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectLeaderAdapter extends BaseQuickAdapter<ContactsList, BaseViewHolder> {
    /**
     * Keys are compared against item tag ids; the values are not read here. While the map is empty
     * no icon background is changed.
     */
    private HashMap<String, String> alreadySelectedLeaderMap = new HashMap<>();
    /**
     * When true, both greying branches are skipped and the icon keeps whatever background its
     * layout or a recycled row left on it.
     */
    private boolean isAlreadySelectedLeaderMapCanBeCanceled = false;
    private OnItemClickListener onItemClickListener;
    /**
     * With the empty default, convert takes the exact-key branch rather than the FROM_TYPE branch.
     */
    private String from = "";
    private String deptid = "";

    public SelectLeaderAdapter(int layoutResId, List<ContactsList> data) {
        super(layoutResId, data);
    }

    /**
     * The caller's map is stored by reference, so later changes to it show up the next time a row
     * is bound.
     */
    public SelectLeaderAdapter(int layoutResId, List<ContactsList> data, HashMap<String, String> alreadySelectedLeaderMap, boolean isAlreadySelectedLeaderMapCanBeCanceled) {
        super(layoutResId, data);
        this.alreadySelectedLeaderMap = alreadySelectedLeaderMap;
        this.isAlreadySelectedLeaderMapCanBeCanceled = isAlreadySelectedLeaderMapCanBeCanceled;
    }

    /**
     * deptId is only used when from equals SelectLeaderActivity.FROM_TYPE, as a second substring
     * the map key must contain.
     */
    public SelectLeaderAdapter(int layoutId, List<ContactsList> datas, HashMap<String, String> alreadySelectedLeaderMap, boolean isAlreadySelectedLeaderMapCanBeCanceled, String from, String deptId) {
        super(layoutId, datas);
        this.alreadySelectedLeaderMap = alreadySelectedLeaderMap;
        this.isAlreadySelectedLeaderMapCanBeCanceled = isAlreadySelectedLeaderMapCanBeCanceled;
        this.from = from;
        this.deptid = deptId;
    }

    public interface OnItemClickListener {
        /**
         * The icon is passed so the implementation can change its selected state before the
         * adapter reads it back.
         */
        void onItemClickLeader(ImageView imageView, String deptId, String deptName, String tag);
    }

    public void addItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsList item) {

        ImageView img_item_leader = helper.getView(R.id.iv_leader);
        // 加载圆形图片
        GlideUtils.setCircleImage(ConstantUtils.getAPPContext(), item.getImgurl(), img_item_leader);


        TextView tv_item_leader = helper.getView(R.id.tv_leader_name);
        tv_item_leader.setText(item.getNickname());

        ImageView iv_select = helper.getView(R.id.iv_select);
        LinearLayout ll_leader = helper.getView(R.id.ll_leader);
        ChatModel.setUserOnline(getContext(), helper.getView(R.id.iv_online), item.getTag_id());
        ContactUtilKt.setLeaderView(getContext(), helper.getView(R.id.iv_leader_type), item.getLeadertype());
        iv_select.setSelected(item.isSelected());

        //设置iv_select的默认初始状态，已选中且不可取消的显示为灰色
        if (SelectLeaderActivity.FROM_TYPE.equals(from)) {
            // Each non-matching entry sets the normal selector and the first matching entry sets
            // grey and stops, so the result does not depend on map order. For example, with keys
            // "X" and "B_D1", tag id "B" and deptid "D1", the icon ends grey; with only "X" it
            // ends as the selector.
            if (!isAlreadySelectedLeaderMapCanBeCanceled && alreadySelectedLeaderMap.size() > 0) {
                for (Map.Entry<String, String> entry : alreadySelectedLeaderMap.entrySet()) {
                    if (entry.getKey().contains(item.getTag_id()) && entry.getKey().contains(deptid)) {
                        iv_select.setBackground(getContext().getDrawable(R.drawable.icon_check_grey));
                        break;
                    } else {
                        iv_select.setBackground(getContext().getDrawable(R.drawable.icon_check_selector));
                    }
                }
            }
        } else {
            // Here the tag id must equal a whole key, unlike the substring test in the FROM_TYPE
            // branch.
            if (!isAlreadySelectedLeaderMapCanBeCanceled && alreadySelectedLeaderMap.size() > 0) {
                if (alreadySelectedLeaderMap.containsKey(item.getTag_id())) {
                    iv_select.setBackground(getContext().getDrawable(R.drawable.icon_check_grey));
                } else {
                    iv_select.setBackground(getContext().getDrawable(R.drawable.icon_check_selector));
                }
            }
        }
        ll_leader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener's deptId, deptName and tag receive the member's tag id, nickname
                // and image url, plus the icon so it can be toggled; the member keeps the icon's
                // new state, so a recycled row shows its own member's.
                onItemClickListener.onItemClickLeader(iv_select, item.getTag_id(), item.getNickname(), item.getImgurl());
                // Read only after the callback returns, so the item stores the state the listener
                // left on the icon.
                item.setSelected(iv_select.isSelected());
            }
        });
    }

}
