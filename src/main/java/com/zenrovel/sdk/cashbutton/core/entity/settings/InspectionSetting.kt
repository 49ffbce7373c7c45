/*
 * Inspection settings; both Joda DateTime bounds default to null, while message and link are
 * required.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class InspectionSetting(
    val startDateTime: DateTime? = null,
    val endDateTime: DateTime? = null,
    val message: String,
    val link: String
)
