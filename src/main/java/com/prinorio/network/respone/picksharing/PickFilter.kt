/*
 * Holds the filter states as StateItem entries read from the state key, which may be null.
 */
package com.prinorio.network.respone.picksharing

data class PickFilter(
    val state: List<StateItem>?
)
