/*
 * Hosts the in-game analysis screen, which has four tabs that each swap one fragment into a shared
 * container, plus an ad banner and payment flows driven by the view model. At startup the activity
 * wires the toolbar, the tab listeners and the LiveData observers, then picks the first tab from
 * the "game_category" extra by simulating a tab click. When a paid content item is chosen in the
 * payment sheet, the view model emits a preview state; the activity then opens the preview screen.
 * That screen's result can lead to a rating sheet, and the past-content screen's result can lead
 * to a reward dialog.
 */
package com.prinorio.ui.detail.analysis

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.ActivityAnalysisInGameDetailBinding
import com.prinorio.extension.getActivity
import com.prinorio.extension.getLifecycleOwner
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PreviewDetailModel
import com.prinorio.ui.etc.InfoDialogFragment
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalysisInGameDetailActivity : Hilt_AnalysisInGameDetailActivity() {

    private val TAG = AnalysisInGameDetailActivity::class.simpleName

    /**
     * The first read of this property calls setContentView, so the layout is attached at that
     * moment. In onCreate, that first read is the lifecycleOwner assignment.
     */
    private val binding by lazy {
        inflateBinding()
    }

    private fun inflateBinding(): ActivityAnalysisInGameDetailBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_analysis_in_game_detail)
    }

    internal val viewModel: AnalysisInGameDetailViewModel by viewModels()

    private var bottomSheet: ContentPaymentBottomSheet? = null
    /**
     * This is replaced in initIntent and is later passed to the Toto fragment as "game_category".
     */
    private var gameCategory = "proto"

    /**
     * Launchers are registered as field initializers because AndroidX requires registration before
     * the activity reaches STARTED. A RESULT_OK from the past-content screen shows the reward
     * guide dialog.
     */
    private val pastContentActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                showRewardSuccessGuide()
            }
        }

    /**
     * On RESULT_OK, the preview screen's result intent is expected to carry a bundle under
     * "paid_content", which itself holds a serializable PaidContent under the same key. A missing
     * bundle, a missing entry or a value of another type silently skips the rating sheet.
     */
    private val previewDetailActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getBundleExtra("paid_content")?.getSerializable("paid_content")
                    ?.let {
                        (it as? PaidContent)?.let {
                            AnalystRatingBottomSheet(it).show(
                                supportFragmentManager, TAG
                            )
                        }
                    }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This shares the activity's disposables with the view model, so its subscriptions are
        // held in the same container the activity manages.
        viewModel.disposables = disposables

        binding.lifecycleOwner = getLifecycleOwner()

        // initListener must run before initIntent, because initIntent selects a tab through
        // performClick, which only reaches onTabClick once listeners are set.
        initToolbar()
        initListener()
        subscribe()
        initIntent()

        FBUtil.createPVEventData(
            applicationContext,
            "경기상세_분석센터"
        )
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onDestroy() {
        // The AdMob banner does not follow the lifecycle on its own, so pause, resume and destroy
        // are forwarded here and in onPause and onResume.
        binding.adMobBanner.onDestroy()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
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

    private fun initIntent() {

        // A missing extra falls back to "pt1". The checks use contains rather than equality, so
        // for example "pt2_half" matches the pt2 branch and opens match analysis. Any value that
        // contains none of "pt1", "pt2" or "live" opens the Toto tab.
        gameCategory = intent.getStringExtra("game_category") ?: "pt1"

        if (gameCategory.contains("pt1")) {
            binding.analysisInGameDetailMatchAnalysisBtn.performClick()
        } else if (gameCategory.contains("pt2")) {
            binding.analysisInGameDetailMatchAnalysisBtn.performClick()
        } else if (gameCategory.contains("live")) {
            binding.analysisInGameDetailMatchAnalysisBtn.performClick()
        } else {
            // 토토
            binding.analysisInGameDetailTotoBtn.performClick()
        }
    }

    private fun initListener() {
        binding.analysisInGameDetailSiteInfoBtn.setOnClickListener(onClickListener)
        binding.analysisInGameDetailMatchAnalysisBtn.setOnClickListener(onClickListener)
        binding.analysisInGameDetailBettingLineBtn.setOnClickListener(onClickListener)
        binding.analysisInGameDetailTotoBtn.setOnClickListener(onClickListener)
    }

    private val onClickListener = View.OnClickListener {
        onTabClick(it)
    }


    private fun initToolbar() {

        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_white_back)
            setTitle(R.string.tab_title_analysis_center)
        }
    }

    /**
     * A tap on the tab that is already selected does not replace the fragment, so its state
     * survives repeated taps. Afterwards the selection flags are reset so that only the tapped
     * button is selected, and that flag is what the next tap checks.
     */
    private fun onTabClick(view: View) {

        when (view.id) {
            binding.analysisInGameDetailSiteInfoBtn.id -> {
                if (!binding.analysisInGameDetailSiteInfoBtn.isSelected) {
                    showSiteInfoFragment()
                }
            }

            binding.analysisInGameDetailMatchAnalysisBtn.id -> {
                if (!binding.analysisInGameDetailMatchAnalysisBtn.isSelected) {
                    showMatchAnalysisFragment()
                }
            }

            binding.analysisInGameDetailBettingLineBtn.id -> {
                if (!binding.analysisInGameDetailBettingLineBtn.isSelected) {
                    showBettingLineFragment()
                }
            }

            binding.analysisInGameDetailTotoBtn.id -> {
                if (!binding.analysisInGameDetailTotoBtn.isSelected) {
                    showTotoFragment()
                }
            }
        }

        // The flags are assigned even when no fragment was replaced. This keeps exactly one tab
        // marked, whatever its previous state.
        binding.analysisInGameDetailSiteInfoBtn.isSelected =
            (view.id == binding.analysisInGameDetailSiteInfoBtn.id)
        binding.analysisInGameDetailMatchAnalysisBtn.isSelected =
            (view.id == binding.analysisInGameDetailMatchAnalysisBtn.id)
        binding.analysisInGameDetailBettingLineBtn.isSelected =
            (view.id == binding.analysisInGameDetailBettingLineBtn.id)
        binding.analysisInGameDetailTotoBtn.isSelected =
            (view.id == binding.analysisInGameDetailTotoBtn.id)
    }

    /**
     * Each show method replaces whatever is in the shared container, passing the view model's
     * scheduleSeq as arguments. commitAllowingStateLoss avoids an exception if state was already
     * saved, but the transaction can then be lost on restore.
     */
    private fun showSiteInfoFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.analysisInGameDetailFragmentContainer,
                SiteInfoInGameDetailFragment::class.java,
                bundleOf(
                    "schedule_seq" to viewModel.scheduleSeq
                )
            ).commitAllowingStateLoss()
    }

    /**
     * The match analysis fragment also receives the half-game flag from the view model.
     */
    private fun showMatchAnalysisFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.analysisInGameDetailFragmentContainer,
                MatchAnalysisInGameDetailFragment::class.java,
                bundleOf(
                    "schedule_seq" to viewModel.scheduleSeq,
                    "half_game" to viewModel.isHalfGame
                )
            ).commitAllowingStateLoss()
    }

    private fun showBettingLineFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.analysisInGameDetailFragmentContainer,
                BettingLineInGameDetailFragment::class.java,
                bundleOf(
                    "schedule_seq" to viewModel.scheduleSeq
                )
            ).commitAllowingStateLoss()
    }

    /**
     * Only the Toto fragment receives the game category chosen in initIntent.
     */
    private fun showTotoFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.analysisInGameDetailFragmentContainer,
                TotoInGameDetailFragment::class.java,
                bundleOf(
                    "schedule_seq" to viewModel.scheduleSeq,
                    "game_category" to gameCategory
                )
            ).commitAllowingStateLoss()
    }

    private fun subscribe() {

        viewModel.previewDetailLive.observe(getLifecycleOwner()) {
            handlePreviewDetailState(it)
        }

        viewModel.paymentLive.observe(getLifecycleOwner()) {
            onPaymentRequested(it)
        }

        viewModel.pastContentLive.observe(getLifecycleOwner()) {
            onPastContentRequested(it)
        }
    }

    /**
     * The Unit payload is only a trigger, and its value is not used.
     */
    private fun onPastContentRequested(unit: Unit?) {
        ActivityUtil.startPastContentActivity(
            binding.root.context, pastContentActivityResult
        )
    }

    private fun onPaymentRequested(content: PaidContent?) {

        // A new sheet is created only when none exists or the previous one is not visible. This
        // keeps repeated paymentLive emissions from stacking several payment sheets.
        if (bottomSheet == null || bottomSheet!!.isVisible.not()) {

            bottomSheet = ContentPaymentBottomSheet(content!!, object :
                ContentPaymentBottomSheet.OnActionListener {
                // Choosing content passes its read key to the view model with the flag true. The
                // resulting preview state arrives back through previewDetailLive and
                // handlePreviewDetailState.
                override fun onContentClick(content: PaidContent, readKey: String) {
                    viewModel.requestPreviewDetail(content, readKey, true)
                }
            }).also {
                it.show(supportFragmentManager, TAG)
            }
        }
    }

    private fun handlePreviewDetailState(state: UiState<*>?) {

        when (state) {
            is UiState.Success<*> -> {

                // Success data is cast to PreviewDetailModel, and its URL, content, content name
                // and first-charge flag are handed to the preview screen. The
                // previewDetailActivityResult launcher is passed along so its result returns to
                // this activity.
                ActivityUtil.startPreviewDetailActivity(
                    binding.root.context.getActivity(),
                    (state.data as PreviewDetailModel).previewUrl,
                    (state.data as PreviewDetailModel).paidContent,
                    (state.data as PreviewDetailModel).paidContent?.name,
                    (state.data as PreviewDetailModel).isFirstCharge,
                    previewDetailActivityResult
                )

                // The free-ad toast appears only when all three conditions hold: this is not a
                // first charge, the read key is null or empty, and isAdFree() is false. The
                // message includes CommonUtils.getFreeADFinishTime().
                if (((state.data) as PreviewDetailModel).isFirstCharge.not()) {
                    if (((state.data) as PreviewDetailModel).readKey.isNullOrEmpty()
                        && !isAdFree()
                    ) {
                        Toast.makeText(
                            binding.root.context,
                            binding.root.context.resources.getString(
                                R.string.msg_free_ad_time, CommonUtils.getFreeADFinishTime()
                            ),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }

            is UiState.Error -> {
                // Errors only show the state's message, and Loading and other states are ignored.
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
            }

            is UiState.Loading -> {
            }

            else -> {
            }
        }
    }

    /**
     * The dialog text embeds the time from CommonUtils.getFreeADFinishTime(). This is the same
     * value used by the free-ad toast in handlePreviewDetailState.
     */
    private fun showRewardSuccessGuide() {
        InfoDialogFragment.getInstance(
            getString(R.string.msg_info_dialog_title),
            getString(R.string.msg_info_dialog_guide, CommonUtils.getFreeADFinishTime())
        ).show(
            supportFragmentManager, TAG
        )
    }
}
