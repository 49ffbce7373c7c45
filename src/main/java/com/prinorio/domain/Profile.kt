/*
 * Immutable snapshot of a user's profile, where only the image and badge image may be null.
 */
package com.prinorio.domain

data class Profile(
    val nickname: String,
    val stateMessage: String,
    val image: String?,
    val badgeImage: String? ,
    val badgeCount: Int,
    val friendCount: Int,
    val myBall: Int,
    val freeBall: Int,
    val isManager: Boolean,
    val expose: String,
)
