/*
 * Immutable pager entry pairing a display name with an integer page id.
 */
package com.prinorio.model

data class LoungePagerItem(val displayName: String, val pageId: Int)
