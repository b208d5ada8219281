/*
 * Pairs userid with imgurl as mutable, non-null strings; equality compares both values.
 */
package com.telritro.wsdj.model.user

data class UserHead(
    var userid: String,
    var imgurl: String
)
