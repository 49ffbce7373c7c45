/*
 * Handles in-activity navigation for the pop feed: custom landing fragments, Potto, settings, the
 * inquiry page and external URIs. Fragment launches need the context to be an AppCompatActivity
 * and go through addFragment, which adds the fragment to feedContainer with slide animations and a
 * back-stack entry. launchUri sends URIs whose scheme starts with http to an external viewer, and
 * sends the buzzad Potto path to launchPotto, which also reports a FEED_SHOW event.
 */
package com.zenvitec.buzzad.benefit.pop.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.potto.PottoFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.lib.BuzzLog

class PopNavigator {
    @Throws(IllegalAccessException::class)
    fun launchCustomFragment(
        context: Context,
        customInAppLandingInfo: CustomInAppLandingInfo,
    ) {
        if (context !is AppCompatActivity) {
            throw IllegalAccessException("For launching fragment, context must be activity")
        }

        val fragment = customInAppLandingInfo.fragment
        // Takes the activity's fragment at the index equal to the back-stack count and looks up
        // what its child manager holds in the custom content container.
        val currentFragment =
            context.supportFragmentManager.fragments[
                context.supportFragmentManager.backStackEntryCount,
            ].childFragmentManager.findFragmentById(
                R.id.customContentContainer,
            )
        // Shows a new landing only when nothing is shown or the shown fragment is not an instance
        // of the requested class. The current entry is popped first, so the new landing replaces
        // the old one instead of stacking on it. Requesting the class already shown does nothing.
        if (currentFragment == null || !fragment::class.java.isAssignableFrom(currentFragment::class.java)) {
            val customLandingFragment = CustomInAppLandingFragment.newInstance(customInAppLandingInfo)
            context.supportFragmentManager.popBackStack()
            addFragment(context, customLandingFragment)
        }
    }

    /**
     * True only for the buzzad scheme when the host equals this app's package name.
     */
    fun isDeepLink(
        context: Context,
        uri: Uri,
    ): Boolean =
        uri.scheme == "buzzad" && uri.host == context.packageName

    fun launchUri(
        context: Context,
        uri: Uri,
        unitId: String,
        popEventSession: PopEventSession?,
    ) {
        val scheme = uri.scheme
        // The scheme is matched by prefix, so http and https both open externally; NEW_TASK lets a
        // non-activity context start the viewer.
        if (scheme != null && scheme.startsWith("http")) {
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    uri,
                )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                BuzzLog.e(
                    logTag,
                    "UNSUPPORTED_URL_SCHEME: $uri",
                )
                Toast.makeText(
                    context,
                    context.getString(R.string.bz_launcher_error_browser),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } else if (uri.scheme == "buzzad" &&
            uri.host == context.packageName &&
            uri.path == "/pop/feed/potto"
        ) {
            // Reached only for a buzzad URI whose host is this package and whose path is
            // /pop/feed/potto; any other URI is ignored with no feedback.
            launchPotto(
                context,
                unitId,
                popEventSession,
            )
        }
    }

    fun launchPotto(
        context: Context,
        unitId: String,
        popEventSession: PopEventSession?,
    ) {
        if (context !is AppCompatActivity) {
            throw IllegalAccessException("For potto, context must be activity")
        }

        // The cast throws when the unit has no PopConfig, which stops the launch before any
        // fragment is added.
        val config = BuzzAdBenefitBase.getInstance().config.getUnitConfig(unitId, PopConfig::class.java) as PopConfig

        val pottoFragment = PottoFragment.newInstance()
        val bundle = Bundle()
        bundle.putParcelable("com.zenvitec.buzzad.benefit.pop.potto.PottoFragment.EXTRA_POP_EVENT_SESSION", popEventSession)
        pottoFragment.arguments = bundle

        // The event is tracked after the transaction is scheduled, using attributes built from the
        // session, which may be null.
        addFragment(context, pottoFragment)

        val tracker =
            PopEventTracker(
                unitId,
                AttributeMapBuilderImpl(),
            )
        tracker.trackEvent(
            PopEventTracker.EventType.FEED_SHOW,
            PopEventTracker.EventName.POTTO,
            tracker.buildSessionAttributeMap(popEventSession),
        )
    }

    /**
     * Enter and pop use the same slide animations. commitAllowingStateLoss lets the commit go
     * through after the activity's state is saved, though the transaction may then be lost on
     * restore.
     */
    private fun addFragment(
        activity: AppCompatActivity,
        fragment: Fragment,
    ) = activity.supportFragmentManager
        .beginTransaction()
        .setCustomAnimations(
            R.anim.zenvitec_slide_in_from_right_to_left,
            R.anim.zenvitec_slide_out_from_left_to_right,
            R.anim.zenvitec_slide_in_from_right_to_left,
            R.anim.zenvitec_slide_out_from_left_to_right,
        ).add(R.id.feedContainer, fragment)
        .addToBackStack(null)
        .commitAllowingStateLoss()

    fun launchSettings(
        context: Context,
        unitId: String,
        feedConfig: FeedConfig?,
    ) {
        // For launching settings, context must be activity
        if (context !is AppCompatActivity) {
            throw IllegalAccessException("For Settings, context must be activity")
        }

        val settingsFragment = SettingsFragment.newInstance()
        val bundle = Bundle()
        // The settings fragment gets either the full feed config or, when none is given, only the
        // unit id, never both.
        if (feedConfig == null) {
            bundle.putString("com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_UNIT_ID", unitId)
        } else {
            bundle.putSerializable("com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG", feedConfig)
        }
        settingsFragment.arguments = bundle

        addFragment(context, settingsFragment)
    }

    fun launchInquiry(
        context: Context,
        unitId: String,
    ) {
        InquiryManager.showInquiryPage(context, unitId)
    }

    companion object {
        private val logTag = PopNavigator::class.java.simpleName
    }
}
