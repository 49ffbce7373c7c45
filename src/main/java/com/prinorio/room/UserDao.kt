/*
 * Room data-access interface for the users table: writes come back as RxJava Completables and
 * reads as a Single or a Flowable, so no query runs until a caller subscribes. The two inserts
 * differ only in conflict handling. REPLACE overwrites a row with the same key, while IGNORE keeps
 * the stored row. Every single-column update filters on userid, so an unknown id changes zero rows
 * and raises no error.
 */
package com.prinorio.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserProfile(user: RoomUser): Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIfNotExistUserProfile(user: RoomUser): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserProfile(user: RoomUser): Completable

    @Query("DELETE FROM users")
    fun deleteAllUserProfile(): Completable

    @Query("UPDATE users SET nick = :nickName WHERE userid = :id")
    fun updateUserNickName(id: String, nickName: String): Completable

    /**
     * Room's Single signals an error instead of completing empty when no row matches the id.
     */
    @Query("SELECT users.lastLoginTime FROM users WHERE userid = :id")
    fun getUserLastLoginTime(id: String): Single<Long>

    @Query("UPDATE users SET lastLoginTime = :time WHERE userid = :id")
    fun updateUserLastLoginTime(id: String, time: Long): Completable

    @Query("UPDATE users SET openState = :state WHERE userid = :id")
    fun updateUserOpenState(id: String, state: String): Completable

    /**
     * The Flowable emits again each time the users table changes, not only once.
     */
    @Query("SELECT * FROM users WHERE userid = :id")
    fun getUserProfile(id: String): Flowable<RoomUser>

    @Query("UPDATE users SET badgeImage = :image WHERE userid = :id")
    fun updateUserBadgeImage(id: String, image: String): Completable

    @Query("UPDATE users SET profileImage = :image, profileThumb = :thumb WHERE userid = :id")
    fun updateUserImage(id: String, image: String, thumb: String): Completable

    @Query("UPDATE users SET stateMsg = :msg WHERE userid = :id")
    fun updateUserStateMsg(id: String, msg: String): Completable
}
