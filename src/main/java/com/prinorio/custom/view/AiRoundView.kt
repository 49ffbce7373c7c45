/*
 * Shows one AI pick round as a header of date, schedule, rate and game count, followed by one
 * child view per recommended game. The layout is inflated and attached during construction, and
 * initAiRoundView fills it from an AiRound.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinorio.R
import com.prinorio.databinding.LayoutAiPickBinding
import com.prinorio.network.respone.ai.AiRound
import com.prinorio.util.CommonUtils
import java.util.Locale

class AiRoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutAiPickBinding =
        LayoutAiPickBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The dotted view is drawn with a software layer instead of hardware acceleration.
        binding.aiPickDotted.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    fun initAiRoundView(round: AiRound) {
        binding.apply {
            aiPickDate.text =
                context.getString(R.string.ai_round_title, round.game_year, round.game_round)
            aiPickTitle.text =
                context.getString(
                    R.string.ai_schedule_date_time,
                    CommonUtils.convertDateFormat(
                        round.recmd_date,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd일(EEE)",
                        Locale.KOREA
                    ),
                    round.recmd_round
                )
            aiPickRate.text = context.getString(R.string.data_rate, round.recmd_rate)
            aiPickGameCount.text = context.getString(
                R.string.data_game,
                round.recmd_list?.size?.toString() ?: "0"
            )

            // Games are appended to the container without removing existing children, so each call
            // adds to what is already shown.
            round.recmd_list?.forEach { game ->
                val gameView = AiGameView(context)
                gameView.initAiGameView(game)
                binding.aiPickGameContainer.addView(gameView)
            }
        }
    }
}
