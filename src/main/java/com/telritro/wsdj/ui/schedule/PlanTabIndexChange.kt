/*
 * Tab-change callback for the plan tab bar: it turns the selected position into the activity's
 * daily datetype string and redraws the date view only when the user made the change.
 */
package com.telritro.wsdj.ui.schedule

import com.telritro.coremodule.utils.LogUtils

internal class PlanTabIndexChange(private val activity: ScheduleAddActivity) :
    (Int, List<Int>, Boolean, Boolean) -> Unit {

    override fun invoke(index: Int, selectIndexList: List<Int>, checked: Boolean, fromUser: Boolean) {
        // Only the first selected index is read; index 4, for example, becomes datetype "5", the
        // last daily entry in datetypes.
        val selectedIndex = selectIndexList.first()
        // Daily date types are numbered from 1
        activity.datetype = (selectedIndex + 1).toString()
        LogUtils.d("fromIndex " + index + " toIndex " + selectedIndex + "  -- datetype " + activity.datetype)
        if (fromUser) {
            activity.updateDateView()
        }
    }
}
