/*
 * Analyst entry whose profile_img and last_articletime JSON keys map to camelCase fields; isUpdate
 * starts true.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName

data class MyAnalystList(
    val id: String?,
    val name: String?,
    val title: String?,
    @SerializedName("profile_img")
    val profileImg: String?,
    @SerializedName("last_articletime")
    val lastArticletime: Long? = 0,
    var isUpdate: Boolean = true
)
