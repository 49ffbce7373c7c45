/*
 * Activity without transitions that shows the system permission dialog for the permissions passed
 * in its intent and publishes the outcome on RxBus. It is started through getIntent and asks for
 * every permission in onCreate. Each returned code becomes GRANTED or DENIED, one
 * PermissionCompleteEvent is sent, and the activity closes; callers subscribe to that event to get
 * their answer.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

import kotlin.math.min

internal class PermissionActivity : AppCompatActivity() {

    private var requestedPermissions = mutableListOf<String>()

    /**
     * Turns off the exit animation so the activity closes without a visible transition.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, 0)
        val permissionList = intent.getStringArrayExtra(KEY_PERMISSION_LIST)
        // A missing or empty list closes the activity at once without publishing any event.
        if (permissionList.isNullOrEmpty()) {
            finish()
        } else {
            requestedPermissions.addAll(permissionList.toList())
            // Request code 0 is not checked when the results arrive.
            ActivityCompat.requestPermissions(this, permissionList, 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        RxBus.publish(
            PermissionCompleteEvent(
                (0 until min(grantResults.size, permissions.size)).map {
                    PermissionResult(
                        permissions[it],
                        if (grantResults[it] == PackageManager.PERMISSION_GRANTED) {
                            GrantStatus.GRANTED
                        } else {
                            GrantStatus.DENIED
                        },
                    )
                }
            )
        )

        finish()
    }

    companion object {
        private const val KEY_PERMISSION_LIST = "permission_list"

        fun getIntent(context: Context, permissionList: Array<String>) =
            Intent(context, PermissionActivity::class.java).apply {
                putExtra(KEY_PERMISSION_LIST, permissionList)
                // NEW_TASK lets this start from a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
