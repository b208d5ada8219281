package com.telritro.wsdj.ui.schedule

import android.view.View

/**
 * Stateless, so one shared instance serves as the view-selection callback.
 */
internal object RemindTabViewChange : (View?, List<View>, Boolean, Boolean) -> Unit {

    override fun invoke(view: View?, selectViewList: List<View>, checked: Boolean, fromUser: Boolean) {
        // The selected views need no handling; only the selected index is used
    }
}
