package com.zenrovel.pointhome.repository.settings

import android.os.Parcelable
import com.zenrovel.pointhome.PointHomeSDK
import kotlinx.parcelize.Parcelize

/**
 * Only originAppID and appSecret are required. appSettingData stays null until assigned.
 */
@Parcelize
data class PointHomeServiceData(
    var originAppID: String,
    var appSecret: String,
    var customData: String = "",
    var loginRaw: String = "",
    var appSettingData: AppSettingData? = null,
    var userKeyInit: Boolean = false
) : Parcelable {

    // In develop mode the last four characters of the app ID are replaced by a test suffix.
    val appID: String
        get() = when {
            PointHomeSDK.setDevelopMode -> {
                // An ID shorter than four characters becomes "test" instead. At exactly four it
                // becomes "TEST", and "abcd1234" becomes "abcdTEST".
                if (originAppID.length < 4) "test"
                else originAppID.substring(0, originAppID.length - 4) + "TEST"
            }
            else -> originAppID
        }

}
