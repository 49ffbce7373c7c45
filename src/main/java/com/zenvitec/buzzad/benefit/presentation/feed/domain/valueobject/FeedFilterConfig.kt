/*
 * One filter of a tab: its name and the request it makes.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

data class FeedFilterConfig(
    val name: String?,
    val data: FeedRequestData?,
)
