/*
 * Shows a paged list of paid analysis content on an analyst screen, filtered by sport and sorted
 * by date or hit rate. The filter and sort bottom sheets pass the user's choice to the fragment's
 * view model and then call replaceContents to reload the list. Scrolling to the end calls
 * pagingContents instead. The view model's state LiveData drives the skeleton, the empty view, the
 * adapter list and the paging flag. Content clicks go to the activity-scoped parent view model
 * through checkPayment, and its updateContentLive triggers a redraw of the list.
 */
package com.prinorio.ui.analyst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.decoration.AnalysisDecoration
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentBettingLineContentBinding
import com.prinorio.extension.toResString
import com.prinorio.extension.updateFilter
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.ui.popup.bottomsheet.AnalysisFilterBottomSheet
import com.prinorio.ui.popup.bottomsheet.BettingLineSortBottomSheet
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalystBettingLineContentFragment : Hilt_AnalystBettingLineContentFragment() {
    /**
     * viewModel is scoped to this fragment, while parentViewModel is shared with every fragment
     * under the same activity.
     */
    internal val viewModel: AnalystBettingLineContentViewModel by viewModels()
    private val parentViewModel: AnalystViewModel by activityViewModels()
    private var _binding: FragmentBettingLineContentBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     * Observers are tied to viewLifecycleOwner so they stop before that happens.
     */
    internal val binding get() = _binding!!

    private var adapter: PaidContentAdapter? = null
    private var bottomSheet: AnalysisFilterBottomSheet? = null

    private var scrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is switched off before the request so repeated scroll callbacks cannot start
            // duplicate page loads; a Success or Error state switches it back on.
            setPagingEnable(false)
            viewModel.pagingContents()
        }

        override fun onTop(toTop: Boolean) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBettingLineContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment instance itself may
        // live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's disposables are handed over before any load starts, so requests made by
        // replaceContents are tracked. subscribe also runs before the first replaceContents, so
        // the observer is registered when loading begins.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerView()
        initData()
        initListener()
        subscribe()
        viewModel.replaceContents()
    }

    private fun firebaseClickEvent(btnName: String) {
        FBUtil.createClickEventData(requireActivity(), btnName)
    }

    private fun initData() {
        // One bottom sheet instance is built per view and reused on each chip click.
        bottomSheet = AnalysisFilterBottomSheet.newInstance(object :
            AnalysisFilterBottomSheet.OnActionListener {
            override fun onFilterClick(
                sportsTitle: String,
                sports: Set<String>,
                leagueTitle: String,
                league: Set<String>,
                categoryTitle: String,
                category: Set<String>
            ) {
                // Only the sports selection is applied; the league and category titles and sets
                // are ignored here.
                binding.bettingLineFilterChipSports.updateFilter(sportsTitle, sports)
                viewModel.setSports(sports)
                viewModel.replaceContents()
            }
        })
    }

    private fun initListener() {
        binding.bettingLineFilterChipSports.setOnClickListener {
            // The chip's checked flag is inverted before the sheet opens; the chip text is only
            // changed through updateFilter when a filter is confirmed.
            binding.bettingLineFilterChipSports.isChecked = !binding.bettingLineFilterChipSports.isChecked
            showFilterBottomSheet()
        }
        binding.bettingLineFilterChipSort.setOnClickListener {
            BettingLineSortBottomSheet.newInstance(object : BettingLineSortBottomSheet.OnActionListener {
                override fun onFilterClick(sort: String) {
                    // The keys "date" and any unknown value both show the latest label, and "rate"
                    // shows the hit-rate label. The raw string still goes unchanged to setSort, so
                    // an unknown key is labelled latest but sent as itself.
                    binding.bettingLineFilterChipSort.text = when (sort) {
                        "date" -> R.string.betting_line_sort_latest.toResString()
                        "rate" -> R.string.betting_line_sort_hit_rate.toResString()
                        else -> R.string.betting_line_sort_latest.toResString()
                    }
                    viewModel.setSort(sort)
                    viewModel.replaceContents()
                }
            }).show(parentFragmentManager, "betting_line_sort_filter")
        }
    }

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
            override fun onContentClick(content: PaidContent) {
                // A logged-out user gets only the login popup, with no payment check and no
                // analytics event.
                if (CommonUtils.isLoggedIn()) {
                    parentViewModel.checkPayment(content)
                    firebaseClickEvent("상세보기_분석글_분석위원상세")
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, null)
                }
            }
        })
        binding.bettingLineRecyclerView.adapter = adapter
        scrollListener?.let { binding.bettingLineRecyclerView.addOnScrollListener(it) }
        binding.bettingLineRecyclerView.addItemDecoration(
            AnalysisDecoration(
                binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.dp_4
                )
            )
        )
    }

    private fun showFilterBottomSheet() {
        // Showing an instance that is already added to a FragmentManager throws, so repeated taps
        // while the sheet is open are ignored.
        if (bottomSheet != null && bottomSheet?.isAdded?.not() == true)
            bottomSheet?.show(parentFragmentManager, "analysis_filter")
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Uninitialized -> {
                    // The skeleton stays visible until the first Empty or Success state hides it.
                    binding.skeletonViewContainer.visibility = View.VISIBLE
                }
                is UiState.Loading -> {
                }
                is UiState.Empty -> {
                    binding.skeletonViewContainer.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    // Clearing the adapter keeps rows from an earlier filter from showing behind
                    // the empty view.
                    adapter?.submitList(emptyList())
                    showLoadingDialog(false)
                }
                is UiState.Success -> {
                    binding.skeletonViewContainer.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                    // Paging is re-enabled only when the result reports more pages, so the last
                    // page stops further onNextPaging calls.
                    scrollListener?.setPagingEnable(state.isMore)
                    adapter?.submitList(state.data)
                    showLoadingDialog(false)
                }
                is UiState.Error -> {
                    // On error the current list and empty view are left as they were. Paging is
                    // re-enabled so the next scroll to the end retries the load.
                    Toast.makeText(ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                    scrollListener?.setPagingEnable(true)
                    showLoadingDialog(false)
                }
                else -> {
                }
            }
        }
        parentViewModel.updateContentLive.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                // Refresh the list once a content detail with a sequence has been loaded
                val paidContent = state.data.paidContent
                if (paidContent != null && paidContent.seq != null) {
                    // Every visible row is rebound without submitting a new list.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
