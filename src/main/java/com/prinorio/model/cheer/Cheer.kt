/*
 * Holds one cheer entry as parsed from JSON: the author, the comment text, photos, moderation
 * flags and the game it refers to, including scores and live-comment fields. Gson fills each
 * property from the JSON key named in its annotation, and Parcelize lets the object be passed
 * between Android components.
 */
package com.prinorio.model.cheer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Not every constructor parameter has a default, so Gson builds instances without calling the
 * constructor: missing keys leave strings and lists null, and leave date, deleteYn and isAdmin at
 * 0 or false. The unannotated matchInfo, isWrite and isWriteAllCheer map by their field names.
 * These three, plus status and isManager, are vars that can be changed after parsing.
 */
@Parcelize
data class Cheer(
    @SerializedName("no") val no: String?,
    @SerializedName("data_tag") val dataTag: String?,
    @SerializedName("user_key") val userKey: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("summary_class") val summaryClass: String?,
    @SerializedName("profile") val profile: String?,
    @SerializedName("profile_thumb") val profileThumb: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("date") val date: Long,
    @SerializedName("blind") val blind: String?,
    @SerializedName("refer_user_key") val referUserKey: String?,
    @SerializedName("refer_nickname") val referNickname: String?,
    @SerializedName("delete_yn") val deleteYn: Boolean,
    @SerializedName("is_admin") val isAdmin: Boolean,
    @SerializedName("photo") val photo: ArrayList<String>?,
    @SerializedName("photo_thumb") val photoThumb: ArrayList<String>?,
    @SerializedName("schedule_info_seq") val scheduleInfoSeq: String?,
    @SerializedName("game_date") val gameDate: String?,
    @SerializedName("sports") val sports: String?,
    @SerializedName("league_info_seq") val leagueInfoSeq: String?,
    @SerializedName("league") val league: String?,
    @SerializedName("home_team_info_seq") val homeTeamInfoSeq: String?,
    @SerializedName("home") val home: String?,
    @SerializedName("home_score") val homeScore: String?,
    @SerializedName("away_team_info_seq") val awayTeamInfoSeq: String?,
    @SerializedName("away") val away: String?,
    @SerializedName("away_score") val awayScore: String?,
    @SerializedName("livecomment_type") val liveCommentType: String? = null,
    @SerializedName("livecomment_txt") val liveCommentTxt: String? = null,
    @SerializedName("livecomment_time") val liveCommentTime: String? = null,
    @SerializedName("livecomment_home_away") val livecommentHomeAway: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("is_manager") var isManager : Boolean,
    var matchInfo: String?,
    var isWrite: Boolean,
    var isWriteAllCheer: Boolean
) : Parcelable
