/*
 * Carries a Friend's four overridden fields plus a mutable selection flag, false by default.
 */
package com.prinorio.model

import com.prinorio.network.respone.Friend

data class BlockFriend(
    override val user_key: String,
    override val nick: String,
    override val origin: String,
    override val thumb: String,
    var isSelect: Boolean = false
): Friend()
