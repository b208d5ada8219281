package com.telritro.wsdj.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.chat.model.RedpacketIndexBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ralverex.base.base.base.BaseViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import java.lang.reflect.Type;

/**
 * 红包领取详情：GET im/hongbao/getHongbaoDetailList?messageid=
 * 结果放在 listenRedPacketBeanList，页面头部的文字由 GetRedPacketActivity 填进这些 ObservableField。
 */
public class GetRedPacketVM extends BaseViewModel {

    public SingleLiveEvent<RedpacketIndexBean> listenRedPacketBeanList = new SingleLiveEvent<>();

    /** 发红包的人 */
    public ObservableField<String> sendUserName = new ObservableField<>("");
    /** "发给xx群的红包" */
    public ObservableField<String> groupNameAll = new ObservableField<>("");
    public ObservableField<String> groupName = new ObservableField<>("");
    /** 红包总金额 */
    public ObservableField<String> totalAmount = new ObservableField<>("");
    /** 红包个数 */
    public ObservableField<String> redPacketNum = new ObservableField<>("");
    /** 已领取个数 */
    public ObservableField<String> redPacketReceived = new ObservableField<>("");
    /** "已领取xx，剩余xx" */
    public ObservableField<String> receivedAndUnreceivedAmount = new ObservableField<>("");
    /** 未领取金额 */
    public ObservableField<String> unreceivedAmount = new ObservableField<>("");

    private final Gson gson = new Gson();

    public GetRedPacketVM(@NonNull Application application) {
        super(application);
    }

    public void getRedPacketDetailsList(String messageId) {
        if (!NetWorkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用");
            return;
        }
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "im/hongbao/getHongbaoDetailList")
                .headers("Authorization", "Bearer " + MmkvUtil.getInstance().getToken())
                .headers("Client-ID", Constants.CLIENT_ID)
                .params("messageid", messageId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (result == null) {
                            return;
                        }
                        Type type = new TypeToken<BaseBean<RedpacketIndexBean>>() {
                        }.getType();
                        BaseBean<RedpacketIndexBean> bean = gson.fromJson(result, type);
                        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                            listenRedPacketBeanList.setValue(bean.getData());
                        } else if (bean != null) {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
}
