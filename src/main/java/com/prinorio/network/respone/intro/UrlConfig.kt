/*
 * Groups five nullable string entries: api, rest, sccomment, push and storage.
 */
package com.prinorio.network.respone.intro

data class UrlConfig(
    val api: String?,
    val rest: String?,
    val sccomment: String?,
    val push: String?,
    val storage: String?
)
