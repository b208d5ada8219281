/*
 * Static launchers for two screens. openScan starts DefinedActivity with a go_path extra, and
 * openH5 opens TBSCaptureResultActivity on a URL and then finishes the calling Activity.
 */
package com.telritro.wsdj.ui.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.telritro.wsdj.ui.tabs.my.zxing.TBSCaptureResultActivity
import com.zx.scankitdemokotlin.DefinedActivity

class ScanUtil {

    companion object {

        @JvmStatic
        fun openScan(context: Context) {
            val caseIntent = Intent()
            caseIntent.putExtra("go_path", "/app/capture")
            caseIntent.setClass(context, DefinedActivity::class.java)
            context.startActivity(caseIntent)
        }

        @JvmStatic
        fun openH5(context: Activity, url: String) {
            val caseIntent = Intent()
            caseIntent.putExtra("url", url)
            caseIntent.setClass(context, TBSCaptureResultActivity::class.java)
            context.startActivity(caseIntent)
            // Finishing removes the caller from the back stack, so Back does not return to it.
            context.finish()

        }
    }

}
