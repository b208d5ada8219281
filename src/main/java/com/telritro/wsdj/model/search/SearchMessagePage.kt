/*
 * Immutable page of SearchMessageBean results with its row range, page position and total counts.
 */
package com.telritro.wsdj.model.search

data class SearchMessagePage(
    val endRow: Int,
    val list: List<SearchMessageBean>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val startRow: Int,
    val total: Int
)
