/*
 * Supplies the singleton graph with five qualified Retrofit instances and one RetrofitService per
 * qualifier. Each Retrofit is built by retrofit() against serverUrl(), and all of them share one
 * lazily built OkHttpClient, so timeouts and the connection pool are common to every client. The
 * clients differ only in their qualifier, and the WebViewRest one also adds a scalars converter
 * ahead of Gson.
 */
package com.prinorio.di

import com.prinorio.network.RetrofitService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton

/**
 * The five Retrofit clients of the app. Their base address is the system property
 * scorecenter.server.url (the app's server, or its stand-in on this machine).
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    const val SERVER_URL_PROPERTY = "scorecenter.server.url"

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IntroRetrofitClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RestRetrofitClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PushRetrofitClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KakaoRetrofitClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class WebViewRestRetrofitClient

    @JvmStatic
    fun serverUrl(): String {
        val url = System.getProperty(SERVER_URL_PROPERTY).orEmpty().ifEmpty { "http://localhost/" }
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * Built on first use and shared by all five Retrofit instances: 15 seconds to connect, 30
     * seconds per read.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Reads serverUrl on each call, so the property must be set before each client is first
     * injected. With scalars true, the scalars converter goes in before Gson. Retrofit tries
     * converters in the order added, so String and primitive bodies then go through scalars
     * instead of Gson.
     */
    private fun retrofit(scalars: Boolean = false): Retrofit =
        Retrofit.Builder()
            .baseUrl(serverUrl())
            .client(okHttpClient)
            .apply { if (scalars) addConverterFactory(ScalarsConverterFactory.create()) }
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    @IntroRetrofitClient
    fun provideIntroRetrofit(): Retrofit = retrofit()

    /**
     * The service carries the same qualifier as its Retrofit. Dagger keys bindings by type plus
     * qualifier, so the Retrofit and RetrofitService bindings do not clash.
     */
    @Provides
    @Singleton
    @IntroRetrofitClient
    fun provideIntroRetrofitService(@IntroRetrofitClient retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)

    @Provides
    @Singleton
    @RestRetrofitClient
    fun provideRestRetrofit(): Retrofit = retrofit()

    @Provides
    @Singleton
    @RestRetrofitClient
    fun provideRestRetrofitService(@RestRetrofitClient retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)

    @Provides
    @Singleton
    @PushRetrofitClient
    fun providePushRetrofit(): Retrofit = retrofit()

    @Provides
    @Singleton
    @PushRetrofitClient
    fun providePushRetrofitService(@PushRetrofitClient retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)

    @Provides
    @Singleton
    @KakaoRetrofitClient
    fun provideKakaoRetrofit(): Retrofit = retrofit()

    @Provides
    @Singleton
    @KakaoRetrofitClient
    fun provideKakaoRetrofitService(@KakaoRetrofitClient retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)

    /**
     * This is the only client built with scalars = true, so its services can send and receive
     * plain String bodies.
     */
    @Provides
    @Singleton
    @WebViewRestRetrofitClient
    fun provideWebViewRestRetrofit(): Retrofit = retrofit(scalars = true)

    @Provides
    @Singleton
    @WebViewRestRetrofitClient
    fun provideWebViewRestRetrofitService(@WebViewRestRetrofitClient retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)
}
