/*
 * Gives a typed NavDirections for the argument-free action from the notice list to the notice edit
 * screen.
 */
package com.telritro.wsdj.chat.activity.group

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telritro.wsdj.R

class NoticeListFragmentDirections private constructor() {
  companion object {
    fun actionNoticeListFragmentToNoticeEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NoticeListFragment_to_NoticeEditFragment)
  }
}
