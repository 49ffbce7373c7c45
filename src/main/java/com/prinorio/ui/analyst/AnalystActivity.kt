/*
 * Shows one analyst's profile screen and lets the user turn alerts for that analyst on or off. The
 * analyst id comes from the "analysis_id" intent extra and is stored on AnalystViewModel, which
 * loads the profile, paid content, preview details and push changes and reports each through
 * LiveData observed in subscribe. Three tab buttons swap fragments in analystPreviewInfoContainer,
 * and each fragment is given the same id. The isPush flag mirrors whether the analyst is in
 * MyAnalystHandler and drives the alert icon in both menu callbacks. Two activity-result launchers
 * handle what comes back from the past-content and preview-detail screens.
 */
package com.prinorio.ui.analyst

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface.BOLD
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.MyAnalystArticleHandler
import com.prinorio.custom.handler.MyAnalystHandler
import com.prinorio.custom.state.UiState
import com.prinorio.custom.view.AnalystSportsHistoryLow
import com.prinorio.databinding.ActivityAnalystBinding
import com.prinorio.extension.getActivity
import com.prinorio.extension.getLifecycleOwner
import com.prinorio.extension.setBadgeStyle
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PreviewDetailModel
import com.prinorio.network.respone.Analyst
import com.prinorio.ui.etc.InfoDialogFragment
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity that shows the analyst profile header, the tabbed content area and the alert toggle,
 * and reports changes to its caller through RESULT_OK.
 */
@AndroidEntryPoint
class AnalystActivity : Hilt_AnalystActivity() {

