/*
 * Handles Facebook sign-in, sign-out and revoke through the Facebook SDK. signIn creates the
 * callback manager, starts the login with the public_profile permission and registers the callback
 * that reports to the listener. The host activity must pass its results to onActivityResult, which
 * sends them to that manager. revoke deletes the app's permissions through the Graph API. signOut
 * logs out only while a valid token exists.
 */
package com.prinorio.ui.user.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLogin : LoginSNS() {

    private val tag = "FacebookLogin"
    /**
     * Null until signIn runs, so any activity result that arrives before that is dropped.
     */
    private var callbackManager: CallbackManager? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun revoke(listener: RevokeListener) {
        Log.i(tag, "revoke")
        val request: GraphRequest = GraphRequest.newGraphPathRequest(
            AccessToken.getCurrentAccessToken(),
            "me/permissions",
            GraphRequest.Callback { response ->
                Log.e(tag, "response : " + response.jsonObject)
                // onRevoke is called with any response, including one that reports an error.
                listener.onRevoke()
            }
        )
        request.httpMethod = HttpMethod.DELETE
        request.executeAsync()
    }

    override fun signIn(activity: Activity, listener: LoginResultListener) {
        // Each sign-in makes a new manager and replaces the one that onActivityResult forwards to.
        callbackManager = CallbackManager.Factory.create()

        val loginManager = LoginManager.getInstance()
        loginManager.logInWithReadPermissions(activity, listOf("public_profile"))
        // The callback is registered after the login starts, because the result only comes later
        // through onActivityResult.
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                Log.i(tag, "로그인 성공")

                // Passes the type code "F" with the raw access token string.
                listener.onSuccess(SocialAccessData("F", result.accessToken.token))
            }

            override fun onCancel() {
                Log.e(tag, "로그인 실패(Cancel)")
                listener.onFailure()
            }

            override fun onError(error: FacebookException) {
                Log.e(tag, "로그인 실패(Error) $error")

                // After an authorization error, a leftover token is logged out so the next attempt
                // starts with no session.
                if (error is FacebookAuthorizationException) {
                    val accessToken = AccessToken.getCurrentAccessToken()
                    if (accessToken != null) {
                        loginManager.logOut()
                    }
                }
                listener.onFailure()
            }
        })
    }

    override fun signOut() {
        Log.i(tag, "signOut")
        val accessToken = AccessToken.getCurrentAccessToken()
        // Without a token, or with an expired one, there is no session to end.
        if (accessToken == null || accessToken.isExpired) {
            return
        } else {
            LoginManager.getInstance().logOut()
        }
    }

}
