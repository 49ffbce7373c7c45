/*
 * Groups four figures, all kept as strings, with checked MainListItem entries keyed by Int.
 */
package com.prinorio.model

import com.prinorio.model.gamelist.MainListItem
import java.util.HashMap

data class CalculateInfoModel(
    var battingPrice: String,
    var expectedOdds: String,
    var expectedReturn: String,
    var expectedPrice: String,
    var checkList: HashMap<Int, MainListItem>

)
