package com.zenrovel.sdk.support.ui.widget.scrollview

/**
 * A child of AvtUnitScrollView that follows how far it has scrolled into view, from 0 to 1.
 */
interface ScrollOffsetListener {
    fun onScrollOffset(scrollOffset: Float)
}
