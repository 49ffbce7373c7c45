/*
 * Shows the detail screen for one offerwall or sponsorship campaign and runs its join flow from
 * the bottom join button. setupContent reads the launch extras and asks DetailViewModel for the
 * item or campaign detail. The observers in observeViewModel bind the returned
 * OfferwallItemDetail, derive currentJoinState from it and label the button. A button press then
 * validates a sponsorship, completes an installed CPI offer, opens a stored URL, or requests a
 * join. Each response either opens an external URL, which sets needsRefresh so onRestart reloads
 * the detail, or shows a dialog chosen by the response code. actionSucceeded and sponsorshipId
 * decide what finishWithResult returns to the caller, and every method that reads itemDetail
 * relies on a successful detail response having been bound first.
 */
package com.fendabex.drariria.core.offerwallv2.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import com.fendabex.drariria.core.DraririaCore
import com.fendabex.drariria.core.analytics.AnalyticsTracker
import com.fendabex.drariria.core.dialog.DraririaDialog
import com.fendabex.drariria.core.helper.AdViewHelper
import com.fendabex.drariria.core.listeners.DraririaSessionManager
import com.fendabex.drariria.core.model.SponsorshipValidateItem
import com.fendabex.drariria.core.model.adv.AdType
import com.fendabex.drariria.core.model.adv.CompleteOffer
import com.fendabex.drariria.core.model.adv.OfferwallItem
import com.fendabex.drariria.core.model.adv.OfferwallLandingInfo
import com.fendabex.drariria.core.model.offerwallv2.response.CampaignDoneResult
import com.fendabex.drariria.core.model.offerwallv2.response.CampaignItem
import com.fendabex.drariria.core.model.offerwallv2.response.OfferwallItemDetail
import com.fendabex.drariria.core.model.offerwallv2.response.Theme
import com.fendabex.drariria.core.offerwallv2.ui.base.BaseActivity
import com.fendabex.drariria.core.offerwallv2.ui.document.DraririaDocumentActivity
import com.fendabex.drariria.core.offerwallv2.ui.main.DraririaOfferwallActivity
import com.fendabex.drariria.core.report.InstantReportQueue
import com.fendabex.drariria.core.result.ApiResult
import com.fendabex.drariria.core.text.ThemeColors
import com.fendabex.drariria.core.types.CampaignStatus
import com.fendabex.drariria.core.types.ErrorCode
import com.fendabex.drariria.core.types.ReportType
import com.fendabex.drariria.core.util.DeviceInfo2
import com.fendabex.drariria.core.util.IdentifierResolver
import com.fendabex.drariria.core.util.Logger
import com.fendabex.drariria.core.ui.ImageLoader2
import com.fendabex.drariria.core.ui.TextViewStyles
import com.fendabex.drariria.core.viewmodel.DetailViewModel
import com.fendabex.drariria.sdk.R
import com.fendabex.drariria.sdk.databinding.NpsActivityDraririaOfferwallDetailBinding
import com.fendabex.drariria.util.Utils
import java.util.Locale

/**
 * Implements View.OnClickListener only to receive join button clicks; onClick ignores every other
 * view.
 */
class DraririaOfferwallDetailActivity : BaseActivity<DetailViewModel>(), View.OnClickListener {

    /**
     * Assigned in onCreate only after the DraririaCore initialization check passes, so every view
     * access below depends on that path having run.
     */
    private lateinit var binding: NpsActivityDraririaOfferwallDetailBinding

    // 상태 변수
    private lateinit var itemDetail: OfferwallItemDetail
    /**
     * Set only on the CAMPAIGN_ITEM launch path, where it supplies the keys for
     * loadCampaignDetail; trackEvent later reads its adCategory for offerwall CPA items.
     */
    private lateinit var campaignItem: CampaignItem

    /**
     * Holds the return value of Utils.openUrl or AdViewHelper.openSponsorshipLanding, and
     * onRestart clears it before reloading, so one return from the external page triggers exactly
     * one reload.
     */
    private var needsRefresh = false  // 외부 URL 이동 후 복귀 시 상세 재조회 필요 여부
    /**
     * Written only by updateJoinState and by a successful completeOffer response; onJoinClick,
     * trackEvent and the CPCA views read it to pick the next action, the step value and the tags.
     */
    private lateinit var currentJoinState: CampaignStatus  // 참여 상태 (BEFORE/ONGOING/COMPLETED)
    /**
     * Set on every Success response from the join, complete and sponsorship calls, including
     * responses whose code reports a failure, and never reset, so one response is enough for
     * finishWithResult to return ITEM_KEY.
     */
    private var actionSucceeded = false  // 참여/완료/스폰서십 응답 수신 시 true → RESULT_OK
    /**
     * Read from the THEME extra; when it is present, its reward unit image URL is kept and the
     * toolbar and theme colors are applied.
     */
    private var theme: Theme? = null

    private var rewardUnitImgUrl: String = ""
    /**
     * Stays empty when the UNIT_ID extra is missing; it is passed to every view model request, to
     * the report parameters and to the document screen.
     */
    private var unitId: String = ""
    private var inventory: String = ""   // 리포트 이벤트용 인벤토리 코드
    /**
     * -1 means no RANK extra was supplied, and trackEvent then leaves rank out of the report.
     */
    private var rank: Int = -1           // 리포트 이벤트용 순위
    private var tabStation: String = ""  // 리포트 이벤트용 탭 스테이션
    private var orderType: String = ""   // 리포트 이벤트용 정렬 타입
    /**
     * -1 means the screen was not opened for a sponsorship; finishWithResult checks this before
     * falling back to RESULT_CANCELED.
     */
    private var sponsorshipId: Int = -1  // SHOW_DETAIL_SPONSORSHIP_ID 전달 시 목록으로 돌아갈 때 전달

    // ViewModel 위임 (Activity 범위)
    override val viewModel by viewModels<DetailViewModel>()

