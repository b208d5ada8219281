/*
 * Bottom sheet for picking a partition member's permission level. It shows the member's nickname
 * and marks the current level with one of three check icons. It also offers one extra row that
 * reports delete(). The iv_admin, iv_write and iv_read fields act as a single-choice marker.
 * onCreate has to assign them before initListener runs, because the click handlers switch them.
 * Each pick updates the icons right away and reports level 0, 1 or 2 through auth, without waiting
 * for any answer.
 */
package com.ralverex.filedisk.ui.popwindow

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.PartitionInfo

class PartAuthBottomPopup(
    context: Context,
    private val file: PartitionInfo,
    private val fileOperation: FileOperation
) : BottomPopupView(context) {

    private lateinit var iv_admin: ImageView
    private lateinit var iv_write: ImageView
    private lateinit var iv_read: ImageView

    override fun getImplLayoutId(): Int {
        return R.layout.file_auth_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        val tv_file_name = findViewById<TextView>(R.id.tv_file_name)
        val iv_file_icon = findViewById<ImageView>(R.id.iv_file_icon)
         iv_admin = findViewById<ImageView>(R.id.iv_file_admin)
         iv_write= findViewById<ImageView>(R.id.iv_file_write)
         iv_read= findViewById<ImageView>(R.id.iv_file_read)
        tv_file_name.text = file.nickname
        // Codes map "0" to admin, "1" to write and "2" to read. Any other value leaves all three
        // icons as they are.
        when (file.user_type) {
            "0" -> {
                iv_admin.visibility = View.VISIBLE
            }
            "1" -> {
                iv_write.visibility = View.VISIBLE
            }
            "2" -> {
                iv_read.visibility = View.VISIBLE
            }
        }
        initListener()
    }

    private fun initListener() {

        // This row picks level 1 and shows only the write icon.
        findViewById<LinearLayout>(R.id.ln_file_delete).setOnClickListener {
            iv_admin.visibility = View.GONE
            iv_write.visibility = View.VISIBLE
            iv_read.visibility= View.GONE
            fileOperation.auth(1)
        }

        // This row picks level 0, admin.
        findViewById<LinearLayout>(R.id.ln_file_rename).setOnClickListener {
            iv_admin.visibility = View.VISIBLE
            iv_write.visibility = View.GONE
            iv_read.visibility= View.GONE
            fileOperation.auth(0)
        }
        // This row picks level 2, read-only.
        findViewById<LinearLayout>(R.id.ln_file_move).setOnClickListener {
            iv_admin.visibility = View.GONE
            iv_write.visibility = View.GONE
            iv_read.visibility= View.VISIBLE
            fileOperation.auth(2)
        }
        // This row calls delete() instead of changing the level, and leaves the icons unchanged.
        findViewById<LinearLayout>(R.id.ln_file_auth).setOnClickListener {
            fileOperation.delete()
        }

    }

    override fun onShow() {
        super.onShow()
        Log.e("tag","权限编辑 onShow")

    }

    override fun onDismiss() {
        Log.e("tag","权限编辑 onDismiss")
    }


    override fun getMaxHeight(): Int {
        // Caps the sheet at half the window height.
        return (XPopupUtils.getWindowHeight(context) * .5f).toInt()
    }

    /**
     * auth receives 0, 1 or 2, the same codes as user_type.
     */
    interface FileOperation {
        fun delete()
        fun auth(auth: Int)
    }
}
