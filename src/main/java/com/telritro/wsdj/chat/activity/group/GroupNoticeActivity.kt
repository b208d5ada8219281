/*
 * Hosts the group notice screens through a navigation host fragment and supplies the layout id
 * through getLayoutId. Up navigation goes to the navigation controller first, with a back press as
 * the final fallback.
 */
package com.telritro.wsdj.chat.activity.group

import android.os.Bundle
import androidx.navigation.findNavController

import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityGroupNoticeBinding

class GroupNoticeActivity : BaseNoTitleActivity2() {
    private lateinit var binding: ActivityGroupNoticeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGroupNoticeBinding.inflate(layoutInflater)
    }

    /**
     * The first handler that returns true stops the chain, so navigateUp on the nav host wins
     * whenever the graph has somewhere to go. Otherwise the activity's own up handling runs, then
     * the simulated back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_group_notice)
        return navController.navigateUp() || super.onSupportNavigateUp()
                || navigateUpBySimulatedBackButtonPress()
    }

    /**
     * Always returns true, so up navigation counts as handled even when onBackPressed closes the
     * activity.
     */
    private fun navigateUpBySimulatedBackButtonPress(): Boolean {
        onBackPressed()
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_notice
    }
}
