/*
 * Tells RecyclerView's DiffUtil how two chat message lists differ, so that only changed rows are
 * rebound. Identity is the pair tag_id and imsessionid, and content equality is then checked on
 * status and ydsl.
 */
package com.telritro.wsdj.chat.adapter

import androidx.recyclerview.widget.DiffUtil

import com.telritro.wsdj.model.conversation.session.ImMessageModelData

class ChatDiffUtil(
    internal var oldList: List<ImMessageModelData>,
    internal var newList: List<ImMessageModelData>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // 只要两个item的唯一标志是一样的，就认为他们是同一个item
        val p1 = oldList[oldItemPosition]
        val p2 = newList[newItemPosition]
        // Both fields must match, so a message with the same tag_id in another session counts as a
        // different item.
        return p1.tag_id == p2.tag_id && p1.imsessionid == p2.imsessionid
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val p1 = oldList[oldItemPosition]
        val p2 = newList[newItemPosition]
        //这里如果，status和ydsl有一个发生变化，那么就表示item不同，需要更新
        return if (p1.status.equals(p2.status)) {
            p1.ydsl.equals(p2.ydsl)
        } else {
            false
        }
    }
}
