/*
 * Carries one news entry; every field is a mutable, non-null String.
 */
package com.prinorio.domain

data class News(
    var seq: String,
    var title: String,
    var origin: String,
    var thumb: String,
    var createDate: String,
    var category: String,
    var newsUrl: String
)
