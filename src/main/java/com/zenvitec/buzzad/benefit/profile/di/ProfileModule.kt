/*
 * Builds the profile feature's objects by hand from a context and a unit id. Each provide call
 * creates a new instance with no caching, and the composite providers call the simpler ones, so
 * every call to the submit provider yields a fresh validation service and a fresh repository.
 */
package com.zenvitec.buzzad.benefit.profile.di

import android.content.Context
import com.zenvitec.buzzad.benefit.profile.bi.ProfileEventTracker
import com.zenvitec.buzzad.benefit.profile.data.repository.ProfileRepositoryImpl
import com.zenvitec.buzzad.benefit.profile.domain.repository.ProfileRepository
import com.zenvitec.buzzad.benefit.profile.domain.service.ProfileValidationService
import com.zenvitec.buzzad.benefit.profile.domain.service.impl.ProfileValidationServiceImpl
import com.zenvitec.buzzad.benefit.profile.domain.usecase.GetProfileViewClosedObservableUsecase
import com.zenvitec.buzzad.benefit.profile.domain.usecase.SetProfileViewClosedUsecase
import com.zenvitec.buzzad.benefit.profile.domain.usecase.SubmitProfileInformationUsecase
import com.zenvitec.lib.rxbus.RxBus

internal class ProfileModule(val context: Context, val unitId: String) {
    fun provideProfileRepository(): ProfileRepository {
        return ProfileRepositoryImpl(context)
    }

    fun provideGetProfileViewClosedObservableUsecase(): GetProfileViewClosedObservableUsecase {
        return GetProfileViewClosedObservableUsecase(provideRxBus())
    }

    fun provideMaxBirthYear(): Int {
        return maxBirthYear
    }

    fun provideMinBirthYear(): Int {
        return minBirthYear
    }

    fun provideProfileEventTracker(): ProfileEventTracker {
        return ProfileEventTracker(unitId)
    }

    fun provideProfileValidationService(): ProfileValidationService {
        // The validation range comes from the min and max providers, passed in that order to match
        // the constructor's minBirthYear, maxBirthYear parameters.
        return ProfileValidationServiceImpl(provideMinBirthYear(), provideMaxBirthYear())
    }

    /**
     * Returns the RxBus object itself, so the close-event publisher and subscriber use cases built
     * here share one bus, and an event posted by one reaches the other.
     */
    fun provideRxBus(): RxBus {
        return RxBus
    }

    fun provideSetProfileViewClosedUsecase(): SetProfileViewClosedUsecase {
        return SetProfileViewClosedUsecase(provideRxBus())
    }

    fun provideSubmitProfileInformationUsecase(): SubmitProfileInformationUsecase {
        return SubmitProfileInformationUsecase(provideProfileValidationService(), provideProfileRepository())
    }
}
