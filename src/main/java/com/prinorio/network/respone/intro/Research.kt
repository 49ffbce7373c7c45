/*
 * Holds a single non-nullable url string for the research section.
 */
package com.prinorio.network.respone.intro

data class Research(
    val url: String
)
