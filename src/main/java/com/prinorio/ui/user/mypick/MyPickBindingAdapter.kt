/*
 * Data-binding adapters for a pick-history screen: a one-bar horizontal chart of a float, a
 * recycler list of bet games, a row of win/lose badges, hit-rate summary texts and a period label
 * for the record date. Each adapter returns early on null input and leaves the view as it was. The
 * chart and list adapters build their setup on the first binding and reuse it on later bindings.
 */
package com.prinorio.ui.user.mypick

import android.graphics.Color
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.prinorio.R
import com.prinorio.custom.adapter.GameHistoryAdapter
import com.prinorio.extension.toResString
import com.prinorio.network.respone.BetHistoryResponse
import com.prinorio.util.CommonUtils

import java.util.Locale

import kotlin.math.roundToInt

object MyPickBindingAdapter {

    @JvmStatic
    @BindingAdapter("setBarChart")
    fun setBarChart(barChart: HorizontalBarChart, value: Float?) {
        Log.e("MyPickBindingAdapter", "setBarChart  value : ${value}")

        if (value == null) {
            Log.e("MyPickBindingAdapter", "setBarChart value is not float")
            return
        }

        val entries: ArrayList<BarEntry> = arrayListOf()
        val colors: ArrayList<Int> = arrayListOf()

        colors.add(Color.rgb(12, 109, 172))

        // A single entry at x = 0, so the chart always shows exactly one bar whose length is
        // value.
        entries.add(BarEntry(0f, value))

        // Once the chart holds a dataset, only its entries are swapped and both notify calls
        // redraw it. Value labels are drawn on the first build but turned off on these later
        // updates.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            (barChart.data.getDataSetByIndex(0) as BarDataSet?)?.values = entries
            (barChart.data.getDataSetByIndex(0) as BarDataSet?)?.setDrawValues(false)

            (barChart.data as BarData).notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val barDataSet = BarDataSet(entries, "")

            barDataSet.setDrawValues(true)
            barDataSet.colors = colors

            val dataSets = arrayListOf<IBarDataSet>(barDataSet)

            val data = BarData(dataSets).apply {
                barWidth = 9f
            }

            barChart.data = data
        }


