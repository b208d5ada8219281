/*
 * Screen where the user enters the current password, a new one and its confirmation. Tapping
 * confirm validates the three fields locally. If they pass, it builds an UpdatepwVo with the
 * logged-in user's id and hands it to the presenter. The presenter calls updatePwd back with the
 * server's BaseBean: code 200 shows a success toast and goes back, and any other code toasts the
 * server message. Loading display is delegated to the base class's loadingDialogView.
 */
package com.telritro.wsdj.ui.tabs.my.pwd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.AppFragment3;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.UpdatepwVo;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.pwd.PwdUtil;

import java.util.List;

public class UpdatePwdFragment extends AppFragment3<UpdatePwdPresenter> implements UpdatePwdContract.IPosUpdatePwdView {

	@BindView(com.zx.dmxd.R.id.iv_back)
	ImageView ivBack;
	@BindView(com.zx.dmxd.R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.et_original_pwd)
	EditText etOriginalPwd;
	@BindView(R.id.et_new_pwd)
	EditText etNewPwd;
	@BindView(R.id.et_affirm_new_pwd)
	EditText etAffirmNewPwd;
	@BindView(R.id.bt_yes)
	Button btYes;
	Unbinder unbinder;

	/**
	 * Arguments are an empty Bundle, so the fragment needs no input to be created.
	 */
	public static UpdatePwdFragment newInstance() {
		Bundle args = new Bundle();

		UpdatePwdFragment fragment = new UpdatePwdFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initView() {
		ivBack.setVisibility(View.VISIBLE);
		tvTitle.setText(R.string.update_pwd);

	}

	@Override
	protected UpdatePwdPresenter getPresenter() {
		return new UpdatePwdPresenter(getActivity(), this);
	}
	/**
	 * One handler serves both the confirm button and the back container; ll_back comes from
	 * com.zx.dmxd.R, like the title views.
	 */
	@OnClick({R.id.bt_yes, com.zx.dmxd.R.id.ll_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.bt_yes:
				isPwd();
				break;
			case com.zx.dmxd.R.id.ll_back:
				mActivity.get().onBackPressed();
				break;
		}
	}

	@Override
	public void updatePwd(BaseBean baseBean) {
		// This is the application-level code inside the body; the presenter has already checked
		// that the HTTP status was 200 before calling here.
		if (baseBean.getCode() == 200) {
			updatePasswordSuccess();
		} else {
			ToastUtils.showShort(baseBean.getMsg());
		}
	}

	private void updatePasswordSuccess() {
		ToastUtils.showShort("修改密码成功");
		mActivity.get().onBackPressed();
	}

	@Override
	public void showLoading() {
		// Guarded because the dialog is owned by the base class and may not exist.
		if (loadingDialogView != null) {
			loadingDialogView.show();
		}
	}

	@Override
	public void closeLoading() {
		if (loadingDialogView != null) {
			loadingDialogView.dismiss();
		}
	}


	@Override
	public void showContent() {

	}


	/**
	 * Checks run in order and the first failure shows its toast and stops. The order is: empty
	 * original, empty new, empty confirmation, new equal to original, new differing from
	 * confirmation, character rule. For example, original "abc123" with new "abc123" reports the
	 * same-as-old message even if the confirmation is different.
	 */
	private void isPwd() {
		String originalPwd = etOriginalPwd.getText().toString();
		String newPwd = etNewPwd.getText().toString();
		String affirmPwd = etAffirmNewPwd.getText().toString();
		if (!StringUtil.isNotEmpty(originalPwd)) {
			ToastUtils.showShort(R.string.input_original_pwd);
		} else if (!StringUtil.isNotEmpty(newPwd)) {
			ToastUtils.showShort(R.string.input_new_pwd);
		} else if (!StringUtil.isNotEmpty(affirmPwd)) {
			ToastUtils.showShort(R.string.afaffirm_new_pwd);
		} else if (newPwd.equals(originalPwd)) {
			ToastUtils.showShort(R.string.modify_new_old_pwd);

		} else if (!newPwd.equals(affirmPwd)) {
			ToastUtils.showShort(R.string.pwd_same);
		} else if (!(validPwd(originalPwd) && validPwd(newPwd) && validPwd(affirmPwd))) {
			ToastUtils.showShort("密码仅支持数字、字母");
		} else {
			// affirmPwd is sent as the new password; by this point it equals newPwd because of the
			// mismatch check above.
			updatePassword(affirmPwd, originalPwd);
		}
	}

	private void updatePassword(String newPwd, String originalPwd) {
		// Argument order is new password, original password, then the user id read from the
		// AccountUtil singleton.
		UpdatepwVo vo = new UpdatepwVo(newPwd, originalPwd, AccountUtil.getInstance().getUserInfo().getUserInfoId());
		mPresenter.updatePwd(vo);
	}

	/**
	 * Accepts the string if any one of the three PwdUtil checks accepts it; the toast shown on
	 * failure says only digits and letters are allowed.
	 */
	public boolean validPwd(String str) {
		return (PwdUtil.isNumeric(str) || PwdUtil.isChar(str) || PwdUtil.ispsd(str));
	}

	@Override
	public int getFragmentLayoutId() {
		return R.layout.update_pwd_fragment;
	}

	@Override
	public void getThirdAccount(BaseBean<List<ThirdAccountBean>> bean) {

	}

	@Override
	public void getModifyPwdPhoneCode(BaseBean baseBean) {

	}

	@Override
	public void getModifyPwdByPhoneResult(BaseBean baseBean) {

	}
}
