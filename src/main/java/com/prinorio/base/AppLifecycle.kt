package com.prinorio.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 앱의 백그라운드/포그라운드 상태를 감지하는 생명주기 클래스
 * {@link AppStatus}
 */
class AppLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * Android starts the next activity before it stops the previous one, so this count stays above
     * zero during transitions.
     */
    private var running = 0 // Running activity count

    var appStatus = AppStatus.BACKGROUND // 현재 백그라운드/포그라운드 상태 플래그

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Only the start that takes the count from zero marks a return, and any later start
        // overwrites it with FOREGROUND.
        if (++running == 1) {
            // Your app has enter in foreground from the background
            appStatus = AppStatus.RETURN_TO_FOREGROUND
        } else if (running > 1) {
            // Your app already in Foreground
            appStatus = AppStatus.FOREGROUND
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--running == 0) {
            // Your app went in background
            appStatus = AppStatus.BACKGROUND
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle
    ) {

    }

    override fun onActivityDestroyed(activity: Activity) {}
}
