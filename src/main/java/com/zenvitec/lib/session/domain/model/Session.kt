/*
 * Session values built by SessionMapper and stored by the preference cache; authToken is optional.
 */
package com.zenvitec.lib.session.domain.model

data class Session(
    val userId: String,
    val sessionKey: String,
    val userDeviceId: String,
    val authToken: String?,
)
