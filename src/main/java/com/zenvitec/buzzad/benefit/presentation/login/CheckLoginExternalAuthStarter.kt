/*
 * Opens the external login screen for a unit and leaves the rest of the flow to its callback.
 * execute resolves the weak context, then gives LaunchLoginViewCallback this action together with
 * the ExternalAuthViewManager. In this class, the listener is only reached through
 * continueWithDelay.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.lib.BuzzLog
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

internal class CheckLoginExternalAuthStarter(
    private val contextRef: WeakReference<Context>?,
    private val unitId: String,
    private val onLoggedInListener: OnLoggedInListener,
    var continueWithDelayTimer: Disposable? = null
) : CheckLoginAction {

    private var delayTimer: Disposable? = null

    companion object

    override fun execute() {
        BuzzLog.d("CheckLoginAction", "CheckLoginExternalAuthStarter is executed")

        val context = contextRef?.get()
        // A collected context ends the action silently, with no listener call.
        if (context == null) return

        val externalAuthViewManager = ExternalAuthViewManager(context, unitId)
        val launchLoginViewCallback = LaunchLoginViewCallback(this, externalAuthViewManager)
        externalAuthViewManager.launchLoginView(launchLoginViewCallback)
    }

    // Continues on the main thread after a short delay
    internal fun continueWithDelay() {
        // The 500 ms timer fires on the main thread and errors are dropped. The Disposable is kept
        // in continueWithDelayTimer so the pending notification can be disposed.
        continueWithDelayTimer = Completable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({ onLoggedInListener.onLoggedIn() }, { })
    }
}
