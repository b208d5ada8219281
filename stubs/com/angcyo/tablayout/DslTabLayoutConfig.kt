// Stand-in for DslTabLayout's DslTabLayoutConfig (com.github.angcyo:DslTabLayout): the selection
// callbacks a DslTabLayout calls when its selected tab changes.
package com.angcyo.tablayout

import android.view.View

open class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    /** (fromView, selectViewList, reselect, fromUser) */
    var onSelectViewChange: (View?, List<View>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    /** (fromIndex, selectIndexList, reselect, fromUser) */
    var onSelectIndexChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    /** Setter forms of the two callbacks, as DslTabLayout's DSL offers them. */
    @JvmName("onSelectViewChangeAction")
    fun setOnSelectViewChange(action: (View?, List<View>, Boolean, Boolean) -> Unit) { onSelectViewChange = action }

    @JvmName("onSelectIndexChangeAction")
    fun setOnSelectIndexChange(action: (Int, List<Int>, Boolean, Boolean) -> Unit) { onSelectIndexChange = action }
}
