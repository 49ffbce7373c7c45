package com.naver.gfpsdk

import android.content.Context
import com.naver.gfpsdk.internal.AdLoader
import com.naver.gfpsdk.properties.SdkProperties
import com.naver.gfpsdk.properties.UserProperties
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Main class of GFP SDK, SDK is [initialize]d then
 * it can request advertisements.
 */
object GfpSdk {

    /**
     * Callback interface reports the [InitializationResult].
     */
    interface InitializationCallback {

        /**
         * To receive the initialization process [InitializationResult].
         *
         * @param initializationResult Object passed with initialization result.
         */
        fun onInitializationComplete(initializationResult: InitializationResult)
    }

    /**
     * Interface for a GFP SDK initialization result.
     */
    interface InitializationResult {

        /**
         * If the initialization was a success.
         */
        val success: Boolean

        /**
         * A message describing the status at initialization.
         */
        val message: String
    }

    /**
     * User setting.
     *
     * @return An instance of [UserProperties].
     */
    @get:JvmStatic
    @set:JvmStatic
    var userProperties: UserProperties
        get() = AdLoader.userProperties
        set(value) {
            // GfpSdk keeps no copy. Reads and writes go straight to AdLoader, so both
            // paths see the same value.
            AdLoader.userProperties = value
        }

    /**
     * SDK setting.
     *
     * @return An instance of [SdkProperties].
     */
    @get:JvmStatic
    @set:JvmStatic
    var sdkProperties: SdkProperties
        get() = AdLoader.sdkProperties
        set(value) {
            // Same delegation as userProperties, so the getter returns exactly what was set here.
            AdLoader.sdkProperties = value
        }

    /**
     * Initializes GFP SDK.
     *
     * This method makes this SDK ready for requests.
     *
     * @param context The [Context] used to share global application state.
     * @param initializationCallback An optional [InitializationCallback] implementation that receives
     * callback when initialization is complete.
     */
    @JvmOverloads
    @JvmStatic
    fun initialize(context: Context, initializationCallback: InitializationCallback? = null) {
        // With JvmOverloads, Java callers also get initialize(Context), which passes a null
        // callback.
        AdLoader.initialize(context, initializationCallback)
    }

    /**
     * If the SDK has been initialized.
     *
     * If the function returns true, [GfpSdk] is ready for requests.
     *
     * @return true, the SDK is ready for requests. Otherwise, false.
     */
    @JvmStatic
    fun isInitialized(): Boolean {
        // Reflects AdLoader's state. GfpSdk tracks no flag of its own.
        return AdLoader.isInitialized()
    }
}
