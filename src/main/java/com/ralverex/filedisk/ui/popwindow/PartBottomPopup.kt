/*
 * Shows one partition's details in a bottom sheet and decides whether the current user may rename
 * it, delete it or change its access. onCreate fills in the name, icon, creator and creation date.
 * For partitions matching isAllPart it sets a first manager state from the stored "checkManage"
 * flag. It then wires the menu clicks and asks the server for the user's role on this partition,
 * and that reply can override isManager and the menu for partitions matching isPersonPart. The
 * actions themselves go to the FileOperation callback, and the popup only gates them behind
 * isManager.
 */
package com.ralverex.filedisk.ui.popwindow

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.orhanobut.logger.Logger
import com.ralverex.base.http.NetworkUtil
import com.ralverex.base.utils.AccountUtil
import com.telritro.coremodule.utils.MmkvUtil
import com.ralverex.base.utils.TimeUtil
import com.ralverex.base.utils.Utils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.api.FileApiManager
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.beans.LoginUserAuth
import com.ralverex.filedisk.utils.isAllPart
import com.ralverex.filedisk.utils.isPersonPart
import com.ralverex.filedisk.utils.setPartIcon

import io.reactivex.observers.DisposableObserver

import java.net.URLDecoder

import retrofit2.Response

@SuppressLint("ViewConstructor")
class PartBottomPopup(context: Context, private var file: FilePartitionItem,private val fileOperation: FileOperation) :
    BottomPopupView(context) {
    /**
     * Read by every menu click. It stays false unless the stored flag or a server role of "0" sets
     * it.
     */
    private var isManager:Boolean=false
    private val fileServerManager = FileApiManager(0)
    /**
     * Kept so that onDismiss can cancel the request and onShow can tell whether the request must
     * be sent again.
     */
    private var queryObserver: DisposableObserver<Response<List<LoginUserAuth>>>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.file_part_bottom_popup
    }
    private lateinit var tv_name:TextView
    override fun onCreate() {
        super.onCreate()
         tv_name = findViewById<TextView>(R.id.tv_file_name)
         val iv_icon = findViewById<ImageView>(R.id.iv_file_icon)
         // The name is URL-decoded as UTF-8 before display, so "a%20b" shows as "a b".
         tv_name.text = URLDecoder.decode(file.part_name, "UTF-8")
         setPartIcon(iv_icon, file.paer_type!!)
        if (isAllPart(file.levelcode!!)){
            // Only for these partitions does the local flag set the rights up front. INVISIBLE
            // keeps the rows' space, unlike the GONE used after the server reply.
            if (MmkvUtil.getInstance().getBoolean("checkManage",false)){
                isManager=true
                findViewById<LinearLayout>(R.id.ln_file_menu).visibility = View.VISIBLE
            }else{
                isManager=false
                findViewById<LinearLayout>(R.id.ln_file_menu).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.ln_file_auth).visibility = View.INVISIBLE
            }
        }

        findViewById<TextView>(R.id.tv_create).text = "创建人："+file.create_user
        findViewById<TextView>(R.id.tv_time).text = "创建时间："+TimeUtil.getStringByFormat(
            TimeUtil.getDateByFormat(file.create_time, TimeUtil.dateFormatYMDHMS),TimeUtil.dateFormatYMDofChinese)
        // Listeners read isManager when clicked, so a later server reply changes what a click does
        // without registering them again.
        initListener()
        val userId = AccountUtil.getInstance().userInfo.userInfoId
        queryLoginUser(userId,file.fid!!)

    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.ln_file_rename).setOnClickListener {
            if(isManager) rename() else
                ToastUtils.showShort("没有权限")
        }
        findViewById<LinearLayout>(R.id.ln_file_delete).setOnClickListener {
            if(isManager) fileOperation.delete(file) else
                ToastUtils.showShort("没有权限")
        }
        findViewById<LinearLayout>(R.id.ln_file_auth).setOnClickListener {
            if(isManager) fileOperation.auth(file) else
                ToastUtils.showShort("没有权限")
        }
    }
    private fun rename() {
        // tv_name is assigned earlier in onCreate, before this listener exists, so it is
        // initialised here. An empty name stops the callback.
        if(TextUtils.isEmpty(tv_name.text.toString())){
            ToastUtils.showLong("名称不可为空")

        }else{
            fileOperation.rename(file)
        }

    }
    override fun onShow() {
        super.onShow()
        Log.e("tag","分区编辑 onShow")
        // Re-queries only after onDismiss has disposed the earlier request. A request still
        // running, or never sent because there was no network (queryObserver null), is not
        // repeated.
        if (queryObserver?.isDisposed == true) {
            queryLoginUser(AccountUtil.getInstance().userInfo.userInfoId, file.fid!!)
        }

    }

    override fun onDismiss() {
        Log.e("tag","分区编辑 onDismiss")
        queryObserver?.dispose()
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of the window height; a 2000 px window gives 1400 px.
        return (XPopupUtils.getWindowHeight(getContext()) * .7f).toInt()
    }


     fun queryLoginUser(userId:String,partId:String) {
        // With no network nothing is sent, and isManager keeps the value onCreate gave it.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            return
        }

          queryObserver = fileServerManager.queryLoginUser(partId, userId)
             .subscribeWith(object : DisposableObserver<Response<List<LoginUserAuth>>>() {
                 override fun onError(responseThrowable: Throwable) {
                     // Errors are only logged, so the menu stays as onCreate left it.
                     Logger.d("onError " + responseThrowable.message)
                 }

                 override fun onNext(response: Response<List<LoginUserAuth>>) {

                     // A non-200 status or a null body hides the menu but leaves isManager
                     // unchanged.
                     if (response.code() == 200){
                         if (response.body()!=null){
                             partAuthView(response)
                         }else{
                             findViewById<LinearLayout>(R.id.ln_file_menu).visibility = View.GONE
                         }
                     }else{
                         findViewById<LinearLayout>(R.id.ln_file_menu).visibility = View.GONE
                     }

                 }


                 override fun onComplete() {}
             })
    }

    private fun partAuthView(response: Response<List<LoginUserAuth>>) {
        val data = response.body()!!
        // An empty list changes nothing. Only the first entry's user_type counts, and only for
        // partitions matching isPersonPart. Any value other than "0", "1" or "2" leaves the state
        // as it is.
        if (data.size == 0) return
        if (isPersonPart(file.levelcode!!)){
            when (data[0].user_type) {
                "0" -> {//0：管理员
                    // Grants manager rights and shows the access row, even when onCreate had
                    // hidden it.
                    isManager=true
                    findViewById<LinearLayout>(R.id.ln_file_menu).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ln_file_auth).visibility = View.VISIBLE
                }
                "1" -> {
                    isManager=false
                    findViewById<LinearLayout>(R.id.ln_file_menu).visibility = View.GONE
                }
                "2" -> {
                    isManager=false
                    findViewById<LinearLayout>(R.id.ln_file_menu).visibility = View.GONE
                }

            }
        }

    }


    /**
     * Implemented by whoever creates the popup. Each method receives the partition shown here and
     * runs only when isManager is true; rename also needs a non-empty name.
     */
    interface FileOperation{
        fun rename(file: FilePartitionItem)
        fun delete(file: FilePartitionItem)
        fun auth(file: FilePartitionItem)
    }
}
