/*
 * Shows a paged list of paid betting-line content in a RecyclerView, driven by a fragment-scoped
 * view model whose UiState stream decides whether the skeleton, the empty view or the list is
 * visible. The filter and sort bottom sheets write the chosen sports set or sort key into that
 * view model and then call replaceContents to reload the list from the start. Meanwhile a
 * PageScrollListener asks for the next page as the user nears the end of the list. Content taps go
 * to the parent fragment's view model for a payment check, and that shared view model also
 * receives scroll offsets and pushes detail updates that refresh the adapter.
 */
package com.prinorio.ui.main.analysis.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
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
import com.prinorio.model.PaidContentUI
import com.prinorio.model.PreviewDetailModel
import com.prinorio.ui.popup.bottomsheet.AnalysisFilterBottomSheet
import com.prinorio.ui.popup.bottomsheet.BettingLineSortBottomSheet
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BettingLineContentFragment : Hilt_BettingLineContentFragment() {

    private var _binding: FragmentBettingLineContentBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * after onDestroyView throws, because _binding is set to null there.
     */
    private val binding get() = _binding!!
    private var adapter: PaidContentAdapter? = null

    private var bottomSheet: AnalysisFilterBottomSheet? = null
    internal val viewModel: BettingLineContentViewModel by viewModels()

    // Shared with the parent fragment
    private val parentViewModel: PreviewViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Created once per fragment instance rather than once per view, so its paging flag and preload
     * setting outlive a view recreation; onDestroyView only detaches it from the old RecyclerView.
     */
    private var mScrollListener: PageScrollListener? =
        object : PageScrollListener() {
            override fun onNextPaging() {
                // Paging is switched off before the request so further scroll callbacks can't
                // start a duplicate page load. onContentStateChanged switches it back on when
                // state.isMore is true or on an Error state.
                setPagingEnable(false)
                viewModel.pagingContents()
            }

            override fun onTop(isTop: Boolean) {}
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
        // Listeners are detached while the binding is still set, because the binding accessor
        // throws once _binding is null.
        binding.bettingLineRecyclerView.clearOnScrollListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the first replaceContents call below, so the view model already holds
        // the fragment's disposables when the initial load starts.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerView()
        initData()
        this.initListener()
        subscribe()
        // The initial load runs after subscribe, so the state observer is already attached; filter
        // and sort changes reuse this same call to reload from scratch.
        viewModel.replaceContents()
        FBUtil.createPVEventData(context, "\ubd84\uc11d\uae00\uc804\uccb4_\ubca0\ud305\ub77c\uc778")
    }


    private fun initData() {
        // The sheet is built once per view creation and then reused, with showFilterBottomSheet
        // guarding against showing it twice. A chosen filter relabels the sports chip, stores the
        // sports set and restarts the list.
        bottomSheet =
            AnalysisFilterBottomSheet.newInstance(object : AnalysisFilterBottomSheet.OnActionListener {
                override fun onFilterClick(
                    sportsTitle: String,
                    sports: Set<String>,
                    leagueTitle: String,
                    league: Set<String>,
                    categoryTitle: String,
                    category: Set<String>
                ) {
                    binding.bettingLineFilterChipSports.updateFilter(sportsTitle, sports)
                    viewModel.setSports(sports)
                    viewModel.replaceContents()
                }
            })
    }

    private fun initListener() {
        binding.bettingLineFilterChipSports.setOnClickListener { onSportsChipClick(it) }
        binding.bettingLineFilterChipSort.setOnClickListener { showSortBottomSheet(it) }
    }


    private fun initRecyclerView() {
        adapter =
            PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
                override fun onContentClick(content: PaidContent) {
                    // Logged-in users hand the content to the parent view model for a payment
                    // check; everyone else gets the login popup and no click event is logged.
                    if (CommonUtils.isLoggedIn()) {
                        parentViewModel.checkPayment(content)
                        firebaseClickEvent("\uc0c1\uc138\ubcf4\uae30_\ubc30\ud305\ub77c\uc778")
                    } else {
                        CommonUtils.showLoginPopup(binding.root.context, null)
                    }
                }
            })
        binding.bettingLineRecyclerView.adapter = adapter
        // Every scroll delta, positive or negative, is forwarded so the parent can drive its
        // animation offset.
        binding.bettingLineRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                parentViewModel.setAnimationOffset(dy)
            }
        })
        val decoration: RecyclerView.ItemDecoration =
            AnalysisDecoration(
                binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.dp_4
                )
            )
        binding.bettingLineRecyclerView.addItemDecoration(decoration)
        binding.bettingLineRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { onContentStateChanged(it) }
        parentViewModel.updateContentLive.observe(viewLifecycleOwner) { onPreviewDetailChanged(it) }
    }

    internal fun firebaseClickEvent(btnName: String) {
        FBUtil.createClickEventData(requireActivity(), btnName)
    }

    private fun showSortBottomSheet(v: View) {

        BettingLineSortBottomSheet.newInstance(object: BettingLineSortBottomSheet.OnActionListener {
            override fun onFilterClick(sort: String) {
                // Maps the sort key to the chip label: "date" gives the latest label and "rate"
                // gives the hit-rate label. Any other key falls back to the latest label, while
                // the raw key is still passed to setSort unchanged.
                binding.bettingLineFilterChipSort.text = when (sort) {
                    "date" -> {
                        toResString(R.string.betting_line_sort_latest)
                    }

                    "rate" -> {
                        toResString(R.string.betting_line_sort_hit_rate)
                    }

                    else -> {
                        toResString(R.string.betting_line_sort_latest)
                    }
                }
                viewModel.setSort(sort)
                viewModel.replaceContents()
                firebaseClickEvent("\ud544\ud130_\ubca0\ud305\ub77c\uc778")
            }
        }).show(parentFragmentManager, "betting_line_sort_filter")
    }


    private fun onSportsChipClick(v: View) {
        // The checked state is flipped on every tap, whether or not the user then applies a filter
        // in the sheet.
        binding.bettingLineFilterChipSports.isChecked = !binding.bettingLineFilterChipSports.isChecked
        showFilterBottomSheet()
        firebaseClickEvent("\ud544\ud130_\ubca0\ud305\ub77c\uc778")
    }

    private fun showFilterBottomSheet() {
        bottomSheet?.let {
            // Showing a fragment that is already added would fail, so a second tap while the sheet
            // is open does nothing.
            if (!it.isAdded) {
                bottomSheet?.show(parentFragmentManager, "analysis_filter")
            }
        }
    }

    private fun onContentStateChanged(state: UiState<List<PaidContentUI>>) {
        // Only Uninitialized shows the skeleton; Loading and Block leave the screen exactly as it
        // was.
        when (state) {
            is UiState.Uninitialized -> binding.skeletonViewContainer.visibility = View.VISIBLE
            is UiState.Loading -> {}
            is UiState.Success -> {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                // Paging is re-enabled only while the view model reports more pages, so after the
                // last page further scrolling makes no requests.
                mScrollListener?.setPagingEnable(state.isMore)
                adapter?.submitList(state.data)
                showLoadingDialog(false)
            }

            is UiState.Empty -> {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                // An empty list is submitted so that rows from an earlier filter don't stay
                // visible behind the empty view.
                adapter?.submitList(emptyList())
                showLoadingDialog(false)
            }

            is UiState.Error -> {
                // On error the current list and the skeleton visibility are left unchanged. A
                // toast is shown, using the application context, and paging is switched back on.
                Toast.makeText(ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                mScrollListener?.setPagingEnable(true)
                showLoadingDialog(false)
            }

            is UiState.Block -> {}
        }
    }

    private fun onPreviewDetailChanged(state: UiState<PreviewDetailModel>) {
        when (state) {
            is UiState.Success -> {
                val previewDetail = state.data
                // The whole list is rebound only when the updated detail carries a content seq;
                // success without a seq and every other state leave the adapter untouched.
                if (previewDetail.paidContent?.seq != null) adapter?.notifyDataSetChanged()
            }

            else -> {}
        }
    }

}
