/*
 * Provides the NavDirections for the argument-free navigation action from the notice edit screen
 * to the notice list. The private constructor means it is reached only through its companion.
 */
package com.telritro.wsdj.chat.activity.group

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telritro.wsdj.R

class NoticeEditFragmentDirections private constructor() {
    companion object {
        fun actionNoticeEditFragmentToNoticeListFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_NoticeEditFragment_to_NoticeListFragment
        )
    }
}
