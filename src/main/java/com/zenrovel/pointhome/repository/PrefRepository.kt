/*
 * Persists the SDK's account, app-info, floating-button and web-storage values in one private
 * SharedPreferences file. The file is opened lazily from PointHomeSDK.appContext, so storage is
 * untouched until the first read or write. The nested Account, AppInfo, FloatingButton and Web
 * holders turn their properties into calls on the typed private helpers of the enclosing object. A
 * second, older file is read only by Account.migrationRequest, which copies its token and user key
 * into the new file and then deletes them there.
 */
package com.zenrovel.pointhome.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer

internal object PrefRepository {
    private val sharedPreferences: SharedPreferences by lazy {
        PointHomeSDK.appContext.getSharedPreferences("zenrovel:point_home_preferences", Context.MODE_PRIVATE)
    }
    /**
     * Legacy file. Nothing in this object writes to it except the removal of the two migrated
     * keys.
     */
    private val oldPref: SharedPreferences by lazy {
        PointHomeSDK.appContext.getSharedPreferences("zenrovel-point-home:preferences", Context.MODE_PRIVATE)
    }

    //--------------------------------------------------------------------------------------------//

    private fun getBoolean(name: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(name, defaultValue)
    }

    private fun getFloat(name: String, defaultValue: Float = 0.0f): Float {
        return sharedPreferences.getFloat(name, defaultValue)
    }

    private fun getInt(name: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(name, defaultValue)
    }

    private fun getLong(name: String, defaultValue: Long = 0): Long {
        return sharedPreferences.getLong(name, defaultValue)
    }

    /**
     * The elvis operator turns a null from the platform call into an empty string, so callers
     * never receive null.
     */
    private fun getString(name: String, defaultValue: String = ""): String {
        return sharedPreferences.getString(name, defaultValue) ?: ""
    }

    private fun has(name: String): Boolean {
        return sharedPreferences.contains(name)
    }

    /**
     * Every put opens its own edit block, which the core-ktx edit extension finishes with apply by
     * default. Consecutive puts are therefore separate asynchronous writes, not one batch.
     */
    private fun putBoolean(name: String, value: Boolean) {
        sharedPreferences.edit { putBoolean(name, value) }
    }

    private fun putFloat(name: String, value: Float) {
        sharedPreferences.edit { putFloat(name, value) }
    }

    private fun putInt(name: String, value: Int) {
        sharedPreferences.edit { putInt(name, value) }
    }

    private fun putLong(name: String, value: Long) {
        sharedPreferences.edit { putLong(name, value) }
    }

    private fun putString(name: String, value: String) {
        sharedPreferences.edit { putString(name, value) }
    }

    /**
     * Empties the whole new file: accounts for every appID, the timestamp, button positions and
     * web storage. The legacy file is left as it is.
     */
    fun clearAll() {
        sharedPreferences.edit { clear() }
    }

    /**
     * Each key gets its own edit and apply, so a long array produces one write per key.
     */
    fun removeAll(names: Array<String>) {
        names.forEach { keyName ->
            sharedPreferences.edit { remove(keyName) }
        }
    }

    /**
     * Every key is suffixed with appID, so separate instances with different IDs keep separate
     * values in the same file.
     */
    class Account(val appID: String) {
        private val EXTERNAL_TOKEN: String = "ExternalToken:$appID"
        private val USER_KEY: String = "UserKey:$appID"
        private val USER_ID: String = "AccessId:$appID"
        private val ACCESS_TOKEN: String = "AccessToken:$appID"
        private val GUEST_WHETHER: String = "GuestWhether:$appID"
        private val APP_SETTING = "Setting:$appID"
        private val REFRASH_WHETHER = "SettingStatus:$appID"
        private val NEED_MIGRATION = "needMigration:$appID"

        //--------------------------------------------------------------------------------------------//

        fun clear() {
            // Only the user ID and access token are removed. The user key, external token, guest
            // flag, settings and migration flag survive.
            val keys = arrayOf(USER_ID, ACCESS_TOKEN)
            for (keyName in keys) {
                LogTracer.d { "clearAccounts keyName:$keyName" }
                // commit writes synchronously. A failure is only logged, so clear never throws and
                // moves on to the next key.
                runCatching { sharedPreferences.edit().remove(keyName).commit() }
                    .onFailure { LogTracer.e { "clearAccounts -> keyName:$keyName" + "exception:" + it } }
            }
        }

        var accessToken: String
            get() = getString(ACCESS_TOKEN)
            set(value) = putString(ACCESS_TOKEN, value)

