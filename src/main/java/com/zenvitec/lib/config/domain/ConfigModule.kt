/*
 * Supplies Dagger with the config layer's dependencies: the nested binding module maps
 * implementations to their interfaces, while this module builds the service client, scheduler,
 * preferences, mapper and request from the constructor's context and params. The service client
 * gets its base URL and default headers at construction, and those headers come from
 * provideHeader, which picks either an authenticated or a plain header set.
 */
package com.zenvitec.lib.config.domain

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.config.api.ConfigServiceApi
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.data.ConfigDataSource
import com.zenvitec.lib.config.data.ConfigLocalDataSource
import com.zenvitec.lib.config.data.ConfigMapper
import com.zenvitec.lib.config.data.ConfigMetadataMemorySource
import com.zenvitec.lib.config.data.ConfigMetadataSource
import com.zenvitec.lib.config.data.ConfigRemoteDataSource
import com.zenvitec.lib.config.data.ConfigRepositoryImpl
import com.zenvitec.lib.config.domain.model.ConfigRequest
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.header.HeaderBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

@Module
class ConfigModule(
    private val context: Context,
    private val configParams: ConfigParams
) {
    @Module
    abstract class ConfigBindingModule {
        @Binds
        abstract fun bindConfigRepository(configRepository: ConfigRepositoryImpl): ConfigRepository

        @Binds
        abstract fun bindConfigRemoteDataSource(configRemoteDataSource: ConfigRemoteDataSource): ConfigDataSource

        @Binds
        abstract fun bindConfigLocalDataSource(configLocalDataSource: ConfigLocalDataSource): ConfigDataSource

        @Binds
        abstract fun bindConfigMetadataSource(configMetadataMemorySource: ConfigMetadataMemorySource): ConfigMetadataSource
    }

    /**
     * Without a scope annotation, Dagger builds a new client and rebuilds its headers on each
     * injection, and every request from that client carries those headers.
     */
    @Provides
    fun provideConfigServiceApi(): ConfigServiceApi {
        val configServiceApi = ConfigServiceApi()
        configServiceApi.apiClient.basePath = ServerUrlSettings.get(ServerDomain.BASE).url

        provideHeader().forEach { (key, value) ->
            configServiceApi.apiClient.addDefaultHeader(key, value)
        }
        return configServiceApi
    }

    /**
     * Returns the IO scheduler, so consumers of this binding run their work on background threads,
     * not the main thread.
     */
    @Provides
    fun provideMainScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    fun provideSharedPrefs(): SharedPreferences {
        // The file is private to this app, and the fixed file name keeps config storage apart from
        // other preference files.
        return context.getSharedPreferences(REMOTE_CONFIG_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    fun provideMapper(): ConfigMapper {
        return ConfigMapper()
    }

    /**
     * Copies only the identifying fields of configParams, so the auth token and version code stay
     * out of the request.
     */
    @Provides
    fun provideConfigRequest(): ConfigRequest {
        return ConfigRequest(
            appId = configParams.appId,
            unitId = configParams.unitId,
            ifa = configParams.ifa,
            sdkVersion = configParams.sdkVersion,
            sdkName = configParams.sdkName
        )
    }

    /**
     * A null sdkName or sdkVersion falls back to a fixed default, and a non-null authToken selects
     * the authenticated header set; otherwise the default headers are built.
     */
    private fun provideHeader(): Map<String, String> {
        val headerBuilder = HeaderBuilder(
            buzzAppId = configParams.appId,
            sdkName = configParams.sdkName ?: "buzz-config",
            sdkVersion = configParams.sdkVersion ?: "2.38.0",
            sdkVersionCode = configParams.sdkVersionCode
        )
        val authToken = configParams.authToken
        return if (authToken != null) {
            headerBuilder.buildHeadersWithAuthToken(
                context = context,
                authToken = authToken
            )
        } else {
            headerBuilder.buildDefaultHeaders(context = context)
        }
    }

    companion object {
        private const val REMOTE_CONFIG_PREFERENCE_NAME = "configPrefs-v2"
    }
}
