/*
 * Bottom-sheet popup that edits a live room's title, type and cover image, and hands the result
 * back through FileOperation when the user confirms. onCreate fills the form from roomInfo when
 * one is given, then wires the listeners. Picking a cover with Matisse shows it at once and
 * uploads it. A successful upload writes the server URL into cover, and the OK button passes
 * cover, the title text and a type index to the callback. Type tiles, attachment, audience and
 * file-picker handlers share livetype, fileurls, liveRules and clickSetting, and they start
 * activities on the host activity, so their results return to that activity.
 */
package com.telritro.wsdj.ui.live.popup

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.choose.GifSizeFilter
import com.telritro.wsdj.chat.choose.Glide4Engine
import com.telritro.wsdj.databinding.ActivityReservationLiveBinding
import com.telritro.wsdj.select.select_contact.SelectContactActivity
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo
import com.telritro.wsdj.ui.live.bean.RoomInfo
import com.telritro.wsdj.ui.netfile.bean.FileUpload
import com.telritro.wsdj.utils.glide.GlideUtils
import com.king.app.updater.view.NumberProgressBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants
import java.io.File
import java.net.URLEncoder

/**
 * The host activity is passed apart from context because the layout inflater and
 * startActivityForResult go through it. choosePhotoNew also casts context to Activity, so context
 * must be an Activity as well. A null roomInfo leaves the form in its layout defaults.
 */
