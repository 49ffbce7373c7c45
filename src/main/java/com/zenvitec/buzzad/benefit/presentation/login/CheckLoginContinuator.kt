/*
 * Action for when no login check is needed: execute only logs, then tells the listener the user is
 * logged in.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import com.zenvitec.lib.BuzzLog

internal class CheckLoginContinuator(private val onLoggedInListener: OnLoggedInListener) :
    CheckLoginAction {
    override fun execute() {
        BuzzLog.d("CheckLoginAction", "CheckLoginContinuator is executed")

        onLoggedInListener.onLoggedIn()
    }
}
