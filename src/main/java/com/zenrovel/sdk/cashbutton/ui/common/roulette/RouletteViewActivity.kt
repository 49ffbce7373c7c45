/*
 * Shows one roulette game, lets the user spend tickets to spin it, and lists recent winners. The
 * companion start preloads the wheel image and then launches the screen with a RouletteParcel.
 * onCreate reads that parcel and hands it to setView, which wires the views, waits for a ticket
 * sync and then requests the game and the winner list. A play tap posts a participation, spins the
 * wheel toward the returned outcome and shows the result after the cash and ticket stores sync.
 * The shared isPlaying flag blocks close and back while a spin runs, and ticketQuantity and
 * needTicketQuantity together decide whether play is enabled.
 */
package com.zenrovel.sdk.cashbutton.ui.common.roulette

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResParticipateRoulette
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResRanking
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResRouletteGame
import com.zenrovel.sdk.cashbutton.core.entity.parcel.RouletteParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.inAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.flow.parcel.FlowRvTicketConditionParcel
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiRoulette
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyRouletteViewActivityBinding
import com.zenrovel.sdk.cashbutton.support.AnimatorEventCallback
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toHtml
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.ViewExtension.compoundDrawablesWithIntrinsicBounds
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.random.Random

class RouletteViewActivity :
    AppBaseActivity<AvtcbLyRouletteViewActivityBinding>() {
    /**
     * Created on first use and shared by the winner adapter and the winner RecyclerView, so both
     * work with the same vertical layout.
     */
    private val layoutManager: RecyclerView.LayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    // variable
    private lateinit var rouletteID: String
    /**
     * Nullable because it exists only after setView runs; onDestroy releases it.
     */
    private var winnerDisplayAdapter: WinnerDisplayAdapter? = null
    /**
     * Set when the spin starts and cleared only after both post-spin syncs finish; while true, the
     * header close action and back press do nothing.
     */
    private var isPlaying = false

    // Ticket
    private var isPlayable: Boolean = false
    /**
     * Tickets the user holds. Every update goes through setTicketQuantity so the play button is
     * recomputed.
     */
    private var ticketQuantity = 0
    /**
     * Tickets one spin costs. It stays 0 until the game response arrives, so until then any
     * non-negative ticket count enables play.
     */
    private var needTicketQuantity = 0
    /**
     * Stores the count before checking available, so the value is kept even when the views are not
     * updated. Example: holding 3 with a cost of 5 gives 3 >= 5, false, and play is disabled.
     */
    private fun setTicketQuantity(value: Int) {
        ticketQuantity = value
        if (!available) {
            return
        }
        this.setPlayable(ticketQuantity >= needTicketQuantity)
        binding?.avtCpRvaTvCashTicketCount?.text = ticketQuantity.toLocale
    }

    /**
     * Uses the same rule as setTicketQuantity from the other side. Example: a cost of 2 with 4
     * tickets held gives 2 <= 4, and play is enabled.
     */
    private fun setNeedTicketQuantity(value: Int) {
        needTicketQuantity = value
        if (!available) {
            return
        }
        this.setPlayable(needTicketQuantity <= ticketQuantity)
        // Fills the cost into the string resource, applies inAppPointName and renders the result
        // as HTML.
        binding?.avtCpRvaTvCashTicketNeedCount?.let { textView ->
            textView.text = getString(
                R.string.zenrovel_string_cash_roulette_ticket_need_count
            ).format(needTicketQuantity).inAppPointName.toHtml
        }
    }

    /**
     * The single place that turns play on and off. The click itself is not guarded by isPlayable,
     * so the disabled layout is what stops extra taps.
     */
    private fun setPlayable(value: Boolean) {
        this.isPlayable = value
        if (!available) {
            return
        }
        binding?.avtCpRvaLyRoulettePlay?.isEnabled = isPlayable
        binding?.avtCpRvaTvRoulettePlay?.let {
            // Rewrites the label through inAppPointName on every call, using its current text and
            // falling back to an empty string.
            it.text = (binding?.avtCpRvaTvRoulettePlay?.text?.toString() ?: "").inAppPointName
            // Switches the leading ticket icon between the on and off drawables to match
            // isPlayable.
            it.compoundDrawablesWithIntrinsicBounds(
                when (this.isPlayable) {
                    true -> R.drawable.avtcb_vd_ticket_button_on
                    else -> R.drawable.avtcb_vd_ticket_button_off
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showResult(roulette: ResParticipateRoulette) {
        // Defers displayResult through leakHandler rather than running it inside the sync
        // callback.
        leakHandler.post {
            displayResult(roulette)
        }
    }

    /**
     * Called once from onCreate. It sets up the header, the wheel image, the winner list, the
     * ticket count and the play button, then starts the network requests.
     */
    private fun setView(headerTitle: String, imageUrl: String) {
        // Closing is ignored during a spin so the result flow is not cut off halfway.
        binding?.avtCpRvaHeader?.actionClose {
            if (isPlaying) return@actionClose
            finish()
        }
        binding?.avtCpRvaHeader?.updateTitleText(headerTitle)

        // 이미지 URL 유효성 검사
        val isImageUrlValid = imageUrl.length > 0

        // A non-empty URL loads the wheel now; an empty one leaves the wheel to
        // requestRouletteGame.
        if (isImageUrlValid) {
            binding?.avtCpRvaIvRoulette?.let {
                // Glide is bound to the application context, not to this activity.
                CashButtonSetting.appContext?.let { appContext ->
                    Glide.with(appContext)
                        .load(imageUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide carry on with its normal failure
                                // handling.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The back plate and pin are drawn only after the wheel image is
                                // ready, so they never show around an empty wheel.
                                if (!available) return false
                                binding?.avtCpRvaIvRouletteBackground?.apply {
                                    adjustViewBounds = true
                                    setImageResource(R.drawable.avtcb_ir_cash_roulette_common_back_plate)
                                }
                                binding?.avtCpRvaIvRouletteBackgroundPin?.setImageResource(R.drawable.avtcb_ir_cash_roulette_common_pin)

                                // Returning false lets Glide put the drawable into the target view
                                // itself.
                                return false
                            }
                        })
                        .into(it)
                }
            }
        }

        this.winnerDisplayAdapter = WinnerDisplayAdapter(this, layoutManager).also { wda ->
            binding?.avtCpRvaRcvWinnerList?.adapter = wda
        }
        binding?.avtCpRvaRcvWinnerList?.layoutManager = layoutManager
        binding?.avtCpRvaRcvWinnerList?.setHasFixedSize(true)
        // Returning true from onInterceptTouchEvent takes every gesture for this listener, and
        // SimpleOnItemTouchListener does nothing with it. The list cannot be scrolled or tapped by
        // the user.
        binding?.avtCpRvaRcvWinnerList?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                return true
            }
        })
        // Shows the stored ticket count at once, before the sync below completes.
        AppDataStore.Ticket.apply {
            this@RouletteViewActivity.setTicketQuantity(quantity)
        }
        binding?.avtCpRvaTvRouletteResultClose?.setOnClickListener {
            this@RouletteViewActivity.hideResultContainer(it)
        }
        // The debounce drops rapid repeat taps, and the available check skips the request if the
        // screen is no longer usable.
        binding?.avtCpRvaLyRoulettePlay?.let { linearLayout ->
            linearLayout.setOnClickWithDebounce {
                if (this@RouletteViewActivity.available) {
                    this@RouletteViewActivity.requestPlayRoulette()
                }
            }
        }
        // The game and winner requests start only after the ticket store's sync calls back, and
        // not at all if the screen is gone by then.
        AppDataStore.Ticket.synchronization {
            if (!available) {
                return@synchronization
            }
            this@RouletteViewActivity.requestRouletteGame(headerTitle, imageUrl)
            this@RouletteViewActivity.requestRouletteWinnerList()
        }
    }

    /**
     * If the reward text already contains the fixed marker it is shown as is; otherwise the marker
     * is appended and the text goes through inAppPointName, so the marker never appears twice.
     */
    private fun displayResult(rouletteResult: ResParticipateRoulette) {
        if (!available) {
            return
        }
        LogTracer.i { "RESULT -> $rouletteResult" }
        if (rouletteResult.rewardText.contains("당첨")) {
            binding?.avtCpRvaIvRouletteResultText?.text = rouletteResult.rewardText
        } else {
            binding?.avtCpRvaIvRouletteResultText?.text = (rouletteResult.rewardText + " 당첨").inAppPointName
        }
        binding?.avtCpRvaLyRouletteResultContainer?.apply {
            toVisible(true)
        }
        // hasCommentPopup can only switch from false to true. Example: a loss leaves it false, a
        // later win sets it true, and any spin after that keeps it true.
        AppConstants.Setting.App.also {
            if (!it.hasCommentPopup) {
                it.hasCommentPopup = rouletteResult.isWin
            }
        }
    }

    // Animation
    private fun animateRoulettePlate(rouletteResult: ResParticipateRoulette) {
        // Set first, so back and close are blocked for the whole spin.
        isPlaying = true
        // The wheel always makes 10 full turns plus a final angle. A win ends at 90 + 3600 = 3690
        // degrees. A loss picks a random entry of loseAngle and adds 3600; Random.nextInt(size)
        // throws if loseAngle is empty.
        val newRotation = if (rouletteResult.isWin) {
            90.0f
        } else {
            AppConstants.Setting.CashRoulette.loseAngle.let {
                it[Random.nextInt(it.size)]
            }
        } + 10.0f * 360

        // Resetting to 0 makes each spin start from the same reference angle, so the final angle
        // lands on the same spot every time.
        binding?.avtCpRvaIvRoulette?.rotation = 0f
        binding?.avtCpRvaIvRoulette?.apply {
            ObjectAnimator.ofFloat(
                this,
                "rotation",
                0f,
                newRotation
            ).apply {
                // The decelerating 5-second animation makes the wheel slow to a stop on its
                // target.
                this.interpolator = DecelerateInterpolator()
                this.duration = 5000
                this.addListener(object : AnimatorEventCallback() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!available) {
                            return
                        }
                        // The cash sync and then the ticket sync must both call back before
                        // isPlaying clears and the result shows, so the balances are refreshed
                        // first.
                        AppDataStore.Cash.synchronization { _, _ ->
                            AppDataStore.Ticket.synchronization {
                                if (!available) {
                                    return@synchronization
                                }
                                this@RouletteViewActivity.isPlaying = false
                                this@RouletteViewActivity.showResult(rouletteResult)
                            }
                        }
                    }
                })
                this.start()
            }
        }
    }

    /**
     * Receives app-wide flow actions. All three ticket actions read the same parcel key, and a
     * missing parcel counts as 0 tickets.
     */
    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_TICKET_QUANTITY,
                FlowerAction.ACTION_NAME_TICKET_CONDITION,
                FlowerAction.ACTION_NAME_RV_TICKET_CONDITION -> {
                    LogTracer.i { "$activityName -> Flower.TICKET_CONDITION : $action" }
                    if (!available) {
                        return
                    }
                    val parcel =
                        extras.extraParcel<FlowRvTicketConditionParcel>("parcel:flow-rv-ticket-condition-parcel")
                    this@RouletteViewActivity.onTicketUpdate(parcel?.quantity ?: 0)
                }

                // Cash changes only refresh the header balance; play state does not depend on
                // cash.
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                    if (!available) {
                        return
                    }
                    binding?.avtCpRvaHeader?.refreshBalance()
                }

                else -> {
                    LogTracer.i { "$activityName -> Flower::${action.name}" }
                }
            }
        }
    }

    /**
     * Without the "parcel:roulette-view" extra the screen shows an error and finishes after the
     * snackbar, and rouletteID is never set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parcel = extraParcel<RouletteParcel>("parcel:roulette-view")
        parcel?.also {
            LogTracer.i { "$activityName -> onCreate -> [ rouletteID: ${it.rouletteID}, headerTitle: ${it.headerTitle}, imageUrl: ${it.imageUrl} ]" }
            rouletteID = it.rouletteID
            this.setView(it.headerTitle, it.imageUrl)
        } ?: run {
            showSnackBar(R.string.zenrovel_string_message_error_common) {
                finish()
            }
        }
    }

    /**
     * Back is handled in order: ignored while spinning, then closes a visible result panel, and
     * only then finishes.
     */
    override fun onBackPressed() {
        if (isPlaying) {
            return
        }
        binding?.avtCpRvaLyRouletteResultContainer?.also {
            if (it.visibility == View.VISIBLE) {
                it.toVisible(false)
                return
            }
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // runCatching swallows any exception from the banner view so it cannot break resume.
        runCatching {
            binding?.avtCpFmfLinearBannerView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Same as onResume: banner errors are swallowed on pause.
        runCatching {
            binding?.avtCpFmfLinearBannerView?.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both releases share one try, so if the banner release throws, the adapter is not
        // released; the error is only logged.
        try {
            binding?.avtCpFmfLinearBannerView?.release()
            winnerDisplayAdapter?.destroyed()
        } catch (e: Throwable) {
            LogTracer.e { "$activityName -> onDestroy -> Exception { $e }" }
        }
    }

    // Flow
    private fun onTicketUpdate(ticketQuantity: Int) {
        // Single entry for ticket counts pushed by flow events.
        this.setTicketQuantity(ticketQuantity)
    }

    // Request
    private fun requestPlayRoulette() {
        // Disabling before the call stops a second participation while this one is pending.
        // Success leaves play disabled; later ticket updates recompute it.
        this.setPlayable(false)
        ApiRoulette.postParticipate(
            rouletteID,
            object :
                IEnvelopeCallback<ResParticipateRoulette> {
                override fun onSuccess(success: ResParticipateRoulette) {
                    if (!available) {
                        return
                    }
                    this@RouletteViewActivity.animateRoulettePlate(success)
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    if (!available) {
                        return
                    }
                    // The failure dialog needs a live activity. Play is enabled again only from
                    // the dialog's callback.
                    weakActivity?.get()?.let { activity ->
                        if (activity.isAlive) {
                            failure.showDialog(activity) {
                                this@RouletteViewActivity.setPlayable(true)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * headerTitle and imageUrl from the launch parcel take priority over the server's values when
     * they are non-empty.
     */
    private fun requestRouletteGame(headerTitle: String, imageUrl: String) {
        ApiRoulette.getGame(rouletteID, object : IEnvelopeCallback<ResRouletteGame> {
            override fun onSuccess(success: ResRouletteGame) {
                if (!available) {
                    return
                }
                // An empty server image URL ends the screen with a toast, even if a launch URL was
                // given.
                if (success.imageUrl.isEmpty()) {
                    Toast.makeText(
                        CashButtonSetting.appContext,
                        getString(R.string.zenrovel_string_roulette_game_failed_try_again_in_a_few_minute),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                    return
                }

                // Loads the launch URL when present, otherwise the server's. A load failure shows
                // a toast and finishes.
                binding?.avtCpRvaIvRoulette?.let {
                    CashButtonSetting.appContext?.let { appContext ->
                        Glide.with(appContext)
                            .load(if (imageUrl.isEmpty()) success.imageUrl else imageUrl)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    Toast.makeText(
                                        CashButtonSetting.appContext,
                                        getString(R.string.zenrovel_string_roulette_game_failed_try_again_in_a_few_minute),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    finish()
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    if (!available) {
                                        return false
                                    }
                                    binding?.avtCpRvaIvRouletteBackground?.apply {
                                        adjustViewBounds = true
                                        setImageResource(R.drawable.avtcb_ir_cash_roulette_common_back_plate)
                                    }
                                    binding?.avtCpRvaIvRouletteBackgroundPin?.setImageResource(R.drawable.avtcb_ir_cash_roulette_common_pin)

                                    return false
                                }
                            })
                            .into(it)
                    }
                }

                // This ID check runs after the image load has started, so a mismatch finishes the
                // screen even while that load is in flight.
                if (rouletteID != success.rouletteID) {
                    showSnackBar(R.string.zenrovel_string_message_error_common) {
                        finish()
                    }
                    return
                }

                // The spin cost comes from the participate item whose itemID equals this fixed
                // value; if none matches, the cost is 0.
                val item =
                    success.participateItems.find { item ->
                        item.itemID == "e1af96f44db641a2b718bfb1d558eba4"
                    }
                this@RouletteViewActivity.setNeedTicketQuantity(item?.amount ?: 0)
                binding?.avtCpRvaHeader?.updateTitleText(
                    if (headerTitle.isNotEmpty()) headerTitle else success.displayTitle.inAppPointName
                )
            }

            // Any failure to load the game shows the failure dialog and then finishes.
            override fun onFailure(failure: EnvelopeFailure) {
                if (!available) {
                    return
                }
                failure.showDialog(this@RouletteViewActivity) {
                    finish()
                }
            }
        })
    }

    /**
     * Every path ends in exactly one of two states: the list shown with the empty label hidden, or
     * the list hidden with the empty label shown.
     */
    private fun requestRouletteWinnerList() {
        ApiRoulette.getRanking(object : IEnvelopeCallback<ResRanking> {
            override fun onSuccess(success: ResRanking) {
                if (!available) {
                    return
                }
                try {
                    // An empty ranking shows the empty label without touching the adapter.
                    if (success.rankingList.isEmpty()) {
                        binding?.avtCpRvaRcvWinnerList?.apply {
                            toVisible(false)
                        }
                        binding?.avtCpRvaTvWinnerListNull?.apply {
                            toVisible(true)
                        }
                        return
                    }

                    // The list is shown only when setWinners returns a non-null value; a null
                    // result falls back to the empty label.
                    winnerDisplayAdapter?.setWinners(success.rankingList.toMutableList())?.also {
                        binding?.avtCpRvaRcvWinnerList?.apply {
                            toVisible(true)
                        }
                        binding?.avtCpRvaTvWinnerListNull?.apply {
                            toVisible(false)
                        }
                    } ?: run {
                        binding?.avtCpRvaRcvWinnerList?.apply {
                            toVisible(false)
                        }
                        binding?.avtCpRvaTvWinnerListNull?.apply {
                            toVisible(true)
                        }
                    }
                } catch (e: Throwable) {
                    binding?.avtCpRvaRcvWinnerList?.apply {
                        toVisible(false)
                    }
                    binding?.avtCpRvaTvWinnerListNull?.apply {
                        toVisible(true)
                    }
                }
            }

            // A network failure shows the empty label and no error dialog.
            override fun onFailure(failure: EnvelopeFailure) {
                if (!available) {
                    return
                }
                binding?.avtCpRvaRcvWinnerList?.apply {
                    toVisible(false)
                }
                binding?.avtCpRvaTvWinnerListNull?.apply {
                    toVisible(true)
                }
            }
        })
    }

    // ClickEvent
    private fun hideResultContainer(@Suppress("UNUSED_PARAMETER") view: View) {
        // The result panel's close button only hides the panel.
        binding?.avtCpRvaLyRouletteResultContainer?.apply {
            toVisible(false)
        }
    }

    companion object {
        const val NAME = "RouletteViewActivity"
        const val CODE = "00000"

        /**
         * The extra key and RouletteParcel here must match what onCreate reads.
         * FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of this screen forward instead of
         * stacking a new one above it.
         */
        private fun startActivity(
            activity: Activity,
            rouletteID: String,
            headerTitle: String,
            imageUrl: String,
            isFinish: Boolean = false
        ) {
            val intent = Intent(activity, RouletteViewActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(
                    "parcel:roulette-view",
                    RouletteParcel(rouletteID, headerTitle, imageUrl)
                )
            }
            activity.start(intent, ActivityTransitionType.NONE.value, isFinish)
        }

        /**
         * With an image URL, the screen opens only after Glide has cached the image, so the wheel
         * can draw from cache. With no URL it opens at once.
         */
        fun start(
            activity: Activity,
            rouletteID: String,
            headerTitle: String,
            imageUrl: String,
            close: Boolean = false
        ) {
            // 이미지 URL 유효성 검사
            val isImageUrlValid = imageUrl.isNotEmpty()

            if (!isImageUrlValid) {
                startActivity(activity, rouletteID, headerTitle, imageUrl, close)
                return
            }
            // The request uses the calling activity's Glide scope, and preload() only warms the
            // cache without showing anything.
            Glide.with(activity)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    // On a load failure this screen is never opened; the calling activity shows a
                    // toast and finishes.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Toast.makeText(
                            CashButtonSetting.appContext,
                            activity.getString(R.string.zenrovel_string_roulette_game_failed_try_again_in_a_few_minute),
                            Toast.LENGTH_SHORT
                        ).show()
                        activity.finish()
                        return false
                    }

                    // DiskCacheStrategy.ALL keeps the fetched image on disk, so the later load in
                    // setView can be served from the cache.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        startActivity(activity, rouletteID, headerTitle, imageUrl, close)
                        return false
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }
}
