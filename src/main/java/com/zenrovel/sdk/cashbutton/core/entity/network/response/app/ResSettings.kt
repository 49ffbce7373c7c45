/*
 * Parses a settings response body into nullable JSONObject sections, one per feature area, which
 * callers can read but not reassign. makeBody parses the whole string once, then copies top-level
 * sections by key. The ticket and advertise sections are split one level deeper into their child
 * objects. Every property is written only by makeBody, so all of them stay null until it has run
 * on a response.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.app

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension

import org.json.JSONObject

class ResSettings : EnvelopeSuccess() {
    var buttonRefresh: JSONObject? = null
        private set
    var slideAD: JSONObject? = null
        private set
    var popAD: JSONObject? = null
        private set
    var invite: JSONObject? = null
        private set
    var cashWithdraw: JSONObject? = null
        private set
    /**
     * Both ticket sub-sections are null whenever ticket itself resolves to null, because makeBody
     * reaches them only through ticket?.let.
     */
    var cashTicket: JSONObject? = null
        private set
    var cashRvTicket: JSONObject? = null
        private set
    /**
     * adNetwork, adPlacement and adLoadTimeout come from the children network, placement and
     * loadTimeout of the advertise object, not from top-level keys.
     */
    var adNetwork: JSONObject? = null
        private set
    var adPlacement: JSONObject? = null
        private set
    var adLoadTimeout: JSONObject? = null
        private set
    var appInfo: JSONObject? = null
        private set
    var mission: JSONObject? = null
        private set
    var cashBox: JSONObject? = null
        private set
    var poppopBox: JSONObject? = null
        private set
    var attendanceBox: JSONObject? = null
        private set
    var notificationBar: JSONObject? = null
        private set
    var channelTalk: JSONObject? = null
        private set
    /**
     * Filled from the key rewardBannerClient, which differs from the property name.
     */
    var rewardBanner: JSONObject? = null
        private set
    var offerwall: JSONObject? = null
        private set
    var bubbleTip: JSONObject? = null
        private set
    var news: JSONObject? = null
        private set
    var snooze: JSONObject? = null
        private set
    var tutorial: JSONObject? = null
        private set
    var feed: JSONObject? = null
        private set
    var cashScreen: JSONObject? = null
        private set
    var ticket: JSONObject? = null
        private set

    /**
     * Overwrites every property on each call, so a second call replaces the values from the first
     * rather than merging with them. Malformed input makes the JSONObject constructor throw
     * JSONException before any property is set.
     */
    override fun makeBody(responseValue: String) {
        val json = JSONObject(responseValue)
        this.buttonRefresh = JSONExtension.toJSONObjectValue(json, "buttonRefresh")
        this.slideAD = JSONExtension.toJSONObjectValue(json, "slideAD")
        this.popAD = JSONExtension.toJSONObjectValue(json, "popAD")
        this.invite = JSONExtension.toJSONObjectValue(json, "invite")
        this.cashWithdraw = JSONExtension.toJSONObjectValue(json, "cashWithdraw")
        // ticket must be assigned before the next two lines, which read this.ticket; moving it
        // below them would derive cashTicket and cashRvTicket from a stale or null value.
        this.ticket = JSONExtension.toJSONObjectValue(json, "ticket")
        this.cashTicket = this.ticket?.let { JSONExtension.toJSONObjectValue(it, "cash") }
        this.cashRvTicket = this.ticket?.let { JSONExtension.toJSONObjectValue(it, "cashVideo") }
        // The advertise object is looked up again for each of the three derived properties; when
        // that lookup yields null, ?.let leaves the property null.
        this.adNetwork = JSONExtension.toJSONObjectValue(json, "advertise")?.let {
            JSONExtension.toJSONObjectValue(it, "network")
        }
        this.adPlacement = JSONExtension.toJSONObjectValue(json, "advertise")?.let {
            JSONExtension.toJSONObjectValue(it, "placement")
        }
        this.adLoadTimeout = JSONExtension.toJSONObjectValue(json, "advertise")?.let {
            JSONExtension.toJSONObjectValue(it, "loadTimeout")
        }
        this.appInfo = JSONExtension.toJSONObjectValue(json, "appInfo")
        this.mission = JSONExtension.toJSONObjectValue(json, "mission")
        this.cashBox = JSONExtension.toJSONObjectValue(json, "cashBox")
        this.poppopBox = JSONExtension.toJSONObjectValue(json, "poppopBox")
        this.attendanceBox = JSONExtension.toJSONObjectValue(json, "attendanceBox")
        this.notificationBar = JSONExtension.toJSONObjectValue(json, "notificationBar")
        this.channelTalk = JSONExtension.toJSONObjectValue(json, "channelTalk")
        this.rewardBanner = JSONExtension.toJSONObjectValue(json, "rewardBannerClient")
        this.offerwall = JSONExtension.toJSONObjectValue(json, "offerwall")
        this.bubbleTip = JSONExtension.toJSONObjectValue(json, "bubbleTip")
        this.news = JSONExtension.toJSONObjectValue(json, "news")
        this.snooze = JSONExtension.toJSONObjectValue(json, "snooze")
        this.tutorial = JSONExtension.toJSONObjectValue(json, "tutorial")
        this.feed = JSONExtension.toJSONObjectValue(json, "feed")
        this.cashScreen = JSONExtension.toJSONObjectValue(json, "cashScreen")
    }
}
