/*
 * Builds ProfileFormViewModel for ViewModelProvider. Its use cases, birth-year bounds and event
 * tracker all come from one ProfileModule, created per factory from the application context and
 * the unit id.
 */
package com.zenvitec.buzzad.benefit.profile.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.profile.di.ProfileModule

@Suppress("UNCHECKED_CAST")
class ProfileFormViewModelFactory(context: Context, unitId: String) :
    ViewModelProvider.Factory {

    private val profileModule = ProfileModule(
        context.applicationContext,
        unitId,
    )

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ProfileFormViewModel or one of its supertypes passes this check; any other
        // requested class throws.
        if (modelClass.isAssignableFrom(ProfileFormViewModel::class.java)) {
            return ProfileFormViewModel(
                profileModule.provideSubmitProfileInformationUsecase(),
                profileModule.provideSetProfileViewClosedUsecase(),
                profileModule.provideMinBirthYear(),
                profileModule.provideMaxBirthYear(),
                profileModule.provideProfileEventTracker(),
            ) as T
        }
        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
