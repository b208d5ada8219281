/*
 * Bottom sheet that uses a schedule's itime as its title and offers edit and delete rows. Each row
 * hands the same ScheduleBean to the FileOperation callback supplied by the caller.
 */
package com.telritro.wsdj.ui.schedule

import android.content.Context
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class ScheduleBottomPopup(
    context: Context,
    private var file: ScheduleBean,
    private val fileOperation: FileOperation
) : BottomPopupView(context) {

    /**
     * Callback the host implements to carry out the chosen action on the bean.
     */
    interface FileOperation {
        fun delete(file: ScheduleBean)

        fun edit(file: ScheduleBean)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.schedule_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_file_name).text = file.itime
        initListener()
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.ln_file_rename).setOnClickListener {
            fileOperation.edit(file)
            // The sheet closes only after the edit callback has run. The delete row below does not
            // dismiss, so the sheet stays open unless the callback closes it.
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ln_file_delete).setOnClickListener {
            fileOperation.delete(file)
        }
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "分区编辑 onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "分区编辑 onDismiss")
    }

    /**
     * Caps the sheet at half the window height, for example 960 px on a 1920 px window.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * 0.5f).toInt()
    }
}