class LiveSettingPopup(
    context: Context,
    private val activity: Activity,
    private val roomInfo: RoomInfo?,
    private val fileOperation: FileOperation
) : BottomPopupView(context), View.OnClickListener {

    /**
     * These lateinit views are read by onClick and change, and reading any of them before it has
     * been assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var all_layout: LinearLayout
    private lateinit var close_one: LinearLayout
    private lateinit var close_three: LinearLayout
    private lateinit var close_two: LinearLayout
    private lateinit var department: TextView
    private lateinit var entertainment_layout: LinearLayout
    private lateinit var file_one: TextView
    private lateinit var file_three: TextView
    private lateinit var file_two: TextView
    private lateinit var icon_entertainment: ImageView
    private lateinit var icon_meeting: ImageView
    private lateinit var icon_other: ImageView
    private lateinit var icon_training: ImageView
    private lateinit var live_authorization: RelativeLayout
    private lateinit var metting_layout: LinearLayout
    private lateinit var name: TextView
    private lateinit var othert_layout: LinearLayout
    private lateinit var reservation_layout: RelativeLayout
    private lateinit var some_people_layout: LinearLayout
    private lateinit var time_layout: RelativeLayout
    private lateinit var training_layout: LinearLayout
    private lateinit var tv_all: TextView
    private lateinit var tv_entertainment: TextView
    private lateinit var tv_meeting: TextView
    private lateinit var tv_other: TextView
    private lateinit var tv_people_num: TextView
    private lateinit var tv_setup: TextView
    private lateinit var tv_some_people: TextView
    private lateinit var tv_training: TextView
    private lateinit var update_layout: RelativeLayout
    private lateinit var upload_attachment: LinearLayout

    private lateinit var viewBind: ActivityReservationLiveBinding
    /**
     * Index 0 is a blank entry, so the type codes "1" to "4" index their labels directly ("2"
     * gives 培训), and indexOf on a label gives the code back.
     */
    private val types = listOf("", "会议", "培训", "娱乐", "其他")

    /**
     * Holds the server poster URL from roomInfo at first and the local file path after a new pick.
     */
    private var photoPath: String = ""

    /**
     * Set to "1" to "4" by the type tiles in onClick, using the same numbering as types.
     */
    private var livetype = "1" // 直播类型

    /**
     * Kept to at most three entries by the upload_attachment branch, and the close buttons remove
     * entries by position.
     */
    private val fileurls = ArrayList<LiveSaveInfo.fileurl>() // 附件列表
    private var liveRules = ArrayList<LiveSaveInfo.LiveRule>()


    /**
     * When this is "1", tapping live_people_layout does not open the contact picker.
     */
    private var from: String = ""

    /**
     * While true, the type tiles, audience selection and cover taps are ignored, and the close
     * branch sets it back to false.
     */
    private var clickSetting: Boolean = false

    /**
     * Filled only when a cover upload succeeds. It is not seeded from roomInfo.posterurl, so OK
     * reports an empty cover unless a new upload succeeded first.
     */
    private var cover = ""


    override fun onCreate() {
        super.onCreate()
        // Inflated from the host activity's inflater. The fields below are read through
        // findViewById on the popup's own content instead.
        viewBind = ActivityReservationLiveBinding.inflate(activity.layoutInflater)
        if(roomInfo != null) {
            // TextUtils.isEmpty also treats a null title as empty, which clears the field.
            if (TextUtils.isEmpty(roomInfo.title)) {
                findViewById<EditText>(R.id.et_title).setText("")
            } else {
                findViewById<EditText>(R.id.et_title).setText(roomInfo.title)
            }
            if (!TextUtils.isEmpty(roomInfo.posterurl)) {
                // The isEmpty check just above rules out null, so the !! does not throw here.
                photoPath = roomInfo.posterurl!!
                // The session token is appended as a query parameter so the image request carries
                // it.
                GlideUtils.setLiveImage(
                    context,
                    roomInfo.posterurl + "?access_token=" + MmkvUtil.getInstance().token,
                    findViewById(R.id.iv_live_photo)
                )
            }
            // livetype must parse to an integer from 0 to 4, for example "3" shows 娱乐. A null or
            // non-numeric value throws here.
            findViewById<TextView>(R.id.tv_type).text = types[roomInfo.livetype!!.toInt()]
        }
        initView()
        initListener()
    }

    private fun initListener() {
        // Picker positions 0 to 3 are the types indices 1 to 4 shifted down by one. Only the label
        // changes here, and livetype is left as it was.
        findViewById<TextView>(R.id.tv_type).setOnClickListener { v ->
            XPopup.Builder(context).atView(v).asBottomList(
                "请选择直播类型",
                arrayOf("会议", "培训", "娱乐", "其他"),
                intArrayOf()
            ) { position, text ->
                when (position) {
                    0 -> findViewById<TextView>(R.id.tv_type).text = "会议"
                    1 -> findViewById<TextView>(R.id.tv_type).text = "培训"
                    2 -> findViewById<TextView>(R.id.tv_type).text = "娱乐"
                    3 -> findViewById<TextView>(R.id.tv_type).text = "其他"
                }
            }.show()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val title = findViewById<EditText>(R.id.et_title).text.toString()
            // The label is mapped back to its index, so 培训 gives 2. A label equal to no entry
            // gives -1, and an empty label gives 0.
            val type = types.indexOf(findViewById<TextView>(R.id.tv_type).text)
            // Title and type are read before dismiss, so the callback gets the values shown at the
            // moment OK was tapped.
            dismiss()
            fileOperation.result(cover, title, type)
        }

        findViewById<ImageView>(com.zx.dmxd.R.id.iv_live_photo).setOnClickListener {
            choosePhotoNew()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Caps the sheet at 90% of the window height, so a 2000 px window gives 1800.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_info_bottom_popup
    }

    override fun onDismiss() {

    }


    /**
     * Opens Matisse for one image, with camera capture through the app's FileProvider authority
     * and GifSizeFilter limits. The selection listener drives the preview and upload, while
     * request code 999 returns to the activity.
     */
    private fun choosePhotoNew() {
        Matisse.from(context as Activity)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, Constants.getFileProviderName()))
            .maxSelectable(1)
            .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(Glide4Engine())
            .setOnSelectedListener { uriList: MutableList<Uri?>, pathList: MutableList<String?> ->
                Log.e("onSelected", "onSelected: pathList=$pathList")
                // An empty selection returns without touching photoPath or the preview.
                photoPath = pathList.firstOrNull() ?: return@setOnSelectedListener
                GlideUtils.setLiveImage(context, photoPath, findViewById(R.id.iv_live_photo))
                // The preview updates before the upload, but cover changes only once the server
                // answers with success.
                uploadPhoto(photoPath)

            }
            .originalEnable(true)
            .maxOriginalSize(10)
            .setOnCheckedListener { isChecked: Boolean ->
                Log.e(
                    "isChecked",
                    "onCheck: isChecked=$isChecked"
                )
            }
            .forResult(999)
    }

    private fun uploadPhoto(path: String?) {
        // The bar stays visible until the progress callback reports done.
        findViewById<NumberProgressBar>(R.id.npb_upload).visibility = View.VISIBLE
        val file = File(path)
        //文件长度
        val length = file.length()
        //md5文件
        val fileMD5 = String(FileUtils.getFileMD5(file), Charsets.UTF_8)
        //文件后缀名
        val s = if (file.name.contains(".")) file.name.substring(file.name.lastIndexOf(".")) else ""
        LogUtils.d("文件长度--$length md5 $fileMD5 文件类型-- $s")
        // Form-encodes the name, so "my photo.jpg" is sent as "my+photo.jpg".
        val name = URLEncoder.encode(file.name, "UTF-8") //文件名称
        val back: UIProgressResponseCallBack = object : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                //上传进度监听
                val i = (bytesRead * 100 / contentLength).toInt()
                // Progress is drawn only until done, and the done call hides the bar instead.
                if (!done && findViewById<NumberProgressBar>(R.id.npb_upload) != null) {
                    findViewById<NumberProgressBar>(R.id.npb_upload).progress = i
                } else {
                    findViewById<NumberProgressBar>(R.id.npb_upload).visibility = View.GONE
                }
            }
        }
        // Multipart POST of the file to the FaaS base plus "FastDFS" with a Bearer token, and the
        // progress callback is tied to the file part.
        EasyHttp.post(ApiName.Project_Api.Project_Faas + "FastDFS")
            .headers("Authorization", "Bearer " + MmkvUtil.getInstance().token)
            .params("file", file, name, back)
            .accessToken(true)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                    // A failed request only shows a toast, and cover keeps whatever value it had
                    // before.
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    // A null body is ignored, leaving cover unchanged.
                    if (null != t) {
                        LogUtils.d("封面上传完成 $t")
                        val `object` = Gson().fromJson(
                            t,
                            FileUpload::class.java
                        )
                        // A null object or state throws here. On success the cover becomes base +
                        // "FastDFS/" + id, so id "abc" gives ".../FastDFS/abc".
                        if (`object`?.state!!) {
                            val data = `object`.data
                            cover =
                                ApiName.Project_Api.Project_Faas + "FastDFS/" + data.id
                        } else {
                            ToastUtils.showLong("上传失败")
                        }
                    }
                }
            })

    }

    /**
     * Dispatches taps by view id for the views that use this popup as their listener.
     */
    override fun onClick(v: View) {
        val i = v.id
        when (i) {
            R.id.metting_layout -> {
                if (clickSetting) {
                    return
                }
                livetype = "1"
                change(R.id.metting_layout)
            }

            R.id.training_layout -> {
                if (clickSetting) {
                    return
                }
                livetype = "2"
                change(R.id.training_layout)
            }

            R.id.entertainment_layout -> {
                if (clickSetting) {
                    return
                }
                livetype = "3"
                change(R.id.entertainment_layout)
            }

            R.id.othert_layout -> {
                if (clickSetting) {
                    return
                }
                livetype = "4"
                change(R.id.othert_layout)
            }

            R.id.upload_attachment -> {
                // The fourth attachment is refused here, which keeps fileurls at three entries or
                // fewer.
                if (fileurls.size == 3) {
                    ToastUtils.showShort("最多只能上传3个附件")
                    return
                }
                chooseFile()
            }

            // Removes the first entry, which shifts any later entries down one place.
            R.id.close_one -> {
                file_one.visibility = View.GONE
                close_one.visibility = View.GONE
                fileurls.removeAt(0)
            }

            R.id.close_two -> {
                file_two.visibility = View.GONE
                close_two.visibility = View.GONE
                // With three entries this removes index 1. With two entries it removes index 1,
                // the last one, and with one entry it removes index 0.
                if (fileurls.size == 3) {
                    fileurls.removeAt(fileurls.size - 2)
                } else {
                    fileurls.removeAt(fileurls.size - 1)
                }
            }

            R.id.close_three -> {
                file_three.visibility = View.GONE
                close_three.visibility = View.GONE
                // Always removes the last entry, whatever the list size.
                fileurls.removeAt(fileurls.size - 1)
            }

            R.id.live_people_layout -> {
                if (clickSetting) {
                    return
                }
                if ("1" != from) {
                    // The contact picker's result arrives at the host activity under request code
                    // 500.
                    startSelectContactActivity(500)
                }
            }

            R.id.all_layout -> {
                // Choosing all viewers highlights this option, hides the count and empties
                // liveRules.
                all_layout.setBackgroundResource(R.drawable.bg_live_type_light_yellow)
                tv_all.setTextColor(Color.parseColor("#F77C03"))
                some_people_layout.setBackgroundResource(R.drawable.bg_live_type_white)
                tv_some_people.setTextColor(Color.parseColor("#666666"))
                tv_people_num.visibility = View.GONE
                liveRules.clear()
            }

            R.id.some_people_layout -> {
                all_layout.setBackgroundResource(R.drawable.bg_live_type_white)
                tv_all.setTextColor(Color.parseColor("#666666"))
                some_people_layout.setBackgroundResource(R.drawable.bg_live_type_light_yellow)
                tv_some_people.setTextColor(Color.parseColor("#F77C03"))
                // Highlights the partial-audience option and asks for contacts under request code
                // 501.
                startSelectContactActivity(501)
            }

            R.id.close -> {
                // Only clears the lock, which lets the guarded branches respond again.
                if (clickSetting) {
                    clickSetting = false
                }
            }

            R.id.add_cover -> {
                if (clickSetting) {
                    return
                }
                choosePhotoNew()
            }
        }
    }

    /**
     * Gives the tapped tile its coloured background, white icon and white text, and resets the
     * other three. Passing training_layout, for example, turns only that tile green.
     */
    private fun change(i: Int) {
        metting_layout.setBackgroundResource(if (i == R.id.metting_layout) R.drawable.bg_live_type_blue else R.drawable.bg_live_type_white)
        training_layout.setBackgroundResource(if (i == R.id.training_layout) R.drawable.bg_live_type_green else R.drawable.bg_live_type_white)
        entertainment_layout.setBackgroundResource(if (i == R.id.entertainment_layout) R.drawable.bg_live_type_red else R.drawable.bg_live_type_white)
        othert_layout.setBackgroundResource(if (i == R.id.othert_layout) R.drawable.bg_live_type_yellow else R.drawable.bg_live_type_white)

        icon_meeting.setBackgroundResource(if (i == R.id.metting_layout) R.mipmap.icon_meeting_white else R.mipmap.icon_meeting)
        icon_training.setBackgroundResource(if (i == R.id.training_layout) R.mipmap.icon_training_white else R.mipmap.icon_training)
        icon_entertainment.setBackgroundResource(if (i == R.id.entertainment_layout) R.mipmap.icon_entertainment_white else R.mipmap.icon_entertainment)
        icon_other.setBackgroundResource(if (i == R.id.othert_layout) R.mipmap.icon_other_white else R.mipmap.icon_other)

        tv_meeting.setTextColor(if (i == R.id.metting_layout) Color.WHITE else Color.parseColor("#666666"))
        tv_training.setTextColor(if (i == R.id.training_layout) Color.WHITE else Color.parseColor("#666666"))
        tv_entertainment.setTextColor(if (i == R.id.entertainment_layout) Color.WHITE else Color.parseColor("#666666"))
        tv_other.setTextColor(if (i == R.id.othert_layout) Color.WHITE else Color.parseColor("#666666"))
    }

    private fun chooseFile() {
        // Accepts any MIME type, and CATEGORY_OPENABLE limits the choice to content that can be
        // opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*")
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        try {
            // The chosen file returns to the host activity under request code 164.
            activity.startActivityForResult(
                Intent.createChooser(
                    intent,
                    "选择文件上传"
                ), 164
            )
        } catch (ex: ActivityNotFoundException) {
            // Reached when no installed app can handle the chooser intent.
            ToastUtils.showShort("请安装一个文件管理器.")
        }
    }

    private fun startSelectContactActivity(requestCode: Int) {
        val intent = Intent(context, SelectContactActivity::class.java)
        // The extra tells SelectContactActivity which selection mode to use.
        intent.putExtra("type", "live_auth")
        activity.startActivityForResult(intent, requestCode)
    }
    /**
     * Receives the cover URL (possibly empty), the title and the types index, which is 1 to 4 for
     * a picked label and 0 or -1 otherwise.
     */
    interface FileOperation {
        fun result(cover: String, title: String, type: Int)
    }

    private fun initView(){

    }
}
