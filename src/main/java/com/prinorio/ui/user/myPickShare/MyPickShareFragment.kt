/*
 * Shows one user's pick-sharing history: a paged list of picks, a profile summary, two pie charts
 * for return rate and hit rate, and filter dialogs for week round, graph round and class year.
 * onViewCreated reads the user key from the arguments, wires the LiveData observers, builds the
 * RecyclerView and click listeners, and then requests the first page. The view model keeps the
 * page counter and the tab types. completeRequest pushes each loaded page into the adapter and
 * advances the page, while the scroll listener's pagingEnable flag blocks a new request until the
 * previous one succeeds or fails. Each filter dialog is rebuilt whenever its LiveData emits, and
 * the header buttons switch between the list tabs and the class view by toggling visibility and
 * passing the tab type to the view model.
 */
package com.prinorio.ui.user.myPickShare

import android.widget.Toast
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.prinorio.R
import com.prinorio.custom.dialog.FilterDialog
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.FragmentMyPickShareBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.network.respone.picksharing.MyPickShareResponse
import com.prinorio.network.respone.picksharing.WeekRound
import com.prinorio.util.Converter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class MyPickShareFragment : Hilt_MyPickShareFragment() {

    companion object {
        /**
         * Stores userKey under "user_key", the same key onViewCreated reads back into
         * viewModel.userKey.
         */
        fun newInstance(userKey: String): Fragment {
            val fragment = MyPickShareFragment()

            // 전달할 값 set
            val bundle = Bundle()
            bundle.putString("user_key", userKey)
            fragment.arguments = bundle

            return fragment
        }
    }

    private var _binding: FragmentMyPickShareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val binding: FragmentMyPickShareBinding get() = _binding!!
    private lateinit var adapter: MyPickShareAdapter

    private var TAG = "MyPickShareFragment"
    private val viewModel by viewModels<MyPickShareViewModel>()
    private var weekFilterDialog: FilterDialog? = null
    private var classFilterDialog: FilterDialog? = null
    private var graphFilterDialog: FilterDialog? = null


    /**
     * Paging needs both pagingEnable and page > 1, so it cannot fire before the first response has
     * been handled, which moves page from 1 to 2. The flag is cleared before the request so
     * repeated scroll events do not send duplicate requests; completeRequest or an Error state
     * sets it again.
     */
    private val pageScrollListener: PageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            if (pagingEnable && viewModel.page > 1) {
                pagingEnable = false
                viewModel.requestWritingPickList()
            }
        }

        override fun onTop(isTop: Boolean) {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setHasOptionsMenu(true)
        _binding = FragmentMyPickShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view; later access goes through
        // the throwing getter.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.disposables = disposables
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@MyPickShareFragment



        // With no arguments at all, the safe call yields null and toString turns it into the text
        // "null".
        viewModel.userKey = arguments?.getString("user_key", "").toString()
        // Observers and the adapter must exist before the first request, because completeRequest
        // uses the lateinit adapter when the Success state arrives.
        subscribe()
        setRecyclerView()
        setListener()
        viewModel.requestWritingPickList()

    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.weekRound.observe(viewLifecycleOwner, ::updateWeekFilter)
        viewModel.graphWeekRound.observe(viewLifecycleOwner, ::updateGraphWeekFilter)
        viewModel.classYear.observe(viewLifecycleOwner, ::updateClassFilter)
        viewModel.graphData.observe(viewLifecycleOwner, ::updateGraphData)
        viewModel.topContents.observe(viewLifecycleOwner, ::updateTopContent)
    }

    /**
     * Only Success and Error do any work; Success casts its payload to the response data type.
     */
    private fun handleUiState(state: UiState<MyPickShareResponse.Data>) {
        when (state) {
            is UiState.Uninitialized, is UiState.Loading, is UiState.Empty -> Unit
            is UiState.Success<*> -> completeRequest(state.data as MyPickShareResponse.Data?)
            is UiState.Error -> {
                // Re-enabling paging without advancing page means the next scroll asks for the
                // same page again.
                pageScrollListener.pagingEnable = true
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    /**
     * Items come from viewModel.pickList, not from data. On page 1 the adapter contents are
     * replaced, and on any later page they are appended. Example: the first response at page 1
     * calls replaceAll and page becomes 2; the next scroll calls addAll and page becomes 3.
     */
    private fun completeRequest(data: MyPickShareResponse.Data?) {
        val writingList = viewModel.pickList.value ?: listOf()

        // 각 항목에 요약 등급과 topHit 값을 넣어줌
        insertSummaryClass(
            writingList,
            viewModel.topContents.value?.summaryClass,
            viewModel.topContents.value?.topHit
        )

        when (viewModel.page) {
            1 -> adapter.replaceAll(writingList)
            else -> adapter.addAll(writingList)
        }

        // 리스트 empty 여부를 확인하고 메시지 보이기/감추기
        val isLeagueTab = "class" == viewModel.historyTabType.value
        // On the class tab the list is hidden, so the empty view stays hidden. Otherwise it is
        // shown only when the first page is empty, so an empty later page keeps the rows already
        // loaded.
        if (isLeagueTab) {
            binding.writingPickEmptyView.visibility = View.GONE
        } else if (writingList.isEmpty() && viewModel.page == 1) {
            binding.writingPickEmptyView.visibility = View.VISIBLE
        } else {
            binding.writingPickEmptyView.visibility = View.GONE
        }

        // A null data or a null is_more stops further paging. The page still advances in both
        // cases.
        pageScrollListener.pagingEnable = data?.is_more ?: false
        viewModel.page += 1
    }

    private fun insertSummaryClass(
        historyList: List<MyPickShareResponse.PickInfo>,
        summaryClass: String?,
        topHitTarget: String?
    ) {
        // Mutates every item in place, so the adapter rows carry the profile's summary class and
        // topHit. A null summaryClass is written through as null.
        for (history in historyList) {
            history.summary_class = summaryClass
            history.topHit = topHitTarget.toIntSafe()
        }
    }

    private fun setRecyclerView() {
        adapter = MyPickShareAdapter()

        binding.rvMyPickShare.apply {
            layoutManager = LinearLayoutManager(this@MyPickShareFragment.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Qualified with the fragment because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@MyPickShareFragment.adapter
            addOnScrollListener(pageScrollListener)
        }.also { pageScrollListener.setPreLoading(5) }

        // If context is null or the drawable cannot be loaded, the decoration keeps its default
        // divider.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.let {
            ContextCompat.getDrawable(it, R.drawable.divider_f1f1f1)?.let { drawable ->
                dividerItemDecoration.setDrawable(drawable)
            }
        }
        binding.rvMyPickShare.addItemDecoration(dividerItemDecoration)
    }

    /**
     * The week title is shown only when rounds exist and the class tab is not active. The first
     * dialog entry carries the value "", and each round entry carries its weekKey, or "" when that
     * key is null.
     */
    private fun updateWeekFilter(weekList: List<WeekRound>?) {
        val filterList = mutableListOf<FilterDialog.FilterModel>()
        val weeks = weekList.orEmpty()

        if (weeks.isNotEmpty() && "class" != viewModel.historyTabType.value) {
            binding.weekTitle.visibility = View.VISIBLE
        } else {
            binding.weekTitle.visibility = View.GONE
        }

        // 필터리스트에 넣기
        filterList.add(FilterDialog.FilterModel("전체 회차", ""))
        for (item in weeks) {
            filterList.add(
                FilterDialog.FilterModel(
                    getString(R.string.preview_game_round, item.round), item.weekKey ?: ""
                )
            )
        }

        // 타이틀 텍스트 업데이트
        if (weeks.isNotEmpty() && binding.weekTitle.text.isNullOrEmpty()) {
            // Set only while the title is blank, so a title already chosen in the dialog or set by
            // a tab button is kept. Example: rounds [3, 2] with a blank title show the label for
            // round 3.
            binding.weekTitle.text = getString(R.string.preview_game_round, weeks[0].round)
        }


        // The dialog is replaced on each emission. A click shows the chosen title, dismisses the
        // dialog, then passes the entry's value to setWeekRound.
        weekFilterDialog =
            FilterDialog(requireActivity(), ArrayList(filterList), object : FilterDialog.ActionFilter {
                override fun clickFilter(title: String, type: String) {
                    binding.weekTitle.text = title
                    weekFilterDialog?.dismiss()
                    viewModel.setWeekRound(type)
                }
            })

    }

    private fun updateGraphWeekFilter(weekList: List<WeekRound>?) {
        val filterList = mutableListOf<FilterDialog.FilterModel>()
        val weeks = weekList.orEmpty()

        // With no rounds the title falls back to round_selection, and that non-blank text also
        // stops the first-round title below from applying.
        if (weeks.isEmpty()) {
            binding.graphWeekTitle.text = getString(R.string.round_selection)
        }


        filterList.add(FilterDialog.FilterModel(getString(R.string.round_selection), ""))
        for (item in weeks) {
            filterList.add(
                FilterDialog.FilterModel(
                    getString(R.string.preview_game_round, item.round), item.weekKey ?: ""
                )
            )
        }

        // 타이틀 텍스트 업데이트
        if (weeks.isNotEmpty() && binding.graphWeekTitle.text.isNullOrEmpty()) {
            binding.graphWeekTitle.text = getString(R.string.preview_game_round, weeks[0].round)
        }

        // A selection updates the graph title and hands the week key, or "" for the first entry,
        // to getRateWeek.
        graphFilterDialog =
            FilterDialog(requireActivity(), ArrayList(filterList), object : FilterDialog.ActionFilter {
                override fun clickFilter(title: String, type: String) {
                    binding.graphWeekTitle.text = title
                    graphFilterDialog?.dismiss()
                    viewModel.getRateWeek(type)
                }
            })

    }

    private fun updateClassFilter(classList: List<String>?) {
        val filterList = mutableListOf<FilterDialog.FilterModel>()
        val classes = classList.orEmpty()

        // Entries carry the raw year string as their value, and the first entry carries "".
        if (classes.isEmpty()) {
            binding.classTitle.text = getString(R.string.all)
        }

        filterList.add(
            FilterDialog.FilterModel(
                getString(R.string.all),
                ""
            )
        )
        classes.forEach { year ->
            filterList.add(
                FilterDialog.FilterModel(
                    getString(R.string.format_year, year),
                    year
                )
            )
        }

        // 타이틀 텍스트 업데이트
        if (classes.isNotEmpty() && binding.classTitle.text.isNullOrEmpty()) {
            binding.classTitle.text = getString(R.string.format_year, classes[0])
        }

        classFilterDialog =
            FilterDialog(requireActivity(), ArrayList(filterList), object : FilterDialog.ActionFilter {
                override fun clickFilter(title: String, type: String) {
                    binding.classSTTitle.text = title
                    classFilterDialog?.dismiss()
                    viewModel.getClassYears(type)
                }
            })
    }

    private fun updateTopContent(content: MyPickShareResponse.Content?) {
        // A null content leaves the previously shown profile untouched.
        content?.let {
            setProfileContent(it)
        }
    }

    private fun updateGraphData(data: MyPickShareResponse.GraphData?) {
        // A missing or non-numeric string is drawn as 0. A decimal such as "45.5" is rounded.
        val hitRate = data?.hitRate?.toFloatOrNull()?.roundToInt() ?: 0
        // Values outside 0 to 100 pass through unchanged; drawChart clamps only the slices.
        val returnRate = data?.returnRate?.toFloatOrNull()?.roundToInt() ?: 0

        // 투자 수익률 pie chart
        drawChart(1, returnRate)
        // 적중률 pie chart
        drawChart(2, hitRate)
    }

    private fun setListener() {
        // Each dialog stays null until its LiveData first emits, so a tap before then does
        // nothing.
        binding.graphRoot.setOnClickListener {
            graphFilterDialog?.show()
        }
        binding.roundRoot.setOnClickListener {
            weekFilterDialog?.show()
        }
        binding.classSTRoot.setOnClickListener {
            classFilterDialog?.show()
        }
        // The "m" tab hides the graph round selector, while "w" shows it and resets its title to
        // round_selection.
        binding.recentBtn.setOnClickListener {
            binding.graphRoot.visibility = View.GONE
            viewModel.setRateTabType("m")
        }
        binding.weekBtn.setOnClickListener {
            binding.graphWeekTitle.text = getString(R.string.round_selection)
            binding.graphRoot.visibility = View.VISIBLE
            viewModel.setRateTabType("w")
        }
        // writeBtn and hitBtn differ only in the tab type. Both set weekTitle to all_round, which
        // keeps updateWeekFilter from replacing the title with the first round.
        binding.writeBtn.setOnClickListener {
            binding.rvMyPickShare.visibility = View.VISIBLE
            binding.weekTitle.visibility = View.VISIBLE
            binding.classRoot.visibility = View.GONE
            binding.classTitle.visibility = View.GONE
            binding.classSTRoot.visibility = View.GONE
            binding.weekTitle.text = getString(R.string.all_round)
            viewModel.setHistoryTabType("my")
        }
        binding.hitBtn.setOnClickListener {
            binding.rvMyPickShare.visibility = View.VISIBLE
            binding.weekTitle.visibility = View.VISIBLE
            binding.classRoot.visibility = View.GONE
            binding.classTitle.visibility = View.GONE
            binding.classSTRoot.visibility = View.GONE
            binding.weekTitle.text = getString(R.string.all_round)
            viewModel.setHistoryTabType("return")
        }
        // "class" is the tab value that completeRequest and updateWeekFilter check to keep the
        // list's empty view and week title hidden.
        binding.gradeBtn.setOnClickListener {
            binding.rvMyPickShare.visibility = View.GONE
            binding.weekTitle.visibility = View.GONE
            binding.writingPickEmptyView.visibility = View.GONE
            binding.classRoot.visibility = View.VISIBLE
            binding.classTitle.visibility = View.VISIBLE
            binding.classSTRoot.visibility = View.VISIBLE
            binding.classSTTitle.text = getString(R.string.total_league)
            viewModel.setHistoryTabType("class")
        }
    }

    private fun setProfileContent(topContents: MyPickShareResponse.Content) {
        // Any value of isManager that does not convert to true gets the NORMAL stroke.
        val boolAdmin = topContents.isManager.toBoolean()
        val stroke = when (boolAdmin) {
            true -> ProfileImageView.Stroke.ADMIN
            else -> ProfileImageView.Stroke.NORMAL
        }
        topContents.let {
            binding.pickSharingLowProfileContainer.init(
                it.profile_thumb,
                stroke,
                it.summaryClass
            )
            binding.tvProfileNickName.text = it.nickname

            // "-" is shown as it is, and any other value is formatted into data_rate.
            binding.pickDetailHitDividend.text = when (it.betRate) {
                "-" -> "-"
                else -> R.string.data_rate.toResString().format(it.betRate)
            }

            val topHitRate = it.hitRateTop
            // A null or empty value shows "-" and hides the percent sign. Otherwise the value is
            // rounded and formatted, so "72.6" becomes 73.
            if (!topHitRate.isNullOrEmpty()) {
                val hitRateFloat = it.hitRateTop.toFloatSafe().roundToInt()
                binding.hitRate.text = Converter.toFormattedNum(hitRateFloat)
                binding.hitRatePer.visibility = View.VISIBLE
            } else {
                binding.hitRate.text = "-"
                binding.hitRatePer.visibility = View.GONE
            }

            val returnRate = it.topReturnRate
            if (!returnRate.isNullOrEmpty()) {
                // Rounds the same way as the hit rate; for example "-12.4" becomes -12.
                val returnRateFloat = it.topReturnRate.toFloatSafe().roundToInt()
                binding.revenueRate.text = Converter.toFormattedNum(returnRateFloat)
                binding.revenueRatePer.visibility = View.VISIBLE
            } else {
                binding.revenueRate.text = "-"
                binding.revenueRatePer.visibility = View.GONE
            }
        }
    }


    /**
     * Type 1 draws the return chart and type 2 the hit chart; any other type is logged and
     * ignored.
     */
    private fun drawChart(type: Int, rate: Int) {
        val chart = when (type) {
            1 -> binding.revenueChart
            2 -> binding.hitChart
            else -> null
        }

        chart ?: let {
            Log.e(TAG, "drawChart() : nullpointerException, chart not found")
            return
        }

        chart.setExtraOffsets(0F, 0F, 0F, 0F)
        chart.setMinOffset(0F)

        chart.setBackgroundColor(Color.rgb(255, 255, 255))
        val values: MutableList<PieEntry> = java.util.ArrayList()


        // Clamps the filled slice to 0 to 100; the grey slice is the remainder. Example: 130 gives
        // 100 and 0, -5 gives 0 and 100, and 45 gives 45 and 55. The center text still shows the
        // raw rate, such as "130%".
        val maxRate = when (rate >= 100) {
            true -> 100
            false -> rate.coerceAtLeast(0)
        }

        val percent = (maxRate / 100).toFloat()

        Log.v(TAG, "drawChart() : percentFloat : $percent")

        values.add(PieEntry(maxRate.toFloat(), 0))
        values.add(PieEntry((100 - maxRate).toFloat(), 1))

        val colors: MutableList<Int> = java.util.ArrayList()

        colors.add(Color.rgb(20, 71, 104))
        colors.add(Color.rgb(212, 212, 212))

        val pieDataSet = PieDataSet(values, "")
        pieDataSet.colors = colors
        pieDataSet.setDrawValues(false)
        pieDataSet.sliceSpace = 3F

        val pieData = PieData(pieDataSet)

        // 270 degrees puts the start of the filled slice at the top of the circle.
        chart.rotationAngle = 270F
        chart.setRotationEnabled(false)         // 차트 회전 막음
        chart.setTouchEnabled(false)            // 터치 막음

        chart.setUsePercentValues(true)
        chart.holeRadius = 58F
        chart.setHoleColor(Color.TRANSPARENT)
        chart.setDrawCenterText(true)
        chart.centerText = "$rate%"

        chart.setCenterTextColor(Color.rgb(80, 80, 80))

        // Reads the screen density from the default display so the center text size can depend on
        // it.
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        chart.setCenterTextSize(13F)
        display.getMetrics(metrics)


        Log.v(
            TAG,
            "drawChart() : density : ${metrics.density}  | densityDpi : ${metrics.densityDpi}"
        )

        // 특정 density 미만이면 글씨 사이즈 줄이기
        if (metrics.density < 2) {
            // Example: a density of 1.5 shrinks the center text from 13 to 9.
            chart.setCenterTextSize(9F)
        }

        chart.animateY(800, Easing.EasingOption.EaseInQuad)
        chart.setTransparentCircleRadius(50F)

        chart.setDescription("")
        chart.setNoDataText("")


        // Clears any highlight before the new data replaces the old; the legend is turned off
        // last.
        chart.highlightValues(null)
        chart.setData(pieData)
        chart.legend.isEnabled = false
    }


}
