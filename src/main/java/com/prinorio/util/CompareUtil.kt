/*
 * Post-processes score and match-list models in place before they are displayed. For a box score,
 * it flags changed totals and finds the last played set on each side. For a volleyball list item,
 * it works out the current set's scores and the count of sets won. It also reduces a match list to
 * a single state letter and marks which rows open a new schedule group. The methods share no
 * state; each one mutates or reads only the objects passed to it.
 */
package com.prinorio.util

import com.prinorio.extension.isNumeric
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.ui.detail.model.BoxScoreModel
import java.text.SimpleDateFormat
import java.util.Locale

object CompareUtil {

    /**
     * Totals are compared only when a previous model exists and the new one is in state "i", so a
     * refresh can highlight a score that just changed. The set indices below are recomputed on
     * every call. The same model instance is returned.
     */
    fun boxScoreModel(preModel: BoxScoreModel?, model: BoxScoreModel): BoxScoreModel {
        if (preModel != null && model.gameState == "i") {
            if (preModel.hasHomeScoreListInt?.get(BoxScoreModel.KEY_TOTAL) != model.hasHomeScoreListInt?.get(BoxScoreModel.KEY_TOTAL)) model.isHomeScoreChanged =
                true
            if (preModel.hasAwayScoreListInt?.get(BoxScoreModel.KEY_TOTAL) != model.hasAwayScoreListInt?.get(
                    BoxScoreModel.KEY_TOTAL
                )
            ) model.isAwayScoreChanged =
                true
        }

        ////// Set For Set Score //////
        for (i in 0 until model.homeKeySize) {
            // The set index is the index before the first unplayed key, whose score is -1. Scores
            // 25, 23, -1 give set 1. If no key is -1, the last index is used; if the first key is
            // -1, the result is -1. With zero keys, currentHomeSet is left unchanged.
            if (model.getHomeScoreInt(model.getHomeKeyList(i)) == -1) {
                model.currentHomeSet = i - 1
                break
            } else {
                if (i == model.homeKeySize - 1) {
                    model.currentHomeSet = i
                }
            }
        }

        // Same scan for the away side, giving currentAwaySet.
        for (i in 0 until model.awayKeySize) {
            if (model.getAwayScoreInt(model.getAwayKeyList(i)) == -1) {
                model.currentAwaySet = i - 1
                break
            } else {
                if (i == model.awayKeySize - 1) {
                    model.currentAwaySet = i
                }
            }
        }
        return model

    }

    /**
     * Acts only on a MainListItem with sports "vl" and state "i" that has set_score. Any other
     * input returns without changes.
     */
    fun convertVolleyballScore(infoItem: Any) {
        if (infoItem !is MainListItem) return
        if (infoItem.sports != "vl" || infoItem.state != "i") return
        infoItem.set_score ?: return

        // The set number comes from the first digit found in game_result, minus one, giving a
        // zero-based index. A result containing "3" gives index 2. Only the first digit counts, so
        // "12" gives index 0.
        var setNum =
            if (infoItem.game_result.toString().replace("[^0-9]".toRegex(), "").isNumeric()) {
                infoItem.game_result!!.replace("[^0-9]".toRegex(), "").substring(0, 1).toIntSafe() - 1
            } else -1

        // When game_result yields no set, this falls back to the last index whose home set score
        // is non-null.
        if (setNum == -1) infoItem.set_score!!.home.forEachIndexed { index, item -> if (item != null) setNum = index }
        if (setNum == -1) return
        // If pt1_rate exists, the displayed scores are replaced only when handicap_yn is "n".
        // Without pt1_rate, they are always replaced by the current set's scores.
        if (infoItem.pt1_rate != null) {
            if (infoItem.pt1_rate?.handicap_yn == "n") {
                infoItem.home_score = infoItem.set_score!!.home[setNum].toFloatSafe()
                infoItem.away_score = infoItem.set_score!!.away[setNum].toFloatSafe()
            }
        } else {
            infoItem.home_score = infoItem.set_score!!.home[setNum].toFloatSafe()
            infoItem.away_score = infoItem.set_score!!.away[setNum].toFloatSafe()
        }

        // Counts the finished sets before the current one. A set goes to home only if home scored
        // strictly more; ties count for away. For example, sets 25-20 and 22-25 with setNum 2 add
        // one to each side.
        for (i in 0 until setNum) {
            if (infoItem.set_score!!.home[i].toIntSafe() > infoItem.set_score!!.away[i].toIntSafe()) infoItem.volleyBallHomeSetScore++
            else infoItem.volleyBallAwaySetScore++
        }

    }

    /**
     * Returns the highest-priority state present: "i" beats "a", "a" beats "d", and "e" is
     * returned when none of those appear. States d, a give "a". A null or empty list, or any
     * exception, gives "".
     */
    fun getGameListState(list: List<SportsTotoMatch>?): String {
        try {
            if (list.isNullOrEmpty()) return ""
            val map = HashMap<String, Int>()

            for (i in 0 until list.size) {
                val state = list[i].state
                if (state == "a" && !map.containsKey("a")) {
                    map["a"] = i
                }
                if (state == "d" && !map.containsKey("d")) {
                    map["d"] = i
                }
                if (state == "i" && !map.containsKey("i")) {
                    map["i"] = i
                }
            }

            // The map records only the first index of each state, but only the presence of a key
            // decides the result.
            var result = if (map["d"] == null) "e" else "d"
            result = if (map["a"] == null) result else "a"
            result = if (map["i"] == null) result else "i"

            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    fun getNearTime(games: List<SportsTotoMatch>): Long {
        val startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
        for ((index, game) in games.withIndex()) {
        }
        return 9999999999999
    }

    /**
     * Sets isHeader on each SportsTotoMatch whose schedule_info_seq differs from the previous
     * match's, so a run of equal values shows one header on its first item. Items that are not
     * matches are skipped and do not break a run. A null schedule_info_seq throws through !!.
     */
    fun titleHideCheck(items: ArrayList<Any>) {
        var titlePlayDate = ""
        items.forEach { obj ->
            if (obj is SportsTotoMatch) {
                obj.isHeader = titlePlayDate != obj.schedule_info_seq
                titlePlayDate = obj.schedule_info_seq!!
            }
        }
    }

    /**
     * Same header marking for a list made only of MainListItem rows.
     */
    fun titleHideCheckToMainListItem(items: List<MainListItem>) {
        var titlePlayDate = ""
        items.forEach { item ->
            item.isHeader = titlePlayDate != item.schedule_info_seq
            titlePlayDate = item.schedule_info_seq!!
        }
    }

    /**
     * Holds a time value and a game list state, matching the return types of getNearTime and
     * getGameListState.
     */
    data class MainListCheckItem(
        var nearTime: Long,
        var gameListState: String?
    )

}
