/*
 * Implements the preference contract by wrapping synchronous calls on the shared
 * ScoreApp.preference object in deferred Rx sources. Each source does nothing until subscribed,
 * then runs its preference call on the io scheduler and signals completion or emits the value
 * read. The class holds no state of its own.
 */
package com.prinorio.data.source.local

import com.prinorio.base.ScoreApp

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceLocalDataSourceImpl @Inject constructor(

) : PreferenceLocalDataSource {
    override fun setLoginData(
        id: String,
        userKey: String,
        nick: String,
        userSecret: String,
        emailConfirm: String,
        email: String,
        personal: String,
        loginType: String,
        photo: String,
        thumb: String,
        certChk: Boolean,
    ): Completable {
        // If the preference write throws, Completable.create routes the exception to onError, so
        // onComplete is reached only after the write has returned.
        return Completable.create {
            ScoreApp.preference.setLoginData(id, userKey,
                nick, userSecret, emailConfirm, email, personal, loginType, photo, thumb, certChk)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
    }

    override fun setSingUpTime(time: Long): Completable {
        return Completable.create {
            ScoreApp.preference.setSighUpTime(time)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
    }

    override fun clearLoginData(): Completable {
        // The companion function references do the same work as the inline lambdas in the other
        // methods.
        return Completable.create ( ::emitClearLoginData )
            .subscribeOn(Schedulers.io())
    }

    override fun saveAppleRefreshToken(refreshToken: String?): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            ScoreApp.preference.setAppleRefreshToken(refreshToken)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    override fun getUserKey(): Single<String> {
        // Subscribing on io keeps the preference read off the caller's thread, and the key is then
        // delivered on that io thread.
        return Single.create( ::emitUserKey )
            .subscribeOn(Schedulers.io())
    }

    private companion object {
        fun emitClearLoginData(emitter: CompletableEmitter) {
            ScoreApp.preference.clearLoginData()
            emitter.onComplete()
       }

        fun emitUserKey(emitter: SingleEmitter<String>) {
            // Emits the stored login-type user key as the Single's only value.
            emitter.onSuccess(ScoreApp.preference.getLoginTypeUserKey())
        }

    }

}
