/*
 * Opens an Android system screen or a web link that the page asks for, based on the text in the
 * "parameter" field. handleSetting turns that text into an intent and checks that some activity
 * resolves it. It then starts the intent from the application context and reports a success flag
 * through the optional callback.
 */
package com.zenrovel.pointhome.webview.js.subtype.open

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/**
 * When callback is null, nothing is reported back to the page, but the strategy still tries to
 * open the screen.
 */
internal class SettingStrategy(private val callback: ((jsonObject: JSONObject) -> Unit)? = null) : SubTypeStrategy {

    override suspend fun execute(jsonObject: JSONObject) {
        handleSetting(jsonObject)
    }

    private fun handleSetting(jsonObject: JSONObject) {
        val callbackScript = jsonObject.toStringValue("callback")
        val parameter = jsonObject.toStringValue("parameter")
        try {
            val context = PointHomeSDK.appContext
            val intent = when {
                parameter.isEmpty()                                   -> Intent("com.google.android.gms.settings.ADS_PRIVACY")
                parameter.startsWith("http://") || parameter.startsWith("https://")
                                                                      -> Intent(Intent.ACTION_VIEW, Uri.parse(parameter))

                parameter.startsWith("Settings.")                     -> {
                    val key = parameter.removePrefix("Settings.")
                    // For "Settings.ACTION_WIFI_SETTINGS" the key is "ACTION_WIFI_SETTINGS", and
                    // that static field's String value becomes the action. An unknown key throws
                    // NoSuchFieldException, and a non-String field throws ClassCastException,
                    // which the generic catch handles.
                    val actionConstant = Settings::class.java.getField(key).get(null) as String
                    Intent(actionConstant)
                }

                else                                                  -> Intent(parameter)
            }.apply {
                // This flag is needed because the activity is started from the application context
                // rather than from an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Resolving first avoids starting an intent that no app handles, and an intent that
            // does not resolve is reported as success false.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                callback?.invoke(
                    JSONObject().putResultAndCallback(
                        result = "'{\"success\": true}'",
                        callback = callbackScript
                    )
                )
            } else {
                LogTracer.e { "$TAG :: No activity found to handle intent: $intent" }
                callback?.invoke(
                    JSONObject().putResultAndCallback(
                        result = "'{\"success\": false}'",
                        callback = callbackScript
                    )
                )
            }
        } catch (e: NoSuchFieldException) {
            LogTracer.e { "$TAG :: No such setting key: $parameter :: ${e.message}" }
            callback?.invoke(
                JSONObject().putResultAndCallback(
                    result = "'{\"success\": false}'",
                    callback = callbackScript
                )
            )
        } catch (e: IllegalAccessException) {
            LogTracer.e { "$TAG :: Access denied to setting field: $parameter :: ${e.message}" }
            callback?.invoke(
                JSONObject().putResultAndCallback(
                    result = "'{\"success\": false}'",
                    callback = callbackScript
                )
            )
        } catch (e: Exception) {
            // Catches everything else, including a failing startActivity, so such failures still
            // produce a success false result when callback is set.
            LogTracer.e { "$TAG :: Exception in handleSetting: ${e.localizedMessage}" }
            callback?.invoke(
                JSONObject().putResultAndCallback(
                    result = "'{\"success\": false}'",
                    callback = callbackScript
                )
            )
        }
    }

    companion object {
        private const val TAG = "[SettingStrategy]"
    }

}
