/*
 * Holds the user profile in memory and in the DataStore, and keeps the server session tied to it.
 * Setting userProfile, or calling refreshSession, starts requestSession. That call loads the ad
 * id, asks SessionUseCase for a session, stores the returned key, device id and auth token, and
 * then publishes events on RxBus. requestAuthToken reuses the same request but is not tracked by
 * sessionDisposable.
 */
package com.zenvitec.buzzad.benefit.core.auth

import android.content.Context
import android.util.DisplayMetrics
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.ClearUserContextUseCase
import com.zenvitec.buzzad.benefit.event.SessionChangedEvent
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.lib.session.domain.SessionUseCase
import com.zenvitec.lib.session.domain.model.SessionRequest
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import retrofit2.Retrofit
import java.util.Locale

/**
 * Keeps the user profile the host app sets and the session the server gives for it. A new user id
 * drops the old session and the user context; once the server answers, SessionReadyEvent is
 * published (and SessionChangedEvent when the session key changed).
 */
class AuthManager(
    private val context: Context,
    @AppId private val appId: String,
    private val dataStore: DataStore,
    private val clearUserContextUseCase: ClearUserContextUseCase,
    private val sessionUseCase: SessionUseCase,
    private val loadAdIdUseCase: LoadAdIdUseCase,
    private val privacyPolicyManager: PrivacyPolicyManager,
    private val retrofit: Retrofit,
) : BuzzAdSessionRepository {

    /**
     * Read from the DataStore at construction; an empty profile is used when nothing is stored or
     * it can't be parsed. Volatile so a profile stored on a worker thread is seen by readers on
     * other threads.
     */
    @Volatile
    private var profile: UserProfile = dataStore.get(KEY_USER_PROFILE, UserProfile::class.java) ?: UserProfile.Builder().build()

    /**
     * Only the latest refreshSession request is kept; disposing it stops a stale answer from being
     * stored.
     */
    private var sessionDisposable: Disposable? = null

    override var userProfile: UserProfile
        get() = profile
        set(value) {
            // A new user id clears the server session, the in-memory token and the user context,
            // and stores the profile without a session key or device id. With the same id, the
            // stored session key, device id and ad id win over the caller's values, so only the
            // other fields change. Either way a new session is requested.
            if (value.userId != profile.userId) {
                sessionUseCase.clearSession()
                authToken = null
                clearUserContextUseCase.execute()
                store(UserProfile.Builder(value).sessionKey(null).userDeviceId(null).build())
            } else {
                store(UserProfile.Builder(value).sessionKey(profile.sessionKey).userDeviceId(profile.userDeviceId).adId(profile.adId).build())
            }
            refreshSession()
        }

    /**
     * Kept only in memory and never written to the DataStore, so after a restart it is null until
     * a session request succeeds.
     */
    var authToken: String? = null
        private set

    val accessToken: String?
        get() = authToken

    override fun hasSession(): Boolean = profile.hasSession()

    /**
     * Fire and forget: a failure is only logged, and callers learn of success through
     * SessionReadyEvent.
     */
    fun refreshSession() {
        sessionDisposable?.dispose()
        sessionDisposable = requestSession().subscribe({}, { BuzzLog.e(TAG, "session request failed", it) })
    }

    /** True once a session with an auth token exists, asking the server for one if needed. */
    fun requestAuthToken(): Single<Boolean> =
        if (authToken != null) Single.just(true) else requestSession().map { authToken != null }.onErrorReturnItem(false)

    private fun requestSession(): Single<UserProfile> {
        // Snapshot so every field of the request comes from one profile, even if userProfile
        // changes mid-request.
        val current = profile
        val userId = current.userId
        // Fails without any network call; refreshSession logs this and requestAuthToken turns it
        // into false.
        if (userId.isNullOrEmpty()) return Single.error(IllegalStateException("user id is not set"))
        return loadAdIdUseCase.execute(context, dataStore)
            .flatMap { adId ->
                sessionUseCase.requestSession(
                    SessionRequest(
                        appId = appId,
                        userId = userId,
                        adId = adId,
                        deviceName = android.os.Build.MODEL ?: "unknown",
                        locale = Locale.getDefault().toString(),
                        resolution = resolution(),
                        birthYear = current.birthYear,
                        gender = current.gender,
                        region = current.region,
                    )
                ).map { session -> session to adId }
            }
            .map { (session, adId) ->
                val previousKey = profile.sessionKey
                authToken = session.authToken
                val updated = UserProfile.Builder(profile)
                    .adId(adId)
                    .sessionKey(session.sessionKey)
                    .userDeviceId(session.userDeviceId)
                    .build()
                store(updated)
                // Published on every successful session. SessionChangedEvent is added only when
                // the key differs; a first session, going from no key to a key, publishes both.
                RxBus.publish(SessionReadyEvent())
                if (previousKey != session.sessionKey) RxBus.publish(SessionChangedEvent())
                updated
            }
    }

    /**
     * Memory and DataStore are written together so both hold the same profile.
     */
    private fun store(value: UserProfile) {
        profile = value
        dataStore.set(KEY_USER_PROFILE, value)
    }

    private fun resolution(): String {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // A 1080 by 2340 screen gives "1080x2340".
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    companion object {
        private const val TAG = "AuthManager"
        private const val KEY_USER_PROFILE = "user-profile"
    }
}
