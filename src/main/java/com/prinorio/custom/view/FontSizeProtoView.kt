/*
 * Renders a fixed sample of a match row, with team names, scores, a centre label and three odds
 * cells, so text sizes from TextSizeUtil can be previewed. The constructor reads one integer
 * attribute into type and then calls update(). update() first applies the current sizes to the
 * text views, then fills in hard-coded sample values for one of three layouts: normal, handicap or
 * under/over. The three set…Odds helpers share one rule for turning a rate string and an arrow
 * code into a cell's text and arrow icon. Because type never changes after construction, every
 * call to update() takes the same branch.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.databinding.LayoutFontSizeProtoBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.extension.toVisible
import com.prinorio.util.GlideUtil
import com.prinorio.util.TextSizeUtil
import com.prinorio.util.ViewUtils

class FontSizeProtoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Declared above init so it is inflated and attached to this view before update() reads it;
     * Kotlin runs property initializers and init blocks in source order.
     */
    private val binding = LayoutFontSizeProtoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Chosen once at construction. Any integer other than the three codes matches no branch in
     * update(), so only the text sizes are applied and the layout's own text and visibility stay
     * as inflated.
     */
    private val type: Int

    /**
     * Integer codes compared with type in update().
     */
    companion object {
        private const val NORMAL = 1

        private const val HANDICAP = 2

        private const val UNDER_OVER = 3
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontSizeProtoView)
        // first attribute of the styleable selects the preview type
        type = typedArray.getInteger(0, NORMAL)
        // Recycled only after the value is read; type must be assigned before the update() call
        // below uses it.
        typedArray.recycle()

        update()
    }

    /**
     * A null or empty rate shows "-". Arrow "u" shows the up icon, "d" the down icon, and any
     * other value, including null or "", hides the arrow. For example ("1.87", "u") shows 1.87
     * with the up icon, while (null, "") shows "-" with no arrow.
     */
    private fun setWinOdds(rate: String?, arrow: String?) {
        binding.oddsStateWin.text = if(rate.isNullOrEmpty()) "-" else rate
        when(arrow) {
            "u" -> {
                binding.oddsStateWinArrow.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.oddsStateWinArrow, R.drawable.icn_rate_up)
            }
            "d" -> {
                binding.oddsStateWinArrow.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.oddsStateWinArrow, R.drawable.icn_rate_down)
            }
            else -> binding.oddsStateWinArrow.visibility = View.GONE
        }
    }

    /**
     * Same rule as setWinOdds for the draw cell; every call in update() passes null, so this cell
     * always shows "-".
     */
    private fun setDrawOdds(rate: String?, arrow: String?) {
        binding.oddsStateDraw.text = if(rate.isNullOrEmpty()) "-" else rate
        when(arrow) {
            "u" -> {
                binding.oddsStateDrawArrow.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.oddsStateDrawArrow, R.drawable.icn_rate_up)
            }
            "d" -> {
                binding.oddsStateDrawArrow.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.oddsStateDrawArrow, R.drawable.icn_rate_down)
            }
            else -> binding.oddsStateDrawArrow.visibility = View.GONE
        }
    }

    /**
     * Same rule for the lose cell; only the NORMAL branch passes "d", so only that preview shows
     * the down arrow.
     */
    private fun setLoseOdds(rate: String?, arrow: String?) {
        binding.oddsStateLose.text = if(rate.isNullOrEmpty()) "-" else rate
        when(arrow) {
            "u" -> {
                binding.oddsStateLoseArrow.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.oddsStateLoseArrow, R.drawable.icn_rate_up)
            }
            "d" -> {
                binding.oddsStateLoseArrow.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.oddsStateLoseArrow, R.drawable.icn_rate_down)
            }
            else -> binding.oddsStateLoseArrow.visibility = View.GONE
        }
    }

    /**
     * Public so the preview can be refreshed: each call reads the TextSizeUtil getters again, so
     * calling it after those sizes change resizes the sample. All sizes use COMPLEX_UNIT_DIP, so
     * the getter values are read as dp.
     */
    fun update() {
        val context = binding.root.context

        binding.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
        binding.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
        binding.homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
        binding.awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())

        binding.tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
        // Width and height take the same pixel value, which makes the centre label a square whose
        // side follows the team-name size rather than its own text size; toInt() drops any
        // fraction, so 31.8 becomes 31.
        binding.tvVs.width = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()
        binding.tvVs.height = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()

        // The handicap or under/over line uses the list-date size, while the large under/over
        // number uses the score size.
        binding.gameHandiScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
        binding.underOverScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())

        ViewUtils.styleNormal(binding.homeTeamName)
        ViewUtils.styleNormal(binding.awayTeamName)

        binding.oddsStateWin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
        binding.oddsStateDraw.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
        binding.oddsStateLose.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())

        // Each branch fills only sample numbers and colours; nothing here reads real match data.
        when(type) {
            UNDER_OVER -> {
                binding.underOverScore.toVisible()
                // Bold sample total; the two team scores are hidden in this layout, so this is the
                // only score shown.
                binding.underOverScore.text = "3"
                binding.underOverScore.typeface = Typeface.DEFAULT_BOLD

                binding.tvVs.toVisible()
                binding.homeTeamScore.toGone()
                binding.awayTeamScore.toGone()

                binding.dividendText.toGone()

                binding.gameHandiScore.toVisible()
                // The resource string is a format pattern, and "8.5" fills its placeholder for the
                // sample line.
                binding.gameHandiScore.text = R.string.under_over_data.toResString().format("8.5")
                binding.gameHandiScore.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nuder_over_number_color
                    )
                )

                // 오버/언더
                binding.tvVs.text = binding.root.context.getString(R.string.symbol_under)
                binding.tvVs.setTextColor(R.color.white.toResColor())
                binding.tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())

                setWinOdds("1.79","")
                setDrawOdds(null,"")
                setLoseOdds("1.69","")

                // Only this branch highlights the win cell; because type never changes, no other
                // branch needs to clear it.
                binding.oddsStateWinContainer.setBackgroundResource(R.color.hit_dividend_bg)
            }

            // Equal sample scores of 2 in plain black, with no highlighted odds cell.
            HANDICAP -> {
                binding.underOverScore.toGone()

                binding.tvVs.toVisible()
                binding.homeTeamScore.toVisible()
                binding.awayTeamScore.toVisible()

                binding.homeTeamScore.text = "2"
                binding.awayTeamScore.text = "2"

                binding.homeTeamScore.typeface = Typeface.DEFAULT
                binding.awayTeamScore.typeface = Typeface.DEFAULT

                binding.homeTeamScore.setTextColor(R.color.black.toResColor())
                binding.awayTeamScore.setTextColor(R.color.black.toResColor())

                binding.dividendText.toGone()

                binding.gameHandiScore.toVisible()
                binding.gameHandiScore.text = R.string.handicap_plus_data.toResString().format("1.0")
                binding.gameHandiScore.setTextColor(ContextCompat.getColor(context, R.color.plus_number_color))

                // 무승부
                binding.tvVs.text = binding.root.context.getString(R.string.draw_1)
                binding.tvVs.setTextColor(R.color.white.toResColor())
                binding.tvVs.setBackgroundColor(R.color.odd_draw_color.toResColor())

                setWinOdds("1.42","")
                setDrawOdds(null,"")
                setLoseOdds("2.25","")
            }

            // The 1–2 sample paints the lower score with the lose colour in normal weight and the
            // higher one bold with the win colour. The label shows the lose string, and the lose
            // cell is highlighted.
            NORMAL -> {
                binding.underOverScore.toGone()

                binding.tvVs.toVisible()
                binding.homeTeamScore.toVisible()
                binding.awayTeamScore.toVisible()

                binding.homeTeamScore.text = "1"
                binding.awayTeamScore.text = "2"

                binding.homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                binding.homeTeamScore.typeface = Typeface.DEFAULT
                binding.awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                binding.awayTeamScore.typeface = Typeface.DEFAULT_BOLD

                // Only this layout shows dividendText; the other two hide it and show
                // gameHandiScore instead.
                binding.dividendText.toVisible()
                binding.gameHandiScore.toGone()

                binding.tvVs.text = binding.root.context.getString(R.string.lose)
                binding.tvVs.setTextColor(R.color.white.toResColor())
                binding.tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())

                setWinOdds("1.87","u")
                setDrawOdds(null,"")
                setLoseOdds("1.63","d")

                binding.oddsStateLoseContainer.setBackgroundResource(R.color.hit_dividend_bg)
            }
        }
    }

}
