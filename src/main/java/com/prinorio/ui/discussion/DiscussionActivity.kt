/*
 * Hosts a discussion screen: it reads an optional sports code from the launching intent, sets up a
 * toolbar with a close icon and title, and adds a DiscussionFragment built from that code. The ad
 * banner is shown, or hidden and released when isAdFree is true, and follows the activity's pause,
 * resume and destroy calls. Each emission from the view model's interstitial live data calls
 * showSwitchAd.
 */
package com.prinorio.ui.discussion

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.prinorio.R
import com.prinorio.databinding.ActivityBaseToolbarAdmobBannerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscussionActivity : Hilt_DiscussionActivity() {

    private val binding by lazy {
        ActivityBaseToolbarAdmobBannerBinding.inflate(layoutInflater)
    }

    private val viewModel: DiscussionViewModel by viewModels()

    /**
     * Stays "sc" when the intent has no "sports" extra.
     */
    private var sports: String = "sc"

    // Back Pressed Callback
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun getStatusBarInsetTargetView() = binding.baseToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before initFragment, because the fragment is created from the current sports
        // value.
        initIntent()
        initToolbar()
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start keeps a second copy out of the container.
        if (savedInstanceState == null) {
            initFragment()
        }
        disableAdmobBanner()
        loadAutoSwitchAd()
        subscribe()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun disableAdmobBanner() {
        if (isAdFree()) {
            with(binding) {
                adMobBanner.visibility = View.GONE
                // The banner is released right away instead of waiting for onDestroy.
                adMobBanner.onDestroy()
            }
        } else {
            with(binding) {
                adMobBanner.visibility = View.VISIBLE
            }
        }
    }

    private fun initFragment() {
        supportFragmentManager.beginTransaction().also {
            it.add(R.id.fragmentContainer, DiscussionFragment.newInstance(sports))
            it.commitAllowingStateLoss()
        }
    }

    private fun initIntent() {
        intent.getStringExtra("sports")?.let { data ->
            sports = data
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.baseToolbar)
        supportActionBar?.let { bar ->
            bar.setDisplayShowCustomEnabled(true)
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setHomeAsUpIndicator(R.drawable.icn_close)
            bar.title = getString(R.string.discussion_board)
        }
    }

    private fun subscribe() {
        // The emitted value is ignored; only the emission triggers showSwitchAd.
        viewModel.loungeInterstitialAdLive.observe(this) {
            showSwitchAd()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adMobBanner.onDestroy()
    }
}
