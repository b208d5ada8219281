/*
 * Shows a bottom sheet of actions for one file or folder: rename, unzip, download, details, move,
 * delete and permission management. The constructor stores the entry, the callback and an
 * RxPermissions bound to the fragment. onCreate then fills the views, hides rows by entry type,
 * source and levelcode, and wires the click handlers. Last, it fetches the file's permission user
 * list, and that response runs fileAuth to set isManager, userType and the menu rows that the
 * handlers read later. Unzip calls the server itself, and every other action goes through the
 * FileOperation callback.
 */
package com.ralverex.filedisk.ui.popwindow

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralverex.base.http.NetworkUtil
import com.ralverex.base.utils.AccountUtil
import com.ralverex.base.utils.CheckQuickClickUtils
import com.ralverex.base.utils.MaterialDialogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.ralverex.base.utils.Utils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.api.FileApiManager
import com.ralverex.filedisk.beans.BaseInfo
import com.ralverex.filedisk.beans.FileAuthUser
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.ui.fragment.FileDiskMainFragment
import com.ralverex.filedisk.ui.fragment.MessageFileFragment
import com.ralverex.filedisk.utils.isAllPart
import com.ralverex.filedisk.utils.isZip
import com.ralverex.filedisk.utils.isZxtPart
import com.ralverex.filedisk.utils.FileTypeUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

import java.net.URLDecoder

import retrofit2.Response

class FileBottomPopup : BottomPopupView {
    lateinit var ln_file_unzip: LinearLayout
    lateinit var ln_file_menu: LinearLayout
    lateinit var ln_file_auth: LinearLayout
    lateinit var tv_download: TextView
    lateinit var tv_name: TextView
    /**
     * Assigned only inside the permission-list response, before fileAuth reads it; if the request
     * is skipped or fails it stays uninitialized.
     */
    private lateinit var fileUsers: List<FileAuthUser>
    /**
     * Read once when the popup is built; compared with create_user_id for delete and with each
     * FileAuthUser.user_id in fileAuth.
     */
    val userId: String = AccountUtil.getInstance().userInfo.userInfoId
    private val fileServerManager = FileApiManager(0)
    /**
     * Holds both network subscriptions; onDismiss clears it, which disposes them so late responses
     * no longer touch the views.
     */
    private val disposables = CompositeDisposable()
    private lateinit var fileOperation: FileOperation
    private lateinit var file: FileList
    private lateinit var rxPermissions: RxPermissions
    /**
     * Stays empty until fileAuth finds the current user in fileUsers; the delete handler treats
     * "0" as permission to delete others' files.
     */
    private var userType: String = ""
    /**
     * Empty with the four-argument constructor, so neither source check in onCreate matches and
     * the move and download rows keep their default visibility.
     */
    private var source = ""
    /**
     * Gates rename and auth; set in onCreate for all-part levelcodes and again by fileAuth,
     * whichever runs last wins.
     */
    private var isManager = false

    /**
     * Callback the host implements; the popup only checks permissions and forwards the entry,
     * except refresh, which is called after a successful unzip.
     */
    interface FileOperation {
        fun rename(file: FileList)
        fun delete(file: FileList)
        fun move(file: FileList)
        fun detail(file: FileList)
        fun download(file: FileList)
        fun refresh()
        fun auth(file: FileList)
    }

    constructor(
        context: Context,
        fragment: Fragment,
        file: FileList,
        fileOperation: FileOperation
    ) : super(context) {
        this.file = file
        this.fileOperation = fileOperation
        this.rxPermissions = RxPermissions(fragment)
    }

    /**
     * Same as the first constructor but records the simple class name of the host fragment, which
     * onCreate compares against known fragment names to hide rows.
     */
    constructor(
        context: Context,
        fragment: Fragment,
        file: FileList,
        source: String,
        fileOperation: FileOperation
    ) : super(context) {
        this.file = file
        this.fileOperation = fileOperation
        this.source = source
        this.rxPermissions = RxPermissions(fragment)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.file_disk_bottom_popup
    }

