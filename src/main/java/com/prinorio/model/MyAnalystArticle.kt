/*
 * An article id paired with a Long time, both defaulting when omitted.
 */
package com.prinorio.model

data class MyAnalystArticle(
    val id: String = "",
    var articleTime: Long = 0,
)
