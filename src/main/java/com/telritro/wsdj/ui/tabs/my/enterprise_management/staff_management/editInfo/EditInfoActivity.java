/*
 * Lets the user edit one field of a staff member's record, picked by the "title" extra from the
 * eight keys below, and saves the whole record through StaffSettingVM. initData reads the record
 * from the "entUserInfoBean" JSON extra and sets up the single edit box: label, current value,
 * keyboard type and length cap. On confirm, the phone, landline and email fields are checked
 * first, the text is written into the matching setter, and the full bean is sent with the stored
 * token. When isUpdateEntUserInfoSuccess reports true, the screen closes with result code 1.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.editInfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityEditInfoBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.telritro.wsdj.utils.StringUtil;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.InputUtils;

import java.util.regex.Pattern;

public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding, StaffSettingVM> {
    /**
     * Holds the "title" extra that selects the field being edited. If the value matches none of
     * the keys, the box stays blank and confirm sends the bean unchanged.
     */
    private String from ;
    /**
     * These keys are the values callers pass as "title"; they are compared with equals, so case
     * and spelling must match exactly.
     */
    public static String Name = "NAME";//姓名
    public static String JobNum = "JOBNUM";//工号
    public static String Phone = "PHONE";//手机
    public static String TEL = "TEL";//座机
    public static String MailBox = "MAILBOX";//邮箱
    public static String Position = "POSITION";//职务
    public static String Duty = "DUTY";//职责
    public static String Remark = "REMARK";//描述

    /**
     * The confirm handler changes this object in place and then sends all of it, so every field
     * other than the edited one goes back exactly as received.
     */
    private EntUserInfoBean entUserInfoBean;

    /**
     * The token is read once, when the activity instance is created, and that value is used for
     * every save.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_info;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText("修改信息");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 1 is also what a successful save returns, so the code alone does not
                // tell the caller whether anything changed.
                setResult(1);
                finish();
            }
        });
        // Both extras must be present. getExtras() is null when the intent has no extras, and the
        // branches below use entUserInfoBean without a null check.
        from = getIntent().getExtras().getString("title");
        entUserInfoBean = GsonUtils.fromJson(getIntent().getExtras().getString("entUserInfoBean"), EntUserInfoBean.class);

        LogUtils.d("接受到的数据 from = "+from+" entUserInfoBean = "+ GsonUtil.toJson(entUserInfoBean));

        if (Name.equals(from)) {
            binding.tvTitle.setText("姓名：");
            binding.edContent.setText(entUserInfoBean.getNickname());
            // Setting the filters replaces any filters from the layout. They are installed after
            // setText, so a current value longer than the cap is shown whole; only new input is
            // limited.
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (JobNum.equals(from)) {
            binding.tvTitle.setText("工号：");
            binding.edContent.setText(entUserInfoBean.getCaid());
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (Phone.equals(from)) {
            binding.tvTitle.setText("手机：");
            binding.edContent.setText(entUserInfoBean.getPhone());
            binding.edContent.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if (TEL.equals(from)) {
            binding.tvTitle.setText("座机：");
            binding.edContent.setText(entUserInfoBean.getTel());
            binding.edContent.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        } else if (MailBox.equals(from)) {
            binding.tvTitle.setText("邮箱：");
            binding.edContent.setText(entUserInfoBean.getEmail());
            binding.edContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        } else if (Position.equals(from)) {
            binding.tvTitle.setText("职务：");
            binding.edContent.setText(entUserInfoBean.getPositions());
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (Duty.equals(from)) {
            binding.tvTitle.setText("职责：");
            binding.edContent.setText(entUserInfoBean.getDuties());
            // Duty and Remark get a taller box and a 300-character cap because they hold free
            // text.
            binding.edContent.setMinHeight(getResources().getDimensionPixelSize(R.dimen.dp_100));
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        } else if (Remark.equals(from)) {
            binding.tvTitle.setText("描述：");
            binding.edContent.setText(entUserInfoBean.getRemark());
            binding.edContent.setMinHeight(getResources().getDimensionPixelSize(R.dimen.dp_100));
            binding.edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        }

        // Only name, position and duty run their input through InputUtils.stringFilter.
        if (Name.equals(from) || Position.equals(from) || Duty.equals(from)) {
            binding.edContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String charSequence = binding.edContent.getText().toString();
                    //过滤输入的字符
                    String resultStr = InputUtils.stringFilter(charSequence.toString());
                    // The equality check ends the loop: setText fires afterTextChanged again, and
                    // on that second pass the text already equals its filtered form.
                    if (!charSequence.equals(resultStr)) {
                        binding.edContent.setText(resultStr);
                        //光标移动到末尾
                        binding.edContent.setSelection(resultStr.length());
                    }
                }
            });
        }

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each branch writes only its own field. For an unmatched key, nothing is written
                // and the unchanged bean is still sent.
                if (Name.equals(from)) {
                    entUserInfoBean.setNickname(binding.edContent.getText().toString());
                }else if(JobNum.equals(from)){
                    entUserInfoBean.setCaid(binding.edContent.getText().toString());
                }else if (Phone.equals(from)){
                    // If validation fails, the handler returns before the bean is changed or any
                    // request is made; the validator has already shown the toast.
                    if (!isPhone()){
                        return;
                    }
                    entUserInfoBean.setPhone(binding.edContent.getText().toString());
                }else if(TEL.equals(from)){
                    if (!isTel()){
                        return;
                    }
                    entUserInfoBean.setTel(binding.edContent.getText().toString());
                }else if (MailBox.equals(from)){
                    if (!isEmail()){
                        return;
                    }
                    entUserInfoBean.setEmail(binding.edContent.getText().toString());
                }else if (Position.equals(from)){
                    entUserInfoBean.setPositions(binding.edContent.getText().toString());
                }else if(Duty.equals(from)){
                    entUserInfoBean.setDuties(binding.edContent.getText().toString());
                }else if(Remark.equals(from)){
                    entUserInfoBean.setRemark(binding.edContent.getText().toString());
                }

                LogUtils.d("修改用户信息 entUserInfoBean = "+GsonUtil.toJson(entUserInfoBean));

                // The outcome comes back through isUpdateEntUserInfoSuccess. A false value is
                // ignored, so the screen stays open and the button can be pressed again.
                viewModel.requestUpdateUserInfo(entUserInfoBean, access_token);
            }
        });
    }

    /**
     * Checks the new phone in order: empty text passes, which lets the phone be cleared; a format
     * rejected by StringUtil.isPhone fails with a toast; a value equal to the current phone fails
     * with a toast; anything else passes.
     */
    private boolean isPhone() {
        String newPhone = binding.edContent.getText().toString();
        String phone = entUserInfoBean.getPhone();
        if (TextUtils.isEmpty(newPhone)) {
            return true;
        }
        if (!StringUtil.isPhone(newPhone)) {
            ToastUtils.showShort(R.string.in_zq_phone);
            return false;
        }
        if (newPhone.equals(phone)) {
            ToastUtils.showShort("不能设置相同的手机号");
            return false;
        }
        return true;
    }

    /**
     * 验证 座机
     */
    private boolean isTel(){
        // Uses the same order as isPhone: empty passes, then the format check, then the
        // same-as-current check.
        String newTel = binding.edContent.getText().toString();
        String tel = entUserInfoBean.getTel();
        if (TextUtils.isEmpty(newTel)) {
            return true;
        }
        if (!IsTelephone(newTel)) {
            ToastUtils.showShort("请输入正确座机号码");
            return false;
        }
        if (newTel.equals(tel)) {
            ToastUtils.showShort("不能设置相同座机号码");
            return false;
        }
        return true;
    }

    //校验座机号码格式
    private static boolean IsTelephone(String number) {
        // Traced examples: "010-12345678" matches through the 10 branch, the optional dash and 8
        // digits. "0755-1234567" matches through three digits, a dash and 7 digits. "021-1234567"
        // matches because the 2x branch consumes the dash itself.
        LogUtils.d("设置座机 判断是否座机 :" + Pattern.matches("^0(10|2[0-5789]-|\\d{3})-?\\d{7,8}$", number));
        return Pattern.matches("^0(10|2[0-5789]-|\\d{3})-?\\d{7,8}$", number);
    }


    private boolean isEmail() {
        String email = binding.edContent.getText().toString();
        String oldEmail = entUserInfoBean.getEmail();
        // Empty text passes so the email can be cleared; after that come the format check and the
        // same-as-current check, each with its own string resource toast.
        if (!StringUtil.isNotEmpty(email)) {
            return true;
        }
        if (!StringUtil.isEmail(email)) {
            ToastUtils.showShort(R.string.email_error);
            return false;
        }
        if (email.equals(oldEmail)) {
            ToastUtils.showShort(R.string.email_same);
            return false;
        }
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.isUpdateEntUserInfoSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true triggers the toast and closes the screen with result code 1.
                if (aBoolean) {
                    ToastUtils.showShort("修改用户信息成功");
                    setResult(1);
                    finish();
                }
            }
        });
    }
}
