/*
 * Extends Match with toto round data, rate objects, voting statistics and target-game fields.
 * convertVolleyballScore rewrites the volleyball scores of a live match from its set scores,
 * deepCopy clones the object through a Gson JSON round trip, and totoCalculatorItem flattens the
 * match into a TotoMatchExpectedResult for the calculator.
 */
package com.prinorio.model.match

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.prinorio.extension.isNumeric
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe
import com.prinorio.room.TotoMatchExpectedResult

data class SportsTotoMatch(
    var gameYear: String?,
    var gameRound: String?,
    var search_keyword: String? = "",
    var pt1_rate: ProtoWDLRate? = null,
    var pt2_rate: ProtoRecordingRate? = null,
    var uo1_rate: UnOverRate? = null,
    @SerializedName("toto_cnt")
    var votingStatistics: VotingStatistics? = null,
    var onFavorUpdate: () -> Unit,
    var isHeader: Boolean = false,
    var category: String? = null,
    var highlight: String? = "N",
    @SerializedName("toto_target_category")
    var totoTargetCategory: String?,
    @SerializedName("toto_target_round")
    var totoTargetRound: String?,
    @SerializedName("toto_target_game_no")
    var totoTargetGameNo: String?,
    @SerializedName("toto_target_e_date")
    var totoTargetEDate: String?
) : Match() {
    /**
     * Only volleyball ("vl") matches in state "i" are changed, and only when set_score is present.
     */
    override fun convertVolleyballScore() {
        //배구 점수 계산
        if (this.sports != "vl"
            || this.state != "i"
        )
            return
        val currentSetScore = set_score ?: return

        //현재 진행중인 세트 계산
        var currentSet = -1
        // All non-digits are stripped from game_result, and the first remaining digit minus one is
        // the zero-based current set. For example, "3set" gives "3" and then index 2.
        val digits = game_result?.replace("[^0-9]".toRegex(), "") ?: ""

        if (digits.isNumeric()) {
            currentSet = digits.substring(0, 1).toIntSafe() - 1
        }

        // As a fallback, non-null home set scores are counted, so [25, 23, null] gives index 1.
        if (currentSet == -1) {
            val size = currentSetScore.home?.filter { it != null }
            currentSet = (size?.size ?: 0) - 1
        }

        if (currentSet == -1)
            return //어느 세트가 현재 진행중인지 알 수 없음.

        // 핸디미있는 경로와 없는 경로로 나눠서. 처리.
        if (this.pt1_rate == null || this.pt1_rate!!.handicap_yn == "n") {
            this.home_score = currentSetScore.home?.get(currentSet)?.toFloatSafe() ?: 0f
            this.away_score = currentSetScore.away?.get(currentSet)?.toFloatSafe() ?: 0f
        }
        // Each set before the current one adds 1 to the winner's set count, and a tied set goes to
        // away.
        for (i in 0 until currentSet) {
            val home = currentSetScore.home?.get(i)
            val away = currentSetScore.away?.get(i)
            if (home.toIntSafe() > away.toIntSafe())
                volleyBallHomeSetScore += 1f
            else
                volleyBallAwaySetScore += 1f
        }
    }

    /**
     * Serializing to JSON and parsing back gives new nested instances instead of shared
     * references.
     */
    fun deepCopy(): SportsTotoMatch {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), SportsTotoMatch::class.java)
    }

    /**
     * Built fresh on each access: null strings become "", scores are truncated to whole numbers
     * and vote fields stay nullable.
     */
    val totoCalculatorItem: TotoMatchExpectedResult
        get() = TotoMatchExpectedResult(
            gameNo = this.game_no ?: "",
            sports = this.sports ?: "",
            league = this.league_name ?: "",
            gameDate = this.game_date ?: "",
            gameState = this.state ?: "",
            gameResult = this.game_result ?: "",
            homeTeamName = this.home_team_name ?: "",
            awayTeamName = this.away_team_name ?: "",
            homeTeamScore = this.home_score.toInt().toString(),
            awayTeamScore = this.away_score.toInt().toString(),
            winCount = this.votingStatistics?.winVoteCount,
            winPercent = this.votingStatistics?.winVotePercent,
            drawCount = this.votingStatistics?.middleVoteCount,
            drawPercent = this.votingStatistics?.middleVotePercent,
            loseCount = this.votingStatistics?.loseVoteCount,
            losePercent = this.votingStatistics?.loseVotePercent
        )
}
