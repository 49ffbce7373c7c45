/*
 * Apple sign-in opens AppleLoginDialog, which receives the listener and reports the result.
 * Sign-out and activity results do nothing, and revoke reports success at once without a network
 * call.
 */
package com.prinorio.ui.user.login

import android.app.Activity
import android.content.Intent
import com.prinorio.custom.dialog.AppleLoginDialog

class AppleLogin : LoginSNS() {
    override fun signIn(activity: Activity, listener: LoginResultListener) {
        AppleLoginDialog(activity,listener).show()
    }

    override fun signOut() {

    }


    override fun revoke(listener: RevokeListener) {
        listener.onRevoke()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