    /**
     * setupContent starts the first load before observeViewModel registers the observers; LiveData
     * hands its latest value to a newly registered active observer, so a result posted in between
     * still reaches the handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DraririaCore 미초기화 시 Activity 종료
        if (!DraririaCore.getInstance().isInitialized()) {
            // Returning right after finish skips inflating the layout and starting any load while
            // the SDK core is not ready.
            finish()
            return
        }

        // NpsActivityDraririaOfferwallDetailBinding 초기화 (ViewBinding)
        binding = NpsActivityDraririaOfferwallDetailBinding.inflate(layoutInflater)
        // The binding must exist before setupContent, which hides views and applies colors through
        // it.
        setContentView(binding.root)

        // 콘텐츠, 옵저버 설정
        setupContent()
        observeViewModel()
    }

    /**
     * Runs when the activity comes back from the stopped state, for example after the user returns
     * from the external page opened by Utils.openUrl.
     */
    override fun onRestart() {
        super.onRestart()
        // 외부 URL 이동 후 복귀 시 데이터 새로고침
        if (needsRefresh) {
            needsRefresh = false
            // Reloads with the keys of the last bound detail, even on the sponsorship path that
            // first loaded with groupId 0; the result goes through the itemDetailResult observer
            // again, which rebinds the screen and sends another offerwall2AdClk1 report.
            viewModel.loadItemDetail(unitId, itemDetail.network, itemDetail.groupId, itemDetail.campaignKey)
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.npsOfferwallDetailBtnJoin) {
            // onJoinClick is handed to runWithAdvertisingId as a callback rather than called
            // directly, and it still checks the advertising id itself before acting.
            DraririaCore.getInstance().runWithAdvertisingId { onJoinClick() }
        }
    }

