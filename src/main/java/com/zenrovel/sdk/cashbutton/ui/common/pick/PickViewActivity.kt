/*
 * Runs the screen where the user spends balance to pick, or in purchase mode buy, a single prize
 * item. onCreate reads the launch parcel and wires the views, then requestPickItem loads the
 * item's price and shows the READY state. A pick or retry tap verifies the account, posts the pick
 * and stores the new balance, then viewBindPickStatus moves to ING. In pick mode a horizontal reel
 * of alternating prize and boom cells is scrolled by code, and onScrollCallback shows WIN or BOOM
 * from isWin once the reel reaches its end. In purchase mode there is no reel animation, and ING
 * switches to WIN after a fixed delay.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.common.VerifyAccountLinkHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.base.VerifyAccountActionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.ResPick
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.ResPickItem
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.PickParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiUseCash
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowPickSpinningBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyPickViewActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getToLocale
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity

/**
 * The same activity also acts as the click listener for the inventory button, so onClick only
 * needs to handle that view id.
 */
internal class PickViewActivity : AppBaseActivity<AvtcbLyPickViewActivityBinding>(), View.OnClickListener {

    companion object {
        const val CODE = "00000"
        const val NAME = "PickViewActivity"

        /**
         * The extra key here must match the key that onCreate reads; CLEAR_TOP reuses an existing
         * instance on the back stack instead of stacking a second pick screen.
         */
        fun start(activity: Activity, parcel: PickParcel, bundle: Bundle?) {
            Intent(activity, PickViewActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("parcel:pick-item", parcel)
            }.also {
                activity.start(it, ActivityTransitionType.NONE.value, false, bundle)
            }
        }
    }

    /**
     * Reached in the order READY, ING, then BOOM or WIN; a retry from BOOM or WIN goes back
     * through ING.
     */
    enum class PickStatus {
        READY, ING, BOOM, WIN
    }

    /**
     * When true, the screen runs in purchase mode: purchase texts, purchase account check, no reel
     * animation and a guaranteed WIN after ING.
     */
    private var absolute: Boolean = false
    private lateinit var pickItemID: String

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var linearSmoothScroller: LinearSmoothScroller

