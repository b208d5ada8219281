/*
 * Binds ImSession rows of a group search result list. Each row gets the session remark as its
 * content line, an avatar chosen from the group type and session image, and a title built from the
 * session type. Type "2" sessions show a marker icon and either the session name with a member
 * count or a comma list of member nicknames. Type "1" hides the marker and shows the plain name.
 */
package com.telritro.wsdj.search.conversation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class SearchGroupAdapter extends BaseQuickAdapter<ImSession, BaseViewHolder> {
    public SearchGroupAdapter(int layoutResId, List<ImSession> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImSession item) {
        helper.setText(R.id.tv_content, item.getRemark());
        ImageView imageView = helper.getView(R.id.iv_head_portrait);
        imageView.setVisibility(View.VISIBLE);
        FileTypeKt.setImageHeader(imageView, item.getGrouptype(), item.getSessionimg());
        setTitle(helper, item);
    }

    private void setTitle(BaseViewHolder helper, ImSession messageBean) {
        // Session types other than "2" and "1" match neither branch, so the row keeps whatever
        // marker visibility and name it last showed.
        if ("2".equals(messageBean.getSessiontype())) {
            helper.getView(R.id.iv_fz).setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(messageBean.getSessionname())) {
                List<ImSessionMember> members = messageBean.getMembers();
                if (members != null && members.size() > 0) {
                    // With a name and members, the member count is appended: the name Team with 3
                    // members gives Team(3).
                    helper.setText(com.zx.dmxd.R.id.tv_name, messageBean.getSessionname() + "(" + messageBean.getMembers().size() + ")");
                } else {
                    helper.setText(com.zx.dmxd.R.id.tv_name, messageBean.getSessionname());
                }
            } else {
                // With no name, the title falls back to nicknames; if there are no members either,
                // tv_name is not set at all.
                List<ImSessionMember> list = messageBean.getMembers();
                if (list != null && list.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        if (i < 6) {
                            // The comma is left off after the last member or after the sixth,
                            // whichever comes first: 3 members give a,b,c and 8 members give
                            // a,b,c,d,e,f, because the i < 6 check skips indexes 6 and 7.
                            if (i == list.size() - 1 || i == 5) {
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
