@file:JvmName("ChatExtKt")

package com.telritro.wsdj.chat.kt

import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.model.conversation.ImSession

/**
 * des: ChatUtils 中帮助方法的扩展函数写法
 */

/** 用选中的联系人建会话：一人为单聊，多人为群聊 */
fun List<ContactsList>.createConversation(): ImSession = createConversation(this)
