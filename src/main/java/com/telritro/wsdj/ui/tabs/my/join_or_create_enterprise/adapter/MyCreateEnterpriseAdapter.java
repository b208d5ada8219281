/*
 * Renders the user's enterprises in one of two modes, chosen by the `from` string. In MyTeam mode
 * each row shows a transfer label whose text depends on `operationflag`, a gray border, and no
 * certification icon or text. In JoinOrCreate mode the transfer label is hidden, the border is
 * blue, and the certification state taken from `iscert` is shown. In both modes the logo comes
 * from a tokenized download URL and the creation date from `itime`. Implementing LoadMoreModule
 * enables the library's load-more paging support for this adapter.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.global.ApiName;

import java.util.List;

public class MyCreateEnterpriseAdapter extends BaseQuickAdapter<NewDeptBean, BaseViewHolder>
    implements LoadMoreModule
     {
    /**
     * Set once in the constructor; a value other than the two constants skips both mode blocks,
     * leaving visibility and border as the layout defines them.
     */
    String from;
    //“我的团队"页面
    public static String MyTeam = "MyTeam";
    //“加入企业”-“创建企业”页面
    public static String JoinOrCreate = "JoinOrCreate";
    public MyCreateEnterpriseAdapter(int layoutResId, List<NewDeptBean> data,String From) {
        super(layoutResId, data);
        from = From;
    }
    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean item) {

        if (MyCreateEnterpriseAdapter.MyTeam.equals(from)) {
            //转让团队按钮
            helper.getView(R.id.tv_transfer_team).setVisibility(View.VISIBLE);
            TextView tv_transfer_team = helper.getView(R.id.tv_transfer_team);
            // Only "0" shows the transfer text; any other value, including null, shows the
            // in-progress text, and `"0".equals` keeps a null flag from throwing.
            if("0".equals(item.getOperationflag())){
                //operationflag为0,显示转让团队
                tv_transfer_team.setText("转让团队");
                tv_transfer_team.setTextColor(Color.parseColor("#FFA500"));
            }else {
                //否则显示转让中
                tv_transfer_team.setText("转让中");
                tv_transfer_team.setTextColor(getContext().getResources().getColor(R.color.main_color_blue));
            }
            //展示灰色外边框
            helper.getView(R.id.rl_enterprise_info).setBackground(getContext().getResources().getDrawable(R.drawable.my_check_bg_with_stroke_gray));
            //隐藏认证状态图标
            helper.getView(R.id.iv_agreestatus).setVisibility(View.GONE);
            helper.getView(R.id.tv_agreestatus).setVisibility(View.GONE);
        }else if (MyCreateEnterpriseAdapter.JoinOrCreate.equals(from)) {
            //隐藏转让团队图标
            helper.getView(R.id.tv_transfer_team).setVisibility(View.GONE);
            //展示蓝色外边框
            helper.getView(R.id.rl_enterprise_info).setBackground(getContext().getResources().getDrawable(R.drawable.my_check_bg_with_stroke_blue));
            helper.getView(R.id.iv_agreestatus).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_agreestatus).setVisibility(View.VISIBLE);
        }
        helper.setText(com.zx.dmxd.R.id.tv_enterprise_name, item.getAbbrname());
        //认证标签
        LinearLayout llAgreestatus = helper.getView(R.id.ll_agreestatus);
        ImageView ivAgreestatus = helper.getView(R.id.iv_agreestatus);
        TextView tvAgreestatus = helper.getView(R.id.tv_agreestatus);
        // The container is always shown, but in MyTeam mode its icon and text were hidden above,
        // so the status set below stays invisible there.
        llAgreestatus.setVisibility(View.VISIBLE);
        // The status is only taken from `iscert` in JoinOrCreate mode with a non-empty value;
        // otherwise the unverified look is applied. A non-empty code other than "0" to "3" changes
        // neither the icon nor the text.
        if (!TextUtils.isEmpty(item.getIscert()) && MyCreateEnterpriseAdapter.JoinOrCreate.equals(from)) {
            LogUtils.d("MyCreateEnterpriseAdapter 单位 = " + item.getDeptname() + " 申请状态 = " + item.getIscert());
            if ("0".equals(item.getIscert())) {//0未认证
                ivAgreestatus.setImageResource(R.mipmap.icon_uncomfirm);
                tvAgreestatus.setText("未认证");
                tvAgreestatus.setTextColor(Color.parseColor("#cacaca"));
            } else if ("1".equals(item.getIscert())) {//认证成功
                ivAgreestatus.setImageResource(R.mipmap.icon_have_comfirm);
                tvAgreestatus.setText("已认证");
                tvAgreestatus.setTextColor(Color.parseColor("#ff8a00"));
            }else if ("2".equals(item.getIscert())) {//拒绝
                ivAgreestatus.setImageResource(R.mipmap.icon_no_pass_comfirm);
                tvAgreestatus.setText("认证不通过");
                tvAgreestatus.setTextColor(Color.parseColor("#fe4949"));
            }else if ("3".equals(item.getIscert())) {//认证中
                ivAgreestatus.setImageResource(R.mipmap.icon_in_comfirm);
                tvAgreestatus.setText("认证中");
                tvAgreestatus.setTextColor(Color.parseColor("#19bf60"));
            }
        } else {
            LogUtils.d("MyCreateEnterpriseAdapter 单位 = " + item.getDeptname() + " 申请状态 = null");
            ivAgreestatus.setImageResource(R.mipmap.icon_uncomfirm);
            tvAgreestatus.setText("未认证");
            tvAgreestatus.setTextColor(Color.parseColor("#cacaca"));
        }
        //公司icon
        ImageView ivIconEnterprise = helper.getView(R.id.iv_icon_enterprise);
        String token = MmkvUtil.getInstance().getToken();
        // The URL is built on every bind, even when the logo id is empty, with the current token
        // read from MMKV storage each time.
        String headLogo = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?fileId=" + item.getLogo()
                + "&access_token=" + token;
        GlideUtils.setEnterpriseCircleImage(getContext(), headLogo, ivIconEnterprise);


        // itime must be a millisecond timestamp string. For example, "86400000" prints as the day
        // after the epoch in yyyy-MM-dd. If parsing fails, the exception is printed and the
        // date text is cleared.
        try {
            long ltime = Long.valueOf(item.getItime()).longValue();
            // TimeUtils formats the milliseconds in the device's default time zone, so rows near
            // midnight can show different dates on devices in different zones.
            helper.setText(R.id.tv_enterprise_create_time, TimeUtils.millis2String(ltime,"yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tv_enterprise_create_time, "");
        }

    }

}
