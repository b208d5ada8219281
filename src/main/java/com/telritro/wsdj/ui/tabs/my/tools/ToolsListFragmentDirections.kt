/*
 * Wraps one navigation action id as NavDirections; the private constructor leaves the companion
 * factory as the only entry point.
 */
package com.telritro.wsdj.ui.tabs.my.tools

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telritro.wsdj.R

class ToolsListFragmentDirections private constructor() {
    companion object {
        fun actionFirstFragmentToSecondFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment)
    }
}