    /**
     * Order matters: views are bound before any visibility change, the source checks run after the
     * type branch so they override it, and the network fetch starts last so its result overrides
     * everything set here.
     */
    override fun onCreate() {
        super.onCreate()
        tv_name = findViewById(R.id.tv_file_name)
        tv_download = findViewById<TextView>(R.id.tv_download)
        val iv_file_icon = findViewById<ImageView>(R.id.iv_file_icon)
        val tv_delete_file = findViewById<TextView>(R.id.tv_delete_file)
        ln_file_unzip = findViewById(R.id.ln_file_unzip)
        ln_file_menu = findViewById(R.id.ln_file_menu)
        ln_file_auth = findViewById(R.id.ln_file_auth)
        // The stored name is URL-decoded as UTF-8, so "a%20b.txt" displays as "a b.txt" (a '+'
        // also becomes a space).
        tv_name.text = URLDecoder.decode(file.file_name, "UTF-8")
        // flag "0" marks a folder: it gets the folder icon and never shows the unzip row.
        if (file.flag == "0") {//文件夹
            tv_delete_file.text = "删除文件夹"
            iv_file_icon.setImageResource(R.drawable.file_ic_folder)
            findViewById<LinearLayout>(R.id.ln_file_download).visibility = View.VISIBLE
            ln_file_unzip.visibility = View.GONE

        } else {

            tv_delete_file.text = "删除文件"
            // For files, file_name, fid and file_id must be non-null; the !! operators throw
            // otherwise.
            FileTypeUtils.setFileIcon(
                iv_file_icon,
                file.file_name!!,
                file.fid!!,
                file.file_id!!,
                false
            )
            findViewById<LinearLayout>(R.id.ln_file_download).visibility = View.VISIBLE
            // If the entry is already present locally the download label switches to
            // "re-download", but the action is the same.
            if (FileTypeUtils.fileIsExist(file)) {
                tv_download.text = "重新下载"
            }
            zipView()
        }
        if (source.equals(FileDiskMainFragment::class.java.simpleName)) {
            findViewById<LinearLayout>(R.id.ln_file_move).visibility = View.GONE
        }
        if (source.equals(MessageFileFragment::class.java.simpleName)) {
            findViewById<LinearLayout>(R.id.ln_file_download).visibility = View.GONE
        }
        // For all-part levelcodes the stored "checkManage" flag decides manager rights at first;
        // fileAuth may change them again when the user list arrives.
        if (file.levelcode.isAllPart()) {
            if (MmkvUtil.getInstance().getBoolean("checkManage", false)) {
                isManager = true
                ln_file_menu.visibility = View.VISIBLE
                ln_file_auth.visibility = View.GONE
            } else {
                isManager = false
                ln_file_menu.visibility = View.GONE
            }
        }

        initListener()
        // Uses fid, the same id passed to unzip.
        getFileAuthUserInfo(file.fid)
    }

    /**
     * Only the name decides: files passing isZip() show the unzip row, everything else hides it.
     */
    private fun zipView() {
        if (file.file_name!!.isZip()) {
            ln_file_unzip.visibility = View.VISIBLE
        } else {
            ln_file_unzip.visibility = View.GONE
        }
    }

