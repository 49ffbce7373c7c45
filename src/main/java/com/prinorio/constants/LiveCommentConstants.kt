/*
 * Maps live-commentary event type strings to what the UI needs: a drawable for the icon, a Korean
 * label, and flags for match-flow markers and scoring types. Each function is a lookup by exact,
 * case-sensitive string with a fallback for anything unlisted, so callers have to handle -1, an
 * empty string or false.
 */
package com.prinorio.constants

import com.prinorio.R
import kotlin.jvm.JvmStatic

object LiveCommentConstants {
    /**
     * Several types share one icon. For example, shot_off_target and shot_on_target both give the
     * shoot drawable, and all match-flow types plus unknown give the whistle. Any other string
     * returns -1, which is not a valid resource ID, so callers need to check for it.
     */
    fun getCommentIcon(type: String): Int {
        return when (type) {
            "shot_off_target" -> R.drawable.ic_icn_cast_soccer_shoot
            "shot_on_target" -> R.drawable.ic_icn_cast_soccer_shoot
            "score_change" -> R.drawable.ic_icn_cast_soccer_goals
            "injury_return" -> R.drawable.ic_icn_cast_soccer_return
            "injury_time_shown" -> R.drawable.ic_icn_cast_soccer_timep
            "injury" -> R.drawable.ic_icn_cast_soccer_injury
            "corner_kick" -> R.drawable.ic_icn_cast_soccer_kick_corner
            "score_change_own" -> R.drawable.ic_icn_cast_soccer_goalm
            "free_kick" -> R.drawable.ic_icn_cast_soccer_kick_free
            "penalty_awarded" -> R.drawable.ic_icn_cast_soccer_kick_penalty
            "penalty_scored" -> R.drawable.ic_icn_cast_soccer_shoot_po
            "penalty_missed" -> R.drawable.ic_icn_cast_soccer_shoot_px
            "red_card" -> R.drawable.ic_icn_cast_soccer_card_3
            "yellow_red_card" -> R.drawable.ic_icn_cast_soccer_card_2
            "substitution" -> R.drawable.ic_icn_cast_soccer_change
            "offside" -> R.drawable.ic_icn_cast_soccer_offside
            "video_assistant_referee_over" -> R.drawable.icn_cast_soccer_var
            "video_assistant_referee" -> R.drawable.icn_cast_soccer_var
            "shot_saved" -> R.drawable.ic_icn_cast_soccer_defense
            "yellow_card" -> R.drawable.ic_icn_cast_soccer_card_1
            "match_ended" -> R.drawable.ic_icn_cast_soccer_whistle
            "endperiod" -> R.drawable.ic_icn_cast_soccer_whistle
            "break_start" -> R.drawable.ic_icn_cast_soccer_whistle
            "period_start" -> R.drawable.ic_icn_cast_soccer_whistle
            "opentip" -> R.drawable.ic_icn_cast_soccer_whistle
            "match_started" -> R.drawable.ic_icn_cast_soccer_whistle
            "unknown" -> R.drawable.ic_icn_cast_soccer_whistle
            else -> -1
        }
    }

    /**
     * JvmStatic lets Java code call getNoneType directly on LiveCommentConstants without going
     * through INSTANCE; the other functions here lack this annotation.
     */
    @JvmStatic
    fun getNoneType(type: String): Boolean {
        // Returns true for the six match-flow markers, all of which also map to the whistle icon.
        // unknown gets the whistle too but returns false here.
        return when (type) {
            "match_started",
            "opentip",
            "period_start",
            "break_start",
            "endperiod",
            "match_ended" -> true

            else -> false
        }
    }

    /**
     * Returns a Korean label. Both VAR types share one label, while match-flow types, unknown and
     * any unlisted string all give the empty string.
     */
    fun getCommentString(type: String): String {
        return when (type) {
            "offside" -> "오프사이드"

            "penalty_awarded" -> "패널티킥 획득"

            "corner_kick" -> "코너"

            "shot_off_target" -> "빗나간 슈팅"

            "penalty_missed" -> "패널티킥 실축"

            "penalty_scored" -> "패널티킥 성공"

            "injury" -> "부상"

            "injury_time_shown" -> "추가시간"

            "injury_return" -> "부상 복귀"

            "red_card" -> "레드카드"

            "yellow_card" -> "옐로카드"

            "yellow_red_card" -> "경고누적"

            "score_change_own" -> "자책골"

            "free_kick" -> "프리킥"

            "substitution" -> "선수교체"

            "score_change" -> "골"

            "shot_saved" -> "선방"

            "video_assistant_referee_over" -> "VAR"

            "video_assistant_referee" -> "VAR"

            "shot_on_target" -> "유효 슈팅"

            else -> ""
        }
    }

    /**
     * Checks for an exact, case-sensitive match against a fixed set of codes. uRN and URN are
     * listed separately, so each case variant has to be added on its own.
     */
    fun isScoreTypeBs(str: String): Boolean = when (str) {
        "aHr",
        "ERN",
        "SB4",
        "uRN",
        "URN",
        "eRN",
            -> true
        else -> false
    }

    /**
     * Matches only made shots (two-point, three-point and free throw); any other string, including
     * a differently cased one, returns false.
     */
    fun isScoreTypeBk(str: String): Boolean = when (str) {
        "twopointmade",
        "threepointmade",
        "freethrowmade",
            -> true

        else -> false
    }
}
