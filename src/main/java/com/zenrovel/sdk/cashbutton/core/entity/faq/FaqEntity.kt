/*
 * Holds one FAQ item: its section, question and answer text.
 */
package com.zenrovel.sdk.cashbutton.core.entity.faq

import androidx.annotation.Keep

@Keep
data class FaqEntity(
    val section: String,
    val question: String,
    val answer: String
)
