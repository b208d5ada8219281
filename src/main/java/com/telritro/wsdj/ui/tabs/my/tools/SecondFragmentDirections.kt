/*
 * Builds the NavDirections that carries only the action id leading from the second fragment back
 * to the first.
 */
package com.telritro.wsdj.ui.tabs.my.tools

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telritro.wsdj.R

class SecondFragmentDirections private constructor() {
    companion object {
        fun actionSecondFragmentToFirstFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)
    }
}
