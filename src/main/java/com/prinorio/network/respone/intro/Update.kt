/*
 * Carries two nullable string fields, update_list and is_compulsion_update.
 */
package com.prinorio.network.respone.intro

data class Update(
    val update_list: String?,
    val is_compulsion_update: String?
)
