/*
 * Shows the user's community comments in a paged list with a jump-to-top button. onViewCreated
 * sets up the list, the button and the observers, then makes the first request. Each state from
 * CommunityCommentViewModel refills the adapter, toggles the empty view and loading dialog, and
 * turns paging on or off. Paging is shared state: pageScrollListener asks for the next page, and
 * the state observer decides whether paging resumes. A refresh signal from the activity-scoped
 * CommentViewModel scrolls to the top and reloads.
 */
package com.prinorio.ui.user.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.prinorio.R
import com.prinorio.custom.adapter.CheerHistoryAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentCommunityCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityCommentFragment : Hilt_CommunityCommentFragment() {
    companion object {
        fun newInstance(): CommunityCommentFragment {
            return CommunityCommentFragment()
        }
    }

    private var _binding: FragmentCommunityCommentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private var adapter: CheerHistoryAdapter? = null
    private val viewModel: CommunityCommentViewModel by viewModels()
    /**
     * Scoped to the host activity, so other screens of the same activity can post refresh signals
     * that reach this fragment.
     */
    private val activityViewModel by activityViewModels<CommentViewModel>()

    /**
     * stopScroll comes first so that a running fling does not carry the list away again after the
     * jump to position 0.
     */
    private fun scrollTop() {
        binding.fragmentCommunityCommentRecyclerView.stopScroll()
        binding.fragmentCommunityCommentRecyclerView.layoutManager?.scrollToPosition(0)
    }

    private fun setupListener() {
        binding.fragmentCommunityCommentTopMove.setOnClickListener {
            scrollTop()
        }
    }

    private fun setupRecyclerView() {
        adapter = CheerHistoryAdapter()
        binding.fragmentCommunityCommentRecyclerView.adapter = adapter

        ContextCompat.getDrawable(binding.root.context, R.drawable.divider_f2f3f6)?.also { drawable ->
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(drawable)
            }.also { decoration ->
                binding.fragmentCommunityCommentRecyclerView.addItemDecoration(decoration)
            }
        }

        binding.fragmentCommunityCommentRecyclerView.addOnScrollListener(pageScrollListener)

        // Passes 30 to the listener before any scrolling happens.
        pageScrollListener.setPreLoading(30)
    }

    private fun subscribe() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // binding is never touched afterwards.
        viewModel.communityCommentState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showLoadingDialog(true)
                is UiState.Empty -> {
                    adapter?.submitList(emptyList())
                    binding.fragmentCommunityCommentEmptyView.visibility = View.VISIBLE
                    showLoadingDialog(false)
                }
                is UiState.Success -> {
                    adapter?.submitList(state.data)
                    pageScrollListener.setPagingEnable(state.isMore)
                    binding.fragmentCommunityCommentEmptyView.visibility = View.GONE
                    showLoadingDialog(false)
                }
                is UiState.Error -> {
                    showErrorDialog(state.msg)
                    // Paging comes back on after an error, so the next scroll to the end retries
                    // the page load.
                    pageScrollListener.setPagingEnable(true)
                    binding.fragmentCommunityCommentEmptyView.visibility = View.GONE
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
            scrollTop()
            viewModel.refresh()
        }
    }

    /**
     * This property is set when the fragment is constructed, before onViewCreated runs, so
     * setupRecyclerView can already register it.
     */
    val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is switched off before the request so that further scroll events cannot fire
            // duplicate page loads. A Success state turns it back on only while state.isMore
            // holds, and an Error state turns it back on. After an Empty state it stays off.
            setPagingEnable(false)
            viewModel.pagingComment()
        }

        override fun onTop(isTop: Boolean) {
            // The button is hidden at the top of the list and shown once the list has scrolled
            // away from the top.
            binding.fragmentCommunityCommentTopMove.visibility = if (isTop) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any request is made, so the view model's subscriptions go into the fragment's
        // container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        setupRecyclerView()
        setupListener()
        subscribe()

        // This runs after subscribe, so the Loading state and the result reach an observer that is
        // already attached.
        viewModel.requestUserCommunityComment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener lives as long as the fragment, so it is removed here. This happens before
        // _binding is cleared because the recycler view is reached through binding.
        binding.fragmentCommunityCommentRecyclerView.removeOnScrollListener(pageScrollListener)
        _binding = null
    }
}
