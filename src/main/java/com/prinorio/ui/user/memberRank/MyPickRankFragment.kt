/*
 * Shows the signed-in user's pick ranking as a list: each row gets a rank medal or number,
 * profile, nation flag, nickname, rate, points and a one-bar chart. onViewCreated sets up the
 * adapter and listeners, then requests the list. The first response also fills the week filter
 * dialog. Picking a week re-requests the list with that option's value. Every response replaces
 * the adapter's rows or clears them and shows the empty view. The info button opens a dialog with
 * a WebView showing the ranking guide.
 */
package com.prinorio.ui.user.memberRank

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.BaseWebView
import com.prinorio.custom.dialog.FilterDialog
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.data.source.remote.RankRemoteDataSourceImpl
import com.prinorio.databinding.FragmentMyPickRankBinding
import com.prinorio.databinding.ListItemRankLikeBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toVisible
import com.prinorio.network.respone.rank.MyRankResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.WebViewUrlUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class MyPickRankFragment : BaseFragment() {
    private val TAG = "MyPickRankFragment"
    private lateinit var binding: FragmentMyPickRankBinding

    /**
     * Stays null until initFilter runs while the fragment has a context, so a tap on the filter
     * before that does nothing.
     */
    private var weekFilterDialog: FilterDialog? = null
    /**
     * Set to false after the first response reaches the success callback. A first request that
     * fails leaves it true, so the next response builds the filter.
     */
    private var isFirstLoading = true
    /**
     * Set in initRecyclerView, which onViewCreated calls before requestMyPick, so the response
     * callbacks can use it.
     */
    private lateinit var adapter: MyPickRankAdapter


    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads none.
         */
        fun newInstance(): MyPickRankFragment {
            val fragment = MyPickRankFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyPickRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before requestMyPick, whose callbacks call addAll or clear on it.
        initRecyclerView()
        setListener()
        requestMyPick("")
    }


    /**
     * Turns the server's select box entries into filter options: each title is the start and end
     * dates reformatted with Korean locale and joined by "~", and each value is the entry's value.
     */
    private fun initFilter(selectBox: ArrayList<MyRankResponse.SelectBox>) {
        val filterModels = arrayListOf<FilterDialog.FilterModel>()
        for (data in selectBox) {
            // Entries with a null value are skipped, so the dialog can have fewer options than the
            // select box.
            data.value?.let { FilterDialog.FilterModel("${CommonUtils.convertDateFormat(data.start, "yyyy-MM-dd", "yy년MM월dd일(EEE)", Locale.KOREA)}~${CommonUtils.convertDateFormat(data.end, "yyyy-MM-dd", "yy년MM월dd일(EEE)", Locale.KOREA)}", it) }
                    ?.let { filterModels.add(it) }
        }
        // The header shows the first option's title. With no options it keeps its current text.
        if (filterModels.size > 0) binding.weekFilterTitle.text = filterModels[0].title
        context?.let {
            // The dialog is created only when a context is available; otherwise weekFilterDialog
            // stays null and the filter button does nothing.
            this.weekFilterDialog = FilterDialog(it, filterModels, object : FilterDialog.ActionFilter {
                override fun clickFilter(title: String, type: String) {
                    binding.weekFilterTitle.text = title
                    weekFilterDialog?.dismiss()
                    // The chosen option's value becomes the period of the new request, which
                    // replaces the rows.
                    requestMyPick(type)
                }
            })
        }
    }

    private fun initRecyclerView() {
        adapter = MyPickRankAdapter()
        binding.rankRecyclerView.adapter = adapter
    }

    /**
     * Fetches the list for a period on an IO thread and handles the result on the main thread,
     * with a loading dialog shown in between. An unsuccessful response, a null or empty list, and
     * an error all leave an empty list with the empty view visible.
     */
    private fun requestMyPick(period: String) {
        showLoadingDialog(true)
        // A new data source and Retrofit service are built on every request.
        val dataSource = RankRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
        // The subscription is kept in the base fragment's disposables.
        disposables.add(dataSource.getMyPickRankList(period)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    // The week filter is built only from the first response
                    if (isFirstLoading) {
                        response?.data?.select_box?.let { initFilter(it) }
                        isFirstLoading = false
                    }
                    // An unsuccessful response is treated like an empty list.
                    if (response.isSuccess) {

                        // Only a non-null, non-empty list replaces the rows and hides the empty
                        // view.
                        if ((response.data?.list != null) && response.data.list.isNotEmpty()) {
                            binding.emptyView.toGone()
                            adapter.addAll(response.data.list)
                        } else {
                            binding.emptyView.toVisible()
                            adapter.clear()
                        }

                    } else {
                        binding.emptyView.toVisible()
                        adapter.clear()
                    }
                    showLoadingDialog(false)
                }, { err ->
                    err?.printStackTrace()
                    // On error the loading dialog is still hidden, and the rows are cleared with
                    // the empty view shown.
                    binding.emptyView.toVisible()
                    adapter.clear()
                    showLoadingDialog(false)
                }))

    }

    /**
     * Both handlers open dialogs. The filter one only works once the first response has created
     * weekFilterDialog.
     */
    fun setListener() {
        binding.weekFilterContainerBtn.setOnClickListener {
            weekFilterDialog?.show()
        }
        binding.btnInfo.setOnClickListener {
            showInfoDialog()
        }
    }

    private fun showInfoDialog() {
        // Builds a dialog around a WebView that loads the guide URL, with JavaScript, DOM storage
        // and mixed content allowed. It has one button that dismisses it.
        val builder = AlertDialog.Builder(activity, R.style.myDialogStyle)
        builder.setTitle(resources.getString(R.string.title_dialog_member_ranking_guide))
        val container = RelativeLayout(activity)
        val webView = BaseWebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.loadUrl(WebViewUrlUtils.getMyPickRankGuide())
        // Returning true marks every long press as handled, so the WebView's default long-press
        // behaviour does not run.
        webView.setOnLongClickListener { true }

        container.addView(webView)

        builder.setView(container)
        builder.setNegativeButton(requireActivity().resources.getString(R.string.confirm)) { dialog, which -> dialog.dismiss() }

        // The client is set after loadUrl. onPageFinished does nothing. onReceivedError only sets
        // a dismiss listener on the builder after the dialog is already built.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                builder.setOnDismissListener { dialog -> dialog.dismiss() }
            }
        }

        builder.create().show()
    }


    /**
     * Holds one row per ranked user in datas. Each row binds through MyPickRankHolder.
     */
    class MyPickRankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var datas = arrayListOf<MyRankResponse.MyRankUserInfo>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ListItemRankLikeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyPickRankHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = datas[position]
            (holder as MyPickRankHolder).bind(item)
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        /**
         * Replaces the rows rather than appending, so each response shows only its own list.
         */
        fun addAll(list: ArrayList<MyRankResponse.MyRankUserInfo>) {
            this.datas.clear()
            this.datas.addAll(list)
            notifyDataSetChanged()
        }

        fun clear() {
            this.datas.clear()
            notifyDataSetChanged()
        }

        class MyPickRankHolder(val binding: ListItemRankLikeBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Sets the chart up as a bare bar with no touch, axes, grid, legend or description,
             * then turns the user's points into a 0–100 share of the maximum for the left axis
             * range.
             */
            private fun setChartData(chart: HorizontalBarChart, curPoint: Float, maxPoint: Float) {
                chart.setNoDataText("")
                chart.setDrawBarShadow(true)
                chart.setDrawValueAboveBar(false)

                chart.setTouchEnabled(false)
                chart.setDescription("")
                chart.setExtraOffsets(0f, 0f, 0f, 0f)
                chart.setViewPortOffsets(0f, 0f, 0f, 0f)
                chart.setMaxVisibleValueCount(1)
                chart.setPinchZoom(false)
                chart.setDrawGridBackground(false)

                val xAxis = chart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawAxisLine(false)
                xAxis.setDrawGridLines(false)
                xAxis.isEnabled = false
                xAxis.setDrawLabels(false)
                xAxis.granularity = 10f

                val leftAxis = chart.axisLeft
                leftAxis.setDrawAxisLine(false)
                leftAxis.setDrawGridLines(false)
                leftAxis.setAxisMinValue(0f)
                leftAxis.setAxisMaxValue(100f)
                leftAxis.isEnabled = false
                leftAxis.spaceBottom = 0f
                leftAxis.spaceTop = 0f
                leftAxis.granularity = 10f

                val rightAxis = chart.axisRight
                rightAxis.setDrawAxisLine(false)
                rightAxis.setDrawGridLines(false)
                rightAxis.setAxisMinValue(0f)
                rightAxis.isEnabled = false
                rightAxis.spaceBottom = 0f
                rightAxis.spaceTop = 0f

                val legend = chart.legend
                legend.isEnabled = false

                // Bar length as a percentage of the maximum point; full bar when there is no maximum
                var windPoint = 100f
                if (maxPoint != 0f) {
                    // For example, 30 points with a maximum of 120 gives 30 / 120 × 100 = 25, a
                    // quarter-length bar.
                    windPoint = curPoint / maxPoint * 100
                }
                setData(chart, windPoint)
            }

            /**
             * Draws a single bar at x = 0 with height windPoint in the primary colour.
             */
            private fun setData(chart: HorizontalBarChart, windPoint: Float) {
                var set: BarDataSet?
                val colors = ArrayList<Int>()
                colors.add(R.color.primary_color.toResColor())

                val values = ArrayList<BarEntry>()
                values.add(BarEntry(0f, windPoint))

                // A recycled row's chart already has a data set, so its values are replaced in
                // place and the chart is notified. A new chart gets a fresh BarDataSet and
                // BarData.
                if (chart.data != null && chart.data.dataSetCount > 0) {
                    set = chart.data.getDataSetByIndex(0) as BarDataSet?
                    set?.values = values
                    set?.setDrawValues(false)
                    chart.data.notifyDataChanged()
                    chart.notifyDataSetChanged()
                } else {
                    set = BarDataSet(values, "")
                    set.setDrawValues(true)
                    set.colors = colors
                    val dataSets = ArrayList<IBarDataSet>()
                    dataSets.add(set)
                    val data = BarData(dataSets)
                    // A width of 9 on one entry, with setFitBars, lets the single bar fill the
                    // chart's category space.
                    data.barWidth = 9f
                    chart.data = data
                }

                // The bar animates over 800 ms each time a row is bound, including when it is
                // recycled.
                chart.animateY(800)
                chart.invalidate()
                chart.setFitBars(true)
            }

            fun bind(info: MyRankResponse.MyRankUserInfo) {
                // Ranks "1" to "3" show medal images and hide the text; any other value is shown
                // as text. Each branch sets both views' visibility because holders are reused
                // across rows.
                when (info.rank) {
                    "1" -> {
                        binding.tvRank.toGone()
                        binding.ivRank.toVisible()
                        GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_1)
                    }
                    "2" -> {
                        binding.tvRank.toGone()
                        binding.ivRank.toVisible()
                        GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_2)
                    }
                    "3" -> {
                        binding.tvRank.toGone()
                        binding.ivRank.toVisible()
                        GlideUtil.loadImage(binding.ivRank, R.drawable.ic_icn_medal_3)
                    }
                    else -> {
                        binding.tvRank.toVisible()
                        binding.ivRank.toGone()
                        binding.tvRank.text = info.rank
                    }
                }
                // The profile image, flag, nickname, rate and points are reset on every bind, so
                // recycled rows show the current user.
                binding.profileContainer.init(info.thumb, ProfileImageView.Stroke.NORMAL, null)
                GlideUtil.loadImage(binding.ivNation, info.lang_img)
                binding.tvNick.text = info.nick
                binding.tvWinRate.text = "${info.rate_point}%"
                binding.tvPoint.text = "${info.rank_point}p"

                // The bar compares this user's rank points with max_point. A max_point of 0 gives
                // a full bar (see setChartData).
                setChartData(binding.chart, info.rank_point.toFloatSafe(), info.max_point.toFloatSafe())
                // Tapping a row opens that user's profile activity with their key, nickname and
                // thumbnail.
                binding.root.setOnClickListener {
                    val context = binding.root.context
                    ActivityUtil.startOtherUserActivity(context.getActivity(), info.user_key!!, info.nick!!, info.thumb!!)
                }
            }
        }


    }

}
