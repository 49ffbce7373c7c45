/*
 * Shows one paid analysis preview: a WebView page, an analyst profile header with grade lines and
 * a push-notification toggle, and a recommendation fragment picked by content type. Intent extras
 * fill previewHtml, isSample, isFirstCharge and content first, and the later setup steps read
 * those fields, so that read must run before them. The view model's LiveData streams then drive
 * the screen. A Success state replaces the same fields and runs the setup steps again. The
 * activity also records an activity result that can carry the content, so its caller can decide
 * whether to ask for a rating.
 */
package com.prinorio.ui.preview.detail

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.etc.CustomWebChromeClient
import com.prinorio.custom.etc.GradeContent
import com.prinorio.custom.handler.MyAnalystHandler
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.ActivityPreviewDetailBinding
import com.prinorio.extension.lifecycleOwner
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.AnalysisInfo
import com.prinorio.model.BettingLineContent
import com.prinorio.model.MatchAnalysisContent
import com.prinorio.model.PaidContent
import com.prinorio.model.PreviewDetailModel
import com.prinorio.model.SiteInfoContent
import com.prinorio.model.TotoContent
import com.prinorio.ui.etc.InfoDialogFragment
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.WebViewUrlUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewDetailActivity : Hilt_PreviewDetailActivity() {

    private val TAG = "PreviewDetailActivity"
    /**
     * The first access inflates the layout and makes it the content view, so no code may touch
     * binding before super.onCreate; in onCreate that first access is the lifecycleOwner
     * assignment.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPreviewDetailBinding>(
            this,
            R.layout.activity_preview_detail
        )
    }
    internal val viewModel by viewModels<PreviewDetailViewModel>()
    /**
     * Kept so that onPaymentRequested can check whether a payment sheet is already visible and
     * avoid opening a second one.
     */
    private var bottomSheet: ContentPaymentBottomSheet? = null

    /**
     * Holds what the WebView loads through loadUrl. It comes from the "html" extra at start and
     * from PreviewDetailModel.previewUrl after each Success.
     */
    private var previewHtml: String? = null
    /**
     * When true, setWebView loads the fixed sample URL in place of previewHtml, and onPageFinished
     * leaves both containers as they are.
     */
    private var isSample: Boolean = false
    /**
     * Read only from the intent. It decides which result onCreate sets, and initData copies it
     * into isNotShowRateBottomSheet.
     */
    private var isFirstCharge: Boolean = false
    /**
     * Drives most of the UI. When it is null or a SiteInfoContent, the profile is hidden and no
     * recommendation fragment is added.
     */
    private var content: PaidContent? = null

    /**
     * While true, the first ratingLive emission shows AnalystRatingBottomSheet, and
     * onRatingRequested then sets it to false so later emissions do nothing.
     */
    private var isNotShowRateBottomSheet: Boolean = true

    /**
     * Mirrors whether MyAnalystHandler holds this analyst. The click handler sends !isPush to the
     * view model as the wanted state.
     */
    private var isPush: Boolean = false

    /**
     * A missing extra leaves null or false. The safe cast turns a serializable that is not a
     * PaidContent into a null content.
     */
    private fun checkIntent() {
        intent?.run {
            previewHtml = getStringExtra("html")
            isSample = getBooleanExtra("sample", false)
            isFirstCharge = getBooleanExtra("charge", false)
            content = getSerializableExtra("paid_content") as? PaidContent
        }
    }

    private fun firebaseClickEvent(btnName: String) {
        FBUtil.createClickEventData(
            this,
            btnName
        )
    }

    private fun firebasePvEvent() {
        FBUtil.createPVEventData(
            this, "분석글상세"
        )
    }

    /**
     * Runs at start and again on each Success.
     */
    private fun initData() {
        isNotShowRateBottomSheet = isFirstCharge
        // Hiding is done here, but showing is not: the container is set visible in onPageFinished,
        // after the page loads.
        if (isShowAnalystProfile()) {
            showAnalystProfile()
        } else {
            binding.previewDetailAnalystContainer.visibility = View.GONE
        }
    }

    /**
     * The click handler toggles push only when the app preference allows analyst push, the content
     * has an id and, on Android 13 or later, POST_NOTIFICATIONS is granted. The handler does not
     * change isPush itself. That happens in onPushToggled when pushUpdateLive emits.
     */
    private fun initListener() {
        binding.run {
            previewDetailAnalystPushBtn.setOnClickListener {
                it.context.run {
                    if (ScoreApp.preference.isAnalystPush()) {
                        // Android 13 added the runtime notification permission. Older versions
                        // take the else branch, which has the same logic without the permission
                        // check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            when {
                                ContextCompat.checkSelfPermission(
                                    root.context,
                                    Manifest.permission.POST_NOTIFICATIONS
                                ) == PackageManager.PERMISSION_GRANTED -> {
                                    if (content?.id.isNullOrEmpty()) {
                                        Toast.makeText(
                                            ScoreApp.applicationContext(),
                                            R.string.analyst_not_found_msg,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        // The new state is the opposite of the current one. For
                                        // example, isPush true sends false and asks the view model
                                        // to turn push off.
                                        viewModel.updateAnalystPushConfig(
                                            content?.id.orEmpty(),
                                            !isPush
                                        )
                                        // The event is chosen from the value before the toggle: a
                                        // button press while push is on logs the OFF event.
                                        if (isPush) firebaseClickEvent("알림_OFF_분석글상세")
                                        else firebaseClickEvent("알림_ON_분석글상세")
                                    }
                                }

                                else -> requestNotificationPermission()
                            }
                        } else {
                            // On versions before Android 13 no permission is needed, so only the
                            // content id is checked.
                            if (content?.id.isNullOrEmpty()) {
                                Toast.makeText(
                                    ScoreApp.applicationContext(),
                                    R.string.analyst_not_found_msg,
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                viewModel.updateAnalystPushConfig(
                                    content?.id.orEmpty(),
                                    !isPush
                                )
                                if  (isPush) firebaseClickEvent("알림_OFF_분석글상세")
                                else firebaseClickEvent("알림_ON_분석글상세")
                            }
                        }
                    } else {
                        // The app-level analyst push preference is off, so the user only gets a
                        // message and no request is made.
                        Toast.makeText(
                            ScoreApp.applicationContext(),
                            R.string.msg_request_preview_push,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Both outcomes only show a toast. Nothing retries the toggle, so after granting, the user has
     * to tap the button again.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        // The denied title, message and close text set the wording of the library's prompt after a
        // denial.
        TedPermission.create()
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    Toast.makeText(
                        binding.root.context,
                        R.string.permission_granted_msg,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                    Toast.makeText(
                        binding.root.context,
                        R.string.permission_denied_msg,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })
            .setDeniedTitle(R.string.denied_notification_permission_title)
            .setDeniedMessage(R.string.denied_notification_permission_message)
            .setDeniedCloseButtonText(R.string.close)
            .check()
    }

    /**
     * Runs after checkIntent because the title depends on content. The intent "title" extra is
     * used only here. Titles after a Success come from updateToolbarTitle instead.
     */
    private fun setToolbar() {
        binding.toolbar.run {
            setSupportActionBar(this as Toolbar)
        }
        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = if (content is SiteInfoContent) {
                R.string.field_contents_btn.toResString()
            } else {
                intent?.getStringExtra("title") ?: R.string.analysis_center.toResString()
            }
        }
    }

    /**
     * Runs on create and again on every Success. Clearing history and cache and loading
     * about:blank first drops the previous page before the new URL is loaded. Each call assigns
     * new chrome and view clients, replacing the old ones.
     */
    private fun setWebView() {
        binding.wvPreviewDetail.clearHistory()
        binding.wvPreviewDetail.clearCache(true)
        binding.wvPreviewDetail.loadUrl("about:blank")
        binding.wvPreviewDetail.settings.apply {
            // With LOAD_NO_CACHE and the cache cleared above, every load fetches the page again
            // rather than showing a stored copy.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultTextEncodingName = "UTF-8"
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.wvPreviewDetail.setBackgroundColor(Color.WHITE)

        if (isSample) {
            binding.wvPreviewDetail.loadUrl(WebViewUrlUtils.getPreviewSample())
        } else {
            // When previewHtml is null and this is not a sample, nothing more is loaded and the
            // view stays on about:blank.
            if (previewHtml != null) binding.wvPreviewDetail.loadUrl(previewHtml!!)
        }

        // Page alert() and confirm() calls are shown as native dialogs titled with the app name.
        // Returning true tells the WebView the dialog is handled here, so the JsResult must be
        // confirmed or cancelled, or the page script stays blocked.
        binding.wvPreviewDetail.webChromeClient = object : CustomWebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // setCancelable(false) forces a button press, and each button resolves the pending
                // JsResult.
                AlertDialog.Builder(this@PreviewDetailActivity)
                    .setTitle(resources.getString(R.string.app_name))
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        result!!.confirm()
                    }
                    .setCancelable(false)
                    .create()
                    .show()
                return true
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // OK calls confirm, so the page's confirm() returns true. Cancel calls cancel, so
                // it returns false.
                AlertDialog.Builder(this@PreviewDetailActivity)
                    .setTitle(resources.getString(R.string.app_name))
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        result!!.confirm()
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        result!!.cancel()
                    }
                    .setCancelable(false)
                    .create()
                    .show()
                return true
            }
        }

        // A loading dialog covers the page from start to finish. The profile and recommendation
        // areas appear only after the page has finished.
        binding.wvPreviewDetail.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                showLoadingDialog(false)

                // For non-sample content with a profile, both containers become visible. Otherwise
                // only the recommendation container is hidden, and the profile container keeps the
                // state initData gave it.
                if (!isSample) {
                    if (isShowAnalystProfile()) {
                        binding.previewDetailAnalystContainer.visibility = View.VISIBLE
                        binding.previewDetailRecommendContainer.visibility = View.VISIBLE
                    } else {
                        binding.previewDetailRecommendContainer.visibility = View.GONE
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoadingDialog(true)
            }
        }
    }

    /**
     * Picks the recommendation fragment by content type. The fragment is built by the fragment
     * manager and gets the content under the "paid_content" key. When content is of any other type
     * or null, no transaction is made.
     */
    private fun initRecommendContainer() {
        val bundle = bundleOf(
            "paid_content" to content
        )

        when (content) {
            is MatchAnalysisContent -> {
                // The String? equals extension returns false for a null section, so a null section
                // still adds the fragment. Only a section that is exactly "global" skips it.
                if (!content?.section.equals("global")) {
                    supportFragmentManager.run {
                        beginTransaction().run {
                            replace(
                                R.id.previewDetailRecommendContainer,
                                PreviewRecommendMatchFragment::class.java, bundle
                            )
                            // commitAllowingStateLoss lets the commit go through even after the
                            // state has been saved, since this also runs from LiveData callbacks.
                            // The trade-off is that the transaction may not survive a restore.
                            commitAllowingStateLoss()
                        }
                    }
                }
            }
            is BettingLineContent -> {
                supportFragmentManager.run {
                    beginTransaction().run {
                        replace(
                            R.id.previewDetailRecommendContainer,
                            PreviewRecommendBettingLineFragment::class.java, bundle
                        )
                        commitAllowingStateLoss()
                    }
                }
            }
            is TotoContent -> {
                supportFragmentManager.run {
                    beginTransaction().run {
                        replace(
                            R.id.previewDetailRecommendContainer,
                            PreviewRecommendTotoFragment::class.java, bundle
                        )
                        commitAllowingStateLoss()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * True only for a non-null content that is not a SiteInfoContent. This rule decides the
     * profile container, the recommendation container and whether the rating extra is set.
     */
    private fun isShowAnalystProfile(): Boolean {
        return content != null && content !is SiteInfoContent
    }

    /**
     * Fills the profile header. The three grade lines are cleared of text and icons first, so a
     * re-run after Success does not keep lines from the previous content when the new content has
     * fewer.
     */
    private fun showAnalystProfile() {
        GlideUtil.loadImage(
            binding.previewDetailAnalystProfile,
            content?.profile_img
        )
        binding.previewDetailAnalystName.text = content?.name
        updatePushUI()

        binding.previewDetailAnalystGradeContentOne.text = ""
        binding.previewDetailAnalystGradeContentTwo.text = ""
        binding.previewDetailAnalystGradeContentThree.text = ""

        binding.previewDetailAnalystGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
        binding.previewDetailAnalystGradeContentTwo.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
        binding.previewDetailAnalystGradeContentThree.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )

        // Only the three analysis content types carry analysis_info. Any other type yields null,
        // which leads to the empty grade message.
        val analysisInfo = when (content) {
            is MatchAnalysisContent -> {
                (content as MatchAnalysisContent).analysis_info
            }

            is BettingLineContent -> {
                (content as BettingLineContent).analysis_info
            }

            is TotoContent -> {
                (content as TotoContent).analysis_info
            }

            else -> null
        }

        if (content is BettingLineContent) {
            // <배당률> 5.03 적중
            showBettingLineGradeContent(analysisInfo)
        } else {
            // 분석사 등급
            showEtcGradeContent(analysisInfo)
        }
    }

    /**
     * Builds one styled line: a title, then the dividend formatted with rate_float in bold green,
     * then the "hit" suffix. For example, with top null and avg "5.03", the line uses the average
     * title followed by the formatted 5.03. Only line one is touched, because showAnalystProfile
     * already cleared lines two and three.
     */
    private fun showBettingLineGradeContent(analysisInfo: AnalysisInfo?) {
        if (analysisInfo?.dividend?.top.isNullOrEmpty() && analysisInfo?.dividend?.avg.isNullOrEmpty()) {
            binding.previewDetailAnalystGradeEmptyMsg.visibility = View.VISIBLE
            binding.previewDetailAnalystGradeContentOne.text = ""
        } else {
            binding.previewDetailAnalystGradeEmptyMsg.visibility = View.GONE
            // Prefers the top dividend over the average; an empty top falls back to the average, as
            // the title below does. The `?: return` only fires when neither has a value, and the
            // check above already rules that out.
            val dividend =
                analysisInfo?.dividend?.top?.takeIf { it.isNotEmpty() } ?: analysisInfo?.dividend?.avg ?: return
            // Title
            val ssb = SpannableStringBuilder().apply {
                // The title follows the same choice as dividend: the best title when top has a
                // value, otherwise the average title.
                if (!analysisInfo?.dividend?.top.isNullOrEmpty()) {
                    append(R.string.betting_line_grade_content_best_title.toResString())
                } else {
                    if (!analysisInfo?.dividend?.avg.isNullOrEmpty()) {
                        append(R.string.betting_line_grade_content_avg_title.toResString())
                    }
                }
            }
            val titleHightLightColor = ForegroundColorSpan(
                ContextCompat.getColor(binding.root.context, R.color.green050)
            )
            val titleHightLightFont = StyleSpan(Typeface.BOLD)

            // The start index is taken before the number is appended, so the spans cover only the
            // formatted number. SPAN_EXCLUSIVE_EXCLUSIVE keeps the suffix appended afterwards out
            // of the color and bold.
            val start = ssb.length
            ssb.append(
                binding.root.context.getString(
                    R.string.rate_float,
                    dividend
                )
            )
            ssb.setSpan(titleHightLightColor, start, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(titleHightLightFont, start, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            ssb.append(R.string.betting_line_grade_content_hit.toResString())

            binding.previewDetailAnalystGradeContentOne.text = ssb
            binding.previewDetailAnalystGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(binding.root.context, R.drawable.compound_proto_icon),
                null,
                null,
                null
            )
        }
    }

    /**
     * Writes the list from GradeContent to up to three lines by index, each with an icon chosen by
     * that item's sports value. Items past index 2 are ignored. The sports value is passed even
     * when it is null.
     */
    private fun showEtcGradeContent(analysisInfo: AnalysisInfo?) {
        val sortedContent = run {
            content?.sports.let { sports ->
                GradeContent(sports, analysisInfo)
            }
        }.getGradeContents()

        sortedContent.forEachIndexed { index, data ->
            when (index) {
                0 -> {
                    binding.previewDetailAnalystGradeContentOne.text = data.content
                    binding.previewDetailAnalystGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(data.sports)
                        ),
                        null,
                        null,
                        null
                    )
                }

                1 -> {
                    binding.previewDetailAnalystGradeContentTwo.text = data.content
                    binding.previewDetailAnalystGradeContentTwo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(data.sports)
                        ),
                        null,
                        null,
                        null
                    )
                }

                2 -> {
                    binding.previewDetailAnalystGradeContentThree.text = data.content
                    binding.previewDetailAnalystGradeContentThree.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(data.sports)
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
        }

        // An empty list shows the empty message and blanks all three lines. Any non-empty list
        // hides the message.
        if (sortedContent.isEmpty()) {
            binding.previewDetailAnalystGradeEmptyMsg.visibility = View.VISIBLE
            binding.previewDetailAnalystGradeContentOne.text = ""
            binding.previewDetailAnalystGradeContentTwo.text = ""
            binding.previewDetailAnalystGradeContentThree.text = ""
        } else {
            binding.previewDetailAnalystGradeEmptyMsg.visibility = View.GONE
        }
    }

    // 분석사 별점 보기
    private fun showRatingBottomSheet() {
        // Site info content never asks for a rating, so the result carries no data.
        if (content is SiteInfoContent) {
            notShowRatingBottomSheet()
            return
        }
        // The extra is a Bundle that itself holds the content under "paid_content", so the caller
        // must read the Bundle first and then the inner entry. setResult only records the result,
        // and any later setResult call replaces it before the activity finishes.
        val resultIntent = Intent()
        resultIntent.putExtra("paid_content", bundleOf("paid_content" to content))
        setResult(RESULT_OK, resultIntent)
    }

    // 안보기
    private fun notShowRatingBottomSheet() {
        // Records RESULT_OK with no data. onCreate always calls one of these two methods, so the
        // recorded result code is RESULT_OK in every case.
        setResult(RESULT_OK)
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val pastContentActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPastContentResult(it)
        }

    /**
     * Any result other than RESULT_OK, including a cancel, is ignored.
     */
    private fun onPastContentResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            showRewardSuccessGuide()
        }
    }

    /**
     * The dialog message includes the time returned by CommonUtils.getFreeADFinishTime.
     */
    private fun showRewardSuccessGuide() {
        InfoDialogFragment.getInstance(
            getString(R.string.msg_info_dialog_title),
            getString(
                R.string.msg_info_dialog_guide,
                CommonUtils.getFreeADFinishTime()
            )
        ).show(supportFragmentManager, TAG)
    }

    /**
     * Reads the push state again from MyAnalystHandler rather than trusting the local flag, then
     * sets the title text and the button's selected state from it.
     */
    private fun updatePushUI() {
        isPush = MyAnalystHandler.hasAnalyst(content?.id)
        binding.previewDetailAnalystPushTitle.text =
            if (isPush) getString(R.string.ai_push_title_on) else getString(R.string.ai_push_title_off)
        binding.previewDetailAnalystPushBtn.isSelected = isPush
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    /**
     * disposables is handed to the view model before subscribe. checkIntent runs before
     * setToolbar, initData, setWebView and initRecommendContainer, because each of them reads
     * content or the flags it sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = lifecycleOwner
        checkIntent()
        setToolbar()
        initData()
        setWebView()
        initRecommendContainer()
        initListener()
        subscribe()

        // 별점 보기
        if (isFirstCharge) {
            showRatingBottomSheet()
        } else {
            notShowRatingBottomSheet()
        }

        firebasePvEvent()
    }

    /**
     * Home goes back, and the call still falls through to the superclass's return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every observer is tied to lifecycleOwner, so callbacks arrive only while that owner is
     * active. toastLive messages are shown as they are.
     */
    private fun subscribe() {
        with(viewModel) {
            previewDetailLive.observe(lifecycleOwner) {
                onPreviewStateChanged(it)
            }
            ratingLive.observe(lifecycleOwner) {
                onRatingRequested(it)
            }
            paymentLive.observe(lifecycleOwner) {
                onPaymentRequested(it)
            }
            pastContentLive.observe(lifecycleOwner) {
                onPastContentRequested(it)
            }
            pushUpdateLive.observe(lifecycleOwner) {
                onPushToggled(it)
            }
            toastLive.observe(lifecycleOwner) {
                Toast.makeText(ScoreApp.applicationContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Success data is cast to PreviewDetailModel, so any other payload would throw. On Success the
     * view scrolls to the top, the fields are replaced and the setup steps run again. Error shows
     * its message. Any other state is ignored.
     */
    private fun onPreviewStateChanged(state: UiState<Any>) {
        when (state) {
            is UiState.Success -> {
                binding.svNested.smoothScrollTo(0, 0)
                // initData, called below, overwrites this flag with the isFirstCharge field.
                isNotShowRateBottomSheet =
                    (state.data as PreviewDetailModel).isFirstCharge
                previewHtml =
                    (state.data as PreviewDetailModel).previewUrl
                content =
                    (state.data as PreviewDetailModel).paidContent


                initData()
                updateToolbarTitle()
                setWebView()
                initRecommendContainer()

                // The free-ad toast appears only when all three hold: not a first charge, no
                // readKey and isAdFree() false.
                if (!(state.data as PreviewDetailModel).isFirstCharge && (state.data as PreviewDetailModel).readKey.isNullOrEmpty() && !isAdFree()) {
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context.resources.getString(
                            R.string.msg_free_ad_time,
                            CommonUtils.getFreeADFinishTime()
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // 별점 보기
                if ((state.data as PreviewDetailModel).isFirstCharge) {
                    // A first charge replaces the recorded result with one that carries the new
                    // content.
                    showRatingBottomSheet()
                }
            }

            is UiState.Error -> {
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    /**
     * For example, content with name null gives the analysis_center title, a named content gives
     * its name, and a null content gives analysis_center again.
     */
    private fun updateToolbarTitle() {
        supportActionBar?.run {
            title =
                if (content is SiteInfoContent) {
                    R.string.field_contents_btn.toResString()
                } else {
                    content?.run {
                        if (name == null) R.string.analysis_center.toResString()
                        else name
                    } ?: R.string.analysis_center.toResString()
                }

        }
    }

    /**
     * Acts only once while the flag is true. It shows the rating sheet when content exists,
     * replaces the result with a plain RESULT_OK and then clears the flag.
     */
    private fun onRatingRequested(it: Unit) {
        if (isNotShowRateBottomSheet) {
            content?.let { content ->
                AnalystRatingBottomSheet(content).show(supportFragmentManager, TAG)
            }
            notShowRatingBottomSheet()

            isNotShowRateBottomSheet = false
        }
    }

    /**
     * isVisible != true is also true when bottomSheet is null, so the first request always opens a
     * sheet. A request that arrives while a sheet is showing is dropped.
     */
    private fun onPaymentRequested(it: PaidContent) {
        if (bottomSheet?.isVisible != true) {
            bottomSheet = ContentPaymentBottomSheet(it, object : ContentPaymentBottomSheet.OnActionListener {
                override fun onContentClick(content: PaidContent, readKey: String) {
                    // The chosen content and readKey are sent back to the view model with true as
                    // the third argument.
                    viewModel.requestPreviewDetail(content, readKey, true)
                }
            }).also {
                it.show(supportFragmentManager, "content_payment")
            }
        }
    }

    private fun onPastContentRequested(it: Unit?) {
        // The launched activity's result returns through pastContentActivityResult and
        // onPastContentResult.
        ActivityUtil.startPastContentActivity(binding.root.context, pastContentActivityResult)
    }

    /**
     * The flip is followed by updatePushUI, which sets isPush again from MyAnalystHandler, so the
     * screen ends up showing the handler's state.
     */
    private fun onPushToggled(it: String?) {
        isPush = !isPush

        updatePushUI()
    }
}
