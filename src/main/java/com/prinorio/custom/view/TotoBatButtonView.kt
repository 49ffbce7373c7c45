/*
 * Renders one toto outcome button for a match and reports taps to a registered listener. The
 * outcome it shows (win, draw or lose) comes from a layout attribute, and the constructor refuses
 * to build without one. initButton fills the title, percentage and count from a
 * TotoMatchExpectedResult and picks a visual state. It also shows a hit mark when a finished
 * match's scores agree with this outcome, and strikes through the figures of a cancelled match.
 * Each state method sets the background, the three text colors and both isSelected and isAuto
 * together, so the selection flags always follow the last state drawn. A tap never changes the
 * selection itself: it hands the requested value to the listener, which must call a state method
 * to redraw.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.databinding.LayoutTotoBatButtonViewBinding
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe
import com.prinorio.room.TotoMatchExpectedResult
import kotlin.math.abs

/**
 * Must be declared with a nonzero TotoBatButtonView type attribute, or construction throws.
 */
class TotoBatButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CalculatorButton {
    /**
     * Values of the styleable type attribute; 0 stands for a missing attribute and is rejected in
     * init.
     */
    companion object {
        private const val WIN = 1
        private const val DRAW = 2
        private const val LOSE = 3
    }

    /**
     * Inflates and attaches the layout at construction, so the child views exist before init and
     * initButton run.
     */
    private val binding = LayoutTotoBatButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set once in init; selects which of the item's win, draw or lose fields the button shows.
     */
    private val batType: Int
    /**
     * Null until onButtonClickListener is called; taps on an enabled button before then do
     * nothing.
     */
    private var onActionListener: OnActionListener? = null

    /**
     * Receives the selection a tap asks for, the opposite of the current isSelected; the receiver
     * decides whether to apply it.
     */
    interface OnActionListener {
        fun onButtonClick(isSelected: Boolean)
    }

    /**
     * True only after showAutoSelectUI; every other state method resets it, while the hit and
     * cancel helpers leave it unchanged.
     */
    var isAuto: Boolean = false
        private set

    class NotSetUITypeException(message: String?) : RuntimeException(message)

    init {
        /**
         * Index 0 with default 0 makes a missing attribute read as 0; recycle releases the typed
         * array once the value is copied out.
         */
        context.obtainStyledAttributes(attrs, R.styleable.TotoBatButtonView).apply {
            batType = getInteger(0, 0)
            recycle()
        }

        /**
         * Only 0 is rejected; a nonzero value other than 1, 2 or 3 passes here, but initButton
         * then matches no branch and sets no text or state.
         */
        if (batType == 0) {
            throw NotSetUITypeException("TotoBatButton not set UI type")
        }
    }

