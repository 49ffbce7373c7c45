/*
 * Holds one game's listing data for both teams. For an in-progress volleyball game it also
 * rewrites the scores from the per-set scores. convertVolleyballScore reads game_result and
 * set_score and picks one set. It puts that set's points into home_score and away_score, then adds
 * the sets won before it to the volleyball set counters.
 */
package com.prinorio.model.match

import com.prinorio.extension.isNumeric
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe

open class Match(
    var schedule_info_seq: String? = "",
    var game_no: String? = "",
    var game_date: String? = "",
    var ext_result: String? = "",
    var league_info_seq: String? = "",
    var league_name: String? = "",

    var home_score: Float = 0f,
    var home_team_info_seq: String? = "",
    var home_team_name: String? = "",
    var home_korean_player: String? = "",
    var home_uniform: String? = "",

    var away_score: Float = 0f,
    var away_team_info_seq: String? = "",
    var away_team_name: String? = "",
    var away_korean_player: String? = "",
    var away_uniform: String? = "",

    var sports: String? = "",
    var state: String? = "",
    var state_exception: String? = "",
    var game_result: String? = "",
    var set_score: SetScoreInfo? = null,

    var analysis: String? = "n",
    var text_broadcast: String? = "n",
    var event: String? = "n",

    var volleyBallHomeSetScore: Float = 0f,
    var volleyBallAwaySetScore: Float = 0f,

    var isHomeScoreChanged: Boolean = false,
    var isAwayScoreChanged: Boolean = false,
) {
    // 점수 변환 함수
    open fun convertVolleyballScore() {
        if (this.sports == "vl" && this.state == "i") {
            this.set_score?.let { setScore ->

                val regex = Regex("[^0-9]")
                // Keeps only the digits, so "3set" becomes "3". Its first digit minus one gives
                // set index 2.
                val number = regex.replace(this.game_result ?: "", "")

                // isNumeric 함수 사용, 입력된 숫자를 가져오기
                var index = if (number.isNumeric()) number.substring(0, 1).toIntSafe() - 1 else -1

                // 만약 숫자가 유효하지 않으면 null 제거한 S스코어 인덱스에서 마지막 값을 선택
                if (index == -1) {
                    // As a fallback, takes the last set that has a home entry. For example, home
                    // [25, 23, null] keeps two values, which gives index 1.
                    val cleanedScores = setScore.home?.toMutableList()?.apply {
                        removeAll { it == null }  // null 값 제거
                    }
                    index = (cleanedScores?.size ?: 0) - 1
                }

                // Reached when set_score.home is null or holds no non-null entries.
                if (index == -1) return // 선택할 서브스코어 없음.

                // 선택된 서브스코어로 업데이트
                this.home_score = setScore.home?.get(index)?.toFloatSafe() ?: 0.0f
                this.away_score = setScore.away?.get(index)?.toFloatSafe() ?: 0.0f

                // 세트 점수 계산, 선택된 서브스코어까지만 계산
                for (i in 0 until index) {
                    // Tallies only the sets before the chosen one, adding to the counters' current
                    // values, which this method never resets. With index 2, home [25, 20, 10] and
                    // away [20, 25, 8], the scores become 10 and 8 and each team gains one set.
                    val home = setScore.home?.get(i).toIntSafe()
                    val away = setScore.away?.get(i).toIntSafe()
                    if (home > away) {
                        this.volleyBallHomeSetScore += 1.0f
                    } else {
                        // A tied set counts as an away win.
                        this.volleyBallAwaySetScore += 1.0f
                    }
                }
            }
        }
    }


}
