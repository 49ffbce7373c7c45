/*
 * Holds the settings a caller supplies for the cash notification: a context, whether notifying is
 * allowed, a name and two drawable icon resources.
 */
package com.zenrovel.sdk.cashbutton.core.service

import android.content.Context
import androidx.annotation.DrawableRes

data class CashNotifyModel(
    val context: Context,
    val allowNotify: Boolean = false,
    val name: String? = null,
    @DrawableRes val appIconResourceId: Int = 0,
    @DrawableRes val statusIconResourceId: Int = 0,
)
