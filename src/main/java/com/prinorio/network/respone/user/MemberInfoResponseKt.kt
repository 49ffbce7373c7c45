/*
 * Converts a member-info response into the domain Profile, reading every field through the
 * nullable data, so a missing payload yields empty strings, zero counts, a false manager flag and
 * null images.
 */
@file:JvmName("MemberInfoResponseKt")

package com.prinorio.network.respone.user

import com.prinorio.domain.Profile

fun MemberInfoResponse.asDomainModel(): Profile{
    return Profile(
        nickname = this.data?.nickname.orEmpty(),
        stateMessage = this.data?.state_msg.orEmpty(),

        image = this.data?.profile?.origin,
        badgeImage = this.data?.badge?.use?.img,
        badgeCount = this.data?.badge?.cnt ?: 0,

        friendCount = this.data?.friend_cnt ?: 0,
        myBall = this.data?.my_ball ?: 0,
        freeBall = this.data?.free_ball ?: 0,
        isManager = this.data?.is_manager ?: false,

        expose = this.data?.expose.orEmpty()

    )
}
