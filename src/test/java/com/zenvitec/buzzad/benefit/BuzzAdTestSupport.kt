/*
 * Starts the SDK once per process with a default feed and a pedometer pop that carries the potto
 * config. It then gives the SDK a user and blocks until that user's session is ready. waitFor does
 * the waiting by idling the Robolectric main looper between polls, and openPopFeed launches the
 * pop's feed screen for POP_UNIT_ID.
 */
package com.zenvitec.buzzad.benefit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerConfig
import com.zenvitec.buzzad.benefit.pop.potto.PottoConfig
import com.zenvitec.buzzad.benefit.pop.presentation.DefaultPedometerPopHeaderViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.buzzad.BuzzAdServer

/**
 * Starts the SDK the way the cash button SDK does: feed and pop configs (the pedometer pop, with
 * the potto lottery), init, then the user profile.
 */
object BuzzAdTestSupport {
    const val FEED_UNIT_ID = "feed-unit-1"
    const val POP_UNIT_ID = "pop-unit-pedometer"

    /**
     * Polls every 10 ms for up to 10 seconds and returns quietly on timeout, so callers must check
     * the outcome themselves. Idling the main looper on each pass runs work posted to it, such as
     * broadcast deliveries.
     */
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
        // The config is applied only on the first call in a process; later calls with another
        // userId keep it and only change the profile.
        if (!BuzzAdBenefit.isInitialized()) {
            val popFeed = FeedConfig.Builder(POP_UNIT_ID).profileBannerEnabled(false)
                .feedHeaderViewAdapterClass(DefaultPedometerPopHeaderViewAdapter::class.java).build()
            val config = BuzzAdBenefitConfig.Builder(context)
                .setDefaultFeedConfig(FeedConfig.Builder(FEED_UNIT_ID).profileBannerEnabled(false).build())
                .setPopConfig(PopConfig.Builder(popFeed).popMode(PopConfig.PopMode.PEDOMETER_POP).pedometerConfig(PedometerConfig())
                    .pottoConfig(PottoConfig("potto-unit", "https://example.invalid/potto/tutorial")).build())
                .build()
            BuzzAdBenefit.init(context, config)
        }
        val profile = UserProfile.Builder(BuzzAdBenefit.getUserProfile())
            .userId(userId)
            .birthYear(1990)
            .gender(UserProfile.Gender.FEMALE)
            .build()
        BuzzAdBenefit.setUserProfile(profile)
        // Set by the receiver when the looper idles inside waitFor; the result reports only the
        // broadcast, so false means it did not arrive within 10 seconds.
        var ready = false
        BuzzAdBenefit.registerSessionReadyBroadcastReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                ready = true
            }
        })
        waitFor { ready && BuzzAdBenefit.getUserProfile()?.sessionKey != null }
        return ready
    }

    /** The pop's feed screen, opened with the intent the pop's notification and its links use. */
    fun openPopFeed(link: Uri? = null): PopContentActivity {
        // A null link leaves the intent without data; a link such as the potto test's
        // /pop/feed/potto path picks the screen shown inside the feed.
        val intent = Intent(RuntimeEnvironment.getApplication(), PopContentActivity::class.java)
            .putExtra(PopContentActivity.EXTRA_UNIT_ID, POP_UNIT_ID).setData(link)
        return Robolectric.buildActivity(PopContentActivity::class.java, intent).setup().get()
    }
}
