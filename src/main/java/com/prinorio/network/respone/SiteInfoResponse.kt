/*
 * Models a response envelope with result, message and code, plus a payload pairing site entries
 * with a league list; every property is a var, and being data classes they get equals, hashCode
 * and copy from their constructor fields.
 */
package com.prinorio.network.respone

import java.util.ArrayList

data class SiteInfoResponse(
    var result: String,
    var message: String,
    var code: Int,

    var data: Data
) {

    /**
     * Both lists are ArrayList, so holders can add or remove entries in place.
     */
    data class Data(
        var siteinfo: ArrayList<SiteInfo>,
        var league_list: ArrayList<LeagueList>
    )

    /**
     * Because isClicked is a constructor field, it takes part in equals and hashCode, so two
     * entries that differ only in that flag compare unequal.
     */
    data class SiteInfo(
        var seq: Int,
        var section: String,
        var schedule_info_seq: String,
        var league_name: String,
        var sports: String,
        var type: String,
        var title: String,
        var id: String,
        var name: String,
        var profile_img: String,
        var charge: String,
        var pay_point: Int,
        var game_date: Long,
        var home_team_name: String,
        var away_team_name: String,

        var isClicked: Boolean
    )

    data class LeagueList(
        var name: String,
        var seq: String
    )
}
