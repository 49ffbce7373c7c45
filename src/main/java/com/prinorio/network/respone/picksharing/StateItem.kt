/*
 * Pairs a nullable key and value with an optional list of KeyItem tags.
 */
package com.prinorio.network.respone.picksharing

data class StateItem(
    val key : String?,
    val value : String?,
    val tag : List<KeyItem>?,
)
