/*
 * Carries one impression entry: ad and product ids, display text, reward and journey state, plus a
 * Joda-Time click timestamp.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

import org.joda.time.DateTime

/**
 * Defaults are empty or zero, except contactState, which starts at -1, and clickDateTime, which
 * starts at null.
 */
data class OfwImpressionItemData(
    val advertiseId: String = "",
    val productId: OfwProductType = OfwProductType.NONE,
    val title: String = "",
    val displayTitle: String = "",
    val iconUrl: String = "",
    val state: Int = 0,
    val actionName: String = "",
    val userGuide: String = "",
    val reward: Int = 0,
    val packageName: String? = "",
    val impressionId: String = "",
    val actionGuide: String = "",
    val journeyState: OfwJourneyStateType = OfwJourneyStateType.NONE,
    val clickId: String? = "",
    val clickDateTime: DateTime? = null,
    val contactState: Int = -1,
)
