/*
 * Carries one category entry as three non-nullable strings.
 */
package com.prinorio.network.respone

data class CategoryList (
    val sports:String,
    val game_category : String,
    val game_name :String

)
