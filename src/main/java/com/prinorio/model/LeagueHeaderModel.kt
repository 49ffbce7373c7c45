/*
 * Mutable league header state whose fields can change after creation; only the onRefreshClick
 * callback lacks a default and must be passed.
 */
package com.prinorio.model

data class LeagueHeaderModel(var formattedDate: String? = null,
                             var sports: String? = "",
                             var league_info_seq : String? = "",
                             var league_name: String? = "",
                             var canOrderGoTop: Boolean = true,
                             var canOrderReset: Boolean = true,
                             var onRefreshClick: () -> Unit)
