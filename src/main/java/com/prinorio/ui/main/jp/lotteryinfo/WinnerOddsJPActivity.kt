/*
 * Shows the odds list for one lottery draw. The draw's four identifiers arrive as intent extras
 * and are copied into the view model. The view model then fetches the list, and its state is
 * observed here. onCreate fixes the order: the disposable container and the identifiers are handed
 * over before the fetch starts. The observer turns each UiState into adapter data, an empty
 * placeholder or a toast. Pause, resume and destroy are also forwarded to the banner view in the
 * layout.
 */
package com.prinorio.ui.main.jp.lotteryinfo

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.custom.adapter.WinnerOddsJPAdapter
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.ActivityWinnerOddsJpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WinnerOddsJPActivity : Hilt_WinnerOddsJPActivity() {

    internal val TAG = "WinnerOddsJPActivity"
    /**
     * Inflates the layout and sets it as the content view on first access. That happens in
     * onCreate when lifecycleOwner is assigned, so no view can be touched earlier.
     */
    private val binding: ActivityWinnerOddsJpBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_winner_odds_jp)
    }

    private val viewModel: WinnerOddsJPViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model adds its fetch subscription to this container in getWinnerRateList, so
        // this assignment must come before that call.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this

        initIntent()
        initToolbar()
        initRecyclerView()
        subscribe()
        // Runs last because the request reads the four identifiers that initIntent stored.
        viewModel.getWinnerRateList()
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    /**
     * A missing extra becomes an empty string, which is passed to the request unchanged.
     */
    private fun initIntent() {
        viewModel.gameNo = intent.getStringExtra("game_num") ?: ""
        viewModel.gameCategory = intent.getStringExtra("game_category") ?: ""
        viewModel.gameYear = intent.getStringExtra("game_year") ?: ""
        viewModel.gameRound = intent.getStringExtra("game_round") ?: ""
    }

    private fun initRecyclerView() {
        // Created once here; the observer later gets it back from the RecyclerView by a safe cast
        // instead of keeping a reference.
        val adapter = WinnerOddsJPAdapter()
        with(binding.refundRecycler) {
            layoutManager = LinearLayoutManager(this@WinnerOddsJPActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }
        binding.refundRecycler.adapter = adapter
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            title = getString(R.string.refund_rate)
        }
    }

    private fun subscribe() {
        viewModel.state.observe(this) {
            when (it) {
                is UiState.Uninitialized -> {
                    Log.d(TAG, "Uninitialized")
                }
                is UiState.Loading -> {
                    Log.d(TAG, "Loading")
                }
                is UiState.Error -> {
                    Log.d(TAG, "Error")
                    // Error only shows a short toast with the state's message and leaves the list
                    // as it is.
                    Toast.makeText(binding.root.context, it.msg, Toast.LENGTH_SHORT).show()
                }
                is UiState.Success -> {
                    Log.d(TAG, "Success: ${it.data}")
                    // Success carries the whole list, header and footer included, and it replaces
                    // the adapter's current contents.
                    val adapter = (binding.refundRecycler.adapter as? WinnerOddsJPAdapter)
                    adapter?.submitList(it.data)
                }
                is UiState.Empty -> {
                    Log.d(TAG, "Empty")
                    // Empty swaps the list for the placeholder view.
                    binding.refundRecycler.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
                is UiState.Block -> {}
            }
        }
    }

    override fun onDestroy() {
        // Banner teardown runs before super.onDestroy, while pause and resume are forwarded after
        // their super calls.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button, drawn with a close icon, finishes the activity, and the event is still
        // passed on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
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
