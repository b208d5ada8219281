/*
 * Offers a newly registered user the choice to bind a WeChat account or skip. The bind button
 * starts WeChat's SendAuth flow through the WeChat SDK. The authorization comes back as a WxBind
 * event on the main thread, and onWxBind passes its code, together with token, to the presenter.
 * The presenter then calls bindWx, which shows the outcome and leaves. The back arrow, the skip
 * button, onBackPress and bindWx all end in goMain, which posts NotifyGoMianAfterBindWeixinEvent.
 */
package com.telritro.wsdj.ui.userreg.bindWeixin

import android.widget.LinearLayout
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.base.fragment.BaseNoSupportFragment
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.base.util.ConstantUtil
import com.telritro.wsdj.event.wx.WxBind
import com.telritro.wsdj.model.update.DmxdUpdateVersion
import com.telritro.wsdj.model.update.UpdateVersion
import com.telritro.wsdj.ui.tabs.my.set.UnLoginPresenter
import com.telritro.wsdj.ui.tabs.my.set.UnLoginView
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean
import com.telritro.wsdj.ui.userreg.register.NotifyGoMianAfterBindWeixinEvent
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralverex.base.global.Constants
import android.view.View
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindWeixinFragment : BaseNoSupportFragment<UnLoginPresenter>(),
    UnLoginView.IPosUnLoginView {
    override fun getPresenter(): UnLoginPresenter {
        return UnLoginPresenter(context, this)
    }


    /**Token sent with the WeChat bind request*/
    lateinit var token:String

    /**
     * token must be assigned before a WxBind event arrives. Otherwise, reading the lateinit
     * property throws UninitializedPropertyAccessException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxBind(weiChar: WxBind) {
        mPresenter.bindWx(token, Constants.WxConstant.getAppId(), weiChar.code)

    }

    //去调微信登录
    private fun loginToWeiXin() {
        // WXSTATE is set before the request is sent and cleared again in bindWx.
        Constants.WXSTATE = true
        val api = WXAPIFactory.createWXAPI(App.getApp(), Constants.WxConstant.getAppId(), true)
        api.registerApp(Constants.WxConstant.getAppId())
        // Without WeChat installed, only a toast is shown; no request is sent and the user stays
        // on this screen.
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = Constants.WxConstant.getWx_scope()
            api.sendReq(req)
        } else {
            Toast.makeText(
                App.getApp(),
                getString(R.string.uninstalled_wx),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_bind_weixin
    }

    override fun closeLoading() {

    }

    override fun showLoading() {

    }

    override fun showContent() {
    }

    override fun initData() {
        // The back arrow and the skip button both leave without binding.
        tool_bar.findViewById<LinearLayout>(R.id.ll_back).setOnClickListener { goMain() }
        tv_bind_weixin.setOnClickListener { loginToWeiXin() }
        tv_next_time.setOnClickListener { goMain() }
    }

    fun goMain() {
        EventBus.getDefault().post(NotifyGoMianAfterBindWeixinEvent())
    }

    fun onBackPress(){
        goMain()
    }

    override fun wxIsBinding(apiResponse: BaseBean<Any>?) {

    }

    override fun bindWx(apiResponse: BaseBean<Any>?) {
        ConstantUtil.isLoginAfterRegister = false
        // apiResponse!! throws a NullPointerException if the presenter passes null.
        com.telritro.coremodule.utils.LogUtils.d("绑定微信 bindWx apiResponse = " + GsonUtils.toJson(apiResponse!!.data))
        Constants.WXSTATE = false
        apiResponse.apply {
            if (code == 200) {
                // Assumes a Boolean payload when code is 200; any other type throws
                // ClassCastException. A false value shows no toast.
                val weixState = data as Boolean

                Logger.d("bindWx-2-weixState = $weixState")

                if (weixState) {
                    ToastUtils.showShort("绑定成功")
                }
            } else if (code == 500) {
                ToastUtils.showShort("绑定失败")
            } else {
                ToastUtils.showShort("绑定失败,请联系管理员！")
            }
        }
        // Runs after every response, whatever the result, so the user always leaves this screen
        // once the bind call answers.
        goMain()
    }

    override fun unBindWx(apiResponse: BaseBean<Any>?) {

    }

    override fun getUpdateInfo(baseBean: BaseBean<MutableList<UpdateVersion>>?) {

    }

    override fun getDmxdUpdateInfo(baseBean: BaseBean<DmxdUpdateVersion>?) {
    }

    override fun getThirdAccount(baseBean: BaseBean<MutableList<ThirdAccountBean>>?) {

    }

    override fun updatePwd(apiResponse: BaseBean<*>?) {
    }

    override fun getUserInfo(baseBean: BaseBean<*>?) {

    }

    override fun exitLogin(apiResponse: BaseBean<*>?) {

    }

    override fun getUserInfoBase(baseBean: BaseBean<*>?) {

    }


}

// The views of fragment_bind_weixin, looked up by id.
private val BindWeixinFragment.tool_bar: View get() = requireView().findViewById(R.id.tool_bar)
/**
 * Each access calls requireView, which throws IllegalStateException while the fragment has no
 * view. These properties are only usable between view creation and destruction.
 */
private val BindWeixinFragment.tv_bind_weixin: TextView get() = requireView().findViewById(R.id.tv_bind_weixin)
private val BindWeixinFragment.tv_next_time: TextView get() = requireView().findViewById(R.id.tv_next_time)
