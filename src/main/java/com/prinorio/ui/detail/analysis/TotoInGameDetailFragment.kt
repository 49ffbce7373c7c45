/*
 * Shows a paged list of paid content from TotoInGameDetailViewModel in a RecyclerView.
 * onViewCreated wires the adapter and scroll listener, starts observing the view model's state,
 * then requests the first page with replaceContents. Each UiState emission switches between the
 * skeleton, empty and list views. Scrolling near the end locks paging and calls pagingContents,
 * and a later Success or Error unlocks it again. A content click goes to the activity-scoped
 * parent view model for a payment check when the user is logged in, and otherwise opens the login
 * popup.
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
import com.prinorio.databinding.FragmentTotoInGameDetailBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoInGameDetailFragment : Hilt_TotoInGameDetailFragment() {

    private var _binding: FragmentTotoInGameDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private var adapter: PaidContentAdapter? = null

    private val viewModel: TotoInGameDetailViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so the payment check runs in a view model shared beyond this
     * fragment.
     */
    private val parentViewModel: AnalysisInGameDetailViewModel by activityViewModels()

    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            // Locks paging before requesting, so repeated scroll callbacks cannot send the same
            // page request twice.
            setPagingEnable(false)
            viewModel.pagingContents()
        }

        override fun onTop(isTop: Boolean) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTotoInGameDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the scroll listener added in initRecyclerView before the binding is dropped.
        binding.analysisInGameDetailRecyclerView.clearOnScrollListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // share the fragment's disposables with the view model
        viewModel.disposables = disposables

        // Binds data-binding expressions to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // init recyclerView
        initRecyclerView()

        // subscribe observer
        subscribe()

        // API Request Contents
        viewModel.replaceContents()

        FBUtil.createPVEventData(context, "분석글전체_토토")
    }

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
            override fun onContentClick(content: PaidContent) {
                // paid content click event
                if (CommonUtils.isLoggedIn()) {
                    parentViewModel.checkPayment(content)
                }else{
                    CommonUtils.showLoginPopup(binding.root.context, null)
                }
            }
        })
        binding.analysisInGameDetailRecyclerView.adapter = adapter
        binding.analysisInGameDetailRecyclerView.addItemDecoration(AnalysisStickyDecoration())

        binding.analysisInGameDetailRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    private fun subscribe() = with(viewModel) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // renderState never reads a null binding.
        state.observe(viewLifecycleOwner, ::renderState)
    }

    private fun renderState(state: UiState<*>) = when (state) {
        is UiState.Uninitialized -> {
            binding.run { skeletonViewContainer.visibility = View.VISIBLE }
        }
        is UiState.Loading -> {
        }

        is UiState.Empty -> {
            binding.run {
                skeletonViewContainer.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            }
            // Clears any rows left from an earlier Success, so the empty view is not shown over
            // stale items.
            adapter?.submitList(emptyList())
            showLoadingDialog(false)
        }

        is UiState.Success -> {
            binding.run {
                skeletonViewContainer.visibility = View.GONE
                emptyView.visibility = View.GONE
            }
            // When isMore is false, paging stays locked, so no request is made after the last
            // page.
            mScrollListener?.setPagingEnable(state.isMore)
            // Replaces the whole list with state.data, so each Success must carry every item
            // loaded so far.
            adapter?.submitList(state.data as List<PaidContentUI>?)
            showLoadingDialog(false)
        }

        is UiState.Error -> {
            // Leaves the current list and view visibility unchanged and only shows the message.
            Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
            // Lifts the lock set in onNextPaging so a failed page can be requested again.
            mScrollListener?.setPagingEnable(true)
            showLoadingDialog(false)
        }
        else -> {}
    }
}
