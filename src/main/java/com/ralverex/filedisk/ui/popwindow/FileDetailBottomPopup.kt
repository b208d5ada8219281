/*
 * Shows a bottom sheet describing one remote file or folder, first filled from the FileList passed
 * in and then completed by a server detail request. onCreate reads the fields that are already
 * known (name, uploader, time, icon, and the size for files), wires the buttons, and only then
 * starts getFileDetail. tv_auth, tv_size and tv_path are lateinit fields rather than locals
 * because that asynchronous callback writes the location breadcrumb, the access count and the
 * folder contents into them after onCreate has returned. Row taps are handed to the caller through
 * FileOperation.
 */
package com.ralverex.filedisk.ui.popwindow

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.ralverex.base.http.NetworkUtil
import com.ralverex.base.utils.FileUtils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.api.FileApiManager
import com.ralverex.filedisk.beans.FileAuthUser
import com.ralverex.filedisk.beans.FileDetails
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.utils.isAllPart
import com.ralverex.filedisk.utils.setFileIcon
import io.reactivex.observers.DisposableObserver
import java.net.URLDecoder
import retrofit2.Response

/**
 * 文件详情底部弹窗
 */
class FileDetailBottomPopup(context: Context,private val file: FileList,private val fileOperation: FileOperation): BottomPopupView(context) {
    private lateinit var tv_name: TextView
    private lateinit var tv_auth: TextView
    private lateinit var tv_size: TextView
    private lateinit var tv_path: TextView
    /**
     * One client instance is shared by both request methods for the life of the popup.
     */
    private val fileServerManager = FileApiManager(0)
    override fun getImplLayoutId(): Int {
        return R.layout.file_detail_bottom_popup
    }
    override fun onCreate() {
        super.onCreate()
        tv_name = findViewById(R.id.tv_file_name)
        val iv_icon = findViewById<ImageView>(R.id.iv_file_icon)
        val tv_path_title = findViewById<TextView>(R.id.tv_path_title)
        val tv_size_title= findViewById<TextView>(R.id.tv_size_title)
        val tv_time = findViewById<TextView>(R.id.tv_file_time)
        val tv_uploader = findViewById<TextView>(R.id.tv_file_uploader)
        tv_size = findViewById(R.id.tv_file_size)
        tv_path = findViewById(R.id.tv_file_path)
        // Names arrive percent-encoded, so "a%20b.txt" is shown as "a b.txt"; URLDecoder also
        // turns "+" into a space.
        tv_name.text = URLDecoder.decode(file.file_name,"UTF-8")
        tv_uploader.text = file.create_user
        // A value containing "-" is taken as already formatted; any other value must be numeric
        // millisecond text, or toLong throws.
        if (file.create_time.contains("-")){
            tv_time.text = file.create_time
        }else{
            tv_time.text = TimeUtils.millis2String(file.create_time.toLong())
        }
        tv_auth = findViewById(R.id.tv_file_auth)
        // Flag "0" takes the folder branch, which leaves the size empty until the detail response
        // supplies the counts. Any other flag is treated as a file, and file_size and file_name
        // must then be non-null.
        if (file.flag == "0"){
            tv_path_title.text = "文件夹位置"
            tv_size_title.text = "文件夹内容"
            iv_icon.setImageResource(R.drawable.file_ic_folder)
        }else{
            tv_path_title.text = "文件位置"
            tv_size_title.text = "文件大小"
            tv_size.text = FileUtils.formatFileSize(file.file_size!!.toLong())
            iv_icon.setFileIcon(file.file_name!!)
        }
        initListener()
        // fid must be non-null. The request starts last, so every view it updates is already
        // bound.
        getFileDetail(file.fid!!)
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_file_info).setOnClickListener {
            // Only closes the sheet if it is still showing, which guards against a second dismiss.
            if (isShow)dismiss()
        }

        findViewById<LinearLayout>(R.id.ln_file_delete).setOnClickListener {
            // Unlike the auth row, this leaves the sheet open, so the caller decides whether to
            // dismiss it.
            fileOperation.detailMove(file)
        }
        findViewById<LinearLayout>(R.id.ln_file_auth).setOnClickListener {
            // Closes the sheet before handing the file to the caller.
            dismiss()
            fileOperation.detailAuth(file)
        }
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag","文件编辑 onShow")
    }
    override fun onDismiss() {
        Log.e("tag","文件编辑 onDismiss")
    }


    fun getFileAuthUserInfo(fileId:String){
        if (!NetworkUtil.isNetworkAvailable(context))return
        fileServerManager.getFileAuthUserInfo(fileId).subscribe(object :DisposableObserver<Response<List<FileAuthUser>>>(){
            override fun onNext(value: Response<List<FileAuthUser>>) {
                if (value.code()==200&&value.body()!=null){
                    val list = value.body()!!
                    tv_auth.text = "${list.size}人"
                }
            }
            override fun onError(e: Throwable) {
                ToastUtils.showShort(e.message)
            }
            override fun onComplete() {
            }
        })
    }

    fun getFileDetail(fileId: String){
        // When offline, nothing is requested and the path, auth and folder-size views keep their
        // layout defaults.
        if (!NetworkUtil.isNetworkAvailable(context))return
        fileServerManager.fileDetail(fileId).subscribe(object : DisposableObserver<Response<FileDetails>>(){
            override fun onNext(value: Response<FileDetails>) {
                // Only an HTTP 200 with a body updates the views; other codes and errors are
                // silently ignored.
                if (value.code() == 200 && value.body() != null){
                   val body = value.body()!!
                    setAuthText(body)
                    var path = ""
                    // Joins the segment names with ">", so [Root, Docs, A] becomes "Root>Docs>A";
                    // an empty list gives "".
                    body.path.forEachIndexed { index, bean ->
                        if(index == 0) path = path.plus(bean.name) else  path = path.plus(">${bean.name}")
                    }
                    tv_path.text = path
                    // Uses the server's flag rather than file.flag to decide whether the folder
                    // counts apply.
                    if (body.flag == "0"){
                      tv_size.text = "包含${body.file_num_0}个文件夹 ${body.file_num_1}个文件"
                    }
                }
            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }

        })
    }

    interface FileOperation{
        fun detailMove(file: FileList)
        fun detailAuth(file: FileList)

    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of the window, e.g. 2000 px gives 1600.
        return (XPopupUtils.getWindowHeight(context) * .8f).toInt()
    }

    private fun setAuthText(data: FileDetails){
        // The decision uses the levelcode of the FileList passed in, not data from the response.
        // In the first branch, isClickable=false set after setOnClickListener means detailAuth is
        // never reached, and the fixed text replaces the count. Otherwise, auth_num from the
        // response is shown with the arrow and clicks enabled.
        if (isAllPart(file.levelcode)){
            findViewById<LinearLayout>(R.id.ln_file_auth).isClickable = false
            findViewById<ImageView>(R.id.iv_auth_arrow).visibility = View.GONE
            tv_auth.text = "所有人"
        }else{
            findViewById<LinearLayout>(R.id.ln_file_auth).isClickable = true
            findViewById<ImageView>(R.id.iv_auth_arrow).visibility = View.VISIBLE
            tv_auth.text = "${data.auth_num}人"
        }
    }
}
