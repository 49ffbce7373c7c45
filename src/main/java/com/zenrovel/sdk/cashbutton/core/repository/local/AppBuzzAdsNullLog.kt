/*
 * Supplies a fixed log line reporting that buzzAdsMID was null.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private object AppBuzzAdsNullLog : () -> String {
    override fun invoke(): String {
        return "PrefRepository -> App:updateAppData { buzzAdsMID is null }"
    }
}
