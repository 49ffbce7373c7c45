/*
 * Abstract contract for a cash-screen feature. A subclass is initialized with an application and
 * unit ID, and can then check its session, start or stop its service, launch from an activity and
 * log out. Initialization, the overlay guide and the session check report back through callbacks.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Activity
import android.app.Application
import android.content.Context

abstract class CashScreenBehaviorBase {

    abstract var isOn: Boolean

    abstract fun initialize(application: Application, screenUnitId: String, onInitialized: () -> Unit)

    abstract val screenAvailable: Boolean

    abstract fun showOverlayPermissionGuideDialogIfNeeded(onConfirm: (isNeedGuide: Boolean) -> Unit)

    abstract fun checkCashScreenSession(context: Context, onCompleted: () -> Unit)

    abstract fun startCashScreenService(context: Context)

    abstract fun stopCashScreenService(context: Context)

    abstract val screenUnitId: String

    abstract fun launch(activity: Activity)

    abstract fun logoutCashScreen(context: Context)

}
