/*
 * Abstract base holding friend fields; each is open so subclasses can override it.
 */
package com.prinorio.network.respone

abstract class Friend(
    open val user_key: String = "",     // 회원아이디
    open val nick: String = "",
    open val origin: String = "",
    open val thumb: String = "",
    open val is_manager: Boolean? = null
)
