/*
 * Keeps the user's picked game uids in the preference-backed myPick collection and starts the
 * services that register or unregister push alerts for one game. Each change reads the collection,
 * modifies it and assigns it back to ScoreApp.preference.myPick, so the setter receives the new
 * contents. @JvmStatic lets Java callers reach these as static methods on MyPickDataHandler.
 */
package com.prinorio.custom.handler

import android.content.Context
import android.content.Intent
import android.util.Log
import com.prinorio.base.ScoreApp
import com.prinorio.service.GamePushRegistrationService
import com.prinorio.service.GamePushUnRegistrationService

object MyPickDataHandler {
    private val TAG = MyPickDataHandler::class.java.simpleName

    @JvmStatic
    fun insertMyPick(gameUid: String?) {
        // A null uid leaves the collection untouched.
        gameUid?.let {
            val myPickList = ScoreApp.preference.myPick
            myPickList.add(gameUid)
            // Reassigning hands the changed collection to the preference setter, rather than
            // relying on the add alone.
            ScoreApp.preference.myPick = myPickList
        }
    }

    @JvmStatic
    fun deleteMyPickInfo(gameUid: String?) {
        gameUid?.let {
            val myPickList = ScoreApp.preference.myPick
            myPickList.remove(gameUid)
            ScoreApp.preference.myPick = myPickList
        }
    }

    @JvmStatic
    fun isMyPick(gameUid: String?): Boolean {
        return ScoreApp.preference.myPick.contains(gameUid)
    }

    @JvmStatic
    fun startGamePushRegistrationService(context: Context?, gameUid: String?, receiveGameStart: Boolean, receiveGameEnd: Boolean, receiveGameinfo: Boolean) {
        // Both context and uid are required; if either is null, only an error is logged and no
        // service starts.
        if (context != null && gameUid != null) {
            val userKey = ScoreApp.preference.loginTypeUserKey

            val intent = Intent(context, GamePushRegistrationService::class.java)
            intent.putExtra("game_uid", gameUid)
            intent.putExtra("receive_game_start", receiveGameStart)
            intent.putExtra("receive_game_end", receiveGameEnd)
            intent.putExtra("receive_game_info", receiveGameinfo)
            // loginTypeUserKey is read at call time, so the service gets whichever key is current
            // then.
            intent.putExtra("user_key", userKey)
            context.startService(intent)
        } else {
            Log.e(TAG, "startGamePushRegistrationService() : nullpointerException")
        }
    }

    @JvmStatic
    fun startGamePushUnRegistrationService(context: Context?, gameUid: String?) {
        // Same null rule as registration; only game_uid and user_key are sent, with no alert
        // flags.
        if (context != null && gameUid != null) {
            val userKey = ScoreApp.preference.loginTypeUserKey

            val intent = Intent(context, GamePushUnRegistrationService::class.java)
            intent.putExtra("game_uid", gameUid)
            intent.putExtra("user_key", userKey)
            context.startService(intent)
        } else {
            Log.e(TAG, "startGamePushUnRegistrationService() : nullpointerException")
        }
    }
}
