/*
 * Decides whether a user can go on at once or must log in through external auth first. It resolves
 * the weakly held context and asks a fresh ExternalAuthViewManager for the unit whether the user
 * is logged in. It then either notifies the listener or hands off to CheckLoginExternalAuthStarter
 * with the same context reference, unit id and listener.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.lib.BuzzLog
import java.lang.ref.WeakReference

internal class CheckLoginAuthStatusChecker(
    private val contextRef: WeakReference<Context>?,
    private val unitId: String,
    private val onLoggedInListener: OnLoggedInListener,
) : CheckLoginAction {

    override fun execute() {
        BuzzLog.d("CheckLoginAction", "CheckLoginAuthStatusChecker is executed")

        val context = contextRef?.get()
        // If the context has been collected, nothing runs and the listener is never called.
        if (context == null) return

        val tag = "CheckLoginAction"
        BuzzLog.d(tag, "checkAuthStatus")

        val externalAuthViewManager = ExternalAuthViewManager(context, unitId)
        if (externalAuthViewManager.isLoggedIn()) {
            BuzzLog.d(tag, "checkAuthStatus is loggedIn = true")

            // The revocation check is started before the listener is told to continue.
            externalAuthViewManager.executeAccountRevocationCheck()
            onLoggedInListener.onLoggedIn()
        } else {
            BuzzLog.d(tag, "checkAuthStatus is loggedIn = false")

            CheckLoginExternalAuthStarter(
                contextRef,
                unitId,
                onLoggedInListener
            ).execute()
        }
    }
}
