/*
 * Checks and requests the overlay permission for the pop feature. hasPermission reads
 * Settings.canDrawOverlays. requestPermissionIfNeeded sends the user straight to the system screen
 * through startActivityForResult. requestPermissionWithDialog first shows a PermissionAlertDialog
 * built from the config's string resources and the BuzzAdPop theme colour. On confirmation, it
 * opens the settings intent through SettingsMonitorManager, which is given the activity, its class
 * and the config's request code. Each dialog button, dialog cancellation and dialog display is
 * reported to the injected PopEventTracker, and the config's optional listeners are invoked after
 * tracking.
 */
package com.zenvitec.buzzad.benefit.pop.permission

import android.app.Activity
import android.content.Context
import android.provider.Settings

import com.zenvitec.buzzad.benefit.core.utils.AppUtils
import com.zenvitec.buzzad.benefit.permission.presentation.PermissionAlertDialog
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.lib.buzzsettingsmonitor.OverlaySettingsMonitor
import com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitorManager

import io.eldavik.hover.overlay.OverlayPermission

class OverlayPermissionUseCase(private val popEventTracker: PopEventTracker) {

    fun requestPermissionIfNeeded(activity: Activity, requestCode: Int) {
        // Does nothing when the permission is already granted or the activity is finishing. In
        // that case no result callback will arrive for requestCode.
        if (!hasPermission(activity) && !activity.isFinishing) {
            activity.startActivityForResult(
                OverlayPermission.createIntentToRequestOverlayPermission(activity),
                requestCode
            )
        }
    }

    /**
     * When the permission is already held or the activity is finishing, no dialog is shown and no
     * listener is ever called. Callers must handle that case themselves, as BuzzPermissionActivity
     * does by checking before calling.
     */
    fun requestPermissionWithDialog(
        activity: Activity,
        popOverlayPermissionConfig: PopOverlayPermissionConfig
    ) {
        if (!hasPermission(activity) && !activity.isFinishing) {
            if (!activity.isFinishing) {
                val popName = activity.getString(popOverlayPermissionConfig.popName)
                val applicationName = AppUtils.getApplicationName(activity)
                val title = activity.getString(popOverlayPermissionConfig.title)
                // The message resource is formatted with popName as its first argument and the
                // application name as its second, so its placeholders must follow that order.
                val message = activity.getString(
                    popOverlayPermissionConfig.message,
                    popName,
                    applicationName
                )
                val messageAllowPermission =
                    activity.getString(popOverlayPermissionConfig.messageAllowPermission)
                val colorPrimary =
                    BuzzAdPop.getInstance().theme.colorPrimary(activity)

                PermissionAlertDialog(title, message, messageAllowPermission, colorPrimary).show(
                    activity,
                    object : PermissionAlertDialog.DialogEventListener {
                        override fun onPositiveButtonClick() {
                            popEventTracker.trackEvent(
                                PopEventTracker.EventType.DIALOG_CLICK,
                                PopEventTracker.EventName.OVERLAY_PERMISSION_OK
                            )
                            // Tracks the OK click, then opens settings wrapped in an
                            // OverlaySettingsMonitor carrying the config's request code. Only
                            // after that does it invoke the optional continue listener, so the
                            // caller's waiting state is set once settings have been launched.
                            SettingsMonitorManager().openSettingsActivity(
                                OverlaySettingsMonitor(
                                    activity,
                                    activity.javaClass,
                                    popOverlayPermissionConfig.requestCode
                                ),
                                activity,
                                popOverlayPermissionConfig.settingsIntent
                            )
                            popOverlayPermissionConfig.onContinueListener?.onContinue()
                        }

                        // The negative button and the cancel callback below track the same
                        // OVERLAY_PERMISSION_CANCEL event and run the same listener. Callers
                        // therefore cannot tell the two apart.
                        override fun onNegativeButtonClick() {
                            popEventTracker.trackEvent(
                                PopEventTracker.EventType.DIALOG_CLICK,
                                PopEventTracker.EventName.OVERLAY_PERMISSION_CANCEL
                            )
                            popOverlayPermissionConfig.onCancelListener?.onCancel()
                        }

                        override fun onCancel() {
                            popEventTracker.trackEvent(
                                PopEventTracker.EventType.DIALOG_CLICK,
                                PopEventTracker.EventName.OVERLAY_PERMISSION_CANCEL
                            )
                            popOverlayPermissionConfig.onCancelListener?.onCancel()
                        }

                    })

                // Recorded after show returns, so the DIALOG_SHOW event follows the dialog being
                // displayed.
                popEventTracker.trackEvent(
                    PopEventTracker.EventType.DIALOG_SHOW,
                    PopEventTracker.EventName.OVERLAY_PERMISSION
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun hasPermission(context: Context): Boolean {
            // Returns the current state on every call; nothing is cached.
            return Settings.canDrawOverlays(context)
        }
    }
}
