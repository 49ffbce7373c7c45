/*
 * Shows one match's shared picks: a toolbar, a gradient guide text, home and away team names and
 * logos in a header, a pick list fragment for the match, and an ad banner. In onCreate the view
 * model gets the activity's disposables and is bound to the layout, then the toolbar, gradient,
 * fragment and LiveData observers are set up in that order. Team data arrives only through the
 * view model's LiveData. The refresh menu item is passed to the view model as a flag.
 */
package com.prinorio.ui.detail.picksharing

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.ActivitySingleMatchPickSharingBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.ui.main.freepick.pickshare.PickListFragment
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleMatchPickSharingActivity : Hilt_SingleMatchPickSharingActivity() {

    /**
     * Lazy, so the first access to binding calls setContentView; every later use of binding gets
     * that same layout.
     */
    private val binding: ActivitySingleMatchPickSharingBinding by lazy { inflateBinding(this) }
    private val viewModel: SingleMatchPickSharingViewModel by viewModels()

    private fun inflateBinding(activity: SingleMatchPickSharingActivity): ActivitySingleMatchPickSharingBinding {
        return DataBindingUtil.setContentView(activity, R.layout.activity_single_match_pick_sharing)
    }

    /**
     * The schedule sequence is passed straight to the list fragment, and replace puts it into the
     * container in place of whatever fragment is already there.
     */
    private fun initFragment(scheduleSeq: String) {
        val pickListFragment = PickListFragment.newInstance(scheduleSeq, null)
        supportFragmentManager.beginTransaction().replace(R.id.container, pickListFragment).commit()
    }

    private fun initView() {
        binding.singleMatchPickSharingGuideText.let {
            // The gradient runs from the top left to a point as wide as the measured text and as
            // tall as the text size; for 200px of text at size 40 it ends at (200, 40), and CLAMP
            // holds the end colour past that point. It is measured once, so later text changes are
            // not re-measured.
            val textShader: Shader = LinearGradient(
                0F, 0F,
                it.paint.measureText(binding.singleMatchPickSharingGuideText.text.toString()),
                binding.singleMatchPickSharingGuideText.textSize,
                Color.parseColor("#ffff30"),
                Color.parseColor("#CCFF23"), Shader.TileMode.CLAMP
            )
            it.paint.shader = textShader
        }
    }

    private fun bindAwayTeamName(teamName: String) {
        binding.singleMatchPickSharingTopScore.mTvVisitName.text = teamName
    }

    private fun bindHomeTeamName(teamName: String) {
        binding.singleMatchPickSharingTopScore.mTvHomeName.text = teamName
    }

    private fun loadAwayTeamLogo(teamSeq: String) {
        GlideUtil.loadImage(binding.singleMatchPickSharingTopScore.mImgHeaderVisit, CommonUtils.getLogoUrl(teamSeq))
    }

    private fun loadHomeTeamLogo(teamSeq: String) {
        GlideUtil.loadImage(binding.singleMatchPickSharingTopScore.mImgHeaderHome, CommonUtils.getLogoUrl(teamSeq))
    }

    /**
     * Each observer is tied to the activity lifecycle; logo values are team sequences that are
     * turned into logo URLs before loading.
     */
    private fun subscribe() {
        viewModel.homeTeamNameLive.observe(this) { bindHomeTeamName(it) }
        viewModel.awayTeamNameLive.observe(this) { bindAwayTeamName(it) }
        viewModel.homeTeamLogoLive.observe(this) { loadHomeTeamLogo(it) }
        viewModel.awayTeamLogoLive.observe(this) { loadAwayTeamLogo(it) }
    }

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    fun initToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        val actionbar = supportActionBar
        actionbar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.pick_sharing_title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any view model work so the view model shares the activity's disposables.
        viewModel.disposables = disposables
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // A missing intent or extra gives an empty schedule sequence, which still goes to the
        // fragment.
        val scheduleSeq = intent?.getStringExtra("schedule_seq") ?: ""

        initToolbar()
        initView()
        initFragment(scheduleSeq)
        subscribe()

        // Logs a page-view analytics event with a fixed label.
        FBUtil.createPVEventData(applicationContext, "\uacbd\uae30\uc0c1\uc138_\ud53d\uacf5\uc720")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The banner is destroyed before super, paused after super.onPause and resumed after
     * super.onResume.
     */
    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.menu_refresh -> {
                // Refresh only sets the view model flag, and then falls through to return false.
                viewModel.setIsRefresh(true)
            }
        }
        return false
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
