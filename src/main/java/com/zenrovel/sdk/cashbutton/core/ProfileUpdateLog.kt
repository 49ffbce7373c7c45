/*
 * Builds a log line with the raw profile response from the account update, and does so only when
 * invoked.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResUserMe

internal class ProfileUpdateLog(val resUserMe: ResUserMe) : () -> String {
    override fun invoke(): String =
        "AppDataStore -> Account -> updateProfilePrefRepository  -> ${resUserMe.rawValue}"
}
