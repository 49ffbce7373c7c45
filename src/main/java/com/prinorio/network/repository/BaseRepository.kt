/*
 * Base for repositories that call the API through Retrofit, giving subclasses two service
 * instances built at construction, the OS code, header lookup, text request bodies and a GMT
 * value.
 */
package com.prinorio.network.repository

import com.prinorio.base.ScoreApp
import com.prinorio.network.APIClient
import com.prinorio.network.RetrofitService
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import okhttp3.RequestBody

open class BaseRepository {
    @JvmField val clientService: RetrofitService = APIClient.getClient().create(RetrofitService::class.java)
    @JvmField val commentService: RetrofitService = APIClient.getCommentClient().create(RetrofitService::class.java)

    @JvmField val OS = "a"

    fun getClientService() = clientService

    fun getOS() = OS

    /**
     * Evaluated on each access, so every read asks NetworkUtil for fresh header data.
     */
    val header: HashMap<String, String> get() = NetworkUtil.getHeaderData()

    /**
     * Wraps each map value as a request body; null values become empty-string bodies.
     */
    fun parts(map: Map<String, String?>) = HashMap(map.mapValues { toRequestBody(it.value.orEmpty()) })
    /**
     * Read once when the repository is constructed, so a later language change in preferences is
     * not seen by an existing instance.
     */
    val localLanguage = ScoreApp.getPreference().localLanguage

    fun toRequestBody(content: String): RequestBody {
        return NetworkUtil.toRequestBody(content)
    }

    val gmt: String
        get() {
            var gmt = ""
            val calendar = Calendar.getInstance()
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

            val offsetString =
                format.format(calendar.time)
            // The same calendar instant is formatted twice, first in the device zone and then in
            // GMT, and both strings go to getHoursDiff.
            format.timeZone = TimeZone.getTimeZone("GMT")
            val gmtString =
                format.format(calendar.time)
            gmt = CommonUtils.getHoursDiff(gmtString, offsetString)
            return gmt
        }
}
