/*
 * Search result holding a nullable Data with the users list, a last_seq string and an is_more
 * flag; only is_friend is mutable.
 */
package com.prinorio.network.respone.user

import com.prinorio.network.respone.BaseResponse

data class SearchUserResponse(
	var data: Data?
) : BaseResponse() {

	data class SearchUserInfo(
		val user_key: String = "",
		val thubm: String = "",
		val thumb: String = "",
		val nick: String = "",
		var is_friend: String = ""
	)

	data class Data(
		val list: ArrayList<SearchUserInfo>,
		val last_seq: String,
		val is_more: Boolean
	)
}
