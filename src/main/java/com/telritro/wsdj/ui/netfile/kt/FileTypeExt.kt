@file:JvmName("FileTypeExtKt")

package com.telritro.wsdj.ui.netfile.kt

import android.widget.ImageView

/**
 * FileType.kt 中几个帮助方法的扩展函数写法（转发、聊天列表里以 `x.方法()` 调用）。
 */

/** 按会话类型设置圆角头像 */
fun ImageView.setImageHeader(grouptype: String) = setImageHeader(this, grouptype)

/** 把html转义字符转换成普通字符串 */
fun String.replaceAll(): String = replaceAll(this)

/** 去掉文件名中的时间截点 */
fun String.cutFileName(): String = cutFileName(this)

/** 文件名的后缀（小写），空名字为 "" */
fun String?.getfileType(): String? = getfileType(this)
