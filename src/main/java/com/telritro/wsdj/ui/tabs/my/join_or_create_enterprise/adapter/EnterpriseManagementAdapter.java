/*
 * Renders a list of departments in one of two modes, chosen by the `from` string passed to the
 * constructor. In MyTeam mode each row shows a transfer-team view and hides the check icon. In
 * SwitchTeam mode only the selected row shows the check icon, and an unread-count badge is shown
 * unless the app runs under one specific package name. Partial refreshes through payloads touch
 * only the check icon and the badge. The lookup helpers search the data by selection or by id and
 * return -1 when nothing matches; `getDeptUnread` also updates the stored count so the caller can
 * refresh that position.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import java.util.List;

/**
 * @Description 企业管理适配器
 */
public class EnterpriseManagementAdapter extends BaseQuickAdapter<NewDeptBean, BaseViewHolder> {
    /**
     * Set once in the constructor and compared with `MyTeam` and `SwitchTeam`; any other value
     * shows neither mode's extra views.
     */
    String from;
    //“我的团队”页面
    public static String MyTeam = "MyTeam";
    //“切换企业”页面
    public static String SwitchTeam = "SwitchTeam";
    public EnterpriseManagementAdapter(int layoutResId, List<NewDeptBean> data,String From) {
        super(layoutResId, data);
        from = From;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean item, List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            boolean isSelected = item.isSelected;
            // The check icon is visible only when the item is selected and the adapter is in
            // SwitchTeam mode; `setGone(id, true)` hides it.
            if (isSelected&&SwitchTeam.equals(from)) {
                helper.setGone(R.id.iv_icon_get, false);
            } else {
                helper.setGone(R.id.iv_icon_get, true);
            }
            if (SwitchTeam.equals(from)) {
                if (!AppUtils.getAppPackageName().equals("com.zx.zxt")) {
                    // The badge count is read from the first payload, so callers must pass a
                    // NewDeptBean as the payload; any other type throws ClassCastException.
                    NewDeptBean newBean = (NewDeptBean) payloads.get(0);
                    // The badge is hidden when the count is zero or below; for example, a count of
                    // 3 shows "3", and a count of 0 hides the badge.
                    helper.setGone(com.zx.dmxd.R.id.tv_message_count, newBean.getUnReadMsgCount()>0?false:true);
                    helper.setText(com.zx.dmxd.R.id.tv_message_count, String.valueOf(newBean.getUnReadMsgCount()));
                }
            }
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean item) {
        helper.setText(com.zx.dmxd.R.id.tv_enterprise_name, item.getAbbrname());
        helper.getView(R.id.rl_enterprise_info).setSelected(item.isSelected);

        //公司icon
        ImageView ivIconEnterprise = helper.getView(R.id.iv_icon_enterprise);
        if (!TextUtils.isEmpty(item.getLogo())) {
            String token = MmkvUtil.getInstance().getToken();
            // The logo is loaded from a download URL that carries the file id and the current
            // access token as query parameters.
            String headLogo = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?fileId=" + item.getLogo()
                + "&access_token=" + token;
            GlideUtils.setEnterpriseCircleImage(getContext(), headLogo, ivIconEnterprise);
        } else {
            //如果该公司是当前所选企业Id,设为选中
            if (item.getId().equals(Constants.userSelectEnterpriseId)){
                ivIconEnterprise.setImageResource(R.mipmap.icon_enterprise_select);
            }else {
                ivIconEnterprise.setImageResource(R.mipmap.icon_enterprise_unselect);
            }
        }
        if (MyTeam.equals(from)) {
            helper.setGone(R.id.iv_icon_get, true);
            helper.getView(R.id.tv_transfer_team).setVisibility(View.VISIBLE);

        } else if (SwitchTeam.equals(from)) {
            if (item.isSelected) {
                helper.setGone(R.id.iv_icon_get, false);
            } else {
                helper.setGone(R.id.iv_icon_get, true);
            }
            if (!AppUtils.getAppPackageName().equals("com.zx.zxt")) {
                helper.setGone(com.zx.dmxd.R.id.tv_message_count, item.getUnReadMsgCount()>0?false:true);
                helper.setText(com.zx.dmxd.R.id.tv_message_count, String.valueOf(item.getUnReadMsgCount()));
            }
        }


    }

    /**
     * Returns the index of the first item marked selected; for example, if only item 2 is selected
     * it returns 2, and if none are selected it returns -1.
     */
    public int getLastSelectionPosition() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stores the count in the first item whose id matches and returns its index, so the caller can
     * notify that position; if no id matches, nothing changes and -1 is returned.
     */
    public int getDeptUnread(String id, int unReadMsgNum) {
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(getData().get(i).getId())) {
                getData().get(i).setUnReadMsgCount(unReadMsgNum);
                return i;
            }
        }
        return -1;
    }
    /**
     * 获取指定项的未读消息数,找不到时返回-1
     */
    public int getQyUnreadById(String item) {
        for (int i = 0; i < getData().size(); i++) {
            // If several items share an id, the first match wins.
            if (item.equals(getData().get(i).getId())) {
                return getData().get(i).getUnReadMsgCount();
            }
        }
        return -1;
    }
}
