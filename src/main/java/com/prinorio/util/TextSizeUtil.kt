/*
 * Scales fixed base text sizes by the user's font-size preference and converts dp to pixels. Each
 * getter passes one constant through getRatio, which reads the preference on every call, so a
 * changed setting applies to the next size requested.
 */
package com.prinorio.util

import android.util.TypedValue

import com.prinorio.base.ScoreApp

object TextSizeUtil {

    private const val LIST_HEADER = 12.0f
    private const val LIST_DATE = 13.0f
    private const val PROTO_TITLE = 14.0f
    private const val PROTO_LIST_SCORE = 17.0f
    private const val PROTO_LIST_TEAM_NAME = 17.0f
    private const val PROTO_LIST_VS = 14.0f
    private const val HALF_GAME = 13.0f

    /**
     * Maps preference 1 to 5 onto 0.9 to 1.3 in steps of 0.1; any other value, including 0, keeps
     * the base. Example: level 4 with base 13 gives 15.6.
     */
    private fun getRatio(base: Float): Float {
        val f = when (ScoreApp.preference.fontSize) {
            1 -> 0.9f
            2 -> 1.0f
            3 -> 1.1f
            4 -> 1.2f
            5 -> 1.3f
            else -> 1.0f
        }
        return base * f
    }

    fun getListHeader(): Float {
        return getRatio(LIST_HEADER)
    }

    fun getListDate(): Float {
        return getRatio(LIST_DATE)
    }

    fun getProtoTitle(): Float {
        return getRatio(PROTO_TITLE)
    }

    fun getProtoScore(): Float {
        return getRatio(PROTO_LIST_SCORE)
    }

    fun getProtoTeamName(): Float {
        return getRatio(PROTO_LIST_TEAM_NAME)
    }

    fun getProtoVs(): Float {
        return getRatio(PROTO_LIST_VS)
    }

    fun getHalfGameSize(): Float {
        return getRatio(HALF_GAME)
    }

    /**
     * Multiplies by the display density, so at density 2.0 an input of 10 gives 20.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, ScoreApp.resources().displayMetrics
        )
    }
}
