/*
 * A filter choice: a type key and the text shown for it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.filter

public data class FeedFilter(
    val type: String,
    val displayText: String,
)
