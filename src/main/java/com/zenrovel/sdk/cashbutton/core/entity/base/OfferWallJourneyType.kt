/*
 * Journey state stored on offer wall items and carried in action parcels.
 */
package com.zenrovel.sdk.cashbutton.core.entity.base

enum class OfferWallJourneyType {
    NONE
}
