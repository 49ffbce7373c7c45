/*
 * Supplies stateless data-binding adapters that turn odds, handicap, score and purchase-share
 * values into text, colours, icons, visibility, a pie chart and bar weights on an odds screen. The
 * generated binding code calls each static adapter whenever its bound attributes change, so every
 * branch has to set or clear the view itself; otherwise a recycled view keeps values from an
 * earlier row. Several adapters share the same single-letter codes: handicap types "y", "u", "n"
 * and "e", and game states "i", "e", "c" and "a". The purchase adapters all read the three home
 * purchase strings under RateInfo.kr, parse them with toFloatSafe, and agree on whether the draw
 * column exists by checking whether the draw string is null or empty.
 */
package com.prinorio.ui.globalodd.globalodds

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.prinorio.R
import com.prinorio.custom.view.ScoreTextView
import com.prinorio.extension.toFloatConvertOnePointDown
import com.prinorio.extension.toFloatSafe
import com.prinorio.ui.globalodd.model.RateInfo
import com.prinorio.ui.globalodd.model.TopInfo
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.ScoreUtil
import kotlin.math.roundToInt

object RateBindingAdapters {
    private val TAG = "RateBindingAdapters"

    /**
     * Turns the numeric time into a string, formats it with CommonUtils using the given pattern,
     * and shows whatever getFutureTimeGenerator builds from that result for the view's context.
     */
    @BindingAdapter("gameDate")
    @JvmStatic
    fun gameDate(view: TextView, time: Long) {
        val stringTimeLong = CommonUtils.getFormatTime(time.toString(), "yyyy-MM-dd HH:mm:ss")
        view.text = CommonUtils.getFutureTimeGenerator(view.context, stringTimeLong)
    }

    /**
     * Maps a provider key to a bundled logo and loads it through GlideUtil. A null or unrecognised
     * key clears the drawable, so a reused view never keeps the previous row's logo.
     */
    @BindingAdapter("oddsImg")
    @JvmStatic
    fun oddsImg(view: ImageView, name: String?) {
        if (name == null) {
            view.setImageDrawable(null)
            return
        }

        when (name) {
            "Bet365" -> view.apply {
                GlideUtil.loadImage(this, R.drawable.img_odds_bet_365)
            }

            "BetAtHome" -> view.apply {
                GlideUtil.loadImage(this, R.drawable.img_odds_betathome)
            }

            "Bet188Com" -> view.apply {
                GlideUtil.loadImage(this, R.drawable.img_odds_188_bet)
            }

            "BetfairOdds" -> view.apply {
                GlideUtil.loadImage(this, R.drawable.img_odds_betfair)
            }

            "WilliamHill" -> view.apply {
                GlideUtil.loadImage(this, R.drawable.img_odds_williamhill)
            }

            "UNIBET" -> view.apply {
                GlideUtil.loadImage(this, R.drawable.img_odds_unibet)
            }

            "BetAndWin" -> view.apply {
                GlideUtil.loadImage(this, R.drawable.img_odds_bwin)
            }

            "Ladbrokes" -> view.apply {
                GlideUtil.loadImage(this, R.drawable.img_odds_ladbrokes)
            }

            "Sbobet2" -> view.apply {
                GlideUtil.loadImage(this, R.drawable.img_odds_sbobet)
            }

            else -> view.setImageDrawable(null)
        }
    }

    /**
     * Only the exact codes "u" and "d" show an arrow icon. Null or any other value clears the
     * image.
     */
    @BindingAdapter("changeRate")
    @JvmStatic
    fun changeRate(view: ImageView, changeRate: String?) {
        if (changeRate == "u") {
            view.setImageResource(R.drawable.icn_rate_up)
        } else if (changeRate == "d") {
            view.setImageResource(R.drawable.icn_rate_down)
        } else {
            view.setImageDrawable(null)
        }
    }

    /**
     * A null value shows the " - " placeholder; any other string is shown as it is.
     */
    @BindingAdapter("bookRate")
    @JvmStatic
    fun bookRate(view: TextView, bookRate: String?) {
        if (bookRate == null) {
            view.text = " - "
        } else view.text = bookRate
    }

    /**
     * The tag is written only for non-null data. On null, only the text is replaced, so the tag
     * keeps whatever value an earlier binding stored.
     */
    @BindingAdapter("setData")
    @JvmStatic
    fun setData(view: TextView, dataString: String?) {
        if (dataString == null) {
            view.text = " - "
        } else {
            view.text = dataString
            view.tag = dataString
        }
    }

