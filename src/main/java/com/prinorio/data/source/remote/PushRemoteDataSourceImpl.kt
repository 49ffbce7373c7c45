/*
 * Builds the query parameters for push-notification requests and passes them, with the shared
 * header data, to the injected RetrofitService. Each call comes back as a Single that subscribes
 * on the RxJava IO scheduler. Every method starts a fresh HashMap of string values. It fills the
 * map with fixed client fields, the current API language code, the device identifier and values
 * read from ScoreApp.preference, then adds its own settings. Category toggles and the two bulk
 * methods share the registPush endpoint. Per-game flags go through registGamePush, and reading the
 * current state goes through getPushState. The class keeps no state between calls.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.GetPushStatusResult
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Receives the RetrofitService bound to the PushRetrofitClient qualifier, which is a different
 * qualifier from the one RankRemoteDataSourceImpl uses for its requests.
 */
class PushRemoteDataSourceImpl @Inject constructor(@NetworkModule.PushRetrofitClient private val service: RetrofitService): PushRemoteDataSource {

    /**
     * Asks the server for this device's current push settings, sending the same identity fields
     * that registToken registers: os_type, version, nation_code, user_key, ssa_id, device_token
     * and device_id.
     */
    override fun getPushState(): Single<GetPushStatusResult> {
        // The map is built as soon as this method is called. The user key, push token and language
        // code are therefore the values current at that moment, not at the later point when the
        // returned Single is subscribed.
        val options = hashMapOf("os_type" to "a", "version" to "7.0.27").apply {
            put("nation_code", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            // ssa_id and device_id both come from CommonUtils.getSSAID, so the server receives the
            // same identifier under two keys.
            put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            put("device_token",ScoreApp.preference.pushToken)
            put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
        }
        // subscribeOn moves the subscription onto the IO scheduler. Choosing the thread that
        // observes the result is left to the caller.
        return service.getPushState(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * Registers alerts for one game key. Each Boolean becomes "y" or "n": startPush=true,
     * endPush=false, infoPush=true sends s_push=y, e_push=n, p_push=y. Unlike the category
     * setters, it sends device_id but no ssa_id or device_token.
     */
    override fun registGamePush(
        gameNo: String,
        startPush: Boolean,
        endPush: Boolean,
        infoPush: Boolean
    ): Single<PushConfigRegistModel> {
        val options:HashMap<String,String> = hashMapOf<String,String>().apply {
            put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            put("game_key",gameNo)
            put("os_type", "a")
            put("version", "7.0.27")
            put("nation_code", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            // A when over a non-null Boolean covers both values, so each flag maps to exactly one
            // of "y" or "n".
            put("s_push", when (startPush) {
                true -> "y"
                false -> "n"
            })
            put("e_push", when (endPush) {
                true -> "y"
                false -> "n"
            })
            put("p_push", when (infoPush) {
                true -> "y"
                false -> "n"
            })
        }

        // Posts to registGamePush, the same endpoint turnOffGamePushList uses for several games at
        // once.
        return service.registGamePush(NetworkUtil.getHeaderData(),options).subscribeOn(Schedulers.io())
    }

    /**
     * Registers the device's push token together with the user key and device identifiers, and
     * sets no enable flag. It carries the same fields as getPushState but is sent to registPush.
     */
    override fun registToken(): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a", "version" to "7.0.27").apply {
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            put("device_token", ScoreApp.preference.pushToken)
            put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            put("nation_code", CommonUtils.getAPILanguageCode())
        }

        return service.registPush(NetworkUtil.getHeaderData(),options).subscribeOn(Schedulers.io())
    }

    /**
     * Each category setter from here on sends the registToken fields plus one enable key. That key
     * carries the caller's string unchanged, here recommend_enable. No conversion happens, so the
     * value must already be in the form the server accepts. For these same keys, the bulk methods
     * send "true" or "false".
     */
    override fun setAiPushState(aiEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("recommend_enable", aiEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * Same request shape, with matchpreview_enable as the only variable key.
     */
    override fun setAnalystPushState(analystEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("matchpreview_enable", analystEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * Same request shape, with chat_enable as the only variable key.
     */
    override fun setChatPushState(chatEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("chat_enable", chatEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * Uses the unprefixed key enable. updateAllPushOn and updateAllPushOff also set this key
     * alongside the named categories.
     */
    override fun setGamePushState(gameEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("enable", gameEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * Same request shape, with notice_enable as the only variable key.
     */
    override fun setNoticePushState(noticeEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("notice_enable", noticeEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * The method is named for a notification box, but the key it sends is prize_enable.
     */
    override fun setNotificationBoxPushState(notificationBoxEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("prize_enable", notificationBoxEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * The method is named for odds, but the key it sends is rate_enable.
     */
    override fun setOddsPushState(oddsEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("rate_enable", oddsEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * Same request shape, with pick_enable as the only variable key.
     */
    override fun setPickSharingPushState(pickEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("pick_enable", pickEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * Same request shape, with proto_enable as the only variable key.
     */
    override fun setProtoPushState(protoEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("proto_enable", protoEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * Sends the twok_enable key, holding the value passed in as twokEnable.
     */
    override fun setVideoContentState(twokEnable: String): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a")
            .apply {
                put("version", "7.0.27")
                put("user_key", ScoreApp.preference.loginTypeUserKey)
                put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("device_token", ScoreApp.preference.pushToken)
                put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
                put("nation_code", CommonUtils.getAPILanguageCode())
                put("twok_enable", twokEnable)
            }
        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }

    /**
     * Sends several game keys in a single registGamePush request. The three flags are converted to
     * "y"/"n" exactly as in registGamePush, using whatever values the caller passes.
     */
    override fun turnOffGamePushList(
        gameNoList: List<String>,
        startPush: Boolean,
        endPush: Boolean,
        infoPush: Boolean
    ): Single<PushConfigRegistModel> {
        val options:HashMap<String,String> = hashMapOf<String,String>().apply {
            put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            // The list is flattened with Kotlin's List.toString. listOf("101", "202") goes out as
            // "[101, 202]", with brackets and a comma plus space, and an empty list goes out as
            // "[]".
            put("game_key_list",gameNoList.toString())
            put("os_type", "a")
            put("version", "7.0.27")
            put("nation_code", CommonUtils.getAPILanguageCode())
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("s_push", when (startPush) {
                true -> "y"
                false -> "n"
            })
            put("e_push", when (endPush) {
                true -> "y"
                false -> "n"
            })
            put("p_push", when (infoPush) {
                true -> "y"
                false -> "n"
            })
        }

        return service.registGamePush(NetworkUtil.getHeaderData(),options).subscribeOn(Schedulers.io())
    }

    /**
     * Switches every category off in one registPush call. It sends "false" for all ten keys the
     * single setters use, plus the registToken device and user fields.
     */
    override fun updateAllPushOff(): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a", "version" to "7.0.27").apply {
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            put("device_token", ScoreApp.preference.pushToken)
            put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            put("nation_code", CommonUtils.getAPILanguageCode())
            // The values are the strings "false" and "true", not Booleans, because the map's
            // inferred type holds only String values.
            put("enable", "false")
            put("notice_enable", "false")
            put("matchpreview_enable", "false")
            put("proto_enable", "false")
            put("twok_enable", "false")
            put("rate_enable", "false")
            put("prize_enable", "false")
            put("recommend_enable", "false")
            put("pick_enable", "false")
            put("chat_enable", "false")
        }

        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())

    }

    /**
     * Mirrors updateAllPushOff, sending "true" for the same ten keys. A new category key has to be
     * added to both bulk methods for them to keep covering every setter.
     */
    override fun updateAllPushOn(): Single<PushConfigRegistModel> {
        val options = hashMapOf("os_type" to "a", "version" to "7.0.27").apply {
            put("user_key", ScoreApp.preference.loginTypeUserKey)
            put("ssa_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            put("device_token", ScoreApp.preference.pushToken)
            put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
            put("nation_code", CommonUtils.getAPILanguageCode())
            put("enable", "true")
            put("notice_enable", "true")
            put("matchpreview_enable", "true")
            put("proto_enable", "true")
            put("twok_enable", "true")
            put("rate_enable", "true")
            put("prize_enable", "true")
            put("recommend_enable", "true")
            put("pick_enable", "true")
            put("chat_enable", "true")
        }

        return service.registPush(NetworkUtil.getHeaderData(), options).subscribeOn(Schedulers.io())
    }
}
