/*
 * Holds a dialog's title, subtitle and optional icon and button texts. The defaults are -1 and
 * empty strings.
 */
package com.fendabex.drariria.core.types

import androidx.annotation.DrawableRes

internal data class DialogInfo(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconRes: Int = -1,
    val positiveButtonText: String = "",
    val negativeButtonText: String = ""
)
