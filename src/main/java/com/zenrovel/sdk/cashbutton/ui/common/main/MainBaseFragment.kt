/*
 * Supplies shared lifecycle behaviour for fragments hosted by AvtDashBoardMainActivity. onCreate
 * keeps a weak handle to the host and builds a LoadingDialog from it, and onStop and onDestroy
 * both dismiss that dialog, logging any failure instead of throwing. onResume logs and reports the
 * concrete subclass to EventLogger. onReceiveEvent routes a broadcast action name to an
 * overridable no-op hook.
 */
package com.zenrovel.sdk.cashbutton.ui.common.main

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.platform.EventLogger
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment
import java.lang.ref.WeakReference

internal abstract class MainBaseFragment<B : ViewBinding> : AppBaseFragment<B>() {

    var loadingDialog: LoadingDialog? = null
    var weakParentActivity: WeakReference<AvtDashBoardMainActivity>? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is attached to any other activity type or to none, so
        // subclasses may only be hosted by AvtDashBoardMainActivity.
        weakParentActivity = WeakReference(this.activity as AvtDashBoardMainActivity)
        weakParentActivity?.get()?.let { parentActivity ->
            loadingDialog = LoadingDialog(parentActivity)
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        LogTracer.i { "${this@MainBaseFragment::class.java.simpleName} -> onResume()" }
        // this::class resolves to the runtime subclass, so each screen is reported under its own
        // class rather than this base class.
        EventLogger.sendEvent(this::class.java)
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        try {
            // The dialog is dismissed in both onStop and onDestroy, and each call sits behind the
            // same catch-and-log guard.
            loadingDialog?.dismiss()
            LogTracer.i { "${this@MainBaseFragment::class.java.simpleName} -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        } catch (e: Throwable) {
            LogTracer.e { "${this@MainBaseFragment::class.java.simpleName} -> onStop -> dismiss -> error -> ${e.message}" }
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        try {
            loadingDialog?.dismiss()
            LogTracer.i { "${this@MainBaseFragment::class.java.simpleName} -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        } catch (e: Throwable) {
            LogTracer.e { "${this@MainBaseFragment::class.java.simpleName} -> onDestroy -> dismiss -> error -> ${e.message}" }
        }
    }

    open fun receiveFlowerObserver(action: FlowerAction, extras: Bundle) {
    }

    fun onReceiveEvent(actionName: String) {
        when (actionName) {
            // Any other action name is ignored, and the hook runs only while weakActivity still
            // yields an instance.
            FlowerBroadcast.ACTION_NAME_CHANGE_HARU_NOTIFICATION_SETTING -> weakActivity?.get()?.let { receiveHaruNotificationSetting() }
        }
    }

    open fun receiveHaruNotificationSetting() {
    }
}
