package com.zenvitec.buzzad.benefit.presentation.feed.privacy

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

/** The feed's last row: the note on how the ads are chosen, in the theme's colour. */
class FeedPrivacyPolicyBanner(context: Context) : AppCompatTextView(context) {
    var buzzAdTheme: ZenvitecTheme<*>? = null
        set(value) {
            field = value
            value?.let { setTextColor(it.colorPrimary(context)) }
        }

    init {
        gravity = Gravity.CENTER
        val padding = resources.getDimensionPixelSize(R.dimen.bzv_space_16)
        setPadding(padding, padding, padding, padding)
        setText(R.string.bz_feed_privacy_policy_banner)
    }
}
