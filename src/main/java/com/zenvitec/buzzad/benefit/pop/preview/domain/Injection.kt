/*
 * Assembles a CustomPreviewMessageRepository from its parts. PopModule makes an HTTP client on the
 * Retrofit of the provider registered as "BuzzAdBenefit", and a remote source wraps that client.
 * The state and config local sources both use the given DataStore, and the given PopRemoteConfig
 * is passed through.
 */
package com.zenvitec.buzzad.benefit.pop.preview.domain

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.pop.di.PopModule
import com.zenvitec.buzzad.benefit.pop.preview.data.repository.CustomPreviewMessageRepositoryImpl
import com.zenvitec.buzzad.benefit.pop.preview.data.source.local.CustomPreviewMessageConfigLocalDataSource
import com.zenvitec.buzzad.benefit.pop.preview.data.source.local.CustomPreviewMessageStateLocalDataSource
import com.zenvitec.buzzad.benefit.pop.preview.data.source.remote.CustomPreviewMessageConfigRemoteDataSource
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig

/** Builds the custom preview message chain for code outside the pop component. */
object Injection {
    /**
     * The server is reached through the Retrofit of the "BuzzAdBenefit" provider, so BuzzAdBenefit
     * must be initialized first.
     */
    @JvmStatic
    fun getCustomPreviewMessageRepository(
        dataStore: DataStore,
        popRemoteConfig: PopRemoteConfig,
    ): CustomPreviewMessageRepository {
        // The provider is looked up on each call, so a missing one fails here with
        // IllegalStateException rather than later during a request. An entry of another type fails
        // the nullable cast with ClassCastException instead.
        val provider = com.zenvitec.dagger.base.Injection.providerMap["BuzzAdBenefit"] as BuzzAdBenefitProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        val httpClient = PopModule().provideCustomPreviewMessageHttpClient(provider.retrofit)
        return CustomPreviewMessageRepositoryImpl(
            CustomPreviewMessageConfigRemoteDataSource(httpClient),
            CustomPreviewMessageStateLocalDataSource(dataStore),
            CustomPreviewMessageConfigLocalDataSource(dataStore),
            popRemoteConfig,
        )
    }
}
