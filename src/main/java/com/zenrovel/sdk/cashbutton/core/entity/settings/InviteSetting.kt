/*
 * Invite settings; dailyLimit is required while useInvite defaults to false.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

import androidx.annotation.Keep

@Keep
data class InviteSetting(
    val dailyLimit: Int,
    val useInvite: Boolean = false
)