    /**
     * Can be called again to rebind; each call redraws text, state, hit mark and strike-through
     * and replaces the click handler. A null or unrecognized category still shows the button but
     * never the hit mark.
     */
    fun initButton(category: String?, item: TotoMatchExpectedResult) {
        when (batType) {
            WIN -> {
                binding.apply {
                    totoBatTitle.text = context.getString(R.string.win)
                    // The percent is scaled by 100 before formatting, so 0.25 becomes 25; a null
                    // percent shows the nothing text, and a null count shows it in brackets.
                    totoBatPercent.text = item.winPercent?.let {
                        context.getString(R.string.percent_float, (it.toFloatSafe() * 100f).toFloatConvertOnePoint())
                    } ?: context.getString(R.string.nothing_text)
                    totoBatCount.text = item.winCount?.let {
                        context.getString(R.string.bracket_value, it.toInt())
                    } ?: ("(" + context.getString(R.string.nothing_text) + ")")
                }

                // A "y" flag means picked, automatic or manual, whatever the enablement; otherwise
                // a disabled item gets the unable look, and an enabled one is able only while the
                // game state is "a" in any case.
                if (item.winFlag == "y") {
                    if (item.autoFlag) {
                        showAutoSelectUI()
                    } else {
                        showSelectUI()
                    }
                } else {
                    if (item.isEnable) {
                        if ("a".equals(item.gameState, ignoreCase = true)) {
                            showAbleUI()
                        } else {
                            showDisableUI()
                        }
                    } else {
                        showUnableUI()
                    }
                }

                // The hit mark is evaluated only for a finished game, state "e". Soccer needs a
                // plain home win; basketball 92–86 has a margin of 6, above 5, so WIN hits, while
                // 90–86 does not.
                if ("e".equals(item.gameState, ignoreCase = true)) {
                    val homeScore = item.homeTeamScore.toIntSafe()
                    val awayScore = item.awayTeamScore.toIntSafe()

                    // Basketball and baseball count a narrow margin as a draw
                    if (category != null && when (category) {
                            "sc1" -> homeScore > awayScore
                            "bk1" -> abs(homeScore - awayScore) > 5 && homeScore > awayScore
                            "bs1" -> abs(homeScore - awayScore) > 1 && homeScore > awayScore
                            else -> false
                        }
                    ) {
                        showHitUI()
                    } else {
                        goneHitUI()
                    }
                } else {
                    goneHitUI()
                }
            }

            DRAW -> {
                // The title depends on the category so it can name the margin treated as a draw; a
                // null or unknown category falls back to the plain draw text.
                val txt = if (category != null) {
                    when (category) {
                        "sc1" -> context.getString(R.string.draw)
                        "bk1" -> context.getString(R.string.draw_5)
                        "bs1" -> context.getString(R.string.draw_1)
                        else -> context.getString(R.string.draw)
                    }
                } else {
                    context.getString(R.string.draw)
                }

                binding.apply {
                    totoBatTitle.text = txt
                    totoBatPercent.text = item.drawPercent?.let {
                        context.getString(R.string.percent_float, (it.toFloatSafe() * 100f).toFloatConvertOnePoint())
                    } ?: context.getString(R.string.nothing_text)
                    totoBatCount.text = item.drawCount?.let {
                        context.getString(R.string.bracket_value, it.toInt())
                    } ?: ("(" + context.getString(R.string.nothing_text) + ")")
                }

                if (item.drawFlag == "y") {
                    if (item.autoFlag) {
                        showAutoSelectUI()
                    } else {
                        showSelectUI()
                    }
                } else {
                    if (item.isEnable) {
                        if ("a".equals(item.gameState, ignoreCase = true)) {
                            showAbleUI()
                        } else {
                            showDisableUI()
                        }
                    } else {
                        showUnableUI()
                    }
                }

                if ("e".equals(item.gameState, ignoreCase = true)) {
                    val homeScore = item.homeTeamScore.toIntSafe()
                    val awayScore = item.awayTeamScore.toIntSafe()

                    // Mirrors the WIN and LOSE margins, so for a recognized category exactly one
                    // of the three outcomes hits. Baseball 3–2 has a margin of 1, at most 1, so
                    // DRAW hits and neither WIN nor LOSE does. Soccer needs equal scores.
                    if (category != null && when (category) {
                            "sc1" -> homeScore == awayScore
                            "bk1" -> abs(homeScore - awayScore) <= 5
                            "bs1" -> abs(homeScore - awayScore) <= 1
                            else -> false
                        }
                    ) {
                        showHitUI()
                    } else {
                        goneHitUI()
                    }
                } else {
                    goneHitUI()
                }
            }

            LOSE -> {
                binding.apply {
                    totoBatTitle.text = context.getString(R.string.lose)
                    totoBatPercent.text = item.losePercent?.let {
                        context.getString(R.string.percent_float, (it.toFloatSafe() * 100f).toFloatConvertOnePoint())
                    } ?: context.getString(R.string.nothing_text)
                    totoBatCount.text = item.loseCount?.let {
                        context.getString(R.string.bracket_value, it.toInt())
                    } ?: ("(" + context.getString(R.string.nothing_text) + ")")
                }

                if (item.loseFlag == "y") {
                    if (item.autoFlag) {
                        showAutoSelectUI()
                    } else {
                        showSelectUI()
                    }
                } else {
                    if (item.isEnable) {
                        if ("a".equals(item.gameState, ignoreCase = true)) {
                            showAbleUI()
                        } else {
                            showDisableUI()
                        }
                    } else {
                        showUnableUI()
                    }
                }

                if ("e".equals(item.gameState, ignoreCase = true)) {
                    val homeScore = item.homeTeamScore.toIntSafe()
                    val awayScore = item.awayTeamScore.toIntSafe()

                    // Same margins as WIN with the sides reversed: basketball 80–88 has a margin
                    // of 8 with the away side ahead, so LOSE hits.
                    if (category != null && when (category) {
                            "sc1" -> homeScore < awayScore
                            "bk1" -> abs(homeScore - awayScore) > 5 && homeScore < awayScore
                            "bs1" -> abs(homeScore - awayScore) > 1 && homeScore < awayScore
                            else -> false
                        }
                    ) {
                        showHitUI()
                    } else {
                        goneHitUI()
                    }
                } else {
                    goneHitUI()
                }
            }
        }

        // Set after the state methods, so it follows the item rather than the look; the click
        // handler reads it at tap time.
        isEnabled = item.isEnable

        // Matched exactly against "c", unlike the case-insensitive "a" and "e" checks. Clearing is
        // needed because a rebound view may still carry strike-through from an earlier item.
        if (item.gameState == "c") {
            showCancelUI()
        } else {
            clearCancelUI()
        }

        // A disabled button shows a message instead of notifying; an enabled one passes the
        // inverse of isSelected without changing any state itself.
        binding.root.setOnClickListener {
            if (!isEnabled) {
                Toast.makeText(context, R.string.calculate_modify_msg, Toast.LENGTH_SHORT).show()
            } else {
                onActionListener?.onButtonClick(!isSelected)
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun onButtonClickListener(onActionListener: OnActionListener) {
        this.onActionListener = onActionListener
    }

    /**
     * Normal selectable look; clears both selection flags.
     */
    override fun showAbleUI() {
        binding.apply {
            totoBatBtnContainer.setBackgroundResource(R.drawable.border_bat_nor)
            totoBatTitle.setTextColor(ContextCompat.getColor(root.context, R.color.grey100))
            totoBatPercent.setTextColor(ContextCompat.getColor(root.context, R.color.grey100))
            totoBatCount.setTextColor(ContextCompat.getColor(root.context, R.color.grey100))
        }
        isSelected = false
        isAuto = false
    }

    /**
     * Same text color as showSelectUI but a distinct background, and it marks the pick as
     * automatic.
     */
    fun showAutoSelectUI() {
        binding.apply {
            totoBatBtnContainer.setBackgroundResource(R.drawable.border_bat_auto_sel)
            totoBatTitle.setTextColor(ContextCompat.getColor(root.context, R.color.grey000))
            totoBatPercent.setTextColor(ContextCompat.getColor(root.context, R.color.grey000))
            totoBatCount.setTextColor(ContextCompat.getColor(root.context, R.color.grey000))
        }
        isSelected = true
        isAuto = true
    }

    /**
     * Used for an enabled item whose game state is not "a"; clears both flags.
     */
    override fun showDisableUI() {
        binding.apply {
            totoBatBtnContainer.setBackgroundResource(R.drawable.border_toto_bat_disable)
            totoBatTitle.setTextColor(ContextCompat.getColor(root.context, R.color.grey030))
            totoBatPercent.setTextColor(ContextCompat.getColor(root.context, R.color.grey030))
            totoBatCount.setTextColor(ContextCompat.getColor(root.context, R.color.grey030))
        }
        isSelected = false
        isAuto = false
    }

    /**
     * Manual pick: selected but not automatic.
     */
    override fun showSelectUI() {
        binding.apply {
            totoBatBtnContainer.setBackgroundResource(R.drawable.border_bat_sel)
            totoBatTitle.setTextColor(ContextCompat.getColor(root.context, R.color.grey000))
            totoBatPercent.setTextColor(ContextCompat.getColor(root.context, R.color.grey000))
            totoBatCount.setTextColor(ContextCompat.getColor(root.context, R.color.grey000))
        }
        isSelected = true
        isAuto = false
    }

    /**
     * Used when the item itself is not enabled; clears both flags.
     */
    override fun showUnableUI() {
        binding.apply {
            totoBatBtnContainer.setBackgroundResource(R.drawable.border_bat_disable)
            totoBatTitle.setTextColor(ContextCompat.getColor(root.context, R.color.calculator_bat_disabled_text_color))
            totoBatPercent.setTextColor(ContextCompat.getColor(root.context, R.color.calculator_bat_disabled_text_color))
            totoBatCount.setTextColor(ContextCompat.getColor(root.context, R.color.calculator_bat_disabled_text_color))
        }
        isSelected = false
        isAuto = false
    }

    private fun showHitUI() {
        binding.batBtnHit.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden mark takes no layout space.
     */
    private fun goneHitUI() {
        binding.batBtnHit.visibility = View.GONE
    }

    private fun showCancelUI() {
        binding.apply {
            // OR sets only the strike-through bit and keeps any other paint flags already on the
            // text; the title is never struck.
            totoBatPercent.paintFlags = (totoBatPercent.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            totoBatCount.paintFlags = (totoBatCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    private fun clearCancelUI() {
        binding.apply {
            // AND with the inverted bit clears strike-through alone and leaves the other flags as
            // they were.
            totoBatPercent.paintFlags = (totoBatPercent.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            totoBatCount.paintFlags = (totoBatCount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
        }
    }
}
