/*
 * Shows one page of paid analysis content in a paged list, with a type filter ("match" or
 * "global") and sports/league filters that each reload the list through
 * MatchAnalysisContentViewModel. PreviewViewModel is shared with the parent fragment: it receives
 * tapped content for payment checks and scroll offsets, and it reports preview updates back here.
 * The league-list observers build the filter sheets and capture their callbacks. A type change
 * clears the sports and league filters and sets isChangeProtoFilter, so the next league list
 * rebuilds a sheet. Setup in onViewCreated runs in order, and the first load is started last by
 * checkType.
 */
package com.prinorio.ui.main.analysis.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.decoration.AnalysisDecoration
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentMatchAnalysisContentBinding
import com.prinorio.extension.toResString
import com.prinorio.extension.updateFilter
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI
import com.prinorio.network.respone.LeagueList
import com.prinorio.model.PreviewDetailModel
import com.prinorio.ui.popup.bottomsheet.AnalysisFilterBottomSheet
import com.prinorio.ui.popup.bottomsheet.ProtoFilterBottomSheet
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchAnalysisContentFragment : Hilt_MatchAnalysisContentFragment() {

    companion object {
        private const val ARG_ANALYSIS_CONTENT_TYPE = "analysis_center_type"

        /**
         * The type is stored under ARG_ANALYSIS_CONTENT_TYPE. A null type is stored as null, and
         * onViewCreated then falls back to "match".
         */
        fun newInstance(analysisType: String?): MatchAnalysisContentFragment {
            return MatchAnalysisContentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ANALYSIS_CONTENT_TYPE, analysisType)
                }
            }
        }
    }

    private val TAG: String? = MatchAnalysisContentFragment::class.simpleName

    private val viewModel: MatchAnalysisContentViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent. A fragment
     * without a parent makes requireParentFragment throw on first access.
     */
    private val parentViewModel: PreviewViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    private var _binding: FragmentMatchAnalysisContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var adapter: PaidContentAdapter? = null
    private var analysisFilterBottomSheet: AnalysisFilterBottomSheet? = null
    private var globalAnalysisFilterBottomSheet: AnalysisFilterBottomSheet? = null
    private var protoFilterBottomSheet: ProtoFilterBottomSheet? = null

    /**
     * Set from the fragment arguments and passed to checkType. checkType resets it to "match"
     * after applying the global filter.
     */
    private var analysisType = "match"
    /**
     * Set by setFilter and cleared by the first league-list handler that rebuilds its sheet. Both
     * handlers share this flag, so whichever list arrives first consumes it. For example, after a
     * switch to "global", a match list that arrives first rebuilds only the match sheet.
     */
    private var isChangeProtoFilter = false

    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onTop(isTop: Boolean) {}
        // Paging is switched off before the request so further scroll callbacks can't start a
        // second page load. A Success state switches it back on only while isMore is true, and an
        // Error state switches it back on so the failed page can be requested again.
        override fun onNextPaging() {
            setPagingEnable(false)
            viewModel.pagingContents()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMatchAnalysisContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Scroll listeners are removed before the binding is dropped. mScrollListener is a
        // fragment field and outlives the view.
        binding.matchAnalysisRecyclerView.clearOnScrollListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        // Missing arguments or a missing key both give "match".
        analysisType = arguments?.getString(ARG_ANALYSIS_CONTENT_TYPE) ?: "match"

        // Ordering matters here. The adapter and scroll listener must exist before subscribe
        // delivers states to them. checkType runs after the observers, so its first load is not
        // missed.
        initRecyclerView()
        initData()
        initListener()
        subscribe()
        checkType(analysisType)

        FBUtil.createPVEventData(context, "분석글전체_분석픽_프로토")
    }

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
            override fun onContentClick(content: PaidContent) {
                // Logged-in users hand the content to the parent's payment check and log a click
                // event named by the current listType. Any other listType logs nothing. Logged-out
                // users get the login popup instead.
                if (CommonUtils.isLoggedIn()) {
                    parentViewModel.checkPayment(content)
                    viewModel.listType.let { type ->
                        if (type == "match") firebaseClickEvent("상세보기_분석픽_프로토")
                        else if (type == "global") firebaseClickEvent("상세보기_분석픽_글로벌")
                    }
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, null)
                }
            }
        })

        binding.matchAnalysisRecyclerView.adapter = adapter
        binding.matchAnalysisRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every vertical scroll delta goes to the parent, including deltas from paging
                // scrolls.
                parentViewModel.setAnimationOffset(dy)
            }
        })
        // Adds a spacing decoration sized from the dp_4 dimension, converted to pixels for the
        // current screen.
        binding.matchAnalysisRecyclerView.addItemDecoration(AnalysisDecoration(binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_4)))

        binding.matchAnalysisRecyclerView.addOnScrollListener(mScrollListener!!)
        // Sets the pre-load distance on the paging listener.
        mScrollListener?.setPreLoading(30)
    }

    private fun initData() {
        // The proto sheet is created once per view. Its callback routes the chosen type through
        // setFilter.
        protoFilterBottomSheet = ProtoFilterBottomSheet.newInstance(object: ProtoFilterBottomSheet.OnActionListener {
            override fun onFilterClick(type: String) {
                setFilter(type)
            }
        })
    }

    private fun initListener() {
        binding.matchAnalysisFilterChipProto.setOnClickListener {
            showProtoFilterBottomSheet()
            firebaseClickEvent("필터_분석픽")
        }
        binding.matchAnalysisFilterChipSports.setOnClickListener {
            // Flips isChecked right after the click, undoing the toggle a checkable chip makes on
            // its own. The chip's look is then left to updateFilter.
            binding.matchAnalysisFilterChipSports.isChecked = !binding.matchAnalysisFilterChipSports.isChecked
            showAnalysisFilterBottomSheet()
            firebaseClickEvent("필터_분석픽")
        }
        // The league chip opens the same sheet as the sports chip, chosen by listType.
        binding.matchAnalysisFilterChipLeague.setOnClickListener {
            binding.matchAnalysisFilterChipLeague.isChecked = !binding.matchAnalysisFilterChipLeague.isChecked
            showAnalysisFilterBottomSheet()
            firebaseClickEvent("필터_분석픽")
        }
    }

    private fun subscribe() {
        // All four observers are tied to viewLifecycleOwner. They stop with the view, so no
        // callback touches a null binding.
        viewModel.state.observe(viewLifecycleOwner, { onContentStateChanged(it) })
        parentViewModel.updateContentLive.observe(viewLifecycleOwner, { onPreviewStateChanged(it) })

        viewModel.leagueListLive.observe(viewLifecycleOwner, { onLeagueListChanged(it) })
        viewModel.globalLeagueListLive.observe(viewLifecycleOwner, { onGlobalLeagueListChanged(it) })
    }

    private fun onContentStateChanged(state: UiState<*>) {
        when(state) {
            is UiState.Uninitialized -> {
                // The skeleton stays visible until the first Empty or Success state hides it.
                binding.skeletonViewContainer.visibility = View.VISIBLE
            }
            is UiState.Loading -> {

            }
            is UiState.Empty -> {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                // The list is cleared, so rows from a previous filter don't stay under the empty
                // view.
                adapter?.submitList(listOf())

                showLoadingDialog(false)
            }
            is UiState.Success<*> -> {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                // Paging is turned back on only when the ViewModel reports more pages, which ends
                // the scroll-triggered loads.
                mScrollListener?.setPagingEnable(state.isMore)
                @Suppress("UNCHECKED_CAST")
                adapter?.submitList(state.data as List<PaidContentUI>)

                showLoadingDialog(false)
            }
            is UiState.Error -> {
                Toast.makeText(ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                // Paging is re-enabled after a failure so the next scroll can retry the page. The
                // current list is kept as it is.
                mScrollListener?.setPagingEnable(true)
                showLoadingDialog(false)
            }
            is UiState.Block -> {}
        }
    }

    private fun onPreviewStateChanged(state: UiState<*>) {
        when(state) {
            is UiState.Success<*> -> {
                // The cast assumes every Success from updateContentLive carries a
                // PreviewDetailModel.
                val previewDetail = state.data as PreviewDetailModel
                previewDetail.paidContent?.let { content ->
                    if (content.seq != null) {
                        // Redraws every row without submitting a new list, and only when the
                        // preview has paid content with a non-null seq.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * For "global", setFilter starts the load and also clears the filters. Any other type loads
     * with the listType the ViewModel already holds, and no filters are reset.
     */
    private fun checkType(type: String) {
        if ("global" == type) {
            setFilter("global")
            analysisType = "match"
        } else {
            viewModel.replaceContents()
        }
    }

    private fun setFilter(type: String) {
        // listType is set first because replaceContents below, the content click handler and the
        // filter chips all read it.
        viewModel.listType = type

        changeListTypeFilter(type)
        // Chips and ViewModel filters are both reset to empty sets, so the labels match what the
        // reload requests.
        binding.matchAnalysisFilterChipSports.updateFilter(toResString(R.string.sports), emptySet())
        binding.matchAnalysisFilterChipLeague.updateFilter(toResString(R.string.league), emptySet())

        viewModel.setSports(emptySet())
        viewModel.setLeague(emptySet())
        // Must be set before the reload, so the league list that comes next rebuilds its sheet
        // against the new type.
        isChangeProtoFilter = true
        viewModel.replaceContents()

        firebaseEvent(type)
    }

    private fun showAnalysisFilterBottomSheet() {
        // Types other than "match" and "global" open no sheet.
        viewModel.listType.let { type ->
            if (type == "match") showFilterBottomSheet()
            else if (type == "global") showGlobalAnalysisFilter()
        }
    }

    private fun showFilterBottomSheet() {
        // Does nothing until the first league list has built the sheet. The isAdded check keeps
        // the same instance from being shown twice.
        analysisFilterBottomSheet?.let {
            if (!it.isAdded) {
                it.show(parentFragmentManager, "analysis_filter")
            }
        }
    }

    private fun showGlobalAnalysisFilter() {
        // Uses the same tag and manager as the match sheet.
        globalAnalysisFilterBottomSheet?.let {
            if (!it.isAdded) {
                it.show(parentFragmentManager, "analysis_filter")
            }
        }
    }

    private fun showProtoFilterBottomSheet() {
        protoFilterBottomSheet?.let {
            if (!it.isAdded) {
                // Unlike the analysis sheets, this sheet is shown through the child fragment
                // manager.
                it.show(childFragmentManager, "proto_filter")
            }
        }
    }

    private fun onLeagueListChanged(list: List<LeagueList>) {
        // The sheet is built on the first list, or after a type change. Later lists are ignored
        // while the flag is false, so the sheet keeps the list it was built with.
        if (analysisFilterBottomSheet == null || isChangeProtoFilter) {
            analysisFilterBottomSheet = AnalysisFilterBottomSheet.newInstance(object : AnalysisFilterBottomSheet.OnActionListener {
                override fun onFilterClick(
                    sportsTitle: String,
                    sports: Set<String>,
                    leagueTitle: String,
                    league: Set<String>,
                    categoryTitle: String,
                    category: Set<String>
                ) {
                    binding.matchAnalysisFilterChipSports.updateFilter(sportsTitle, sports)
                    binding.matchAnalysisFilterChipLeague.updateFilter(leagueTitle, league)

                    viewModel.setSports(sports)
                    viewModel.setLeague(league)
                    // The title strings only relabel the chips. The sets drive both the ViewModel
                    // filters and the reload.
                    viewModel.replaceContents()
                }
            }, list)
            isChangeProtoFilter = false
        }
    }

    private fun onGlobalLeagueListChanged(list: List<LeagueList>) {
        // Same rule as the match sheet, but it feeds the global sheet and shares the same flag.
        if (globalAnalysisFilterBottomSheet == null || isChangeProtoFilter) {
            globalAnalysisFilterBottomSheet = AnalysisFilterBottomSheet.newInstance(object : AnalysisFilterBottomSheet.OnActionListener {
                override fun onFilterClick(
                    sportsTitle: String,
                    sports: Set<String>,
                    leagueTitle: String,
                    league: Set<String>,
                    categoryTitle: String,
                    category: Set<String>
                ) {
                    binding.matchAnalysisFilterChipSports.updateFilter(sportsTitle, sports)
                    binding.matchAnalysisFilterChipLeague.updateFilter(leagueTitle, league)

                    viewModel.setSports(sports)
                    viewModel.setLeague(league)
                    viewModel.replaceContents()
                }
            }, list)
            isChangeProtoFilter = false
        }
    }

    private fun changeListTypeFilter(type: String) {
        // Unknown types show "-" on the proto chip.
        binding.matchAnalysisFilterChipProto.text = when(type) {
            "match" -> toResString(R.string.proto_title)
            "global" -> toResString(R.string.global_title)
            else -> "-"
        }
    }

    private fun firebaseClickEvent(btnName: String) {
        // requireActivity throws if the fragment is detached when a click event is logged.
        FBUtil.createClickEventData(requireActivity(), btnName)
    }

    private fun firebaseEvent(type: String) {
        // Logs a page-view event for the selected type. Other types log nothing.
        if (type == "match") {
            FBUtil.createPVEventData(context, "분석글전체_분석픽_프로토")
        } else if (type == "global") {
            FBUtil.createPVEventData(context, "분석글전체_분석픽_글로벌")
        }
    }
}
