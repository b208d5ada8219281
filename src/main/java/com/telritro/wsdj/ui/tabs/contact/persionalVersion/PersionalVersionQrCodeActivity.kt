/*
 * Shows a QR code fetched from a server URL that carries the stored access token. The code is
 * either the signed-in user's, when from equals SHOW_MY_QR_CODE, or another user's, whose
 * nickname, avatar URL and userId come as intent extras. Glide loads the QR bitmap while a loading
 * dialog is shown and closes the dialog on success or failure. Saving first checks storage
 * permission, then renders the rl_my_qr_code view into a bitmap and writes it under DCIM/Camera.
 * Sharing only works once a save has set imgFile and that file still exists.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.coremodule.view.LoadingDialogView
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.ai.ocr.FileUtil
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.viewModel.PersionalVersionVM
import com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member.AddByQrCodeActivity
import com.telritro.wsdj.utils.ImageUtil
import com.telritro.wsdj.utils.account.AccountUtil
import com.telritro.wsdj.utils.glide.GlideUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralverex.base.global.ApiName
import com.ralverex.base.utils.MaterialDialogUtils
import com.ralverex.base.utils.ShareUtils
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File

class PersionalVersionQrCodeActivity() : BaseNoTitleActivity2() {
    protected var loadingDialogView: LoadingDialogView? = null
    /**
     * Read once when the activity is created and appended to both QR URLs.
     */
    private var access_token = MmkvUtil.getInstance().token
    /**
     * Only this value is compared in init. Any other from value, including a missing extra, takes
     * the other-user branch.
     */
    var SHOW_MY_QR_CODE = "SHOW_MY_QR_CODE" //显示我的二维码
    var SHOW_OTHER_QR_CODE = "SHOW_OTHER_QR_CODE" //显示其他人二维码
    var from: String = ""
    private var rxPermissions: RxPermissions? = null
    /**
     * Stays null until saveImageToLocal succeeds. The share button checks this field and whether
     * the file exists.
     */
    private var imgFile: File? = null //保存在本地的二维码图片
    private var persionalVersionVM: PersionalVersionVM? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_persional_version_qr_code
    }

    override fun init() {
        persionalVersionVM =
            ViewModelProvider(this)[PersionalVersionVM::class.java]

        // A missing extra becomes the text "null" through the string template, so from is never
        // null.
        from = "${intent.getStringExtra("from")}"
        findViewById<View>(R.id.tool_bar)
            .findViewById<LinearLayout>(R.id.ll_back).visibility = View.VISIBLE
        findViewById<View>(R.id.tool_bar).findViewById<ImageView>(R.id.iv_back).visibility =
            View.VISIBLE
        findViewById<View>(R.id.tool_bar).findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { view -> finish() }
        findViewById<TextView>(R.id.tv_sava_to_local).setOnClickListener { view -> checkPermissions() }
        // Sharing needs a saved file. Both a never-saved state and a deleted file show the same
        // "save first" toast.
        findViewById<TextView>(R.id.tv_share).setOnClickListener { view ->
            if (imgFile != null) {
                if (imgFile!!.exists()) {
                    ShareUtils.systemShare(this, imgFile)
                } else {
                    ToastUtils.showShort("请先保存二维码")
                }
            } else {
                ToastUtils.showShort("请先保存二维码")
            }
        }
        //动态权限管理
        rxPermissions = RxPermissions(this)
        if (SHOW_MY_QR_CODE == from) {
            findViewById<View>(R.id.tool_bar).findViewById<TextView>(R.id.tv_title).text =
                "我的二维码"
            val userInfo = AccountUtil.getInstance().userInfo
            findViewById<TextView>(R.id.tv_my_name).text = userInfo.nickname
            GlideUtils.setCircleImage(this, userInfo.imgurl, findViewById<CircleImageView>(R.id.iv_my_header))
           var imgUrl =
                ApiName.Project_Api.Project_Apppc + "generateQRCode2?access_token=" + access_token
            // substringBefore cuts the URL at "access_token=", so the token value is left out of
            // the log line.
            LogUtils.d("个人二维码 imgUrl = ${imgUrl.substringBefore("access_token=")}")
            showLoadingDialog()
            // A SimpleTarget receives the bitmap instead of a view, so the image is set on
            // iv_my_qr_code by hand after the dialog closes.
            Glide.with(this).asBitmap().load(imgUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        closeLoadingDialog()
                        findViewById<ImageView>(R.id.iv_my_qr_code).setImageBitmap(resource) // 绑定到view

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        closeLoadingDialog()
                    }
                })
        } else {
            findViewById<View>(R.id.tool_bar).findViewById<TextView>(R.id.tv_title).text =
                "二维码信息"
            // Missing extras turn into the text "null". A missing userId would be sent as
            // userId=null in the URL below.
            val nickname = "${intent.getStringExtra("nickname")}"
            val headerUrl = "${intent.getStringExtra("headerUrl")}"
            val contactId = "${intent.getStringExtra("userId")}"
            findViewById<TextView>(R.id.tv_my_name).text = nickname
            GlideUtils.setCircleImage(this, headerUrl, findViewById<CircleImageView>(R.id.iv_my_header))
           // For userId 42 this builds Project_Apppc +
           // "generateQRCode2?userId=42&access_token=<token>".
           var imgUrl = ApiName.Project_Api.Project_Apppc + "generateQRCode2?userId=" + contactId + "&access_token=" + access_token
            showLoadingDialog()
            Glide.with(this).asBitmap().load(imgUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        closeLoadingDialog()
                        findViewById<ImageView>(R.id.iv_my_qr_code).setImageBitmap(resource) // 绑定到view
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        closeLoadingDialog()
                    }
                })
        }
    }

    private fun checkPermissions() {
        // The runtime request runs only on versions above Lollipop (API 21). On API 21 and lower,
        // saving starts directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (rxPermissions != null) {
                // Emits one combined result for the single permission. Granted saves, denied with
                // rationale shows a toast, and anything else is treated as a permanent denial.
                rxPermissions?.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ?.subscribe({ permission->
                            if (permission.granted) {
                                saveImageToLocal()
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort("权限被拒绝，保存图片到本地需要您授予权限才能使用")
                            } else {
                                // Reached when the permission is not granted and no rationale may
                                // be shown, meaning the user chose not to be asked again.
                                DeniedPermissionWithAskNeverAgain()
                            }
                        })
            }
        } else {
            saveImageToLocal()
        }
    }

    /**
     * 被拒绝了（并且不再询问）
     *
     *     进入设置页面授予相关权限
     *
     */
    private fun DeniedPermissionWithAskNeverAgain() {
        // The positive action opens the system app-details settings page for this package, where
        // the permission can be granted by hand.
        MaterialDialogUtils.showBasicDialog(this, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive({ dialog: MaterialDialog, which: DialogAction ->
                    if (which == DialogAction.POSITIVE) {
                        val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                , Uri.parse("package:" + getPackageName())
                        )
                        startActivity(intent)
                    } else {
                        dialog.dismiss()
                    }
                }).show()
    }

    private fun saveImageToLocal() {
        // Target folder is external storage root/DCIM/Camera/, with a trailing separator before
        // the file name is added.
        val imgPath = Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM" + File.separator + "Camera" + File.separator
        // File name is the fixed prefix, then FileUtil.getTime(), then ".png".
        val imgName = "我的二维码_" + FileUtil.getTime() + ".png"
        // Runs with the rendered bitmap. Only a successful write records imgFile, which is what
        // unlocks sharing.
        val result = AddByQrCodeActivity.CacheResult { bitmap: Bitmap? ->
             if (ImageUtil.savePhotoToSDCard(this, bitmap, imgPath, imgName)) {
                imgFile = File(imgPath, imgName)
                ToastUtils.showShort("已保存")
            } else {
                ToastUtils.showShort("保存失败")
            }
        }
        // Renders the rl_my_qr_code view into a bitmap and passes it to result, so what is saved
        // is that view as shown on screen.
        ImageUtil.getBitmapFromView(
                this,
                findViewById<RelativeLayout>(R.id.rl_my_qr_code),
                result
        )
    }
}
