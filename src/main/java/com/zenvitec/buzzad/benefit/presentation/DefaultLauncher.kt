/*
 * Opens a LaunchInfo's URI with an ACTION_VIEW intent and reports success, or a missing handler,
 * to the optional listener. The shorter launch overloads fill in null for the listener and for the
 * JavaScript interface classes.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterface
import java.io.Serializable

/** Opens the landing page in the device's browser. */
class DefaultLauncher : Launcher, Serializable {
    override fun launch(context: Context, launchInfo: LaunchInfo) = launch(context, launchInfo, null)

    override fun launch(context: Context, launchInfo: LaunchInfo, listener: Launcher.LauncherEventListener?) =
        launch(context, launchInfo, listener, null)

    override fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: Launcher.LauncherEventListener?,
        javascriptInterfaceClasses: List<Class<out BuzzAdJavascriptInterface>>?
    ) {
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an activity,
        // such as the application context.
        val intent = Intent(Intent.ACTION_VIEW, launchInfo.getUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            listener?.onLanded()
        } catch (e: ActivityNotFoundException) {
            listener?.onFailed(e)
        }
    }
}
