/*
 * Keeps the SDK-wide state: user and SDK properties, the initialization response and an
 * initialized flag, all volatile, so a write by one thread is seen by the others. initialize hands
 * the application context to AbstractLoader.load with a listener that turns the outcome into an
 * InitializationResult for the caller. doInitialize sends the init call. A response whose body has
 * no error stores the response, sets the flag and calls succeed. A body error or a failed call
 * calls fail instead.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import com.naver.ads.NasLogger
import com.naver.ads.network.Caller
import com.naver.ads.network.Response
import com.naver.gfpsdk.GfpSdk
import com.naver.gfpsdk.properties.SdkProperties
import com.naver.gfpsdk.properties.UserProperties

/**
 * The SDK's own state: its properties and its initialization, which asks the ad server for the
 * providers to use.
 */
internal object AdLoader : AbstractLoader<Context>() {

    private const val LOG_TAG = "AdLoader"

    @Volatile
    var userProperties: UserProperties = UserPropertiesImpl.create()

    @Volatile
    var sdkProperties: SdkProperties = SdkPropertiesImpl.createDefault()

    @Volatile
    var initializationResponse: InitializationResponse? = null
        private set

    @Volatile
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, callback: GfpSdk.InitializationCallback?) {
        // Falls back to the given context when applicationContext is null.
        load(context.applicationContext ?: context, object : LoadListener {
            override fun onSuccess() {
                callback?.onInitializationComplete(Result(true, "Initialized."))
            }

            override fun onFailure(error: Throwable) {
                // A failure without a message is reported as "Failed to initialize.".
                callback?.onInitializationComplete(Result(false, error.message ?: "Failed to initialize."))
            }
        })
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    override fun onStart(request: Context) {
        NasLogger.i(LOG_TAG, "Initializing GFP SDK %s.", sdkProperties.sdkVersion)
    }

    override fun doInitialize(request: Context) {
        // Logs the start with the SDK version before the init call is queued.
        onStart(request)
        RequestExecutor.createInitializationCaller(request).enqueue(object : Caller.Callback<InitializationResponse> {
            override fun onResponse(caller: Caller<InitializationResponse>, response: Response<InitializationResponse>) {
                // An error in the body fails initialization even though the HTTP call went
                // through; the message reads as "[code] message".
                val error = response.body.error
                if (error != null) {
                    fail(IllegalStateException("[${error.code}] ${error.message}"))
                    return
                }
                // The response is written before initialized, so a thread that reads initialized
                // as true also sees the response.
                initializationResponse = response.body
                initialized = true
                succeed()
            }

            override fun onFailure(caller: Caller<InitializationResponse>, exception: Exception) {
                NasLogger.w(LOG_TAG, "Failed to initialize: %s", exception.message)
                fail(exception)
            }
        })
    }

    /**
     * Records an event of the SDK's work in the log.
     */
    @JvmStatic
    fun trackEvent(name: String, attributes: Map<String, Any?>) {
        NasLogger.d(LOG_TAG, "%s %s", name, attributes)
    }

    /**
     * Records the configuration an ad call response came with.
     */
    @JvmStatic
    fun logEvent(config: Config?) {
        if (config != null) NasLogger.d(LOG_TAG, "ad call config %s", config)
    }

    /**
     * The outcome passed to InitializationCallback; message is a fixed text on success and the
     * error's message on failure.
     */
    private data class Result(override val success: Boolean, override val message: String) :
        GfpSdk.InitializationResult
}
