/*
 * Holds photo and thumb strings, both mutable and defaulting to empty.
 */
package com.prinorio.network.respone

data class ProfileImageData(
    var photo: String = "",
    var thumb: String = "",
)
