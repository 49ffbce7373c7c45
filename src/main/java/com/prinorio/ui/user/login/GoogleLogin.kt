/*
 * Implements Google sign-in for the shared LoginSNS flow. signIn builds options that request a
 * server auth code, ID token, profile, email and an extra profile scope, then launches the sign-in
 * screen for a result. The host activity must forward its onActivityResult here, where the
 * account's server auth code reaches the stored listener inside SocialAccessData; if no code
 * arrives, the session is signed out and the listener is told of the failure. signOut and revoke
 * build their own minimal clients from the application context, and revoke reports its outcome
 * through onRevokeComplete.
 */
package com.prinorio.ui.user.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.prinorio.R
import com.prinorio.base.ScoreApp

class GoogleLogin : LoginSNS() {
    private val tag = "GoogleLogin"

    /**
     * Set by signIn and read by onActivityResult, so signIn must run first; otherwise the safe
     * calls drop the result silently.
     */
    private var listener: LoginResultListener? = null

    override fun signIn(activity: Activity, listener: LoginResultListener) {
        this.listener = listener

        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(ScoreApp.applicationContext().resources.getString(R.string.default_web_client_id))
            .requestProfile()
            .requestEmail()
            .requestIdToken(ScoreApp.applicationContext().resources.getString(R.string.default_web_client_id))
            .requestScopes(Scope(DRIVE_PROFILE))
            .build()

        val client = GoogleSignIn.getClient(activity, gso)

        val signInIntent = client.signInIntent
        // The result comes back to the activity's onActivityResult tagged with RC_SIGN_IN, not to
        // this class directly.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun signOut() {
        Log.i(tag, "signOut")
        // A fresh client is built from the application context instead of reusing the one from
        // signIn, so signing out needs no activity.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(ScoreApp.applicationContext().resources.getString(R.string.default_web_client_id))
            .build()

        val gsc = GoogleSignIn.getClient(ScoreApp.applicationContext(), gso)
        gsc.signOut()
    }

    /**
     * Activity.onActivityResult 에서 회원 정보 가져옴
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, which lets the activity forward every result here.
        if (RC_SIGN_IN == requestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when the task holds a failure, and the catch below
                // turns that into onFailure.
                val account = task.getResult(ApiException::class.java)
                val authCode = account.serverAuthCode

                // A missing or empty auth code counts as a failed sign-in: the account is signed
                // out so the next attempt starts clean, and the listener gets onFailure.
                if (authCode == null || authCode.isEmpty()) {
                    Log.e(tag, "로그인 실패 토큰 없음")
                    signOut()
                    listener?.onFailure()
                } else {
                    Log.i(tag, "로그인 성공")
                    // Only the auth code, tagged "G", is passed on; the ID token and email
                    // requested above are not read here.
                    listener?.onSuccess(SocialAccessData("G", authCode))
                }
            } catch (e: ApiException) {
                Log.e(tag, "로그인 실패 $e")
                signOut()
                listener?.onFailure()
            }
        }
    }

    override fun revoke(listener: RevokeListener) {
        Log.i(tag, "revoke")
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(ScoreApp.applicationContext().resources.getString(R.string.default_web_client_id))
            .build()

        val gsc = GoogleSignIn.getClient(ScoreApp.applicationContext(), gso)
        // Completion arrives asynchronously on the task, and onRevokeComplete maps it to one of
        // the two RevokeListener callbacks.
        gsc.revokeAccess().addOnCompleteListener { task -> onRevokeComplete(listener, task) }
    }

    companion object {
        private const val RC_SIGN_IN = 9001
        private const val DRIVE_PROFILE = "https://www.googleapis.com/auth/userinfo.profile"
        @JvmStatic
        private fun onRevokeComplete(callback: RevokeListener, task: Task<*>) {
            // Any unsuccessful task, whatever the cause, ends in onFailure.
            if (task.isSuccessful) {
                callback.onRevoke()
            } else {
                callback.onFailure()
            }
        }
    }
}
