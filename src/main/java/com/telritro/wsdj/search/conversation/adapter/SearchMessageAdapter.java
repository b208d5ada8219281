/*
 * Binds ImSession rows of a message search result list and uses the current search query to decide
 * how each row's content line is drawn. The avatar comes from the group-type helper, or from a
 * circular Glide load of the session image when the group type is empty or "5". The title follows
 * the same session-type rules as the group list. The adapter holds the query and reads it on every
 * bind.
 */
package com.telritro.wsdj.search.conversation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class SearchMessageAdapter extends BaseQuickAdapter<ImSession, BaseViewHolder> {
    /**
     * While empty, convert sets no content text; the constructor replaces it with whatever query
     * it receives.
     */
    private String query = "";
    public SearchMessageAdapter(int layoutResId, List<ImSession> data, String query) {
        super(layoutResId, data);
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Only stores the value; rows already on screen keep their old text until they are bound
     * again.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImSession item) {
        ImageView imageView = helper.getView(R.id.iv_head_portrait);
        if (!TextUtils.isEmpty(item.getGrouptype()) && !"5".equals(item.getGrouptype())) {
            FileTypeKt.setImageHeader(imageView, item.getGrouptype(), item.getSessionimg());
        } else {
            setHeader(getContext(), item.getSessionimg(), imageView);
        }
        setTitle(helper, item);
        TextView textView = helper.getView(R.id.tv_content);
        // Content is written only while a query is present: one matching message passes the remark
        // and query to setLastMsgText, more than one shows the remark as is, and a count of zero
        // or an empty query leaves tv_content untouched.
        if (!TextUtils.isEmpty(query)) {
            if (item.getMsgcount() == 1) {
                FileTypeKt.setLastMsgText(textView,item.getRemark(), query);
            } else if (item.getMsgcount() > 1) {
                textView.setText(item.getRemark());
            }
        }
    }

    private void setTitle(BaseViewHolder helper, ImSession messageBean) {
        if ("2".equals(messageBean.getSessiontype())) {
            helper.getView(R.id.iv_fz).setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(messageBean.getSessionname())) {
                List<ImSessionMember> members = messageBean.getMembers();
                if (members != null && members.size() > 0) {
                    helper.setText(com.zx.dmxd.R.id.tv_name, messageBean.getSessionname() + "(" + messageBean.getMembers().size() + ")");
                } else {
                    helper.setText(com.zx.dmxd.R.id.tv_name, messageBean.getSessionname());
                }
            } else {
                List<ImSessionMember> list = messageBean.getMembers();
                if (list != null && list.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        if (i < 6) {
                            // The last appended nickname is at index min(size, 6) - 1, so 4
                            // members give a,b,c,d and 9 members give six names with no trailing
                            // comma.
                            if (i == Math.min(list.size(), 6) - 1) {
                                stringBuffer.append(list.get(i).getNickname());
                            } else {
                                stringBuffer.append(list.get(i).getNickname());
                                stringBuffer.append(",");
                            }
                        }
                    }
                    helper.setText(com.zx.dmxd.R.id.tv_name, stringBuffer);
                }
            }
        } else if ("1".equals(messageBean.getSessiontype())) {
            helper.getView(R.id.iv_fz).setVisibility(View.GONE);
            helper.setText(com.zx.dmxd.R.id.tv_name, messageBean.getSessionname());
        }
    }

    private void setHeader(Context context, String icon, ImageView imageview) {
        GlideUtils.setCircleImage(context, icon, imageview);
    }

}
