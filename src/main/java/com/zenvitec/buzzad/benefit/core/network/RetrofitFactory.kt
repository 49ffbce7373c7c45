/*
 * Builds the Retrofit instance the SDK uses. It combines an OkHttp client with 10-second connect
 * and read timeouts, an interceptor that stamps SDK headers onto each request, a Gson that picks
 * the Creative subclass named by the "type" field, and RxJava2 call adapters. Headers are fetched
 * from the BuzzAdBenefitBase core as each request is sent, so a token set after create() is still
 * picked up.
 */
package com.zenvitec.buzzad.benefit.core.network

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeBannerSdk
import com.zenvitec.buzzad.benefit.core.models.CreativeDirectVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.core.models.CreativeVastVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.models.CreativeWeb
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit the SDK's services share. Each request carries the SDK headers, and the session's
 * auth token unless its "isAuthTokenRequired" header says false.
 */
object RetrofitFactory {
    /**
     * A marker header that a service method can set to "false" to go without the auth token. The
     * interceptor strips it, so it never reaches the server.
     */
    private const val HEADER_AUTH_REQUIRED = "isAuthTokenRequired"

    @JvmStatic
    fun create(context: Context, baseUrl: String): Retrofit {
        val appContext = context.applicationContext
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                // Auth is required unless the header is exactly "false". An absent header, "true"
                // or any other value all count as required.
                val authRequired = request.header(HEADER_AUTH_REQUIRED) != "false"
                val builder = request.newBuilder().removeHeader(HEADER_AUTH_REQUIRED)
                // If the base instance cannot be obtained, the request goes out without SDK
                // headers instead of failing.
                val core = try {
                    BuzzAdBenefitBase.getInstance().core
                } catch (e: Exception) {
                    null
                }
                if (core != null) {
                    val token = core.authManager.authToken
                    // When there is no token, or auth is not required, the default headers are
                    // used instead.
                    val headers = if (authRequired && token != null) core.headerBuilder.buildHeadersWithAuthToken(appContext, token)
                    else core.headerBuilder.buildDefaultHeaders(appContext)
                    headers.forEach { (name, value) -> builder.header(name, value) }
                }
                chain.proceed(builder.build())
            })
            .build()
        // Retrofit rejects a base URL without a trailing slash, so one is added. For example,
        // "host/v1" becomes "host/v1/".
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /** Reads a creative as the class its "type" names. */
    private val creativeDeserializer = JsonDeserializer<Creative> { json, _, context ->
        val type = json.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        val target: Class<out Creative> = when (Creative.Type.of(type)) {
            Creative.Type.SDK -> CreativeSdk::class.java
            Creative.Type.BANNER_SDK -> CreativeBannerSdk::class.java
            Creative.Type.VIDEO_SDK_COVI -> CreativeVideoSdkCovi::class.java
            Creative.Type.VAST -> CreativeVastVideo::class.java
            Creative.Type.VIDEO -> CreativeDirectVideo::class.java
            Creative.Type.WEB -> CreativeWeb::class.java
            else -> Creative::class.java
        }
        // A plain Creative goes through plainGson. Calling context.deserialize on Creative would
        // run this same deserializer again and recurse without end.
        if (target == Creative::class.java) plainGson.fromJson(json, Creative::class.java) else context.deserialize(json, target)
    }

    private val plainGson = GsonBuilder().create()

    /**
     * This must stay below creativeDeserializer, because it reads that field when the object is
     * initialized.
     */
    private val gson = GsonBuilder().registerTypeAdapter(Creative::class.java, creativeDeserializer).create()
}
