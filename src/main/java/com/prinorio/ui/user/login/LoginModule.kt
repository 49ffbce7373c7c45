/*
 * Routes social login calls to a LoginSNS provider. Only signIn stores its provider, so
 * onActivityResult reaches the provider from the latest signIn and does nothing before any signIn.
 * signOut and revoke act on the provider passed in.
 */
package com.prinorio.ui.user.login

import android.app.Activity
import android.content.Intent

object LoginModule {

    private var loginClass: LoginSNS? = null

    fun signIn(activity: Activity, snsLoginClass: LoginSNS, listener: LoginResultListener) {
        this.loginClass = snsLoginClass
        loginClass?.signIn(activity, listener)
    }

    fun signOut(snsLoginClass: LoginSNS) {
        snsLoginClass.signOut()
    }

    fun revoke(snsLoginClass: LoginSNS, listener: RevokeListener) {
        snsLoginClass.revoke(listener)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        loginClass?.onActivityResult(requestCode, resultCode, data)
    }
}
