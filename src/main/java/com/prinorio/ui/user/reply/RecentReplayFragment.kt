/*
 * Shows one user's cheer history in a paged list and moves it through loading, content, empty and
 * error states. The user key travels from the fragment arguments into the view model, whose
 * `state` LiveData drives `handleUiState`. The scroll listener asks the view model for the next
 * page and switches paging off until the next state arrives. The view model's request is only sent
 * when it holds no successful result, so the pages it already has are kept.
 */
package com.prinorio.ui.user.reply

import android.widget.Toast
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.CheerHistoryAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentRecentReplyBinding
import com.prinorio.extension.toDrawable
import com.prinorio.model.CheerHistoryUI

/**
 * The user key must be passed through `newInstance`, because `onViewCreated` reads it back from
 * the arguments.
 */
class RecentReplayFragment : BaseFragment() {

    companion object {
        private const val ARGU_USER_KEY = "user_key"
        /**
         * Putting the key in the arguments Bundle lets it survive the fragment being recreated by
         * the system.
         */
        fun newInstance(userKey: String) = RecentReplayFragment().apply {
            this.arguments = Bundle().apply {
                this.putString(ARGU_USER_KEY, userKey)
            }
        }

    }

    private val TAG = "RecentReplayFragment"

    /**
     * Scoped to this fragment, so the same instance and its loaded pages live on across a
     * configuration change.
     */
    private val viewModel: RecentReplayFragmentViewModel by lazy {
        ViewModelProvider(this)[RecentReplayFragmentViewModel::class.java]
    }

    private var _binding: FragmentRecentReplyBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; the `!!` throws NullPointerException
     * outside that window.
     */
    private val binding get() = _binding!!

    private var adapter: CheerHistoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentReplyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model the fragment's disposables container, so the requests it subscribes
        // are added to that container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        // A missing argument falls back to an empty key instead of null.
        viewModel.setUserKey(arguments?.getString(ARGU_USER_KEY, "") ?: "")

        setupRecyclerView()
        setupListener()
        subscribe()

        // A view model kept across a configuration change already holds its pages.
        if (viewModel.state.value !is UiState.Success) {
            viewModel.requestMemberCheerList()
        }
    }

    private fun setupListener() {
        binding.recentReplyTopMove.setOnClickListener {
            val rv = binding.recentReplyRecyclerView
            // Stopping an ongoing fling first keeps it from carrying the list away from the top
            // again.
            rv.stopScroll()
            rv.layoutManager?.scrollToPosition(0)
        }
    }

    private fun setupRecyclerView() {
        val dividerItemDecoration = DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
        // The custom divider is set only if the drawable resolves; otherwise the decoration keeps
        // its default divider.
        R.drawable.divider_f1f1f1.toDrawable()?.let {
            dividerItemDecoration.setDrawable(it)
        }

        adapter = CheerHistoryAdapter()

        with(binding) {
            recentReplyRecyclerView.adapter = adapter
            recentReplyRecyclerView.addItemDecoration(dividerItemDecoration)
            recentReplyRecyclerView.addOnScrollListener(pageScrollListener)
            pageScrollListener.setPreLoading(20)
        }
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state -> this.handleUiState(state) }
    }

    private fun handleUiState(state: UiState<List<CheerHistoryUI>>) {
        when (state) {
            is UiState.Loading -> {
                // Shown for Loading; every other handled state hides the dialog again.
                showLoadingDialog(true)
            }

            is UiState.Success -> {
                // Paging is switched off in onNextPaging and turned back on here while the server
                // reports more pages, or on an error so the failed page can be asked for again.
                pageScrollListener.setPagingEnable(state.isMore)
                // The submitted list ends with a footer entry added by the view model.
                adapter?.submitList(state.data)
                binding.recentReplyEmptyMsg.isVisible = false
                showLoadingDialog(false)
            }

            is UiState.Empty -> {
                // Only the message is shown; the adapter keeps whatever list it last received.
                binding.recentReplyEmptyMsg.isVisible = true
                showLoadingDialog(false)
            }

            is UiState.Error -> {
                // The Toast uses the application context, so it does not depend on the fragment
                // still being attached.
                pageScrollListener.setPagingEnable(true)
                Toast.makeText(ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                binding.recentReplyEmptyMsg.isVisible = false
                showLoadingDialog(false)
            }
            else -> {}
        }
    }
    /**
     * Held as one property so setupRecyclerView and handleUiState work on the same listener
     * instance.
     */
    private val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Turned off before the request so further scrolling cannot fire duplicate page
            // requests while one is in flight.
            setPagingEnable(false)
            viewModel.pagingMemberCheerList()
        }

        override fun onTop(onTop: Boolean) {
            // The scroll-to-top button is hidden while the list is at the top and shown once it
            // leaves it.
            if (onTop) {
                binding.recentReplyTopMove.visibility = View.GONE
            } else {
                binding.recentReplyTopMove.visibility = View.VISIBLE
            }
        }
    }
}
