/*
 * Pairs a social login type with an optional error message.
 */
package com.prinorio.model

data class SocialLoginErrorModel(
    val socialType: String,
    val message: String?
)
