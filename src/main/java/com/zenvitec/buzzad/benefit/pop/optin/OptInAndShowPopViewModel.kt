package com.zenvitec.buzzad.benefit.pop.optin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.buzzsettingsmonitor.OverlaySettingsMonitor
import com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitorManager
import io.eldavik.hover.overlay.OverlayPermission

/**
 * Shared by OptInAndShowPopActivity and its fragment. Each flag starts false and is only ever set
 * to true.
 */
class OptInAndShowPopViewModel : ViewModel() {
    private val shouldContinueState = MutableLiveData(false)
    private val shouldFinishState = MutableLiveData(false)

    /** True once the pop may be shown: the overlay permission is already granted. */
    val shouldContinue: LiveData<Boolean>
        get() = shouldContinueState

    /** True when the sheet cannot go on: there is no activity or no settings screen to open. */
    val shouldFinish: LiveData<Boolean>
        get() = shouldFinishState

    /**
     * Without the overlay permission the settings screen opens. The settings monitor brings the
     * activity back with REQUEST_CODE once the permission is granted, and the activity shows the
     * pop from onNewIntent.
     */
    fun openPopSettingsPage(view: View) {
        val activity = view.context.findActivity()
        if (activity == null) {
            shouldFinishState.value = true
            return
        }
        if (BuzzAdPop.hasPermission(activity)) {
            shouldContinueState.value = true
            return
        }
        try {
            SettingsMonitorManager().openSettingsActivity(
                OverlaySettingsMonitor(activity, activity.javaClass, REQUEST_CODE),
                activity,
                OverlayPermission.createIntentToRequestOverlayPermission(activity),
            )
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(TAG, "No overlay settings screen", e)
            shouldFinishState.value = true
        }
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    companion object {
        private const val TAG = "OptInAndShowPopViewModel"

        /** The code OptInAndShowPopActivity.onNewIntent compares. */
        const val REQUEST_CODE = 100
    }
}
