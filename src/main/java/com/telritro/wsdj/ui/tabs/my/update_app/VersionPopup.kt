/*
 * Bottom sheet that shows one UpdateVersion's name, change notes and time, filled in onCreate from
 * the instance passed in. Both buttons only dismiss it, and its maximum height is the full window
 * height.
 */
package com.telritro.wsdj.ui.tabs.my.update_app

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.telritro.wsdj.R
import com.telritro.wsdj.model.update.UpdateVersion
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class VersionPopup(
    context: Context,
    private val messageData: UpdateVersion,
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Uses an upper-case "V" prefix, while the list rows use a lower-case "v".
        findViewById<TextView>(R.id.tv_name_version).setText("V"+messageData.versionname)
        findViewById<TextView>(R.id.tv_content_version).setText(messageData.vcontent)
        findViewById<TextView>(R.id.tv_time_version).setText(messageData.itime)
        initListener()
    }

    /**
     * Neither button does anything beyond closing the popup; confirm and cancel behave the same.
     */
    private fun initListener() {
        //取消
        findViewById<Button>(R.id.btn_cancel_forward).setOnClickListener { v: View? -> dismiss() }
        //确认
        findViewById<Button>(R.id.btn_send_forward).setOnClickListener { v: View? -> dismiss() }
    }
    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.update_version_popup
    }

    /**
     * The factor of 1.0 keeps the whole window height, so a 1920 px window yields a 1920 px cap.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * 1.0f).toInt()
    }

    override fun onDismiss() {

    }


    interface FileOperation {
        fun forward(message: String)
    }
}
