/*
 * Opens the system app-details screen and, on the user's return, checks the one permission named
 * in the intent, publishes the outcome on RxBus and closes. Settings is launched at most once,
 * guarded by settingsOpened, which the saved state carries across recreation. The result is sent
 * from onRestart, so only a return to this stopped activity triggers it, not its first start.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

/**
 * Sends the user to the app's settings for a permission the system no longer asks for, and
 * reports on return whether it is granted now.
 */
internal class PermissionForwardSettingsActivity : AppCompatActivity() {
    private var permission: String? = null
    private var settingsOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permission = intent.getStringExtra(KEY_PERMISSION)
        // With no permission to check there is nothing to report, so the activity closes without
        // publishing and RxBus listeners hear nothing.
        if (permission == null) {
            finish()
            return
        }
        // A restored state brings back true, so recreation while settings is open does not push
        // the settings screen a second time.
        settingsOpened = savedInstanceState?.getBoolean(KEY_SETTINGS_OPENED) ?: false
        if (!settingsOpened) {
            settingsOpened = true
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SETTINGS_OPENED, settingsOpened)
    }

    override fun onRestart() {
        super.onRestart()
        val permission = permission ?: return
        // Anything other than PERMISSION_GRANTED, including a permission still refused, is
        // reported as DENIED in a one-item result list.
        val granted = ContextCompat.checkSelfPermission(this, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
        RxBus.publish(PermissionCompleteEvent(listOf(PermissionResult(permission, if (granted) GrantStatus.GRANTED else GrantStatus.DENIED))))
        finish()
    }

    companion object {
        private const val KEY_PERMISSION = "permission"
        private const val KEY_SETTINGS_OPENED = "settings_opened"

        fun getIntent(context: Context, permission: String) =
            Intent(context, PermissionForwardSettingsActivity::class.java).apply {
                putExtra(KEY_PERMISSION, permission)
                // NEW_TASK lets a context that is not an activity, such as the application
                // context, start this screen.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
