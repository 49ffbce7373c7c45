/*
 * Holds a single mutable image url string for gallery use.
 */
package com.prinorio.model

data class GalleryModel(
    var url: String,
)
