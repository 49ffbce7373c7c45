/*
 * A data class compares arrays by reference, so equality and hashing are written out here by
 * content.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

/** What one feed list asks the ad server for. */
data class FeedRequestData(
    val revenueTypes: Array<String>?,
    val categories: Array<String>?,
    val cpsCategories: Array<String>?,
    val shouldLoadArticle: Boolean,
) {
    /**
     * contentEquals treats two null arrays as equal, but a null array and an empty array as
     * unequal.
     */
    override fun equals(other: Any?): Boolean = other is FeedRequestData &&
        revenueTypes.contentEquals(other.revenueTypes) && categories.contentEquals(other.categories) &&
        cpsCategories.contentEquals(other.cpsCategories) && shouldLoadArticle == other.shouldLoadArticle

    override fun hashCode(): Int =
        ((revenueTypes.contentHashCode() * 31 + categories.contentHashCode()) * 31 + cpsCategories.contentHashCode()) * 31 + shouldLoadArticle.hashCode()
}
