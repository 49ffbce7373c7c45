/*
 * Parses the object under responseValue in a reward CPC response body into read-only properties.
 * makeBody writes each private backing field, and the public getters only return those fields.
 * Until makeBody has run, the getters return the defaults: empty strings, zero, false and a null
 * script.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toLongValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONException
import org.json.JSONObject

/**
 * Each public property reads its underscore-prefixed field, so only makeBody can change the
 * values.
 */
internal class ResRewardInternalCpc : EnvelopeSuccess() {
    private var _cpcID: String = ""
    private var _customer: String = ""
    private var _width: Int = 0
    private var _height: Int = 0
    private var _inAppBrowser: Int = 0
    /**
     * This is the only nullable field.
     */
    private var _script: String? = null
    private var _landingUrl: String = ""
    private var _reward: Int = 0
    private var _rewardDelay: Long = 0
    private var _rewardAble: Boolean = false

    val cpcID: String get() = this._cpcID
    val rewardAble: Boolean get() = this._rewardAble
    val customer: String get() = this._customer
    val reward: Int get() = this._reward
    val rewardDelay: Long get() = this._rewardDelay
    val landingUrl: String get() = this._landingUrl
    val script: String? get() = this._script
    val height: Int get() = this._height
    val width: Int get() = this._width
    val inAppBrowser: Int get() = this._inAppBrowser

    /**
     * A body that is not a JSON object, or that has no object under responseValue, throws
     * JSONException before any field is assigned.
     */
    @Throws(JSONException::class)
    override fun makeBody(body: String) {
        with(JSONObject(body).getJSONObject("responseValue")) {
            _cpcID = this.toStringValue("cpcID")
            _script = this.toStringValue("script")
            _width = this.toIntValue("width")
            _height = this.toIntValue("height")
            _inAppBrowser = this.toIntValue("inAppBrowser")
            _reward = this.toIntValue("reward")
            _rewardDelay = this.toLongValue("rewardDelay")
            _customer = this.toStringValue("customer")
            // The JSON key is all lower case, rewardable, which differs from the property name.
            _rewardAble = this.toBooleanValue("rewardable")
            _landingUrl = this.toStringValue("landingUrl")
        }
    }
}
