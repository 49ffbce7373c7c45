/*
 * Picks the action run when a feed opens, using three tiers. Anonymous users with a unit id get
 * the login starter. Otherwise, when ConfigUtil returns a config, the auth status checker runs; if
 * not, the listener is told to continue. As with the other factory, with builds a configured copy
 * that holds the context weakly and does not change the receiver.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.buzzad.benefit.extauth.presentation.util.ConfigUtil
import java.lang.ref.WeakReference

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ExternalAuthFeedOpenActionFactory(
    private val isAnonymousUsecase: IsAnonymousUsecase,
) : CheckLoginActionFactory {

    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        val unitId = this.unitId

        return if (isLoginRequired() && unitId != null) {
            CheckLoginExternalAuthStarter(contextRef, unitId, onLoggedInListener)
        } else if (isLoginStatusCheckRequired()) {
            // This branch needs a unit id set through with; on an unconfigured instance the
            // non-null assertion throws.
            CheckLoginAuthStatusChecker(contextRef, unitId!!, onLoggedInListener)
        } else {
            CheckLoginContinuator(onLoggedInListener)
        }
    }

    override fun with(context: Context, unitId: String): CheckLoginActionFactory {
        return ExternalAuthFeedOpenActionFactory(isAnonymousUsecase).apply {
            contextRef = WeakReference(context)
            this.unitId = unitId
        }
    }

    @VisibleForTesting
    fun isLoginRequired(): Boolean {
        return isAnonymousUsecase.execute()
    }

    @VisibleForTesting
    fun isLoginStatusCheckRequired(): Boolean {
        // Any non-null config turns the status check on, whatever it contains.
        return ConfigUtil.getConfig() != null
    }
}
