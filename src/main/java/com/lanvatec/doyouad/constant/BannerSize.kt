/*
 * Banner sizes as "width x height" strings, so callers can pass a named size instead of a literal.
 */
package com.lanvatec.doyouad.constant

object BannerSize {
    /** 320 x 50 */
    const val BANNER = "320x50"
    /** 320 x 480 */
    const val FRONT_BANNER = "320x480"
    /** 468x60 */
    const val FULL_BANNER = "468x60"
    /** 320x100 */
    const val LARGE_BANNER = "320x100"
    /** 728x90 */
    const val LEADERBOARD = "728x90"
    /** 300x250 */
    const val MEDIUM_RECTANGLE = "300x250"
}
