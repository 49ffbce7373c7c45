/*
 * Shows a list of odds rows for the schedule sequence passed in the launching intent, under a
 * toolbar with a close button and above an ad banner. onCreate wires the binding to the view
 * model, passes the sequence to it, subscribes to its state and only then starts the fetch, so the
 * request uses that sequence. Each state change either hides the list and shows the empty view,
 * fills the adapter, shows a toast or just logs. The banner is paused, resumed and destroyed along
 * with the activity.
 */
package com.prinorio.ui.main.jp.globaldividend

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.GlobalOddsJPAdapter
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.ActivityGlobalOddsJpBinding
import com.prinorio.model.GlobalOddsJPUI
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalOddsJPActivity : Hilt_GlobalOddsJPActivity() {

    internal val TAG = "GlobalOddsJPActivity"

    /**
     * The first access inflates the layout and installs it as the content view, so every later
     * read shares that one view tree.
     */
    private val binding by lazy { createBinding(this) }

    private val viewModel by viewModels<GlobalOddsJPViewModel>()

    /**
     * Stays empty when the intent carries no sequence extra.
     */
    private var scheduleInfoSeq = ""

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    private fun createBinding(activity: GlobalOddsJPActivity)
        = DataBindingUtil.setContentView<ActivityGlobalOddsJpBinding>(activity, R.layout.activity_global_odds_jp)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model adds its fetch subscription to this same container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Must run before getOdds below, or the request would go out with an empty sequence.
        intent.apply {
            initIntent(this)
        }
        initLayout()
        subscribe()
        viewModel.getOdds()
    }

    private fun initIntent(intent: Intent) {
        scheduleInfoSeq = intent.getStringExtra("schedule_seq") ?: ""
        viewModel.setSeq(scheduleInfoSeq)
    }

    private fun initLayout() {
        with(binding) {
            val context = this@GlobalOddsJPActivity
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                title = context.getString(R.string.switch_global_odds)
                // The up button is drawn as a close icon and handled in onOptionsItemSelected.
                setHomeAsUpIndicator(R.drawable.btn_ad_close)
            }
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            // The adapter starts empty and only receives rows through setItem on a Success state.
            val adapter = GlobalOddsJPAdapter()
            refundRecycler.layoutManager = LinearLayoutManager(this@GlobalOddsJPActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            refundRecycler.adapter = adapter
        }
    }

    /**
     * Uninitialized and Loading only log, Block does nothing, Empty swaps the list for the empty
     * view, and Error shows the state's message in a toast.
     */
    private fun onUiStateChanged(state: UiState<List<GlobalOddsJPUI>>) {
        when (state) {
            is UiState.Uninitialized -> Log.d(TAG, "Uninitialized")
            is UiState.Loading -> Log.d(TAG, "Loading")
            is UiState.Empty -> {
                Log.d(TAG, "Empty")
                binding.refundRecycler.isVisible = false
                binding.emptyView.isVisible = true
            }
            is UiState.Success -> {
                Log.d(TAG, "Success: ${state.data}")
                // setItem is only reached when the adapter is a GlobalOddsJPAdapter, which
                // initRecyclerView installs.
                binding.refundRecycler.run {
                    when (this.adapter) {
                        is GlobalOddsJPAdapter -> {
                            when (this.adapter) {
                                is GlobalOddsJPAdapter -> (this.adapter as GlobalOddsJPAdapter).setItem(state.data)
                            }
                        }
                    }
                }
            }
            is UiState.Error -> {
                Log.d(TAG, "Error")
                Toast.makeText(this, state.msg, Toast.LENGTH_SHORT).show()
            }
            is UiState.Block -> {}
        }
    }

    private fun subscribe() {
        // The observer is tied to this activity's lifecycle and receives the current value when it
        // becomes active, starting with Uninitialized.
        viewModel.state.observe(this) {
            onUiStateChanged(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        when (item.itemId) {
            // The home item is the close icon set in initLayout, so it finishes the screen.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the activity's lifecycle on to the ad banner.
        binding.adMobBanner.onDestroy()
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
