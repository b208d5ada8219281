/*
 * Opens a live room from the LiveListInfo passed in the launch intent and shares it through
 * LiveWatchViewModel. It then connects the message socket for the room's livecode, puts
 * LiveViewFragment into the flmain container and shows LayerFragment over it. onCreate must read
 * the bean first, because the socket and the view model both use it. onDestroy leaves the room by
 * id and closes the socket client before the base teardown.
 */
package com.telritro.wsdj.ui.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.socket.MsgClient
import com.telritro.wsdj.ui.live.bean.LiveListInfo
import com.telritro.wsdj.ui.live.fragment.LayerFragment
import com.telritro.wsdj.ui.live.fragment.LiveViewFragment
import com.telritro.wsdj.ui.live.viewmodel.LiveWatchViewModel
import com.telritro.wsdj.utils.account.AccountUtil

class LiveWatchNewActivity : BaseNoTitleActivity2() {
    private lateinit var viewModel: LiveWatchViewModel
    private lateinit var liveBean: LiveListInfo
    override fun getLayoutId(): Int {
        return R.layout.activity_live_watch
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveWatchViewModel::class.java)
        val view = findViewById<View>(R.id.flmain) as FrameLayout
        // launch is the entry point: it puts the LiveListInfo under this key, and both onCreate
        // and onDestroy rely on it.
        val liveData = intent.getSerializableExtra("liveBean")
        if (liveData != null) {
            liveBean = liveData as LiveListInfo
            viewModel.liveBean.value = liveBean
        }
        initMsgClient(liveBean.livecode)
        supportFragmentManager.beginTransaction().add(R.id.flmain,LiveViewFragment()).commit()
        viewModel.viewById.value = view
        val layerFragment = LayerFragment()
        layerFragment.show(supportFragmentManager,"LayerFragment")
    }


    override fun onDestroy() {
        // Leaving the room is skipped when the bean has no id, but the socket is closed either
        // way.
        liveBean.id?.let {
            viewModel.exitRoom(it)
        }
        if (MsgClient.getClient() != null) {
            MsgClient.getClient().closeConnect()
        }

        super.onDestroy()
    }
    /**
     * An open client is reused as it is. A new one is built and connected only when none exists or
     * the current one reports isClosed. The user name is the userInfoId plus _app, so an id of 42
     * becomes 42_app.
     */
    private fun initMsgClient(code: String) {
        val account = AccountUtil.getInstance().userInfo.nickname
        val username =AccountUtil.getInstance().userInfo.userInfoId+ "_app"
        val token: String = MmkvUtil.getInstance().token
        if (MsgClient.getClient() != null) {
            if (MsgClient.getClient().isClosed) {
                //已经关闭的话，要重新构建
                MsgClient.getInstance(applicationContext,account,username,token,code).toConnect()
            }
        } else {
            MsgClient.getInstance(applicationContext,account,username,token,code).toConnect()
        }
    }
    /**
     * The two overloads have the same body, so Java and Kotlin callers holding either an Activity
     * or a plain Context can start this screen.
     */
    companion object {
        @JvmStatic
        fun launch(activity: Activity, liveBean: LiveListInfo) {
            val intent = Intent(activity, LiveWatchNewActivity::class.java)
            intent.putExtra("liveBean", liveBean)
            activity.startActivity(intent)
        }
        @JvmStatic
        fun launch(activity: Context, liveBean: LiveListInfo) {
            val intent = Intent(activity, LiveWatchNewActivity::class.java)
            intent.putExtra("liveBean", liveBean)
            activity.startActivity(intent)
        }
    }

}
