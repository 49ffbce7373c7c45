/*
 * Sends a last-login report to the server when the login time stored in Room is more than one
 * calendar day old. loginCheck runs only for a logged-in user: it inserts a Room row for the user
 * id if none exists and reads the stored last login time. When that time is older than the
 * cut-off, setLastLogin calls the server and, on success, writes the current time back to Room.
 * Results are only logged, never returned, and the outer subscriptions are kept in the activity's
 * disposables.
 */
package com.prinorio.custom.handler

import android.util.Log
import com.prinorio.base.BaseActivity
import com.prinorio.base.ScoreApp
import com.prinorio.network.repository.UserRepository
import com.prinorio.room.RoomUser
import com.prinorio.room.ScoreCenterDatabase
import com.prinorio.util.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

open class LastLoginDataHandler {

    val TAG: String = javaClass.simpleName

    /**
     * The cut-off is this moment minus one calendar day: at 10:00 today it is 10:00 yesterday, so
     * a stored 09:59 yesterday returns true and 10:01 yesterday returns false.
     */
    private fun needToUpdate(lastLoginTime: Long): Boolean {
        val todayTimeMillis = System.currentTimeMillis()
        val todayDateTime = Date(todayTimeMillis)

        val calendar = Calendar.getInstance()
        calendar.time = todayDateTime
        calendar.add(Calendar.DATE, -1)

        return lastLoginTime < calendar.timeInMillis
    }

    fun loginCheck(activity: BaseActivity) {
        if (CommonUtils.isLoggedIn()) {
            val db = ScoreCenterDatabase.getInstance(activity).userDao()
            val userKey = ScoreApp.preference.userId
            // Both subscriptions go into the activity's disposables, so they are disposed along
            // with its other subscriptions.
            activity.disposables.add(
                    db.insertIfNotExistUserProfile(RoomUser(userKey))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                Log.i(TAG, "Room DB에 유저키 컬럼 삽입")
                            }, {
                                Log.e(TAG, "Room DB에 유저키 컬럼 삽입 실")
                            })
            )
            activity.disposables.add(
                    db.getUserLastLoginTime(userKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ lastLoginTime ->
                                if (needToUpdate(lastLoginTime)) {
                                    // Only this branch contacts the server, so a login within the
                                    // last day makes no network call.
                                    setLastLogin(activity)
                                }
                            }, {
                                Log.e(TAG, "마지막 로그인 설정 실패")
                            })
            )
        }
    }

    private fun setLastLogin(activity: BaseActivity) {
        activity.disposables.add(
                UserRepository()
                        .setLastLogin()
                        .observeOn(Schedulers.computation())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ result ->
                            if (result.isSuccess) {
                                // Local time is written only after the server reports success; on
                                // failure the old time stays, so the next loginCheck tries again.
                                val db = ScoreCenterDatabase.getInstance(activity).userDao()
                                // The device clock, not a server time, becomes the new last login
                                // time.
                                db.updateUserLastLoginTime(ScoreApp.preference.userId, System.currentTimeMillis())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            Log.i(TAG, "마지막 로그인 전송")
                                        }, {
                                            Log.e(TAG, "마지막 로그인 전송 실패")
                                        })
                            }
                        }, {
                            Log.e(TAG, "setLastLogin error")
                        })
        )
    }
}
