/*
 * Renders one betting-option button for a game, whose type (win, draw, lose, under, over, odd or
 * even) is read once from XML attributes and fixes its background and default title. init(game)
 * fills the button from a MainListItem in a set order: showRate writes the rate text and the
 * stroke, lock and arrow state, showCover then reads that text, showHit decides the hit marker
 * from the scores, and changeDrawTitle may replace the draw title. defaultUI, selectUI and
 * disableUI later switch colors, selection and the arrow's enabled state, all through the one
 * shared binding and type.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.databinding.LayoutBatButtonViewBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.model.gamelist.MainListItem
import kotlin.math.abs

class BatButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Type values 1–7 match the integer read from the type attribute and select branches in each
     * when(type) below. A value outside this range matches no branch, so background, title, rate
     * and hit stay as the layout inflated them.
     */
    companion object {
        /**
         * Rate-change codes compared with the *_rate_change fields in changeRateImg; any other
         * value, null included, clears the arrow.
         */
        const val RATE_UP = "u"
        const val RATE_NO_CHANGE = "n"
        const val RATE_DOWN = "d"

        //일반 승무패
        const val WIN = 1
        const val DRAW = 2
        const val LOSE = 3

        //언오버
        const val UNDER = 4
        const val OVER = 5

        //홀짝
        const val ODD = 6
        const val EVEN = 7
    }

    /**
     * Assigned once in the init block, then shared by every method through the binding parameter
     * or binding.apply.
     */
    private var binding: LayoutBatButtonViewBinding
    /**
     * Fixed at construction from XML, so a view cannot change its option type afterwards.
     */
    private val type: Int

    init {
        binding =
            LayoutBatButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Read before recycle() on the last line of init; the array must not be used after that
        // call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BatButtonView)

        // Without the attribute the button defaults to WIN.
        type = typedArray.getInteger(R.styleable.BatButtonView_type, WIN)
        setBackgroundResource(binding)
        updateTitle(binding)

        typedArray.recycle()
    }

    /**
     * Runs last in init(game), so it overrides the title set by updateTitle, and only for DRAW. A
     * handicap_yn of "1" or "5" picks a dedicated draw title; anything else restores the plain
     * draw text.
     */
    private fun changeDrawTitle(binding: LayoutBatButtonViewBinding, game: MainListItem) {
        if (type == DRAW) {
            when {
                game.pt1_rate?.handicap_yn == "1" -> {
                    binding.batBtnTitle.text = context.getString(R.string.draw_1)
                    return
                }

                game.pt1_rate?.handicap_yn == "5" -> {
                    binding.batBtnTitle.text = context.getString(R.string.draw_5)
                    return
                }

                else -> binding.batBtnTitle.text = context.getString(R.string.draw)
            }
        }
    }

    /**
     * Resource 0 removes the arrow background, so "n", unknown and null codes all show no arrow.
     */
    private fun changeRateImg(binding: LayoutBatButtonViewBinding, rate: String?) {
        when (rate) {
            RATE_UP -> binding.batBtnChangeImg.setBackgroundResource(R.drawable.selector_tri_up)
            RATE_NO_CHANGE -> binding.batBtnChangeImg.setBackgroundResource(0)
            RATE_DOWN -> binding.batBtnChangeImg.setBackgroundResource(R.drawable.selector_tri_down)
            else -> binding.batBtnChangeImg.setBackgroundResource(0)
        }
    }

    /**
     * UNDER and ODD reuse the win background, and OVER and EVEN the lose one.
     */
    private fun setBackgroundResource(binding: LayoutBatButtonViewBinding) {
        when (type) {
            WIN -> binding.batRoot.setBackgroundResource(R.drawable.selector_bat_win_bg)
            DRAW -> binding.batRoot.setBackgroundResource(R.drawable.selector_bat_draw_bg)
            LOSE -> binding.batRoot.setBackgroundResource(R.drawable.selector_bat_lose_bg)
            UNDER -> binding.batRoot.setBackgroundResource(R.drawable.selector_bat_win_bg)
            OVER -> binding.batRoot.setBackgroundResource(R.drawable.selector_bat_lose_bg)
            ODD -> binding.batRoot.setBackgroundResource(R.drawable.selector_bat_win_bg)
            EVEN -> binding.batRoot.setBackgroundResource(R.drawable.selector_bat_lose_bg)
        }
    }

    /**
     * Depends on showRate having already written batBtnRate, since "-" there means no rate. In
     * state "a" the cover shows only when the rate is missing; in every other state the button
     * stays covered.
     */
    private fun showCover(binding: LayoutBatButtonViewBinding, game: MainListItem) {
        if (game.state == "a") {
            if ("-" == binding.batBtnRate.text) {
                binding.batBtnCover.visibility = View.VISIBLE
            } else {
                binding.batBtnCover.visibility = View.GONE
            }
        } else {
            binding.batBtnCover.visibility = View.VISIBLE
        }
    }

    /**
     * The marker is hidden first so a reused view never keeps an earlier hit, and it is only shown
     * again when state is "e".
     */
    private fun showHit(binding: LayoutBatButtonViewBinding, game: MainListItem) {
        binding.batBtnHit.visibility = View.GONE
        // For handicap "y" the handicap is added to the home score before the result is judged.
        val handiHomeScore = game.home_score + (if (game.pt1_rate?.handicap_yn == "y") game.pt1_rate?.handicap_score.toFloatSafe() else 0f)

        if (game.state == "e") {
            when (type) {
                WIN -> {
                    when {
                        // Margin lines: with handicap "1", home 3 away 1 gives a difference of 2 >
                        // 1 with home ahead, a WIN hit; home 2 away 1 gives 1, which falls to DRAW
                        // instead.
                        game.pt1_rate?.handicap_yn == "1" -> {
                            if (abs(game.home_score - game.away_score) > 1 && game.home_score > game.away_score) {
                                binding.batBtnHit.visibility = View.VISIBLE
                            }
                        }

                        game.pt1_rate?.handicap_yn == "5" -> {
                            if (abs(game.home_score - game.away_score) > 5 && game.home_score > game.away_score) {
                                binding.batBtnHit.visibility = View.VISIBLE
                            }
                        }

                        else -> {
                            // Example with handicap "y" and score "1.5": home 2 away 3 gives 3.5 >
                            // 3, a WIN hit; with no handicap the raw home score is compared.
                            if (handiHomeScore > game.away_score) {
                                binding.batBtnHit.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                DRAW -> {
                    when {
                        game.pt1_rate?.handicap_yn == "1" -> {
                            // Within the margin, including equal scores, the draw is hit whichever
                            // side leads.
                            if (abs(game.home_score - game.away_score) <= 1) {
                                binding.batBtnHit.visibility = View.VISIBLE
                            }
                        }

                        game.pt1_rate?.handicap_yn == "5" -> {
                            if (abs(game.home_score - game.away_score) <= 5) {
                                binding.batBtnHit.visibility = View.VISIBLE
                            }
                        }

                        else -> {
                            // An exact tie after the handicap is needed before either rule below
                            // can show the hit.
                            if (handiHomeScore == game.away_score) {
                                // For sports "bs" the tie alone is not enough; the half-game flag
                                // below must also be "y", compared ignoring case.
                                if (game.sports != "bs") {
                                    binding.batBtnHit.visibility = View.VISIBLE
                                }
                                game.pt1_rate?.pt1HalfGame?.let {
                                    if (it.equals("y", true)) {
                                        binding.batBtnHit.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }

                LOSE -> {
                    when {
                        game.pt1_rate?.handicap_yn == "1" -> {
                            if (abs(game.home_score - game.away_score) > 1 && game.home_score < game.away_score) {
                                binding.batBtnHit.visibility = View.VISIBLE
                            }
                        }

                        game.pt1_rate?.handicap_yn == "5" -> {
                            if (abs(game.home_score - game.away_score) > 5 && game.home_score < game.away_score) {
                                binding.batBtnHit.visibility = View.VISIBLE
                            }
                        }

                        else -> {
                            if (handiHomeScore < game.away_score) {
                                binding.batBtnHit.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                UNDER -> {
                    // Total vs line: home 2 away 1 against "3.5" gives 3 ≤ 3.5, an UNDER hit; a
                    // total equal to the line also counts as under, so OVER needs strictly more.
                    if (game.home_score + game.away_score <= game.pt1_rate?.handicap_score.toFloatSafe()) binding.batBtnHit.visibility =
                        View.VISIBLE
                }

                OVER -> {
                    if (game.home_score + game.away_score > game.pt1_rate?.handicap_score.toFloatSafe()) binding.batBtnHit.visibility =
                        View.VISIBLE
                }

                ODD -> {
                    // The total is truncated to Int before the parity test, so 3 is odd and 4
                    // even.
                    if (((game.home_score + game.away_score).toInt() % 2) != 0) binding.batBtnHit.visibility =
                        View.VISIBLE
                }

                EVEN -> {
                    if (((game.home_score + game.away_score).toInt() % 2) == 0) binding.batBtnHit.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * State "c" wins over the off flag: the rate gets a black 1.5 stroke and the lock is hidden
     * even if off is "y".
     */
    private fun showLineOnCancelAndOff(binding: LayoutBatButtonViewBinding, gameState: String?, off: String?) {
        // 취소된 경기는 배당에 라인 그리기
        if (gameState == "c") {
            binding.batBtnRate.setStroke(true)
            binding.batBtnRate.setStrokeWidth(1.5f)
            binding.batBtnRate.setStrokeLine(100)
            binding.batBtnRate.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.black))

            //락 이미지 숨기기
            binding.offLockImg.visibility = View.GONE
        } else {
            // off 가 y 이면 락 이미지 보여주기
            if (off == "y") {
                // The stroke is cleared in both non-cancelled branches so a view that showed a
                // cancelled game does not keep the line.
                binding.batBtnRate.setStroke(false)
                binding.offLockImg.visibility = View.VISIBLE

            } else {
                //그외의 경우 모두 라인 지우기
                binding.batBtnRate.setStroke(false)

                //락 이미지 숨기기
                binding.offLockImg.visibility = View.GONE
            }
        }
    }

    /**
     * UNDER and ODD read the home_w fields, and OVER and EVEN the home_l fields. A missing rate
     * becomes "-", which showCover and disableUI treat as having no rate.
     */
    private fun showRate(binding: LayoutBatButtonViewBinding, game: MainListItem) {
        when (type) {
            WIN -> {
                binding.batBtnRate.text = game.pt1_rate?.home_w_rate ?: "-"
                showLineOnCancelAndOff(binding, game.state, game.pt1_rate?.home_w_off)
                changeRateImg(binding, game.pt1_rate?.home_w_rate_change)
            }

            DRAW -> {
                binding.batBtnRate.text = game.pt1_rate?.home_d_rate ?: "-"
                showLineOnCancelAndOff(binding, game.state, game.pt1_rate?.home_d_off)
                changeRateImg(binding, game.pt1_rate?.home_d_rate_change)
            }

            LOSE -> {
                binding.batBtnRate.text = game.pt1_rate?.home_l_rate ?: "-"
                showLineOnCancelAndOff(binding, game.state, game.pt1_rate?.home_l_off)
                changeRateImg(binding, game.pt1_rate?.home_l_rate_change)
            }

            UNDER -> {
                binding.batBtnRate.text = game.pt1_rate?.home_w_rate ?: "-"
                showLineOnCancelAndOff(binding, game.state, game.pt1_rate?.home_w_off)
                changeRateImg(binding, game.pt1_rate?.home_w_rate_change)
            }

            OVER -> {
                binding.batBtnRate.text = game.pt1_rate?.home_l_rate ?: "-"
                showLineOnCancelAndOff(binding, game.state, game.pt1_rate?.home_l_off)
                changeRateImg(binding, game.pt1_rate?.home_l_rate_change)
            }

            ODD -> {
                binding.batBtnRate.text = game.pt1_rate?.home_w_rate ?: "-"
                showLineOnCancelAndOff(binding, game.state, game.pt1_rate?.home_w_off)
                changeRateImg(binding, game.pt1_rate?.home_w_rate_change)
            }

            EVEN -> {
                binding.batBtnRate.text = game.pt1_rate?.home_l_rate ?: "-"
                showLineOnCancelAndOff(binding, game.state, game.pt1_rate?.home_l_off)
                changeRateImg(binding, game.pt1_rate?.home_l_rate_change)
            }
        }
    }

    /**
     * Sets the default title from string resources; changeDrawTitle may later replace the DRAW
     * text per game.
     */
    private fun updateTitle(binding: LayoutBatButtonViewBinding) {
        when (type) {
            WIN -> binding.batBtnTitle.setText(R.string.win)
            DRAW -> binding.batBtnTitle.setText(R.string.draw)
            LOSE -> binding.batBtnTitle.setText(R.string.lose)
            UNDER -> binding.batBtnTitle.setText(R.string.under)
            OVER -> binding.batBtnTitle.setText(R.string.over)
            ODD -> binding.batBtnTitle.setText(R.string.odd)
            EVEN -> binding.batBtnTitle.setText(R.string.even)
        }
    }

    /**
     * Restores the type's background and black text, clears selection and re-enables the change
     * arrow; cover and hit are left as init set them.
     */
    fun defaultUI() {
        binding.apply {
            setBackgroundResource(this)
            batBtnTitle.setTextColor(ContextCompat.getColor(root.context, R.color.black))
            batBtnRate.setTextColor(ContextCompat.getColor(root.context, R.color.black))
            isSelected = false
            batBtnChangeImg.isEnabled = true
        }
    }

    /**
     * Gives a fixed disabled border and grey text whatever the type, and disables the change
     * arrow.
     */
    fun disableUI() {
        binding.apply {
            batRoot.setBackgroundResource(R.drawable.border_bat_disable)
            batBtnTitle.setTextColor(ContextCompat.getColor(root.context, R.color.calculator_bat_disabled_text_color))
            batBtnRate.setTextColor(ContextCompat.getColor(root.context, R.color.calculator_bat_disabled_text_color))
            isSelected = false
            batBtnChangeImg.isEnabled = false

            // Reads the text written by showRate, so this needs init(game) to have run first to
            // reflect the current game.
            if ("-" == batBtnRate.text) {
                batBtnCover.visibility = View.VISIBLE
            } else {
                batBtnCover.visibility = View.GONE
            }
        }
    }

    /**
     * Call after construction and again whenever the game data changes; the order below matters
     * because showCover reads the rate text that showRate writes.
     */
    fun init(game: MainListItem) {
        binding.apply {
            showRate(this, game)
            showCover(this, game)
            showHit(this, game)
            changeDrawTitle(this, game)
        }
    }

    /**
     * Keeps the type's background but switches text to white and marks the view selected.
     */
    fun selectUI() {
        binding.apply {
            setBackgroundResource(this)
            batBtnTitle.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            batBtnRate.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            isSelected = true
            batBtnChangeImg.isEnabled = true
            // Unlike disableUI, the cover is always hidden here, even when the rate is "-".
            batBtnCover.visibility = View.GONE
        }
    }
}
