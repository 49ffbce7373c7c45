/*
 * Binds one match row of a toto pick list and lets the user pick win, draw or lose for it. bind
 * fills the team, score, date and pick-count views from a TotoMatchExpectedResult, then wires the
 * three pick buttons. Each button's listener writes its flag and checkCount straight back into the
 * item, refreshes the count badge, and reports the match number and pick code to the adapter's
 * listener. New picks are refused with a toast when the projected total of ticket combinations,
 * supplied by the combinationCount lambda, would pass CHECK_CASES_MAX_COUNT.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.TotoExpectedCasesAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.view.TotoBatButtonView
import com.prinorio.databinding.LayoutTotoExpectedCaseBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResColor
import com.prinorio.room.TotoMatchExpectedResult
import com.prinorio.util.CommonUtils
import com.prinorio.util.TextSizeUtil
import com.prinorio.util.ViewUtils
import java.util.Locale

/**
 * Holds no state of its own; every pick is stored on the bound item, so the adapter sees the
 * changes through the item and the listener callbacks.
 */
class TotoExpectedCaseViewHolder(val binding: LayoutTotoExpectedCaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Upper limit on the projected combination count; a pick that would push it above 96 is
         * rejected.
         */
        private const val CHECK_CASES_MAX_COUNT = 96
    }

    fun bind(
        item: TotoMatchExpectedResult,
        category: String?,
        onActionListener: TotoExpectedCasesAdapter.OnActionListener?,
        combinationCount: () -> Int
    ) {
        // Text sizes are set on every bind from TextSizeUtil.
        binding.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
        binding.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
        binding.homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
        binding.awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
        binding.vsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
        binding.gameDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
        binding.leagueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())

        // Zero-pads the game number to three digits, so "7" is shown as "007".
        binding.gameNo.text = String.format("%03d", item.gameNo.toIntSafe())

        // A count of zero shows the empty text on a grey badge; any other count shows the
        // formatted count on the coloured badge.
        if (item.checkCount == 0) {
            binding.selectCountText.setText(R.string.nothing_text)
            binding.selectCountContainer.setBackgroundResource(R.drawable.border_fill_grey010_radius_2dp)
        } else {
            binding.selectCountText.text = binding.root.context.getString(
                R.string.check_count_title,
                item.checkCount
            )
            binding.selectCountContainer.setBackgroundResource(R.drawable.border_fill_sub002_radius_2dp)
        }

        binding.leagueText.text = item.league
        binding.gameState.setTotoExpectedCase(item)
        // Reformats a date such as "2000-01-02 13:05:00" into "01.02(day) 13:05", with the weekday
        // name in Korean.
        binding.gameDate.text =
            CommonUtils.convertDateFormat(
                item.gameDate,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm",
                Locale.KOREA
            )

        binding.homeTeamName.text = item.homeTeamName
        binding.awayTeamName.text = item.awayTeamName

        // The comparison ignores case, so both "a" and "A" clear the scores.
        if (!"a".equals(item.gameState, true)) {
            binding.homeTeamScore.text = item.homeTeamScore
            binding.awayTeamScore.text = item.awayTeamScore
        } else {
            binding.homeTeamScore.text = ""
            binding.awayTeamScore.text = ""
        }

        // Typefaces go back to normal before the state switch, because a reused holder may still
        // be bold from an earlier row.
        ViewUtils.styleNormal(binding.homeTeamName)
        ViewUtils.styleNormal(binding.awayTeamName)
        binding.homeTeamScore.setTypeface(Typeface.DEFAULT)
        binding.awayTeamScore.setTypeface(Typeface.DEFAULT)

        var homeScore = item.homeTeamScore.toIntSafe()
        var awayScore = item.awayTeamScore.toIntSafe()
        // This match is case-sensitive, so a state in upper case falls through to else and clears
        // the scores.
        when (item.gameState) {
            "a" -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }

            "i" -> {
                // The higher score is shown bold in the win colour and the lower one in the lose
                // colour; on a tie both are black and stay in the normal typeface set above.
                if (homeScore > awayScore) {
                    binding.homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    binding.awayTeamScore.setTypeface(Typeface.DEFAULT)
                    binding.awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                } else if (homeScore < awayScore) {
                    binding.homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    binding.homeTeamScore.setTypeface(Typeface.DEFAULT)
                    binding.awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    binding.awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    binding.homeTeamScore.setTextColor(R.color.black.toResColor())
                    binding.awayTeamScore.setTextColor(R.color.black.toResColor())
                }
            }

            "e" -> {
                if (homeScore > awayScore) {
                    binding.homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    binding.awayTeamScore.setTypeface(Typeface.DEFAULT)
                    binding.awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                } else if (homeScore < awayScore) {
                    binding.homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    binding.homeTeamScore.setTypeface(Typeface.DEFAULT)
                    binding.awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    binding.awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    binding.homeTeamScore.setTextColor(R.color.black.toResColor())
                    binding.awayTeamScore.setTextColor(R.color.black.toResColor())
                }
            }

            "c" -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }

            else -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }
        }

        // All three buttons are set up from the same category and item before their listeners are
        // attached.
        binding.winBtn.initButton(category, item)
        binding.drawBtn.initButton(category, item)
        binding.loseBtn.initButton(category, item)

        binding.winBtn.onButtonClickListener(object : TotoBatButtonView.OnActionListener {
            override fun onButtonClick(isSelected: Boolean) {
                // Blocks a new pick only when the match already has a selected button and the
                // projected count is over 96; the toast is shown and the method returns before the
                // item or the views change.
                if (isSelectedEvenOne() && isSelected && getExpectedCombinationCount(
                        combinationCount(),
                        item.checkCount
                    ) > CHECK_CASES_MAX_COUNT
                ) {
                    Toast.makeText(
                        binding.root.context,
                        R.string.overflow_check_case_guide,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // Selecting sets the flag to "y" and adds one to checkCount; deselecting sets it
                // to "n" and subtracts one.
                if (isSelected) {
                    binding.winBtn.showSelectUI()

                    item.winFlag = "y"
                    item.checkCount++
                } else {
                    // A deselected button goes back to the able look only when the state is "a",
                    // and to the disabled look otherwise.
                    if ("a".equals(item.gameState, true))
                        binding.winBtn.showAbleUI()
                    else
                        binding.winBtn.showDisableUI()

                    item.winFlag = "n"
                    item.checkCount--
                }

                // The badge refresh uses the same rule as in bind, now applied to the updated
                // checkCount.
                if (item.checkCount == 0) {
                    binding.selectCountText.setText(R.string.nothing_text)
                    binding.selectCountContainer.setBackgroundResource(R.drawable.border_fill_grey010_radius_2dp)
                } else {
                    binding.selectCountText.text = binding.root.context.getString(
                        R.string.check_count_title,
                        item.checkCount
                    )
                    binding.selectCountContainer.setBackgroundResource(R.drawable.border_fill_sub002_radius_2dp)
                }

                // Shows the selected look again on the other buttons that are still selected.
                if (binding.drawBtn.isSelected) {
                    binding.drawBtn.showSelectUI()
                }

                if (binding.loseBtn.isSelected) {
                    binding.loseBtn.showSelectUI()
                }

                // isSelectUser is true while any of the three buttons is selected.
                item.isSelectUser =
                    binding.winBtn.isSelected || binding.drawBtn.isSelected || binding.loseBtn.isSelected

                // A manual pick clears autoFlag, and the listener is told the game number and the
                // pick code "w".
                item.autoFlag = false
                onActionListener?.onButtonClick(item.gameNo, "w")
            }
        })

        binding.drawBtn.onButtonClickListener(object : TotoBatButtonView.OnActionListener {
            override fun onButtonClick(isSelected: Boolean) {
                // Same limit check as the win button, using this match's current checkCount.
                if (isSelectedEvenOne() && isSelected && getExpectedCombinationCount(
                        combinationCount(),
                        item.checkCount
                    ) > CHECK_CASES_MAX_COUNT
                ) {
                    Toast.makeText(
                        binding.root.context,
                        R.string.overflow_check_case_guide,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                if (isSelected) {
                    binding.drawBtn.showSelectUI()

                    item.drawFlag = "y"
                    item.checkCount++
                } else {
                    if ("a".equals(item.gameState, true))
                        binding.drawBtn.showAbleUI()
                    else
                        binding.drawBtn.showDisableUI()

                    item.drawFlag = "n"
                    item.checkCount--
                }

                if (item.checkCount == 0) {
                    binding.selectCountText.setText(R.string.nothing_text)
                    binding.selectCountContainer.setBackgroundResource(R.drawable.border_fill_grey010_radius_2dp)
                } else {
                    binding.selectCountText.text = binding.root.context.getString(
                        R.string.check_count_title,
                        item.checkCount
                    )
                    binding.selectCountContainer.setBackgroundResource(R.drawable.border_fill_sub002_radius_2dp)
                }

                if (binding.winBtn.isSelected) {
                    binding.winBtn.showSelectUI()
                }

                if (binding.loseBtn.isSelected) {
                    binding.loseBtn.showSelectUI()
                }

                item.isSelectUser =
                    binding.winBtn.isSelected || binding.drawBtn.isSelected || binding.loseBtn.isSelected

                item.autoFlag = false
                // Reports the draw pick with code "d".
                onActionListener?.onButtonClick(item.gameNo, "d")
            }
        })

        binding.loseBtn.onButtonClickListener(object : TotoBatButtonView.OnActionListener {
            override fun onButtonClick(isSelected: Boolean) {
                // Same limit check as the other two buttons.
                if (isSelectedEvenOne() && isSelected && getExpectedCombinationCount(
                        combinationCount(),
                        item.checkCount
                    ) > CHECK_CASES_MAX_COUNT
                ) {
                    Toast.makeText(
                        binding.root.context,
                        R.string.overflow_check_case_guide,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                if (isSelected) {
                    binding.loseBtn.showSelectUI()

                    item.loseFlag = "y"
                    item.checkCount++
                } else {
                    if ("a".equals(item.gameState, true))
                        binding.loseBtn.showAbleUI()
                    else
                        binding.loseBtn.showDisableUI()

                    item.loseFlag = "n"
                    item.checkCount--
                }

                if (item.checkCount == 0) {
                    binding.selectCountText.setText(R.string.nothing_text)
                    binding.selectCountContainer.setBackgroundResource(R.drawable.border_fill_grey010_radius_2dp)
                } else {
                    binding.selectCountText.text = binding.root.context.getString(
                        R.string.check_count_title,
                        item.checkCount
                    )
                    binding.selectCountContainer.setBackgroundResource(R.drawable.border_fill_sub002_radius_2dp)
                }

                if (binding.winBtn.isSelected) {
                    binding.winBtn.showSelectUI()
                }

                if (binding.drawBtn.isSelected) {
                    binding.drawBtn.showSelectUI()
                }

                item.isSelectUser =
                    binding.winBtn.isSelected || binding.drawBtn.isSelected || binding.loseBtn.isSelected

                item.autoFlag = false
                // Reports the lose pick with code "l".
                onActionListener?.onButtonClick(item.gameNo, "l")
            }
        })

        // Clicks on the row are merged within a one-second window, and onGameClick fires only when
        // the item is not enabled.
        binding.root.setOnSingleClickListener({
            if (!item.isEnable) {
                onActionListener?.onGameClick(item)
            }
        }, 1000L)
    }

    // Combination count after one more pick is added to this match
    private fun getExpectedCombinationCount(combinationCount: Int, checkCount: Int): Int {
        // Divides out this match's current factor and multiplies by the new one: a total of 64
        // with 2 picks becomes 3 * (64 / 2) = 96, which is allowed, while 96 with 1 pick becomes 2
        // * 96 = 192, which is rejected. Integer division truncates when the total is not a
        // multiple of checkCount, and a count of zero or less returns the total unchanged.
        return if (checkCount <= 0) combinationCount else (checkCount + 1) * (combinationCount / checkCount)
    }

    /**
     * Reads the buttons' own selected state rather than the item's flags.
     */
    fun isSelectedEvenOne(): Boolean {
        return binding.winBtn.isSelected || binding.drawBtn.isSelected || binding.loseBtn.isSelected
    }
}
