/*
 * Shows a bottom sheet for one user's access to a file: their nickname and a mark beside their
 * current role. The role comes from user_type, where "0" marks admin, "1" write and "2" read.
 * Tapping a role row moves the mark there and reports the matching code to the host through
 * FileOperation.fileAuth. A separate row calls fileAuthdelete. The sheet's height is capped at
 * half the window.
 */
package com.ralverex.filedisk.ui.fragment

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.FileAuthUser

//底部弹窗
class DiskFileAuthBottomPopup(
    context: Context,
    private val file: FileAuthUser,
    private val fileOperation: FileOperation
) : BottomPopupView(context) {

    /**
     * Each tap handler below leaves exactly one of these three icons visible.
     */
    private lateinit var iv_admin: ImageView
    private lateinit var iv_write: ImageView
    private lateinit var iv_read: ImageView

    override fun getImplLayoutId(): Int = R.layout.file_auth_bottom_popup

    /**
     * The host implements this interface; fileAuth receives 0, 1 or 2, matching the user_type
     * codes shown on open.
     */
    interface FileOperation {
        fun fileAuth(auth: Int)
        fun fileAuthdelete()
    }

    override fun onCreate() {
        super.onCreate()
        val tv = findViewById<TextView>(R.id.tv_file_name)
        val iv = findViewById<ImageView>(R.id.iv_file_icon)
        iv_admin = findViewById(R.id.iv_file_admin)
        iv_write = findViewById(R.id.iv_file_write)
        iv_read = findViewById(R.id.iv_file_read)

        tv.text = file.nickname
        // Any other user_type leaves all three icons in their layout state.
        when (file.user_type) {
            "0" -> iv_admin.visibility = View.VISIBLE
            "1" -> iv_write.visibility = View.VISIBLE
            "2" -> iv_read.visibility = View.VISIBLE
        }

        initListener()
    }



    private fun initListener() {
        // The ln_file_delete row selects write (1). None of these handlers dismisses the popup, so
        // the user can change the role again before closing it.
        findViewById<LinearLayout>(R.id.ln_file_delete).setOnClickListener {
            iv_admin.visibility = View.GONE
            iv_write.visibility = View.VISIBLE
            iv_read.visibility = View.GONE
            fileOperation.fileAuth(1)
        }

        findViewById<LinearLayout>(R.id.ln_file_rename).setOnClickListener {
            iv_admin.visibility = View.VISIBLE
            iv_write.visibility = View.GONE
            iv_read.visibility = View.GONE
            fileOperation.fileAuth(0)
        }
        findViewById<LinearLayout>(R.id.ln_file_move).setOnClickListener {
            iv_admin.visibility = View.GONE
            iv_write.visibility = View.GONE
            iv_read.visibility = View.VISIBLE
            fileOperation.fileAuth(2)
        }

        //删除权限
        findViewById<LinearLayout>(R.id.ln_file_auth).setOnClickListener {
            fileOperation.fileAuthdelete()

        }
    }

    /**
     * For example, a window 1920 pixels tall gives a maximum of 960 pixels.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * .5f).toInt()
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "权限编辑 onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "权限编辑 onDismiss")
    }
}
