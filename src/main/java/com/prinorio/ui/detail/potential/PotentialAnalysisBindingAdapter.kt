/*
 * Data binding adapters that set text, size, color, typeface or an image on views from bound game
 * data. The binding framework calls each static function when its XML attributes are bound.
 * Single-letter game state codes drive most of the choices, and setGameState and setScore branch
 * on the same codes. getTextTime is a private helper that formats the start time for setGameState.
 */
package com.prinorio.ui.detail.potential

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.prinorio.R
import com.prinorio.custom.view.ScoreTextView
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatConvertZeroPoint
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import kotlin.math.roundToInt

object PotentialAnalysisBindingAdapter {
    private const val TAG = "PotentialAnalysisBindingAdapter"

    /**
     * Logs an error and returns empty text when either input is missing or time is empty.
     * Otherwise it parses time with the pattern yyyy-MM-dd HH:mm:ss and passes the result to
     * CommonUtils.getFutureTimeGenerator.
     */
    private fun getTextTime(context: Context?, time: String?) =
        if (context != null && time != null && time.isNotEmpty()) {
            CommonUtils.getFutureTimeGenerator(context, CommonUtils.getFormatTime(time, "yyyy-MM-dd HH:mm:ss"))
        } else {
            Log.e(TAG, "context or time is null")
            ""
        }

    @JvmStatic
    @BindingAdapter(value = ["setConvertType", "setConvertSport"])
    fun setConvertType(view: TextView, currentType: Int, isNotESports: Boolean) {
        // Types other than 1 or 2 leave the view's current text unchanged.
        when (currentType) {
            1 -> {
                if (isNotESports) view.setText(R.string.home) else view.setText(
                    R.string.e_sports_blue
                )
            }

            2 -> {
                if (isNotESports) view.setText(R.string.away) else view.setText(
                    R.string.e_sports_red
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setGameState", "setGameDate"])
    fun setGameState(view: TextView, gameState: String?, gameDate: String?) {
        // Ended and unknown states get identical styling. Only the pre-game and cancelled states
        // use the larger 24sp size.
        when (gameState) {
            "e" -> { /** 경기 종료 */
                view.textSize = 13f
                view.setText(R.string.vs_capital)
                view.setTextColor(view.context.getColor(R.color.black))
            }

            "a" -> { /** 경기 전 */
                view.textSize = 24f
                view.text = getTextTime(view.context, gameDate)
                view.setTextColor(view.context.getColor(R.color.black))
            }

            "c" -> { /** 경기 취소 */
                view.textSize = 24f
                view.setText(R.string.game_cancel)
                view.setTextColor(view.context.getColor(R.color.red))
            }

            else -> {
                view.textSize = 13f
                view.setText(R.string.vs_capital)
                view.setTextColor(view.context.getColor(R.color.black))
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setHeadMidRecordSports", "setHeadMidRecordPercent"])
    fun setHeadMidRecord(view: TextView, sport: String?, percent: Float) {
        // The comparison ignores case, so "ES" also shows a whole percent with a % suffix. A null
        // sport takes the one-decimal branch.
        if ("es".equals(sport, ignoreCase = true)) {
            view.text = "${percent.toFloatConvertZeroPoint().roundToInt()}%"
        } else {
            view.text = percent.toFloatConvertOnePoint().toString()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setGameState", "setGameScore", "setBoldState"])
    fun setScore(view: ScoreTextView, gameState: String?, gameScore: String?, boldState: String?) {
        val textColor: Int
        val typeface: Typeface

        // The "s" check comes first, so a score equal to "s" is never bolded. For example, score
        // "3" with boldState "3" is bold in the win color, while boldState "2" uses the lose color
        // only once the game has ended.
        when {
            "s" == boldState -> {
                textColor = if (gameState == "e") R.color.lose_score_color else R.color.black
                typeface = Typeface.DEFAULT
            }

            gameScore == boldState -> {
                textColor = R.color.win_score_color
                typeface = Typeface.DEFAULT_BOLD
            }

            else -> {
                textColor = if (gameState == "e") R.color.lose_score_color else R.color.black
                typeface = Typeface.DEFAULT
            }
        }
        // The color is applied for every state, including those whose text is cleared below.
        view.setTextColor(view.context.getColor(textColor))
        // Only states "e" and "i" show a score. Any other unlisted state keeps its previous text.
        when (gameState) {
            "e", "i" -> {
                view.setText(gameScore, gameState)
                view.setTypeface(typeface)
            }

            "a" -> {
                view.text = ""
            }

            "c" -> {
                view.text = ""
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        "setTeamLogoImage"
    )
    fun setTeamLogoImage(view: ImageView, seq: String?) {
        // A null or empty seq leaves the image view untouched.
        seq?.let {
            if (it.isNotEmpty()) {
                val logo = CommonUtils.getTeamLogo(it)
                GlideUtil.loadImage(view, logo)
            }
        }
    }
}
