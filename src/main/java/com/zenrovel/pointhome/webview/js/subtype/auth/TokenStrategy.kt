/*
 * Answers the web page's token messages: execute reads the "subType" field and either returns a
 * freshly derived token through the callback for "request" or publishes an expiry event on the bus
 * for "expire". The handling runs in a coroutine on the default dispatcher, so execute returns
 * before it finishes.
 */
package com.zenrovel.pointhome.webview.js.subtype.auth

import android.util.Base64
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class TokenStrategy(
    private val callback: (JSONObject) -> Unit,
    private val serviceData: PointHomeServiceData,
    private val realBus: IEventBusBehavior<Event>,
) : SubTypeStrategy {
    val TAG: String = "[TokenStrategy]"
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * An unknown or missing subType is only logged, and no callback is sent for it.
     */
    override suspend fun execute(jsonObject: JSONObject) {
        scope.launch {
            val subType = jsonObject.toStringValue("subType")
            LogTracer.d { "$TAG execute() called with subType: $subType" }
            when (subType) {
                "request" -> handleTokenRequest(jsonObject)
                "expire" -> handleTokenExpire()
                else -> LogTracer.e { "$TAG Unknown SubType: $subType" }
            }
        }
    }

    /**
     * Only PointHomeError is caught here; any other exception from invokeEvent escapes into the
     * launched coroutine.
     */
    suspend fun handleTokenExpire() {
        try {
            LogTracer.d { "$TAG handleTokenExpire() called" }

            realBus.invokeEvent(Event.Expire)
        } catch (error: PointHomeError) {
            LogTracer.e { "$TAG handleTokenExpire() PointHomeError: ${error.message}" }
        }
    }

    private fun handleTokenRequest(jsonObject: JSONObject) {
        val callbackID = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG handleTokenRequest() callback: $callbackID" }
        // The token JSON is wrapped in single quotes inside the result string, which is then
        // paired with the caller's callback ID.
        callback.invoke(
            JSONObject().putResultAndCallback(
                "'{\"token\": \"" + hashString() + "\"}'",
                callbackID
            )
        )
    }

    private fun hashString(): String {
        val account = PrefRepository.Account(serviceData.appID)
        val userKey = account.userKey
        val loginToken = account.accessToken
        LogTracer.d { "$TAG hashString() UserKey: $userKey" }
        LogTracer.d { "$TAG hashString() LoginToken: <redacted>" }
        // The hash input changes every 10 seconds
        val timestamp = System.currentTimeMillis() / 10000
        val input = "$userKey$timestamp"
        val hash = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        // SHA-256 yields 32 bytes, which Base64 encodes as 44 characters ending in one '=' pad;
        // dropLast(1) removes that pad, leaving 43 characters before the access token is appended.
        val encodedHash = Base64.encodeToString(hash, Base64.NO_WRAP).run { this.dropLast(1) }
        val token = encodedHash + loginToken
        LogTracer.d { "$TAG hashString() Generated token: <redacted>" }
        return token
    }
}
