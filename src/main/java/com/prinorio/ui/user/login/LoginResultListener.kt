/*
 * Receives the outcome of a social sign-in; success carries the provider's access data.
 */
package com.prinorio.ui.user.login

interface LoginResultListener {
    fun onSuccess(accessData: SocialAccessData)
    fun onFailure()
}
