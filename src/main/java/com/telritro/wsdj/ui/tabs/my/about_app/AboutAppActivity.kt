/*
 * Shows the about-app screen. It sets the title and the back action, and links rows to the update
 * screen and to web pages for the privacy policy and the user agreement. It shows the installed
 * version name and compares the installed version code with the one stored in MMKV under
 * "latestAppVersionCode" to show or hide the new-version hint. Both web rows open through
 * jumpToSimpleWebviewActivity.
 */
package com.telritro.wsdj.ui.tabs.my.about_app

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.android_js.SimpleWebviewActivity
import com.telritro.wsdj.databinding.ActivityAboutAppBinding
import com.telritro.wsdj.ui.tabs.my.setting.SettingActivity
import com.telritro.wsdj.ui.tabs.my.update_app.UpdateAppActivity
import com.ralverex.base.global.ApiName

class AboutAppActivity : BaseNoTitleActivity2() {

    lateinit var binding: ActivityAboutAppBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_app)
        // Every view access below goes through binding, so it must be assigned before the
        // listeners and texts are set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_app)

        binding.toolBar.tvTitle.text = "关于App"
        binding.toolBar.llBack.setOnClickListener {
            finish()
        }
        binding.rlVersionUpdating.setOnClickListener {
            ActivityUtils.startActivity(UpdateAppActivity::class.java)
        }

        binding.rlPolicy.setOnClickListener {
            jumpToSimpleWebviewActivity(ApiName.General_Api.getPrivacyPolicyUrl())
        }
        binding.rlUserAgreement.setOnClickListener {
            jumpToSimpleWebviewActivity(ApiName.General_Api.AGREEMENT_URL)
        }
        val appVersionName = AppUtils.getAppVersionName()
        val appVersionCode = AppUtils.getAppVersionCode()
        binding.tvVersion.text = "v" + appVersionName
        // When nothing is stored the default is 1, so any installed version code of 1 or more
        // hides the hint. With installed 5 and stored 7, the hint is shown.
        val latestVersionCode = MmkvUtil.getInstance().getInt("latestAppVersionCode", 1)
        LogUtils.d("当前app版本appVersionCode = $appVersionCode 最新app版本latestVersionCode = $latestVersionCode")
        // Show the "new version" hint when a newer version code has been stored
        if(appVersionCode < latestVersionCode ) {
            binding.tvMytips.visibility = View.VISIBLE
            binding.tvMytipsText.visibility = View.VISIBLE
        }else{
            binding.tvMytips.visibility = View.GONE
            binding.tvMytipsText.visibility = View.GONE
        }
    }

    /**
     * The url is passed on as-is, null included. "titleName" always carries SettingActivity's
     * simple class name, whichever row opened the page.
     */
    fun jumpToSimpleWebviewActivity(url: String?) {
        val intent = Intent(this, SimpleWebviewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("titleName", SettingActivity::class.java.simpleName)
        startActivity(intent)
    }

    /**
     * Returns the same layout resource that onCreate binds.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_about_app
    }


}