    /**
     * For type "y", handiRate must parse as a Double. A rate of "-1.5" or "0" shows "(H -1.5)" or
     * "(H 0)" in the first colour, while "1.5" gets an explicit plus sign, "(H +1.5)", and a
     * second colour that overrides the one set first. Type "u" shows "(U 2.5)" unchanged. Any
     * other type, including null, blanks the text and resets the colour to black.
     */
    @BindingAdapter("handiType", "handiRate")
    @JvmStatic
    fun setHandiColor(view: TextView, handiType: String?, handiRate: String?) {
        if (handiType == "y") {
            view.setTextColor(Color.parseColor("#0000ff"))
            if (handiRate == null) {
                view.text = "(H - )"
            } else if (handiRate.toDouble() <= 0) {
                view.text = "(H $handiRate)"
            } else {
                view.text = "(H +" + handiRate + ")"
                view.setTextColor(Color.parseColor("#ee1c23"))
            }
        } else if (handiType == "u") {
            view.setTextColor(Color.parseColor("#009517"))
            if (handiRate == null) {
                view.text = "(U - )"
            } else view.text = "(U $handiRate)"
        } else {
            view.text = ""
            view.setTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * Same formatting as setHandiColor but without parentheses, for example "H +1.5" or "U 2.5".
     * Unlike that adapter, a null type or a code other than "y", "u" or "n" leaves the view's text
     * and colour untouched.
     */
    @BindingAdapter("bookHandiType", "bookHandi")
    @JvmStatic
    fun setBook(view: TextView, bookHandiType: String?, bookHandi: String?) {
        bookHandiType?.let {
            when (it) {
                "y" -> {
                    view.setTextColor(Color.parseColor("#0000ff"))
                    if (bookHandi == null) {
                        view.text = "H - "
                    } else if (bookHandi.toDouble() <= 0) {
                        view.text = "H $bookHandi"
                    } else {
                        view.text = "H +$bookHandi"
                        view.setTextColor(Color.parseColor("#ee1c23"))
                    }
                }

                "u" -> {
                    view.setTextColor(Color.parseColor("#009517"))
                    if (bookHandi == null) {
                        view.text = "U - "
                    } else view.text = "U $bookHandi"
                }

                "n" -> {
                    view.text = ""
                    view.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }

    /**
     * Zero is black and regular, negative values are grey and regular, and positive values are
     * orange and bold.
     */
    @BindingAdapter("scoreColor")
    @JvmStatic
    fun scoreColor(view: TextView, score: Int) {
        when {
            (score == 0) -> {
                view.setTextColor(Color.parseColor("#000000"))
                view.typeface = Typeface.DEFAULT
            }

            score < 0 -> {
                view.setTextColor(Color.parseColor("#989898"))
                view.typeface = Typeface.DEFAULT
            }

            score > 0 -> {
                view.setTextColor(Color.parseColor("#f26522"))
                view.typeface = Typeface.DEFAULT_BOLD
            }

            else -> {
                view.setTextColor(Color.parseColor("#000000"))
                view.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Picks the draw label from the sport and rate-type pair: "bs" with rate type "1" uses draw_1,
     * "bk" uses draw_5, and everything else uses draw. For game 3, allGame 10 and sport "bk", the
     * string "3" + draw_5 + "/10" is passed into the data_game format.
     */
    @BindingAdapter("oddsMatchSports", "oddsMatchGame", "oddsMatchAllGame")
    @JvmStatic
    fun oddsMatchTitle(textView: TextView, sportsAndRateType: Pair<String, String>, game: Int?, allGame: Int?) {
        val sports = sportsAndRateType.first
        val rateType = sportsAndRateType.second

        val drawType = if (sports == "bs") {
            if (rateType == "1") {
                textView.context.getString(R.string.draw_1)
            } else textView.context.getString(R.string.draw)
        } else if (sports == "bk") {
            textView.context.getString(R.string.draw_5)
        } else {
            textView.context.getString(R.string.draw)
        }
        textView.text = textView.context.getString(R.string.data_game, game.toString() + drawType + "/" + allGame)
    }

    /**
     * Uses the same label choice as oddsMatchTitle, but shows only the draw label without the game
     * counts.
     */
    @BindingAdapter("drawSports")
    @JvmStatic
    fun oddsTitle(textView: TextView, sportsAndRateType: Pair<String, String>) {
        val sports = sportsAndRateType.first
        val rateType = sportsAndRateType.second

        if (sports == "bs") {
            textView.text = if (rateType == "1") {
                textView.context.getString(R.string.draw_1)
            } else textView.context.getString(R.string.draw)
        } else if (sports == "bk") {
            textView.text = textView.context.getString(R.string.draw_5)
        } else {
            textView.text = textView.context.getString(R.string.draw)
        }
    }

    /**
     * Shows the home or away score, highlighting the leading side.
     */
    @BindingAdapter("isState", "isHomeScore", "scoreInfo", requireAll = true)
    @JvmStatic
    fun score(view: ScoreTextView, isState: Boolean, isHomeScore: Boolean, topInfo: TopInfo?) {

        if (topInfo != null) {
            // States "i" and "e" show the view bound with isState false and hide the one bound
            // with isState true; "c" and "a" do the opposite. Any other state leaves visibility
            // unchanged. Only "i" and "e" reset the base text colour here.
            when (topInfo.state) {
                "i" -> {
                    if (isState) {
                        view.visibility = View.GONE
                    } else view.visibility = View.VISIBLE
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
                }

                "e" -> {
                    if (isState) {
                        view.visibility = View.GONE
                    } else view.visibility = View.VISIBLE
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.lose_score_color
                        )
                    )
                }

                "c" -> {
                    if (isState) {
                        view.visibility = View.VISIBLE
                    } else view.visibility = View.GONE
                }

                "a" -> {
                    if (isState) {
                        view.visibility = View.VISIBLE
                    } else view.visibility = View.GONE
                }
            }

            val homeScore = ScoreUtil.getHomeScore(topInfo)
            val awayScore = ScoreUtil.getAwayScore(topInfo)

            // The typeface is reset before the comparison, so a view that was bold for an earlier
            // leading score turns regular again. When the scores are equal, neither side is bolded
            // or recoloured.
            view.typeface = Typeface.DEFAULT

            if (isHomeScore) {
                view.setText(homeScore.toString(), topInfo.state)
                if (homeScore > awayScore) {
                    view.setTextColor(
                        ContextCompat.getColor(view.context, R.color.win_score_color)
                    )
                    view.typeface = Typeface.DEFAULT_BOLD
                }
            } else {
                view.setText(awayScore.toString(), topInfo.state)
                if (homeScore < awayScore) {
                    view.setTextColor(
                        ContextCompat.getColor(view.context, R.color.win_score_color)
                    )
                    view.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
    }

    /**
     * Applies the same visibility rule as score for the "i"/"e" and "c"/"a" state pairs. A null
     * state or any other code leaves visibility as it was.
     */
    @BindingAdapter("gameState", "isState")
    @JvmStatic
    fun stateVisible(view: TextView, state: String?, isState: Boolean) {
        state?.let {
            when (state) {
                "i", "e" -> {
                    if (isState) {
                        view.visibility = View.GONE
                    } else view.visibility = View.VISIBLE
                }

                "c", "a" -> {
                    if (isState) {
                        view.visibility = View.VISIBLE
                    } else view.visibility = View.GONE
                }
            }
        }
    }

    /**
     *
     * PieChart
     */

    @BindingAdapter("pieType", "percent")
    @JvmStatic
    fun setPieChart(view: PieChart, pieType: Int, percent: Float) {
        // Builds a two-slice ring: the first slice is percent and the second is the remainder out
        // to 100. For example, percent 62.5 gives slices of 62.5 and 37.5.
        view.setExtraOffsets(0f, 0f, 0f, 0f)
        view.minOffset = 0f
        view.setBackgroundColor(Color.rgb(255, 255, 255))
        val yValues = ArrayList<PieEntry>()
        yValues.add(PieEntry(percent, 0))
        yValues.add(PieEntry(100 - percent, 1))
        val colors = ArrayList<Int>()
        // The accent colour is added only for pieType 1, 2 or 3. For any other value the list
        // holds only the grey entry, and the data set then draws both slices in grey.
        when (pieType) {
            1 -> colors.add(Color.parseColor("#0063b9"))
            2 -> colors.add(Color.parseColor("#606060"))
            3 -> colors.add(Color.parseColor("#ee1c23"))
        }
        colors.add(Color.rgb(212, 212, 212))
        val dataSet = PieDataSet(yValues, "")
        dataSet.colors = colors
        //퍼센트000  사라짐
        dataSet.setDrawValues(false)
        //사이간격
        dataSet.sliceSpace = 3f
        val data = PieData(dataSet)

        view.rotationAngle = 270f // 최초 작업 angle
        view.setRotationEnabled(false) // 회전 false
        view.setTouchEnabled(false)
        view.setUsePercentValues(true)
        //가운데 동그라미 크기
        view.holeRadius = 58f

        //가운대 동그라미내 투명도
        view.setHoleColor(Color.TRANSPARENT)
        view.setDrawCenterText(true)
        // roundToInt rounds halves upward, so 62.5 is shown as "63%".
        view.centerText = percent.roundToInt().toString() + "%"
        view.setCenterTextTypeface(Typeface.DEFAULT_BOLD)

        // Uses the same pieType-to-colour mapping as the first slice, so the centre label matches
        // it. Other pieType values keep the chart's default text colour.
        when (pieType) {
            1 -> view.setCenterTextColor(Color.parseColor("#0063b9"))
            2 -> view.setCenterTextColor(Color.parseColor("#606060"))
            3 -> view.setCenterTextColor(Color.parseColor("#ee1c23"))
        }

        // Smaller center text on low-density screens
        val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val outMetrics = DisplayMetrics()
        // The default size of 13 is set first and is replaced with 9 only when the display density
        // is below 2.
        view.setCenterTextSize(13f)
        display.getMetrics(outMetrics)

        if (outMetrics.density < 2) {
            view.setCenterTextSize(9f)
        }

        view.animateY(800, Easing.EasingOption.EaseInQuad) // 애니메이션
        //라인
        view.setTransparentCircleRadius(50f)
        view.setDescription("")
        view.setNoDataText("")
        view.highlightValues(null)
        // Data is assigned after the chart options are configured. The legend is turned off
        // because the two slices carry no labels.
        view.data = data
        val legend = view.legend
        legend.isEnabled = false
    }

    @BindingAdapter("setPurchaseWeight")
    @JvmStatic
    fun setPurchaseWeight(view: ConstraintLayout, response: RateInfo?) {

        // Missing purchase values are parsed through toFloatSafe. If the three values sum to zero
        // or less, the method returns before the ConstraintSet is touched, so the bars keep their
        // previous weights and visibility.
        val win = response?.kr?.home_w_purchase.toFloatSafe()
        val draw = response?.kr?.home_d_purchase.toFloatSafe()
        val lose = response?.kr?.home_l_purchase.toFloatSafe()

        val sum = win + draw + lose

        if (sum <= 0.0f) return

        var winWeight = 1f
        var drawWeight = 1f
        var loseWeight = 1f

        // The leading outcome (or tied outcomes) gets double weight
        if (win == lose && win == draw) {
            drawWeight = 1f
            loseWeight = 1f
        } else {
            if ((win > draw) && (win > lose)) {
                winWeight = 2f
            } else if (draw == lose) {
                drawWeight = 2f
                loseWeight = 2f
            }

            if ((draw > win) && (draw > lose)) {
                drawWeight = 2f
            } else if (win == lose) {
                winWeight = 2f
                loseWeight = 2f
            }

            if ((lose > win) && (lose > draw)) {
                loseWeight = 2f
            } else if (win == draw) {
                winWeight = 2f
                drawWeight = 2f
            }
        }

        // The layout's current constraints are cloned so that only the draw title's visibility and
        // the three horizontal chain weights change when the set is applied back. When there is no
        // draw string, the draw bar gets weight 0, and the win and lose bars share the row by
        // their own weights.
        val set = ConstraintSet()
        set.clone(view)
        if (!response?.kr?.home_d_purchase.isNullOrEmpty()) {
            set.setVisibility(R.id.purchaseStatusDrawTitle, View.VISIBLE)
        } else {
            set.setVisibility(R.id.purchaseStatusDrawTitle, View.GONE)
            drawWeight = 0f
        }
        set.setHorizontalWeight(R.id.purchaseStatusWinBar, winWeight)
        set.setHorizontalWeight(R.id.purchaseStatusDrawBar, drawWeight)
        set.setHorizontalWeight(R.id.purchaseStatusLoseBar, loseWeight)
        set.applyTo(view)
    }

    /**
     * A type of 0, 1 or 2 selects the win, draw or lose string. Any other type returns without
     * changing the text. The parsed value goes through toFloatConvertOnePointDown before "%" is
     * appended.
     */
    @BindingAdapter("setPurchasePercent", "setPurchaseType")
    @JvmStatic
    fun setPurchasePercent(view: TextView, response: RateInfo?, type: Int) {
        val title = when (type) {
            0 -> response?.kr?.home_w_purchase
            1 -> response?.kr?.home_d_purchase
            2 -> response?.kr?.home_l_purchase
            else -> return
        }
        view.text = title.toFloatSafe().toFloatConvertOnePointDown().toString() + "%"
    }

    /**
     * The label depends on the rate type: "u" uses one label pair, "e" uses a second pair, and any
     * other type uses a third. underType 1 picks the first label of the pair and 2 picks the
     * second. Any other underType leaves the text as it was.
     */
    @BindingAdapter("underName", "underType")
    @JvmStatic
    fun underName(view: TextView, rateType: String?, underType: Int) {
        if (rateType == "u") {
            if (underType == 1) {
                view.text = "언더"
            } else if (underType == 2) {
                view.text = "오버"
            }
        } else if (rateType == "e") {
            if (underType == 1) {
                view.text = "홀"
            } else if (underType == 2) {
                view.text = "짝"
            }
        } else {
            if (underType == 1) {
                view.text = "승"
            } else if (underType == 2) {
                view.text = "패"
            }
        }
    }

    @BindingAdapter("underVisible")
    @JvmStatic
    fun underVisible(view: View, rateType: String?) {
        // The view is hidden for the "u" and "e" rate types and shown for every other type,
        // including null.
        if (rateType == "u" || rateType == "e") {
            view.visibility = View.GONE
        } else view.visibility = View.VISIBLE
    }

    @BindingAdapter("setUnderLine")
    @JvmStatic
    fun setUnderLine(view: TextView, isUnderLine: Boolean) {
        // OR sets and AND-with-inverse clears only the underline bit, so the paint's other flags,
        // such as anti-aliasing, are kept.
        if (isUnderLine) {
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            view.paintFlags = view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    @BindingAdapter("settPurchaseGameType", "setPurchaseResultType")
    @JvmStatic
    fun setResultTitle(view: TextView, handiType: String?, type: Int) {
        // Each list is indexed by the result type, 0 for the first outcome, 1 for the middle and 2
        // for the last, so type must lie in 0..2. For the "u" and "e" types, the middle slot holds
        // empty_game. A null or unlisted game type leaves the text unchanged.
        val draw5List = listOf(R.string.win, R.string.draw_5, R.string.lose)
        val draw1List = listOf(R.string.win, R.string.draw_1, R.string.lose)
        val oddEvenList = listOf(R.string.odd, R.string.empty_game, R.string.even)
        val overList = listOf(R.string.under, R.string.empty_game, R.string.over)
        val resultList = listOf(R.string.win, R.string.draw, R.string.lose)

        handiType?.let {
            when (it) {
                "n" -> view.setText(resultList[type])
                "y" -> view.setText(resultList[type])
                "u" -> view.setText(overList[type])
                "e" -> view.setText(oddEvenList[type])
                "5" -> view.setText(draw5List[type])
                "1" -> view.setText(draw1List[type])
            }
        }
    }

    @BindingAdapter("showPurchaseStatus")
    @JvmStatic
    fun showPurchaseStatus(view: ConstraintLayout, response: RateInfo?) {
        // The view is hidden first, so it stays hidden when the response or kr is null.
        view.visibility = View.GONE
        response?.let {
            response.kr?.let { kr ->
                val win = kr.home_w_purchase.toFloatSafe()
                val draw = kr.home_d_purchase.toFloatSafe()
                val lose = kr.home_l_purchase.toFloatSafe()

                // Without a draw string, only win and lose must each be at least 1. With one, all
                // three must be, so a draw share of 0.5 keeps the status hidden.
                if (kr.home_d_purchase.isNullOrEmpty()) {
                    if ((win >= 1f) && (lose >= 1f)) {
                        view.visibility = View.VISIBLE
                    }
                } else {
                    if ((win >= 1f) && (draw >= 1f) && (lose >= 1f)) {
                        view.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
