/*
 * Factory that never asks for login. Every action it returns is a CheckLoginContinuator, and with
 * ignores its arguments and returns this same instance.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context

internal class DefaultCheckLoginActionFactory : CheckLoginActionFactory {
    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        return CheckLoginContinuator(onLoggedInListener)
    }

    override fun with(context: Context, unitId: String): CheckLoginActionFactory {
        return this
    }
}
