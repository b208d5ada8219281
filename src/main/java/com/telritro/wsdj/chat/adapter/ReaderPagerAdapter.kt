/*
 * Supplies the two ViewPager2 pages of the read-receipt view, both built from the same ReaderList:
 * index 0 is the readers fragment and index 1 the unread fragment. Fragments are created lazily
 * through a map of factory lambdas, so each call to createFragment builds a new instance.
 */
package com.telritro.wsdj.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telritro.wsdj.chat.fragment.ReaderFragment
import com.telritro.wsdj.chat.fragment.UnReaderFragment
import com.telritro.wsdj.chat.model.ReaderList

/**
 * Page indices used as map keys below; getItemCount returns the map's size, so adding a page means
 * adding a constant and a map entry.
 */
const val SHARE_PAGE_INDEX = 0
const val PART_PAGE_INDEX = 1


class ReaderPagerAdapter(
    readList: ReaderList,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        SHARE_PAGE_INDEX to { ReaderFragment.newInstance(readList) },
        PART_PAGE_INDEX to { UnReaderFragment.newInstance(readList) }
    )

    override fun getItemCount(): Int {
        // 返回tab页数量
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // 获取fragment，位置无对应页面时抛出IndexOutOfBoundsException
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

}
