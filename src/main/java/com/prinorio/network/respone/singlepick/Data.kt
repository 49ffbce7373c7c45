/*
 * One page of picks and a flag for whether more exist.
 */
package com.prinorio.network.respone.singlepick

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.picksharing.PickInfo

data class Data(
		@SerializedName("list")
		val pickList: List<PickInfo>?,
		private var is_more: String?
) {

	/**
	 * True only when is_more equals "TRUE" in any letter case; null or any other text gives false.
	 */
	val isMore: Boolean
		get() = "TRUE".equals(is_more, ignoreCase = true)
}
