/*
 * A question with a title and a number that defaults to 1.
 */
package com.prinorio.model

data class Question(
    val no: Int = 1,
    val title: String
)
