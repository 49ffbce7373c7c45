/*
 * Runs the cash ticket screen. A setup chain comes first: touch-ticket sync, then age
 * verification, then a ticket-condition check. After that the user taps a ticket image ten times
 * through the piece images, and the last tap posts a ticket request to the server. Unless age
 * verification marked the user ads-free, ads wrap the flow. An interstitial queue and a popup
 * coordinator may be loaded before the pieces appear, a popup is revealed part-way through
 * tapping, and a closing interstitial may run on exit once a ticket was won. Flags in
 * AppDataStore.TouchTicket pick which ads run, and nearly every async callback rechecks available
 * before touching views.
 */
package com.zenrovel.sdk.cashbutton.ui.common.ticket

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator

import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.IPopupADCoordinatorCallback
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.PopupADCoordinator
import com.zenrovel.sdk.cashbutton.core.advertise.queue.ADQueue
import com.zenrovel.sdk.cashbutton.core.advertise.queue.ADQueueFactory
import com.zenrovel.sdk.cashbutton.core.advertise.queue.IADQueueCallback
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase
import com.zenrovel.sdk.cashbutton.core.common.AgeVerifyHelper
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start as startActivity
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowRvTicketConditionParcel
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiInventory
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCashTicketAcquireActivityBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.scaleIn
import com.zenrovel.sdk.cashbutton.support.AnimatorEventCallback
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toHtml
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isAlwaysFinishActivitiesEnabled
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.toPX
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

import org.joda.time.LocalTime

class CashTicketAcquireActivity : AppBaseActivity<AvtcbLyCashTicketAcquireActivityBinding>() {