    /**
     * Most handlers reject isZxtPart entries with a toast first, then drop repeated taps with
     * isFastClick before calling the callback.
     */
    private fun initListener() {
        findViewById<LinearLayout>(R.id.ln_file_rename).setOnClickListener {
            if (file.levelcode.isZxtPart()) {
                ToastUtils.showShort("示例信聊天文件无法操作")
                return@setOnClickListener
            }
            // The name checked here is the decoded label text, not user input; the callback
            // receives the entry itself and does the renaming.
            if (isManager) {
                val newName = tv_name.text.toString()
                if (TextUtils.isEmpty(newName.trim())) {
                    ToastUtils.showShort("名称不能为空")
                } else {
                    if (CheckQuickClickUtils.isFastClick()) return@setOnClickListener
                    fileOperation.rename(file)
                }
            } else {
                ToastUtils.showShort("没有权限")
            }
        }
        // Goes straight to the server; on success fileUnzip refreshes the host and closes the
        // popup.
        findViewById<LinearLayout>(R.id.ln_file_unzip).setOnClickListener {
            fileUnzip(file.fid)
        }
        findViewById<LinearLayout>(R.id.ln_file_download).setOnClickListener {
            if (CheckQuickClickUtils.isFastClick()) {
                Logger.d("aria 点击太快")
                return@setOnClickListener
            }
            // Above API 21 the write-storage permission is requested first; the download and
            // dismiss happen only when it is granted.
            if (Build.VERSION.SDK_INT > 21) {
                rxPermissions.requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { permission ->
                    if (permission.granted) {
                        fileOperation.download(file)
                        dismiss()
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        com.ralverex.base.utils.ToastUtils.showShort("权限被拒绝，下载文件到手机需要您授予权限才能使用")
                    } else {
                        DeniedPermissionWithAskNeverAgain()
                    }
                }
            } else {
                fileOperation.download(file)
                dismiss()
            }

        }
        findViewById<LinearLayout>(R.id.ln_file_name).setOnClickListener {
            if (CheckQuickClickUtils.isFastClick()) return@setOnClickListener

            // Opening details closes the popup, while rename, move, delete and auth leave it open.
            fileOperation.detail(file)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ln_file_move).setOnClickListener {
            if (file.levelcode.isZxtPart()) {
                ToastUtils.showShort("示例信聊天文件无法操作")
                return@setOnClickListener
            }
            if (CheckQuickClickUtils.isFastClick()) return@setOnClickListener

            fileOperation.move(file)
        }
        findViewById<LinearLayout>(R.id.ln_file_delete).setOnClickListener {
            if (file.levelcode.isZxtPart()) {
                ToastUtils.showShort("示例信聊天文件无法操作")
                return@setOnClickListener
            }
            // Deletion is allowed for the creator or for a userType of "0"; before the user list
            // loads userType is empty, so only the creator can delete.
            if (file.create_user_id == userId) {
                if (CheckQuickClickUtils.isFastClick()) return@setOnClickListener
                fileOperation.delete(file)
            } else if (userType == "0") {
                if (CheckQuickClickUtils.isFastClick()) return@setOnClickListener
                fileOperation.delete(file)
            } else {
                ToastUtils.showShort("没有权限")
            }

        }
        findViewById<LinearLayout>(R.id.ln_file_auth).setOnClickListener {
            if (file.levelcode.isZxtPart()) {
                ToastUtils.showShort("示例信聊天文件无法操作")
                return@setOnClickListener
            }
            if (isManager) {
                if (CheckQuickClickUtils.isFastClick()) return@setOnClickListener
                fileOperation.auth(file)
            } else {
                ToastUtils.showShort("没有权限")
            }

        }
    }


