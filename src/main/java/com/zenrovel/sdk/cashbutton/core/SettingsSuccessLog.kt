/*
 * Builds, when invoked, a log line with the raw settings response from a successful
 * synchronization.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResSettings

internal class SettingsSuccessLog(val settings: ResSettings) : () -> String {
    override fun invoke(): String =
        "AppDataStore#AppSettings -> synchronization::onSuccess -> ${settings.rawValue}"
}
