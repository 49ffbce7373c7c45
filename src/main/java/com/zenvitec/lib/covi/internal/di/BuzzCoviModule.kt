/*
 * Binds the domain repository and service interfaces to their in-memory and Covi-backed
 * implementations for Dagger, each scoped as a singleton within its component. The abstract @Binds
 * methods map interfaces to implementations. The companion supplies the two in-memory
 * repositories, which are Kotlin objects with no injectable constructor, so the VastAdRepository
 * and PersistentVideoStatusRepository bindings can resolve.
 */
package com.zenvitec.lib.covi.internal.di

import android.content.Context

import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoAdService
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoViewService
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import kr.co.dorlaro.coviad.view.CoviAdPlayerView

@Module
internal abstract class BuzzCoviModule {

    @Singleton
    @Binds
    abstract fun bindVastAdRepository(repository: VastAdInMemoryRepository): VastAdRepository

    @Singleton
    @Binds
    abstract fun bindVideoAdService(service: CoviVideoAdService): VideoAdService

    /**
     * The generic types are fixed to Android Context and CoviAdPlayerView, so consumers must
     * request exactly VideoViewService<Context, CoviAdPlayerView>.
     */
    @Singleton
    @Binds
    abstract fun bindVideoViewService(
        service: CoviVideoViewService
    ): VideoViewService<Context, CoviAdPlayerView>

    @Singleton
    @Binds
    abstract fun bindPersistentVideoStatusRepository(
        repository: PersistentVideoStatusInMemoryRepository
    ): PersistentVideoStatusRepository

    /**
     * Each provider returns the object itself, so every injection gets the same process-wide
     * instance whatever the component scope.
     */
    @Module
    companion object {
        @Singleton
        @Provides
        fun providesVastAdInMemoryRepository(): VastAdInMemoryRepository {
            return VastAdInMemoryRepository
        }

        @Singleton
        @Provides
        fun providesVideoStatusInMemoryRepository(): PersistentVideoStatusInMemoryRepository {
            return PersistentVideoStatusInMemoryRepository
        }
    }
}
