/*
 * Holds three nullable PickRank entries, each read from the key with its own name.
 */
package com.prinorio.network.respone.freepick

import com.prinorio.model.PickRank

data class RankHome(
    val hit: PickRank?,
    val result: PickRank?,
    val like: PickRank?
)
