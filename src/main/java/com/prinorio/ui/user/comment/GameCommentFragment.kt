/*
 * Shows a list fetched through a fragment-scoped view model in a RecyclerView, loading further
 * pages as the user scrolls and reloading from the top when an activity-scoped view model signals
 * a refresh. onViewCreated builds the list and its listeners, subscribes to both view models, and
 * only then makes the first request, so every state it produces has an observer. Each state from
 * the view model replaces the whole adapter list, toggles the empty view and decides whether
 * paging may run again. The binding exists only between onCreateView and onDestroyView.
 */
package com.prinorio.ui.user.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.prinorio.R
import com.prinorio.custom.adapter.CheerHistoryAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentGameCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameCommentFragment : Hilt_GameCommentFragment() {
    private var _binding: FragmentGameCommentBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a late callback after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var adapter: CheerHistoryAdapter? = null

    private val viewModel by viewModels<GameCommentViewModel>()
    private val activityViewModel by activityViewModels<CommentViewModel>()

    val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is switched off before the request so that further scroll callbacks cannot
            // start a duplicate page load. A Success or Error state switches it back on.
            setPagingEnable(false)
            viewModel.pagingComment()
        }

        override fun onTop(isTop: Boolean) {
            // The jump-to-top button is shown only while the list is scrolled away from the top.
            binding.fragmentGameCommentTopMove.isGone = isTop
        }
    }

    private fun scrollTop() {
        // Stopping a running fling first keeps it from carrying the list away from position 0
        // after the jump.
        binding.fragmentGameCommentRecyclerView.stopScroll()
        binding.fragmentGameCommentRecyclerView.layoutManager?.scrollToPosition(0)
    }

    private fun setupRecyclerView() {
        adapter = CheerHistoryAdapter()

        binding.fragmentGameCommentRecyclerView.adapter = adapter
        // The divider is added only when the drawable resolves; otherwise the list has no
        // separators.
        ContextCompat.getDrawable(binding.root.context, R.drawable.divider_f2f3f6)?.let { drawable ->
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                .apply { setDrawable(drawable) }
                .also { binding.fragmentGameCommentRecyclerView.addItemDecoration(it) }
        }

        with(binding.fragmentGameCommentRecyclerView) {
            addOnScrollListener(pageScrollListener)
        }
        pageScrollListener.setPreLoading(30)
    }

    private fun setupListener() = with(binding) {
        fragmentGameCommentTopMove.setOnClickListener { scrollTop() }
    }

    private fun subscribe() {
        viewModel.gameCommentState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    showLoadingDialog(true)
                }

                is UiState.Empty -> {
                    // Paging is not switched back on here, so after a paged request that ends
                    // Empty it stays off.
                    adapter?.submitList(emptyList())
                    binding.fragmentGameCommentEmptyView.isVisible = true
                    showLoadingDialog(false)
                }

                is UiState.Success -> {
                    // The list sent is the full list, not only the new page, and isMore decides
                    // whether scrolling may request another page.
                    adapter?.submitList(it.data)
                    pageScrollListener.setPagingEnable(it.isMore)
                    binding.fragmentGameCommentEmptyView.isVisible = false
                    showLoadingDialog(false)
                }

                is UiState.Error -> {
                    showErrorDialog(it.msg)
                    // Turning paging back on lets the next scroll to the end retry the failed
                    // page.
                    pageScrollListener.setPagingEnable(true)
                    binding.fragmentGameCommentEmptyView.isVisible = false
                    showLoadingDialog(false)
                }

                else -> {}
            }
        }

        // A value already held when observing starts is delivered again to this new observer. The
        // initial request in onViewCreated already loads the list, so that delivery is skipped.
        var skipHeldValue = activityViewModel.refreshLive.value != null
        activityViewModel.refreshLive.observe(viewLifecycleOwner) {
            if (skipHeldValue) {
                skipHeldValue = false
                return@observe
            }
            // Moving to the top before reloading keeps the view from resting deep in a list that
            // is being replaced.
            scrollTop()
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGameCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is a fragment field that outlives the view, so it is detached here to keep
        // it from holding the destroyed RecyclerView.
        binding.fragmentGameCommentRecyclerView.removeOnScrollListener(pageScrollListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any request so the view model's work is tied to the fragment's
        // disposables from the start.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()
        setupListener()
        subscribe()
        // Runs last, after subscribe, so its Loading and result states reach the observers.
        viewModel.requestUserGameComment()
    }

    companion object {
        fun newInstance() = GameCommentFragment()
    }
}
