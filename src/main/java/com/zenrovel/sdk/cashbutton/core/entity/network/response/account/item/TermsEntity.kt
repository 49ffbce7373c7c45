/*
 * Holds one terms entry: its type, agreement flag and text.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account.item

internal data class TermsEntity(
    val type: Int,
    val agree: Boolean,
    val content: String
)
