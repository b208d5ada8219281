/*
 * Holds no state; the tools fragment obtains it but reads nothing from it.
 */
package com.telritro.wsdj.ui.tabs.my.tools

import androidx.lifecycle.ViewModel

class ToolsListViewModel : ViewModel() {

}
