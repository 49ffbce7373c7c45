/*
 * Sends Firebase Analytics events, plus one user property. Every method follows the same path. If
 * the context is null, or the key string is null or empty (TextUtils.isEmpty covers both), it logs
 * an error and returns. Otherwise it puts the string in a Bundle under a fixed key and logs it
 * through FirebaseAnalytics.getInstance(context). Any exception is caught and printed, so an
 * analytics failure never reaches the caller. The only state is the log tag, so the methods can be
 * called in any order.
 */
package com.prinorio.firebase

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.JvmStatic

object FBUtil {

    private val TAG = "FBUtil"

    /**
     * Example: a button name "x" becomes event sc_btn_click with btn_name set to "x".
     */
    fun createClickEventData(context: Context?, btnName: String?) {
        try {
            if (context == null || TextUtils.isEmpty(btnName)) {
                Log.e(TAG, "Context or btnName is null")
                return
            }
            val bundle = Bundle().apply {
                putString("btn_name", btnName)
            }
            // 로깅 이벤트
            FirebaseAnalytics.getInstance(context).logEvent("sc_btn_click", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun createPVEventData(context: Context?, pageName: String?) {
        try {
            if (context == null || TextUtils.isEmpty(pageName)) {
                Log.e(TAG, "Context or pageName is null")
                return
            }
            val bundle = Bundle().apply {
                putString("sc_page_view", pageName)
            }
            // 로깅 이벤트
            FirebaseAnalytics.getInstance(context).logEvent("sc_page_view", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as createPVEventData, but FBParamJP.PARAM_PAGE_NAME serves as both event name and key,
     * so the event is recorded as jp_sc_page_view.
     */
    @JvmStatic
    fun createPVEventDataFromJapan(context: Context?, pageName: String?) {
        try {
            if (context == null || TextUtils.isEmpty(pageName)) {
                Log.e(TAG, "Context or pageName is null")
                return
            }
            val bundle = Bundle().apply {
                putString(FBParamJP.PARAM_PAGE_NAME, pageName)
            }
            // 로깅 이벤트
            FirebaseAnalytics.getInstance(context).logEvent(FBParamJP.PARAM_PAGE_NAME, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Here the caller's string is the event name itself, and the bundle always carries
     * value=count, so each call records one hit under that name.
     */
    fun createMainEventData(context: Context?, mainName: String?) {
        try {
            if (context == null || TextUtils.isEmpty(mainName)) {
                Log.e(TAG, "Context or mainName is null")
                return
            }
            val bundle = Bundle().apply {
                putString("value", "count")
            }
            // The !! cannot throw, because the isEmpty check above already returned on null.
            FirebaseAnalytics.getInstance(context).logEvent(mainName!!, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createClickEventDataFromJapan(context: Context?, btnName: String?){
        try {
            if (context == null || TextUtils.isEmpty(btnName)) {
                Log.e(TAG, "Context or btnName is null")
                return
            }
            val bundle = Bundle().apply {
                putString(FBParamJP.PARAM_BUTTON_NAME, btnName)
            }
            FirebaseAnalytics.getInstance(context).logEvent(FBParamJP.PARAM_BUTTON_NAME, bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sign-up event; the name goes under its own key rather than a shared one.
     */
    fun createJoinEventData(context: Context?, name: String?) {
        try {
            if (context == null || TextUtils.isEmpty(name)) {
                Log.e(TAG, "context or name is null")
                return
            }
            val bundle = Bundle().apply {
                putString("sc_회원가입_name", name)
            }
            FirebaseAnalytics.getInstance(context).logEvent("sc_회원가입", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Banner event; the banner name goes under sc_own_banner_name.
     */
    fun createOwnBannerEventData(context: Context?, name: String?) {
        try {
            if (context == null || TextUtils.isEmpty(name)) {
                Log.e(TAG, "context or name is null")
                return
            }
            val bundle = Bundle().apply {
                putString("sc_own_banner_name", name)
            }
            FirebaseAnalytics.getInstance(context).logEvent("sc_own_banner", bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets a user property instead of logging an event, so the value is attached to the user
     * rather than to a single event.
     */
    fun createUPMyPageFilterData(context: Context?, name: String?) {
        try {
            if (context == null || TextUtils.isEmpty(name)) {
                Log.e(TAG, "context or name is null")
                return
            }
            FirebaseAnalytics.getInstance(context).setUserProperty("sc_마이페이지공개여부", name)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Share event; the name goes under share_name.
     */
    fun createShareEventData(context: Context?, name: String?) {
        try {
            if (context == null || TextUtils.isEmpty(name)) {
                Log.e(TAG, "context or name is null")
                return
            }
            val bundle = Bundle().apply {
                putString("share_name", name)
            }
            FirebaseAnalytics.getInstance(context).logEvent("sc_공유", bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds Firebase's standard select_content event, with sports as content_type and leagueName
     * as item_id. Only leagueName is checked, so a null sports is still put into the bundle.
     */
    fun createSelectContent(
        context: Context?,
        sports: String?,
        leagueName: String?
    ) {
        try {
            if (context == null || TextUtils.isEmpty(leagueName)) {
                Log.e(TAG, "Context or btnName is null")
                return
            }
            val bundle = Bundle().apply {
                putString("content_type", sports)
                putString("item_id", leagueName)
            }
            FirebaseAnalytics.getInstance(context).logEvent("select_content", bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Video event; the next two methods repeat this shape with their own event names and keys.
     */
    fun createACLEventData(context: Context?, name: String?) {
        try {
            if (context == null || TextUtils.isEmpty(name)) {
                Log.e(TAG, "context or name is null")
                return
            }
            val bundle = Bundle().apply {
                putString("sc_acl_video_name", name)
            }
            FirebaseAnalytics.getInstance(context).logEvent("sc_acl_video", bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same shape as createACLEventData, under sc_K리그_video.
     */
    fun createKLeagueEventData(context: Context?, name: String?) {
        try {
            if (context == null || TextUtils.isEmpty(name)) {
                Log.e(TAG, "context or name is null")
                return
            }
            val bundle = Bundle().apply {
                putString("sc_K리그_video_name", name)
            }
            FirebaseAnalytics.getInstance(context).logEvent("sc_K리그_video", bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same shape again, under sc_2k_video with key sc_2k_video_name.
     */
    fun createNBA2KEventData(context: Context?, name: String?) {
        try {
            if (context == null || TextUtils.isEmpty(name)) {
                Log.e(TAG, "context or name is null")
                return
            }
            val bundle = Bundle().apply {
                putString("sc_2k_video_name", name)
            }
            FirebaseAnalytics.getInstance(context).logEvent("sc_2k_video", bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses sc_ball_event as both event name and key, the same pattern the JP helpers follow with
     * their constants.
     */
    fun createBallEventEventData(context: Context?, name: String?) {
        try {
            if (context == null || TextUtils.isEmpty(name)) {
                Log.e(TAG, "context or name is null")
                return
            }

            val bundle = Bundle().apply {
                putString("sc_ball_event", name)
            }
            FirebaseAnalytics.getInstance(context).logEvent("sc_ball_event", bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
