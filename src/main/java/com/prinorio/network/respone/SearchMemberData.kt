/*
 * Member payload whose refreshToken field is read from the JSON key refresh_token.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class SearchMemberData(val personal: String?, val id: String?,@SerializedName("refresh_token") val refreshToken: String?)
