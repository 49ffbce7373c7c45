/*
 * Keeps block app credentials and user session values in a private SharedPreferences file. Writes
 * only go through update, because every setter is private. sessionClear and sessionClearAsync
 * remove the user and session keys but keep app id, app secret and metadata. Getters substitute
 * defaults for absent keys, so reads work before anything is stored and after a clear.
 */
package com.zenrovel.cashblock.business.data.store.block

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserGender
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal class BlockDataStore private constructor(
    private val context: Context
) {
    /**
     * The constructor is private, so instances come only from this companion holder, which
     * receives ::BlockDataStore as its creator.
     */
    companion object : SingletonContextHolder<BlockDataStore>(creator = ::BlockDataStore)

    private val sourceName = "BlockDataStore"
    private val preferenceName = "cash-block:preference:block-setting"

    /**
     * Opened lazily, so the preference file is first read when a property is first accessed.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    private val BLOCK_APP_ID = "block-app-id"
    var blockAppId: String
        get() {
            // An absent key reads as an empty string, and a null from getString also becomes an
            // empty string.
            return preference.getString(BLOCK_APP_ID, "") ?: ""
        }
        private set(value) {
            preference.edit { putString(BLOCK_APP_ID, value) }
        }

    private val BLOCK_APP_SECRET = "block-app-secret"
    var blockAppSecret: String
        get() {
            return preference.getString(BLOCK_APP_SECRET, "") ?: ""
        }
        private set(value) {
            preference.edit { putString(BLOCK_APP_SECRET, value) }
        }

    private val BLOCK_USER_ID = "block-user-id"
    var blockUserId: String
        get() {
            return preference.getString(BLOCK_USER_ID, "") ?: ""
        }
        private set(value) {
            preference.edit { putString(BLOCK_USER_ID, value) }
        }

    private val BLOCK_USER_GENDER = "block-user-gender"
    var blockUserGender: UserGender
        get() {
            // When no gender is stored it reads "M", which UserGender.from then maps.
            val value = preference.getString(BLOCK_USER_GENDER, "M") ?: "M"
            return UserGender.from(value)
        }
        private set(value: UserGender) {
            preference.edit { putString(BLOCK_USER_GENDER, value.value) }
        }

    private val BLOCK_USER_BIRTH_YEAR = "block-user-birth-year"
    var blockUserBirthYear: Int
        get() = preference.getInt(BLOCK_USER_BIRTH_YEAR, 0)
        private set(value) {
            preference.edit { putInt(BLOCK_USER_BIRTH_YEAR, value) }
        }

    private val BLOCK_SDK_USER_ID = "block-sdk-user-id"
    var blockSdkUserId: String
        get() {
            return preference.getString(BLOCK_SDK_USER_ID, "") ?: ""
        }
        private set(value) {
            preference.edit { putString(BLOCK_SDK_USER_ID, value) }
        }

    private val BLOCK_USER_AGE_VERIFIED = "block-user-age-verified"
    var blockUserAgeVerifiedType: AgeVerifiedType
        get() {
            // A missing verification state reads as -1, which AgeVerifiedType.from then maps.
            val value = preference.getInt(BLOCK_USER_AGE_VERIFIED, -1)
            return AgeVerifiedType.from(value)
        }
        private set(value) {
            preference.edit { putInt(BLOCK_USER_AGE_VERIFIED, value.value) }
        }

    private val BLOCK_ACCESS_TOKEN = "block-access-token"
    var blockAccessToken: String
        get() {
            return preference.getString(BLOCK_ACCESS_TOKEN, "") ?: ""
        }
        private set(value) {
            preference.edit { putString(BLOCK_ACCESS_TOKEN, value) }
        }

    private val BLOCK_META_DATA = "block-meta-data"
    var blockMetaData: String
        get() {
            return preference.getString(BLOCK_META_DATA, "") ?: ""
        }
        private set(value) {
            preference.edit { putString(BLOCK_META_DATA, value) }
        }

    fun sessionClear() {
        // Each key is removed in its own edit block, so each removal is applied on its own and is
        // logged after it is queued.
        try {
            arrayOf(
                this.BLOCK_USER_ID,
                this.BLOCK_USER_GENDER,
                this.BLOCK_USER_BIRTH_YEAR,
                this.BLOCK_SDK_USER_ID,
                this.BLOCK_ACCESS_TOKEN,
                this.BLOCK_USER_AGE_VERIFIED
            ).forEach { key ->
                preference.edit {
                    remove(key).also {
                        Settings.pixel.info(sourceName = sourceName) {
                            "sessionClear[$key] removed"
                        }
                    }
                }
            }
        } catch (error: Throwable) {
            Settings.pixel.error(error, sourceName) { "clear" }
        }

        // Reading back after apply shows the cleared defaults ("", gender from "M", 0, type from
        // -1), because apply updates the in-memory values at once; a non-empty token is masked as
        // "****".
        Settings.pixel.info(sourceName = sourceName) {
            """
            sessionClear check {
            |   blockUserId: ${this.blockUserId},
            |   blockUserGender: ${this.blockUserGender}
            |   blockUserBirthYear: ${this.blockUserBirthYear},
            |   blockSdkUserId: ${this.blockSdkUserId},
            |   blockAccessToken: ${if (this.blockAccessToken.isEmpty()) "" else "****"},
            |   blockUserAgeVerifiedType: ${this.blockUserAgeVerifiedType}
            }
            """.trimMargin()
        }
    }

    /**
     * Removes the same six keys with no per-key logging. It runs on the caller's thread, and
     * complete runs in finally before the method returns, even after a caught Exception; a
     * non-Exception Throwable still runs complete and then propagates.
     */
    fun sessionClearAsync(complete: () -> Unit = {}) {
        try {
            arrayOf(
                this.BLOCK_USER_ID,
                this.BLOCK_USER_GENDER,
                this.BLOCK_USER_BIRTH_YEAR,
                this.BLOCK_SDK_USER_ID,
                this.BLOCK_ACCESS_TOKEN,
                this.BLOCK_USER_AGE_VERIFIED
            ).forEach {
                preference.edit { remove(it) }
            }
        } catch (error: Exception) {
            Settings.pixel.error(error, sourceName) { "clear" }
        } finally {
            complete()
        }
    }

    /**
     * Only non-null arguments are written, each through its private setter in a separate edit, and
     * null leaves the stored value as it is. For example, update(blockAccessToken = "") stores an
     * empty token and changes nothing else.
     */
    fun update(
        blockAppId: String? = null,
        blockAppSecret: String? = null,
        blockUserId: String? = null,
        blockUserGender: UserGender? = null,
        blockUserBirthYear: Int? = null,
        blockSdkUserId: String? = null,
        blockAccessToken: String? = null,
        blockUserAgeVerifiedType: AgeVerifiedType? = null,
        blockMetaData: String? = null,
    ) {
        blockAppId?.let { this.blockAppId = it }
        blockAppSecret?.let { this.blockAppSecret = it }
        blockUserId?.let { this.blockUserId = it }
        blockUserGender?.let { this.blockUserGender = it }
        blockUserBirthYear?.let { this.blockUserBirthYear = it }
        blockSdkUserId?.let { this.blockSdkUserId = it }
        blockAccessToken?.let { this.blockAccessToken = it }
        blockUserAgeVerifiedType?.let { this.blockUserAgeVerifiedType = it }
        blockMetaData?.let { this.blockMetaData = it }
    }

}
