/*
 * A RecyclerView adapter that shows a ranked list of users in one of three row layouts, chosen by
 * a rank-type string. setRankType stores the string, getItemViewType turns it into a single view
 * type for every row, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * passes each row's info to that holder. The like layout also draws a one-bar horizontal chart
 * that scales each row's typeData against the first row's typeData. Each of the three layouts
 * shows a medal image for ranks 1 to 3 and the rank number for other ranks, and opens the user's
 * profile screen on a tap.
 */
package com.prinorio.custom.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.prinorio.R
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.ListItemRankEarnBinding
import com.prinorio.databinding.ListItemRankHitBinding
import com.prinorio.databinding.ListItemRankLikeBinding
import com.prinorio.extension.getActivity
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toVisible
import com.prinorio.network.respone.rank.PickShareRankResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.Converter
import com.prinorio.util.GlideUtil

class PickShareRankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list, replaced as a whole by addAll and emptied by clear; the adapter only reads it,
     * never edits single items.
     */
    private var datas: ArrayList<PickShareRankResponse.PickShareRankInfo> = ArrayList()

    /**
     * Picks the layout for every row; "like_cnt" is the default, and any string not matched in
     * getItemViewType also falls back to the like layout.
     */
    private var rankType : String = "like_cnt"
    /**
     * View type ids returned by getItemViewType and matched again in onCreateViewHolder; the two
     * must agree or rows get the fallback like layout.
     */
    private var TYPE_RANK = 0
    private val TYPE_EARN = 1
    private val TYPE_HIT = 2

    /**
     * Clears before copying, so the call replaces the list instead of appending, and later changes
     * to the caller's list do not reach the adapter; the whole list is then redrawn.
     */
    fun addAll(list: List<PickShareRankResponse.PickShareRankInfo>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun clear(){
        datas.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
       return  datas.size
    }

    /**
     * The position is ignored: all rows share one view type taken from rankType, so the list never
     * mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (rankType){
            "like_cnt"->  TYPE_RANK
            "return_rate" -> TYPE_EARN
            "hit_rate" -> TYPE_HIT
            else -> {TYPE_RANK}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PickShareRankHolder)
            // The first item's typeData is passed as the chart maximum for every row, so row 0 is
            // the 100% mark; e.g. first 200 and this row 50 gives a quarter-length bar. datas[0]
            // exists here because binding only happens when the list is not empty.
            holder.bind(datas[position], datas[0].typeData)
        else if (holder is PickShareEarnHolder)
            holder.bind(datas[position])
        else if (holder is PickShareHitHolder)
            holder.bind(datas[position])
    }

    /**
     * Unknown view types fall through to the like layout, the same fallback that getItemViewType
     * uses.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            TYPE_RANK -> {
                val binding = ListItemRankLikeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PickShareRankHolder(binding)
            }
            TYPE_EARN -> {
                val binding = ListItemRankEarnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PickShareEarnHolder(binding)
            }
            TYPE_HIT -> {
                val binding = ListItemRankHitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PickShareHitHolder(binding)
            }
            else -> {
                val binding = ListItemRankLikeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PickShareRankHolder(binding)
            }
        }
    }

    /**
     * Does not notify the adapter, so existing rows keep their layout until the next addAll, clear
     * or other refresh rebinds them.
     */
    fun setRankType(type: String){
        rankType = type
    }

    class PickShareRankHolder(val binding: ListItemRankLikeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind, so a recycled chart is configured again each time. It hides the
         * axes, legend, grid and touch so that only one bar shows, then scales current against max
         * into a 0 to 100 value for the bar.
         */
        private fun setChartData(chart: HorizontalBarChart, max: Float, current: Float) {
            chart.setNoDataText("")

            // 막대 그래프 설정
            chart.setDrawBarShadow(true)
            chart.setDrawValueAboveBar(false)

            // 클릭 이벤트 활성 여부
            chart.setTouchEnabled(false)

            chart.setDescription("")
            chart.setExtraOffsets(0f, 0f, 0f, 0f) // 간격 없애기
            chart.setViewPortOffsets(0f, 0f, 0f, 0f)
            chart.setMaxVisibleValueCount(1)
            chart.setPinchZoom(false)  //  핀치 줌 사용 X
            chart.setDrawGridBackground(false)

            // x축
            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(false) // 세로선 유무
            xAxis.setDrawGridLines(false) // 가로선 유무
            xAxis.isEnabled = false
            xAxis.setDrawLabels(false) // x축 라벨
            xAxis.granularity = 10f

            // y축
            val yLeft: YAxis = chart.axisLeft
            yLeft.setDrawAxisLine(false) // 세로선 유무
            yLeft.setDrawGridLines(false) // 가로선 유무
            yLeft.setAxisMinValue(0f)
            // The left axis is fixed at 0 to 100, so a percentage of 100 fills the full chart
            // width and 50 fills half.
            yLeft.setAxisMaxValue(100f)
            yLeft.isEnabled = false
            yLeft.spaceBottom = 0f
            yLeft.spaceTop = 0f
            yLeft.granularity = 10f

            // y축 설정2
            val yRight: YAxis = chart.axisRight
            yRight.setDrawAxisLine(false)
            yRight.setDrawGridLines(false)
            yRight.setAxisMinValue(0f)
            yRight.isEnabled = false
            yRight.spaceBottom = 0f
            yRight.spaceTop = 0f

            // 범례
            val l = chart.legend
            l.isEnabled = false

            // A max of 0 gives 0 instead of dividing by zero; e.g. max 80 and current 20 give 20 /
            // 80 * 100 = 25. A current above max gives more than 100, which passes the fixed axis
            // maximum.
            val percentage =
                if (max != 0f) (current / max * 100f) else 0f
            setData(chart, percentage)
        }

        /**
         * Wraps the percentage in a single entry at x = 0. If the chart already holds data from an
         * earlier bind, it swaps in the new values and marks the data as changed. Otherwise it
         * builds a new data set in the primary color with a fixed bar width.
         */
        private fun setData(chart: HorizontalBarChart, percentage: Float) {
            val colors = ArrayList<Int>()
            colors.add(R.color.primary_color.toResColor())
            val values = ArrayList<BarEntry>()
            values.add(BarEntry(0f, percentage))
            // Holders are reused, so the chart may still hold the previous row's data set; the
            // values are updated in place rather than a new BarData being built.
            if (chart.data != null && chart.data.dataSetCount > 0) {
                val set1 = chart.data.getDataSetByIndex(0) as BarDataSet?
                set1?.values = values
                set1?.setDrawValues(false)
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
            } else {
                val set1 = BarDataSet(values, "")
                set1.setDrawValues(true)
                set1.setColors(colors) //그래프에 적용될 색 지정
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set1)
                val data = BarData(dataSets)
                data.barWidth = 9f
                chart.setData(data)
            }
            // The grow animation plays again on every bind, including when a recycled row scrolls
            // back into view.
            chart.animateY(800)
            chart.invalidate()
            chart.setFitBars(true) // bar 이기 때문에 여백 생기는 경우 예외 처리
        }

        /**
         * maxCnt is the first row's value. A null maxCnt or a null typeData becomes 0, which gives
         * a zero-length bar through the max check in setChartData.
         */
        fun bind(
            info: PickShareRankResponse.PickShareRankInfo,
            maxCnt: String?
        ) {
            // Ranks 1 to 3 hide the number and show a medal image; other ranks do the reverse.
            // Both views are set in every branch because holders are recycled and may still show
            // the previous row's state.
            when (info.rank) {
                1 -> {
                    binding.tvRank.toGone()
                    binding.ivRank.toVisible()
                    GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_1)
                }
                2 -> {
                    binding.tvRank.toGone()
                    binding.ivRank.toVisible()
                    GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_2)
                }
                3 -> {
                    binding.tvRank.toGone()
                    binding.ivRank.toVisible()
                    GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_3)
                }
                else -> {
                    binding.tvRank.toVisible()
                    binding.ivRank.toGone()
                    binding.tvRank.text = info.rank.toString()
                }
            }
            val point = Converter.toFormattedNum(info.typeData?.toInt())
            binding.tvNick.text = info.nickname
            binding.tvPoint.text = point
            // Counts of 1000 or more are shown as "999+"; a null pick_cnt sets the text to null.
            binding.tvWinRate.text = info.pick_cnt?.toInt()?.let { if (it >= 1000) "999+" else it.toString() }
            binding.tvWinRate.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            binding.profileContainer.init(info.profileThumb, ProfileImageView.Stroke.NORMAL, info.summaryClass)

            val current = info.typeData?.toFloat() ?: 0f
            val max = maxCnt?.toFloat() ?: 0f

            val chart = binding.chart
            setChartData(chart, max, current)

            // The listener is set again on each bind so that it captures this row's info and not
            // that of a row the holder showed earlier.
            binding.root.setOnClickListener {
                val context = binding.root.context
                ActivityUtil.startOtherUserActivity(context.getActivity(), info.user_key, info.nickname, info.profile)
            }
        }
    }

    /**
     * Layout used for "return_rate". It has the same rank badge, nickname, pick count and profile
     * image as the like layout but no chart, and typeData is shown as a formatted number with a
     * percent sign.
     */
    class PickShareEarnHolder(val binding: ListItemRankEarnBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            info: PickShareRankResponse.PickShareRankInfo
        ) {

            // Both rank views are set in every branch for the same recycling reason as in the like
            // holder.
            when (info.rank) {
                1 -> {
                    binding.tvRank.toGone()
                    binding.ivRank.toVisible()
                    GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_1)
                }
                2 -> {
                    binding.tvRank.toGone()
                    binding.ivRank.toVisible()
                    GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_2)
                }
                3 -> {
                    binding.tvRank.toGone()
                    binding.ivRank.toVisible()
                    GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_3)
                }
                else -> {
                    binding.tvRank.toVisible()
                    binding.ivRank.toGone()
                    binding.tvRank.text = info.rank.toString()
                }
            }

            val earn = Converter.toFormattedNum(info.typeData?.toInt())
            binding.tvNick.text = info.nickname
            binding.tvWinRate.text = info.pick_cnt?.toInt()?.let { if (it >= 1000) "999+" else it.toString() }
            binding.profileContainer.init(info.profileThumb, ProfileImageView.Stroke.NORMAL, info.summaryClass)
            binding.tvRate.text = "$earn%"
            binding.root.setOnClickListener {
                val context = binding.root.context
                ActivityUtil.startOtherUserActivity(context.getActivity(), info.user_key, info.nickname, info.profile)
            }
        }
    }

    /**
     * Layout used for "hit_rate". Its binding steps match those of the earn holder, but it uses
     * the hit row binding.
     */
    class PickShareHitHolder(val binding: ListItemRankHitBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            info: PickShareRankResponse.PickShareRankInfo
        ) {
            when (info.rank) {
                1 -> {
                    binding.tvRank.toGone()
                    binding.ivRank.toVisible()
                    GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_1)
                }
                2 -> {
                    binding.tvRank.toGone()
                    binding.ivRank.toVisible()
                    GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_2)
                }
                3 -> {
                    binding.tvRank.toGone()
                    binding.ivRank.toVisible()
                    GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_3)
                }
                else -> {
                    binding.tvRank.toVisible()
                    binding.ivRank.toGone()
                    binding.tvRank.text = info.rank.toString()
                }
            }

            // typeData goes through toInt before formatting, the same as in the other two holders,
            // and is then shown with a percent sign.
            val earn = Converter.toFormattedNum(info.typeData?.toInt())
            binding.tvNick.text = info.nickname
            binding.tvWinRate.text = info.pick_cnt?.toInt()?.let { if (it >= 1000) "999+" else it.toString() }
            binding.profileContainer.init(info.profileThumb, ProfileImageView.Stroke.NORMAL, info.summaryClass)
            binding.tvRate.text = "$earn%"

            // Rebound on each bind so a tap opens the profile of the user currently shown in this
            // row.
            binding.root.setOnClickListener {
                val context = binding.root.context
                ActivityUtil.startOtherUserActivity(context.getActivity(), info.user_key, info.nickname, info.profile)
            }
        }
    }
}
