/*
 * Holds the user fields returned after authentication and classifies the response code. isSignIn
 * is true only for "03" and isSignUp only for "00", and a null code makes both false.
 */
package com.prinorio.domain

data class UserState(
    val personal: String?,
    val id: String?,
    val refreshToken: String?,
    val code: String?,
    val message: String?,
) {
    fun isSignIn() = code.isNullOrEmpty().not() && code == "03"
    fun isSignUp() = code.isNullOrEmpty().not() && code == "00"
}
