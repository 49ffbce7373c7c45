/*
 * Hosts a feed bottom-sheet dialog fragment inside an otherwise empty activity that has no
 * transition animations. onCreate first resolves a FeedConfig from a "unit_id" query parameter on
 * the intent data, and otherwise from the serialized extra. If neither yields a config, the
 * activity finishes before any injection happens. Injection then supplies the view model factory,
 * which the lazy view model needs, so the order matters. The shared FeedViewModel drives the
 * activity: its processing flag shows the progress bar and blocks back presses, and its
 * fragment-destroyed flag finishes the activity.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

import javax.inject.Inject

class FeedBottomSheetActivity : AppCompatActivity() {
    /**
     * Lazy so the factory is read only after inject(this) in onCreate; touching viewModel any
     * earlier would hit an uninitialized lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, feedViewModelFactory).get(FeedViewModel::class.java) }

    lateinit var feedConfig: FeedConfig

    @Inject
    lateinit var feedViewModelFactory: FeedViewModelFactory

    @Inject
    lateinit var authManager: AuthManager

    private lateinit var progressBar: ProgressBar

    override fun onBackPressed() {
        // Back is ignored while processing is true, and also while the LiveData holds no value
        // yet, since null == false is false.
        if (viewModel.isProcessing.value == false) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing zero for both animation resources suppresses the enter transition; onPause
        // repeats this for the exit.
        overridePendingTransition(0, 0)
        setContentView(R.layout.bz_activity_empty)
        progressBar = findViewById(R.id.progressBar)

        // A deep link with ?unit_id=X takes its config from the base SDK's unit config for X. The
        // serialized extra is read only when the data, the parameter or that lookup is null.
        val unitConfig = intent.data?.getQueryParameter("unit_id")?.let {
            BuzzAdBenefitBase.instance.config.getUnitConfig(
                it,
                FeedConfig::class.java
            )
        } ?: try {
            // The cast throws if the extra holds another type; the catch logs the message and
            // finishes the activity.
            intent.getSerializableExtra(EXTRA_FEED_CONFIG) as FeedConfig?
        } catch (t: Throwable) {
            BuzzLog.e(javaClass.name, "Fail to get FeedConfig :${t.message ?: ""}")
            finish()
            return
        } ?: run {
            // A missing extra lands here, so the activity closes without ever having a config.
            BuzzLog.e(
                javaClass.name,
                "FeedConfig should be set for ${FeedBottomSheetActivity::class.java.simpleName}."
            )
            finish()
            return
        }
        feedConfig = unitConfig

        // The component provider must be registered under "BuzzAdBenefit"; if it is missing,
        // onCreate throws instead of finishing.
        val provider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // The component is built from feedConfig, which is why injection has to wait until the
        // config is resolved.
        provider.getFeedComponent(feedConfig).inject(this)
        // The dialog fragment reports its destruction through the shared view model, and finishing
        // here keeps the empty host activity from staying open.
        viewModel.isFeedFragmentDestroyed.observe(this) { isDestroyed ->
            if (isDestroyed == true) {
                finish()
            }
        }
        viewModel.isProcessing.observe(this) { isProcessing ->
            progressBar.visibility = if (isProcessing == true) View.VISIBLE else View.GONE
        }
        progressBar.indeterminateDrawable.setTint(ContextCompat.getColor(this, R.color.bzv_gray_darker))

        // On recreation the fragment manager restores the dialog it already had, so a new one is
        // shown only on first creation.
        if (savedInstanceState == null) {
            val bottomSheetFeedFragment = FeedBottomSheetDialogFragment()
            bottomSheetFeedFragment.arguments = Bundle().apply {
                putSerializable("com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment.FEED_CONFIG", feedConfig)
                // The entry point is read from a nested bundle extra rather than from the intent
                // itself; a missing bundle or key stores null.
                putParcelable(
                    "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment.ENTRY_POINT",
                    intent.getBundleExtra(EXTRA_BUNDLE)?.getParcelable<EntryPoint>(EXTRA_ENTRY_POINT)
                )
            }
            bottomSheetFeedFragment.show(
                supportFragmentManager,
                "com.zenvitec.buzzad.benefit.presentation.feed.BottomSheetFeedFragment"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the call in onCreate so that leaving the activity also has no animation.
        overridePendingTransition(0, 0)
    }

    /**
     * EXTRA_ENTRY_POINT is looked up inside the EXTRA_BUNDLE bundle, not as a top-level intent
     * extra.
     */
    companion object {
        const val EXTRA_BUNDLE = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetActivity.EXTRA_BUNDLE"

        const val EXTRA_ENTRY_POINT = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetActivity.EXTRA_ENTRY_POINT"
        const val EXTRA_FEED_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetActivity.EXTRA_FEED_CONFIG"
    }
}
