/*
 * Carries one chat message; every field is nullable, so readers must handle absent values.
 */
package com.prinorio.network.respone

data class Chat(
    val seq:String?,
    val img_1:String?,
    val r_date:Long?,
    val user_key:String?,
    val nickname:String?,
    val comment:String?,
    val is_manager: Boolean?
)