    // ==================== 메뉴 ====================

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.nps_menu_document, menu)
        val menuItem = menu.findItem(R.id.menu_item_document)
        // Replaces the menu item's icon with the selector drawable after inflation; a missing item
        // is skipped by the safe call.
        menuItem?.icon = ContextCompat.getDrawable(this, R.drawable.nps_selector_ic_document)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through finishWithResult, so it returns the same
                // result as the system back button.
                finishWithResult()
                true
            }
            R.id.menu_item_document -> {
                openDocument()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Keeps the content and the bottom sheet invisible until bindDetail reveals them; on a path
     * that loads nothing, such as launching without a THEME extra, the screen stays blank apart
     * from the toolbar.
     */
    private fun setupContent() {
        binding.npsOfferwallDetailScroll.visibility = View.INVISIBLE
        binding.npsOfferwallDetailBottomSheet.visibility = View.INVISIBLE
        binding.npsOfferwallDetailBtnJoin.setOnClickListener(this)
        // Every extra, including the unit id and the load trigger, is read only inside this
        // branch, so a launch without a THEME extra starts no load at all.
        if (intent.extras != null && intent.getSerializableExtra(EXTRA_KEY_THEME) != null) {
            theme = intent.getSerializableExtra(EXTRA_KEY_THEME) as Theme?
            if (theme != null) {
                // Non-null here because the enclosing if has just checked theme.
                rewardUnitImgUrl = theme!!.rewardUnitImgUrl
                // 툴바 & 테마 색상 적용
                setupToolbar()
                applyThemeColors()
            }
            if (intent.getStringExtra(EXTRA_KEY_UNIT_ID) != null) {
                // Each string extra is copied only when present, so a missing one leaves the field
                // at its empty default.
                unitId = intent.getStringExtra(EXTRA_KEY_UNIT_ID)!!
            }
            if (intent.getStringExtra(EXTRA_KEY_INVENTORY) != null) {
                inventory = intent.getStringExtra(EXTRA_KEY_INVENTORY)!!
            }
            if (intent.getIntExtra(EXTRA_KEY_RANK, -1) != -1) {
                // -1 works as the absent marker, so an extra explicitly set to -1 is treated the
                // same as a missing one.
                rank = intent.getIntExtra(EXTRA_KEY_RANK, -1)
            }
            if (intent.getStringExtra(EXTRA_KEY_TAB_STATION) != null) {
                tabStation = intent.getStringExtra(EXTRA_KEY_TAB_STATION)!!
            }
            if (intent.getStringExtra(EXTRA_KEY_ORDER_TYPE) != null) {
                orderType = intent.getStringExtra(EXTRA_KEY_ORDER_TYPE)!!
            }
            // A sponsorship id takes precedence; CAMPAIGN_ITEM is read only when no sponsorship id
            // was supplied.
            if (intent.getIntExtra(EXTRA_KEY_SHOW_DETAIL_SPONSORSHIP_ID, -1) != -1) {
                val id = intent.getIntExtra(EXTRA_KEY_SHOW_DETAIL_SPONSORSHIP_ID, -1)
                if (id == -1) {
                    if (supportFragmentManager.isDestroyed) return
                    ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.UNKNOWN_ERROR, { finishWithResult() })
                        .show(supportFragmentManager, "")
                } else {
                    sponsorshipId = id
                    // For a sponsorship, the detail is looked up with groupId 0 and the
                    // sponsorship id as the campaign key, and the network is left to the method's
                    // default.
                    viewModel.loadItemDetail(unitId, groupId = 0, campaignKey = sponsorshipId.toString())
                }
            } else if (intent.getSerializableExtra("CAMPAIGN_ITEM") != null) {
                val campaignExtra = intent.getSerializableExtra("CAMPAIGN_ITEM")
                if (campaignExtra != null) {
                    campaignItem = campaignExtra as CampaignItem
                    // The detail is requested with the network, group and key of the campaign
                    // passed in by the caller.
                    viewModel.loadCampaignDetail(unitId, campaignItem.network, campaignItem.groupId, campaignItem.campaignKey)
                }
            }
        }
        // The callback is registered enabled and outside the extras branch, so system back always
        // goes through finishWithResult and sets a result before finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult()
            }
        })
    }

    /**
     * Clears the title text until bindDetail fills it and hides the action bar's own title, so the
     * title is shown only in the layout's TextView.
     */
    override fun setupToolbar() {
        setSupportActionBar(binding.npsOfferwallV2Toolbar)
        binding.npsOfferwallDetailTvTitle.text = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.nps_selector_ic_chevron_left)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun observeViewModel() {
        // A successful detail either ends in a server message dialog or is bound; a failure shows
        // a server error dialog whose close finishes the screen.
        viewModel.itemDetailResult.observe(this, Observer { result ->
            when (result) {
                is ApiResult.Success<*> -> {
                    // 상세 조회 결과(OfferwallItemDetail)
                    val value = result.data as OfferwallItemDetail
                    val clientTitle = value.clientTitle
                    val clientMessage = value.clientMessage
                    // 클라이언트 메시지가 있으면 안내 다이얼로그 표시, 닫기 시 종료
                    if (!clientTitle.isNullOrEmpty() && !clientMessage.isNullOrEmpty()) {
                        // Skips showing the dialog once the fragment manager is destroyed, which
                        // can happen when the response arrives after the activity is torn down.
                        if (supportFragmentManager.isDestroyed) return@Observer
                        ThemeColors.createMessageDialog(clientTitle, clientMessage, R.drawable.nps_ic_error, { finish() })
                            .show(supportFragmentManager, "")
                        return@Observer
                    }
                    // The field is assigned before bindDetail and trackEvent because trackEvent
                    // reads the field rather than the parameter.
                    itemDetail = value
                    // UI 바인딩 및 참여 상태에 따른 버튼 업데이트
                    bindDetail(itemDetail)
                    // 리포트: 유저가 상세 보기를 진입
                    trackEvent("offerwall2AdClk1")
                }
                is ApiResult.Failure -> {
                    // Passing true makes closing the error dialog finish the screen, since nothing
                    // has been bound to display.
                    showErrorDialog(result.throwable, true)
                }
                ApiResult.Idle -> { /* 초기 상태 */ }
            }
        })

        // Sponsorship validation responses, requested from onJoinClick, are handled here.
        viewModel.sponsorshipResult.observe(this, Observer { result ->
            when (result) {
                is ApiResult.Success<*> -> {
                    // Set before the validity check, so an invalid sponsorship still counts as an
                    // action for finishWithResult.
                    actionSucceeded = true
                    applySponsorshipResult(result.data as SponsorshipValidateItem)
                }
                is ApiResult.Failure -> {
                    Logger.error("sponsorship failed => ${result.throwable?.localizedMessage}")
                    showErrorDialog(result.throwable)
                }
                ApiResult.Idle -> {}
            }
        })

        // 참여 결과 관찰
        viewModel.joinResult.observe(this, Observer { result ->
            handleJoinResult(result)
        })

        // 완료 처리 결과 관찰
        viewModel.completeOfferResult.observe(this, Observer { result ->
            handleCompleteOfferResult(result)
        })

        // 참여 완료 정보 결과 관찰
        viewModel.campaignDoneResult.observe(this, Observer { result ->
            handleCampaignDoneResult(result)
        })

        // Toggles the overlay loading view directly from the view model's loading flag.
        viewModel.isLoading.observe(this, Observer { isLoading ->
            onLoadingChanged(isLoading)
        })
    }

    /**
     * Checks run in a fixed order: advertising id, participating sponsorship, CPI in ONGOING, then
     * the general path. For example, a CPI item in ONGOING whose app is not installed and with no
     * stored URL sends requestJoin without the offerwall2AdClk2 report, while a CPA item in BEFORE
     * sends the report and then requestJoin.
     */
    private fun onJoinClick() {
        // Without a usable advertising id, only the ADID dialog is shown and no request is sent.
        if (!IdentifierResolver.isAvailable(DraririaCore.getInstance().getAdvertisingId())) {
            if (supportFragmentManager.isDestroyed) return
            ThemeColors.createDialog(this, ReportType.ADID).show(supportFragmentManager, "")
            return
        }

        // Reads the last successfully bound detail; every branch below needs its adType,
        // campaignKey, network and groupId.
        val item = itemDetail
        val isSponsorship = AdType.isSponsorship(item.adType)
        // A null doneInfo counts as not participable here, so such a sponsorship skips validation
        // and falls through to the general path.
        val canParticipate = item.doneInfo?.isCanParticipate == true
        // 참여 가능한 스폰서십: 서버 검증 요청
        if (isSponsorship && canParticipate) {
            // The response arrives through the sponsorshipResult observer and ends in
            // applySponsorshipResult.
            viewModel.validateSponsorship(unitId, item.campaignKey)
            trackEvent("offerwall2AdClk2")
            return
        }

        // 오퍼월 CPI ONGOING 상태
        if (AdType.isOfferwallCPI(item.adType) && currentJoinState == CampaignStatus.ONGOING) {
            // Completion is requested only when the package is both installed and launchable.
            if (isAppInstalled(item.packageName)) {
                // 앱이 설치된 경우 완료 처리 요청
                viewModel.completeOffer(unitId, item.campaignKey, item.network, item.groupId)
                return
            }
            // 미설치 + 저장된 URL 있음 → 해당 URL 이동
            val sessionOpenUrl = viewModel.pendingOpenUrl
            if (sessionOpenUrl != null) {
                // needsRefresh takes the open result, so the detail is reloaded in onRestart only
                // when the URL was opened.
                needsRefresh = Utils.openUrl(this, sessionOpenUrl)
                return
            }
            // 미설치 + 저장된 URL 없음 → 참여 요청
            viewModel.requestJoin(unitId, item.campaignKey, item.network, item.groupId)
            return
        }

        // 그 외 모든 경우
        trackEvent("offerwall2AdClk2")
        // A CPI item whose app is already installed is completed directly even in BEFORE, skipping
        // the join request.
        if (AdType.isOfferwallCPI(item.adType) && isAppInstalled(item.packageName)) {
            viewModel.completeOffer(unitId, item.campaignKey, item.network, item.groupId)
            return
        }
        viewModel.requestJoin(unitId, item.campaignKey, item.network, item.groupId)
    }

    /**
     * A landing response with isResult true and code 1 opens actionUrl; any other response shows a
     * dialog chosen by its code, and a transport failure shows the server error dialog without
     * finishing.
     */
    private fun handleJoinResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success<*> -> {
                actionSucceeded = true
                val info = result.data as OfferwallLandingInfo
                // Both conditions are needed: isResult true with another code still takes the
                // failure branch.
                if (info.isResult && info.code == 1) { // code 1은 success
                    needsRefresh = Utils.openUrl(this, info.actionUrl)
                } else { // fail 코드 처리
                    if (supportFragmentManager.isDestroyed) return
                    val clientTitle = info.clientTitle
                    // Server wording is used only when title and message are both non-empty; a
                    // title with an empty message falls back to the same code-based dialog as no
                    // title.
                    if (!clientTitle.isNullOrEmpty()) {
                        val clientMessage = info.clientMessage
                        if (!clientMessage.isNullOrEmpty()) {
                            // clientTitle, clientMessage 모두 있으면 해당 문구로 다이얼로그
                            createClientMessageDialog(info.code, clientTitle, clientMessage, info.refreshCampaign, info.refreshActionUrl).show(supportFragmentManager, "")
                        } else {
                            createRefreshDialog(info.code, info.refreshCampaign, info.refreshActionUrl).show(supportFragmentManager, "")
                        }
                    } else {
                        // clientTitle 없으면 코드별 기본 다이얼로그
                        createRefreshDialog(info.code, info.refreshCampaign, info.refreshActionUrl).show(supportFragmentManager, "")
                    }
                }
            }
            is ApiResult.Failure -> {
                Logger.error("failed to requestJoin => ${result.throwable?.localizedMessage}")
                showErrorDialog(result.throwable)
            }
            ApiResult.Idle -> {}
        }
    }

    /**
     * 참여 실패 다이얼로그를 코드별로 생성
     * @param code       오류 코드
     * @param campaign   리워드 갱신 대상 캠페인
     * @param refreshUrl 리워드 갱신 다이얼로그 확인 시 열 URL
     */
    private fun createRefreshDialog(code: Int, campaign: OfferwallItem? = null, refreshUrl: String? = null): DraririaDialog {
        // Maps a failure code to a dialog and to what closing it does. 1000 and 4000 leave the
        // screen open on close, while 3100, 3200, 4700 and unlisted codes finish with a result.
        // For example, code 4000 with a campaign and a non-empty URL updates the reward text and
        // offers to open the URL, and without them it shows UNKNOWN_ERROR and stays open.
        return when (code) {
            1000 -> ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.UNKNOWN_ERROR)
            3100 -> ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.ALREADY_JOIN, { finishWithResult() })
            3200 -> ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.NO_JOIN_HISTORY, { finishWithResult() })
            4700 -> ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.NOT_ELIGIBLE_PARTICIPATION, { finishWithResult() })
            1100, 4000, 4100, 4300, 6100 -> {
                // The refresh dialog needs both a campaign and a non-empty URL; calls from
                // handleCompleteOfferResult pass neither, so their refresh codes always reach the
                // error branches.
                if (campaign != null && refreshUrl != null && refreshUrl.isNotEmpty()) {
                    // campaign 객체의 리워드 금액으로 즉시 갱신
                    val rewardLabel = AdViewHelper.formatReward(campaign.rewardAmount, campaign.rewardUnit, false)
                    // The reward text is replaced as soon as the dialog is built, before the user
                    // confirms, and without the prefixReward that bindDetail adds.
                    binding.npsOfferwallDetailTvReward.text = rewardLabel
                    ThemeColors.createDialog(
                        this,
                        ReportType.REFRESH_REWARD,
                        onConfirm = { needsRefresh = Utils.openUrl(this, refreshUrl) },
                        rewardText = rewardLabel,
                    )
                } else if (code == 4100) {
                    ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.NO_JOIN_HISTORY, { finishWithResult() })
                } else if (code == 6100) {
                    ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.CLOSED_CAMPAIGN, { finishWithResult() })
                } else {
                    // Codes 1100 and 4300 finish the screen when the dialog closes; 4000 leaves it
                    // open.
                    ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.UNKNOWN_ERROR, { if (code != 4000) finishWithResult() })
                }
            }
            else -> ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.UNKNOWN_ERROR, { finishWithResult() })
        }
    }

    /**
     * 서버가 내려준 제목/메시지로 참여 실패 다이얼로그를 코드별로 생성
     */
    private fun createClientMessageDialog(
        code: Int,
        title: String,
        message: String,
        campaign: OfferwallItem? = null,
        refreshUrl: String? = null,
    ): DraririaDialog {
        // Uses the same code groups as createRefreshDialog but shows the server's title and
        // message. Here 4100 and 6100 without refresh data show the server text instead of a
        // specific ErrorCode, and 4500 and 4600 show it and finish, whereas createRefreshDialog
        // sends those two to its finishing fallback. An unlisted code ignores the server text
        // entirely.
        return when (code) {
            1000 -> ThemeColors.createMessageDialog(title, message, R.drawable.nps_ic_error)
            1100, 4000, 4100, 4300, 6100 -> {
                if (campaign != null && refreshUrl != null && refreshUrl.isNotEmpty()) {
                    val rewardLabel = AdViewHelper.formatReward(campaign.rewardAmount, campaign.rewardUnit, false)
                    binding.npsOfferwallDetailTvReward.text = rewardLabel
                    ThemeColors.createDialog(
                        this,
                        ReportType.REFRESH_REWARD,
                        onConfirm = { needsRefresh = Utils.openUrl(this, refreshUrl) },
                        rewardText = rewardLabel,
                    )
                } else {
                    ThemeColors.createMessageDialog(title, message, R.drawable.nps_ic_error, { if (code != 4000) finishWithResult() })
                }
            }
            3100, 3200, 4500, 4600, 4700 ->
                ThemeColors.createMessageDialog(title, message, R.drawable.nps_ic_error, { finishWithResult() })
            else -> ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.UNKNOWN_ERROR, { finishWithResult() })
        }
    }

    /**
     * 스폰서십 검증 결과 처리
     * 유효하면 랜딩 URL로 이동, 아니면 오류 코드별 다이얼로그 표시
     */
    private fun applySponsorshipResult(item: SponsorshipValidateItem) {
        // A valid sponsorship opens its landing page, and needsRefresh takes the result of that
        // call; an invalid one shows a message dialog keyed by errorCode.
        if (item.isValid) {
            val currentItem = itemDetail
            // The campaign key is split on the pipe and its first two parts are parsed as
            // integers, so a key of "12|34" passes 12 and 34 to the landing call.
            val keys = currentItem.campaignKey.split("|")
            // 유효한 경우: 랜딩 URL 이동
            needsRefresh = AdViewHelper.openSponsorshipLanding(
                this,
                currentItem.landingUrl,
                unitId,
                keys[0].toInt(),
                keys[1].toInt(),
            )
        } else {
            // 유효하지 않은 경우: 에러 다이얼로그 표시
            val (title, message) = getSponsorshipErrorTexts(item.errorCode)
            if (supportFragmentManager.isDestroyed) return
            // What closing the dialog does is decided per error code by onSponsorshipErrorDismiss.
            ThemeColors.createMessageDialog(title, message, R.drawable.nps_ic_error, { onSponsorshipErrorDismiss(item) })
                .show(supportFragmentManager, "")
        }
    }

    /**
     * Maps a sponsorship error code to a title and message from string resources; codes 1006 and
     * 1009 and the fallback have an empty message. An unlisted code such as 1234 yields the title
     * "Unknown Error(1234)", and Locale.US keeps the digits in ASCII whatever the device locale.
     */
    private fun getSponsorshipErrorTexts(errorCode: Int): Pair<String, String> {
        return when (errorCode) {
            1001 ->
                Pair(getString(R.string.nps_sponsorship_error_other_text1), getString(R.string.nps_sponsorship_error_other_text2))
            1002 ->
                Pair(getString(R.string.nps_sponsorship_error_item_inactive_text1), getString(R.string.nps_sponsorship_error_item_inactive_text2))
            1003 ->
                Pair(getString(R.string.nps_sponsorship_error_item_expired_text1), getString(R.string.nps_sponsorship_error_item_expired_text2))
            1004 ->
                Pair(getString(R.string.nps_sponsorship_error_item_depleted_text1), getString(R.string.nps_sponsorship_error_item_depleted_text2))
            1005 ->
                Pair(getString(R.string.nps_sponsorship_error_daily_item_depleted_text1), getString(R.string.nps_sponsorship_error_daily_item_depleted_text2))
            1006 ->
                Pair(getString(R.string.nps_sponsorship_error_already_participated_text1), "")
            1008 ->
                Pair(getString(R.string.nps_offerwall_v2_dialog_sponsorship_create_payload_title), getString(R.string.nps_offerwall_v2_dialog_sponsorship_create_payload_content))
            1009 ->
                Pair(getString(R.string.nps_offerwall_v2_dialog_sponsorship_langind_url_title), "")
            1010 ->
                Pair(getString(R.string.nps_offerwall_v2_dialog_sponsorship_internel_error_title), getString(R.string.nps_offerwall_v2_dialog_sponsorship_internel_error_content))
            else -> Pair(String.format(Locale.US, "Unknown Error(%d)", errorCode), "")
        }
    }

    /**
     * Only codes 1001 to 1006 finish the screen on close; 1008 to 1010 and unlisted codes leave it
     * open so the user can try again.
     */
    private fun onSponsorshipErrorDismiss(item: SponsorshipValidateItem) {
        when (item.errorCode) {
            1001, 1002, 1003, 1004, 1005, 1006 -> finishWithResult()
        }
    }

    /**
     * 참여 완료 정보 조회 결과 처리
     */
    private fun handleCampaignDoneResult(result: ApiResult<*>) {
        // Re-derives the join state from a fresh CampaignDoneResult, then relabels the button and,
        // for CPCA types, refreshes the CPCA tags, all using the adType of the bound detail.
        when (result) {
            is ApiResult.Success<*> -> {
                val item = itemDetail
                val doneResult = result.data as CampaignDoneResult
                // The state is updated first because updateJoinButton and updateCpcaViews take the
                // value just written to currentJoinState.
                updateJoinState(doneResult, item.adType)
                updateJoinButton(currentJoinState, item.adType)
                if (AdType.isSponsorshipCPCA(item.adType) || AdType.isOfferwallCPCA(item.adType)) {
                    updateCpcaViews(currentJoinState, item)
                }
            }
            is ApiResult.Failure -> {
                Logger.error("failed to campaign done => ${result.throwable?.localizedMessage}")
                showErrorDialog(result.throwable)
            }
            ApiResult.Idle -> {}
        }
    }

    // ==================== 처리 완료 ====================

    /**
     * 완료 처리 결과 처리
     * 성공 시 참여 상태를 COMPLETED로 업데이트
     */
    private fun handleCompleteOfferResult(result: ApiResult<*>) {
        // A completion with isResult true and code 1 marks the campaign COMPLETED, which also
        // disables the button; other codes show dialogs built without refresh data, so the
        // refresh-reward dialog never appears on this path.
        when (result) {
            is ApiResult.Success<*> -> {
                actionSucceeded = true
                val completeOffer = result.data as CompleteOffer
                if (completeOffer.isResult && completeOffer.code == 1) { // code 1은 success
                    // 처리 완료 성공: 참여 상태를 COMPLETED로 업데이트
                    currentJoinState = CampaignStatus.COMPLETED
                    val item = itemDetail
                    // COMPLETED uses the completed label and leaves the button disabled.
                    updateJoinButton(currentJoinState, item.adType)
                } else { // fail 코드 처리
                    if (supportFragmentManager.isDestroyed) return
                    val clientTitle = completeOffer.clientTitle
                    if (!clientTitle.isNullOrEmpty()) {
                        val clientMessage = completeOffer.clientMessage
                        if (!clientMessage.isNullOrEmpty()) {
                            // clientTitle, clientMessage 모두 있으면 해당 문구로 다이얼로그
                            createClientMessageDialog(completeOffer.code, clientTitle, clientMessage).show(supportFragmentManager, "")
                        } else {
                            // Same dialog choice as in handleJoinResult: code-based unless both
                            // the server title and message are non-empty.
                            createRefreshDialog(completeOffer.code).show(supportFragmentManager, "")
                        }
                    } else {
                        // clientTitle 없으면 코드별 기본 다이얼로그
                        createRefreshDialog(completeOffer.code).show(supportFragmentManager, "")
                    }
                }
            }
            is ApiResult.Failure -> {
                Logger.error("failed to completeOffer => ${result.throwable?.localizedMessage}")
                showErrorDialog(result.throwable)
            }
            ApiResult.Idle -> {}
        }
    }

    // ==================== 이벤트 추적 ====================

    /**
     * 리포트 이벤트 전송:
     *   공통: offerwallVersion, userId, unitId, itemAdType, itemTitleKey
     *   오퍼월: network, campaignKey / 스폰서십: itemId, creativesId
     *   CPA 추가: adCategory / 스폰서십 CPCA 추가: step (ONGOING이면 2, 아니면 1)
     *   진입 경로 정보: inventory, rank, tabStation, orderType (값이 있을 때만)
     */
    private fun trackEvent(eventName: String) {
        // Builds one report bundle from the bound detail and the entry context fields. For a
        // sponsorship whose key has no pipe, such as "7", first and last are the same part, so
        // itemId and creativesId are both 7.
        val params = Bundle()
        // The version label comes from the shared session flag, not from this screen, so it
        // reports V1 whenever that flag is off.
        params.putString("offerwallVersion", if (DraririaSessionManager.getInstance().isOfferwallV2) "V2" else "V1")
        params.putString("userId", DraririaCore.getInstance().getUserId())
        params.putString("unitId", unitId)
        val item = itemDetail
        params.putString("itemAdType", item.adType)
        params.putString("itemTitleKey", item.title)
        if (AdType.isOfferwall(item.adType)) {
            // Null network or campaign key values are reported as empty strings.
            params.putString("network", item.network ?: "")
            params.putString("campaignKey", item.campaignKey ?: "")
        } else if (AdType.isSponsorship(item.adType)) {
            val parts = item.campaignKey.split("|")
            params.putInt("itemId", parts.first().toInt())
            params.putInt("creativesId", parts.last().toInt())
        }
        if (AdType.isOfferwallCPA(item.adType)) {
            // CPA items read campaignItem, which is set only when the screen was opened with
            // CAMPAIGN_ITEM.
            val category = campaignItem.adCategory
            params.putString("adCategory", category ?: "")
        }
        if (AdType.isSponsorshipCPCA(item.adType)) {
            // Only sponsorship CPCA reports a step: 2 while ONGOING, otherwise 1, even when
            // COMPLETED.
            params.putInt("step", if (currentJoinState == CampaignStatus.ONGOING) 2 else 1)
        }
        // 진입 경로 정보
        if (inventory.isNotEmpty()) {
            params.putString("inventory", inventory)
        }
        if (rank != -1) {
            params.putInt("rank", rank)
        }
        if (tabStation.isNotEmpty()) {
            params.putString("tabStation", tabStation)
        }
        if (orderType.isNotEmpty()) {
            params.putString("orderType", orderType)
        }
        InstantReportQueue.getInstance().report(eventName, params)
    }

    /**
     * Logs the FAQ screen and event under the same name, then opens the document screen with only
     * the unit id.
     */
    private fun openDocument() {
        AnalyticsTracker.logScreen(this, "detail_faq")
        AnalyticsTracker.logEvent(this, "detail_faq")
        val intent = Intent(this, DraririaDocumentActivity::class.java)
        intent.putExtra(EXTRA_KEY_UNIT_ID, unitId)
        startActivity(intent)
    }

    // ==================== 유틸 ====================

    private fun showErrorDialog(throwable: Throwable?, backpressed: Boolean = false) {
        // Errors that arrive after the fragment manager is destroyed are dropped without showing a
        // dialog.
        if (supportFragmentManager.isDestroyed) return
        if (throwable != null) { // throwable이 있으면 서버 오류 다이얼로그 (backpressed면 닫기 시 종료)
            // With a throwable, the server error dialog is shown, and closing it finishes the
            // screen only when backpressed is true, which only the detail load passes.
            ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.SERVER_ERROR, { if (backpressed) finishWithResult() })
                .show(supportFragmentManager, "")
        } else { // throwable이 null이면 알 수 없는 오류 다이얼로그
            // A Failure without a throwable shows the unknown error dialog, whose close keeps the
            // screen open.
            ThemeColors.createDialog(this, ReportType.ERROR, ErrorCode.UNKNOWN_ERROR).show(supportFragmentManager, "")
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    private fun showLoading() {
        binding.npsOfferwallV2LoadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
        binding.npsOfferwallV2LoadingView.visibility = View.GONE
    }

    /**
     * Result Intent 설정 후 Activity 종료
     *   actionSucceeded true  → RESULT_OK + ITEM_KEY(campaignKey)
     *   sponsorshipId 있음    → RESULT_OK + SPONSORSHIP_ID
     *   그 외                 → RESULT_CANCELED
     */
    private fun finishWithResult() {
        // Precedence runs actionSucceeded, then sponsorshipId, then cancel. For example, a screen
        // opened with sponsorship id 55 returns SPONSORSHIP_ID 55 if the user leaves at once, but
        // ITEM_KEY once any action response has arrived; itemDetail is set by then because every
        // action starts from it.
        if (actionSucceeded) {
            val resultIntent = Intent(this, DraririaOfferwallActivity::class.java).apply {
                putExtra("ITEM_KEY", itemDetail.campaignKey)
            }
            setResult(Activity.RESULT_OK, resultIntent)
        } else if (sponsorshipId != -1) {
            val resultIntent = Intent(this, DraririaOfferwallActivity::class.java)
                .putExtra("SPONSORSHIP_ID", sponsorshipId)
            setResult(Activity.RESULT_OK, resultIntent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /**
     * Detail 데이터 UI 바인딩 및 타입별 뷰 분기 처리
     */
    private fun bindDetail(item: OfferwallItemDetail) {
        // Fills every field, derives the join state, and only then reveals the views that
        // setupContent hid, so a partially filled screen is never shown.
        binding.npsOfferwallDetailTvTitle.text = item.title

        // 스폰서십 vs 오퍼월 분기
        if (AdType.isSponsorship(item.adType)) {
            // 참여 방법 Section 표시
            binding.npsOfferwallDetailClJoinWay.visibility = View.VISIBLE
            binding.npsOfferwallDetailTvJoinContent.text = item.instruction
        } else {
            // 참여 방법 Section 숨김, 썸네일 크기 조정
            binding.npsOfferwallDetailClJoinWay.visibility = View.GONE
            resizeThumbnail()
        }

        // The placeholder drawable is passed along with the icon URL.
        ImageLoader2.load(binding.npsOfferwallDetailIvThumbnailImg, item.iconUrl, R.drawable.nps_thumb_null_60)

        binding.npsOfferwallDetailTvActionDesc.text = item.actionDesc

        binding.npsOfferwallDetailTvNoticeContent.text = item.desc

        // A non-empty prefixReward is prepended to the formatted reward as is, with no separator
        // added.
        var rewardText = AdViewHelper.formatReward(item.rewardAmount, item.rewardUnit, false)
        if (item.prefixReward?.isNotEmpty() == true) {
            rewardText = item.prefixReward + rewardText
        }
        binding.npsOfferwallDetailTvReward.text = rewardText

        // The state must be derived before the button and the CPCA views, which both read
        // currentJoinState.
        updateJoinState(item.doneInfo, item.adType)
        updateJoinButton(currentJoinState, item.adType)

        // CPCA 타입 전용 UI 설정
        if (AdType.isSponsorshipCPCA(item.adType) || AdType.isOfferwallCPCA(item.adType)) {
            updateCpcaViews(currentJoinState, item)
        }
        binding.npsOfferwallDetailScroll.visibility = View.VISIBLE
        binding.npsOfferwallDetailBottomSheet.visibility = View.VISIBLE
    }

    /**
     * 참여 상태에 따른 CPCA 전용 뷰 업데이트
     */
    private fun updateCpcaViews(state: CampaignStatus, item: OfferwallItemDetail) {
        // Called for CPCA types from both bindDetail and handleCampaignDoneResult; it sets the
        // margins every time and shows the click reward and the main reward side by side.
        adjustScrollMargins()
        binding.npsOfferwallDetailClCpca.visibility = View.VISIBLE
        binding.npsOfferwallDetailTvCpcaReward1.text = AdViewHelper.formatReward(item.clickRewardAmount, item.rewardUnit, false)
        binding.npsOfferwallDetailTvCpcaReward2.text = AdViewHelper.formatReward(item.rewardAmount, item.rewardUnit, false)

        // The tags add up with progress: BEFORE shows none, ONGOING shows the first tag, COMPLETED
        // shows both.
        when (state) {
            CampaignStatus.BEFORE -> {
                binding.npsOfferwallDetailTvCpcaTag1.visibility = View.GONE
                binding.npsOfferwallDetailTvCpcaTag2.visibility = View.GONE
            }
            CampaignStatus.ONGOING -> {
                binding.npsOfferwallDetailTvCpcaTag1.visibility = View.VISIBLE
                binding.npsOfferwallDetailTvCpcaTag2.visibility = View.GONE
            }
            CampaignStatus.COMPLETED -> {
                binding.npsOfferwallDetailTvCpcaTag1.visibility = View.VISIBLE
                binding.npsOfferwallDetailTvCpcaTag2.visibility = View.VISIBLE
            }
        }
    }

    /**
     * doneInfo 상태에 따라 currentJoinState 업데이트.
     *   참여 불가 → COMPLETED
     *   CPCA: 클릭 완료 시각이 있으면 ONGOING, 아니면 BEFORE
     *   오퍼월 CPI: 클릭 이력이 있으면 ONGOING, 아니면 BEFORE
     */
    private fun updateJoinState(doneInfo: CampaignDoneResult, adType: String) {
        // For example, a participable CPCA item with clickDoneTime 0 or no cpcaInfo is BEFORE, and
        // one with clickDoneTime above 0 is ONGOING; a CPI item with isClicked true is ONGOING,
        // and any other participable type is always BEFORE.
        if (!doneInfo.isCanParticipate) {
            // 참여 불가 → COMPLETED
            currentJoinState = CampaignStatus.COMPLETED
            return
        }
        val cpcaInfo = doneInfo.cpcaInfo

        // 참여 가능 → BEFORE or ONGOING
        currentJoinState = if ((AdType.isOfferwallCPCA(adType) || AdType.isSponsorshipCPCA(adType))) {
            if (cpcaInfo != null) { // CPCA 타입 분기
                if (cpcaInfo.clickDoneTime > 0) CampaignStatus.ONGOING else CampaignStatus.BEFORE
            } else {
                CampaignStatus.BEFORE
            }
        } else if (AdType.isOfferwallCPI(adType) && doneInfo.isClicked) { // CPI 클릭 이력 있음
            CampaignStatus.ONGOING
        } else { // 그 외 타입
            CampaignStatus.BEFORE
        }
    }

    /**
     * 참여 상태 및 캠페인 타입에 따른 참여 버튼 텍스트 및 활성화 상태 업데이트
     */
    private fun updateJoinButton(state: CampaignStatus, adType: String) {

        // The label depends on both state and adType, and each getter returns an empty string for
        // types it does not list.
        binding.npsOfferwallDetailBtnJoin.text = when (state) {
            CampaignStatus.COMPLETED -> getCompletedLabel(adType)
            CampaignStatus.ONGOING   -> getJoinLabelOngoing(adType)
            CampaignStatus.BEFORE    -> getJoinLabelBefore(adType)
        }
        // Only COMPLETED disables the button; BEFORE and ONGOING both leave it clickable.
        binding.npsOfferwallDetailBtnJoin.isEnabled = state == CampaignStatus.BEFORE || state == CampaignStatus.ONGOING
    }

    /**
     * Sponsorship types share labels with their offerwall counterparts, CPC has no SP_ variant,
     * and any other type gets an empty label.
     */
    private fun getJoinLabelBefore(adType: String): String = when (adType) {
        "SP_CPA", "CPA" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpa)
        "SP_CPS", "CPS" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cps)
        "SP_CPI", "CPI" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpi)
        "SP_CPE", "CPE" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpe)
        "SP_CPCA", "CPCA" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpca)
        "CPC" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpc)
        else -> ""
    }

    /**
     * ONGOING changes only CPI, to the install check label, and CPCA, which reuses the CPA label;
     * every other type keeps its BEFORE label.
     */
    private fun getJoinLabelOngoing(adType: String): String = when (adType) {
        "SP_CPI", "CPI" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpi_check_install)
        "SP_CPCA", "CPCA" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpa)
        "CPC" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_cpc)
        else -> getJoinLabelBefore(adType)
    }

    /**
     * An empty adType keeps the empty label; every other type except CPS gets the generic
     * completed label.
     */
    private fun getCompletedLabel(adType: String): String = when (adType) {
        "SP_CPS", "CPS" -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_completed_cps)
        "" -> ""
        else -> resources.getString(R.string.nps_offerwall_v2_detail_join_btn_completed)
    }

    /**
     * A null package counts as not installed, so such a CPI item always goes to the join request
     * path in onJoinClick.
     */
    private fun isAppInstalled(packageName: String?): Boolean {
        if (packageName == null) return false
        return DeviceInfo2.isInstalled(this, packageName) &&
               DeviceInfo2.isLaunchable(this, packageName)
    }

    /**
     * CPCA 추가 UI 표시 시 스크롤 여백 조정
     */
    private fun adjustScrollMargins() {
        // Sets a 60dp top and 160dp bottom margin on the scroll view; the cast requires its parent
        // to use MarginLayoutParams.
        val params = binding.npsOfferwallDetailScroll.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, TextViewStyles.dpToPx(60f).toInt(), 0, TextViewStyles.dpToPx(160f).toInt())
        // Assigning the params back makes the view lay out again with the new margins.
        binding.npsOfferwallDetailScroll.layoutParams = params
    }

    /**
     * 참여 방법 Section 숨길 때 썸네일 크기를 120dp로 설정
     */
    private fun resizeThumbnail() {
        // Converts 120dp using the display density; at a density of 2.0 this gives 240 pixels for
        // both width and height.
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, resources.displayMetrics).toInt()
        binding.npsOfferwallDetailIvThumbnail.layoutParams.width = pixels
        binding.npsOfferwallDetailIvThumbnail.layoutParams.height = pixels
        // The layout params are changed in place, so requestLayout is needed to apply the new
        // size.
        binding.npsOfferwallDetailIvThumbnail.requestLayout()
    }

    // ==================== 테마 색상 적용 ====================

    /**
     * 커스텀 테마 색상을 UI 컴포넌트에 적용
     */
    private fun applyThemeColors() {
        // 상단 툴바 배경 색상 적용
        binding.npsOfferwallV2Toolbar.setBackgroundColor(ThemeColors.themeColor)

        // 아이콘 틴트 및 리워드 글자 색상
        DrawableCompat.setTint(DrawableCompat.wrap(binding.npsOfferwallDetailIvJoinIcon.getDrawable()), ThemeColors.themeColor)
        // Every color here comes from the shared ThemeColors.themeColor rather than the theme
        // field, and setupContent calls this method only when a THEME extra was supplied.
        DrawableCompat.setTint(DrawableCompat.wrap(binding.npsOfferwallDetailIvNoticeIcon.getDrawable()), ThemeColors.themeColor)
        binding.npsOfferwallDetailTvReward.setTextColor(ThemeColors.themeColor) // 리워드 글자 색상
        binding.npsOfferwallDetailTvCpcaReward1.setTextColor(ThemeColors.themeColor) // CPCA 리워드 글자 색상
        binding.npsOfferwallDetailTvCpcaReward2.setTextColor(ThemeColors.themeColor) // CPCA 리워드 글자 색상

        // 참여 버튼에 테마 색상과 비활성 상태 색상 스타일 적용
        TextViewStyles.applyStyle(
            binding.npsOfferwallDetailBtnJoin,
            ThemeColors.themeColor,
            resources.getColor(R.color.nps_interaction_disable),
            16f,
            resources.getColor(R.color.nps_common100),
            resources.getColor(R.color.nps_label_disable)
        )
    }

    // ==================== 상수 ====================

    companion object {
        /**
         * Intent extra keys read in setupContent and used by openDocument; callers must use these
         * names, while CAMPAIGN_ITEM, ITEM_KEY and SPONSORSHIP_ID are plain literals in the code
         * above.
         */
        const val EXTRA_KEY_THEME: String = "THEME"
        const val EXTRA_KEY_UNIT_ID: String = "UNIT_ID"
        const val EXTRA_KEY_INVENTORY: String = "INVENTORY"
        const val EXTRA_KEY_RANK: String = "RANK"
        const val EXTRA_KEY_TAB_STATION: String = "TAB_STATION"
        const val EXTRA_KEY_ORDER_TYPE: String = "ORDER_TYPE"
        /**
         * When this extra is present it takes precedence over CAMPAIGN_ITEM, and its value comes
         * back as SPONSORSHIP_ID from finishWithResult.
         */
        const val EXTRA_KEY_SHOW_DETAIL_SPONSORSHIP_ID: String = "SHOW_DETAIL_SPONSORSHIP_ID"
    }
}
