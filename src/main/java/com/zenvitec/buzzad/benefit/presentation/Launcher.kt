/*
 * The three launch overloads let callers leave out the event listener and the JavaScript interface
 * classes. LauncherEventListener is told whether landing succeeded or failed.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterface

/** Opens an ad's landing page. */
interface Launcher {
    fun launch(context: Context, launchInfo: LaunchInfo)

    fun launch(context: Context, launchInfo: LaunchInfo, listener: LauncherEventListener?)

    fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener?,
        javascriptInterfaceClasses: List<Class<out BuzzAdJavascriptInterface>>?
    )

    /**
     * DefaultLauncher calls onFailed when no activity handles the URI.
     */
    interface LauncherEventListener {
        fun onLanded()
        fun onFailed(error: Throwable)
    }
}
