/*
 * Lets the signed-in user edit their remark text: it loads the current record, fills the text box
 * from it, and saves the edited record back. Constants.isPersionalVersion picks the route. The
 * enterprise build fetches an EntUserInfoBean for the selected enterprise and saves it through
 * requestUpdateUserInfo, and the personal build fetches UserData and saves it through
 * updateUserInfo. Saving works only after the matching load has stored its object in
 * entUserInfoBean or userData, and a successful save sets result code 1 and finishes the activity.
 */
package com.telritro.wsdj.ui.tabs.my.update.remark;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ActivityUpadateRemarkBinding;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class UpadateRemarkActivity extends BaseNoTitleActivity {

  private ActivityUpadateRemarkBinding binding;

  /**
   * Both values are read once, when the activity object is constructed before init runs, and are
   * reused for every request afterwards.
   */
  private String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
  private String access_token = MmkvUtil.getInstance().getToken();

  private EntUserInfoBean entUserInfoBean;

  private UserData userData;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_upadate_remark;
  }

  @Override
  protected void init() {
    // The binding is created here, so every callback below that touches binding depends on init
    // having run first.
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    binding.toolbar.tvTitle.setText("修改");
    binding.toolbar.llBack.setVisibility(View.VISIBLE);
    binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    // Exactly one of the two loads runs, and it decides which of entUserInfoBean or userData the
    // save button can use later.
    if (!Constants.isPersionalVersion) {
      requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
    } else {
      getUserInfoBase(userId);
    }

    binding.edRemark.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger.d("字数：" + s.length());
        // The watcher only warns once the length reaches 300, and again on each further change; it
        // does not alter or cut the text.
        if (s.length() >= 300) {
          ToastUtils.showShort("字数不能超过300字哦~");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    binding.tvSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The fetched object is edited in place and sent whole, so every other field goes back to
        // the server as loaded, with only the remark replaced.
        String remark = binding.edRemark.getText().toString();
        if (!Constants.isPersionalVersion) {
          // A null object means the load has not finished or did not succeed, for example a
          // network error or a non-200 body code.
          if (entUserInfoBean == null) {
            ToastUtils.showShort("用户信息未加载");
            return;
          }
          entUserInfoBean.setRemark(remark);
          requestUpdateUserInfo(entUserInfoBean, access_token);
        } else {
          if (userData == null) {
            ToastUtils.showShort("用户信息未加载");
            return;
          }
          userData.setRemark(remark);
          updateUserInfo(userData);
        }

      }
    });
  }

  /**
   * 修改个人描述
   */
  public void updateUserInfo(UserData userData) {
    if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
      return;
    }
    // A new manager is created for each call.
    ZxMsgServerManager zxMsgServerManager = new ZxMsgServerManager();

    zxMsgServerManager.updateUserInfo(userData)
        .subscribe(new Subscriber<Response<BaseBean>>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            ExceptionUtil.ResponseThrowable responseThrowable =
                ExceptionUtil.handleException(e);
            Logger.d("onError " + responseThrowable.message);
            ToastUtils.showShort("修改个人描述失败" + responseThrowable.message);

          }

          @Override
          public void onNext(Response<BaseBean> baseBeanResponse) {
            Logger.d("uploadHeader onNext");
            // Success needs HTTP 200 and a body code of 200; a non-200 HTTP status or a null body
            // leaves the screen open without a message.
            if (baseBeanResponse.code() == 200) {
              if (baseBeanResponse.body() != null) {
                if (baseBeanResponse.body().getCode() == 200) {
                  ToastUtils.showShort("修改成功");
                  setResult(1);
                  finish();
                } else {
                  ToastUtils.showShort("修改个人描述失败");
                }

              }
            }
          }
        });
  }

  /**
   * 修改用户信息
   */
  public void requestUpdateUserInfo(EntUserInfoBean entUserInfoBean, String accessToken) {
    ZxUserresourceServerManager zxMsgServerManager = new ZxUserresourceServerManager();
    zxMsgServerManager.requestUpdateUserInfo(entUserInfoBean, accessToken)
        .subscribe(new Subscriber<Response<BaseBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            ExceptionUtil.ResponseThrowable responseThrowable =
                ExceptionUtil.handleException(e);
            com.telritro.coremodule.utils.LogUtils.d("requestUpdateUserInfo onError " + responseThrowable.message);
            ToastUtils.showShort("修改用户信息失败 " + responseThrowable.message);

          }

          @Override
          public void onNext(Response<BaseBean> baseBeanResponse) {
            com.telritro.coremodule.utils.LogUtils.d("requestUpdateUserInfo  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
            if (baseBeanResponse.code() == 200) {
              if (baseBeanResponse.body() != null) {
                // Success here is judged by the body's isSuccess rather than by comparing its
                // code, unlike the other responses in this class.
                if (baseBeanResponse.body().isSuccess()) {
                  ToastUtils.showShort("修改用户信息成功");
                  // The saved bean becomes the cached enterprise user info, and UpdateHeaderEvent
                  // is posted on the default EventBus so subscribers can refresh before this
                  // screen finishes.
                  AccountUtil.getInstance().setEntUserInfo(entUserInfoBean);
                  EventBus.getDefault().post(new UpdateHeaderEvent());
                  setResult(1);
                  finish();
                } else {
                  ToastUtils.showShort("修改用户信息失败 " + baseBeanResponse.body().getMsg());
                }

              }
            }
          }
        });
  }

  /**
   * 企业版  根据企业ID和用户ID获取企业员工详细信息
   */
  public void requestEnterUserInfoByEntIdAndUserId(String enterprise_id,
      String user_id,
      String access_token) {
    ZxUserresourceServerManager zxMsgServerManager = new ZxUserresourceServerManager();
    zxMsgServerManager.requestEnterUserInfoByEntIdAndUserId(enterprise_id, user_id, access_token)
        .subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // A failed load is only logged, so entUserInfoBean stays null and a later save shows
            // the not-loaded toast.
            ExceptionUtil.ResponseThrowable responseThrowable =
                ExceptionUtil.handleException(e);
            com.telritro.coremodule.utils.LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + responseThrowable.message);

          }

          @Override
          public void onNext(Response<BaseBean<EntUserInfoBean>> baseBeanResponse) {
            com.telritro.coremodule.utils.LogUtils.d(
                "requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
            if (baseBeanResponse.code() == 200) {
              if (baseBeanResponse.body() != null) {
                if (baseBeanResponse.body().getCode() == 200) {
                  // Storing the bean is what enables saving. setText also fires the remark
                  // watcher, so a loaded remark of 300 or more characters shows the length warning
                  // at once.
                  entUserInfoBean = baseBeanResponse.body().getData();
                  binding.edRemark.setText(entUserInfoBean.getRemark());
                } else {
                  ToastUtils.showShort(baseBeanResponse.body().getMsg());
                }
              }
            }
          }
        });
  }

  /**
   * 根据用户ID，获取用户基本信息
   */
  public void getUserInfoBase(String user_id) {
    if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
      return;
    }
    ZxUserresourceServerManager zxMsgServerManager = new ZxUserresourceServerManager();
    zxMsgServerManager.queryUserInfo(user_id)
        .subscribe(new Subscriber<Response<BaseBean<UserData>>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            ExceptionUtil.ResponseThrowable responseThrowable =
                ExceptionUtil.handleException(e);
            Logger.d("onError " + responseThrowable.message);

          }

          @Override
          public void onNext(Response<BaseBean<UserData>> baseBeanResponse) {
            if (baseBeanResponse.code() == 200) {
              if (baseBeanResponse.body() != null) {
                if (baseBeanResponse.body().getCode() == 200) {
                  // As with the enterprise load, storing userData enables the personal save path
                  // and the text box is filled from its remark.
                  userData = baseBeanResponse.body().getData();
                  binding.edRemark.setText(userData.getRemark());
                } else {
                  ToastUtils.showShort(baseBeanResponse.body().getMsg());
                }
              }
            }
          }
        });

  }

}
