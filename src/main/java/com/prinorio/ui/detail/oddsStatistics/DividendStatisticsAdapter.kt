/*
 * Feeds a RecyclerView with one chart header followed by rows of per-game statistics; no footer is
 * produced. Rows are StatisticsViewHolder instances, each given the rate string the adapter holds
 * when the holder is created. The header is bound from a HeaderData bundle. HeaderChartViewHolder
 * turns its counts into text, three weighted bars and three ring charts. displayDetailStatistics
 * fills one section per summary entry of type 1, 2 or 3, then derives ring percentages from the
 * overall match counts and passes each to drawChart. All ratios use rounded integer percentages
 * that fall back to zero when the denominator is zero.
 */
package com.prinorio.ui.detail.oddsStatistics

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.prinorio.R
import com.prinorio.custom.adapter.WrapperRecyclerViewAdapter
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.custom.view.UnderlineTextView
import com.prinorio.databinding.HolderDividendStatisticsBinding
import com.prinorio.model.dividend.DividendSummaryInfo
import com.prinorio.network.respone.detail.Pt1RateResponse

/**
 * games goes straight to setData, and the mCurrentRate parameter is copied into the property of
 * the same name.
 */
class DividendStatisticsAdapter(games: List<Any?>?, mCurrentRate: String) :
    WrapperRecyclerViewAdapter() {
    /**
     * Handed to each item holder once, when it is created, so a later change reaches only holders
     * built after it.
     */
    var mCurrentRate = ""

    init {
        this.mCurrentRate = mCurrentRate
        setData(games)
    }

    /**
     * attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeaderChartViewHolder(LayoutInflater.from(parent.context)
            .inflate(HeaderChartViewHolder.LAYOUT_ID, parent, false))
    }

    /**
     * Returning null means this adapter supplies no footer view, which is why
     * onBindFooterViewHolder is empty.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder =
            StatisticsViewHolder(HolderDividendStatisticsBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
        // The rate is passed at creation time, not on each bind, so recycled holders keep the
        // value they were built with.
        holder.setCurrentRate(mCurrentRate)
        return holder
    }

    /**
     * headerData is not declared in this class and is passed on with the position; a holder of any
     * other type is only logged and stays unbound.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is HeaderChartViewHolder) {
            Log.e(TAG, "onBindHeaderViewHolder() : invalid arguments")
            return
        }
        holder.bind(headerData, position)
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    /**
     * The id is simply the adapter position, so it follows the slot rather than the data: an item
     * that moves to another position gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Any BaseViewHolder receives getItem(position); other holder types are only logged.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseViewHolder) {
            holder.bind(getItem(position), position)
        } else {
            Log.e(TAG, "onBindViewHolder() : instance exception")
        }
    }

    /**
     * displayDetailStatistics needs sports to be non-null or it draws nothing. It dereferences
     * dividendSummaryInfo and totoItem with !!, so both must be set before the header is bound.
     */
    class HeaderData {
        var dividendSummaryInfo: DividendSummaryInfo? = null
        /**
         * Compared against "bs" and "bk"; any other non-null value selects the default titles.
         */
        var sports: String? = null
        var totoItem: Pt1RateResponse.SelectedGameInfo? = null
    }

    /**
     * Every view is looked up by id on each bind, with nothing cached, and only a HeaderData
     * argument gets drawn.
     */
    class HeaderChartViewHolder constructor(itemView: View?) : BaseViewHolder(itemView) {

        /**
         * Fills the win, draw and lose sections from the entries of dividendSummaryInfo, then the
         * three rings, the source rates from totoItem and the graph title, in that order.
         */
        private fun displayDetailStatistics(summaryInfo: HeaderData?) {
            // An early return leaves every header view showing whatever it showed before.
            if (itemView == null || summaryInfo == null || summaryInfo.sports == null) {
                Log.e(TAG, "displayDetailStatistics() : nullpointerException")
                return
            }

            val context = itemView!!.context
            val summaryInfos = summaryInfo.dividendSummaryInfo!!.summaryInfos
            // The draw section and its three draw-column labels are made visible up front; the
            // type 2 branch below can hide that container again when all its percentages are zero.
            itemView!!.findViewById<View>(R.id.rl_draw_container_dividend_header).visibility = View.VISIBLE
            val drawTv1 = itemView!!.findViewById<TextView>(R.id.tv_bar_graph_draw_dividend_header_win_col)
            val drawTv2 = itemView!!.findViewById<TextView>(R.id.tv_bar_graph_draw_dividend_header_draw_col)
            val drawTv3 = itemView!!.findViewById<TextView>(R.id.tv_bar_graph_draw_dividend_header_lose_col)
            drawTv1.visibility = View.VISIBLE
            drawTv2.visibility = View.VISIBLE
            drawTv3.visibility = View.VISIBLE

            // Entries are handled in list order. A type other than 1, 2 or 3 is skipped. A type
            // absent from the list leaves its section unchanged. A repeated type overwrites the
            // earlier one's values.
            for (i in summaryInfos.indices) {
                val info: DividendSummaryInfo.DetailSummaryInfo = summaryInfos[i]
                val type: Int = info.type
                when (type) {
                    // The win section. In each branch, rateMatchedAndWinCnt is the count for that
                    // branch's own outcome.
                    1 -> {
                        // win
                        val textViewPercentage =
                            itemView!!.findViewById<TextView>(R.id.tv_percentage_game_win_dividend_header)
                        val tvWin =
                            itemView!!.findViewById<TextView>(R.id.tv_title_win_dividend_header)
                        val tvWinRateRateResult =
                            itemView!!.findViewById<UnderlineTextView>(R.id.tv_win_rate_dividend_header)
                        // All three sections put the entry's dividendRate into an
                        // UnderlineTextView with draw mode 1.
                        tvWinRateRateResult.setText(info.dividendRate)
                        tvWinRateRateResult
                            .setDrawMode(1)
                        val titleWin: String =
                            context.getString(R.string.title_dividend_statistics_advanced_win)
                        // The format string takes dividendRate as its only argument, and
                        // Html.fromHtml renders any markup the resource contains.
                        tvWin.text = Html.fromHtml(
                            String.format(
                                titleWin,
                                info.dividendRate
                            )
                        )
                        // The headline percentage and the "(a/b)" detail share numerator and
                        // denominator; for example, 7 of 20 gives "35%" and "(7/20)".
                        textViewPercentage.text = getPercentageString(info.rateMatchedAndWinCnt,
                            info.rateMatchedCnt)
                        val tvPercentageDetail =
                            itemView!!.findViewById<TextView>(R.id.tv_percentage_detail_game_win_dividend_header)
                        tvPercentageDetail.text = "(${info.rateMatchedAndWinCnt}/${info.rateMatchedCnt})"
                        // The bar denominator here is winRateMatchedCnt, while the headline above
                        // divides by rateMatchedCnt, so the win bar segment and the headline can
                        // show different numbers.
                        val rateMatchAllCnt = info.winRateMatchedCnt
                        val win = getPercentageInt(info.rateMatchedAndWinCnt, rateMatchAllCnt)
                        // The draw and lose segments of this bar come from summary-level fields,
                        // not from the entry.
                        val draw = getPercentageInt(summaryInfo.dividendSummaryInfo!!.winRateMatchGameHomeDrawCnt,
                            rateMatchAllCnt)
                        val lose = getPercentageInt(summaryInfo.dividendSummaryInfo!!.winRateMatchGameHomeLoseCnt,
                            rateMatchAllCnt)
                        val drawLayoutWin =
                            itemView!!.findViewById<TextView>(R.id.tv_bar_graph_win_dividend_header_win_col)
                        val drawLayoutDraw =
                            itemView!!.findViewById<TextView>(R.id.tv_bar_graph_draw_dividend_header_win_col)
                        val drawLayoutLose =
                            itemView!!.findViewById<TextView>(R.id.tv_bar_graph_lose_dividend_header_win_col)
                        // The cast requires each bar cell to sit directly in a LinearLayout; any
                        // other parent makes it throw ClassCastException.
                        val layoutParamWin =
                            drawLayoutWin.layoutParams as LinearLayout.LayoutParams
                        val layoutParamDraw =
                            drawLayoutDraw.layoutParams as LinearLayout.LayoutParams
                        val layoutParamLose =
                            drawLayoutLose.layoutParams as LinearLayout.LayoutParams
                        // When all three rounded values are zero, for example with a zero
                        // denominator, the whole home-win bar container is hidden.
                        if (win == 0 && draw == 0 && lose == 0) {
                            itemView!!.findViewById<View>(R.id.rl_home_win_container_dividend_header).visibility =
                                View.GONE
                        } else {
                            itemView!!.findViewById<View>(R.id.rl_home_win_container_dividend_header).visibility =
                                View.VISIBLE
                        }
                        // The rounded percentages become layout weights; for example, 12 win, 6
                        // draw and 2 lose out of 20 give weights 60, 30 and 10, and a zero weight
                        // gets no share of the space.
                        layoutParamWin.weight = win.toFloat()
                        layoutParamDraw.weight = draw.toFloat()
                        layoutParamLose.weight = lose.toFloat()
                        // Assigning layoutParams back requests a new layout; changing the weight
                        // fields alone would not.
                        drawLayoutWin.layoutParams = layoutParamWin
                        drawLayoutDraw.layoutParams = layoutParamDraw
                        drawLayoutLose.layoutParams = layoutParamLose
                        drawLayoutWin.text = "$win%"
                        drawLayoutDraw.text = "$draw%"
                        drawLayoutLose.text = "$lose%"
                    }
                    // The draw section, with the same headline arithmetic as the win section.
                    2 -> {
                        // draw
                        val tv_draw =
                            itemView!!.findViewById<TextView>(R.id.tv_percentage_game_draw_dividend_header)
                        val tvTitle =
                            itemView!!.findViewById<TextView>(R.id.tv_title_draw_dividend_header)
                        val tvDrawRateRaTesult =
                            itemView!!.findViewById<UnderlineTextView>(R.id.tv_draw_rate_dividend_header)
                        tvDrawRateRaTesult.setText(info.dividendRate)
                        tvDrawRateRaTesult
                            .setDrawMode(1)
                        // Baseball-style "bs" and "bk" share a two-argument title format and
                        // differ only in the second value, draw_1 or draw_5. Every other sport
                        // uses a one-argument draw title.
                        if ("bs" == summaryInfo.sports) {
                            val titleDrawAdvanced: String =
                                context.getString(R.string.title_dividend_statistics_advanced)
                            tvTitle.text = Html.fromHtml(
                                String.format(
                                    titleDrawAdvanced,
                                    info.dividendRate,
                                    context.getString(R.string.draw_1)
                                )
                            )
                        } else if ("bk" == summaryInfo.sports) {
                            val titleDrawAdvanced: String =
                                context.getString(R.string.title_dividend_statistics_advanced)
                            tvTitle.text = Html.fromHtml(
                                String.format(
                                    titleDrawAdvanced,
                                    info.dividendRate,
                                    context.getString(R.string.draw_5)
                                )
                            )
                        } else {
                            val titleDrawAdvanced: String =
                                context.getString(R.string.title_dividend_statistics_advanced_draw)
                            tvTitle.text = Html.fromHtml(
                                String.format(
                                    titleDrawAdvanced,
                                    info.dividendRate
                                )
                            )
                        }
                        tv_draw.text = getPercentageString(info.rateMatchedAndWinCnt,
                            info.rateMatchedCnt)
                        val tvPercentageDetail =
                            itemView!!.findViewById<TextView>(R.id.tv_percentage_detail_game_draw_dividend_header)
                        tvPercentageDetail.text = "(${info.rateMatchedAndWinCnt}/${info.rateMatchedCnt})"
                        // Here the bar denominator matches the headline's, so the draw segment
                        // equals the headline percentage.
                        val rateMatchAllCnt = info.rateMatchedCnt
                        val draw = getPercentageInt(info.rateMatchedAndWinCnt, rateMatchAllCnt)
                        // The win and lose segments come from the drawRateMatch summary fields.
                        val win = getPercentageInt(summaryInfo.dividendSummaryInfo!!.drawRateMatchGameHomeWinCnt,
                            rateMatchAllCnt)
                        val lose = getPercentageInt(summaryInfo.dividendSummaryInfo!!.drawRateMatchGameHomeLoseCnt,
                            rateMatchAllCnt)
                        // This can re-hide the draw container that was made visible at the top of
                        // the method.
                        if (win == 0 && draw == 0 && lose == 0) {
                            itemView!!.findViewById<View>(R.id.rl_draw_container_dividend_header).visibility =
                                View.GONE
                        } else {
                            itemView!!.findViewById<View>(R.id.rl_draw_container_dividend_header).visibility =
                                View.VISIBLE
                        }
                        val drawLayoutWin =
                            itemView!!.findViewById<TextView>(R.id.tv_bar_graph_win_dividend_header_draw_col)
                        val drawLayoutDraw =
                            itemView!!.findViewById<TextView>(R.id.tv_bar_graph_draw_dividend_header_draw_col)
                        val drawLayoutLose =
                            itemView!!.findViewById<TextView>(R.id.tv_bar_graph_lose_dividend_header_draw_col)
                        val layoutParamWin =
                            drawLayoutWin.layoutParams as LinearLayout.LayoutParams
                        val layoutParamDraw =
                            drawLayoutDraw.layoutParams as LinearLayout.LayoutParams
                        val layoutParamLose =
                            drawLayoutLose.layoutParams as LinearLayout.LayoutParams
                        layoutParamWin.weight = win.toFloat()
                        layoutParamDraw.weight = draw.toFloat()
                        layoutParamLose.weight = lose.toFloat()
                        drawLayoutWin.layoutParams = layoutParamWin
                        drawLayoutDraw.layoutParams = layoutParamDraw
                        drawLayoutLose.layoutParams = layoutParamLose
                        drawLayoutWin.text = "$win%"
                        drawLayoutDraw.text = "$draw%"
                        drawLayoutLose.text = "$lose%"
                    }
                    // The lose section; the entry's own count fills the lose segment of its bar.
                    3 -> {
                        // lose
                        val textViewLosePercentage =
                            itemView!!.findViewById<TextView>(R.id.tv_percentage_game_lose_dividend_header)
                        val tvLose =
                            itemView!!.findViewById<TextView>(R.id.tv_title_lose_dividend_header)
                        val tvDrawLoseLto =
                            itemView!!.findViewById<UnderlineTextView>(R.id.tv_lose_rate_dividend_header)
                        tvDrawLoseLto.setText(info.dividendRate)
                        tvDrawLoseLto
                            .setDrawMode(1)
                        val tittleLose: String =
                            context.getString(R.string.title_dividend_statistics_advanced_lose)
                        tvLose.text = Html.fromHtml(
                            String.format(
                                tittleLose,
                                info.dividendRate
                            )
                        )
                        textViewLosePercentage.text = getPercentageString(info.rateMatchedAndWinCnt,
                            info.rateMatchedCnt)
                        val tvPercentageDetail =
                            itemView!!.findViewById<TextView>(R.id.tv_percentage_detail_game_lose_dividend_header)
                        tvPercentageDetail.text = "(${info.rateMatchedAndWinCnt}/${info.rateMatchedCnt})"
                        val rateMatchAllCnt = info.rateMatchedCnt
                        // The win and draw segments come from the loseRateMatch summary fields;
                        // the denominator is the headline's rateMatchedCnt.
                        val lose = getPercentageInt(info.rateMatchedAndWinCnt, rateMatchAllCnt)
                        val draw = getPercentageInt(summaryInfo.dividendSummaryInfo!!.loseRateMatchGameHomeDrawCnt,
                            rateMatchAllCnt)
                        val win = getPercentageInt(summaryInfo.dividendSummaryInfo!!.loseRateMatchGameHomeWinCnt,
                            rateMatchAllCnt)
                        // Hides the lose bar container when its three rounded values are all zero.
                        if (win == 0 && draw == 0 && lose == 0) {
                            itemView!!.findViewById<View>(R.id.rl_lose_container_dividend_header).visibility =
                                View.GONE
                        } else {
                            itemView!!.findViewById<View>(R.id.rl_lose_container_dividend_header).visibility =
                                View.VISIBLE
                        }
                        val drawLayoutWin =
                            itemView!!.findViewById<TextView>(R.id.tv_bar_graph_win_dividend_header_lose_col)
                        val drawLayoutDraw =
                            itemView!!.findViewById<TextView>(R.id.tv_bar_graph_draw_dividend_header_lose_col)
                        val drawLayoutLose =
                            itemView!!.findViewById<TextView>(R.id.tv_bar_graph_lose_dividend_header_lose_col)
                        val layoutParamWin =
                            drawLayoutWin.layoutParams as LinearLayout.LayoutParams
                        val layoutParamDraw =
                            drawLayoutDraw.layoutParams as LinearLayout.LayoutParams
                        val layoutParamLose =
                            drawLayoutLose.layoutParams as LinearLayout.LayoutParams
                        layoutParamWin.weight = win.toFloat()
                        layoutParamDraw.weight = draw.toFloat()
                        layoutParamLose.weight = lose.toFloat()
                        drawLayoutWin.layoutParams = layoutParamWin
                        drawLayoutDraw.layoutParams = layoutParamDraw
                        drawLayoutLose.layoutParams = layoutParamLose
                        drawLayoutWin.text = "$win%"
                        drawLayoutDraw.text = "$draw%"
                        drawLayoutLose.text = "$lose%"
                    }
                }
            }

            // The ring percentages come from the overall rateMatchCount and do not depend on the
            // entries handled above.
            val rateMatchAllCnt: Int =
                summaryInfo.dividendSummaryInfo!!.rateMatchCount.all
            val win: Int =
                summaryInfo.dividendSummaryInfo!!.rateMatchCount.w
            val draw: Int =
                summaryInfo.dividendSummaryInfo!!.rateMatchCount.d
            val lose: Int =
                summaryInfo.dividendSummaryInfo!!.rateMatchCount.l

            // Each value is rounded on its own, so the rings need not add up to 100; for example,
            // all 9 with w 4, d 2 and l 3 gives 44, 22 and 33, a total of 99.
            val winPercent = getPercentageInt(win, rateMatchAllCnt)
            val drawPercent = getPercentageInt(draw, rateMatchAllCnt)
            val losePercent = getPercentageInt(lose, rateMatchAllCnt)

            Log.v(TAG,
                "displayDetailStatistics() : $win  |  $draw  |  $lose  ($rateMatchAllCnt)")


            // Types 1, 2 and 3 choose the win, draw and lose ring charts in drawChart.
            drawChart(1, winPercent)
            drawChart(2, drawPercent)
            drawChart(3, losePercent)

            val tv_win_rate =
                itemView!!.findViewById<TextView>(R.id.tv_src_rate_win_dividend_header)
            val tv_draw_rate =
                itemView!!.findViewById<TextView>(R.id.tv_src_rate_draw_dividend_header)
            val tv_lose_rate =
                itemView!!.findViewById<TextView>(R.id.tv_src_rate_lose_dividend_header)
            // The home rates are shown as given in totoItem, with no formatting.
            tv_win_rate.text = summaryInfo.totoItem!!.home_w_rate
            tv_draw_rate.text = summaryInfo.totoItem!!.home_d_rate
            tv_lose_rate.text = summaryInfo.totoItem!!.home_l_rate


            // draw graph title depends on the sport (bs, bk, others)
            val title = itemView!!.findViewById<TextView>(R.id.drawGraphTitle)
            if ("bs" == summaryInfo.sports) {
                title.text = context.getString(R.string.draw_and_1)
            } else if ("bk" == summaryInfo.sports) {
                title.text = context.getString(R.string.draw_and_5)
            } else {
                title.text = context.getString(R.string.draw_proto)
            }
        }

        /**
         * Draws a two-slice ring: the given percentage and its remainder up to 100. The type
         * selects the chart view and the colour of the first slice and centre text. Any other type
         * finds no chart, logs and returns.
         */
        private fun drawChart(type: Int, percentage: Int) {
            if (itemView == null) {
                Log.e(TAG, "drawChart() : nullpointerException")
                return
            }
            var pieChart: PieChart? = null

            when (type) {
                1 -> pieChart =
                    itemView!!.findViewById<PieChart>(R.id.pie_chart_win_dividend_header)
                2 -> pieChart =
                    itemView!!.findViewById<PieChart>(R.id.pie_chart_draw_dividend_header)
                3 -> pieChart =
                    itemView!!.findViewById<PieChart>(R.id.pie_chart_lose_dividend_header)
            }
            // The chart is also null when the layout has no view with the selected id.
            if (pieChart == null) {
                Log.e(TAG, "drawChart() : nullpointerException, chart not found")
                return
            }
            // Zero offsets let the ring fill its view.
            pieChart.setExtraOffsets(0F, 0F, 0F, 0F)
            pieChart.setMinOffset(0f)
            pieChart.setBackgroundColor(Color.rgb(255, 255, 255))

            val pieEntries = ArrayList<PieEntry?>()
            val percentFloat = (percentage / 100).toFloat()
            run {
                Log.v(TAG, "drawChart() : percentFloat : $percentFloat")
                // The first slice is the percentage and the second is 100 minus it; for example,
                // 35 gives slices of 35 and 65. The integers 0 and 1 are attached as entry data.
                pieEntries.add(PieEntry(percentage.toFloat(), 0))
                pieEntries.add(PieEntry((100 - percentage).toFloat(), 1))
            }

            // Colours are applied to slices in entry order: the type colour for the percentage
            // slice, then a shared colour for the remainder.
            val colors = ArrayList<Int?>()
            when (type) {
                1 -> colors.add(Color.rgb(34, 53, 84))
                2 -> colors.add(Color.rgb(80, 80, 80))
                3 -> colors.add(Color.rgb(182, 26, 26))
            }
            colors.add(Color.rgb(212, 212, 212))

            val dataSet = PieDataSet(pieEntries, "")
            dataSet.colors = colors
            // Slice values are not drawn; the only number shown is the centre text, and sliceSpace
            // puts a gap between the two slices.
            dataSet.setDrawValues(false)
            dataSet.sliceSpace = 3f
            val data = PieData(dataSet)

            // The start angle is fixed, and rotation and touch are turned off, so the ring is
            // display-only.
            pieChart.rotationAngle = 270f
            pieChart.isRotationEnabled = false
            pieChart.setTouchEnabled(false)
            // The two values already total 100, so percent mode does not change their proportions.
            pieChart.setUsePercentValues(true)
            // The hole turns the pie into a ring, and a transparent hole shows the white
            // background set above.
            pieChart.holeRadius = 58f
            pieChart.setHoleColor(Color.TRANSPARENT)
            pieChart.setDrawCenterText(true)
            // The centre shows the integer percentage in the same colour as that type's slice.
            pieChart.centerText = "$percentage%"
            when (type) {
                1 -> pieChart.setCenterTextColor(Color.rgb(34, 53, 84))
                2 -> pieChart.setCenterTextColor(Color.rgb(80, 80, 80))
                3 -> pieChart.setCenterTextColor(Color.rgb(182, 26, 26))
            }

            // Screen density is read from the default display's metrics to choose the centre text
            // size.
            val windowManager =
                itemView!!.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val disp = windowManager.defaultDisplay
            val metrics = DisplayMetrics()
            pieChart.setCenterTextSize(13f)
            disp.getMetrics(metrics)
            Log.v(TAG,
                "drawChart() : density : " + metrics.density + "  | densityDpi : " + metrics.densityDpi)
            // Low-density screens get smaller centre text; for example, density 1.5 gives 9, while
            // 3.0 keeps 13.
            if (metrics.density < 2) {
                pieChart.setCenterTextSize(9f)
            }
            // The slices animate in over 800 ms on the Y axis with a quadratic ease-in.
            pieChart.animateY(800, Easing.EasingOption.EaseInQuad)
            pieChart.setTransparentCircleRadius(50F)
            pieChart.setDescription("")
            pieChart.setNoDataText("")
            // Clears any highlighted slice before the new data is set.
            pieChart.highlightValues(null)
            pieChart.data = data
            // The legend is turned off because the slices carry no labels.
            val l = pieChart.legend
            l.isEnabled = false
        }

        /**
         * Returns cnt over allCnt as a rounded integer percent. A zero allCnt returns 0 instead of
         * dividing; for example, 1 of 8 gives 12.5, which rounds to 13, and 5 of 0 gives 0.
         */
        private fun getPercentageInt(cnt: Int, allCnt: Int): Int {
            if (allCnt == 0) {
                Log.e(TAG, "getPercentageString() : allCnt is zero. do nothing")
                return 0
            }

            val percent = cnt / allCnt.toDouble() * 100
            // Math.round rounds halves upward and returns a Long, which is narrowed to Int; the
            // result stays within 0 to 100 while cnt does not exceed allCnt.
            val percentRound = Math.round(percent).toInt()
            Log.v(TAG, "percent : $percent")
            return percentRound
        }

        /**
         * Same arithmetic as getPercentageInt with "%" appended, returning "0%" for a zero
         * denominator; for example, 2 of 3 gives "67%".
         */
        private fun getPercentageString(cnt: Int, allCnt: Int): String {
            if (allCnt == 0) {
                Log.e(TAG, "getPercentageString() : allCnt is zero. do nothing")
                return "0%"
            }

            val percent = cnt / allCnt.toDouble() * 100
            val percentRound = Math.round(percent).toInt()
            Log.v(TAG, "percent : $percent")
            return "$percentRound%"
        }

        /**
         * Receives the header bundle from onBindHeaderViewHolder; any other argument is logged and
         * the view is left untouched.
         */
        override fun bind(data: Any, position: Int) {
            if (data !is HeaderData) {
                Log.e(TAG, "bind() : illegalArgumentException")
                return
            }

            displayDetailStatistics(data)
        }

        companion object {
            /**
             * Inflated by onCreateHeaderViewHolder; this layout must hold every id the holder
             * looks up.
             */
            val LAYOUT_ID = R.layout.layout_dividend_header
        }
    }

    companion object {
        /**
         * Log tag shared by the adapter and its header holder.
         */
        private val TAG = "DividendStatisticsAdapter"
    }
}
