/*
 * Builds the screen for spending cash and keeps its header balance current. When view binding
 * completes, the header close action is wired to the dashboard activity. One tile per enabled
 * setting in `AppConstants.Setting.AppInfo` is then added to a grid, and every tile comes from
 * `makeMenuView`. Each tile's click opens its own activity with a `UseCashParcel` flagged
 * `fromUseCashMenu = true`. Separately, flow actions arrive through `receiveFlowerObserver`, where
 * only a cash update causes any work.
 */
package com.zenrovel.sdk.cashbutton.ui.common.use

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.parcel.UseCashParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyUseCashMainFragmentBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.banking.BankingMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.exchange.ExchangeMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import com.zenrovel.sdk.cashbutton.ui.common.naverpay.NaverPayMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.pick.PickMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.purchase.PurchaseMainActivity

internal class UseCashMainFragment : MainBaseFragment<AvtcbLyUseCashMainFragmentBinding>() {

    /**
     * Only `ACTION_NAME_CASH_UPDATE` has an effect, and only while `available` is true; every
     * other action falls into the empty `else` branch and is ignored.
     */
    override fun receiveFlowerObserver(action: FlowerAction, extras: Bundle) {
        when (action) {
            FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                if (available) {
                    LogTracer.i {
                        "UseCashMainFragment -> receiveFlowerObserver -> ACTION_NAME_CASH_UPDATE"
                    }
                    // Safe calls mean that if the binding or the header is absent at that moment,
                    // the update is silently skipped rather than queued.
                    binding?.avtCpUcmfHeader?.refreshBalance()
                }
            }
            else -> {
            }
        }
    }


    companion object {
        /**
         * Fixed identifiers kept on the companion, so they can be read without creating an
         * instance.
         */
        const val NAME: String = "UseCashMainFragment"
        const val CODE: String = "00000"

        /**
         * Takes no arguments and passes nothing to the fragment, so all content depends on the
         * global settings read in `onCompleteViewBinding`.
         */
        fun createInstance(): UseCashMainFragment {
            return UseCashMainFragment()
        }
    }

    /**
     * Returns a detached tile; the caller decides whether and where to attach it and owns its
     * click handling.
     */
    private fun makeMenuView(iconSrc: Int, title: String, description: String): View {
        // Inflated with a null parent, so the root's XML layout params are not applied; the
        // explicit params set below are what size the tile.
        val view = LayoutInflater.from(context).inflate(R.layout.avtcb_ly_list_row_use_cash_menu, null)
        view.findViewById<ImageView>(R.id.avt_cp_lrucm_iv)?.setImageResource(iconSrc)
        view.findViewById<TextView>(R.id.avt_cp_lrucm_tv_title).text = title
        view.findViewById<TextView>(R.id.avt_cp_lrucm_tv_description).text = description
        // Both sizes are converted through `PlatformExtension.toPX` and truncated to `Int`. For
        // example, each tile is a 150-by-150 square with 6 on every side, so it takes 162 units of
        // space in each direction.
        val itemWidth = with(PlatformExtension) { 150.toPX.toInt() }
        val itemMargin = with(PlatformExtension) { 6.toPX.toInt() }
        // The params are `RelativeLayout.LayoutParams`, so the grid the tile is added to must
        // accept that params type.
        val lp = RelativeLayout.LayoutParams(itemWidth, itemWidth)
        lp.setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
        view.layoutParams = lp
        return view
    }

    override fun onCompleteViewBinding() {
        // The cast is checked when the close action fires; if the activity reference has been
        // cleared or is not the dashboard, nothing happens.
        binding?.avtCpUcmfHeader?.actionClose {
            (weakParentActivity?.get() as? AvtDashBoardMainActivity)?.finish()
        }
        // Tiles are appended in a fixed order, the same order as the checks below, and only for
        // flags that are true. If all five flags are false, the grid stays empty.
        AppConstants.Setting.AppInfo.let { appInfo ->
            if (appInfo.usePick) {
                val iconSource = com.zenrovel.sdk.cashbutton.R.drawable.avtcb_ic_pick
                val title = getString(R.string.zenrovel_string_use_cash_pick_menu_title)
                // `getInAppPointName` is applied to this description and to the transfer and
                // fourth ones, but not to the purchase description.
                val description = getString(R.string.zenrovel_string_use_cash_pick_menu_description).getInAppPointName()
                this.makeMenuView(iconSrc = iconSource, title = title, description = description)
                    .apply {
                        setOnClickListener {
                            (weakParentActivity?.get() as? AvtDashBoardMainActivity)?.let {
                                // The parent activity is resolved at click time rather than at
                                // build time, so a tile tapped after the activity is gone does
                                // nothing.
                                PickMainActivity.start(it, UseCashParcel(fromUseCashMenu = true))
                            }
                        }
                    }.run {
                        // If the binding is null here, the tile is built and then discarded; the
                        // same holds for the purchase, transfer and exchange tiles.
                        binding?.avtCpUcmfLyGrid?.addView(this)
                    }
            }
            if (appInfo.usePurchase) {
                val iconSource = com.zenrovel.sdk.cashbutton.R.drawable.avtcb_ic_purchase
                val title = getString(R.string.zenrovel_string_use_cash_purchase_menu_title)
                val description = getString(R.string.zenrovel_string_use_cash_purchase_menu_description)
                this.makeMenuView(iconSrc = iconSource, title = title, description = description)
                    .apply {
                        setOnClickListener {
                            (weakParentActivity?.get() as? AvtDashBoardMainActivity)?.let {
                                PurchaseMainActivity.start(it, UseCashParcel(fromUseCashMenu = true))
                            }
                        }
                    }.run {
                        binding?.avtCpUcmfLyGrid?.addView(this)
                    }
            }
            if (appInfo.useTransfer) {
                val iconSource = com.zenrovel.sdk.cashbutton.R.drawable.avtcb_ic_banking
                val title = getString(R.string.zenrovel_string_use_cash_transfer_menu_title)
                val description = getString(R.string.zenrovel_string_use_cash_transfer_menu_description).getInAppPointName()
                this.makeMenuView(iconSrc = iconSource, title = title, description = description)
                    .apply {
                        setOnClickListener {
                            (weakParentActivity?.get() as? AvtDashBoardMainActivity)?.let {
                                BankingMainActivity.start(it, UseCashParcel(fromUseCashMenu = true))
                            }
                        }
                    }.run {
                        binding?.avtCpUcmfLyGrid?.addView(this)
                    }
            }
            if (appInfo.useNaverPay) {
                // Unlike the other tiles, this one first checks that the grid exists, so no view
                // is inflated when the binding is null.
                binding?.avtCpUcmfLyGrid?.let { grid ->
                    val iconSource = com.zenrovel.sdk.cashbutton.R.drawable.avtcb_ic_naver_pay
                    val title = getString(R.string.zenrovel_string_use_cash_exchange_naver_pay_menu_title)
                    val description = getString(R.string.zenrovel_string_use_cash_exchange_naver_pay_menu_description).getInAppPointName()
                    this.makeMenuView(iconSrc = iconSource, title = title, description = description)
                        .apply {
                            setOnClickListener {
                                (weakParentActivity?.get() as? AvtDashBoardMainActivity)?.let {
                                    NaverPayMainActivity.start(it, UseCashParcel(fromUseCashMenu = true))
                                }
                            }
                        }.run {
                            grid.addView(this)
                        }
                }
            }
            if (appInfo.useExchange) {
                // The same `currencyName` is passed as the format argument for both the title and
                // the description string resources.
                val currencyName = appInfo.currencyName
                val iconSource = com.zenrovel.sdk.cashbutton.R.drawable.avt_cm_ir_menu_exchange
                val title = getString(R.string.zenrovel_string_use_cash_exchange_menu_title, currencyName)
                val description = getString(R.string.zenrovel_string_use_cash_exchange_menu_description, currencyName)
                this.makeMenuView(iconSrc = iconSource, title = title, description = description)
                    .apply {
                        setOnClickListener {
                            (weakParentActivity?.get() as? AvtDashBoardMainActivity)?.let {
                                ExchangeMainActivity.start(it, UseCashParcel(fromUseCashMenu = true))
                            }
                        }
                    }.run {
                        binding?.avtCpUcmfLyGrid?.addView(this)
                    }
            }
        }
    }
}