    /**
     * The first access inflates activity_analyst and sets it as the content view, so whichever
     * call touches binding first decides when the layout is attached.
     */
    private val binding: ActivityAnalystBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_analyst)
    }

    internal val viewModel: AnalystViewModel by viewModels()

    /**
     * Launchers are registered when the activity is constructed, because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    private val pastContentActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPastContentResult(it)
        }
    private val previewDetailActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPreviewDetailResult(it)
        }

    /**
     * One shared listener for all three tab buttons; onTabClicked tells them apart by view id.
     */
    private val onClickListener = View.OnClickListener { onTabClicked(it) }
    /**
     * Used as the fragment tag for every bottom sheet and dialog this activity shows.
     */
    private val TAG = AnalystActivity::class.java.simpleName
    /**
     * Keeps the last payment sheet so onPaidContentChanged can tell whether one is still on
     * screen.
     */
    private var bottomSheet: ContentPaymentBottomSheet? = null
    /**
     * Local copy of the analyst's alert state; the menu icon reads it and onPushToggled flips it.
     */
    private var isPush = false

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is given the activity's disposables so that its subscriptions belong to
        // this activity.
        viewModel.disposables = disposables

        binding.lifecycleOwner = getLifecycleOwner()
        // A missing extra becomes an empty id, and the alert toggle then stops at the not-found
        // toast.
        val analystID = intent.getStringExtra("analysis_id") ?: ""
        viewModel.analystId = analystID

        // The starting alert state is read from MyAnalystHandler, not from the server profile.
        isPush = MyAnalystHandler.hasAnalyst(viewModel.analystId)

        initToolbar()
        showMatchAnalysisFragment()
        subscribe()
        initListener()

        // Runs onTabClicked for the analysis tab, which marks that tab selected; it is not
        // selected yet at this point, so the match-analysis fragment is also placed in the
        // container again.
        binding.analystPreviewMatchAnalysisBtn.performClick()

        viewModel.requestAnalystProfile()

        firebasePvEvent()

        // Records that this analyst's page was opened, stamped with the current time.
        updateArticle(analystID)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_alert, menu)

        // The icon is set here for the first menu build, and onPrepareOptionsMenu sets it again
        // after each invalidateOptionsMenu.
        if (isPush) {
            menu.findItem(R.id.menu_alert_item).setIcon(
                R.drawable.btn_alert_on
            )
        } else {
            menu.findItem(R.id.menu_alert_item).setIcon(
                R.drawable.btn_alert_off
            )
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_alert_item -> {
                // The checks run in this order, and each one that fails shows its reason and
                // consumes the click: login, then notification permission on API 33 and above,
                // then the app-wide analyst-push preference, then a non-empty analyst id.
                if (!CommonUtils.isLoggedIn()) {
                    Toast.makeText(ScoreApp.applicationContext(), R.string.msg_request_login, Toast.LENGTH_LONG).show()
                    return true
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val isPermitted = ContextCompat.checkSelfPermission(
                        binding!!.root.context, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED

                    if (!isPermitted) {
                        requestNotificationPermission()
                        return true
                    }
                }

                // Only an explicit false blocks the toggle; a null preference lets it go on.
                if (ScoreApp.preference.isAnalystPush == false) {
                    Toast.makeText(ScoreApp.applicationContext(), R.string.msg_request_preview_push, Toast.LENGTH_LONG)
                        .show()
                    return true
                }

                if (viewModel.analystId.isEmpty()) {
                    Toast.makeText(ScoreApp.applicationContext(), R.string.analyst_not_found_msg, Toast.LENGTH_LONG)
                        .show()
                    return true
                }

                // isPush is not changed here; it flips only when pushUpdateLive emits and
                // onPushToggled runs, so the icon follows what the view model reports.
                val isCurrentPush = isPush
                val isNewPush = !isCurrentPush
                if (!isCurrentPush) {
                    FBUtil.createClickEventData(ScoreApp.applicationContext(), "알림_ON_분석위원상세")
                } else {
                    FBUtil.createClickEventData(ScoreApp.applicationContext(), "알림_OFF_분석위원상세")
                }
                // Asks for the opposite of the current state; for example, with isPush true the
                // request is to turn alerts off.
                viewModel.updateAnalystPushConfig(viewModel.analystId, isNewPush)
            }

            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    /**
     * Called after invalidateOptionsMenu, so the icon follows every change made to isPush.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (isPush) {
            menu?.findItem(R.id.menu_alert_item)?.setIcon(
                R.drawable.btn_alert_on
            )
        } else {
            menu?.findItem(R.id.menu_alert_item)?.setIcon(
                R.drawable.btn_alert_off
            )
        }

        return super.onPrepareOptionsMenu(menu)
    }

    private fun firebasePvEvent() {
        FBUtil.createPVEventData(this, "분석센터_위원상세")
    }

    private fun initListener() {
        binding.analystPreviewMatchAnalysisBtn.setOnClickListener(onClickListener)
        binding.analystPreviewMatchBettingLineBtn.setOnClickListener(onClickListener)
        binding.analystPreviewMatchTotoBtn.setOnClickListener(onClickListener)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_white_back)
            setTitle(R.string.tab_title_analysis_center)
        }
    }


    /**
     * A tab whose fragment is already showing is not replaced again, so tapping the active tab
     * leaves the container alone.
     */
    private fun onTabClicked(view: View) {
        when (view.id) {
            binding.analystPreviewMatchAnalysisBtn.id -> {
                if (!binding.analystPreviewMatchAnalysisBtn.isSelected) {
                    showMatchAnalysisFragment()
                }
            }
            binding.analystPreviewMatchBettingLineBtn.id -> {
                if (!binding.analystPreviewMatchBettingLineBtn.isSelected) {
                    showBettingLineFragment()
                }
            }
            binding.analystPreviewMatchTotoBtn.id -> {
                if (!binding.analystPreviewMatchTotoBtn.isSelected) {
                    showTotoFragment()
                }
            }
        }

        // Afterwards exactly one button is selected, the one whose id matches the clicked view, so
        // the isSelected checks above stay correct on the next click.
        binding.analystPreviewMatchAnalysisBtn.isSelected =
            view.id == binding.analystPreviewMatchAnalysisBtn.id
        binding.analystPreviewMatchBettingLineBtn.isSelected =
            view.id == binding.analystPreviewMatchBettingLineBtn.id
        binding.analystPreviewMatchTotoBtn.isSelected =
            view.id == binding.analystPreviewMatchTotoBtn.id
    }

    /**
     * RESULT_OK from the past-content screen brings up the reward guide dialog.
     */
    private fun onPastContentResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            showRewardSuccessGuide()
        }
    }

    /**
     * On RESULT_OK the returned bundle extra "paid_content" may carry a PaidContent under the same
     * key; when present it opens the rating sheet for that content.
     */
    private fun onPreviewDetailResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // 위원 평점 화면 출력.
            val content =
                result.data?.getBundleExtra("paid_content")
                    ?.getSerializable("paid_content") as? PaidContent
            content?.let {
                AnalystRatingBottomSheet(it).show(supportFragmentManager, TAG)
            }

            // The alert state is read again from MyAnalystHandler; when it differs from isPush the
            // local flag is updated, the icon refreshed and RESULT_OK set for the caller.
            val isPush = MyAnalystHandler.hasAnalyst(viewModel.analystId)
            if (this.isPush != isPush) {
                this.isPush = isPush
                updatePushUIAndActivityResult()
            }
        }
    }

    /**
     * Only asks for POST_NOTIFICATIONS. Both callbacks just show a toast, so after permission is
     * granted the user has to tap the alert item again to send the toggle.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        val permissionListener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                Toast.makeText(
                    binding!!.root.context,
                    R.string.permission_granted_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                Toast.makeText(
                    binding?.root?.context, R.string.permission_denied_msg, Toast.LENGTH_SHORT
                ).show()
            }
        }
        // If permission is denied, a dialog with the given title, message and close label is
        // shown.
        TedPermission.create()
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .setPermissionListener(permissionListener)
            .setDeniedTitle(R.string.denied_notification_permission_title)
            .setDeniedMessage(R.string.denied_notification_permission_message)
            .setDeniedCloseButtonText(R.string.close)
            .check()
    }

    /**
     * Fills the header from the loaded Analyst; every section is hidden when its source field is
     * null or empty.
     */
    private fun showAnalystProfile(analyst: Analyst) {
        supportActionBar?.title = analyst.name
        GlideUtil.loadImage(binding.analystProfileImg, analyst.profile_img)
        binding.analystName.text = analyst.name
        binding.analystProfileIntroduction.text = analyst.profile
        binding.analystProfileIntroduction.isGone = analyst.profile.isNullOrEmpty()

        val info = analyst.analysis_info

        // A rank badge is visible only when the flag equals "y" ignoring case; a null info, top or
        // flag hides it.
        binding.analystHitRank.isVisible = info?.top?.hit.equals("y", ignoreCase = true)

        binding.analystSalesRnk.isVisible = info?.top?.sales.equals("y", ignoreCase = true)


        // Both badge views are hidden first. With one badge only the first view is filled; with
        // two or more the first and last are shown, so in a list A, B, C the views show A and C.
        // Each is visible only when isBadgeVisible() is true.
        val badgeCnt = info?.badge?.size ?: 0
        binding.analystBadge1.isGone = true
        binding.analystBadge2.isGone = true

        if (badgeCnt > 0) {
            info?.badge?.firstOrNull()?.let { badge ->
                binding.analystBadge1.isVisible = info?.isBadgeVisible() == true
                binding.analystBadge1.text = badge.getBadgeTitle()
                binding.analystBadge1.setBadgeStyle(badge)
            }
        }
        if (badgeCnt > 1) {
            info?.badge?.lastOrNull()?.let { badge ->
                binding.analystBadge2.isVisible = info?.isBadgeVisible() == true
                binding.analystBadge2.text = badge.getBadgeTitle()
                binding.analystBadge2.setBadgeStyle(badge)
            }
        }

        // 메인종목 표시
        binding.analystSports.text = info?.main_sports?.let { CommonUtils.getPreviewSportsText(it) }
        // When main_sports is null both the text and the left drawable are cleared.
        binding.analystSports.setCompoundDrawablesWithIntrinsicBounds(
            info?.main_sports?.let {
                ContextCompat.getDrawable(
                    binding.root.context,
                    CommonUtils.getPreviewSportsContentImage(it)
                )
            }, null, null, null
        )

        // Holds the feedback string first and then the styled hit-rate text.
        var fullRank: CharSequence? = null

        // 기대평
        fullRank = StringBuffer().apply {
            info?.feedback?.let {
                append("|  ")
                append(it.word_1st)
                if (it.word_2nd.isNullOrEmpty() == false) {
                    append(",")
                    append(it.word_2nd)
                }
            }
        }.toString()
        binding.analystFeedback.text = fullRank
        // Visibility depends only on word_1st; for example words "a" and "b" give "|  a,b", an
        // empty second word gives "|  a", and no feedback gives an empty, hidden view.
        binding.analystFeedback.isGone = info?.feedback?.word_1st.isNullOrEmpty()

        // The hit-rate, sports, career and divider sections are updated only when analysis_info
        // exists; otherwise they keep their layout defaults.
        if (info != null) {
            // 전문가 적중률
            val dividend = info?.dividend

            // Builds title, rate and suffix. The rate is top when top is non-empty, else avg, else
            // an empty string, and the title is the best-rate one when top is present or the
            // average one when only avg is.
            fullRank = SpannableStringBuilder().apply {
                dividend?.let { dividend ->
                    var rate = dividend.top?.takeIf { it.isNotEmpty() } ?: dividend.avg ?: ""

                    if (dividend.top.isNullOrEmpty() == false) {
                        append(R.string.betting_line_grade_content_best_title.toResString())
                    } else if (dividend.avg.isNullOrEmpty() == false) {
                        append(R.string.betting_line_grade_content_avg_title.toResString())
                    }

                    val color = ForegroundColorSpan(
                        ContextCompat.getColor(binding.root.context, R.color.green050)
                    )
                    val bold = StyleSpan(BOLD)
                    // start is taken before the rate is appended, so the green colour and bold
                    // spans cover exactly the formatted rate and not the title or the suffix.
                    val start = length

                    append(binding.root.context.getString(R.string.rate_float, rate))
                    setSpan(color, start, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(bold, start, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(R.string.betting_line_grade_content_hit.toResString())
                }
            }
            binding.analystProfileHistoryProtoText.text = fullRank
            // Both the icon and the text are hidden unless top or avg is non-empty, even when the
            // builder produced a suffix around an empty rate.
            val isVisible = !dividend?.top.isNullOrEmpty() || !dividend?.avg.isNullOrEmpty()
            binding.analystProfileHistoryProtoImg.isVisible = isVisible
            binding.analystProfileHistoryProtoText.isVisible = isVisible


            // 스포츠별 적중률
            val winSports = info?.sport_wins?.mapNotNull { it.sports }?.toMutableSet() ?: mutableSetOf()
            // Sports from wins and from league hits are merged with null names dropped; the set
            // keeps insertion order, so sports from wins come first and each sport appears once.
            val hitSports = info?.league_hit?.mapNotNull { it.sports }?.toSet() ?: setOf()


            // One AnalystSportsHistoryLow row is added per distinct sport, filled from the same
            // info object.
            val sports = mutableSetOf<String>()
            sports.addAll(winSports)
            sports.addAll(hitSports)
            sports.forEach {
                binding.analystProfileHistorySportsContainer.apply {
                    addView(
                        AnalystSportsHistoryLow(
                            context = this@AnalystActivity
                        ).apply {
                            init(it, info)
                        }
                    )
                }
            }

            binding.analystProfileHistorySportsContainer.isGone = sports.isEmpty()

            binding.analystProfileHistoryCareerText.text = analyst.history
            binding.analystProfileHistoryCareerContainer.isGone = analyst.history.isNullOrEmpty()

            // 적중률, 종목, 경력 중 하나라도 있으면 구분선 표시
            var hasContent = true
            // The divider is hidden only when top, avg, sports and career history are all empty.
            if (dividend?.top.isNullOrEmpty()) {
                if (dividend?.avg.isNullOrEmpty() && sports.isEmpty() && analyst.history.isNullOrEmpty()) {
                    hasContent = false
                }
            }
            binding.analystProfileBaseLine.isGone = !hasContent
        }
    }

    /**
     * Each tab method replaces the container with a new fragment built from its class and an
     * "analysis_id" bundle; commitAllowingStateLoss does not throw if the activity state has
     * already been saved, but the change may then be lost on restore.
     */
    private fun showBettingLineFragment() {
        val bundle = bundleOf(
            "analysis_id" to viewModel.analystId
        )
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.analystPreviewInfoContainer,
                AnalystBettingLineContentFragment::class.java,
                bundle
            )
            .commitAllowingStateLoss()
    }

    private fun showMatchAnalysisFragment() {
        val bundle = bundleOf(
            "analysis_id" to viewModel.analystId
        )
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.analystPreviewInfoContainer,
                AnalystMatchAnalysisContentFragment::class.java,
                bundle
            )
            .commitAllowingStateLoss()
    }

    /**
     * The guide text includes the free-ad finish time from CommonUtils.getFreeADFinishTime().
     */
    private fun showRewardSuccessGuide() {
        val dialog = InfoDialogFragment.getInstance(
            getString(R.string.msg_info_dialog_title),
            getString(R.string.msg_info_dialog_guide, CommonUtils.getFreeADFinishTime())
        )
        dialog.show(supportFragmentManager, TAG)
    }

    private fun showTotoFragment() {
        val bundle = bundleOf(
            "analysis_id" to viewModel.analystId
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.analystPreviewInfoContainer, AnalystTotoContentFragment::class.java, bundle)
            .commitAllowingStateLoss()
    }

    /**
     * All six streams are tied to the lifecycle owner, so their callbacks run only while it is
     * active.
     */
    private fun subscribe() {
        viewModel.state.observe(getLifecycleOwner(), ::onProfileStateChanged)
        viewModel.previewDetailLive.observe(getLifecycleOwner(), ::onPreviewDetailStateChanged)
        viewModel.paymentLive.observe(getLifecycleOwner(), ::onPaidContentChanged)
        viewModel.pastContentLive.observe(getLifecycleOwner(), ::onPastContentRequested)
        viewModel.pushUpdateLive.observe(getLifecycleOwner(), ::onPushToggled)
        viewModel.toastLive.observe(getLifecycleOwner(), ::showToastMessage)
    }

    private fun onPaidContentChanged(content: PaidContent) {
        // A null sheet and a sheet that is not visible both count as not showing, so at most one
        // payment sheet is put up at a time.
        if (bottomSheet?.isVisible != true) {
            bottomSheet = ContentPaymentBottomSheet(
                content,
                object : ContentPaymentBottomSheet.OnActionListener {
                    // Choosing content sends it with its read key to requestPreviewDetail; the
                    // answer comes back through previewDetailLive.
                    override fun onContentClick(content: PaidContent, readKey: String) {
                        viewModel.requestPreviewDetail(
                            content,
                            readKey,
                            true
                        )
                    }
                }
            )
            bottomSheet?.show(supportFragmentManager, TAG)
        }
    }

    /**
     * The value carries no data; each emission opens the past-content screen through the launcher
     * whose result may show the reward guide.
     */
    private fun onPastContentRequested(unit: Unit) {
        ActivityUtil.startPastContentActivity(binding.root.context, pastContentActivityResult)
    }

    /**
     * The result string is ignored; every emission is taken as a successful toggle and flips
     * isPush.
     */
    private fun onPushToggled(result: String) {
        isPush = !isPush
        updatePushUIAndActivityResult()
    }

    private fun showToastMessage(message: String) {
        Toast.makeText(ScoreApp.applicationContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Loading, Empty and other states change nothing, and an Error keeps the skeleton on screen.
     */
    private fun onProfileStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.Uninitialized -> {
                binding.skeletonAnalystProfile.isVisible = true
            }

            is UiState.Loading -> {

            }

            is UiState.Empty -> {

            }

            is UiState.Success<*> -> {
                // The cast assumes the success data is an Analyst.
                binding.skeletonAnalystProfile.isVisible = false
                showAnalystProfile(state.data as Analyst)
            }

            is UiState.Error -> {
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * A successful preview opens the detail screen through the launcher, so its result comes back
     * to onPreviewDetailResult.
     */
    private fun onPreviewDetailStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.Success<*> -> {
                val model = state.data as PreviewDetailModel
                ActivityUtil.startPreviewDetailActivity(
                    binding.root.context.getActivity(),
                    model.previewUrl,
                    model.paidContent,
                    model.paidContent?.name,
                    model.isFirstCharge,
                    previewDetailActivityResult
                )

                // The free-ad toast is shown only when it is not a first charge, the read key is
                // null or empty and the user is not ad-free.
                if (!model.isFirstCharge) {
                    val readKey = model.readKey
                    if (readKey.isNullOrEmpty() && !isAdFree()) {
                        Toast.makeText(
                            binding.root.context,
                            binding.root.context.resources.getString(
                                R.string.msg_free_ad_time,
                                CommonUtils.getFreeADFinishTime()
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            is UiState.Error -> {
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    private fun updateArticle(analystID: String) {
        // The timestamp is in whole seconds, and integer division drops the milliseconds: 1234567
        // ms becomes 1234.
        MyAnalystArticleHandler.updateAnalystArticle(
            analystID,
            System.currentTimeMillis() / 1000.toLong()
        )

        Log.d("PreviewHomeFragment", "moveAnalystDetail.id: ${analystID}")
    }

    /**
     * invalidateOptionsMenu leads to onPrepareOptionsMenu redrawing the icon, and RESULT_OK lets
     * the launching screen see that the alert state changed.
     */
    private fun updatePushUIAndActivityResult() {
        invalidateOptionsMenu()
        setResult(RESULT_OK)
    }
}
