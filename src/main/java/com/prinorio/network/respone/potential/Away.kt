/*
 * Gson parses an away record into this holder: match totals, win, draw and lose counts, and point
 * and set scores for and against.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null, and counts arrive as
 * strings that callers must parse themselves.
 */
data class Away(

    @SerializedName("total")
    var total: String? = null,

    @SerializedName("win")
    var win: String? = null,

    @SerializedName("draw")
    var draw: String? = null,

    @SerializedName("lose")
    var lose: String? = null,

    @SerializedName("wscore")
    var wscore: String? = null,

    @SerializedName("lscore")
    var lscore: String? = null,

    @SerializedName("w_set_score")
    var wSetScore: String? = null,

    @SerializedName("l_set_score")
    var lSetScore: String? = null

)
