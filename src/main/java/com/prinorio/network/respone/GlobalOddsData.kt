/*
 * When built without arguments, the list defaults to empty rather than null.
 */
package com.prinorio.network.respone

import com.prinorio.model.match.GlobalOddsMatch

data class GlobalOddsData(
    val list: List<GlobalOddsMatch>? = listOf()
)
