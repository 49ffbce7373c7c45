/*
 * Holds why an ad request or ad failed, as a parcelable value: error type, sub code, optional
 * message and the tracking stat, which defaults from the type. The getters below are aliases, and
 * a null message reads as an empty string.
 */
package com.naver.gfpsdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An error of an ad request or of an ad: its type, the SDK's sub code and a message.
 */
@Parcelize
data class GfpError @JvmOverloads constructor(
    val errorType: GfpErrorType,
    val errorSubCode: String,
    val message: String? = null,
    val statName: EventTrackingStatType = defaultStat(errorType),
) : Parcelable {

    val errorMessage: String
        get() = message.orEmpty()

    val errorCode: Int
        get() = errorType.errorCode

    val stat: EventTrackingStatType
        get() = statName

    companion object {
        @JvmStatic
        @JvmOverloads
        operator fun invoke(
            errorType: GfpErrorType,
            errorSubCode: String,
            errorMessage: String? = null,
        ): GfpError = GfpError(errorType, errorSubCode, errorMessage, defaultStat(errorType))

        /**
         * Maps a type to its tracking stat: LOAD_NO_FILL_ERROR gives NO_FILL,
         * LOAD_REQUEST_TIMEOUT_ERROR gives TIMEOUT, and any other type, such as LOAD_ERROR, gives
         * ERROR.
         */
        private fun defaultStat(errorType: GfpErrorType): EventTrackingStatType = when (errorType) {
            GfpErrorType.LOAD_NO_FILL_ERROR -> EventTrackingStatType.NO_FILL
            GfpErrorType.LOAD_REQUEST_TIMEOUT_ERROR -> EventTrackingStatType.TIMEOUT
            else -> EventTrackingStatType.ERROR
        }
    }
}
