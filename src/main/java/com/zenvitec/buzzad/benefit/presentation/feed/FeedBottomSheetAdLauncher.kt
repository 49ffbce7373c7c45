/*
 * Wraps another Launcher and opens client-action ads in a bottom sheet, delegating every other
 * launch. The two shorter overloads forward with a null listener and null interface classes, so
 * every call ends up in the four-argument launch. For a client action whose wrapped launcher is a
 * DefaultLauncher, the ad URI and feed unit id go into a bundle. The bottom sheet then starts with
 * the nested provider class, which builds a FeedBottomSheetAdFragment from that bundle.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterface
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

import java.io.Serializable

class FeedBottomSheetAdLauncher(private val defaultLauncher: Launcher, private val feedUnitId: String?) : Launcher, Serializable {

    override fun launch(context: Context, launchInfo: LaunchInfo) {
        launch(context, launchInfo, null)
    }

    override fun launch(context: Context, launchInfo: LaunchInfo, listener: Launcher.LauncherEventListener?) {
        launch(context, launchInfo, listener, null)
    }

    override fun launch(context: Context, launchInfo: LaunchInfo, listener: Launcher.LauncherEventListener?, javascriptInterfaceClasses: List<Class<out BuzzAdJavascriptInterface>>?) {
        // A null ad counts as not being a client action, so the call falls through to the
        // delegate.
        val isClientAction = launchInfo.ad?.isActionTypeForClient == true
        if (isClientAction && defaultLauncher is DefaultLauncher) {
            val bundle = Bundle().apply {
                putString(FeedBottomSheetFragmentProvider.KEY_URL, launchInfo.getUri().toString())
                putString(FeedBottomSheetFragmentProvider.KEY_UNIT_ID, feedUnitId)
            }
            val bottomSheet = ZenvitecBottomSheet
            // The listener and the JavaScript interface classes are not used on this path; only
            // the delegate receives them.
            bottomSheet.startActivity(context, FeedBottomSheetFragmentProvider::class.java, bundle)
        } else {
            defaultLauncher.launch(context, launchInfo, listener, javascriptInterfaceClasses)
        }
    }

    /**
     * Receives its state only through the bundle, whose keys are the constants below.
     */
    class FeedBottomSheetFragmentProvider : ZenvitecBottomSheetFragmentProvider {
        override fun getFragment(context: Context, bundle: Bundle?): Fragment {
            val fragment = FeedBottomSheetAdFragment()
            // A null bundle yields a fragment with no URL, so no browser is ever loaded.
            bundle?.let {
                fragment.apply {
                    unitId = it.getString(KEY_UNIT_ID)
                    // The url setter runs here, but the fragment is not added yet, so the actual
                    // load happens in its onViewCreated.
                    url = it.getString(KEY_URL)
                }
            }
            return fragment
        }

        companion object {
            const val KEY_URL = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFragmentProvider.KEY_URL"
            const val KEY_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFragmentProvider.KEY_UNIT_ID"
        }
    }
}
