/*
 * Shows a fixed list of two downloadable tool apps and marks each as installed or not by looking
 * up its package name in a map of installed applications. onViewCreated must fill appMap before
 * initList builds the beans, because each bean reads its install flag once, when it is
 * constructed. Tapping a row or its download button launches an installed app. For a missing app
 * it opens a download popup, asking for storage write permission first above API 21. The popup
 * calls back through downloadSuccess, and a permanent permission denial leads to a dialog that
 * opens the system settings page.
 */
package com.telritro.wsdj.ui.tabs.my.tools

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.FragmentToolsListBinding
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralverex.base.utils.MaterialDialogUtils
import com.ralverex.base.utils.ToastUtils
import java.io.File

class ToolsListFragment : Fragment(), ToolsDownloadPopup.FileOperation {

    /**
     * Assigned in onCreateView, so any use before that throws an uninitialized-property error.
     */
    private lateinit var viewBinding: FragmentToolsListBinding
    /**
     * Backing list shared with the adapter; both click handlers index it by adapter position, so
     * its order must match what the adapter shows.
     */
    private val toolsList = ArrayList<ToolsBean>()

    /**
     * Maps package name to ApplicationInfo, filled once per onViewCreated and used only for
     * containsKey checks when beans are built.
     */
    private val appMap = hashMapOf<String, ApplicationInfo>()

    companion object {
        fun newInstance() =
            ToolsListFragment()
    }

    private lateinit var viewModel: ToolsListViewModel
    private lateinit var toolsAdapter: ToolsAdapter

    /**
     * Created in onViewCreated, before initList registers any listener that could call
     * requestStoragePermissions.
     */
    private var rxPermissions: RxPermissions? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentToolsListBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ToolsListViewModel::class.java)
        rxPermissions = RxPermissions(this)
        // Null when the fragment has no activity; the map then stays empty and every tool shows as
        // not installed.
        val applicationInfoList = activity?.packageManager?.getInstalledApplications(
            PackageManager.GET_META_DATA
        )
        LogUtils.d(JsonUtil.toJson(applicationInfoList))

        applicationInfoList?.let {
            for (item in it) {
                val packageName = item.packageName
                appMap[packageName] = item
            }
        }

        initListener()
        initList()
    }

    private fun initList() {
        // The fragment instance can outlive its view, so clearing prevents duplicate rows when
        // onViewCreated runs again.
        toolsList.clear()
        // The last argument is the install flag, fixed here; installing or removing an app while
        // this view lives does not change it until initList runs again.
        toolsList.add(
            ToolsBean(
                "MindMaster思维导图",
                "MindMaster.apk",
                32199202,
                "com.edrawsoft.mindmaster",
                "专业思维导图APP，化繁为简，体验思维和知识的有序化",
                R.mipmap.ic_mindmaster,
                "https://4f4eefa7b6956d1ab658cbb09cc69794.rdt.tfogc.com:49156/imtt.dd.qq.com/sjy.10001/16891/apk/37EEE5BA9C8A94C76BE4D5600F7BDED4.apk?mkey=623ad64e247b51c45621b7fc6f5d682b&arrive_key=393565460324&fsname=com.edrawsoft.mindmaster_5.0.4_108.apk&csr=3554&cip=203.0.113.10&proto=https",
                "2021-04-12 11:32:22",
                appMap.containsKey("com.edrawsoft.mindmaster")
            )
        )

        toolsList.add(
            ToolsBean(
                "WPS",
                "wps.apk",
                71003000,
                "cn.wps.moffice_eng",
                "WPS实现办公软件最常用的文字、表格、演示，PDF阅读等多种功能",
                R.mipmap.icon_wps,
                "https://hoplink.wps.cn/s/OBj6uY29T",
                "2021-08-04 11:32:22",
                appMap.containsKey("cn.wps.moffice_eng")
            )
        )

        toolsAdapter = ToolsAdapter(R.layout.item_tools, toolsList)
        viewBinding.rvToolsList.adapter = toolsAdapter
        viewBinding.rvToolsList.layoutManager = LinearLayoutManager(viewBinding.rvToolsList.context)
        // Without registering the button id, taps on it would not reach the child click listener
        // below.
        toolsAdapter.addChildClickViewIds(R.id.btn_download)
        toolsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val toolsBean = toolsList[position]
            if (!toolsBean.isInstall) {
                // Above LOLLIPOP (API 22 and up) the write permission is requested at runtime; for
                // example, API 23 goes to requestStoragePermissions, while API 21 opens the popup
                // directly.
                if (SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    requestStoragePermissions(toolsBean)
                } else
                    showDownload(toolsBean)
            } else {
                openApp(toolsBean)
            }
        }
        // A tap on the row itself takes the same path as the download button.
        toolsAdapter.setOnItemClickListener { adapter, view, position ->
            val toolsBean = toolsList[position]
            if (!toolsBean.isInstall) {
                if (SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    requestStoragePermissions(toolsBean)
                }

                else
                    showDownload(toolsBean)
            } else {
                openApp(toolsBean)
            }
        }
    }

    private fun openApp(bean: ToolsBean){
        val intent = context?.packageManager?.getLaunchIntentForPackage(bean.packname)
        // no launch intent when the app was removed or has no launcher activity
        if (intent != null) {
            context?.startActivity(intent)
        }
    }

    /**
     * The popup is destroyed on dismiss, so every tap builds a new one; passing this fragment as
     * the FileOperation routes the finished download to downloadSuccess.
     */
    private fun showDownload(toolsBean: ToolsBean) {
        XPopup.Builder(context)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                context?.let {
                    ToolsDownloadPopup(
                        it,
                        toolsBean.filename,
                        toolsBean.filesize,
                        toolsBean.url,
                        this
                    )
                }
            )
            .show()
    }

    private fun initListener() {
        // Sets the toolbar title and makes the back button finish the host activity, not just this
        // fragment.
        viewBinding.toolsBar.tvTitle.text = "相关工具"
        viewBinding.toolsBar.llBack.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Invoked by the popup after a download finishes; it passes the file's name, an empty string
     * and its length to showFileView, and does nothing when the fragment is detached.
     */
    override fun downloadSuccess(file: File) {
        context?.let {
            showFileView(
                it,
                file.name,
                "", file.length()
            )
        }
    }

    /**
     * 展示无存储权限的申请弹框
     */
    private fun requestStoragePermissions(toolsBean: ToolsBean) {
        // requestEachCombined yields one combined result: granted opens the popup, a denial that
        // still allows asking shows a toast, and a permanent denial opens the settings dialog.
        rxPermissions!!.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
            if (it.granted) {
                showDownload(toolsBean)
            } else if (it.shouldShowRequestPermissionRationale) {
                ToastUtils.showShort("权限被拒绝，下载应用到手机需要您授予权限才能使用")
            } else {
                deniedPermissionWithAskNeverAgain()
            }
        }
    }

    private fun deniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(
            context,
            "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限"
        )
            .onPositive { dialog, which ->
                if (which === DialogAction.POSITIVE) {
                    // A package: URI opens this app's own details page in system settings, where
                    // the user can grant the permission by hand.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.parse("package:${requireContext().packageName}")
                    intent.data = uri
                    startActivity(intent)
                } else {
                    dialog.dismiss()
                }
            }
            .show()
    }

}