    //设置按钮显示否
    private fun fileAuth() {
        val levelcode = MmkvUtil.getInstance().getString("levelcode", "")
        val levelcode_zxt = MmkvUtil.getInstance().getString("levelcode_zxt", "")
        val levelcode_project = MmkvUtil.getInstance().getString("levelcode_project", "")
        // Entries under the plain or project prefix never get the menu, whatever the user list
        // says.
        if (file.levelcode.substring(0, 10) == levelcode) {
            isManager = false
            ln_file_menu.visibility = View.GONE
        } else if (file.levelcode.substring(0, 10) == levelcode_zxt) {
            // For the zxt prefix the current user's user_type decides: "0" makes them manager and
            // shows both menu and auth rows, "1" or "2" hide the menu, and any other value leaves
            // the earlier state. For example, user_type "2" sets isManager false even if
            // checkManage set it true in onCreate.
            for (item in fileUsers) {
                if (item.user_id == userId) {
                    userType = item.user_type
                    when (item.user_type) {
                        "0" -> {
                            isManager = true
                            ln_file_menu.visibility = View.VISIBLE
                            ln_file_auth.visibility = View.VISIBLE
                        }

                        "1" -> {
                            isManager = false
                            ln_file_menu.visibility = View.GONE
                        }

                        "2" -> {
                            isManager = false
                            ln_file_menu.visibility = View.GONE
                        }
                    }
                }
            }
        } else if (file.levelcode.substring(0, 10) == levelcode_project) {
            isManager = false
            ln_file_menu.visibility = View.GONE
        } else {
            // Entries under no known prefix follow the same user_type rules as the zxt branch.
            for (item in fileUsers) {
                if (item.user_id == userId) {
                    userType = item.user_type
                    when (item.user_type) {
                        "0" -> {
                            isManager = true
                            ln_file_menu.visibility = View.VISIBLE
                            ln_file_auth.visibility = View.VISIBLE
                        }

                        "1" -> {
                            isManager = false
                            ln_file_menu.visibility = View.GONE
                        }

                        "2" -> {
                            isManager = false
                            ln_file_menu.visibility = View.GONE
                        }
                    }
                }
            }
        }


    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "文件编辑 onShow")

    }

    override fun onDismiss() {
        disposables.clear()

        Log.e("tag", "文件编辑 onDismiss")
    }

    override fun getMaxHeight(): Int {//设置高度
        // The sheet is capped at 80% of the window: a 2000 px window gives 1600 px.
        return (XPopupUtils.getWindowHeight(context) * .8f).toInt()
    }


    /**
     * Returns without a request when offline, leaving the visibility set in onCreate in place;
     * non-200 responses are ignored.
     */
    fun getFileAuthUserInfo(fileId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        disposables.add(fileServerManager.getFileAuthUserInfo(fileId)
            .subscribeWith(object : DisposableObserver<Response<List<FileAuthUser>>>() {
                override fun onNext(response: Response<List<FileAuthUser>>) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            fileUsers = response.body()!!
                            // Writes the user count into the shared FileList as a string, so the
                            // host sees it through the same object.
                            file.file_num_0 = fileUsers.size.toString()
                            // An empty or null list hides the action menu; only a non-empty list
                            // runs fileAuth.
                            if (fileUsers.size > 0) {
                                fileAuth()
                            } else {
                                ln_file_menu.visibility = View.GONE
                            }

                        } else {
                            ln_file_menu.visibility = View.GONE
                        }
                    }

                }

                override fun onComplete() {
                }

                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    // Transport errors only show their message; visibility is left as onCreate set
                    // it.
                    ToastUtils.showShort(responseThrowable.message)
                }
            }))
    }

    fun fileUnzip(fileId: String) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }
        disposables.add(fileServerManager.fileUnzip(fileId)
            .subscribeWith(object : DisposableObserver<Response<BaseInfo>>() {
                override fun onNext(response: Response<BaseInfo>) {
                    // Success needs a 200 status, a body and its success flag; a non-200 status
                    // shows nothing at all.
                    if (response.code() == 200) {

                        if (response.body() != null) {
                            val data = response.body()
                            if (data != null && data.success) {
                                ToastUtils.showShort("文件解压成功")
                                fileOperation.refresh()
                                dismiss()
                            } else {
                                ToastUtils.showShort("文件解压失败")
                            }

                        } else {
                            ToastUtils.showShort("文件解压失败")
                        }
                    }

                }

                override fun onComplete() {
                }

                override fun onError(responseThrowable: Throwable) {
                    Logger.d("onError " + responseThrowable.message)
                    ToastUtils.showShort(responseThrowable.message)
                }
            }))
    }

    /**
     * Shown when storage permission was denied permanently; the positive button opens this app's
     * system details page via a "package:" URI so the user can grant it there.
     */
    private fun DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(
            context,
            "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限"
        )
            .onPositive { dialog: MaterialDialog, which: DialogAction ->
                if (which == DialogAction.POSITIVE) {
                    val context = context
                    if (context != null) {
                        val intent = Intent()
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        if (Uri.parse("package:" + context.packageName) != null) {
                            intent.data = Uri.parse("package:" + context.packageName)
                        }
                        context.startActivity(intent)
                    }
                } else {
                    dialog.dismiss()
                }
            }.show()
    }
}
