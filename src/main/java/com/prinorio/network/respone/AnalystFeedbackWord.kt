/*
 * Holds a title and a type, both declared non-nullable in Kotlin.
 */
package com.prinorio.network.respone

data class AnalystFeedbackWord(
    val title : String,
    val type : String
)
