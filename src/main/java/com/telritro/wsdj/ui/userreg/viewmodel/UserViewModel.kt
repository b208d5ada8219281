/*
 * Sends verification-code, registration and login requests through EasyHttp and passes the parsed
 * responses to observers through three LiveData fields. Each request method first checks for a
 * network connection, then posts to an endpoint built from an ApiName base path. On success it
 * parses the raw String body with Gson into a BaseBean. Results are published with postValue, so
 * callbacks on background threads can update them, while most failure codes become toasts instead.
 * Login also writes flags to MMKV storage.
 */
package com.telritro.wsdj.ui.userreg.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.ConstantUtils
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.base.App
import com.telritro.wsdj.base.util.ConstantUtil
import com.telritro.wsdj.model.bean.UserLoginBean
import com.telritro.wsdj.model.register.RegisterBean
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants

class UserViewModel: ViewModel() {

    /**
     * Both sendCode overloads publish here: the one-argument overload posts every parsed response,
     * and the two-argument overload posts only those with code 200.
     */
    val sendCode: MutableLiveData<BaseBean<Boolean>> = MutableLiveData()
    val userRegister: MutableLiveData<BaseBean<Any>> = MutableLiveData()
    val userLogin: MutableLiveData<BaseBean<Any>> = MutableLiveData()

    /**
     * A single Gson instance, shared by all callbacks, serializes request bodies and parses
     * responses.
     */
    private val gson = Gson()

    private val edit = MutableLiveData<Boolean>()
    private val delete = MutableLiveData<Boolean>()

    /**
     * The endpoint depends on the running app's package name: the two listed package names use the
     * Apppc sms path, and any other uses the Userresource registration-code path. Only phone is
     * sent.
     */
    fun sendCode(phone:String){
        // With no network the method returns without a request, toast or LiveData update, so
        // observers receive nothing.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.post(
            if (ConstantUtils.getAPPContext().packageName == "com.zx.zxt"
                || ConstantUtils.getAPPContext().packageName == "com.zx.zxtt" ) {
                ApiName.Project_Api.Project_Apppc + "api/sendsms"
            } else {
                ApiName.Project_Api.Project_Userresource + "api/sendPhoneRegCode"
            })
            .params("phone", phone)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    val type = object : TypeToken<BaseBean<Boolean>>() {}.type
                    // The TypeToken keeps the generic Boolean argument at runtime so that Gson can
                    // build BaseBean<Boolean> from the string.
                    val bean: BaseBean<Boolean> = gson.fromJson(t, type)
                    sendCode.postValue(bean)
                }

                // Because e is nullable, e?.message.toString() produces the text "null" when e or
                // its message is null.
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                    LogUtils.d("userRegister sendCode onError " + e?.message.toString())
                }
            })
    }

    /**
     * Always posts to the Apppc sendsms path, with a Client-ID header and the type and NoAddToken
     * parameters, whatever the package name.
     */
    fun sendCode(phone: String, type: String) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "api/sendsms")
            .headers("Client-ID", Constants.CLIENT_ID)
            .params("phone", phone)
            .params("type", type)
            .params("NoAddToken", "NoAddToken")
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    // Inside onSuccess this local type shadows the method parameter; the params
                    // call above already used the outer value.
                    val type = object : TypeToken<BaseBean<Boolean>>() {}.type
                    val bean: BaseBean<Boolean> = gson.fromJson(t, type)
                    // Only code 200 reaches observers. For example, a response with code 500 shows
                    // its msg as a long toast and leaves sendCode unchanged.
                    if (bean.code == 200) {
                        sendCode.postValue(bean)
                    } else {
                        ToastUtils.showLong((bean.msg))
                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }
            })
    }

    fun userRegister(registerBean: RegisterBean){
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // The request body is the whole RegisterBean serialized to JSON, not form parameters.
        EasyHttp.post(ApiName.Project_Api.Project_Userresource + "/api/registerUser")
            .upJson(gson.toJson(registerBean))
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    val type = object : TypeToken<BaseBean<Any>>() {}.type
                    val bean: BaseBean<Any> = gson.fromJson(t, type)
                    if (bean.code == 200) {
                        userRegister.postValue(bean)
                        LogUtils.d("userRegister onSuccess " + GsonUtils.toJson(bean))
                    } else {
                        ToastUtils.showLong((bean.msg))
                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                    LogUtils.d("userRegister onError " + e?.message.toString())
                }
            })
    }

    fun userLogin(bean: UserLoginBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return
        }
        // For any package other than the two listed, the fixed websocketcode is written into the
        // caller's own bean before it is serialized.
        if (ConstantUtils.getAPPContext().packageName != "com.zx.zxt"
            && ConstantUtils.getAPPContext().packageName != "com.zx.zxtt") {
            bean.websocketcode = "dmxd_20211209"
        }
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "api/login")
            .headers("Client-ID", Constants.CLIENT_ID)
            .upJson(gson.toJson(bean))
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    val type = object : TypeToken<BaseBean<Any>>() {}.type
                    val bean: BaseBean<Any> = gson.fromJson(t, type)
                    // The MMKV flags are stored before postValue, so observers reacting to
                    // userLogin can already read isLoginSuccess as true.
                    if (bean.code == 200) {
                        MmkvUtil.getInstance().putBoolean("isToken", false)

                        MmkvUtil.getInstance().putBoolean("isLoginSuccess", true);

                        userLogin.postValue(bean)
                    } else {
                        ToastUtils.showShort(bean.msg)
                    }
                }

                // A request error clears ConstantUtil.isLogin and sets both MMKV flags to false. A
                // non-200 response handled in onSuccess changes neither.
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                    ConstantUtil.isLogin = false
                    MmkvUtil.getInstance().putBoolean("isToken", false)
                    // The message from ExceptionUtil.handleException goes only to the log; the
                    // toast above shows the raw exception message.
                    LogUtils.d("LoginPresenter onError " + ExceptionUtil.handleException(e).message.toString())
                    MmkvUtil.getInstance().putBoolean("isLoginSuccess", false)
                }
            })
    }
}
