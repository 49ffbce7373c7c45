/*
 * Asks the user for the overlay (draw-over-other-apps) permission and reports the outcome by
 * publishing a PopPermissionCompleteEvent on RxBus, then closes itself. If the permission is
 * already held, it publishes at once; otherwise it hands a dialog config to
 * OverlayPermissionUseCase. Cancelling the dialog publishes isGrant = false. Continuing sets
 * waitingForPermission, and then either onNewIntent or onResume publishes the result. Whichever of
 * those two runs first clears the flag, so an onResume that follows a matching onNewIntent does
 * not publish a second event.
 */
package com.zenvitec.buzzad.benefit.pop.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenvitec.buzzad.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.eventbus.PopPermissionCompleteEvent
import com.zenvitec.lib.rxbus.RxBus

import io.eldavik.hover.overlay.OverlayPermission

class BuzzPermissionActivity : AppCompatActivity() {

    /**
     * Set only by the dialog's continue listener, meaning the settings screen was opened and a
     * result is still owed to RxBus subscribers.
     */
    private var waitingForPermission = false;

    override fun finish() {
        // Passing 0 to overridePendingTransition right after finish suppresses the exit animation.
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Suppresses the entry animation.
        overridePendingTransition(0, 0)
        if (OverlayPermissionUseCase.hasPermission(applicationContext)) {
            RxBus.publish(PopPermissionCompleteEvent())
            finish()
        } else {
            // A missing unit id extra becomes an empty string and is still used for event
            // tracking.
            val popUnitId = intent.getStringExtra(KEY_POP_UNIT_ID) ?: ""
            val defaultPopEventTracker = PopEventTracker(
                popUnitId,
                AttributeMapBuilderImpl()
            )
            val overlayPermissionUseCase = OverlayPermissionUseCase(defaultPopEventTracker)
            // The pop name resource id is read with a default of 0 when the extra is absent.
            // REQUEST_CODE ties the settings monitor's reply back to this screen in onNewIntent.
            overlayPermissionUseCase.requestPermissionWithDialog(
                this,
                PopOverlayPermissionConfig.Builder(intent.getIntExtra(KEY_POP_NAME_RES_ID, 0))
                    .settingsIntent(OverlayPermission.createIntentToRequestOverlayPermission(this))
                    .setOnCancelListener {
                        RxBus.publish(PopPermissionCompleteEvent(isGrant = false))
                        finish()
                    }
                    .setOnContinueListener {
                        waitingForPermission = true
                    }
                    .requestCode(REQUEST_CODE)
                    .build()
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            // Reacts only when the settings-monitor result flag is true and its request code
            // equals REQUEST_CODE (100). Any other incoming intent is ignored and leaves the
            // waiting state as it is.
            if (it.getBooleanExtra("com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT", false)
                && it.getIntExtra("com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE", 0) == REQUEST_CODE
            ) {
                waitingForPermission = false
                RxBus.publish(PopPermissionCompleteEvent())
                finish()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // On return from settings without a matching result intent, this publishes the event with
        // the current permission state.
        if (waitingForPermission) {
            waitingForPermission = false
            // Reports the live permission check rather than assuming a grant, because the user may
            // have left settings without enabling it.
            RxBus.publish(PopPermissionCompleteEvent(isGrant = OverlayPermissionUseCase.hasPermission(applicationContext)))
            finish()
        }
    }

    companion object {
        private const val KEY_POP_UNIT_ID = "com.zenvitec.buzzad.benefit.pop.permission.KEY_POP_UNIT_ID"
        private const val KEY_POP_NAME_RES_ID = "com.zenvitec.buzzad.benefit.pop.permission.KEY_POP_NAME_RES_ID"
        private const val REQUEST_CODE = 100

        @JvmStatic
        fun getIntent(context: Context, popUnitId: String, popNameResId: Int): Intent {
            return Intent(context, BuzzPermissionActivity::class.java).apply {
                putExtra(KEY_POP_UNIT_ID, popUnitId)
                putExtra(KEY_POP_NAME_RES_ID, popNameResId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
