package com.telritro.wsdj.ui.tabs.conversation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.ui.tabs.commission.business.adapter.MyBaseViewHolder;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.TimeUtils;
import com.ralverex.base.utils.TimeUtil;
import com.orhanobut.logger.Logger;
import com.ralverex.base.utils.GsonUtil;

import java.util.List;

/**
 * Binds conversation sessions into rows, using MyBaseViewHolder, which carries the unread badge.
 */
public class ConversationAdapter extends BaseQuickAdapter<ImSession, MyBaseViewHolder> {
    public ConversationAdapter(int layoutResId, List<ImSession> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, ImSession item, List<?> payloads) {


        // With a payload, only the unread badge is updated. The rest of the row keeps what it
        // already shows.
        if (payloads.isEmpty()){
            super.convert(helper, item,payloads);
        }else {
            // Only the first payload is used, and it must be an ImSession or the cast throws.
            ImSession data = (ImSession) payloads.get(0);
            ImageView imageView = helper.getView(R.id.iv_head_portrait);
            // Zero or negative counts are passed as 0, so the badge never gets a negative number.
            if (data.getNewMessageCount() > 0){
                helper.badge.bindTarget(imageView).setBadgeNumber(data.getNewMessageCount());
            }else{
                helper.badge.bindTarget(imageView).setBadgeNumber(0);
            }

        }




    }

    @Override
    protected void convert(MyBaseViewHolder helper, ImSession item) {

        ImageView imageView = helper.getView(R.id.iv_head_portrait);
        // A null item binds nothing, so a recycled row keeps its previous content.
        if (item != null) {
            //头像
            if (!TextUtils.isEmpty(item.getGrouptype())) {
                // With no group type, the header image is left as it was.
                FileTypeKt.setImageHeader(imageView, item.getGrouptype(), item.getSessionimg());
            }

            if (item.getNewMessageCount() > 0) {
                helper.badge.bindTarget(imageView).setBadgeNumber(item.getNewMessageCount());
            } else {
                helper.badge.bindTarget(imageView).setBadgeNumber(0);
            }

            // Prefers the last message time and falls back to the creation time. If no friendly
            // span is produced, the full date from formatDate1 is shown.
            if (item.getLasttime() != null) {
                String conversationTimeFriendly = TimeUtils.getFriendlyTimeSpanByNow2(item.getLasttime());
                Logger.d("最新的消息时间 = last " + item.getSessionname() + "  -- " + item.getLasttime() + "  -- " + conversationTimeFriendly);
                helper.setText(R.id.tv_time, TextUtils.isEmpty(conversationTimeFriendly) ? TimeUtil.formatDate1(item.getLasttime()) : conversationTimeFriendly);
            } else {
                String conversationTimeFriendly = TimeUtils.getFriendlyTimeSpanByNow2(item.getItime());

                Logger.d("最新的消息时间 = itime " + item.getSessionname() + "  -- " + item.getItime() + "  -- " + conversationTimeFriendly);


                helper.setText(R.id.tv_time, TextUtils.isEmpty(conversationTimeFriendly) ? TimeUtil.formatDate1(item.getItime()) : conversationTimeFriendly);
            }

            //文字最新发送消息内容
            TextView tvContent = helper.getView(R.id.tv_content);
            // Compliance "0" replaces the preview with a violation notice, whatever the message
            // type is.
            if (item.getCompliance() != null && "0".equals(item.getCompliance())) {
                tvContent.setText("[此消息内容涉嫌违规]");
            } else {
                if ("9".equals(item.getLastmsgtype())) {
                    // A parse failure is only logged, so the preview keeps whatever text the
                    // recycled row had.
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(item.getLastmessage());
                        String fileName = jsonObject.getString("fileName");

                        tvContent.setText("[红包]" + fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    FileTypeKt.setLastMsg(tvContent, item);
                }
            }

            //标题用户名
            if ("2".equals(item.getSessiontype())) {
                helper.getView(R.id.iv_fz).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_online).setVisibility(View.GONE);

                List<ImSessionMember> imSessionMemberList = null;
                if(!TextUtils.isEmpty(item.getImSessionMemberString())){
                    imSessionMemberList = GsonUtil.jsonToList(item.getImSessionMemberString(), ImSessionMember.class);
                }
                if (StringUtil.isNotEmpty(item.getSessionname())) {
                    if (imSessionMemberList != null && imSessionMemberList.size() > 0) {
                        helper.setText(R.id.tv_user_name, item.getSessionname() + "(" + imSessionMemberList.size() + ")");
                    } else {
                        helper.setText(R.id.tv_user_name, item.getSessionname());
                    }
                } else if (imSessionMemberList != null) {
                    StringBuffer sb = new StringBuffer();
                    for (int ii = 0; ii < imSessionMemberList.size(); ii++) {
                        // 命名规则：XXX,XXX,XXX（最多6个）
                        if (ii < 6) {
                            if (ii == imSessionMemberList.size() - 1 || ii == 5) {
                                sb.append(imSessionMemberList.get(ii).getNickname());
                            } else {
                                sb.append(imSessionMemberList.get(ii).getNickname() + ",");
                            }
                        }
                    }
                    helper.setText(R.id.tv_user_name, sb);
                }

            } else if ("1".equals(item.getSessiontype())) {

                // The online icon's visibility is not touched here. Any session type other than
                // "1" or "2" changes neither icon nor title.
                helper.getView(R.id.iv_fz).setVisibility(View.GONE);

                helper.setText(R.id.tv_user_name, item.getSessionname());
            }
        }
    }

}
