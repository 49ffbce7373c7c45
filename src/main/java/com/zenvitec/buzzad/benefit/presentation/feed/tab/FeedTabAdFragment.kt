/*
 * Shows one feed tab's ad list in a RecyclerView and ties it to a fragment-scoped FeedAdViewModel
 * and to the activity-scoped FeedViewModel that all tabs share. Both init and onViewCreated call
 * tryInitViews, which does nothing until a config, a factory and a view all exist, so setup
 * finishes on whichever of the two calls comes last. Setup builds the view model, its LiveData
 * observers, the error view holder, the FeedAdapterManager and the scroll listener. From then on,
 * LiveData pushes items into the adapter, and scrolling triggers auto-loading and reports the
 * scroll offset outward.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.core.models.CreativeVideo
import com.zenvitec.buzzad.benefit.presentation.feed.FeedAdapterManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment.FeedPrivacyPolicyListener
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment.FeedScrollListener
import com.zenvitec.buzzad.benefit.presentation.feed.FeedLinearLayoutManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFragmentFeedAdTabBinding
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.error.RetryFeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.error.RetryFeedErrorViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.feed.privacy.PrivacyPolicyItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog

/**
 * Responsible for handling interaction between each recycler view list adapter and its view model.
 */
internal class FeedTabAdFragment : FeedTabFragment() {
    /**
     * Scoped to the activity, so every tab gets the same instance; lazy so that requireActivity is
     * not called before the fragment is attached.
     */
    private val feedViewModel by lazy { ViewModelProvider(requireActivity()).get(FeedViewModel::class.java) }
    /**
     * Stays null until tryInitViews succeeds, and tryInitViews also uses it as its "already set
     * up" guard; onDestroyView clears it so that a recreated view runs setup again.
     */
    private var adViewModel: FeedAdViewModel? = null
    private var feedConfig: FeedConfig? = null
    private var feedViewModelFactory: FeedViewModelFactory? = null
    private var adapterManager: FeedAdapterManager? = null
    private var linearLayoutManager: FeedLinearLayoutManager? = null
    private var scrollListener: FeedScrollListener? = null
    private var privacyPolicyListener: FeedPrivacyPolicyListener? = null
    private var binding: BzFragmentFeedAdTabBinding? = null
    /**
     * Assigned only inside tryInitViews when an activity is present; onTabSelected reads it, so
     * tab selection must come after that assignment.
     */
    private lateinit var errorViewHolder: FeedErrorViewHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false for attachToParent leaves attaching the root view to the fragment manager.
        binding = BzFragmentFeedAdTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the list before the binding reference is dropped.
        binding!!.feedListView.adapter = null
        binding = null
        // Lets the guard in tryInitViews pass on the next onViewCreated, so observers are
        // registered again against the new viewLifecycleOwner.
        adViewModel = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        tryInitViews()
        // Reapplies the list styling for a listener that init stored before the view existed.
        scrollListener?.let { setFeedScrollListener(it) }
        binding!!.tabContainer.tag = arguments?.getString(CONTAINER_TAG)
    }

    override fun setFeedScrollListener(feedScrollListener: FeedScrollListener) {
        scrollListener = feedScrollListener
        binding!!.feedListView.run {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            clipToPadding = false
            // Has no effect until tryInitViews has assigned a layout manager.
            layoutManager?.scrollToPosition(0)
        }
    }

    override fun init(
        feedConfig: FeedConfig?,
        feedScrollListener: FeedScrollListener?,
        feedPrivacyPolicyListener: FeedPrivacyPolicyListener?,
        feedViewModelFactory: FeedViewModelFactory,
        sessionId: String?,
    ) {
        // When the fragment is detached or the config is missing, returns without storing
        // anything, so earlier values stay in place.
        if (activity == null) return
        if (feedConfig == null) return

        this.feedConfig = feedConfig
        this.feedViewModelFactory = feedViewModelFactory
        this.scrollListener = feedScrollListener
        this.privacyPolicyListener = feedPrivacyPolicyListener
        this.sessionId = sessionId

        tryInitViews()
    }

    override fun notifyAppBarOffsetChanged() {
        // Makes the RecyclerView recompute the offsets of its item decorations, including the
        // privacy-policy one, after the app bar has moved.
        binding!!.feedListView.invalidateItemDecorations()
    }

    override fun onParticipated(nativeAd: NativeAd) {
        super.onParticipated(nativeAd)

        adViewModel?.updateTotalReward()
    }

    override fun onClicked(nativeAd: NativeAd) {
        super.onClicked(nativeAd)

        // Only video creatives scroll the list; a creative with no ad skips this step entirely.
        when (nativeAd.ad.creative) {
            null -> {
                return
            }
            is CreativeVideo -> {
                // Becomes -1 either when the view model is not yet created or when the ad is not
                // in the list; both cases leave the list where it is.
                val adPosition = adViewModel?.getItemPosition(nativeAd) ?: -1
                if (adPosition == -1) {
                    return
                }
                binding!!.feedListView.smoothScrollToPosition(adPosition)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun refresh() {
        feedConfig?.let {
            // These returns exit refresh itself, not just the let block, so the load(true) call
            // below is skipped as well.
            if (!isAdded) return
            val feedTabAdFragment = this
            val context = feedTabAdFragment.context ?: return
            adapterManager?.refresh(context, it)
        }
        // Refresh loads with true, while loadFeed and auto-loading pass false.
        adViewModel?.load(true)
    }

    /**
     * Loads ads via FeedAdViewModel.
     *
     * @param shouldIncreaseRetryCount whether retry count is supposed to be increased.
     */
    fun loadFeed(shouldIncreaseRetryCount: Boolean) {
        // RETRY_LOAD_AD reaches this with true, and NO_BUTTON with false, which skips the count
        // increase.
        if (shouldIncreaseRetryCount) {
            adViewModel?.increaseRetryCount()
        }
        adViewModel?.load(false)
        // Reassigns the adapter that the manager currently exposes, in case it has switched to a
        // different one.
        updateListAdapter()
    }

    /**
     * Maps the buttons of the default error holder to actions; for example, MOVE_NEXT_TAB on tab 2
     * asks the shared view model to select tab 3.
     */
    private fun handleErrorAction(action: RetryFeedErrorViewModel.DefaultFeedErrorAction) {
        when (action) {
            RetryFeedErrorViewModel.DefaultFeedErrorAction.TERMINATE_FEED -> feedViewModel.onFeedFragmentDestroyed()
            RetryFeedErrorViewModel.DefaultFeedErrorAction.MOVE_NEXT_TAB -> feedViewModel.setTabIndex(tabIndex + 1)
            RetryFeedErrorViewModel.DefaultFeedErrorAction.RETRY_LOAD_AD -> loadFeed(true)
            RetryFeedErrorViewModel.DefaultFeedErrorAction.SHOW_PRIVACY_POLICY_BOTTOM_SHEET ->
                privacyPolicyListener?.showConsentUI()
            RetryFeedErrorViewModel.DefaultFeedErrorAction.NO_BUTTON -> loadFeed(false)
        }
    }

    private fun updateListAdapter() {
        binding!!.feedListView.run {
            adapter = adapterManager?.listAdapter
        }
    }

    private fun tryInitViews() {
        if (feedConfig == null) return
        if (view == null) return
        if (adViewModel != null) return
        val viewModelFactory = feedViewModelFactory ?: return
        // Scoped to this fragment rather than to its view, so after the view is recreated the same
        // view model comes back from the store.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(FeedAdViewModel::class.java)
        viewModel.setTabIndex(tabIndex)
        viewModel.setSessionId(sessionId)
        adViewModel = viewModel

        viewModel.run {
            // Bound to viewLifecycleOwner, so these observers are dropped when the view is
            // destroyed.
            feedListItems?.observe(viewLifecycleOwner) { items ->
                adapterManager?.listAdapter?.submitList(items)
            }
            loading?.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading == true) {
                    loadingListeners.forEach { it.onLoadingStarted() }
                } else {
                    loadingListeners.forEach { it.onLoadingFinished() }
                }
            }
            changedSdkItemIndex?.observe(viewLifecycleOwner) { index ->
                adapterManager?.listAdapter?.notifyItemChanged(index)
            }
            // LiveData delivers a value that is already set as soon as an observer is added, so a
            // filter present at setup also scrolls the list to the top.
            currentFilter?.observe(viewLifecycleOwner) {
                linearLayoutManager?.scrollToPosition(0)
            }
        }
        feedViewModel.isFeedAllocatable.observe(viewLifecycleOwner) { isAllocatable ->
            viewModel.setFeedAllocatable(isAllocatable == true)
            viewModel.loadIfConfigured()
            refreshDailyReward()
        }

        // The observers above are already registered at this point, so if a guard below returns,
        // they remain while no adapter manager is built.
        if (!isAdded) return
        val feedConfig = feedConfig ?: return
        val context = context ?: return

        // A holder supplied by the config takes precedence. The default one gets lambdas, so it
        // reads tabIndex when invoked, not now.
        activity?.let {
            // A config-supplied holder takes precedence. The default one gets lambdas, so it reads
            // tabIndex when invoked, not now.
            errorViewHolder =
                feedConfig.buildFeedErrorViewHolder() ?: RetryFeedErrorViewHolder(
                    { feedViewModel.hasNextTab(tabIndex) },
                    { feedViewModel.sendReloadButtonShowReloadButtonShowEvent() },
                    { action -> handleErrorAction(action) },
                )
            // The default holder observes the fragment's lifecycle, not the view's lifecycle.
            if (errorViewHolder is RetryFeedErrorViewHolder) {
                lifecycle.addObserver(errorViewHolder as RetryFeedErrorViewHolder)
            }
        }

        adapterManager =
            FeedAdapterManager(
                context = context,
                lifecycleOwner = viewLifecycleOwner,
                sessionId = viewModel.sessionId.value,
                config = feedConfig,
                nativeAdEventListener = this@FeedTabAdFragment,
                viewModel = viewModel,
                filterEventListener =
                    object : FeedAdapterManager.FilterEventListener {
                        override fun onClicked(filter: FeedFilter) {
                            viewModel.trackFilterClickEvent(filter)
                        }
                    },
                uiChangedListener =
                    object : FeedAdapterManager.UiChangedListener {
                        override fun onUiChanged() {
                            // Reassigns the adapter whenever the manager reports a UI change, so
                            // the list shows the manager's current adapter.
                            updateListAdapter()
                        }
                    },
                errorViewHolder = errorViewHolder,
            )

        binding!!.feedListView.run {
            adapter = adapterManager?.listAdapter
            // Kept in a field so that the filter observer and the scroll listener can reach it.
            linearLayoutManager = FeedLinearLayoutManager(context)
            layoutManager = linearLayoutManager
            addItemDecoration(PrivacyPolicyItemDecoration())
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)

                        // RecyclerView also calls onScrolled with dx and dy of 0 after a layout
                        // pass; only real movement is allowed to trigger auto-loading.
                        if (dx != 0 || dy != 0) {
                            // Falls back to position 0 when there is no layout manager.
                            val lastVisibleItemPosition = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                            adViewModel?.run {
                                if (shouldAutoLoad(lastVisibleItemPosition)) {
                                    load(false)
                                    trackAutoLoadingEvent()
                                }
                            }
                        }
                        // viewLifecycleOwner throws when the fragment has no view, so this check
                        // has to come before it.
                        if (view == null) return

                        // Scroll offsets are reported only while the view is at least resumed.
                        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                                Lifecycle.State.RESUMED,
                            )
                        ) {
                            // Any exception thrown by the listener is logged instead of being
                            // propagated out of the scroll callback.
                            try {
                                scrollListener?.onScroll(
                                    linearLayoutManager?.calculatedVerticalScrollOffset ?: 0,
                                    binding!!.feedListView.computeVerticalScrollRange(),
                                )
                            } catch (e: Exception) {
                                BuzzLog.e(TAG, "onScrolled: ${e.message}")
                            }
                        }
                    }
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        adViewModel?.onResume()
    }

    override fun onTabSelected() {
        // Only the default holder receives tab selection.
        if (errorViewHolder is RetryFeedErrorViewHolder) {
            (errorViewHolder as RetryFeedErrorViewHolder).onTabSelected()
        }
        adViewModel?.onTabSelected()
    }

    fun refreshDailyReward() {
        val feedAdapterDailyReward = feedViewModel.dailyRewardForFeedViewModel()
        // Null when no view model exists or when there is no current error.
        val adErrorType = adViewModel?.error?.value?.adErrorType
        feedAdapterDailyReward.refresh(adErrorType)
    }

    companion object {
        private const val TAG = "FeedTabAdFragment"
    }
}
