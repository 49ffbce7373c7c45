/*
 * Parcelable bundle of an AppData, a channeling flag and an OpenPage.
 */
package com.zenrovel.pointhome.repository.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSettingData(
    var app: AppData,
    var isChanneling: Boolean,
    var openPage: OpenPage
) : Parcelable
