/*
 * Works out the home and away score to show for a game from several model types. Each public
 * overload pulls sports, state, box score and both scores from its model and forwards them to one
 * of two private helpers. Both helpers follow the same rule: -1 when either score is missing,
 * otherwise the parsed score. The exception is an in-progress volleyball game, which shows the
 * points of the current set taken from the box score.
 */
package com.prinorio.util

import android.text.TextUtils
import com.prinorio.extension.toIntSafe
import com.prinorio.model.gamedetail.BoxScore
import com.prinorio.model.gamedetail.DetailInfo
import com.prinorio.network.respone.detailrecord.DetailRecordTopInfo
import com.prinorio.ui.globalodd.model.TopInfo
import com.prinorio.network.respone.potential.TopInfo as PotentialTopInfo

object ScoreUtil {

    private const val SET_2 = 2
    private const val SET_3 = 3
    private const val SET_4 = 4
    private const val SET_5 = 5

    private fun getDetailAwayScore(
        sports: String?,
        state: String?,
        boxScore: BoxScore?,
        homeScore: String?,
        awayScore: String?
    ): Int {
        // Both scores are needed even though only one is returned, because the volleyball case
        // uses their sum; a null or blank score on either side gives -1.
        if (homeScore.isNullOrBlank() || awayScore.isNullOrBlank()) {
            return -1
        } else {
            var nHomeScore = 0
            if (!TextUtils.isEmpty(awayScore)) {
                // toInt throws NumberFormatException if the text is not a plain integer.
                nHomeScore = awayScore.toInt()
            }
            val isVolleyball = "vl".equals(sports, ignoreCase = true)
            val isInProgress = "i".equals(state, ignoreCase = true)
            if (isInProgress && isVolleyball) {
                // Treating the scores as sets won, their sum plus one is the number of the set
                // being played; for example, 2 and 1 give 4.
                val totalScore = homeScore.toInt() + awayScore.toInt() + 1
                boxScore?.awayScore?.apply {
                    // Takes the latest non-blank set entry in the box score. If that entry is the
                    // set just before the current one, the current set has no entry yet, so 0 is
                    // shown. With sets at 2-2, totalScore is 5, and when only up to index 3 (set
                    // 4) is filled the result is 0. At 2-1 the same box gives set 4's score. If
                    // every entry is blank, the parsed match score stays.
                    nHomeScore = when {
                        !this[4].isNullOrBlank() -> this[4].toIntSafe()
                        !this[3].isNullOrBlank() -> if (totalScore == 5) 0 else this[3].toIntSafe()
                        !this[2].isNullOrBlank() -> if (totalScore == 4) 0 else this[2].toIntSafe()
                        !this[1].isNullOrBlank() -> if (totalScore == 3) 0 else this[1].toIntSafe()
                        !this[0].isNullOrBlank() -> if (totalScore == 2) 0 else this[0].toIntSafe()
                        else -> nHomeScore
                    }
                }
            }
            return nHomeScore
        }
    }

    private fun getDetailHomeScore(
        sports: String?,
        state: String?,
        boxScore: BoxScore?,
        homeScore: String?,
        awayScore: String?
    ): Int {
        if (homeScore.isNullOrBlank() || awayScore.isNullOrBlank()) {
            return -1
        } else {
            var nHomeScore = 0
            if (!TextUtils.isEmpty(homeScore)) {
                nHomeScore = homeScore.toInt()
            }
            val isVolleyball = "vl".equals(sports, ignoreCase = true)
            val isInProgress = "i".equals(state, ignoreCase = true)
            if (isInProgress && isVolleyball) {
                // Uses the same set logic as getDetailAwayScore, reading the home row of the box
                // score instead.
                val totalScore = homeScore.toInt() + awayScore.toInt() + 1
                boxScore?.homeScore?.apply {
                    nHomeScore = when {
                        !this[4].isNullOrBlank() -> this[4].toIntSafe()
                        !this[3].isNullOrBlank() -> if (totalScore == 5) 0 else this[3].toIntSafe()
                        !this[2].isNullOrBlank() -> if (totalScore == 4) 0 else this[2].toIntSafe()
                        !this[1].isNullOrBlank() -> if (totalScore == 3) 0 else this[1].toIntSafe()
                        !this[0].isNullOrBlank() -> if (totalScore == 2) 0 else this[0].toIntSafe()
                        else -> nHomeScore
                    }
                }
            }
            return nHomeScore
        }
    }

    /**
     * Both scores pass through toString so this model can reuse the string-based helper.
     */
    fun getAwayScore(topInfo: TopInfo) = getDetailAwayScore(
        topInfo.sports,
        topInfo.state,
        topInfo.boxscore,
        topInfo.home_score.toString(),
        topInfo.away_score.toString()
    )

    fun getHomeScore(topInfo: TopInfo) = getDetailHomeScore(
        topInfo.sports,
        topInfo.state,
        topInfo.boxscore,
        topInfo.home_score.toString(),
        topInfo.away_score.toString()
    )

    fun getAwayScore(topInfo: DetailRecordTopInfo) = getDetailAwayScore(
        topInfo.sports,
        topInfo.state,
        topInfo.getBoxscore,
        topInfo.homeScore,
        topInfo.awayScore
    )

    fun getHomeScore(topInfo: DetailRecordTopInfo) = getDetailHomeScore(
        topInfo.sports,
        topInfo.state,
        topInfo.getBoxscore,
        topInfo.homeScore,
        topInfo.awayScore
    )

    fun getAwayScore(topInfo: PotentialTopInfo) = getDetailAwayScore(
        topInfo.sports,
        topInfo.state,
        topInfo.boxscore,
        topInfo.homeScore,
        topInfo.awayScore
    )

    fun getHomeScore(topInfo: PotentialTopInfo) = getDetailHomeScore(
        topInfo.sports,
        topInfo.state,
        topInfo.boxscore,
        topInfo.homeScore,
        topInfo.awayScore
    )

    /**
     * A null detailInfo passes null scores, so the result is -1.
     */
    fun getAwayScore(detailInfo: DetailInfo?) = getDetailAwayScore(
        detailInfo?.sports,
        detailInfo?.state,
        detailInfo?.boxscore,
        detailInfo?.homeScore,
        detailInfo?.awayScore
    )

    fun getHomeScore(detailInfo: DetailInfo?) = getDetailHomeScore(
        detailInfo?.sports,
        detailInfo?.state,
        detailInfo?.boxscore,
        detailInfo?.homeScore,
        detailInfo?.awayScore
    )

}
