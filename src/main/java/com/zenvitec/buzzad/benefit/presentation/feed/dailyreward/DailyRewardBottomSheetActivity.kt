/*
 * Bottom-sheet activity for a daily reward. It shows the check-in fragment, with a header holding
 * a do-not-show-today checkbox, until the view model's dailyReward entry point is attended, and
 * then shows the detail page fragment without the header. onCreate ends at once when restored from
 * saved state. Otherwise it injects through the feed component for the intent's unit id and builds
 * the view model, both fragments and the header before calling super.onCreate, since getFragment
 * reads all of them. finish returns two result flags, and callers can redirect the back press
 * through overwriteOnBackPressed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.viewstate.DailyRewardToastViewState
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class DailyRewardBottomSheetActivity : ZenvitecBottomSheet() {
    companion object {
        const val RESULT_DATA_KEY_DO_NOT_SHOW_TODAY = "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.RESULT_DATA_KEY_DO_NOT_SHOW_TODAY"

        const val RESULT_DATA_KEY_DETAIL_PAGE_CLOSED_SUCCESSFULLY =
            "com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.RESULT_DATA_KEY_DETAIL_PAGE_CLOSED_SUCCESSFULLY"

        /**
         * The unit id is always added, because injectDependencies throws without it; a null or
         * empty toast message or placement id is left out, so the receiver cannot tell empty from
         * absent.
         */
        fun getIntent(
            context: Context,
            unitId: String,
            toastMessage: String?,
            bannerPlacementId: String?,
        ): Intent {
            return Intent(context, DailyRewardBottomSheetActivity::class.java).apply {
                putExtra("com.zenvitec.buzzresource.bottomsheet.KEY_WRAP_CONTENT", true)
                putExtra("com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_UNIT_ID", unitId)
                toastMessage?.let {
                    if (it.isNotEmpty()) {
                        putExtra("com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_TOAST_MESSAGE", it)
                    }
                }

                bannerPlacementId?.let {
                    if (it.isNotEmpty()) {
                        putExtra("com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_BANNER_PLACEMENT_ID", it)
                    }
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: DailyRewardBottomSheetViewModelFactory
    private lateinit var viewModel: DailyRewardBottomSheetViewModel
    private lateinit var feedTheme: BuzzAdFeedTheme

    private lateinit var checkInFragment: DailyRewardBottomSheetCheckInFragment
    private lateinit var detailPageFragment: DailyRewardBottomSheetDetailPageFragment

    private lateinit var checkInHeaderView: View
    private lateinit var doNotShowTodayCheckBox: CheckBox
    private val disposables = CompositeDisposable()

    /**
     * Set together with onBackPressedCallback by overwriteOnBackPressed and cleared together by
     * restoreOnBackPressed.
     */
    private var onBackPressedOverwritten = false
    private var onBackPressedCallback: (() -> Unit)? = null

    public override fun getFragment(): Fragment {
        // Uses the same rule as the dailyReward observer, so the initial fragment and header match
        // later switches.
        return if (viewModel.dailyReward.value?.entryPoint?.isAttended == true) {
            clearHeaderView()
            detailPageFragment
        } else {
            setHeaderView(checkInHeaderView)
            checkInFragment
        }
    }

    override fun finish() {
        val intent = Intent().apply {
            // Once attended, do-not-show-today is always false; otherwise the checkbox decides.
            // With no dailyReward value, the closed flag is false and the checkbox is used.
            val doNotShowToday = when (viewModel.dailyReward.value?.entryPoint?.isAttended) {
                true -> false
                else -> doNotShowTodayCheckBox.isChecked
            }
            putExtra(RESULT_DATA_KEY_DO_NOT_SHOW_TODAY, doNotShowToday)
            putExtra(
                RESULT_DATA_KEY_DETAIL_PAGE_CLOSED_SUCCESSFULLY,
                viewModel.dailyReward.value?.entryPoint?.isAttended == true
            )
        }
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onBackPressed() {
        when (onBackPressedOverwritten) {
            true -> onBackPressedCallback?.invoke()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A recreated instance is finished instead of being rebuilt.
        if (savedInstanceState != null) {
            forceFinish()
            return
        }

        // Any failure, including the IllegalStateExceptions from injectDependencies, is logged and
        // ends the activity before super.onCreate runs.
        try {
            injectDependencies()
            initViewModel()
        } catch (e: Exception) {
            BuzzLog.e("DailyRewardBottomSheetActivity", "Failed to initialize.", e)
            forceFinish()
            return
        }
        // Inflated without a parent; the checkbox reference is kept so finish can read it.
        checkInHeaderView =
            View.inflate(this, R.layout.bzv_fragment_feed_daily_reward_check_in_header, null)
                .apply {
                    doNotShowTodayCheckBox = findViewById(R.id.checkbox)
                }

        super.onCreate(savedInstanceState)

        // The toast passed in the intent is shown once here; later toasts come from the view
        // model's toast state.
        intent.getStringExtra("com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_TOAST_MESSAGE")?.let {
            DailyRewardToast.show(this, it)
        }
        viewModel.dailyRewardToastViewState.observe(
            this,
            Observer { viewState ->
                if (viewState is DailyRewardToastViewState.Show) {
                    viewState.message?.let { DailyRewardToast.show(this, it) }
                }
            }
        )
        // Switches fragment and header on every dailyReward change, so checking in moves the sheet
        // to the detail page.
        viewModel.dailyReward.observe(
            this,
            Observer { dailyReward ->
                if (dailyReward?.entryPoint?.isAttended == true) {
                    clearHeaderView()
                    changeFragment(detailPageFragment)
                } else {
                    setHeaderView(checkInHeaderView)
                    changeFragment(checkInFragment)
                }
            }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * While overwritten, a back press runs only the callback and the default handling is skipped.
     */
    fun overwriteOnBackPressed(onBackPressed: () -> Unit) {
        onBackPressedOverwritten = true
        onBackPressedCallback = onBackPressed
    }

    fun restoreOnBackPressed() {
        onBackPressedOverwritten = false
        onBackPressedCallback = null
    }

    private fun initViewModel() {
        // The view model comes from the injected factory, and both fragments get it and the theme
        // through their constructors, so feedTheme must already be set.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DailyRewardBottomSheetViewModel::class.java)
        checkInFragment = DailyRewardBottomSheetCheckInFragment(viewModel, feedTheme)
        detailPageFragment = DailyRewardBottomSheetDetailPageFragment(viewModel, feedTheme)
    }

    /**
     * Throws IllegalStateException when no feed component provider is registered, the intent has
     * no unit id or no feed component exists for that unit id; feedTheme is set only after
     * injection succeeds.
     */
    private fun injectDependencies() {
        (Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")).let { feedComponentProvider ->
            val unitId = intent.getStringExtra("com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.KEY_UNIT_ID")
                ?: throw IllegalStateException("unitId must be provided")
            (feedComponentProvider.getLastFeedComponent(unitId)
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")).inject(this)
            feedTheme = FeedThemeManager.get(unitId)
        }
    }
}
