/*
 * Shows a paged list of paid content, with list state coming from a fragment-scoped view model and
 * payment checks and content updates going through a view model shared at activity scope.
 * onViewCreated gives the view model the fragment's disposables, sets up the list and observers,
 * then asks for the first page with replaceContents. Each list state switches the skeleton, the
 * empty view, the loading dialog and the paging flag. The scroll listener's onNextPaging requests
 * further pages, and an update from the parent view model only redraws the existing rows.
 */
package com.prinorio.ui.detail.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.decoration.AnalysisStickyDecoration
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentSiteInfoInGameDetailBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI
import com.prinorio.model.PreviewDetailModel
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SiteInfoInGameDetailFragment : Hilt_SiteInfoInGameDetailFragment() {

    private var _binding: FragmentSiteInfoInGameDetailBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: SiteInfoInGameDetailViewModel by viewModels()
    /**
     * activityViewModels returns the host activity's instance, so checkPayment results and
     * updateContentLive are shared with other fragments of that activity.
     */
    private val parentViewModel: AnalysisInGameDetailViewModel by activityViewModels()

    /**
     * The listener is not reassigned in this class, so the !! in initRecyclerView holds.
     */
    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onTop(isTop: Boolean) {}
        override fun onNextPaging() {
            // Paging is switched off before requesting so further scroll callbacks can't start
            // duplicate page loads; a Success state turns it back on via isMore, an Error state
            // always.
            setPagingEnable(false)
            viewModel.pagingContents()
        }
    }

    private var adapter: PaidContentAdapter? = null

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
            override fun onContentClick(content: PaidContent) {
                // Logged-out users get the login popup and no payment check.
                if (CommonUtils.isLoggedIn()) {
                    parentViewModel.checkPayment(content)
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, null)
                }
            }
        })
        binding.analysisInGameDetailRecyclerView.adapter = adapter
        binding.analysisInGameDetailRecyclerView.addItemDecoration(AnalysisStickyDecoration())
        binding.analysisInGameDetailRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    private fun subscribe() {
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so no
        // state arrives after the binding is null.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            onContentStateChanged(this, state)
        }
        // Refresh the list once a paid content has been updated (e.g. after purchase)
        parentViewModel.updateContentLive.observe(viewLifecycleOwner) { state ->
            onPreviewStateChanged(this, state)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSiteInfoInGameDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, because binding throws once _binding is null.
        binding.analysisInGameDetailRecyclerView.clearOnScrollListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The disposables are set before replaceContents is called below.
        viewModel.disposables = disposables

        binding.lifecycleOwner = viewLifecycleOwner

        initRecyclerView()
        subscribe()

        // This requests the first page; while the state is Uninitialized the skeleton stays
        // visible.
        viewModel.replaceContents()

        FBUtil.createPVEventData(context, "분석글전체_현장정보")
    }

    companion object {
        /**
         * The companion functions take the fragment explicitly and reach its binding, adapter and
         * scroll listener through it.
         */
        private fun onPreviewStateChanged(fragment: SiteInfoInGameDetailFragment, state: UiState<*>) {
            when (state) {
                is UiState.Success<*> -> {
                    val previewDetailModel = state.data as PreviewDetailModel
                    // An update without a paidContent that has a seq is ignored. Otherwise every
                    // row is rebound against the current list, and no new list is submitted.
                    if (previewDetailModel.paidContent != null && previewDetailModel.paidContent?.seq != null) {
                        fragment.adapter?.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }

        private fun onContentStateChanged(fragment: SiteInfoInGameDetailFragment, state: UiState<*>) {
            when (state) {
                is UiState.Uninitialized -> {
                    // Loading changes nothing, so the skeleton stays visible until an Empty or
                    // Success state hides it.
                    fragment.binding.skeletonViewContainer.visibility = View.VISIBLE
                }
                is UiState.Loading -> {}
                is UiState.Empty -> {
                    fragment.binding.skeletonViewContainer.visibility = View.GONE
                    fragment.binding.emptyView.visibility = View.VISIBLE
                    // Submitting an empty list removes items left over from an earlier Success.
                    fragment.adapter?.submitList(emptyList())
                    fragment.showLoadingDialog(false)
                }
                is UiState.Success<*> -> {
                    fragment.binding.skeletonViewContainer.visibility = View.GONE
                    fragment.binding.emptyView.visibility = View.GONE
                    // With isMore false, paging stays off after the request that onNextPaging
                    // made, so no further page is requested.
                    fragment.mScrollListener?.setPagingEnable(state.isMore)
                    @Suppress("UNCHECKED_CAST")
                    fragment.adapter?.submitList(state.data as List<PaidContentUI>)
                    fragment.showLoadingDialog(false)
                }
                is UiState.Error -> {
                    Toast.makeText(fragment.binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                    // Re-enabling paging lets another scroll retry the failed page, while the rows
                    // already shown stay in place.
                    fragment.mScrollListener?.setPagingEnable(true)
                    fragment.showLoadingDialog(false)
                }
                else -> {}
            }
        }
    }
}
