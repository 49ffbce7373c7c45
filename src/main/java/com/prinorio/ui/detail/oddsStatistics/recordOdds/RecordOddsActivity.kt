/*
 * Shows the recorded odds table for one game. It reads a Proto from the intent, asks
 * RecordOddsViewModel to load odds for that game's number, year and round, and lets data binding
 * draw the view model's list. The view model shares the activity's disposables, and any failure
 * signal it sends closes the screen. The ad banner is paused, resumed and destroyed along with the
 * activity.
 */
package com.prinorio.ui.detail.oddsStatistics.recordOdds

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.databinding.ActivityRecordOddsBinding
import com.prinorio.model.gamedetail.Proto

class RecordOddsActivity : BaseAdActivity() {
    internal val tag: String = "RecordOddsActivity"
    private lateinit var viewModel: RecordOddsViewModel
    /**
     * The layout is inflated only when binding is first read, and that read also calls
     * setContentView.
     */
    private val binding: ActivityRecordOddsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_record_odds)
    }

    override fun getStatusBarInsetTargetView(): View = binding.recordOddsToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run first: loadData and subscribe use the lateinit viewModel, which throws if
        // it is read before being set, and loadOdds adds its request to the disposables assigned
        // in init.
        init()
        setToolbar()
        loadData()
        subscribe()
    }

    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                // The menu event still goes on to the superclass after finish, because the method
                // returns super's result.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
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

    private fun init() {
        viewModel = ViewModelProvider(this).get(RecordOddsViewModel::class.java)
        with(viewModel) {
            // The view model adds its request subscriptions to the activity's disposables
            // collection, not to a collection of its own.
            disposables = this@RecordOddsActivity.disposables
        }
        with(binding) {
            viewModel = this@RecordOddsActivity.viewModel
            lifecycleOwner = this@RecordOddsActivity
        }
    }

    private fun loadData() {
        // If the extra is missing or is not a Proto, the cast gives null and nothing is loaded;
        // game fields that are null are passed on as empty strings.
        val proto = intent.getParcelableExtra<Parcelable>("key.intent.proto") as? Proto
        proto?.run {
            viewModel.loadOdds(gameNo ?: "", gameYear ?: "", gameRound ?: "")
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.recordOddsToolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
        }
    }

    private fun subscribe() {
        viewModel.run {
            // A failure here covers both an empty rate list and a request error, and either one
            // closes the activity.
            onFailLive.observe(this@RecordOddsActivity) {
                finish()
            }
        }
    }
}
