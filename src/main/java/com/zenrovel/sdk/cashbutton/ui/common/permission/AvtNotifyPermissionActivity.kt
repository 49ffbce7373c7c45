package com.zenrovel.sdk.cashbutton.ui.common.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Asks for the notification permission (API 33 and above) and closes once the user answers.
 */
class AvtNotifyPermissionActivity : AppCompatActivity() {

    companion object {
        /**
         * Starts the permission request only where the permission exists and is not granted yet;
         * returns whether it was started, so callers can fall back to the system settings check.
         */
        fun startCheckBuildSdkVersion(activity: Activity): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return false
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                return false
            }
            activity.startActivity(Intent(activity, AvtNotifyPermissionActivity::class.java))
            return true
        }
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
