/*
 * Holds one theme per unit id in memory for the life of the process. get falls back to the default
 * feed theme for any unit that was never set, was removed, or was cleared.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object FeedThemeManager {
    /**
     * Insertion-ordered, but nothing here reads the order.
     */
    private val themes = LinkedHashMap<String, BuzzAdFeedTheme>()

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun get(unitId: String): BuzzAdFeedTheme = themes[unitId] ?: BuzzAdFeed.getDefaultFeedTheme()

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun set(unitId: String, theme: BuzzAdFeedTheme) {
        themes[unitId] = theme
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun remove(unitId: String) {
        themes.remove(unitId)
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun clear() {
        themes.clear()
    }
}
