package com.telritro.wsdj.ui.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telritro.wsdj.ui.live.bean.WatchList
import com.telritro.wsdj.ui.live.fragment.UnWatchFragment
import com.telritro.wsdj.ui.live.fragment.WatchFragment

/**
 * The two pages of LiveWatchListActivity, in the order of its tabs: page 0 the users who watched,
 * page 1 those who did not. Both pages get the same list.
 */
class WatchPagerAdapter(
    watchList: WatchList,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { WatchFragment.newInstance(watchList) },
        1 to { UnWatchFragment.newInstance(watchList) }
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
