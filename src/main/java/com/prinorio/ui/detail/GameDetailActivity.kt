/*
 * Hosts the game detail screens in a navigation graph, passing the launching intent's extras in as
 * the start arguments. It observes the view model's switch-ad state to load or show that ad, and
 * it forwards pause, resume and destroy to the banner.
 */
package com.prinorio.ui.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.prinorio.R
import com.prinorio.custom.state.AdUiState
import com.prinorio.databinding.ActivityGamedetailBinding
import com.prinorio.extension.getLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameDetailActivity : Hilt_GameDetailActivity() {
    private val viewModel: GameDetailViewModel by viewModels()
    /**
     * The first read, in onCreate, both inflates the layout and sets it as the content view, so
     * binding is not read before onCreate.
     */
    private val binding: ActivityGamedetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityGamedetailBinding>(this, R.layout.activity_gamedetail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // The intent extras become the arguments of the graph's start destination.
        binding.navHostFragmentContentMain.getFragment<NavHostFragment>().navController
            .setGraph(R.navigation.game_detail_nav_graph, intent.extras)
        subscribe()
    }

    private fun subscribe() {
        // Each emitted state triggers either loading or showing the switch ad.
        viewModel.switchAdLive.observe(getLifecycleOwner()) { state ->
            when (state) {
                AdUiState.Load -> loadSwitchAd()
                AdUiState.Show -> showSwitchAd()
            }
        }
    }

    override fun onDestroy() {
        // The banner is destroyed before the activity's own teardown runs.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }
}
