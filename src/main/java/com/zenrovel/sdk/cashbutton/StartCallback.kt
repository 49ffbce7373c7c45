/*
 * Chooses which screen or view to open; the Boolean argument is never read. In inspection mode it
 * opens InspectionActivity. In cash button mode, useCustomCashButton picks either
 * CashButtonMainActivity or a new CashButtonLayout that is handed to buttonCallback.onSuccess.
 * Otherwise a guest account gets channelingCallback.onFailure, and any other account opens
 * CashMoreMainActivity and then gets onSuccess.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout
import com.zenrovel.sdk.cashbutton.ui.cashbutton.CashButtonMainActivity
import com.zenrovel.sdk.cashbutton.ui.cashmore.CashMoreMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.inspection.InspectionActivity

internal class StartCallback(
        private val activity: Activity,
        private val buttonCallback: ICashButtonCallback?,
        private val channelingCallback: ICashButtonChannelingCallback?
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        when {
            // inspecting is tested first, so it takes precedence even when isCashButton is also
            // true.
            ZenrovelSDK.inspecting -> {
                InspectionActivity.start(activity)
            }
            ZenrovelSDK.isCashButton -> {
                if (ZenrovelSDK.useCustomCashButton) {
                    CashButtonMainActivity.start(activity)
                } else {
                    CashButtonLayout(activity, false, buttonCallback).apply { buttonCallback?.onSuccess(this) }
                }
            }
            else -> {
                if (PrefRepository.Account.providerType == UserProviderType.GUEST) {
                    channelingCallback?.onFailure()
                } else {
                    CashMoreMainActivity.start(activity)
                    channelingCallback?.onSuccess()
                }
            }
        }
    }

}
