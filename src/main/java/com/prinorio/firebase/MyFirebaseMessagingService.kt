/*
 * Receives Firebase data messages and turns each one into a single WorkManager job that a push
 * worker handles. Messages carrying an AppsFlyer uninstall-tracking key are dropped first. The
 * remaining messages get an action key from the "action" field, or from "push_type" if that field
 * is empty. The key picks a branch that copies a subset of the payload into the worker's input
 * Data. Most branches are also gated by a Korea check or a user preference. Token refreshes are
 * stored in preferences, registered with the push server through an Rx chain held in the
 * CompositeDisposable, and forwarded to AppsFlyer.
 */
package com.prinorio.firebase

import android.util.Log
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.PushRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.push.AiPushWorker
import com.prinorio.push.ChatPushWorker
import com.prinorio.push.EventPushWorker
import com.prinorio.push.GameEventPushWorker
import com.prinorio.push.GamePushWorker
import com.prinorio.push.NoticePushWorker
import com.prinorio.push.OddRegisteredPushWorker
import com.prinorio.push.OnAirPushWorker
import com.prinorio.push.OtherDeviceLoginPushWorker
import com.prinorio.push.PickSharingPushWorker
import com.prinorio.push.PreviewPushWorker
import com.prinorio.push.ProtoRoundPushWorker
import com.prinorio.push.VideoContentPushWorker
import com.prinorio.util.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Holds the registration subscriptions from sendRegistrationToServer. clear() disposes them
     * but leaves the container usable, so later adds still work.
     */
    private val disposable = CompositeDisposable()

    override fun onDestroy() {
        // Cleared before super.onDestroy so pending registration callbacks do not run on a
        // destroyed service.
        disposable.clear()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any key matching either spelling, case-insensitively, drops the whole message before an
        // action is resolved. No worker is queued for it.
        for ((k, _) in remoteMessage.data) {
            if (k?.equals("af-uinstall-tracking", true) == true || k?.equals("af-uninstall-tracking", true) == true) {
                Log.w(TAG, "appsFlyer tracking message. try to ignore")
                return
            }
        }

        // act can be null when neither field is present. The when then matches nothing and the
        // message is silently ignored.
        handleMessageReceived(getAction(remoteMessage), remoteMessage)
    }

    /**
     * A non-empty "action" wins, and "push_type" is only a fallback. For example, {action:"",
     * push_type:"game"} gives "game", and {action:"com.prinorio.push.CHAT", push_type:"game"}
     * gives the chat action.
     */
    private fun getAction(it: RemoteMessage): String? {
        var act: String? = null
        if (!it.data[PAYLOAD_ACTION_STRING].isNullOrEmpty()) {
            act = it.data[PAYLOAD_ACTION_STRING]
        } else if (!it.data[PUSH_TYPE].isNullOrEmpty()) {
            act = it.data[PUSH_TYPE]
        }
        return act
    }

    /**
     * Each branch packs the fields its worker reads into workDataOf and enqueues one
     * OneTimeWorkRequest. Notification building happens in the worker, not here.
     */
    private fun handleMessageReceived(act: String?, remoteMessage: RemoteMessage) {
        Log.e(TAG, "handleMessageReceived")
        Log.v(TAG, "PUSH TYPE : ${act}")

        val remoteMessageData = remoteMessage.data
        // Matching is exact string equality. The short push_type values ("game", "notice",
        // "event") and the full ACTION_ strings share this one when, so "event" and ACTION_EVENT
        // are different branches.
        when (act) {
            // 메인 푸시 전송
            ACTION_AI -> {
                // Region gate: outside Korea this action is ignored entirely.
                if (CommonUtils.isKorea(this)) {
                    // The action field is written as the constant rather than copied from the
                    // payload, so the worker sees a fixed action even when the branch was chosen
                    // through push_type.
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "seq" to remoteMessageData["seq"],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_AI,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<AiPushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
            // Reached only through push_type "game". It is skipped unless the user enabled game
            // alerts, and it is tagged ACTION_GAME for the worker.
            PUSH_TYPE_GAME -> {
                // 경기알림 푸시 전송
                if (ScoreApp.preference.isGamePush) {
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "game_key" to remoteMessageData["game_key"],
                        "sports" to remoteMessageData["sports"],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_GAME,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<GamePushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
            PUSH_TYPE_GAME_EVENT -> {
                // This branch has no preference or region gate. It sends the same keys and
                // ACTION_GAME tag as the game branch but runs a different worker.
                val data = workDataOf(
                    PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                    PUSH_NO to remoteMessageData[PUSH_NO],
                    "game_key" to remoteMessageData["game_key"],
                    "sports" to remoteMessageData["sports"],
                    "title" to remoteMessageData["title"],
                    "message" to remoteMessageData["message"],
                    PAYLOAD_ACTION_STRING to ACTION_GAME,
                )

                val pushWorkRequest = OneTimeWorkRequestBuilder<GameEventPushWorker>()
                    .setInputData(data)
                    .build()
                WorkManager.getInstance(this)
                    .enqueue(pushWorkRequest)
            }
            PUSH_TYPE_NOTICE -> {
                // 알림 푸시 전송
                if (ScoreApp.preference.isNoticePush) {
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "notice_no" to remoteMessageData["notice_no"],
                        "alarm_no" to remoteMessageData["alarm_no"],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_NOTICE,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<NoticePushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
            // 채팅 푸시 전송
            ACTION_CHAT -> {
                // Chat has no region or preference gate. It also carries the sender fields
                // user_key, name and img.
                val data = workDataOf(
                    PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                    PUSH_NO to remoteMessageData[PUSH_NO],
                    "seq" to remoteMessageData["seq"],
                    "title" to remoteMessageData["title"],
                    "message" to remoteMessageData["message"],
                    "user_key" to remoteMessageData["user_key"],
                    "name" to remoteMessageData["name"],
                    "img" to remoteMessageData["img"],
                    PAYLOAD_ACTION_STRING to ACTION_CHAT,
                )

                val pushWorkRequest = OneTimeWorkRequestBuilder<ChatPushWorker>()
                    .setInputData(data)
                    .build()
                WorkManager.getInstance(this)
                    .enqueue(pushWorkRequest)
            }
            // 픽 나눔 푸시 전송
            ACTION_PICK -> {
                Log.d(TAG, "ACTION_PICK")

                if (CommonUtils.isKorea(this)) {
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "seq" to remoteMessageData["seq"],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_PICK,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<PickSharingPushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
            // 배당률 등록 푸시 전송
            ACTION_ODDS_REGISTRATION -> {
                Log.d(TAG, "ACTION_ODDS_REGISTRATION")

                if (CommonUtils.isKorea(this)) {
                    // Payload keys are renamed on the way in: "pt1" becomes "payload_id", "round"
                    // becomes "game_round" and "year" becomes "game_year". The worker must read
                    // the new names.
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "payload_id" to remoteMessageData["pt1"],
                        "game_round" to remoteMessageData["round"],
                        "game_year" to remoteMessageData["year"],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_ODDS_REGISTRATION,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<OddRegisteredPushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
            // 배당률 등록 푸시 전송
            ACTION_PT1_ROUND_REGISTERED -> {
                Log.d(TAG, "ACTION_PT1_ROUND_REGISTERED")

                if (CommonUtils.isKorea(this)) {
                    // The field mapping is identical to the odds branch. Only the action tag and
                    // the worker class differ.
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "payload_id" to remoteMessageData["pt1"],
                        "game_round" to remoteMessageData["round"],
                        "game_year" to remoteMessageData["year"],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_PT1_ROUND_REGISTERED,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<ProtoRoundPushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
            // w채널 시작 푸시 전송
            ACTION_ONAIR -> {
                Log.d(TAG, "ACTION_W_CHANNEL_ONAIR")

                if (CommonUtils.isKorea(this)) {
                    // Only title and message are forwarded, besides the push type and number.
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_ONAIR,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<OnAirPushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
            // 경기전 푸시 전송
            ACTION_MATCH_PREVIEW -> {
                Log.d(TAG, "ACTION_MATCH_PREVIEW")

                if (CommonUtils.isKorea(this)) {
                    // The payload's "ap" value is forwarded under "payload_id". "analysis_id"
                    // keeps its name.
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "payload_id" to remoteMessageData["ap"],
                        "analysis_id" to remoteMessageData["analysis_id"],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_MATCH_PREVIEW,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<PreviewPushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
            // 다른 기기에서의 로그인 푸시 전송
            ACTION_LOGIN_FROM_OTHER_DEIVCE -> {
                Log.d(TAG, "ACTION_LOGIN_FROM_OTHER_DEIVCE")

                // No input data is set, so the worker receives empty Data. There is also no region
                // gate, so this runs in every region.
                val pushWorkRequest = OneTimeWorkRequestBuilder<OtherDeviceLoginPushWorker>()
                    .build()
                WorkManager.getInstance(this)
                    .enqueue(pushWorkRequest)
            }
            // Toto Talks 영상 컨텐츠 알림
            ACTION_VIDEO_CONTENT -> {
                Log.d(TAG, "ACTION_VIDEO_CONTENT")

                if (CommonUtils.isKorea(this)) {
                    // Adds "sports" and "date" to the common fields.
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "sports" to remoteMessageData["sports"],
                        "date" to remoteMessageData["date"],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_VIDEO_CONTENT,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<VideoContentPushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
            // 이벤트 알림
            ACTION_EVENT -> {
                Log.d(TAG, "ACTION_EVENT")

                if (CommonUtils.isKorea(this)) {
                    // Reached only through an "action" value of ACTION_EVENT. A push_type of
                    // "event" goes to the game-event branch instead.
                    val data = workDataOf(
                        PUSH_TYPE to remoteMessageData[PUSH_TYPE],
                        PUSH_NO to remoteMessageData[PUSH_NO],
                        "seq" to remoteMessageData["seq"],
                        "title" to remoteMessageData["title"],
                        "message" to remoteMessageData["message"],
                        PAYLOAD_ACTION_STRING to ACTION_EVENT,
                    )

                    val pushWorkRequest = OneTimeWorkRequestBuilder<EventPushWorker>()
                        .setInputData(data)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueue(pushWorkRequest)
                }
            }
        }
    }

    /**
     * If the token is changed, send token to server and update token
     * @param token token of InstanceID
     */
    override fun onNewToken(token: String) {
        // Ignores empty tokens. Otherwise it records the token and whether it replaced an earlier
        // one, then registers it.
        super.onNewToken(token)

        if (token.isNotEmpty()) {
            val prev = ScoreApp.preference.pushToken

            // The flag is true only when an earlier non-empty token exists and differs. For
            // example, prev "" gives false (first token), prev "a" with new "b" gives true, and
            // prev "a" with new "a" gives false.
            val changeToken = (prev != token && token.isNotEmpty() && prev.isNotEmpty())
            ScoreApp.preference.setIsChangeToken(changeToken)
            // The flag must be computed before this overwrite, or prev would already equal token.
            ScoreApp.preference.pushToken = token

            // registToken() below takes no token argument. The preference write above therefore
            // happens before registration starts.
            sendRegistrationToServer(token)
        }
    }

    /**
     * Register push ID on server
     * @param token token of InstanceID
     */
    private fun sendRegistrationToServer(token: String) {
        // The try only covers building and subscribing the chain and the AppsFlyer call. Errors
        // from the request itself arrive later in handleRegistError.
        try {
            Log.e(TAG, "sendRegistrationToServer")

            // A new Retrofit service and data source are built on every call. The request runs on
            // the io scheduler and the result is delivered on the main thread. The subscription is
            // tracked so onDestroy can dispose it.
            disposable.add(PushRemoteDataSourceImpl(NetworkModule.providePushRetrofitService(NetworkModule.providePushRetrofit())).registToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::handleRegistResult, ::handleRegistError))

            // This runs right after subscribing, without waiting for the server result. AppsFlyer
            // therefore gets the token even if server registration later fails.
            AppsFlyerLib.getInstance().updateServerUninstallToken(this, token)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleRegistResult(model: PushConfigRegistModel) {
        // A result that is not successful is neither logged nor retried. The token stays stored in
        // preferences either way.
        if(model.isSuccess) {
            Log.e(TAG, "Success sendRegistrationToServer")
        }
    }

    private fun handleRegistError(e: Throwable?) {
        // Errors are only printed, and there is no retry here.
        e?.printStackTrace()
    }

    companion object {
        /**
         * This is the payload key read in getAction and written into each worker's input Data that
         * has one.
         */
        private const val PAYLOAD_ACTION_STRING = "action"

        /**
         * These are push_type values, which are matched only through the fallback in getAction.
         */
        private const val PUSH_TYPE_NOTICE = "notice"
        private const val PUSH_TYPE_GAME = "game"
        private const val PUSH_TYPE_GAME_EVENT = "event"

        /**
         * Public so workers can read the same keys from their input Data.
         */
        const val PUSH_NO: String = "push_no"
        const val PUSH_TYPE: String = "push_type"

        /**
         * The ACTION_ constants serve both as incoming action values and as tags handed to
         * workers. ACTION_NOTICE and ACTION_GAME appear only as tags, so an incoming action equal
         * to either is ignored.
         */
        const val ACTION_NOTICE = "com.prinorio.push.NOTICE"
        const val ACTION_GAME = "com.prinorio.push.GAME"
        const val ACTION_EVENT = "com.prinorio.push.EVENT"

        const val ACTION_CHAT = "com.prinorio.push.CHAT"
        const val ACTION_AI = "com.prinorio.push.RECOMMEND"
        const val ACTION_PICK = "com.prinorio.push.PICK"
        const val ACTION_ODDS_REGISTRATION = "com.prinorio.push.RATE"
        const val ACTION_ONAIR = "com.prinorio.push.WCHANNEL"
        const val ACTION_MATCH_PREVIEW = "com.prinorio.push.MATCHPREVIEW"
        const val ACTION_PT1_ROUND_REGISTERED = "com.prinorio.push.ACTION_PT1_ROUND_REGISTERED"

        const val ACTION_LOGIN_FROM_OTHER_DEIVCE = "com.prinorio.push.ACTION_LOG_IN_FROM_OTHER_DEVICE"

        // TotoTalks 영상 알림
        const val ACTION_VIDEO_CONTENT = "com.prinorio.push.TWOK"

        private const val TAG = "MyFirebaseMessagingService"
    }
}
