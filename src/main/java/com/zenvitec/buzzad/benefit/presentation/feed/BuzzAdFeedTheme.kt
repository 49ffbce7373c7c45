/*
 * Feed-specific theme that adds tab, background, filter and separator resources to ZenvitecTheme.
 * Each has a fluent setter that returns this. The constructor copies from the given theme: a
 * BuzzAdFeedTheme source is copied completely through apply, while any other theme supplies only
 * base fields through super.apply, leaving feed fields at their defaults. Tab text color and the
 * indicator values are kept as nullable backing fields and resolved only when read.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class BuzzAdFeedTheme(zenvitecTheme: ZenvitecTheme<*>) : ZenvitecTheme<BuzzAdFeedTheme>() {
    companion object {
        /**
         * Every access builds a new theme from BuzzAdTheme.globalTheme, so changes made to the
         * returned object never alter later defaults.
         */
        @JvmStatic
        val default: BuzzAdFeedTheme
            get() = BuzzAdFeedTheme(
                BuzzAdTheme.globalTheme
            )
    }

    /**
     * tab text view
     */
    @ColorRes
    private var _tabTextColorSelector: Int? = null

    /**
     * The fallback is evaluated on each read, so until a value is set the tab text follows
     * colorPrimary as it stands at that moment.
     */
    @get:ColorRes
    val tabTextColorSelector: Int
        get() = _tabTextColorSelector ?: colorPrimary

    fun tabTextColorSelector(@ColorRes tabTextColorSelector: Int): BuzzAdFeedTheme {
        _tabTextColorSelector = tabTextColorSelector
        return this
    }

    @ColorRes
    var backgroundColor: Int = R.color.bz_background_base
        private set

    @ColorRes
    var tabBackgroundColor: Int = R.color.bz_transparent_color
        private set

    @ColorRes
    private var _tabIndicatorColor: Int? = null

    /**
     * return resource id of indicator color
     * @return indicator color resource id
     */
    @ColorRes
    fun getTabIndicatorColor(): Int? {
        return _tabIndicatorColor
    }

    fun tabIndicatorColor(@ColorRes tabIndicatorColor: Int): BuzzAdFeedTheme {
        _tabIndicatorColor = tabIndicatorColor
        return this
    }

    @DrawableRes
    private var _tabIndicatorSelector: Int? = null

    /**
     *  return resource id of indicator selector
     * @return indicator selector
     */
    @DrawableRes
    fun getTabIndicatorSelector(): Int? {
        return _tabIndicatorSelector
    }

    fun tabIndicatorSelector(@DrawableRes tabIndicatorSelector: Int): BuzzAdFeedTheme {
        _tabIndicatorSelector = tabIndicatorSelector
        return this
    }

    /**
     * Zero means no resource has been chosen, and this class supplies no fallback for it.
     */
    @ColorRes
    var filterBackgroundColorSelector: Int = 0
        private set

    @ColorRes
    var filterTextColorSelector: Int = 0
        private set

    @ColorRes
    var separatorColor: Int = tabBackgroundColor
        private set

    @DimenRes
    var separatorHeight: Int = R.dimen.bzv_feed_default_divider_height
        private set

    @DimenRes
    var separatorHorizontalMargin: Int = R.dimen.bzv_space_16
        private set

    @DrawableRes
    private val tabDefaultIndicatorSelector: Int = R.drawable.bz_tab_indicator_default

    fun getToolbarHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.bz_feed_toolbar_height)

    @DrawableRes
    fun getDefaultTabIndicatorSelector(): Int {
        return tabDefaultIndicatorSelector
    }


    /**
     * This block runs after every property initializer above it, so the copied values override the
     * defaults. A property declared below this block would have its initializer overwrite the
     * copied value.
     */
    init {
        if (zenvitecTheme is BuzzAdFeedTheme) {
            // The smart cast selects the BuzzAdFeedTheme overload of apply, which copies feed
            // fields as well as base fields.
            apply(zenvitecTheme)
        } else {
            super.apply(zenvitecTheme)
        }
    }

    fun apply(buzzAdFeedTheme: BuzzAdFeedTheme) {
        // The private backing fields are copied directly, so a source with no tab text color keeps
        // falling back to this theme's colorPrimary instead of taking the source's resolved color.
        super.apply(buzzAdFeedTheme)

        backgroundColor = buzzAdFeedTheme.backgroundColor
        tabBackgroundColor = buzzAdFeedTheme.tabBackgroundColor
        _tabTextColorSelector = buzzAdFeedTheme._tabTextColorSelector
        _tabIndicatorColor = buzzAdFeedTheme._tabIndicatorColor
        _tabIndicatorSelector = buzzAdFeedTheme._tabIndicatorSelector
        filterBackgroundColorSelector = buzzAdFeedTheme.filterBackgroundColorSelector
        filterTextColorSelector = buzzAdFeedTheme.filterTextColorSelector
        separatorColor = buzzAdFeedTheme.separatorColor
        separatorHeight = buzzAdFeedTheme.separatorHeight
        separatorHorizontalMargin = buzzAdFeedTheme.separatorHorizontalMargin
    }

    fun backgroundColor(@ColorRes backgroundColor: Int): BuzzAdFeedTheme {
        this.backgroundColor = backgroundColor
        return this
    }

    fun tabBackgroundColor(@ColorRes backgroundColor: Int): BuzzAdFeedTheme {
        this.tabBackgroundColor = backgroundColor
        return this
    }

    fun filterBackgroundColorSelector(@ColorRes filterBackgroundColorSelector: Int): BuzzAdFeedTheme {
        this.filterBackgroundColorSelector = filterBackgroundColorSelector
        return this
    }

    fun filterTextColorSelector(@ColorRes filterTextColorSelector: Int): BuzzAdFeedTheme {
        this.filterTextColorSelector = filterTextColorSelector
        return this
    }

    fun separatorColor(@ColorRes separatorColor: Int): BuzzAdFeedTheme {
        this.separatorColor = separatorColor
        return this
    }

    fun separatorHeight(@DimenRes separatorHeight: Int): BuzzAdFeedTheme {
        this.separatorHeight = separatorHeight
        return this
    }

    fun separatorHorizontalMargin(@DimenRes separatorHorizontalMargin: Int): BuzzAdFeedTheme {
        this.separatorHorizontalMargin = separatorHorizontalMargin
        return this
    }
}
