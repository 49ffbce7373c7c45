package com.prinorio.domain

/**
 * Result of a sign-in. success is false when the server refused it or the e-mail is not yet
 * confirmed (emailConfirm then holds the server's confirmation message).
 */
data class Login(
    val success: Boolean,
    val dormantDate: String?,
    val userKey: String,
    val emailConfirm: String,
    val code: String?,
    val message: String?,
)
