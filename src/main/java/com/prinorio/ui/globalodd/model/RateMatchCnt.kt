/*
 * Holds match counts and turns each of w, d and l into a whole-number percentage of all.
 */
package com.prinorio.ui.globalodd.model

data class RateMatchCnt(
    var all: Int,
    var w: Int,
    var d: Int,
    var l: Int,
) {

    private fun getRate(cnt: Int): Float {

        return when (all) {

            0 -> {
                0f
            }
            else -> {
                // For example, cnt 1 with all 3 gives 33.33, rounded to 33.0; when all is 0, the
                // result is 0 and no division happens.
                val value = (cnt.toDouble() / all) * 100
                Math.round(value).toFloat()
            }
        }
    }

    val WRate: Float
        get() = getRate(w)

    val DRate: Float
        get() = getRate(d)

    val LRate: Float
        get() = getRate(l)

}
