/*
 * Lets the user edit a live room's title, type and cover image in a bottom sheet, and returns the
 * result through `FileOperation.result`. When `roomInfo` is given, the title, poster preview and
 * type label are prefilled from it. Picking an image opens Matisse, shows the chosen file and
 * uploads it at once with a progress bar. A successful upload response sets `cover` to the stored
 * file's address. Confirming dismisses the sheet and passes `cover`, the title text and the type's
 * index in `types`. The result only carries a cover when an upload succeeded in this sheet.
 */
package com.telritro.wsdj.ui.live.popup

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.choose.GifSizeFilter
import com.telritro.wsdj.chat.choose.Glide4Engine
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
import com.zhihu.matisse.listener.OnSelectedListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants
import java.io.File
import java.net.URLEncoder

class LiveInfoBottomPopup(context: Context, private val roomInfo: RoomInfo?, private val fileOperation: FileOperation) : BottomPopupView(context) {

    /**
     * Index 0 is an empty entry, so the four labels sit at indexes 1 to 4. These indexes are used
     * both to read `livetype` and to compute the returned type.
     */
    private val types = listOf("", "会议", "培训", "娱乐", "其他")
    /**
     * Holds either the existing poster address or the picked local path, and is used only for
     * preview and upload. It is never returned.
     */
    private var photoPath = ""
    /**
     * Stays empty until an upload response reports success, even when the room already has a
     * poster.
     */
    private var cover = ""
    override fun onCreate() {
        super.onCreate()
        if (roomInfo != null) {
            if (TextUtils.isEmpty(roomInfo.title)) {
                findViewById<EditText>(R.id.et_title).setText("")
            } else {
                findViewById<EditText>(R.id.et_title).setText(roomInfo.title)
            }
            if (!TextUtils.isEmpty(roomInfo.posterurl)) {
                photoPath = roomInfo.posterurl!!
                // The poster is loaded with the token appended as a query parameter.
                GlideUtils.setLiveImage(context, roomInfo.posterurl + "?access_token=" + MmkvUtil.getInstance().token, findViewById(R.id.iv_live_photo));
            }
            // `livetype` must be a non-null number from 0 to 4. For example, "3" shows `types[3]`,
            // while anything else throws here.
            findViewById<TextView>(R.id.tv_type).text = types[Integer.parseInt(roomInfo.livetype!!)]
        }
        initListener()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_info_bottom_popup
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_type).setOnClickListener {
            // The picker's positions 0 to 3 are one lower than the matching `types` indexes, and
            // only the label text changes here.
            XPopup.Builder(context).atView(it).asBottomList("请选择直播类型", arrayOf("会议", "培训", "娱乐", "其他"), intArrayOf()) { position, _ ->
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_type).text = "会议"
                    }
                    1 -> {
                        findViewById<TextView>(R.id.tv_type).text = "培训"
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_type).text = "娱乐"
                    }
                    3 -> {
                        findViewById<TextView>(R.id.tv_type).text = "其他"
                    }
                }
            }.show();
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val title = findViewById<EditText>(R.id.et_title).text.toString()
            // The type is recovered by matching the label text, so "娱乐" gives 3. A label not in
            // the list, such as a layout default, gives -1.
            val type = types.indexOf(findViewById<TextView>(R.id.tv_type).text)
            // The sheet closes first and the caller receives the values afterwards. An upload
            // still running does not delay this, so `cover` may still be empty.
            dismiss()
            fileOperation.result(cover, title, type)
        }
        findViewById<ImageView>(R.id.iv_live_photo).setOnClickListener {
            choosePhotoNew()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
    }



    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * .5f).toInt()
    }

    private fun choosePhotoNew() {
        // Matisse needs an Activity context. It allows one pick, and its choice arrives through
        // `onSelected` below.
        Matisse.from(context as Activity)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, Constants.getFileProviderName()))
                .maxSelectable(1)
                .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(Glide4Engine())
                .setOnSelectedListener(object : OnSelectedListener {
                    override fun onSelected(uriList: List<Uri>, pathList: List<String>) {
                        Log.e("onSelected", "onSelected: pathList=$pathList")
                        // Since only one item may be selected, the first path is taken. It is
                        // previewed and then uploaded immediately.
                        photoPath = pathList[0];
                        GlideUtils.setLiveImage(context, photoPath, findViewById(R.id.iv_live_photo));
                        uploadPhoto(photoPath)
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .setOnCheckedListener { isChecked ->
                    Log.e("isChecked", "onCheck: isChecked=$isChecked")
                }
                .forResult(999)
    }



    private fun uploadPhoto(path: String) {
        findViewById<NumberProgressBar>(R.id.npb_upload).visibility = View.VISIBLE
        val file = File(path)
        val len = file.length()
        //计算MD5
        val md5 = String(FileUtils.getFileMD5(file), Charsets.UTF_8)
        // The extension keeps its dot, so "a.jpg" gives ".jpg". A name with no dot makes
        // `lastIndexOf` return -1, and `substring` then throws.
        val type = file.name.substring(file.name.lastIndexOf("."))
        LogUtils.d("文件长度--$len md5 $md5 文件类型-- $type")
        // The encoded name goes with the multipart file part, while the plain name is sent
        // separately as "filename".
        val name = URLEncoder.encode(file.name, "UTF-8") //文件名需要编码
        // The request is authorised twice: once by the Bearer header and once by
        // `accessToken(true)`.
        EasyHttp.post(ApiName.Project_Api.Project_Faas + "FastDFS")
                .headers("Authorization", "Bearer " + MmkvUtil.getInstance().token)
                .params("file", file, name, object : UIProgressResponseCallBack() {

                    override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {//主线程
                        // The percentage is computed in Long before converting, so 512 of 2048
                        // bytes gives 25.
                        val progress = (bytesRead * 100 / contentLength).toInt()
                        // While the upload runs, the bar is updated. Once it reports done, the bar
                        // is hidden.
                        if (!done && findViewById<NumberProgressBar>(R.id.npb_upload) != null) {
                            findViewById<NumberProgressBar>(R.id.npb_upload).progress = progress
                        } else findViewById<NumberProgressBar>(R.id.npb_upload).visibility = View.GONE
                    }
                }).params("type", file.name.substring(file.name.lastIndexOf(".")))
                .params("filename", file.name)
                .params("pause", "false")
                .params("continue", "true")
                .params("currentUploadNum", "1")
                .accessToken(true)
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException?) {
                        // On error only a toast appears, and `cover` keeps its previous value.
                        ToastUtils.showShort(e?.message.toString())
                    }

                    override fun onSuccess(t: String?) {
                        if (null != t) {
                            LogUtils.d("封面上传完成 $t")
                            val fileUpload = Gson().fromJson(t, FileUpload::class.java)
                            // `state` must be present in the response, or this line throws.
                            if (fileUpload?.state!!) {
                                val fileUpload1 = fileUpload.data
                                // A returned id N gives the upload base address followed by
                                // "FastDFS/N". This is the value later returned as the cover.
                                cover = ApiName.Project_Api.Project_Faas + "FastDFS/" + fileUpload1.id

                            } else {
                                // On a failed state the old `cover` is kept and only a message is
                                // shown.
                                ToastUtils.showLong("上传失败")
                            }

                        }

                    }

                })

    }
    interface FileOperation {
        fun result(cover: String, title: String, type: Int)
    }

}
