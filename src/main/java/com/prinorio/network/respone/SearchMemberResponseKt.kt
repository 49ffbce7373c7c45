/*
 * Maps a SearchMemberResponse to UserState from data fields plus code and message.
 */
package com.prinorio.network.respone

import com.prinorio.domain.UserState

fun SearchMemberResponse.asDomainModel(): UserState = UserState(data.personal, data.id, data.refreshToken, code, message)
