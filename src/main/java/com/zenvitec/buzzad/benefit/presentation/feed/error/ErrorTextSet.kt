/*
 * Groups the resource ids for an error message's title, description, button and image, along with
 * the isLastMessage flag.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ErrorTextSet(
    @StringRes val titleTextRes: Int,
    @StringRes val descriptionTextRes: Int,
    @StringRes val buttonTextRes: Int,
    @DrawableRes val imageRes: Int,
    val isLastMessage: Boolean
) {
    /**
     * True only when all four ids equal EMPTY (-1); isLastMessage is ignored.
     */
    fun isEmptySet(): Boolean =
        titleTextRes == EMPTY && descriptionTextRes == EMPTY && buttonTextRes == EMPTY && imageRes == EMPTY

    companion object {
        const val EMPTY = -1
    }
}
