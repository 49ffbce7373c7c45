/*
 * Stores and reads push notification settings through DataStore and fetches the remote push
 * schedule over Retrofit. fetchPushHoursOption requests the config asynchronously, and every
 * outcome ends in savePushRemoteConfig or savePushRemoteConfigDefault. Both of those store the
 * config as a JSON string, then derive a space-separated hour string from it and save that through
 * setPushHoursOption. setPushHoursOption and setPushHours each also stamp the last-fetched time,
 * which needToFetch checks against a one-day window. needToNotify reads the separately stored
 * hours from setPushHours, and setLastNotifiedAt records the time that needToNotify and
 * needToClearNotification compare against.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.models.PushRemoteConfig
import com.zenvitec.buzzad.benefit.core.models.PushRemoteConfigEntry
import com.zenvitec.buzzad.benefit.presentation.notification.data.source.remote.PushHttpClient
import com.zenvitec.buzzad.benefit.presentation.notification.data.source.remote.PushParams
import com.zenvitec.buzzad.benefit.presentation.notification.domain.Injection
import com.zenvitec.lib.BuzzLog
import com.google.gson.Gson
import java.util.Calendar
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PushRepository (
    private val dataStore: DataStore,
    private val pushHourParser: PushHourParser
) {
    val TAG = "PushRepository"
    /**
     * appId and authManager are read from the BuzzAdBenefitBase singleton once, when the
     * repository is constructed.
     */
    val appId: String = BuzzAdBenefitBase.getInstance().core.appId
    val authManager: AuthManager = BuzzAdBenefitBase.getInstance().core.authManager

    private val pushClient: PushHttpClient = Injection.getRetrofit().create(PushHttpClient::class.java)
    /**
     * LAST_FETCHED_AT_KEY is written by both setPushHours and setPushHoursOption, so either call
     * restarts the fetch window.
     */
    private val LAST_FETCHED_AT_KEY = "com.zenvitec.buzzad.benefit.presentation.notification.PREF_KEY_LAST_FETCHED_AT"
    private val KEY_NOTI_PLUS_LAST_NOTIFIED_AT = "com.zenvitec.buzzad.benefit.presentation.notification.KEY_NOTI_PLUS_LAST_NOTIFIED_AT"
    private val KEY_NOTI_PLUS_HOURS_OPTION = "com.zenvitec.buzzad.benefit.presentation.notification.KEY_NOTI_PLUS_HOURS_OPTION"
    private val KEY_NOTI_PLUS_HOURS = "com.zenvitec.buzzad.benefit.presentation.notification.KEY_NOTI_PLUS_HOURS"
    private val KEY_NOTI_PLUS_REMOTE_CONFIG = "com.zenvitec.buzzad.benefit.presentation.notification.KEY_NOTI_PLUS_REMOTE_CONFIG"
    private val KEY_NOTI_PLUS_ENABLED = "com.zenvitec.buzzad.benefit.presentation.notification.KEY_NOTI_PLUS_ENABLED"
    /**
     * 24 × 60 × 60 × 1000 ms, the wait needToFetch applies after the last stamp.
     */
    private val ONE_DAY_MILLIS: Long = 86400000L

    private fun savePushRemoteConfig(remoteConfig: PushRemoteConfig) {
        // The config goes through Gson and then JSONObject, so the stored text is the JSON form
        // that getPushRemoteConfig later parses with Gson.
        val remoteConfigStr = Gson().toJson(remoteConfig)
        setPushRemoteConfig(JSONObject(remoteConfigStr))
        val sb = StringBuilder("")
        // Hours are read back from the stored copy, not from the argument. For example, entries
        // with hours 9, 17 and 21 give "9 17 21" once the trailing space is trimmed.
        getPushRemoteConfig()?.let {
            it.configs?.let { configs: List<PushRemoteConfigEntry> ->
                for (entry in configs) {
                    sb.append(entry.hour)
                    sb.append(" ")
                }
            }
        }
        // Saving the hour string also resets the last-fetched time.
        setPushHoursOption(sb.trim().toString())
    }

    private fun savePushRemoteConfigDefault() {
        // This fallback schedule has three entries and is used whenever a fetch yields no configs.
        // It follows the same store-then-derive-hours path as savePushRemoteConfig.
        setPushRemoteConfig(JSONObject("{\n" +
                        "    \"configs\": [\n" +
                        "        {\n" +
                        "            \"title\": \"리워드 광고 구독하기\",\n" +
                        "            \"description\": \"오직 한 시간, 너무 쉬운 포인트 쌓기 참여하세요!\",\n" +
                        "            \"schedule_hour_minute\": \"09:00\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"title\": \"리워드 광고 구독하기\",\n" +
                        "            \"description\": \"오직 한 시간, 너무 쉬운 포인트 쌓기 참여하세요!\",\n" +
                        "            \"schedule_hour_minute\": \"17:00\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"title\": \"리워드 광고 구독하기\",\n" +
                        "            \"description\": \"오직 한 시간, 너무 쉬운 포인트 쌓기 참여하세요!\",\n" +
                        "            \"schedule_hour_minute\": \"21:00\"\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}"))
        var sb = StringBuilder("")
        getPushRemoteConfig()?.let {
            it.configs?.let { configs: List<PushRemoteConfigEntry> ->
                for (entry in configs) {
                    sb.append(entry.hour)
                    sb.append(" ")
                }
            }
        }
        setPushHoursOption(sb.trim().toString())
    }

    fun getLastNotifiedAt(): Long {
        // Returns -1 when nothing has been recorded. needToNotify treats any value not above zero
        // as never notified.
        return dataStore.get(KEY_NOTI_PLUS_LAST_NOTIFIED_AT, Long::class.java) ?: -1L
    }

    internal interface OnFetchResultListener {
        fun onFetchSuccess()
        fun onFetchFail()
    }

    /**
     * The listener is called once from the Retrofit callback, after the config (remote or default)
     * has been stored.
     */
    fun fetchPushHoursOption(context: Context, onFetchResultListener: OnFetchResultListener) {
        BuzzLog.d(TAG, "BuzzAdPush fetchPushHoursOption")
        val pushParams = PushParams(context, appId, authManager.userProfile)
        val call = pushClient.fetchConfig(pushParams.toMap())
        call.enqueue(object : Callback<PushRemoteConfig?> {
            override fun onResponse(call: Call<PushRemoteConfig?>, response: Response<PushRemoteConfig?>) {
                if(response.isSuccessful) {
                    val pushWrapper = response.body()
                    BuzzLog.d(TAG, "BuzzAdPush pushRemoteConfig = $pushWrapper")
                    // isNullOrEmpty covers both a null body and an empty configs list, so
                    // pushWrapper is non-null on the else branch.
                    if (pushWrapper?.configs.isNullOrEmpty()) {
                        BuzzLog.e(TAG, "Fetch notifications empty response")
                        savePushRemoteConfigDefault()
                        onFetchResultListener.onFetchFail()
                    } else {
                        savePushRemoteConfig(pushWrapper)
                        onFetchResultListener.onFetchSuccess()
                    }
                } else {
                    BuzzLog.e(TAG, "Fetch notifications empty response")
                    savePushRemoteConfigDefault()
                    onFetchResultListener.onFetchFail()
                }
            }

            override fun onFailure(call: Call<PushRemoteConfig?>, throwable: Throwable) {
                BuzzLog.e(TAG, "Failed to fetch notifications.", throwable)
                savePushRemoteConfigDefault()
                onFetchResultListener.onFetchFail()
            }
        })

    }

    /**
     * It is called when reading the stored hours to notify
     */
    fun getPushHoursOption(): List<Int> {
        // A missing key becomes an empty string, which is still passed to the parser.
        val hoursOption = dataStore.get(KEY_NOTI_PLUS_HOURS_OPTION, String::class.java) ?: ""

        return pushHourParser.convertFormattedStringToHours(hoursOption)
    }

    fun getPushRemoteConfig(): PushRemoteConfig? {
        val gson: Gson = Gson()
        // Returns null when no config has been stored yet.
        return dataStore.get(KEY_NOTI_PLUS_REMOTE_CONFIG, String::class.java)?.let {
            gson.fromJson(it, PushRemoteConfig::class.java)
        }
    }

    /**
     * Defaults to false until a value is set.
     */
    var isPushEnabled: Boolean
        get() = dataStore.get(KEY_NOTI_PLUS_ENABLED, Boolean::class.java) ?: false
        set(enable) {
            dataStore.set(KEY_NOTI_PLUS_ENABLED, enable)
        }

    fun needToFetch(): Boolean {
            val lastFetchedAt = getLastFetchedAt()
        val needToFetch: Boolean

        // If no stamp has ever been stored, a fetch is due immediately.
        if (lastFetchedAt == null) {
            needToFetch = true
        } else {
            // Example: a stamp of 1,000,000 ms gives 87,400,000. A fetch is due only after the
            // clock passes that value and the stored hours option is not empty.
            val nextFetchedAt = lastFetchedAt + ONE_DAY_MILLIS
            needToFetch = nextFetchedAt < System.currentTimeMillis()
                    && getPushHoursOption().isNotEmpty()
        }
        BuzzLog.d(TAG, "BuzzAdPush needToFetch $needToFetch")
        return needToFetch
    }

    fun needToNotify(): Boolean {
        var needToNotify = false
        // Get the stored hours to notify
        val hours = pushHourParser.convertFormattedStringToHours(getPushHours())

        // The day and hour come from the device's default calendar and time zone.
        val calendar: Calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_YEAR)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        // Only a stored hour equal to the current hour can trigger a notification. With hours 9
        // and 17, the time 17:20 reaches the check, while 16:59 matches nothing and returns false.
        for (hour in hours) {
            if (currentHour == hour) {
                val lastNotifiedAt = getLastNotifiedAt()
                if (lastNotifiedAt > 0) {
                    val lastNotifiedCalendar: Calendar = Calendar.getInstance()
                    lastNotifiedCalendar.timeInMillis = lastNotifiedAt
                    // An earlier notification in the same day-of-year and hour blocks another one.
                    // A notification at 17:05 today blocks one at 17:20, but a notification at
                    // 17:05 yesterday does not.
                    if (lastNotifiedCalendar.get(Calendar.DAY_OF_YEAR) != today
                        || lastNotifiedCalendar.get(Calendar.HOUR_OF_DAY) != currentHour
                    ) {
                        needToNotify = true
                    }
                } else {
                    needToNotify = true
                }

                // If it is the correct hour and has not sent a notification, show a notification.
                if (needToNotify) {
                    BuzzLog.d(TAG, "BuzzAdPush needToNotify true")
                    return true
                }
            }
        }
        BuzzLog.d(TAG, "BuzzAdPush needToNotify false")
        return false
    }


    /**
     * It is called to set the hours to notify
     */
    fun setPushHours(hours: List<Int>) {
        // Hours are stored in the parser's formatted form. The last-fetched stamp is also updated
        // here, which postpones needToFetch by a day.
        dataStore.set(KEY_NOTI_PLUS_HOURS, pushHourParser.convertHoursToFormattedString(hours))
        val currentTime = System.currentTimeMillis()
        dataStore.set(LAST_FETCHED_AT_KEY, currentTime)
    }

    /**
     * It is called to set the hours options to notify
     */
    fun setPushHoursOption(pushHoursOption: String) {
        dataStore.set(KEY_NOTI_PLUS_HOURS_OPTION, pushHoursOption)
        val currentTime = System.currentTimeMillis()
        dataStore.set(LAST_FETCHED_AT_KEY, currentTime)
    }

    fun getPushHours(): String {
        return dataStore.get(KEY_NOTI_PLUS_HOURS, String::class.java) ?: ""
    }

    private fun getLastFetchedAt(): Long? {
        return dataStore.get(LAST_FETCHED_AT_KEY, Long::class.java)
    }

    /**
     * Returns the same client instance that fetchPushHoursOption uses.
     */
    fun getRetrofit(): PushHttpClient {
        return pushClient
    }

    fun needToClearNotification(): Boolean {
        val lastNotifiedAt = getLastNotifiedAt()
        // One hour in milliseconds.
        val on = 1 * 60 * 60 * 1000L

        // With no record, lastNotifiedAt is -1, so the difference always exceeds one hour and this
        // returns true.
        return System.currentTimeMillis() - lastNotifiedAt > on
    }

    fun setLastNotifiedAt() {
        // This timestamp is what needToNotify compares by day and hour and what
        // needToClearNotification measures against.
        dataStore.set(KEY_NOTI_PLUS_LAST_NOTIFIED_AT, Calendar.getInstance().timeInMillis)
    }

    fun setPushRemoteConfig(remoteConfig: JSONObject) {
        dataStore.set(KEY_NOTI_PLUS_REMOTE_CONFIG, remoteConfig.toString())
    }
}
