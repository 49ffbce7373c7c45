/*
 * Mypage open result whose isSuccess holds only when code equals "00", ignoring case.
 */
package com.prinorio.network.respone.user

import android.text.TextUtils

data class MypageOpenResponse(
	var key: String = "",
	var code: String = "",
	var msg: String = ""
) {
	val isSuccess: Boolean
		get() = if (TextUtils.isEmpty(code)) false else "00".equals(code, ignoreCase =  true)
}
