/*
 * Holds a fixed set of string settings for ad placements as one immutable value with no behavior
 * of its own, grouped by the surface each belongs to. Every nested group is a data class of
 * non-null strings with no defaults, so building an ADPlacementSetting means supplying every
 * string of every group up front. Callers read a value by choosing a group property and then a
 * field, such as cashBox.popupSSP.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

/**
 * As a data class, two settings are equal only when all eight groups match, and copy can replace
 * one group while keeping the others.
 */
data class ADPlacementSetting(
    val inApp: InApp,
    val cashButton: CashButton,
    val cashTicket: CashTicket,
    val rvTicket: RvTicket,
    val cashBox: CashBox,
    val poppopBox: PopPopBox,
    val attendanceBox: AttendanceBox,
    val houseBanner: HouseBanner,
) {
    data class InApp(
        val linearSSP100: String,
        val linearNative100: String,
        val linearSSP: String,
        val linearNative: String,
        val cpcReward: String,
        val endingSSP: String,
        val endingNative: String,
    )

    /**
     * Carries only the popup pair, unlike the ticket and box groups.
     */
    data class CashButton(
        val popupSSP: String,
        val popupNative: String,
    )

    /**
     * CashTicket, CashBox, PopPopBox and AttendanceBox declare the same nine fields but are
     * distinct types, so one cannot be passed where another is expected.
     */
    data class CashTicket(
        val popupSSP: String,
        val popupNative: String,
        val linearSSP100: String,
        val interstitialOpenVideo: String,
        val interstitialOpenSSP: String,
        val interstitialOpenNative: String,
        val interstitialOpenBackfill: String,
        val interstitialCloseSSP: String,
        val interstitialCloseNative: String,
    )

    /**
     * Has the CashTicket fields minus the two popup ones, leaving seven.
     */
    data class RvTicket(
        val linearSSP100: String,
        val interstitialOpenVideo: String,
        val interstitialOpenSSP: String,
        val interstitialOpenNative: String,
        val interstitialOpenBackfill: String,
        val interstitialCloseSSP: String,
        val interstitialCloseNative: String,
    )

    data class CashBox(
        val popupSSP: String,
        val popupNative: String,
        val linearSSP100: String,
        val interstitialOpenVideo: String,
        val interstitialOpenSSP: String,
        val interstitialOpenNative: String,
        val interstitialOpenBackfill: String,
        val interstitialCloseSSP: String,
        val interstitialCloseNative: String,
    )

    data class PopPopBox(
        val popupSSP: String,
        val popupNative: String,
        val linearSSP100: String,
        val interstitialOpenVideo: String,
        val interstitialOpenSSP: String,
        val interstitialOpenNative: String,
        val interstitialOpenBackfill: String,
        val interstitialCloseSSP: String,
        val interstitialCloseNative: String,
    )

    data class AttendanceBox(
        val popupSSP: String,
        val popupNative: String,
        val linearSSP100: String,
        val interstitialOpenVideo: String,
        val interstitialOpenSSP: String,
        val interstitialOpenNative: String,
        val interstitialOpenBackfill: String,
        val interstitialCloseSSP: String,
        val interstitialCloseNative: String,
    )

    /**
     * Unlike the other groups, its fields carry no SSP or Native suffix.
     */
    data class HouseBanner(
        val linear50: String,
        val linear100: String,
        val cpc: String,
    )
}
