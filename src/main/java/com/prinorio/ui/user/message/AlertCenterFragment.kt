/*
 * Shows the user's notification history as a paged list and can open one entry named by the "seq"
 * argument. The fragment inflates the binding, sets up the RecyclerView and its scroll listener,
 * and then observes the view model's state and isTop LiveData. Every Success state replaces the
 * adapter contents with the full list loaded so far. Scroll events drive paging through nextPaging
 * on the view model and report whether the list is at the top, which hides or shows the
 * scroll-to-top button.
 */
package com.prinorio.ui.user.message

import android.widget.Toast
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.NotificationHistoryAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentAlertCenterBinding
import com.prinorio.network.respone.HistoryModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertCenterFragment :Hilt_AlertCenterFragment() {

    private var _binding: FragmentAlertCenterBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView; reading
     * it outside that span throws.
     */
    private val binding get() = _binding!!
    private val viewModel: AlertCenterViewModel by viewModels()

    private lateinit var adapter: NotificationHistoryAdapter
    /**
     * Seq of the entry to open when it appears, compared as text with each attached row's seq. It
     * is reset once that row is found, so the entry is opened only once.
     */
    private var openSeq: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlertCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed, while the view model
        // and its loaded items survive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model adds its request subscriptions to the collection handed over here.
        viewModel.disposables = disposables

        binding.lifecycleOwner = viewLifecycleOwner

        // A missing Bundle or a missing key leaves no entry to open.
        openSeq = arguments?.getString("seq") ?: ""

        binding.alertTopBtn.setOnSingleClickListener(::scrollToTopClick)

        initRecycler()
        subscribe()

        // A shown page is kept; only a view without one asks again, so a failed load is retried.
        if (viewModel.state.value !is UiState.Success) viewModel.requestNotificationHistory()
    }

    private fun scrollToTopClick(v: View) {
        moveToTop()
    }

    private fun initRecycler() = with(binding) {
        adapter = NotificationHistoryAdapter()
        alertRecyclerView.adapter = adapter
        // With no item animator, replacing the whole list on each page does not animate the
        // changed rows.
        alertRecyclerView.itemAnimator = null

        val dividerItemDecoration = DividerItemDecoration(
            root.context,
            DividerItemDecoration.VERTICAL
        )

        val drawableRes = R.drawable.divider_f1f1f1
        val drawable = ContextCompat.getDrawable(root.context, drawableRes)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        alertRecyclerView.addItemDecoration(dividerItemDecoration)

        pageScrollListener.setPreLoading(20)
        alertRecyclerView.addOnScrollListener(pageScrollListener)

        // Once the item matching the "seq" argument is attached, scroll to it and expand it
        alertRecyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val position = alertRecyclerView.getChildAdapterPosition(view)
                // Every newly attached row is checked by its adapter position, so a row whose item
                // seq is 42 matches only when openSeq is "42".
                if (adapter.getItemSeq(position).toString() == openSeq) {
                    openSeq = ""
                    alertRecyclerView.smoothScrollToPosition(position)

                    // Opening simulates a click on the row's title container, so the row's own
                    // click handler decides what happens. A row without that container is only
                    // scrolled to.
                    alertRecyclerView.findContainingViewHolder(view)?.let {
                        it.itemView.findViewById<ConstraintLayout>(R.id.eventLowTitleContainer)?.callOnClick()
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {

            }
        })
    }

    /**
     * Paging is switched off before asking for the next page so further scroll events do not send
     * duplicate requests. A Success state turns it back on, using isMore, and an Error state turns
     * it back on so the failed page is asked for again.
     */
    private val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            this.setPagingEnable(false)
            viewModel.nextPaging()
        }

        override fun onTop(isTop: Boolean) {
            viewModel.setTopLive(isTop)
        }
    }

    private fun moveToTop() = with(binding.alertRecyclerView) {
        // Any running fling is stopped first, otherwise it would keep moving the list after the
        // jump.
        stopScroll()
        layoutManager?.scrollToPosition(0)
    }

    private fun subscribe() = with(viewModel) {
        // Both are observed with the view lifecycle, so a recreated view receives the latest
        // values again.
        state.observe(viewLifecycleOwner, ::applyUiState)
        isTop.observe(viewLifecycleOwner, ::applyTopButtonVisibility)
    }

    private fun applyUiState(ui: UiState<List<HistoryModel>>) {
        when(ui) {
            is UiState.Uninitialized, is UiState.Loading -> return
            is UiState.Empty -> {
                // With no history at all, the empty view replaces the title and the adapter is
                // cleared.
                binding.emptyView.visibility = View.VISIBLE
                binding.alertCenterNoticeTitle.visibility = View.GONE
                adapter.replaceAll(listOf())
            }
            is UiState.Success -> {
                binding.emptyView.visibility = View.GONE
                binding.alertCenterNoticeTitle.visibility = View.VISIBLE
                // Paging resumes only if the server reported more pages. The data is the whole
                // accumulated list, not just the new page.
                pageScrollListener.setPagingEnable(ui.isMore)

                adapter.replaceAll(ui.data)
            }
            is UiState.Error -> {
                // The current list stays on screen and a toast is the only sign of the failure.
                Toast.makeText(binding.root.context, ui.msg, Toast.LENGTH_SHORT).show()
                pageScrollListener.setPagingEnable(true)
            }
            else -> {}
        }
    }

    private fun applyTopButtonVisibility(top: Boolean) = with(binding) {
        // At the top the button is hidden; anywhere below it is shown.
        alertTopBtn.visibility = if (top) View.GONE else View.VISIBLE
    }
}
