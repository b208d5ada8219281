package com.telritro.wsdj.ui.live.bean

/**
 * 分页结果：list 为当前页的数据（可能为空），pageNum 为当前页，pages 为总页数，total 为总条数。
 */
data class BasePage<T>(
    val list: List<T> = emptyList(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pages: Int = 0,
    val total: Int = 0
)
