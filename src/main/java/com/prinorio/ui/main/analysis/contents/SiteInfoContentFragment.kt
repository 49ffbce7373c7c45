/*
 * Shows a paged list of paid content with sports and league filter chips, driven by a
 * SiteInfoContentViewModel and a PreviewViewModel shared with the parent fragment. onViewCreated
 * wires the list, chip listeners and LiveData observers, then requests the first load; each
 * UiState drives the skeleton, empty view, adapter list and paging flag. The filter bottom sheet
 * is built once, when the league list first arrives, and applying it updates the chips, stores the
 * filters and reloads. A content tap goes to the parent view model's payment check, and a later
 * preview update with a paid content seq rebinds the visible rows.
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
import com.prinorio.databinding.FragmentSiteInfoContentBinding
import com.prinorio.extension.updateFilter
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI
import com.prinorio.network.respone.LeagueList
import com.prinorio.model.PreviewDetailModel
import com.prinorio.ui.popup.bottomsheet.AnalysisFilterBottomSheet
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SiteInfoContentFragment : Hilt_SiteInfoContentFragment() {

    private val viewModel by viewModels<SiteInfoContentViewModel>()
    /**
     * Scoped to the parent fragment's ViewModelStore, so this instance is the same one the parent
     * fragment gets, not one owned by this fragment.
     */
    private val parentViewModel by viewModels<PreviewViewModel>(ownerProducer = { parentStoreOwner })
    private var adapter: PaidContentAdapter? = null
    private var _binding: FragmentSiteInfoContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var bottomSheet: AnalysisFilterBottomSheet? = null
    private val parentStoreOwner: ViewModelStoreOwner
        get() = requireParentFragment()

    private fun firebaseClickEvent(btnName: String) {
        FBUtil.createClickEventData(requireActivity(), btnName)
    }


    private fun initListener() {
        binding.siteInfoFilterChipSports.setOnClickListener(this::onSportsChipClick)
        binding.siteInfoFilterChipLeague.setOnClickListener(this::onLeagueChipClick)
    }

    private fun onSportsChipClick(v: View) {
        // Inverts the chip's checked state before opening the sheet, so the chip's look does not
        // hinge on the click alone.
        binding.siteInfoFilterChipSports.isChecked = !binding.siteInfoFilterChipSports.isChecked
        showFilterBottomSheet()
    }

    private fun onLeagueChipClick(v: View) {
        binding.siteInfoFilterChipLeague.isChecked = !binding.siteInfoFilterChipLeague.isChecked
        showFilterBottomSheet()
    }

    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging stays off until the next Success state sets it from isMore or an Error state
            // turns it back on, so scrolling during a load requests no duplicate pages.
            isPagingEnable = false
            viewModel.pagingContents()
        }

        override fun onTop(isTop: Boolean) {}
    }

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
            override fun onContentClick(content: PaidContent) {
                // Only logged-in users reach the payment check and the click event; others get the
                // login popup and nothing else happens.
                if (CommonUtils.isLoggedIn()) {
                    parentViewModel.checkPayment(content)
                    //firebase 클릭 이벤트
                    firebaseClickEvent("상세보기_현장정보")
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, null)
                }

            }
        })
        binding.siteInfoRecyclerView.adapter = adapter
        binding.siteInfoRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every vertical scroll delta is forwarded to the parent view model, including the
                // small ones.
                parentViewModel.setAnimationOffset(dy)
            }
        })
        val sideMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_4)
        binding.siteInfoRecyclerView.addItemDecoration(AnalysisDecoration(sideMargin))
        binding.siteInfoRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    private fun showFilterBottomSheet() {
        // The sheet opens only when it exists and is not already added; it exists only after the
        // league list has arrived, so chip taps before that do nothing.
        val isRendered = !(bottomSheet == null || bottomSheet!!.isAdded)
        if (isRendered) bottomSheet?.show(parentFragmentManager, "analysis_filter")
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state -> onContentStateChanged(state) }
        viewModel.leagueListLive.observe(viewLifecycleOwner) { leagues -> showFilterBottomSheetOnData(leagues) }
        parentViewModel.updateContentLive.observe(viewLifecycleOwner){ state -> onPreviewStateChanged(state)}
    }

    private fun showFilterBottomSheetOnData(leagues: List<LeagueList>) {
        // Built once; later league list emissions are ignored, so the sheet keeps the first list
        // it was given.
        if (bottomSheet == null) {
            bottomSheet = AnalysisFilterBottomSheet.newInstance(object : AnalysisFilterBottomSheet.OnActionListener {
                override fun onFilterClick(sportsTitle: String, sports: Set<String>, leagueTitle: String, league: Set<String>, categoryTitle: String, category: Set<String>) {
                    // Chips are relabelled first, then the filters are stored in the view model,
                    // and only then is replaceContents called, so the reload uses the new sports
                    // and league sets.
                    binding.siteInfoFilterChipSports.updateFilter(sportsTitle, sports)
                    binding.siteInfoFilterChipLeague.updateFilter(leagueTitle, league)
                    viewModel.setSports(sports)
                    viewModel.setLeague(league)
                    viewModel.replaceContents()
                }
            }, leagues)
        }
    }

    private fun onContentStateChanged(state: UiState<List<PaidContentUI>>) {
        when (state) {
            is UiState.Uninitialized -> binding.skeletonViewContainer.visibility = View.VISIBLE
            is UiState.Success -> {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                // Paging turns back on only when the response says more pages exist; otherwise
                // scrolling to the end stops requesting.
                mScrollListener?.isPagingEnable = state.isMore
                adapter?.submitList(state.data)
                showLoadingDialog(false)
            }
            is UiState.Empty -> {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                // The adapter is cleared as well, so rows from an earlier filter do not stay under
                // the empty view.
                adapter?.submitList(emptyList<PaidContentUI>())
                showLoadingDialog(false)
            }
            is UiState.Error -> {
                // Uses the application context so the toast does not rely on this fragment's
                // context.
                Toast.makeText(ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                // Re-enables paging so a failed page can be requested again by scrolling, while
                // the current list stays as it was.
                mScrollListener?.isPagingEnable = true
                showLoadingDialog(false)
            }
            is UiState.Loading -> {
            }
            is UiState.Block -> {}
        }
    }

    private fun onPreviewStateChanged(state: UiState<PreviewDetailModel>) {
        when(state){
            is UiState.Success -> {
                val previewDetail = state.data
                // Rows are rebound only when the preview carries a paid content with a seq; other
                // successes and all other states are ignored.
                if(previewDetail.paidContent != null && previewDetail.paidContent.seq != null){
                    adapter?.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSiteInfoContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Scroll listeners are removed while the binding still exists, since the next line drops
        // it.
        binding.siteInfoRecyclerView.clearOnScrollListeners()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment's disposables to the view model, so subscriptions it makes share
        // that container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerView()
        initListener()
        subscribe()
        // Called after subscribe, so the observers are already registered when the first load's
        // states are posted.
        viewModel.replaceContents()
        FBUtil.createPVEventData(context, "분석글전체_현장정보")
    }
}
