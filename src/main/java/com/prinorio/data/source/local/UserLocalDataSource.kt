/*
 * Declares the Rx contract for the locally stored user profile: insert if absent, read and update
 * a user's last login time, and delete all users.
 */
package com.prinorio.data.source.local

import com.prinorio.room.RoomUser

import io.reactivex.Completable
import io.reactivex.Single

interface UserLocalDataSource {
    fun insertIfNotExistUserProfile(
        user: RoomUser
    ):Completable

    fun getUserLastLoginTime(id: String): Single<Long>

    fun updateUserLastLoginTime(id:String, time:Long): Completable

    fun deleteAllUser(): Completable
}
