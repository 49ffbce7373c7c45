/*
 * Pairs a title with a mutable selection flag that starts false.
 */
package com.prinorio.model

data class CategoryModel(
    var title: String,
    var isSelect: Boolean = false
)
