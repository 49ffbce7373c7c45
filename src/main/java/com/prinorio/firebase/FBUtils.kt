/*
 * Sends Firebase Analytics events and builds event bundles; the two logging helpers fetch the
 * FirebaseAnalytics instance from the given context on every call, while the click helper only
 * returns a Bundle for the caller to log.
 */
package com.prinorio.firebase

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FBUtils {
    companion object {
        fun createMainPVEeventData(context: Context, mainName: String) {
            val bundle = Bundle()
            bundle.putString("value", "count")
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            mFirebaseAnalytics.logEvent(mainName, bundle)
        }

        /**
         * Logs under the fixed event name sc_page_view, with the page name stored under that same
         * key.
         */
        fun createPVEventData(context: Context, pageName: String) {
            val bundle = Bundle()
            bundle.putString("sc_page_view", pageName)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            mFirebaseAnalytics.logEvent("sc_page_view", bundle)
        }

        fun createClickEventData(btnName: String): Bundle {
            val bundle = Bundle()
            bundle.putString("btn_name", btnName)
            return bundle
        }
    }
}
