/*
 * Carries the member part of an integration login reply, filled by Gson from JSON keys named like
 * the properties.
 */
package com.prinorio.network.respone.user

import com.google.gson.annotations.SerializedName

/**
 * Only certChk is renamed, read from cert_chk.
 */
data class IntegrationLoginMember(
        var login_type: String,
        var user_key: String,
        var user_secret: String,
        var id: String,
        var nick: String?,
        var email: String?,
        var email_confirm: String?,
        var photo: String?,
        var thumb: String?,
        var personal: String,
        var dormant_date: String?,
        @SerializedName("cert_chk") val certChk: Boolean?
)
