package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterface
import java.io.Serializable

/**
 * Opens the landing page as a card inside the current screen: a CardViewLandingFragment, tagged
 * "CardViewFragment", in the view with containerId. A context that is not an activity holding that
 * view opens the page in the browser instead.
 */
class CardViewLauncher : Launcher, Serializable {
    var containerId: Int = 0

    override fun launch(context: Context, launchInfo: LaunchInfo) = launch(context, launchInfo, null)

    override fun launch(context: Context, launchInfo: LaunchInfo, listener: Launcher.LauncherEventListener?) =
        launch(context, launchInfo, listener, null)

    override fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: Launcher.LauncherEventListener?,
        javascriptInterfaceClasses: List<Class<out BuzzAdJavascriptInterface>>?
    ) {
        if (context !is FragmentActivity || context.findViewById<android.view.View>(containerId) == null) {
            DefaultLauncher().launch(context, launchInfo, listener, javascriptInterfaceClasses)
            return
        }
        context.supportFragmentManager.beginTransaction()
            .add(containerId, CardViewLandingFragment.newInstance(launchInfo.getUri()), CardViewLandingFragment.TAG)
            .addToBackStack(CardViewLandingFragment.TAG)
            .commit()
        listener?.onLanded()
    }
}