    companion object {
        internal const val NAME = "CashTicketAcquireActivity"
        internal const val CODE = "00000"

        /**
         * Opens the screen with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing instance
         * in the task are removed instead of another copy stacking on top. The NONE transition and
         * finishActivity are passed on to the shared start extension.
         */
        fun start(activity: Activity, finishActivity: Boolean = false) {
            activity.startActivity(
                Intent(activity, CashTicketAcquireActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                ActivityTransitionType.NONE.value,
                finishActivity
            )
        }
    }

    private val closeButtonSize: Float
    private val totalCollectCount: Int
    private val popupExtendPosition: Float
    private val popupBasePosition: Float
    private val popupBaseExposeCount: Int

    /**
     * Piece images in tap order. Index 0 is shown when a round loads and each tap advances one
     * index, so reaching index 10 of these eleven images means a full ticket.
     */
    private val ticketPieces = intArrayOf(
        R.drawable.avtcb_ir_cash_ticket_part_00,
        R.drawable.avtcb_ir_cash_ticket_part_01,
        R.drawable.avtcb_ir_cash_ticket_part_02,
        R.drawable.avtcb_ir_cash_ticket_part_03,
        R.drawable.avtcb_ir_cash_ticket_part_04,
        R.drawable.avtcb_ir_cash_ticket_part_05,
        R.drawable.avtcb_ir_cash_ticket_part_06,
        R.drawable.avtcb_ir_cash_ticket_part_07,
        R.drawable.avtcb_ir_cash_ticket_part_08,
        R.drawable.avtcb_ir_cash_ticket_part_09,
        R.drawable.avtcb_ir_cash_ticket_part_10
    )

    /**
     * Settings are read once per instance. totalCollectCount is the last index, 10, so ten taps
     * complete a ticket. Both popup positions are setting values times 67 that showPopupAD later
     * converts with toPX; a position of 2 gives 134 before conversion. popupBaseExposeCount is the
     * tap count from which the popup is revealed.
     */
    init {
        val app = AppConstants.Setting.App
        closeButtonSize = app.popAD.closeButtonSize
        totalCollectCount = ticketPieces.size - 1
        popupExtendPosition = AppConstants.Setting.AppInfo.positionExcludeADNetwork * 67F
        popupBasePosition = app.cashTicket.position * 67F
        popupBaseExposeCount = app.cashTicket.interval
    }

    /**
     * Set by the age verification callback. When true, requestTicketCondition and
     * requestInterstitialAdvertise go straight to the pieces without any ad, and showPopupAD
     * reveals nothing.
     */
    private var ageAdsFree: Boolean = false
    /**
     * Remaining tickets the server allows. The setter touches the acquire button only while the
     * activity is available: the button is enabled only for a count above zero, and its label is
     * formatted with this count and the configured limit count.
     */
    private var acquirableTicketCount: Int = 0
        set(value) {
            field = value
            if (available) {
                binding?.avtCpCtaaButtonAcquire?.isEnabled = field > 0
                binding?.avtCpCtaaButtonAcquire?.text =
                    getString(R.string.zenrovel_string_cash_ticket_acquirable_count).format(
                        acquirableTicketCount,
                        AppConstants.Setting.App.cashTicket.limitCount
                    )
            }
        }

    /**
     * Keeps actionTicketCollect from posting the popup again within a round;
     * actionTicketPiecesLoad clears it when a new round starts.
     */
    internal var isPopupExposed: Boolean = false

    /**
     * Set only after the server accepts a ticket; exitActivity reads it to decide whether the
     * closing interstitial path may run.
     */
    private var isTicketAcquired: Boolean = false

    // never goes past the last ticket piece image
    internal var currentCollectCount: Int = 0
        set(value) {
            // An out-of-range value is dropped and the old value kept, not clamped, so a stray
            // increment cannot index past ticketPieces.
            if (value <= ticketPieces.size - 1) {
                field = value
            }
        }

    private var popupADCoordinator: PopupADCoordinator? = null
    /**
     * Reported by the popup coordinator on success. In showPopupAD it selects the extended offset
     * over the base one and shows the alternate close button.
     */
    var allowExcludeNetwork: Boolean = false

    /**
     * Held so the lifecycle methods can pause, resume and release them. openAdQueue is loaded
     * before pieces appear, closeAdQueue on exit.
     */
    private var openAdQueue: ADQueue? = null
    private var closeAdQueue: ADQueue? = null

    /**
     * Ticket quantity and both condition actions are handled alike: the receivable count is read
     * from the parcel. A missing parcel counts as 0, which disables the acquire button. Other
     * actions are only logged.
     */
    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {

                FlowerAction.ACTION_NAME_TICKET_QUANTITY,
                FlowerAction.ACTION_NAME_TICKET_CONDITION,
                FlowerAction.ACTION_NAME_RV_TICKET_CONDITION -> {
                    if (available) {
                        LogTracer.i { "$activityName -> Flower.TICKET_CONDITION : $action" }
                        val parcel = extras.extraParcel<FlowRvTicketConditionParcel>("parcel:flow-rv-ticket-condition-parcel")
                        val receivableCount = parcel?.receivableCount ?: 0
                        onTicketUpdate(receivableCount)
                    }
                }

                else -> {
                    LogTracer.i { "$activityName -> Flower::${action.name}" }
                }
            }
        }
    }

    /**
     * Click handlers are wired first, so the close button works while setup is still pending. The
     * acquire count starts from the cached ticket condition and is refreshed later by flow events.
     * If the finish-activities option is on, only a warning dialog is shown and no ad or ticket
     * request starts. Otherwise the ad flags are logged and the setup chain starts only inside the
     * touch-ticket sync callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpCtaaIvPageClose?.setOnClickWithDebounce {
            exitActivity()
        }
        // The debounce of 75 equals the duration of the tap bounce in actionTicketCollect.
        binding?.avtCpCtaaIvCashTicketPiece?.setOnClickWithDebounce(75) {
            actionTicketCollect()
        }
        binding?.avtCpCtaaButtonAcquire?.setOnClickWithDebounce {
            requestInterstitialAdvertise()
        }
        binding?.avtCpCtaaTvLoading?.text = getString(R.string.zenrovel_string_cash_ticket_acquire_pieces_ready)
        binding?.avtCpCtaaIvPopupAdsClose?.apply {
            // The close button's edge is 16 times the configured size before toPX; a size of 1.5
            // gives 24.
            val closeButtonPx = (16 * closeButtonSize).toPX.toInt()
            layoutParams = layoutParams?.apply {
                width = closeButtonPx
                height = closeButtonPx
            }
            // Hides only the popup; the current round of taps goes on.
            setOnClickWithDebounce {
                binding?.avtCpCtaaLyPopupAdsContainer?.toVisible(false)
            }
        }
        viewTicketConfig()
        acquirableTicketCount = AppDataStore.TicketCondition.receivableCount
        if (isAlwaysFinishActivitiesEnabled) {
            actionAlwaysActivityFinished()
            return
        }
        AppDataStore.TouchTicket.synchronization {
            LogTracer.i { "$NAME { showPopAD: ${AppDataStore.TouchTicket.showPopAD} }" }
            LogTracer.i { "$NAME { showInterstitial: ${AppDataStore.TouchTicket.showInterstitial} }" }
            // Age verification runs first, and its callback continues to requestTicketCondition.
            if (available) requestAgeVerify()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // All four releases share one runCatching, so the first that throws skips the rest, and
        // only its message is logged.
        runCatching {
            binding?.avtCpCtaaLinearBannerView?.release()
            popupADCoordinator?.release()
            openAdQueue?.release()
            closeAdQueue?.release()
        }.exceptionOrNull()?.let {
            LogTracer.e { "$activityName -> onDestroy -> Exception { ${it.message} }" }
        }
    }

    override fun onPause() {
        super.onPause()
        // Exceptions from any forwarded pause are swallowed without logging; the same holds in
        // onResume.
        runCatching {
            binding?.avtCpCtaaLinearBannerView?.onPause()
            popupADCoordinator?.onPause()
            openAdQueue?.onPause()
            closeAdQueue?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            binding?.avtCpCtaaLinearBannerView?.onResume()
            popupADCoordinator?.onResume()
            // Any revealed popup is hidden again on every resume, for example after returning from
            // an interstitial.
            binding?.avtCpCtaaLyPopupAdsContainer?.toVisible(false)
            openAdQueue?.onResume()
            closeAdQueue?.onResume()
        }
    }

    /**
     * Back is ignored. The screen closes only through the close button, confirm dialogs, the
     * failure dialog, the snackbar or ad callbacks that call finish.
     */
    override fun onBackPressed() {
    }

    /**
     * Builds the condition tip once and sets the same HTML text on both the loading view and the
     * collect view.
     */
    private fun viewTicketConfig() {
        AppConstants.Setting.App.apply {
            // The period in seconds is split into whole hours and minutes. 5400 gives 1 hour and
            // 30 minutes, and 90000 gives 25 hours. Zero parts are left out.
            val ticketTime = LocalTime(0, 0).plusSeconds(cashTicket.period)
            // Hours come from the raw period, so they can exceed 24. Minutes come from LocalTime,
            // which wraps at midnight, so reading hours from it would drop whole days.
            val ticketHours = cashTicket.period / 3600
            val ticketHourText = when (ticketHours > 0) {
                true -> "${ticketHours}시간"
                false -> ""
            }
            val ticketMinuteText = when (ticketTime.minuteOfHour > 0) {
                true -> "$ticketHourText${ticketTime.minuteOfHour}분"
                false -> ticketHourText
            }
            getString(R.string.zenrovel_string_cash_ticket_acquire_condition)
                .format(ticketMinuteText, cashTicket.limitCount)
                .toHtml.apply {
                    binding?.avtCpCtaaTvLoadingTips?.text = this
                    binding?.avtCpCtaaTvCashTicketTips?.text = this
                }
        }
    }

    /**
     * Shown instead of the whole flow when the finish-activities option is on. Confirming goes
     * through exitActivity, which finishes at once because no ticket was acquired.
     */
    private fun actionAlwaysActivityFinished() {
        MessageDialogHelper.confirm(
            this@CashTicketAcquireActivity,
            R.string.zenrovel_string_message_is_always_activity_finished_on_warn_text
        ) {
            exitActivity()
        }.show()
    }


    /**
     * Reached when the condition check returns zero or less; confirming leaves through
     * exitActivity the same way.
     */
    private fun actionAlreadyReceived() {
        MessageDialogHelper.confirm(
            activity = this@CashTicketAcquireActivity,
            message = getString(R.string.zenrovel_string_cash_ticket_already_received_all_your_tickets)
        ) {
            exitActivity()
        }.show()
    }

    /**
     * Taps once the count has reached totalCollectCount do nothing, so taps after the tenth, while
     * the ticket request is in flight, do not post again.
     */
    private fun actionTicketCollect() {
        if (currentCollectCount < totalCollectCount) {
            currentCollectCount += 1
            binding?.avtCpCtaaIvCashTicketPiece?.apply pieceView@{
                setImageResource(ticketPieces[currentCollectCount])
                AnimatorSet().apply {
                    duration = 75
                    interpolator = OvershootInterpolator()
                    playTogether(
                        ObjectAnimator.ofFloat(this@pieceView, "scaleX", 1.2F, 0.8F, 1.2F, 1F),
                        ObjectAnimator.ofFloat(this@pieceView, "scaleY", 1.2F, 0.8F, 1.2F, 1F)
                    )
                    start()
                }
            }
            // With an interval of 4 the popup is posted on the fourth tap, and isPopupExposed
            // keeps later taps from posting it again. With an interval above 10 it never appears
            // in a round.
            if (!isPopupExposed && currentCollectCount >= popupBaseExposeCount) {
                postMainLooper(50) {
                    showPopupAD()
                }
            }
            // The tenth tap shows the last image and posts the ticket; the popup check above may
            // fire on the same tap.
            if (currentCollectCount >= totalCollectCount) {
                requestCashTicketing()
            }
        }
    }

    /**
     * On failure the envelope's dialog is shown through weakActivity, and closing it finishes the
     * activity. On success nothing further happens unless the activity is still available.
     */
    private fun requestCashTicketing() {
        ApiInventory.postTicket(
            "e1af96f44db641a2b718bfb1d558eba4", 1,
            object : IEnvelopeCallback<ResVoid> {
                override fun onFailure(failure: EnvelopeFailure) {
                    if (available) {
                        weakActivity?.get()?.let { activity ->
                            failure.showDialog(activity) {
                                this@CashTicketAcquireActivity.finish()
                            }
                        }
                    }
                }

                // The ticket is marked won before the animation starts, so an exit during the
                // animation already takes the closing-ad path. Stored ticket and condition data
                // are then refreshed.
                override fun onSuccess(success: ResVoid) {
                    if (available) {
                        isTicketAcquired = true
                        actionTicketCollectComplete()
                        AppDataStore.Ticket.synchronization()
                        AppDataStore.TicketCondition.synchronizationUpdate()
                    }
                }
            }
        )
    }

    /**
     * Spins the ticket twice around Y while shrinking it to half size and back over 750. Only when
     * that ends are the complete text and the acquire button shown, and the button starts the next
     * round through requestInterstitialAdvertise.
     */
    private fun actionTicketCollectComplete() {
        if (available) {
            binding?.avtCpCtaaIvCashTicketPiece?.apply pieceView@{
                AnimatorSet().apply {
                    duration = 750
                    playTogether(
                        ObjectAnimator.ofFloat(this@pieceView, "scaleX", 1F, 0.5F, 1F),
                        ObjectAnimator.ofFloat(this@pieceView, "scaleY", 1F, 0.5F, 1F),
                        ObjectAnimator.ofFloat(this@pieceView, "rotationY", 0F, 720F)
                    )
                    addListener(object : AnimatorEventCallback() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (available) {
                                binding?.avtCpCtaaTvCashTicketAcquireTips?.text =
                                    getString(R.string.zenrovel_string_cash_ticket_acquire_collect_complete)
                                binding?.avtCpCtaaButtonAcquire?.toVisible(true)
                            }
                        }
                    })
                    start()
                }
            }
        }
    }


    /**
     * Starts each round. Ads-free users go straight to the pieces. With interstitials on, the
     * collect view is hidden behind the loading view and a TICKET_OPEN queue is loaded. Its loader
     * is not shown on load but handed to requestPopupAdvertise, so the popup is prepared before
     * the interstitial shows. onComplete loads the pieces whatever success says, and onFailed ends
     * the screen via the snackbar. With interstitials off, only the popup path runs.
     */
    private fun requestInterstitialAdvertise() {
        if (available) {
            if (ageAdsFree) {
                actionTicketPiecesLoad()
            } else if (AppDataStore.TouchTicket.showInterstitial) {
                binding?.avtCpCtaaLyLoadingContainer?.toVisible(true)
                binding?.avtCpCtaaLyCashTicketAcquire?.toVisible(false)
                binding?.avtCpCtaaLyPopupAdsContainer?.toVisible(false)
                val adQueue =
                    ADQueueFactory.createADQueue(
                        this@CashTicketAcquireActivity,
                        ADQueueFactory.ADQueueType.TICKET_OPEN,
                        object : IADQueueCallback {
                            override fun onLoaded(loader: ADLoaderBase) {
                                if (available) requestPopupAdvertise(loader)
                            }

                            override fun onOpened() {
                                // empty
                            }

                            override fun onComplete(success: Boolean) {
                                if (available) actionTicketPiecesLoad()
                            }

                            override fun onFailed(code: Int) {
                                if (available) actionAdvertisementInsufficient(code)
                            }
                        }
                    )
                LogTracer.i { "CashTicketAcquireActivity -> requestInterstitialAdvertise -> ADQueue.requestAD()" }
                // The queue from an earlier round is released before being replaced, since the
                // acquire button can run this again.
                openAdQueue?.release()
                openAdQueue = adQueue
                adQueue.requestAD()
            } else {
                requestPopupAdvertise()
            }
        }
    }


    /**
     * Prepares the popup for later, then continues with baseLoader.show() when an interstitial is
     * waiting, or else with the piece load. The ad view is added while its container stays hidden,
     * so showPopupAD can reveal it mid-round. The continuation is posted to the content view after
     * the view is added. With popups off the same continuation runs at once, and a popup failure
     * ends the screen.
     */
    private fun requestPopupAdvertise(baseLoader: ADLoaderBase? = null) {
        weakActivity?.get()?.let { activity ->
            if (activity.isAlive()) {
                if (AppDataStore.TouchTicket.showPopAD) {
                    // A coordinator from an earlier round is released before the new one replaces
                    // it.
                    popupADCoordinator?.release()
                    popupADCoordinator =
                        PopupADCoordinator(
                            context = activity,
                            placementType = PopupADCoordinator.PlacementType.TICKET,
                            callback = object : IPopupADCoordinatorCallback {
                                override fun onSuccess(view: View, excludeNetwork: Boolean) {
                                    if (available) {
                                        allowExcludeNetwork = excludeNetwork
                                        binding?.avtCpCtaaLyPopupAdsContainer?.toVisible(false)
                                        binding?.avtCpCtaaLyPopupAdsContent?.removeAllViews()
                                        binding?.avtCpCtaaLyPopupAdsContent?.addView(view)
                                        binding?.avtCpCtaaLyPopupAdsContent?.post {
                                            if (available) {
                                                if (baseLoader != null) {
                                                    baseLoader.show()
                                                } else {
                                                    actionTicketPiecesLoad()
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onFailure(excludeNetwork: Boolean) {
                                    if (available) actionAdvertisementInsufficient()
                                }

                            }
                        ).apply {
                            requestAD()
                        }
                } else {
                    if (available) {
                        if (baseLoader != null) {
                            baseLoader.show()
                        } else {
                            actionTicketPiecesLoad()
                        }
                    }
                }
            }
        }
    }

    /**
     * After 500 the loading view and acquire button are hidden and the collect view returns with
     * the first piece image. The tap counter and popup flag are reset only in the scale-in
     * completion, after the 500 animation.
     */
    internal fun actionTicketPiecesLoad() {
        postMainLooper(500) {
            binding?.avtCpCtaaLyLoadingContainer?.toVisible(false)
            binding?.avtCpCtaaButtonAcquire?.toVisible(false)
            binding?.avtCpCtaaLyCashTicketAcquire?.toVisible(true)
            binding?.avtCpCtaaIvCashTicketPiece?.setImageResource(ticketPieces[0])
            binding?.avtCpCtaaTvCashTicketAcquireTips?.text =
                getString(R.string.zenrovel_string_cash_ticket_acquire_collect_tip)
            binding?.avtCpCtaaIvCashTicketPiece?.scaleIn(
                interpolator = OvershootInterpolator(),
                duration = 500
            ) {
                isPopupExposed = false
                currentCollectCount = 0
            }
        }
    }

    /**
     * The popup is marked exposed even when nothing is shown because the user is ads-free or
     * popups are off, so the tap check does not retry. The spacer above the popup content takes
     * the extended or base offset by allowExcludeNetwork. If setting its height throws, the error
     * is ignored and the popup is still revealed.
     */
    private fun showPopupAD() {
        if (available) {
            isPopupExposed = true
            if (!ageAdsFree && AppDataStore.TouchTicket.showPopAD) {
                runCatching {
                    binding?.avtCpCtaaVwPopupAdsContentPosition?.apply {
                        layoutParams = layoutParams?.apply {
                            height = when (allowExcludeNetwork) {
                                true -> {
                                    popupExtendPosition.toPX.toInt()
                                }
                                else -> {
                                    popupBasePosition.toPX.toInt()
                                }
                            }
                        }
                    }
                }
                binding?.avtCpCtaaIvPopupAdsClosePosition?.toVisible(allowExcludeNetwork)
                binding?.avtCpCtaaLyPopupAdsContainer?.toVisible(true)
            }
        }
    }

    /**
     * The default code 0, used by popup failures, picks the insufficient-ads message; only 9999
     * picks the unknown-server one. The activity finishes from the snackbar callback.
     */
    private fun actionAdvertisementInsufficient(code: Int = 0) {
        showSnackBar(
            messageResourceID = when {
                code == 9999 -> R.string.zenrovel_string_advertisement_is_unknown_server
                else -> R.string.zenrovel_string_cash_ticket_advertisement_is_insufficient
            },
            callback = {
                finish()
            }
        )
    }

    /**
     * The helper's result fixes the ad behaviour for the rest of the screen before the ticket
     * condition is fetched.
     */
    private fun requestAgeVerify() {
        AgeVerifyHelper.ageVerify(
            activity = this,
            position = AgeVerifyHelper.Position.CASH_TICKET,
            callback = { adsFreeAge ->
                ageAdsFree = adsFreeAge
                if (available) requestTicketCondition()
            }
        )
    }

    /**
     * Fetches the current receivable count. Above zero starts a round, with ads unless ads-free;
     * zero or less shows the already-received dialog.
     */
    private fun requestTicketCondition() {
        AppDataStore.TicketCondition.synchronizationUpdate { receiveCount ->
            if (available) {
                when (receiveCount > 0) {
                    true -> {
                        when (ageAdsFree) {
                            false -> requestInterstitialAdvertise()
                            else -> actionTicketPiecesLoad()
                        }
                    }
                    else -> {
                        actionAlreadyReceived()
                    }
                }
            }
        }
    }

    /**
     * Called from flow events; the assignment goes through the acquirableTicketCount setter, which
     * updates the button.
     */
    private fun onTicketUpdate(receivableCount: Int) {
        if (available) acquirableTicketCount = receivableCount
    }

    /**
     * Leaves at once unless a ticket was won and interstitials are on. In that case a TICKET_CLOSE
     * ad runs behind the loading dialog, and both completion and failure dismiss the dialog and
     * finish. The queue is stored only while available, so onDestroy can release it.
     */
    private fun exitActivity() {
        if (!isTicketAcquired) {
            finish()
        } else if (!AppDataStore.TouchTicket.showInterstitial) {
            finish()
        } else {
            val adQueue =
                ADQueueFactory.createADQueue(
                    this@CashTicketAcquireActivity,
                    ADQueueFactory.ADQueueType.TICKET_CLOSE,
                    object : IADQueueCallback {
                        override fun onLoaded(loader: ADLoaderBase) {
                            if (available) {
                                loadingDialog?.dismiss()
                                loader.show()
                            }
                        }

                        override fun onOpened() {
                            if (available) loadingDialog?.dismiss()
                        }

                        override fun onComplete(success: Boolean) {
                            if (available) {
                                loadingDialog?.dismiss()
                                finish()
                            }
                        }

                        override fun onFailed(code: Int) {
                            if (available) {
                                loadingDialog?.dismiss()
                                finish()
                            }
                        }
                    }
                )
            if (available) {
                loadingDialog?.show()
                closeAdQueue = adQueue
                adQueue.requestAD()
            }
        }
    }

}
