/*
 * Implements the user data source by forwarding each call to UserDao and subscribing on the io
 * scheduler. The database work therefore starts only when a caller subscribes, and it runs off the
 * caller's thread.
 */
package com.prinorio.data.source.local

import com.prinorio.room.RoomUser
import com.prinorio.room.UserDao

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class UserLocalDataSourceImpl @Inject constructor(
    private val userDao: UserDao
) : UserLocalDataSource {
    override fun insertIfNotExistUserProfile(user: RoomUser): Completable =
        userDao.insertIfNotExistUserProfile(user)
            .subscribeOn(Schedulers.io())

    override fun getUserLastLoginTime(id: String): Single<Long> =
        userDao.getUserLastLoginTime(id)
            .subscribeOn(Schedulers.io())

    override fun updateUserLastLoginTime(id: String, time: Long): Completable =
        userDao.updateUserLastLoginTime(id, time)
            .subscribeOn(Schedulers.io())

    /**
     * The interface's deleteAllUser is served by the dao's deleteAllUserProfile.
     */
    override fun deleteAllUser(): Completable =
        userDao.deleteAllUserProfile()
            .subscribeOn(Schedulers.io())
}
