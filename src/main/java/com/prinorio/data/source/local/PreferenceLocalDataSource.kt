/*
 * Declares the reactive contract for the signed-in user's preference data. Writes for login
 * fields, sign-up time, clearing and the Apple refresh token return Completable, and the user key
 * is read as a Single.
 */
package com.prinorio.data.source.local

import io.reactivex.Completable
import io.reactivex.Single

interface PreferenceLocalDataSource {
    fun setLoginData(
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
        certChk: Boolean
    ): Completable

    fun setSingUpTime(time: Long): Completable

    fun clearLoginData(): Completable

    fun saveAppleRefreshToken(refreshToken: String?): Completable

    fun getUserKey(): Single<String>

}
