/*
 * Connects a DailyRewardForFeedViewModel's LiveData to the feed fragment's UI. It shows or hides
 * the CTA button, launches the bottom sheet and interstitial activities, and shows toasts. Both
 * result launchers are registered as fields during construction, before the fragment starts, as
 * the Activity Result API requires, and they pass results back to the view model. onCreateView
 * leads to init, which binds observers to the fragment's viewLifecycleOwner. onDestroyView calls
 * release, which removes those observers and drops every reference, so the helper can be
 * initialized again for a new view.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.zenvitec.buzzad.benefit.presentation.MultipleClickGuard
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardBottomSheetViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardCtaButtonViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardInterstitialViewState
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardToastViewState
import io.reactivex.disposables.CompositeDisposable

/**
 * The wrapped fragment supplies the lifecycle owner, the context, the feed config and the feed
 * view model that is used throughout.
 */
internal class DailyRewardForFeedFragment(private val feedFragment: FeedFragment) {

    /**
     * Null before init and after release; both launcher callbacks ignore results while it is null.
     */
    private var viewModel: DailyRewardForFeedViewModel? = null

    private var disposables: CompositeDisposable? = null

    private var ctaButtonView: DailyRewardCtaButtonView? = null
    private var unitId: String? = null

    /**
     * Only a RESULT_OK result with data can carry the two flags; any other outcome reports false.
     * For example, RESULT_CANCELED gives isDetailPageClosed = false, so no interstitial follows.
     */
    private val bottomSheetResultLauncher: ActivityResultLauncher<Intent> =
        feedFragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val viewModel = viewModel ?: return@registerForActivityResult

            var isDetailPageClosed = false
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // The do-not-show-today flag is forwarded on its own, whether or not the
                    // detail page was closed.
                    if (data.getBooleanExtra(DailyRewardBottomSheetActivity.RESULT_DATA_KEY_DO_NOT_SHOW_TODAY, false)) {
                        viewModel.onDailyRewardDoNotShowTodayChecked()
                    }
                    isDetailPageClosed = data.getBooleanExtra(
                        DailyRewardBottomSheetActivity.RESULT_DATA_KEY_DETAIL_PAGE_CLOSED_SUCCESSFULLY,
                        false,
                    )
                }
            }
            // Called on every result, so the view model always sets the bottom sheet state back to
            // Close.
            viewModel.onDailyRewardBottomSheetClosed(isDetailPageClosed)
        }

    /**
     * The result content is ignored; any return from the interstitial resets its state to Close.
     */
    private val interstitialResultLauncher: ActivityResultLauncher<Intent> =
        feedFragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            viewModel?.onDailyRewardInterstitialClosed()
        }

    private val clickGuard = MultipleClickGuard()

    /**
     * Clears everything init set up. removeObservers with an owner removes only the observers that
     * were registered under that owner.
     */
    private fun release() {
        disposables?.dispose()
        viewModel?.dailyRewardCtaButtonViewState?.removeObservers(feedFragment.viewLifecycleOwner)
        viewModel?.dailyRewardBottomSheetViewState?.removeObservers(feedFragment.viewLifecycleOwner)
        viewModel?.dailyRewardToastViewState?.removeObservers(feedFragment.viewLifecycleOwner)
        viewModel?.interstitialViewState?.removeObservers(feedFragment.viewLifecycleOwner)

        viewModel = null
        disposables = null
        ctaButtonView = null
        unitId = null
    }

    /** Sets up the daily reward button that the feed's view holds. */
    fun onCreateView(activity: FragmentActivity?, view: View?) {
        // Returns without doing anything if the layout has no CTA button or the feed config has no
        // unitId; in that case nothing is observed.
        val ctaButtonView = view?.findViewById<DailyRewardCtaButtonView>(R.id.dailyRewardCtaButtonView) ?: return
        val unitId = feedFragment.feedConfig?.unitId ?: return
        init(feedFragment.feedViewModel.dailyRewardForFeedViewModel(), ctaButtonView, unitId, FeedThemeManager.get(unitId))
    }

    fun init(
        dailyRewardForFeedViewModel: DailyRewardForFeedViewModel,
        dailyRewardCtaButtonView: DailyRewardCtaButtonView,
        unitId: String,
        feedTheme: BuzzAdFeedTheme,
    ) {
        // Releasing first means a second init call replaces the earlier observers instead of
        // adding to them.
        release()
        viewModel = dailyRewardForFeedViewModel
        ctaButtonView = dailyRewardCtaButtonView
        this.unitId = unitId

        disposables = CompositeDisposable()

        // The theme is set before observing because LiveData sends its current value as soon as
        // the owner is active, and that first updateView needs the theme.
        dailyRewardCtaButtonView.setFeedTheme(feedTheme)

        viewModel?.dailyRewardCtaButtonViewState?.observe(
            feedFragment.viewLifecycleOwner,
            Observer { viewState ->
                if (viewState is DailyRewardCtaButtonViewState.Show) {
                    // The content is filled in before the button becomes visible. Any non-Show
                    // state hides the button.
                    dailyRewardCtaButtonView.updateView(viewState.dailyReward)
                    dailyRewardCtaButtonView.visibility = View.VISIBLE
                } else {
                    dailyRewardCtaButtonView.visibility = View.GONE
                }
            },
        )

        // The state stays Show until the launcher callback calls onDailyRewardBottomSheetClosed,
        // which sets it back to Close.
        viewModel?.dailyRewardBottomSheetViewState?.observe(
            feedFragment.viewLifecycleOwner,
            Observer { viewState ->
                if (viewState is DailyRewardBottomSheetViewState.Show) {
                    val intent = Intent(feedFragment.requireContext(), DailyRewardBottomSheetActivity::class.java)
                    bottomSheetResultLauncher.launch(intent)
                }
            },
        )

        viewModel?.dailyRewardToastViewState?.observe(
            feedFragment.viewLifecycleOwner,
            Observer { viewState ->
                if (viewState is DailyRewardToastViewState.Show) {
                    // This state comes from a SingleLiveEvent in the view model, not a plain
                    // MutableLiveData.
                    Toast.makeText(feedFragment.requireContext(), viewState.message, Toast.LENGTH_SHORT).show()
                }
            },
        )

        viewModel?.interstitialViewState?.observe(
            feedFragment.viewLifecycleOwner,
            Observer { viewState ->
                if (viewState is DailyRewardInterstitialViewState.Show) {
                    // The interstitial launch goes through clickGuard instead of being launched
                    // directly on each Show.
                    clickGuard.tryClick {
                        interstitialResultLauncher.launch(
                            Intent(feedFragment.requireContext(), DailyRewardInterstitialActivity::class.java),
                        )
                    }
                }
            },
        )
    }

    /**
     * Must be called while the fragment's view lifecycle is still available, because release reads
     * viewLifecycleOwner.
     */
    fun onDestroyView() {
        release()
    }

    companion object {
        const val KEY_BANNER_PLACEMENT_ID =
            "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_BANNER_PLACEMENT_ID"
    }
}
