/*
 * Pairs a string resource id for a title with its value.
 */
package com.prinorio.model

data class PickTagModel(
    val titleStringRes: Int,
    val value: String
)
