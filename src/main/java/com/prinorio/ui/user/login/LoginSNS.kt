/*
 * Contract each social login provider implements, so LoginModule can sign in, sign out, revoke and
 * forward activity results the same way.
 */
package com.prinorio.ui.user.login

import android.app.Activity
import android.content.Intent

abstract class LoginSNS {

    abstract fun signIn(activity: Activity, listener: LoginResultListener)
    abstract fun signOut()
    abstract fun revoke(listener: RevokeListener)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
