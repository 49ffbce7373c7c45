/*
 * Shows a feed inside a bottom sheet. On attach it reads the FeedConfig argument and injects its
 * dependencies through the registered feed component. When the view is created it builds the
 * toolbar from that config, links an activity-scoped FeedViewModel's reward and roulette LiveData
 * to the toolbar, and adds a child FeedFragment. The child reports back through onFeedInit, which
 * logs a profile banner event and asks the view model for roulette config. Injection in onAttach
 * must finish before the lazy view model or any injected field is touched.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.presentation.bi.FeedActivityEventTracker
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFragmentFeedBottomSheetFeedBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.BuzzToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.DefaultFeedToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.dagger.base.Injection
import javax.inject.Inject

class FeedBottomSheetFeedFragment : Fragment(), FeedFragment.FeedEventListener {
    /**
     * Non-null only between onCreateView and onDestroyView, so no views are held once they are
     * destroyed.
     */
    private var binding: BzFragmentFeedBottomSheetFeedBinding? = null
    private lateinit var feedConfig: FeedConfig
    private var toolbarHolder: FeedToolbarHolder? = null

    @Inject
    lateinit var feedViewModelFactory: FeedViewModelFactory

    @Inject
    lateinit var toolbarMenuFactory: FeedToolbarMenuFactory

    @Inject
    lateinit var feedEventTracker: FeedEventTracker

    @Inject
    lateinit var buzzRoulette: SdkFeedGame

    /**
     * Keyed to the activity, so requests from the same activity with this factory get one shared
     * instance. The first access must come after onAttach has injected the factory.
     */
    private val viewModel: FeedViewModel by lazy {
        ViewModelProvider(requireActivity(), feedViewModelFactory)[FeedViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the FEED_CONFIG argument is absent, because null cannot be cast to the
        // non-null FeedConfig type.
        feedConfig = arguments?.getSerializable(FEED_CONFIG) as FeedConfig
        val buzzAdBenefit =
            Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // Fills every @Inject field below, which all later methods depend on.
        buzzAdBenefit.getFeedComponent(feedConfig).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BzFragmentFeedBottomSheetFeedBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // setup listeners
        viewModel.totalReward.observe(viewLifecycleOwner) { totalReward ->
            (toolbarHolder as? DefaultFeedToolbarHolder)?.onTotalRewardUpdated(totalReward)
        }

        // A null value is treated as disabled.
        viewModel.isRouletteEnabled.observe(viewLifecycleOwner) { isEnabled ->
            (toolbarHolder as? DefaultFeedToolbarHolder)?.setRouletteEnabled(isEnabled == true)
        }

        // setup toolbar
        this.toolbarHolder = feedConfig.buildFeedToolbarHolder()
        this.toolbarHolder?.let { holder ->
            if (holder is BuzzToolbarHolder) {
                toolbarMenuFactory.buzzAdFeedTheme = FeedThemeManager.get(feedConfig.unitId)
                holder.setToolbarMenuFactory(toolbarMenuFactory)
                holder.setToolbarMenuClickListener(
                    object : BuzzToolbarHolder.MenuClickListener {
                        override fun onClick(type: MenuType) {
                            viewModel.onMenuClicked(type)
                        }
                    },
                )

                if (holder is DefaultFeedToolbarHolder) {
                    holder.setRoulette(buzzRoulette)
                }
            }

            // The toolbar height comes from the unit's theme. The step is skipped when either the
            // layout params or the context is null.
            val toolBarLayoutParams = binding?.toolbarLayout?.layoutParams
            toolBarLayoutParams?.run {
                context?.let { height = FeedThemeManager.get(feedConfig.unitId).getToolbarHeight(it) }
            }

            binding?.run {
                toolbarLayout.layoutParams = toolBarLayoutParams
                toolbarLayout.visibility = View.VISIBLE

                // Clears any existing children so the layout holds only this holder's view.
                toolbarLayout.removeAllViews()
                toolbarLayout.addView(holder.getView(requireActivity(), feedConfig.unitId))
            }
        }

        // setup feed
        val feedFragmentTag = "FeedFragment"
        // After recreation the child manager restores the FeedFragment by tag. init runs on the
        // restored or new instance alike, so it always gets the current config and this listener.
        val feedFragment =
            childFragmentManager.findFragmentByTag(feedFragmentTag) ?: FeedFragment()
        (feedFragment as FeedFragment).init(
            feedConfig,
            this,
            arguments?.getParcelable<EntryPoint>(ENTRY_POINT),
        )
        // Adds the fragment only when none is tagged yet, which avoids a duplicate after restore.
        if (childFragmentManager.findFragmentByTag(feedFragmentTag) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    binding?.feedFragmentContainer!!.id,
                    feedFragment,
                    feedFragmentTag,
                ).commit()
        }

        // bi events
        if (savedInstanceState == null) {
            // Runs only on a fresh creation and not on restore, so the show event and lifecycle
            // tracker are registered once per opening.
            lifecycle.addObserver(
                FeedActivityEventTracker(feedEventTracker, feedConfig.unitId, null),
            )
            feedEventTracker.sendFeedShowEvent(feedConfig.unitId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called by the child FeedFragment once it has initialised. It logs banner visibility and then
     * starts the roulette config fetch.
     */
    override fun onFeedInit(profileBannerVisibility: Boolean) {
        feedEventTracker.sendFeedProfileBannerEvent(
            profileBannerVisibility,
            null,
            null,
        )
        viewModel.fetchRouletteConfig()
    }

    override fun onResume() {
        // Refreshes the badges on every resume. This does nothing when the holder is missing or is
        // not a BuzzToolbarHolder.
        super.onResume()
        (toolbarHolder as? BuzzToolbarHolder)?.updateNotificationBadges()
    }

    companion object {
        const val TAG: String = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment"
        /**
         * Argument keys are prefixed with TAG so they cannot collide with other bundle entries.
         */
        const val ENTRY_POINT: String =
            "$TAG.ENTRY_POINT"
        const val FEED_CONFIG: String =
            "$TAG.FEED_CONFIG"
    }
}