        // Runs on every binding, so each new value replays the 300 ms vertical animation.
        barChart.setFitBars(true)
        barChart.animateY(300)
    }

    @JvmStatic
    @BindingAdapter("setBetGameList")
    fun setBetGameList(recyclerView: RecyclerView, data: ArrayList<BetHistoryResponse.BetGame>?) {
        if (data == null) return

        val adapter = recyclerView.adapter
        // The first binding installs the adapter, a vertical layout manager and a divider. Later
        // bindings find a GameHistoryAdapter and skip this block. If the view holds any other
        // adapter type, it is replaced and one more divider decoration is added.
        val betGameAdapter = adapter as? GameHistoryAdapter ?: let {
            val adapter = GameHistoryAdapter()

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                orientation = RecyclerView.VERTICAL
            }

            DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL).apply {
                recyclerView.context?.getDrawable(R.drawable.divider_f1f1f1)?.let {
                    setDrawable(it)
                }
            }.let {
                recyclerView.addItemDecoration(it)
            }

            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter

            adapter
        }

        // The whole list is handed over on each binding, not appended.
        betGameAdapter.replaceAll(data)
    }

    @JvmStatic
    @BindingAdapter("setHitInfo")
    fun setHitInfo(linear: LinearLayout, data: ArrayList<String>?) {
        val hitInfo = data

        if (hitInfo != null) {
            // Entry i styles child i, so the layout needs at least as many children as entries and
            // each must be a TextView, or the cast throws. Children past the list size keep their
            // earlier text and background.
            for (number in 0 until hitInfo.size) {
                val hitInfoAt = linear.getChildAt(number) as TextView

                // Matching ignores case, so "w" also counts as a win. Any value other than W, L or
                // "-" gives empty text on the blank background.
                if ("W".equals(hitInfo[number], true)) {
                    hitInfoAt.setText(R.string.win.toResString())
                    hitInfoAt.setBackgroundResource(R.drawable.detail_win_bg) //검색된 Custom_Item을 변경.
                } else if ("L".equals(hitInfo[number], true)) {
                    hitInfoAt.setText(R.string.lose.toResString())
                    hitInfoAt.setBackgroundResource(R.drawable.detail_lose_bg)  //검색된 Custom_Item을 변경.
                } else if ("-".equals(hitInfo[number], true)) {
                    hitInfoAt.text = "-"
                    hitInfoAt.setBackgroundResource(R.drawable.detail_blank_bg)  //검색된 Custom_Item을 변경.
                } else {
                    hitInfoAt.text = ""
                    hitInfoAt.setBackgroundResource(R.drawable.detail_blank_bg)  //검색된 Custom_Item을 변경.
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setHitRateInfo")
    fun setHitRateInfo(view: TextView, data: BetHistoryResponse.Data?) {
        if (data == null) return
        val gameRate = data.game_rate ?: return

        // The rate is rounded and passed with a leading space, e.g. 66.6 becomes " 67%", followed
        // by the hit and total vote strings.
        view.text = R.string.hit_rate_summary.toResString().format(" " + gameRate.hit_rate?.roundToInt().toString() + "%", gameRate.str_hit_votes, gameRate.str_total_votes)
    }

    @JvmStatic
    @BindingAdapter("setHitRateSummary")
    fun setHitRateSummary(view: TextView, data: BetHistoryResponse.Data?) {
        if (data == null) return
        view.text = R.string.rate_summary.toResString().format(data.hit, data.best_hit)
    }

    @JvmStatic
    @BindingAdapter("setRecordDate")
    fun setRecordDate(view: TextView, data: BetHistoryResponse.Data?) {
        if (data == null) return

        val gameRate = data.game_rate ?: return

        // A null or empty date shows "-" whatever the sort type.
        if (gameRate.this_date.isNullOrEmpty()) {
            view.text = "-"
            return
        }

        // The locale and formats switch together, so month names follow the same language as the
        // pattern.
        val locale = if (CommonUtils.isKorea(view.context)) Locale.KOREA else Locale.US

        // "a" shows "-". Any sortType not listed here leaves the text unchanged.
        when (gameRate.sortType) {
            "a" -> view.text = "-"
            "y" -> {
                val format = if (CommonUtils.isKorea(view.context)) "yyyy년" else "yyyy"

                view.text = CommonUtils.convertDateFormat(gameRate.this_date, "yyyy", format, locale)
            }
            "m" -> {
                val format = if (CommonUtils.isKorea(view.context)) "yyyy년 MMM" else "MMM yyyy"

                view.text = CommonUtils.convertDateFormat(gameRate.this_date, "yyyyMM", format, locale)
            }
            "w" -> {
                val format = if (CommonUtils.isKorea(view.context)) "yyyy년 MMM" else "MMM yyyy"

                // For weeks the date holds month and week joined by a colon, e.g. "202403:2". Part
                // 0 is formatted as the month and part 1 adds the week: after the month for
                // Korean, otherwise week_of_month + " 2, " + the month text. Parts past the second
                // are ignored, and with no colon only the month is shown.
                val result = gameRate.this_date?.split(":") ?: arrayListOf()
                var text = ""

                for (i in 0 until result.size) {
                    when (i) {
                        0 -> text = CommonUtils.convertDateFormat(result[0], "yyyyMM", format, locale)
                        1 -> {
                            text = if (CommonUtils.isKorea(view.context)) {
                                text + " " + result[1] + R.string.week_of_month.toResString()
                            } else {
                                R.string.week_of_month.toResString() + " " + result[1] + ", " + text
                            }
                        }
                    }
                }

                view.text = text
            }
        }
    }
}
