/*
 * Makes the pop unit's data store, remote config, preview message client and login-check factory
 * from values the graph already holds.
 */
package com.zenvitec.buzzad.benefit.pop.di

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.pop.preview.data.source.remote.CustomPreviewMessageHttpClient
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.login.CheckLoginActionFactory
import retrofit2.Retrofit

class PopModule {
    /**
     * A PreferenceStore named by dataStoreName backs the DataStore.
     */
    fun provideDataStore(context: Context, dataStoreName: String): DataStore = PreferenceStore(context, dataStoreName)

    fun providePopRemoteConfig(): PopRemoteConfig = PopRemoteConfig.getInstance()

    /**
     * Retrofit creates an implementation of the CustomPreviewMessageHttpClient interface, using
     * this Retrofit's base URL and converters.
     */
    fun provideCustomPreviewMessageHttpClient(retrofit: Retrofit): CustomPreviewMessageHttpClient =
        retrofit.create(CustomPreviewMessageHttpClient::class.java)

    /**
     * Without an EXTAUTH_PROVIDER feature config, a default ExtauthProviderConfig supplies the
     * feedOpenActionFactory, which is then bound to context and unit id.
     */
    fun provideCheckLoginActionFactory(context: Context, unitId: String, baseConfig: BuzzAdBenefitBaseConfig): CheckLoginActionFactory =
        (baseConfig.getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig::class.java)
            ?: ExtauthProviderConfig()).feedOpenActionFactory.with(context, unitId)
}