    /**
     * Set from the server's pick result before the reel starts; both the reel's stop cell and the
     * result the scroll listener shows are read from it.
     */
    private var isWin = false
    /**
     * Stays 0 until requestPickItem succeeds, so any balance check made before then passes.
     */
    private var pickAmount = 0
    /**
     * Speed of the reel's smooth scroll; with 150 and a 440 dpi screen each pixel takes about 0.34
     * ms, so a larger value gives a slower spin.
     */
    private var millisPerInch = 150f
    /**
     * Length of the reel; executePickResult targets one of the last two positions, 48 or 49.
     */
    private val spinnerItemCount = 50
    /**
     * Written only by viewBindPickStatus; the header back action reads it to block leaving
     * mid-spin.
     */
    private var pickStatusSelected: PickStatus = PickStatus.READY

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE
    /**
     * Refreshes the header balance only while the activity is available, so events that arrive
     * after teardown do not touch views.
     */
    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    if (available) {
                        LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                        binding?.avtCpPvaHeader?.refreshBalance()
                    }
                }

                else -> {
                    LogTracer.i { "$activityName -> Flower::${action.name}}" }
                }
            }
        }
    }

    /**
     * Unlike the header back action, this path does not check for the ING state.
     */
    override fun onBackPressed() {
        this@PickViewActivity.supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each field reads the same parcel again; a missing parcel falls back to defaults, and an
        // empty item id is caught just below.
        absolute = extraParcel<PickParcel>("parcel:pick-item")?.absolute ?: false
        pickItemID = extraParcel<PickParcel>("parcel:pick-item")?.pickItemID ?: ""
        val title = extraParcel<PickParcel>("parcel:pick-item")?.title ?: ""
        val brandName = extraParcel<PickParcel>("parcel:pick-item")?.brandName ?: ""
        val amounts = (extraParcel<PickParcel>("parcel:pick-item")?.amount ?: 0).getToLocale()
        val imageUrl = extraParcel<PickParcel>("parcel:pick-item")?.imageUrl ?: ""

        // Returning here leaves the reel, the buttons and the lateinit scroller unset, so the only
        // way out is the error dialog, which finishes the activity.
        if (pickItemID.isEmpty()) {
            MessageDialogHelper.confirm(this@PickViewActivity, R.string.zenrovel_string_message_error_common) {
                this@PickViewActivity.finish()
            }.show()
            return
        }

        // Header back taps are ignored while a pick is spinning, so the result is not lost halfway
        // through the animation.
        binding?.avtCpPvaHeader?.actionBack {
            if (this@PickViewActivity.pickStatusSelected == PickStatus.ING) return@actionBack
            this@PickViewActivity.onBackPressed()
        }

        this@PickViewActivity.layoutManager = LinearLayoutManager(this@PickViewActivity, LinearLayoutManager.HORIZONTAL, false)
        // Overrides only the scroll speed, so every programmatic spin runs at the pace set by
        // millisPerInch whatever the screen density.
        this@PickViewActivity.linearSmoothScroller = object : LinearSmoothScroller(this@PickViewActivity) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return millisPerInch / displayMetrics.densityDpi
            }
        }

        binding?.avtCpPvaTvTitle?.text = title
        binding?.avtCpPvaIvUnit?.setFillPointIcon(R.color.avt_theme_0091EA, R.color.avt_theme_FFFFFF)
        binding?.avtCpPvaTvAmount?.text = amounts
        binding?.avtCpPvaTvBrandName?.text = brandName

        // Purchase mode swaps the header title, the texts and the backgrounds, and shows the item
        // image in the ready view.
        if (absolute) {
            binding?.avtCpPvaHeader?.updateTitleResource(R.string.zenrovel_string_purchase)
            binding?.avtCpPvaIvReady?.let { glider?.load(imageUrl)?.into(it) }
            binding?.avtCpPvaLyItem?.setBackgroundResource(R.drawable.avtcb_shp_rt_ffedd5_r20)
            binding?.avtCpPvaIvReady?.setBackgroundResource(R.drawable.avtcb_shp_rt_ffedd5_r20)
            binding?.avtCpPvaButtonRetry?.setText(R.string.zenrovel_string_button_purchase_retry)
            binding?.avtCpPvaTvWinDescription?.setText(R.string.zenrovel_string_please_check_your_inventory_for_the_purchase)
        }

        // The reel always has the same item count, so a fixed size lets the list skip relayouts
        // when its content changes.
        binding?.avtCpPvaRcvLottery?.setHasFixedSize(true)
        binding?.avtCpPvaRcvLottery?.layoutManager = this@PickViewActivity.layoutManager
        binding?.avtCpPvaRcvLottery?.adapter = PickLotteryAdapter(imageUrl)
        binding?.avtCpPvaRcvLottery?.addOnScrollListener(this@PickViewActivity.onScrollCallback)
        // Swallow all touches so the reel only moves programmatically
        binding?.avtCpPvaRcvLottery?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
                return true
            }
        })

        // Pick and retry share one path, so a retry charges and verifies exactly like a first
        // pick.
        binding?.avtCpPvaButtonPick?.setOnClickListener {
            this@PickViewActivity.requestPick()
        }
        binding?.avtCpPvaButtonRetry?.setOnClickListener {
            this@PickViewActivity.requestPick()
        }

        binding?.avtCpPvaButtonInventory?.setOnClickListener(this@PickViewActivity)

        // The item fetch must finish before a pick can start, because it sets pickAmount and moves
        // the screen into READY.
        this@PickViewActivity.requestPickItem()
    }

    override fun onPause() {
        super.onPause()

        // Any exception from the banner view is swallowed, so a banner failure cannot break the
        // activity lifecycle; the same holds for resume and destroy.
        runCatching {
            binding?.avtCpFmfLinearBannerView?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()

        runCatching {
            binding?.avtCpFmfLinearBannerView?.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        runCatching {
            binding?.avtCpFmfLinearBannerView?.release()
        }
    }

    /**
     * Fires on every scroll state change of the reel and shows the result once the last cells are
     * reached. For example, with 50 items, 3 children on screen and position 46 as the first fully
     * visible one, 46 + 3 = 49 >= 49, so the result is shown.
     */
    private val onScrollCallback = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val manager = recyclerView.layoutManager as LinearLayoutManager
            val visibleCount = manager.childCount
            val totalCount = manager.itemCount
            val completePos = manager.findFirstCompletelyVisibleItemPosition()

            // The reel has reached its end: show the result
            if (completePos + visibleCount >= totalCount - 1) {
                if (isWin) this@PickViewActivity.viewBindPickStatus(PickStatus.WIN)
                else this@PickViewActivity.viewBindPickStatus(PickStatus.BOOM)
            }
        }
    }

    /**
     * The check type follows the mode; only after verification succeeds is the loading dialog
     * shown and the pick posted after a 1000 ms delay.
     */
    private fun requestPick() {
        val verify = if (absolute) VerifyAccountActionType.PURCHASE else VerifyAccountActionType.PICK
        VerifyAccountLinkHelper.verifyAccount(this@PickViewActivity, verify) {
            this@PickViewActivity.loadingDialog?.show()
            this@PickViewActivity.executePick(1000L)
        }
    }

    /**
     * A failed load shows the error dialog and then finishes the screen, since nothing can be
     * picked without the item's data.
     */
    private fun requestPickItem() {
        this@PickViewActivity.loadingDialog?.show()

        ApiUseCash.getPickItem(this@PickViewActivity.pickItemID, object : IEnvelopeCallback<ResPickItem> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (!this@PickViewActivity.available) return

                this@PickViewActivity.loadingDialog?.dismiss()
                failure.showDialog(this@PickViewActivity) {
                    this@PickViewActivity.finish()
                }
            }

            override fun onSuccess(success: ResPickItem) {
                if (!this@PickViewActivity.available) return

                this@PickViewActivity.loadingDialog?.dismiss()
                // Must be stored before binding READY, because both the button text and the
                // balance check read pickAmount.
                pickAmount = success.amount
                binding?.avtCpPvaTvAmount?.text = success.amount.getToLocale()

                binding?.avtCpPvaTvBrandName?.text = success.brandName

                this@PickViewActivity.viewBindPickStatus(PickStatus.READY)
            }
        })
    }

    /**
     * Hides every state view and button first, then shows only those of the given status, so no
     * views from an earlier state stay on screen.
     */
    private fun viewBindPickStatus(status: PickStatus) {

        this@PickViewActivity.binding?.avtCpPvaIvReady?.setVisibility(View.GONE)
        this@PickViewActivity.binding?.avtCpPvaIvConfetti?.setVisibility(View.GONE)

        this@PickViewActivity.binding?.avtCpPvaLyReady?.setVisibility(View.GONE)
        this@PickViewActivity.binding?.avtCpPvaLyBoom?.setVisibility(View.GONE)
        this@PickViewActivity.binding?.avtCpPvaLyWin?.setVisibility(View.GONE)

        this@PickViewActivity.binding?.avtCpPvaButtonPick?.setVisibility(View.GONE)
        this@PickViewActivity.binding?.avtCpPvaButtonInventory?.setVisibility(View.GONE)
        this@PickViewActivity.binding?.avtCpPvaButtonRetry?.setVisibility(View.GONE)

        this@PickViewActivity.pickStatusSelected = status
        when (status) {
            PickStatus.READY -> {
                if (absolute) {
                    // The pick amount is formatted into the confirm text before getInAppPointName
                    // is applied to the result.
                    this@PickViewActivity.binding?.avtCpPvaButtonPick?.text = this@PickViewActivity.getString(R.string.zenrovel_string_button_purchase_confirm).format(pickAmount).getInAppPointName()
                    this@PickViewActivity.binding?.avtCpPvaTvReadyDescription?.setText(R.string.zenrovel_string_touch_the_button_to_purchase_a_prize)
                } else {
                    this@PickViewActivity.binding?.avtCpPvaButtonPick?.text = this@PickViewActivity.getString(R.string.zenrovel_string_button_pick_confirm).format(pickAmount).getInAppPointName()
                    this@PickViewActivity.binding?.avtCpPvaTvReadyDescription?.setText(R.string.zenrovel_string_touch_the_button_to_pick_a_prize)
                }
                this@PickViewActivity.binding?.avtCpPvaIvReady?.setVisibility(View.VISIBLE)

                this@PickViewActivity.binding?.avtCpPvaLyReady?.setVisibility(View.VISIBLE)

                // Enabled only when the balance covers the price; a balance of 90 against a price
                // of 100 disables it.
                this@PickViewActivity.binding?.avtCpPvaButtonPick?.isEnabled = AppDataStore.Cash.balance >= pickAmount
                this@PickViewActivity.binding?.avtCpPvaButtonPick?.setVisibility(View.VISIBLE)
            }

            PickStatus.ING -> {
                if (absolute) {
                    this@PickViewActivity.binding?.avtCpPvaButtonPick?.setText(R.string.zenrovel_string_button_purchase_ing)
                    this@PickViewActivity.binding?.avtCpPvaTvReadyDescription?.setText(R.string.zenrovel_string_purchase_ing)

                    // Purchase mode has no reel, so WIN is posted on the button's handler 800 ms
                    // after ING is shown.
                    this@PickViewActivity.binding?.avtCpPvaButtonPick?.postDelayed({
                        this@PickViewActivity.viewBindPickStatus(PickStatus.WIN)
                    }, 800)
                } else {
                    this@PickViewActivity.binding?.avtCpPvaButtonPick?.setText(R.string.zenrovel_string_button_pick_ing)
                    this@PickViewActivity.binding?.avtCpPvaTvReadyDescription?.setText(R.string.zenrovel_string_doo_goo_doo_goo_doo_goo)
                }

                this@PickViewActivity.binding?.avtCpPvaLyReady?.setVisibility(View.VISIBLE)

                // Disabled while spinning, so further taps cannot post another pick until the
                // result is shown.
                this@PickViewActivity.binding?.avtCpPvaButtonPick?.isEnabled = false
                this@PickViewActivity.binding?.avtCpPvaButtonPick?.setVisibility(View.VISIBLE)
            }

            PickStatus.BOOM -> {
                this@PickViewActivity.binding?.avtCpPvaLyBoom?.setVisibility(View.VISIBLE)

                // BOOM reuses the pick button as the retry button, with the same balance check as
                // READY.
                this@PickViewActivity.binding?.avtCpPvaButtonPick?.setText(R.string.zenrovel_string_button_pick_retry)
                this@PickViewActivity.binding?.avtCpPvaButtonPick?.isEnabled = AppDataStore.Cash.balance >= pickAmount
                this@PickViewActivity.binding?.avtCpPvaButtonPick?.setVisibility(View.VISIBLE)
            }

            PickStatus.WIN -> {
                if (absolute) {
                    this@PickViewActivity.binding?.avtCpPvaTvWinResultText?.setText(R.string.zenrovel_string_i_purchase)
                    // Confetti gets true only for a won pick; a purchase passes false.
                    this@PickViewActivity.binding?.avtCpPvaIvConfetti?.toVisible(false)
                } else {
                    this@PickViewActivity.binding?.avtCpPvaTvWinResultText?.setText(R.string.zenrovel_string_i_won)
                    this@PickViewActivity.binding?.avtCpPvaIvConfetti?.toVisible(true)
                }

                this@PickViewActivity.binding?.avtCpPvaLyWin?.setVisibility(View.VISIBLE)
                this@PickViewActivity.binding?.avtCpPvaButtonInventory?.setVisibility(View.VISIBLE)
                // Retry is only offered when the remaining balance still covers another pick.
                this@PickViewActivity.binding?.avtCpPvaButtonRetry?.isEnabled = AppDataStore.Cash.balance >= pickAmount
                this@PickViewActivity.binding?.avtCpPvaButtonRetry?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Jumps back to the first cell so every spin covers the same distance, then posts the smooth
     * scroll so it starts after that jump has been laid out.
     */
    private fun executePickResult() {
        this@PickViewActivity.binding?.avtCpPvaRcvLottery?.scrollToPosition(0)

        // Stop on a prize cell when won, on a boom cell otherwise
        this@PickViewActivity.binding?.avtCpPvaRcvLottery?.post {
            // Position 48 holds a prize cell and 49 a boom cell, by the adapter's alternation: (48
            // + 1) % 2 == 1 gives a prize, while (49 + 1) % 2 == 0 gives a boom.
            this@PickViewActivity.linearSmoothScroller.targetPosition = if (isWin) this@PickViewActivity.spinnerItemCount - 2 else this@PickViewActivity.spinnerItemCount - 1
            this@PickViewActivity.layoutManager.startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * The delay is applied by posting on the header view, and the pick request is only sent when
     * that post runs.
     */
    private fun executePick(delayed: Long = 0L) {
        binding?.avtCpPvaHeader?.postDelayed({
            ApiUseCash.postPick(this@PickViewActivity.pickItemID, object : IEnvelopeCallback<ResPick> {
                override fun onFailure(failure: EnvelopeFailure) {
                    if (!this@PickViewActivity.available) return

                    this@PickViewActivity.loadingDialog?.dismiss()
                    // After a failed pick the user is returned to READY, where the pick can be
                    // tried again.
                    failure.showDialog(this@PickViewActivity) {
                        this@PickViewActivity.viewBindPickStatus(PickStatus.READY)
                    }
                }

                override fun onSuccess(success: ResPick) {
                    if (!this@PickViewActivity.available) return

                    this@PickViewActivity.loadingDialog?.dismiss()
                    // The shared balance is updated before any state is bound, so the balance
                    // checks in the next states see the amount after the charge.
                    AppDataStore.Cash.updateValue(success.balance)

                    this@PickViewActivity.binding?.avtCpPvaHeader?.refreshBalance()

                    this@PickViewActivity.isWin = success.isWin
                    // Once a win has set this flag to true it is never set back to false here.
                    if (!AppConstants.Setting.App.hasCommentPopup) AppConstants.Setting.App.hasCommentPopup = this@PickViewActivity.isWin

                    this@PickViewActivity.viewBindPickStatus(PickStatus.ING)

                    // In purchase mode ING alone leads to WIN through its delayed post, so the
                    // reel is only spun for a pick.
                    if (!this@PickViewActivity.absolute) {
                        this@PickViewActivity.executePickResult()
                    }
                }
            })
        }, delayed)
    }

    /**
     * A null view is ignored; only the inventory button is handled, and it opens the dashboard on
     * its inventory tab.
     */
    override fun onClick(v: View?) {
        val id = v?.id ?: return

        when (id) {
            R.id.avt_cp_pva_button_inventory -> AvtDashBoardMainActivity.start(this@PickViewActivity, MainParcel(BottomTabMenuType.INVENTORY), true)
        }
    }

    /**
     * Builds a fixed reel of spinnerItemCount cells whose content depends only on position, so the
     * stop position alone decides the result.
     */
    inner class PickLotteryAdapter(private val imageUrl: String) : RecyclerView.Adapter<PickLotteryAdapter.ItemViewHolder>() {

        inner class ItemViewHolder(private val binding: AvtcbLyListRowPickSpinningBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * A true argument loads the item image through glider; a false one shows the boom
             * drawable.
             */
            fun bindView(isReady: Boolean) {
                if (isReady) this@PickViewActivity.glider?.load(this@PickLotteryAdapter.imageUrl)?.into(binding.ivSpinning)
                else binding.ivSpinning.setImageResource(R.drawable.avtcb_vd_pick_boom)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val itemBinding = AvtcbLyListRowPickSpinningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(itemBinding)
        }

        // Cells alternate between the prize image and the boom image
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Position 0 gives (0 + 1) % 2 == 1, a prize; position 1 gives 0, a boom; so even
            // positions show prizes and odd positions show booms.
            holder.bindView((position + 1) % 2 == 1)
        }

        override fun getItemCount(): Int = spinnerItemCount
    }
}
