/*
 * Handles a tap on the cash button. Every tap makes the action layer visible, requests a banner
 * ad, shows tips, and chains the agreement toast into priority popups. Only a tap made while
 * HIDDEN switches the layout to EXPANDED, and then either requests app popups or runs a cash
 * acquisition.
 */
package com.zenrovel.sdk.cashbutton.ui

import android.view.View
import com.zenrovel.sdk.cashbutton.core.common.PopupDialogHelper
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal class ClickExpandAction(
    private val layout: CashButtonLayout
) : (Boolean) -> Unit {

    override fun invoke(showDashBoard: Boolean) = onClickStateChanged(showDashBoard)

    private fun onClickStateChanged(showDashBoard: Boolean) {
        layout.binding?.avtCpBaseViewBackgroundActionLayer?.visibility = View.VISIBLE
        layout.binding?.avtCpBaseMediationBanner?.requestAD()
        layout.showDashBoardBubbleTips()
        layout.deviceInfoAgreementToast {
            layout.showPriorityPopups { /* no action */ }
        }
        // Because EXPANDED is set before the branch, later taps in that state skip acquisition and
        // popup requests.
        if (layout.clickState == CashButtonLayout.State.HIDDEN) {
            layout.clickState = CashButtonLayout.State.EXPANDED
            if (showDashBoard) {
                if (!PrefRepository.Account.hasShowGoogleAdidToast) {
                    PopupDialogHelper.requestPopups(activity = layout.activity)
                }
            } else {
                layout.actionCashAcquire { index ->
                    if (PrefRepository.Account.hasShowGoogleAdidToast || !PopupDialogHelper.hasAppPopups) {
                        layout.binding?.avtCpBasePopupAdsView?.requestPopupAds(index)
                    } else {
                        PopupDialogHelper.requestPopups(activity = layout.activity)
                    }
                }
            }
        }
    }
}