        var externalToken: String
            get() = getString(EXTERNAL_TOKEN)
            set(value) = putString(EXTERNAL_TOKEN, value)

        var userKey: String
            get() = getString(USER_KEY)
            set(value) = putString(USER_KEY, value)

        var guestWhether: Boolean
            get() = getBoolean(GUEST_WHETHER)
            set(value) = putBoolean(GUEST_WHETHER, value)

        var userId: String
            get() = getString(USER_ID)
            set(value) = putString(USER_ID, value)

        var refreshWhether: Boolean
            get() = getBoolean(REFRASH_WHETHER)
            set(value) = putBoolean(REFRASH_WHETHER, value)

        var appSetting: String
            get() = getString(APP_SETTING)
            set(value) = putString(APP_SETTING, value)

        //--------------------------------------------------------------------------------------------//

        var needMigration: Boolean
            get() = PrefRepository.getBoolean(NEED_MIGRATION, true)
            set(value) = PrefRepository.putBoolean(NEED_MIGRATION, value)

        /**
         * Migration is skipped when either legacy key is missing or a new access token already
         * exists. Because the legacy keys have no appID suffix, the first Account that migrates
         * removes them, and every later instance then takes the skip branch.
         */
        fun migrationRequest() {
            // 마이그레이션 대상인지 확인
            if (oldPref.contains("account:access-token").not()
                || oldPref.contains("account:user-key").not()
                || accessToken.isNotEmpty()
            ) {
                LogTracer.e { "migrationRequest :: to not meet the conditions for migration." }
                // Clearing the flag on the skip path as well keeps the default of true from
                // reporting pending work.
                this.needMigration = false
                return
            }
            // 이전 데이터 마이그레이션
            LogTracer.e { "migrationRequest :: to meet the conditions for migration" }
            // Because the default is an empty string, a null result can come only from the
            // platform call, which the next check guards against.
            val oldAccessToken = oldPref.getString("account:access-token", "")
            val oldUserKey = oldPref.getString("account:user-key", "")
            if (oldAccessToken == null || oldUserKey == null) {
                LogTracer.e { "migrationRequest :: migration data is null" }
            } else {
                this.accessToken = oldAccessToken
                this.userKey = oldUserKey
            }
            // The flag is cleared and the legacy keys are removed even when the copy was skipped
            // for null data, so the copy is not attempted again.
            this.needMigration = false
            // 이전 데이터 클린업
            oldPref.edit()
                .remove("account:access-token")
                .remove("account:user-key")
                .apply()
        }
    }

    object AppInfo {
        private const val TIMESTAMP: String = "app-info:time-stamp"

        /**
         * The timestamp is stored as text, and an empty string means none has been saved.
         */
        var timeStamp: String
            get() = getString(TIMESTAMP)
            set(value) = putString(TIMESTAMP, value)

        fun clear() {
            val keys = arrayOf(TIMESTAMP)
            for (keyName in keys) {
                LogTracer.d { "clearAccounts keyName:$keyName" }
                runCatching { sharedPreferences.edit().remove(keyName).commit() }
                    .onFailure { LogTracer.e { "clearAccounts -> keyName:$keyName" + "exception:" + it } }
            }
        }
    }

    object FloatingButton {
        private const val FLOATINGBUTTON_POS_X = "floating_button:pos-x"
        private const val FLOATINGBUTTON_POS_Y = "floating_button:pos-y"

        /**
         * Falls back to 10f until a position has been saved. The same applies to positionY.
         */
        var positionX: Float
            get() = getFloat(FLOATINGBUTTON_POS_X, 10f)
            set(value) = putFloat(FLOATINGBUTTON_POS_X, value)

        var positionY: Float
            get() = getFloat(FLOATINGBUTTON_POS_Y, 10f)
            set(value) = putFloat(FLOATINGBUTTON_POS_Y, value)
    }

    object Web {
        /**
         * Web keys are used as given, without a prefix, in the same file as the other entries.
         */
        fun loadWebStorage(key: String): String {
            return getString(key, "")
        }

        fun saveWebStorage(key: String, value: String) {
            putString(key, value)
        }

        /**
         * Like Account.clear, this removes the key with a synchronous commit and only logs a
         * failure.
         */
        fun clear(key: String) {
            runCatching { sharedPreferences.edit().remove(key).commit() }
                .onFailure { LogTracer.e { "clearWeb -> keyName: $key, exception: $it" } }
        }
    }
}
