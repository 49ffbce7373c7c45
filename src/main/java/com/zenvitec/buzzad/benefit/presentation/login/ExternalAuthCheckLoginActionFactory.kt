/*
 * Chooses between starting external login and continuing at once. with returns a new factory that
 * holds the context weakly and stores the unit id, and it leaves the receiver unchanged.
 * getCheckLoginAction on that copy returns the login starter only when the anonymity check is true
 * and a unit id is set.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase
import java.lang.ref.WeakReference

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ExternalAuthCheckLoginActionFactory(
    private val isAnonymousUsecase: IsAnonymousUsecase,
) : CheckLoginActionFactory {

    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        val unitId = this.unitId

        // On an instance never configured by with, unitId is null, so a continuator is returned
        // even for anonymous users.
        return if (isLoginRequired() && unitId != null) {
            CheckLoginExternalAuthStarter(contextRef, unitId, onLoggedInListener)
        } else {
            CheckLoginContinuator(onLoggedInListener)
        }
    }

    override fun with(context: Context, unitId: String): CheckLoginActionFactory {
        return ExternalAuthCheckLoginActionFactory(isAnonymousUsecase).apply {
            contextRef = WeakReference(context)
            this.unitId = unitId
        }
    }

    @VisibleForTesting
    fun isLoginRequired(): Boolean {
        // A true result from the anonymity use case is treated as login required.
        return isAnonymousUsecase.execute()
    }
}
