/*
 * Hosts a navigation graph in the layout's nav_host_fragment and sends the up button through it.
 * The controller is obtained in onCreate, so onSupportNavigateUp must not run before it.
 */
package com.telritro.wsdj.ui.tabs.my.tools

import android.os.Bundle

import androidx.navigation.NavController

import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.netfile.findNavController

class ToolsAboutActivity : BaseNoTitleActivity2(){

    private lateinit var navController: NavController

    override fun getLayoutId(): Int = R.layout.activity_tools_about


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController(R.id.nav_host_fragment)

    }

    /**
     * Tries three steps in order: pop the navigation back stack, then the base activity's
     * handling, and finally a simulated back press that always reports success.
     */
    override fun onSupportNavigateUp(): Boolean {
        return (navController.navigateUp()
                || super.onSupportNavigateUp()
                || navigateUpBySimulatedBackButtonPress())
    }

    private fun navigateUpBySimulatedBackButtonPress(): Boolean {
        // 模拟返回键操作
        onBackPressed()
        return true
    }

}
