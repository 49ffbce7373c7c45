/*
 * Extends BaseResponse with one mutable Data payload of year, round, date, rate and last-game
 * strings, a MainListItem list and an optional Banner.
 */
package com.prinorio.network.respone.list

import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.respone.BaseResponse

data class MainTotoListResponse(var data : Data) : BaseResponse() {
    /**
     * Only list and banner lack defaults; every string field defaults to empty.
     */
    class Data(
        var game_year : String = "",
        var game_round : String = "",
        var s_date : String = "",
        var e_date : String = "",
        var rate : String = "",
        var last_game_year : String = "",
        var last_game_round : String = "",
        var list : List<MainListItem>,
        var banner : Banner?
        ) {
    }
}
