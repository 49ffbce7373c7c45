/*
 * Opens the inquiry web page for an ad unit. It builds the URL from the unit id, the SDK's app id
 * and the current user profile, then starts a VIEW intent for it. When no URL can be built, it
 * only logs an error.
 */
package com.zenvitec.buzzad.benefit.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.presentation.InquiryUrlBuilder

class InquiryManager {

    companion object {
        @JvmStatic
        @SuppressLint("AndroidLogIssue")
        fun showInquiryPage(context: Context, unitId: String) {
            val appId: String = BuzzAdBenefitBase.getInstance().core.appId
            val userProfile: UserProfile = BuzzAdBenefitBase.getInstance().core.userProfile
            // A null result is treated as a missing user profile, as the logged message states.
            val url: String? = InquiryUrlBuilder.buildPageUrl(
                context,
                unitId,
                appId,
                userProfile
            )
            url?.let {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(it)
                    ).apply {
                        // NEW_TASK lets the activity start from a non-Activity context such as the
                        // application context.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
            } ?: run {
                Log.e(TAG, "User Profile must be set before using Inquiry Page")
            }
        }

        private val TAG = "InquiryManager"
    }
}
