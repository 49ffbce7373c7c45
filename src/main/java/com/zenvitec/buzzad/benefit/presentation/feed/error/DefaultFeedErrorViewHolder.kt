/*
 * Supplies the feed's error screen. getErrorView inflates the layout, stores the context and the
 * image, title and description views, and fills them with defaults from the open getters.
 * updateErrorView then rewrites only the title and description for a given AdErrorType.
 * getErrorView must run first, because updateErrorView reads the lateinit fields and would throw
 * if they were unset. Subclasses can override the three open getters to change the defaults used
 * by both methods.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.R

open class DefaultFeedErrorViewHolder : FeedErrorViewHolder() {

    lateinit var view: View
    lateinit var imageView: ImageView
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var context: Context

    override fun getErrorView(activity: Activity): View {
        context = activity
        // With a null parent, the root's layout parameters are not applied, and the caller must
        // attach the returned view itself.
        view = activity.layoutInflater.inflate(R.layout.bz_view_feed_error, null, false)
        imageView = view.findViewById(R.id.feedErrorImageView)
        titleView = view.findViewById(R.id.feedErrorTitle)
        descriptionView = view.findViewById(R.id.feedErrorDescription)

        imageView.setImageResource(getDefaultErrorImageResourceId())
        titleView.text = getDefaultErrorTitleText(context = activity)
        descriptionView.text = getDefaultErrorDescriptionText(context = activity)

        return view
    }

    /**
     * The image set in getErrorView is never changed here.
     */
    override fun updateErrorView(adErrorType: AdError.AdErrorType) {
        when (adErrorType) {
            AdError.AdErrorType.EMPTY_RESPONSE -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = getDefaultErrorDescriptionText(context)
            }
            AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = getResourceString(R.string.bz_feed_error_privacy_policy_description)
            }
            AdError.AdErrorType.GOOGLE_AGE_POLICY -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = getResourceString(R.string.bz_feed_error_google_age_policy_description)
            }
            // Server errors and connection timeouts share one title and description.
            AdError.AdErrorType.SERVER_ERROR, AdError.AdErrorType.CONNECTION_TIMEOUT -> {
                titleView.text = getResourceString(R.string.bz_feed_error_server_title)
                descriptionView.text = getResourceString(R.string.bz_feed_error_server_description)
            }
            else -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = getDefaultErrorDescriptionText(context)
            }
        }
    }

    /**
     * Uses the context stored by getErrorView, not one passed in.
     */
    private fun getResourceString(@StringRes resourceId: Int): String {
        return context.getString(resourceId)
    }

    @DrawableRes
    open fun getDefaultErrorImageResourceId(): Int = R.drawable.bz_ic_feed_empty_image

    open fun getDefaultErrorTitleText(context: Context): String = context.getString(R.string.bz_feed_error_view_title)

    open fun getDefaultErrorDescriptionText(context: Context): String = context.getString(R.string.bz_feed_error_view_description)
}
