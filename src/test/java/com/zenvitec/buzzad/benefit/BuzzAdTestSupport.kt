package com.zenvitec.buzzad.benefit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.buzzad.BuzzAdServer

/** Starts the SDK the way the cash button SDK does: feed config, init, then the user profile. */
object BuzzAdTestSupport {
    const val FEED_UNIT_ID = "feed-unit-1"

    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Inits the SDK for user userId and waits for the session; true once the session is ready. */
    fun initWithSession(userId: String): Boolean {
        BuzzAdServer.start()
        val context: Context = RuntimeEnvironment.getApplication()
        if (!BuzzAdBenefit.isInitialized()) {
            val config = BuzzAdBenefitConfig.Builder(context)
                .setDefaultFeedConfig(FeedConfig.Builder(FEED_UNIT_ID).profileBannerEnabled(false).build())
                .build()
            BuzzAdBenefit.init(context, config)
        }
        val profile = UserProfile.Builder(BuzzAdBenefit.getUserProfile())
            .userId(userId)
            .birthYear(1990)
            .gender(UserProfile.Gender.FEMALE)
            .build()
        BuzzAdBenefit.setUserProfile(profile)
        var ready = false
        BuzzAdBenefit.registerSessionReadyBroadcastReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                ready = true
            }
        })
        waitFor { ready && BuzzAdBenefit.getUserProfile()?.sessionKey != null }
        return ready
    }
}
