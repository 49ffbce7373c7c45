package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context
import java.io.Serializable

/** Gives the action that runs before the feed opens: a login check, or a plain continuation. */
interface CheckLoginActionFactory : Serializable {
    fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction
    fun with(context: Context, unitId: String): CheckLoginActionFactory
}
