/*
 * Shows a paged RecyclerView of paid in-game betting-line content and updates it from UI states
 * sent by its own view model. The view model's state LiveData controls the skeleton, the empty
 * view, the list contents and whether the scroll listener may request the next page; scrolling
 * near the end calls pagingContents. Tapping an item sends it to the activity-scoped view model
 * for a payment check if the user is logged in, and opens a login popup otherwise. onViewCreated
 * sets up the list first, then the observer, then starts the first load.
 */
package com.prinorio.ui.detail.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.decoration.AnalysisStickyDecoration
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentBettingLineInGameDetailBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BettingLineInGameDetailFragment : Hilt_BettingLineInGameDetailFragment() {
    private var _binding: FragmentBettingLineInGameDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel : BettingLineInGameDetailViewModel by viewModels()
    /**
     * Shared with the host activity, so payment checks run in the activity's scope rather than
     * this fragment's.
     */
    private val parentViewModel : AnalysisInGameDetailViewModel by activityViewModels()

    private var adapter: PaidContentAdapter? = null
    /**
     * Kept as a field across view recreations; onDestroyView detaches it and initRecyclerView
     * attaches it again to the new list.
     */
    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is switched off before the request so further scroll events cannot start a
            // duplicate page load; the next Success, Empty or Error state turns it back on.
            setPagingEnable(false)
            viewModel.pagingContents()
        }

        override fun onTop(isTop: Boolean) {
        }
    }

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
            override fun onContentClick(content: PaidContent) {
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
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            onUiStateChanged(state)
        })
    }

    private fun onUiStateChanged(state: UiState<*>){
        // Error keeps the current list and only re-enables paging, so the next scroll retries;
        // Success enables paging only when state.isMore is true, so the last page stops further
        // requests.
        when(state){
            is UiState.Empty -> {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                // Empty clears the adapter so stale rows from an earlier load do not stay visible
                // under the empty view.
                adapter?.submitList(emptyList())
                mScrollListener?.setPagingEnable(true)
                showLoadingDialog(false)
            }
            is UiState.Uninitialized -> {
                binding.skeletonViewContainer.visibility = View.VISIBLE
            }
            is UiState.Success -> {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                mScrollListener?.setPagingEnable(state.isMore)
                adapter?.submitList(state.data as List<PaidContentUI>?)
                showLoadingDialog(false)
            }
            is UiState.Error -> {
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                mScrollListener?.setPagingEnable(true)
                showLoadingDialog(false)
            }
            is UiState.Loading -> {
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBettingLineInGameDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the scroll listener before the binding is dropped, so the old view cannot
        // trigger paging.
        binding.analysisInGameDetailRecyclerView.clearOnScrollListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model this fragment's disposables container so its subscriptions are held
        // there.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        // Init
        initRecyclerView()
        // Observe
        subscribe()
        // Init Data
        viewModel.replaceContents()
        FBUtil.createPVEventData(context, "분석글전체_베팅라인")
    }
}
