/*
 * Works like the plan tab callback, but for the repeat tab: the selected position becomes a
 * repeating datetype, and only user taps redraw the date view.
 */
package com.telritro.wsdj.ui.schedule

import com.telritro.coremodule.utils.LogUtils

internal class RemindTabIndexChange(private val activity: ScheduleAddActivity) :
    (Int, List<Int>, Boolean, Boolean) -> Unit {

    override fun invoke(index: Int, selectIndexList: List<Int>, checked: Boolean, fromUser: Boolean) {
        // Positions 0, 1 and 2 give datetypes "6", "7" and "8", which the adapter shows as yearly,
        // monthly and weekly.
        val selectedIndex = selectIndexList.first()
        // Repeating date types (yearly, monthly, weekly) are numbered from 6
        activity.datetype = (selectedIndex + 6).toString()
        LogUtils.d("fromIndex " + index + " toIndex " + selectedIndex + " -- datetype " + activity.datetype)
        if (fromUser) {
            activity.updateDateView()
        }
    }
}
