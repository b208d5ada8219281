/*
 * Renders one row per application or invitation record. Each row shows the record time and one
 * sentence. The sentence is chosen by the pair of apply method and handler result codes, and it
 * uses the invited name, department name and unit id that the constructor stores once for every
 * row. User names are colored blue, and the entered code and the target department are colored
 * green. Every span offset is a character count: the user prefix is two characters and the
 * administrator prefix is three.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;

import java.util.List;

public class DealWithProcessAdapter extends BaseQuickAdapter<DealWithProcessBean, BaseViewHolder> {
    /**
     * These values are shared by every row. An empty applyUnitId selects the enterprise wording,
     * and any other value selects the unit wording. invitedName, applyDeptName and a row's code
     * must be non-null wherever a span reads their length.
     */
    private String applyUnitId, applyDeptName, invitedName;
    public interface returnDeptNameCallback {
        void returnDeptName(String deptName);
        void onError(String msg);
    }
    public DealWithProcessAdapter(int layoutResId, List<DealWithProcessBean> data, String invitedName, String applyDeptName, String applyUnitId) {
        super(layoutResId, data);
        this.invitedName = invitedName;
        this.applyDeptName = applyDeptName;
        this.applyUnitId = applyUnitId;
    }

    @Override
    protected void convert(BaseViewHolder helper, DealWithProcessBean item) {
        helper.setText(R.id.tv_apply_time, item.getItime());
        // A null or empty handler name becomes "", so every span that uses its length stays in
        // range; it just covers zero characters.
        String ihandleusername = TextUtils.isEmpty(item.getIusername())?"":item.getIusername();
        String scanApplyCode = item.getCode();
        // Starts as empty text, so any method or result code not matched below shows a blank
        // record line.
        String result = "";
        SpannableString mSpannableString = new SpannableString(result);
        ForegroundColorSpan mForegroundColorSpan1 = new ForegroundColorSpan(
                ContextCompat.getColor(getContext(), R.color.main_color_blue)); //蓝色
        // Two separate green span objects are needed because setting the same span object twice on
        // one Spannable moves it instead of adding a second range; the code and the department
        // each need their own.
        ForegroundColorSpan mForegroundColorSpan2 = new ForegroundColorSpan(
                ContextCompat.getColor(getContext(), R.color.green)); //绿色
        ForegroundColorSpan mForegroundColorSpan3 = new ForegroundColorSpan(
                ContextCompat.getColor(getContext(), R.color.green)); //绿色
        // Methods 1, 3 and 4 are user applications and method 2 is an administrator invitation.
        // Within each, result 0 is pending and 1 to 4 are the outcomes.
        if ("1".equals(item.getApplymethod()) || "3".equals(item.getApplymethod()) || "4".equals(item.getApplymethod())) { //用户申请
            if ("0".equals(item.getHandlerresult())) { //审核中
                if ("1".equals(item.getApplymethod())) {
            	    result = TextUtils.isEmpty(applyUnitId) ? ("用户" + invitedName + "输入邀请码" + scanApplyCode + "申请加入企业" + applyDeptName) : ("用户" + invitedName + "输入邀请码" + scanApplyCode + "申请加入单位" + applyDeptName);
                    mSpannableString = new SpannableString(result);
                    // The user name starts right after the two-character prefix. For a name "Li"
                    // the span is 2 to 4.
                    mSpannableString.setSpan(mForegroundColorSpan1, 2, invitedName.length() + 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The code follows the name plus a five-character phrase, so it starts at name
                    // length + 7. For the name "Li" and the code "AB12" the span is 9 to 13.
                    mSpannableString.setSpan(mForegroundColorSpan3, invitedName.length()+ 7, invitedName.length() + 7 + scanApplyCode.length()
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The department is always the tail of the sentence, so its span is counted
                    // back from the end and is unaffected by which enterprise or unit wording was
                    // chosen.
                    mSpannableString.setSpan(mForegroundColorSpan2, result.length() - applyDeptName.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if ("3".equals(item.getApplymethod())) {
                    result = TextUtils.isEmpty(applyUnitId) ? ("用户" + invitedName + "扫描二维码申请加入企业" + applyDeptName) : ("用户" + invitedName + "扫描二维码申请加入单位" + applyDeptName);
                    mSpannableString = new SpannableString(result);
                    mSpannableString.setSpan(mForegroundColorSpan1, 2, invitedName.length() + 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mSpannableString.setSpan(mForegroundColorSpan2, result.length() - applyDeptName.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    result = TextUtils.isEmpty(applyUnitId) ? ("用户" + invitedName + "申请加入企业" + applyDeptName) : ("用户" + invitedName + "申请加入单位" + applyDeptName);
                    mSpannableString = new SpannableString(result);
                    mSpannableString.setSpan(mForegroundColorSpan1, 2, invitedName.length() + 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mSpannableString.setSpan(mForegroundColorSpan2, result.length() - applyDeptName.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else if ("1".equals(item.getHandlerresult())) {    //同意
                // The administrator name begins after the three-character prefix, at offset 3.
                result = "管理员" + ihandleusername + "已同意申请";
                mSpannableString = new SpannableString(result);
                mSpannableString.setSpan(mForegroundColorSpan1, 3, 3 + ihandleusername.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if ("2".equals(item.getHandlerresult())) {    //拒绝
                result = "管理员" + ihandleusername + "已拒绝申请";
                mSpannableString = new SpannableString(result);
                mSpannableString.setSpan(mForegroundColorSpan1, 3, 3 + ihandleusername.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if ("3".equals(item.getHandlerresult())) {    //撤销
                result = "用户" + invitedName + "已撤销申请";
                mSpannableString = new SpannableString(result);
                mSpannableString.setSpan(mForegroundColorSpan1, 2, invitedName.length() + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if ("4".equals(item.getHandlerresult())) {    //分配部门
                result = "管理员" + ihandleusername + "已同意申请并分配部门";
                mSpannableString = new SpannableString(result);
                mSpannableString.setSpan(mForegroundColorSpan1, 3, 3 + ihandleusername.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }else if ("2".equals(item.getApplymethod())){ //管理员邀请

            if ("0".equals(item.getHandlerresult())) { //邀请中
                // The administrator enters a phone number instead of a user entering an invite
                // code. The number is stored in the same code field and highlighted green.
                result = TextUtils.isEmpty(applyUnitId) ? ("管理员" + ihandleusername + "输入手机号" + scanApplyCode + "邀请加入企业" + applyDeptName) : ("管理员" + ihandleusername + "输入手机号" + scanApplyCode + "邀请加入单位" + applyDeptName);
                mSpannableString = new SpannableString(result);
                mSpannableString.setSpan(mForegroundColorSpan1, 3, ihandleusername.length() + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Here the prefix is three characters, so the number starts at name length + 3 + 5
                // = name length + 8. For the administrator name "Wu" and the number "139" the span
                // is 10 to 13.
                mSpannableString.setSpan(mForegroundColorSpan3, ihandleusername.length()+ 8, ihandleusername.length() + 8 + scanApplyCode.length()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSpannableString.setSpan(mForegroundColorSpan2, result.length() - applyDeptName.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if ("1".equals(item.getHandlerresult())) {    //同意
                result = "用户" + invitedName + "已同意邀请";
                mSpannableString = new SpannableString(result);
                mSpannableString.setSpan(mForegroundColorSpan1, 2, invitedName.length() + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if ("2".equals(item.getHandlerresult())) {    //拒绝
                result = "用户" + invitedName + "已拒绝邀请";
                mSpannableString = new SpannableString(result);
                mSpannableString.setSpan(mForegroundColorSpan1, 2, invitedName.length() + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if ("3".equals(item.getHandlerresult())) {    //撤销
                result = "管理员" + ihandleusername + "已撤销邀请";
                mSpannableString = new SpannableString(result);
                mSpannableString.setSpan(mForegroundColorSpan1, 3, 3 + ihandleusername.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if ("4".equals(item.getHandlerresult())) {    //分配部门
                result = "管理员" + ihandleusername + "已分配部门";
                mSpannableString = new SpannableString(result);
                mSpannableString.setSpan(mForegroundColorSpan1, 3, 3 + ihandleusername.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The spans reach the TextView only through this call. Each branch above replaces
        // mSpannableString, so only the last built string is shown.
        helper.setText(R.id.tv_text_record, mSpannableString);
    }
}
