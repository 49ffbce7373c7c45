/*
 * Nullable key/value pair, which Data uses for its list of sort options.
 */
package com.prinorio.network.respone.picksharing

data class KeyItem(
    val key: String?,
    val value: String?
)
