// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout): a row of tab views (its children);
// a tap selects that tab and unselects the others. setCurrentItem selects by index, and the
// DslTabLayoutConfig given to configTabLayoutConfig hears each change (view and index).
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The selected tab's index, -1 before any tab is selected. */
    var currentItemIndex: Int = -1
        private set

    var tabLayoutConfig: DslTabLayoutConfig? = null

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        val tabConfig = tabLayoutConfig ?: DslTabLayoutConfig(this).also { tabLayoutConfig = it }
        tabConfig.config()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        if (childCount == 1) {
            child.isSelected = true
            currentItemIndex = 0
        }
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = currentItemIndex
        val fromView = if (from in 0 until childCount) getChildAt(from) else null
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == index
        }
        currentItemIndex = index
        if (notify) {
            val reselect = from == index
            tabLayoutConfig?.onSelectViewChange?.invoke(fromView, listOf(getChildAt(index)), reselect, fromUser)
            tabLayoutConfig?.onSelectIndexChange?.invoke(from, listOf(index), reselect, fromUser)
        }
    }
}
