/*
 * Shows this app's release history and checks the installed build against the newest release
 * reported by VersionViewModel, with every request keyed by appid. init wires the list adapter,
 * paging and three LiveData observers. versionList fills the adapter and a local copy in receives,
 * which the header row reads. newestVersion feeds checkVersion, which updates the status labels
 * and opens UpdateDialogMainFragment when a newer build exists. onSaveInstanceState then uses
 * reflection to call noteStateNotSaved on the fragment manager, caching the field and method it
 * finds.
 */
package com.telritro.wsdj.ui.tabs.my.update_app

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.CoreModuleConstants
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.wsdj.R
import com.telritro.wsdj.model.update.DmxdUpdateVersion
import com.telritro.wsdj.model.update.UpdateVersion
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.utils.account.AccountUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 版本更新
 */
class UpdateAppActivity : BaseNoTitleActivity2(){

    /**
     * Assigned in init; the item-click listener and the list observers all use it, so init must
     * run before they fire.
     */
    private lateinit var filesAdapter: VersionAdapter

    private val viewModel : VersionViewModel by viewModels()

    /**
     * Holds the most recently shown popup; each click overwrites it.
     */
    private lateinit var xPopup: BasePopupView
    private lateinit var userId: String
    private lateinit var userName: String

    /**
     * Copy of the last non-empty version list; the header click opens receives[0], so it stays
     * empty until a non-empty list arrives.
     */
    private  val receives: ArrayList<UpdateVersion> = ArrayList()
    /**
     * Defaults to Constants.CLIENT_ID and may be replaced in init; every view model call in this
     * class passes it.
     */
    private var appid = Constants.CLIENT_ID
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
    }

    override fun init() {
        BarUtils.setStatusBarVisibility(this, true)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons, for use over a light
        // background.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)


        findViewById<ImageButton>(R.id.iv_search).visibility = View.GONE

        // This check runs before checkDmxdVersion and getVersionList, so those first requests
        // already use the replaced appid.
        if(AppUtils.getAppPackageName() == "com.zx.zxt"){
            appid = ApiName.General_Api.getAppVersionInfo_ZXT_CLIENT_ID
        }

        userId = AccountUtil.getInstance().userInfo.userInfoId
        userName = AccountUtil.getInstance().userInfo.nickname

        filesAdapter = VersionAdapter(R.layout.item_version_update)
        val rvMine = findViewById<RecyclerView>(R.id.rv_forward)
        rvMine.adapter = filesAdapter
        rvMine.layoutManager = LinearLayoutManager(rvMine.context)

        // Only the other package names page the list. With auto load off, the next page is
        // requested through the load-more footer, which passes true, not the initial false.
        if (AppUtils.getAppPackageName() != "com.zx.zxt") {
            filesAdapter.loadMoreModule.isAutoLoadMore = false
            //设置是否可以自动加载更多,默认为true
            filesAdapter.loadMoreModule.isEnableLoadMore = true
            filesAdapter.loadMoreModule.setOnLoadMoreListener {
                //获取下一页数据
                viewModel.getVersionList(appid, true)
            }
        }else{
            filesAdapter.loadMoreModule.isEnableLoadMore = false
        }

        // The popup is built with isDestroyOnDismiss(true), so each tap creates a new VersionPopup
        // for the tapped row.
        filesAdapter.setOnItemClickListener { adapter, itemView, position ->
            val data = adapter.getItem(position) as UpdateVersion
            xPopup = XPopup.Builder(this)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(VersionPopup(this, data)).show()
        }

        // The result comes back through the newestVersion observer below, not as a return value.
        viewModel.checkDmxdVersion(appid)
        //监听版本列表
        viewModel.versionList.observeNotNull(this) {
            // setList replaces the adapter contents rather than appending, and an empty emission
            // leaves both the adapter and receives unchanged; loadMoreComplete still runs in
            // either case.
            if(it.isNotEmpty()){
                filesAdapter.setList(it)
                receives.clear()
                receives.addAll(it)
            }
            LogUtils.d("UpdateAppActivity-init it = ${GsonUtils.toJson(it)}")
            filesAdapter.loadMoreModule.loadMoreComplete()
        }
        //获取最新的版本并validation
        viewModel.newestVersion.observeNotNull(this){
            // checkVersion only reads index 0, so the single result is wrapped in a one-element
            // list.
            checkVersion(arrayListOf(it))
            LogUtils.d("UpdateAppActivity-init 检测到新版本 ")
        }

        //监听版本列表是否已全部加载
        viewModel.versionListNoMore.observe(this) {
                //数据全部加载完毕
            filesAdapter.loadMoreModule.loadMoreEnd()
            //禁用自动加载更多
            filesAdapter.loadMoreModule.isEnableLoadMore = false
        }

        // Initial load passes false, while the load-more listener passes true.
        viewModel.getVersionList(appid, false)

        if (CoreModuleConstants.isForbidScreenShot) {
            // FLAG_SECURE blocks screenshots and screen recording of this window.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Called from onCreate after super.onCreate, and relies on the views being present by then.
     */
    fun initListener() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener { v: View? -> onBackPressed() }

        //主动检测版本更新
        findViewById<Button>(R.id.btn_send).setOnClickListener {
            // Follows the same path as the startup check: the answer arrives through
            // newestVersion, which shows either the toast or the update dialog.
            viewModel.checkDmxdVersion(appid)
        }
        //弹出版本日志
        findViewById<RelativeLayout>(R.id.rl_create_chat).setOnClickListener {
            if (receives.isNotEmpty()){
                // Unlike the item click, this builder does not set isDestroyOnDismiss.
                xPopup = XPopup.Builder(this)
                    .enableDrag(true)
                    .asCustom(VersionPopup(this, receives[0])).show()
            }
        }
    }

    /**
     * Simple class names matched while climbing the superclass chain to find the class that
     * declares mFragments.
     */
    private val activityClassName =  arrayOf("Activity","FragmentActivity")
    /**
     * Cached together with noteStateNotSavedMethod, so after one successful lookup later calls
     * skip the reflection search.
     */
    private var fragmentMgr: Any? = null
    private var noteStateNotSavedMethod: Method? = null
    /**
     * Requires at least one element. The comparison uses version codes, so with an installed code
     * of 12, a newest code of 12 shows the grey "latest" label and a toast, and a newest code of
     * 13 shows the red label and the dialog.
     */
    private fun checkVersion(versions: List<DmxdUpdateVersion>) {
        val versionCode = AppUtils.getAppVersionCode(AppUtils.getAppPackageName())
        val newestVersion = versions[0]
        val versionName = AppUtils.getAppVersionName()
        findViewById<TextView>(R.id.tv_create_chat).text = "v$versionName"
        if (versionCode >= newestVersion.versioncode) {
            findViewById<TextView>(R.id.tv_version).setTextColor(resources.getColor(R.color.gray))
            findViewById<TextView>(R.id.tv_version).text = "（已是最新版本）"
            ToastUtils.showShort(R.string.newest)
        }else{
            findViewById<TextView>(R.id.tv_version).setTextColor(resources.getColor(R.color.accent_red))
            findViewById<TextView>(R.id.tv_version).text = "（发现新版本）"
            showUpdateView(newestVersion)
        }
    }

    private fun showUpdateView(value: DmxdUpdateVersion) {
        val bundle = Bundle()
        bundle.putSerializable("update_dialog_values", value)
        val mainDialogFragment = UpdateDialogMainFragment.getFragment()
        // When an existing fragment with a dialog is found, that dialog is shown again and the new
        // bundle is not used.
        if (mainDialogFragment != null && mainDialogFragment.dialog != null) {
            mainDialogFragment.dialog!!.show()
        } else {
            UpdateDialogMainFragment.newInstance(bundle).show(supportFragmentManager, "dialog")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super.onSaveInstanceState, so the saved-state flag set during saving is
        // cleared again; fragment transactions such as the update dialog are then not rejected as
        // happening after state was saved.
        invokeFragmentManagerNoteStateNotSaved()
    }

    private fun invokeFragmentManagerNoteStateNotSaved() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return
        }
        try {
            // Fast path that uses the cached manager and method.
            if (null != noteStateNotSavedMethod && null != fragmentMgr) {
                noteStateNotSavedMethod!!.invoke(fragmentMgr)
                return
            }
            // The loop steps up before testing, so the activity's own class is never matched, only
            // an ancestor named Activity or FragmentActivity.
            var cls: Class<*> = javaClass
            do {
                cls = cls.superclass
            } while (!(activityClassName[0] == cls.simpleName || activityClassName[1] == cls.simpleName))
            // prepareField throws when it is given no class; the catch below absorbs that, and
            // nothing is cached.
            val fragmentMgrField = prepareField(cls, "mFragments")
            if (null != fragmentMgrField) {
                // Reads the mFragments value stored on this activity instance.
                fragmentMgr = fragmentMgrField[this]
                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr, "noteStateNotSaved")
                if (null != noteStateNotSavedMethod) {
                    noteStateNotSavedMethod!!.invoke(fragmentMgr)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Looks only at fields declared directly on cls and makes the one found accessible before
     * returning it.
     */
    @Throws(NoSuchFieldException::class)
    private fun prepareField(cls: Class<*>?, fieldName: String): Field {
        if (null == cls) {
            throw NoSuchFieldException()
        } else {
            try {
                val field = cls.getDeclaredField(fieldName)
                field.isAccessible = true
                return field
            } finally {
                cls.superclass
            }
        }
    }

    /**
     * Walks from the object's runtime class up toward Any and returns the first declared method
     * with this name and these parameter types, or null. A null object throws at the `!!`.
     */
    private fun getDeclaredMethod(`object`: Any?, methodName: String, vararg parameterTypes: Class<*>): Method? {
        var method: Method? = null
        var c: Class<*>? = `object`!!.javaClass
        while (c != Any::class.java) {
            try {
                method = c!!.getDeclaredMethod(methodName, *parameterTypes)
                break
            } catch (e: Exception) {
            }
            c = c!!.superclass
        }
        return method
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_update
    }
}
