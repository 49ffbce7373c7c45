package com.zenrovel.sdk.cashbutton.core.common

/**
 *  "$NAME -> checkADNetworkAndADSettings -> AppDataStore.AppSettings.synchronization"
 */
internal val SettingsSyncLogMessage: () -> String = {
    "${BoxViewHelper.NAME} -> checkADNetworkAndADSettings -> AppDataStore.AppSettings.synchronization"
}
