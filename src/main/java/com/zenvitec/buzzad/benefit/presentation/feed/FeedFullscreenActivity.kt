/*
 * Shows a feed full screen. onCreate takes a FeedConfig from a deep-link unit_id query or from an
 * intent extra, and finishes early if there is none. It then injects dependencies through the
 * registered FeedComponentProvider. It ties FeedViewModel LiveData to the progress bar, the
 * toolbar reward and roulette state, and to finishing the activity. The toolbar holder built from
 * the config gets menu handlers for roulette, settings and inquiry. FeedFragment is placed under a
 * fixed tag so back handling can find it. The config and injection must be done before viewModel
 * is first read.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.presentation.bi.FeedActivityEventTracker
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFeedFullscreenActivityBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.BuzzToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.DefaultFeedToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

class FeedFullscreenActivity : AppCompatActivity(), FeedFragment.FeedEventListener {

    /**
     * Building is deferred until first access because it needs feedViewModelFactory, which only
     * inject(this) sets; reading it before injection fails on the uninitialized lateinit.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, feedViewModelFactory).get(FeedViewModel::class.java)
    }

    /**
     * Stays null when the config builds no toolbar, and the observers and onResume then skip
     * toolbar updates.
     */
    private var toolbarHolder: FeedToolbarHolder? = null
    private lateinit var binding: BzFeedFullscreenActivityBinding
    lateinit var feedConfig: FeedConfig
    // injected
    lateinit var feedViewModelFactory: FeedViewModelFactory
    lateinit var toolbarMenuFactory: FeedToolbarMenuFactory
    lateinit var feedEventTracker: FeedEventTracker
    lateinit var authManager: AuthManager
    lateinit var buzzRoulette: SdkFeedGame

    override fun onBackPressed() {
        val feedFragment = supportFragmentManager.findFragmentByTag(FEED_FRAGMENT_TAG)
        // This path runs only with no back-stack entries (settings not open), a processing value
        // that is true or not yet set (!= false also admits null), and a feed fragment present. It
        // removes the fragment instead of leaving and does not call finish here; the
        // isFeedFragmentDestroyed observer in onCreate finishes the activity.
        if (supportFragmentManager.backStackEntryCount <= 0 && viewModel.isProcessing.value != false &&
            feedFragment != null
        ) {
            supportFragmentManager.beginTransaction()
                .remove(feedFragment)
                .commit()
            binding.toolbarLayout.visibility = View.GONE
            viewModel.onFeedFragmentDestroyed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing zero for both resources turns off the transition animation; the same call is
        // repeated after setContentView and in onPause.
        overridePendingTransition(0, 0)

        binding = BzFeedFullscreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        overridePendingTransition(0, 0)

        val deepLinkUnitId = intent.data?.getQueryParameter(
            DEEPLINK_UNIT_ID_QUERY
        )
        // For example, a link with unit_id=123 looks up getUnitConfig("123",
        // FeedConfig::class.java); with no query or no matching config the intent extra is used.
        val feedConfigFromDeepLink = deepLinkUnitId?.let {
            BuzzAdBenefitBase.getInstance().config.getUnitConfig(deepLinkUnitId, FeedConfig::class.java)
        }

        // runCatching catches a failed cast when the extra holds some other type; the activity
        // logs it and finishes, and return leaves the later lateinit fields unset.
        val config = feedConfigFromDeepLink ?: runCatching {
            intent.getSerializableExtra(EXTRA_FEED_CONFIG) as FeedConfig?
        }.getOrElse {
            BuzzLog.e(
                TAG,
                "Fail to get FeedConfig :${it.message ?: ""}"
            )
            finish()
            return
        }
        // A missing extra gives null rather than an exception, so it is checked separately.
        if (config == null) {
            BuzzLog.e(TAG, "FeedConfig should be set for FeedFullscreenActivity.")
            finish()
            return
        }
        this.feedConfig = config
        // A missing "BuzzAdBenefit" entry throws here; an entry of another type throws
        // ClassCastException from the cast, and nothing catches it.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        feedComponentProvider.getFeedComponent(feedConfig).inject(this)

        viewModel.isFeedFragmentDestroyed.observe(this) { isDestroyed ->
            if (isDestroyed == true) {
                finish()
            }
        }
        viewModel.isProcessing.observe(this) { isProcessing ->
            binding.progressBar.visibility = if (isProcessing == true) View.VISIBLE else View.GONE
        }
        viewModel.totalReward.observe(this) { totalReward ->
            (toolbarHolder as? DefaultFeedToolbarHolder)?.onTotalRewardUpdated(totalReward)
        }
        viewModel.isRouletteEnabled.observe(this) { isEnabled ->
            (toolbarHolder as? DefaultFeedToolbarHolder)?.setRouletteEnabled(isEnabled == true)
        }

        val unitId = feedConfig.unitId
        // The theme goes on the menu factory before the holder receives that factory below.
        toolbarMenuFactory.buzzAdFeedTheme = FeedThemeManager.get(unitId)
        // If the config builds no holder, this whole block is skipped and the toolbar layout is
        // left untouched.
        val toolbarHolder = feedConfig.buildFeedToolbarHolder()?.apply {
            if (this is BuzzToolbarHolder) {
                setToolbarMenuFactory(this@FeedFullscreenActivity.toolbarMenuFactory)
                setToolbarMenuClickListener(object : BuzzToolbarHolder.MenuClickListener {
                    override fun onClick(menuType: MenuType) {
                        when (menuType) {
                            MenuType.ROULETTE -> {
                                // Only a successful start is tracked; a failure is ignored.
                                buzzRoulette.start(
                                    this@FeedFullscreenActivity,
                                    object : FeedGameStartListener {
                                        override fun onSuccess() {
                                            feedEventTracker.sendShowRouletteEvent()
                                        }

                                        override fun onFailure() {
                                        }
                                    }
                                )
                            }

                            MenuType.SETTINGS -> {
                                val fragment = SettingsFragment.newInstance()
                                fragment.arguments = Bundle().apply {
                                    putSerializable(
                                        "com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG",
                                        this@FeedFullscreenActivity.feedConfig
                                    )
                                }
                                // Adding the fragment with addToBackStack makes
                                // backStackEntryCount positive, so back pops settings instead of
                                // removing the feed. commitAllowingStateLoss also commits after
                                // state is saved.
                                supportFragmentManager.beginTransaction().setCustomAnimations(
                                    R.anim.zenvitec_slide_in_from_right_to_left,
                                    R.anim.zenvitec_slide_out_from_left_to_right,
                                    R.anim.zenvitec_slide_in_from_right_to_left,
                                    R.anim.zenvitec_slide_out_from_left_to_right
                                )
                                    .add(R.id.feedContainer, fragment)
                                    .addToBackStack(null).commitAllowingStateLoss()
                            }

                            MenuType.INQUIRY -> {
                                // This local unitId hides the outer one but reads the same config
                                // value.
                                val unitId = feedConfig.unitId
                                InquiryManager.showInquiryPage(this@FeedFullscreenActivity, unitId)
                            }

                            else -> {
                            }
                        }
                    }
                })
                // Sets the badges once at build time; onResume refreshes them on every return.
                updateNotificationBadges()

                if (this is DefaultFeedToolbarHolder) {
                    setTheme(FeedThemeManager.get(feedConfig.unitId))
                    setRoulette(buzzRoulette)
                }
            }

            val toolbarLayoutParams = binding.toolbarLayout.layoutParams
            // The height comes from the unit's theme, so each unit can size its toolbar
            // differently.
            toolbarLayoutParams.height = FeedThemeManager.get(feedConfig.unitId).getToolbarHeight(this@FeedFullscreenActivity)
            binding.toolbarLayout.layoutParams = toolbarLayoutParams

            binding.toolbarLayout.visibility = View.VISIBLE
            // Clearing first leaves the holder's view as the only child.
            binding.toolbarLayout.removeAllViews()
            binding.toolbarLayout.addView(this.getView(this@FeedFullscreenActivity, feedConfig.unitId))
        }
        this.toolbarHolder = toolbarHolder

        binding.progressBar.indeterminateDrawable.setTint(
            ContextCompat.getColor(
                this, R.color.bzv_gray_darker
            )
        )

        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        val entryPoint = bundle?.getParcelable<EntryPoint>(EXTRA_ENTRY_POINT)
        val fragmentTag = FEED_FRAGMENT_TAG
        // After recreation the restored fragment is reused rather than duplicated, but init runs
        // again on it. replace keeps the same tag for findFragmentByTag.
        val feedFragment = supportFragmentManager.findFragmentByTag(fragmentTag) ?: FeedFragment()
        (feedFragment as FeedFragment).init(feedConfig, this, entryPoint)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, feedFragment, fragmentTag).commit()

        // Only on first creation, so recreation neither adds a second lifecycle tracker nor sends
        // another show event.
        if (savedInstanceState == null) {
            lifecycle.addObserver(
                FeedActivityEventTracker(
                    feedEventTracker,
                    feedConfig.unitId,
                    null
                )
            )

            feedEventTracker.sendFeedShowEvent(feedConfig.unitId)
        }
    }

    /**
     * FeedFragment calls this through FeedEventListener: it reports the banner visibility and asks
     * for the roulette config, whose result reaches the toolbar through the isRouletteEnabled
     * observer.
     */
    override fun onFeedInit(profileBannerVisibility: Boolean) {
        feedEventTracker.sendFeedProfileBannerEvent(profileBannerVisibility, null, null)
        viewModel.fetchRouletteConfig()
    }

    private val viewModel: FeedViewModel
        get() = viewModelLazy.value

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // toolbarHolder is a mutable property and cannot be smart-cast, so the cast is written out
        // even after the type check.
        if (toolbarHolder != null && toolbarHolder is BuzzToolbarHolder) {
            (toolbarHolder as BuzzToolbarHolder).updateNotificationBadges()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val DEEPLINK_UNIT_ID_QUERY = "unit_id"

        private const val TAG = "com.zenvitec.buzzad.benefit.presentation.feed.FeedFullscreenActivity"
        /**
         * The extra keys are prefixed with TAG so they are unique within an intent; callers use
         * them to pass the config, bundle and entry point.
         */
        const val EXTRA_FEED_CONFIG = "$TAG.EXTRA_FEED_CONFIG"
        const val EXTRA_BUNDLE = "$TAG.EXTRA_BUNDLE"
        const val EXTRA_ENTRY_POINT = "$TAG.EXTRA_ENTRY_POINT"

        private const val FEED_FRAGMENT_TAG = "FeedFragment"
    }
}
