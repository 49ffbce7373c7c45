/*
 * Builds HTTP request pieces: request headers, plain-text bodies, image multipart parts, and a
 * time-zone offset string. getHeaderData takes the current time once and uses it for two headers.
 * The seconds value joins a fixed text and the emulator flag in getData, and the result is passed
 * through sha256 for If-None-Match. The untouched time value is formatted for If-Modified-Since.
 */
package com.prinorio.util

import android.os.Build

import com.prinorio.base.ScoreApp
import com.prinorio.extension.sha256

import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object NetworkUtil {

    /**
     * Joins the API language code, the given seconds and the emulator flag around a fixed text;
     * the value changes every second.
     */
    private fun getData(timeStamp: Long): String {
        val isEmulator = ScoreApp.getPreference().isEmulator()
        return "${CommonUtils.getAPILanguageCode()}${timeStamp}YOUR_API_TOKEN7.0.27a$isEmulator"
    }

    @JvmStatic
    fun getGmt(): String {
        val calendar = Calendar.getInstance()
        val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US)
        val currentTimeText = currentTime.format(calendar.time)

        currentTime.timeZone = TimeZone.getTimeZone("GMT")
        val currentTimeGMT = currentTime.format(calendar.time)
        return CommonUtils.getHoursDiff(currentTimeGMT, currentTimeText)
    }

    private fun getUserAgent(): String {
        return "scorecenter/7.0.27 (com.prinorio; build:1187; AOS ${Build.VERSION.RELEASE}) Retrofit/2.9.0"
    }

    fun getHeaderData(): HashMap<String,String> {
        val map : HashMap<String,String> = HashMap()
        val utcSec = TimeUtils.getUTCSec()
        // getUTCSec is divided by 1000 before hashing, while the undivided value is passed to
        // getCurrentTimeWithKST.
        val currentUtcSec = utcSec / 1000
        val userAgent = getUserAgent()
        val token = getData(currentUtcSec).sha256()
        val ifModifiedSince =  TimeUtils.getCurrentTimeWithKST(utcSec)
        map["User-Agent"] = userAgent
        map["If-None-Match"] = token
        map["If-Modified-Since"] = ifModifiedSince
        return map
    }

    fun toRequestBody(content: String): RequestBody = content.toRequestBody("text/plain".toMediaTypeOrNull())

    fun toRequestBodyImage(multipartBodyName: String, imagePath: String): MultipartBody.Part {
        val file = File(imagePath)
        // URL-encodes the name, so "my photo.jpg" is sent as "my+photo.jpg".
        val fileName = URLEncoder.encode(file.name,"utf-8")
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(multipartBodyName,fileName,requestBody)
    }

}
