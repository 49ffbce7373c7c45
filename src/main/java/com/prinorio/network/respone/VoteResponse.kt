/*
 * Response body for vote results. Gson fills the nullable Data, reading fields a, d, h and their
 * rate counterparts from the JSON keys A, D, H, A_R, D_R and H_R. toVote then turns that raw
 * string data into the Vote model.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName
import com.prinorio.extension.toFloatSafe
import com.prinorio.model.gamedetail.Vote

data class VoteResponse(
    val data : Data?
) : BaseResponse() {


    data class Data(
        val vote_yn : Boolean?,
        val vote : String?,
        @SerializedName("A") val a : String?,
        @SerializedName("D") val d : String?,
        @SerializedName("H") val h : String?,
        @SerializedName("A_R") val aR : String?,
        @SerializedName("D_R") val dR : String?,
        @SerializedName("H_R") val hR : String?,
        val last_ticket_count : String?
    ){
        // Builds the Vote model, parsing the string counts and rates as floats
        fun toVote() : Vote {
            // Arguments are passed by position, so their order must match the parameter order of
            // Vote's constructor.
            return Vote(
                vote_yn,
                vote,
                a.toFloatSafe(),
                d.toFloatSafe(),
                h.toFloatSafe(),
                aR.toFloatSafe(),
                dR.toFloatSafe(),
                hR.toFloatSafe()
            )
        }
    }

}
