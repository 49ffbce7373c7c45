package com.zenvitec.buzzad.benefit.profile.data.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.profile.domain.model.ProfileInformation
import com.zenvitec.buzzad.benefit.profile.domain.repository.ProfileRepository
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager
import io.reactivex.Maybe

internal class ProfileRepositoryImpl(private val context: Context) : ProfileRepository {
    override fun updateProfileInformation(profileInformation: ProfileInformation): Maybe<ProfileRepository.Error> {
        val prevUserProfile = BuzzAdBenefitBase.getInstance().core.authManager.userProfile
        // valueOf throws IllegalArgumentException unless gender exactly matches a
        // UserProfile.Gender constant name.
        val newUserProfile = UserProfile.Builder(prevUserProfile)
            .birthYear(profileInformation.birthYear)
            .gender(UserProfile.Gender.valueOf(profileInformation.gender))
            .sessionKey(null)
            .build()

        // The profile is applied at once, before anyone subscribes to the returned Maybe.
        BuzzAdBenefitBase.getInstance().core.userProfile = newUserProfile

        // Never emits an Error; it only completes on a session-ready broadcast. The receiver is
        // registered per subscription and stays registered until it completes or is disposed.
        return Maybe.create { emitter ->
            // Completes once the session for the updated profile is ready
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    emitter.onComplete()
                }
            }
            SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(context, receiver)
            emitter.setCancellable {
                SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(receiver)
            }
        }
    }
}
