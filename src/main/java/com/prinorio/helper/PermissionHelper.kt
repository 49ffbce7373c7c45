/*
 * Decides whether an action that needs storage-read permission may run, for a host that is a
 * Fragment or ComponentActivity. Construction registers a multiple-permission request launcher on
 * the host. Callers then invoke storagePermissionCallback, which captures the host's context and
 * checks the permission. On Android 13 and above, or when the permission is already held, the
 * callback runs at once. Otherwise a confirm dialog launches the request, and its result either
 * shows a toast and runs the callback or offers a dialog that leads to the app's system settings.
 */
package com.prinorio.helper

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.prinorio.R
import com.prinorio.base.function.AlertInterface

class PermissionHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val permissionGrantedCallback: () -> Unit
) : AlertInterface {

    private lateinit var storagePermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Stays null until storagePermissionCallback sets it, and checkStoragePermission does nothing
     * while it is null.
     */
    private var context: Context? = null

    init {
        registerLaunchers()
    }

    private fun checkStoragePermission() {
        context?.let { ctx ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    // Android 13 이상에서는 권한 필요 없음
                    permissionGrantedCallback()
                }
                // An already granted permission runs the callback directly, with no dialog and no
                // toast.
                ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    permissionGrantedCallback()
                }
                else -> {
                    requestStoragePermission()
                }
            }
        }
    }

    private fun permissionDenied() {
        showPermissionDialog(
            context,
            null,
            context?.getString(R.string.permission_setting_msg),
            DialogInterface.OnClickListener { _, _ ->
                context?.let { ctx ->
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // A "package" URI with this app's package name makes the settings intent
                        // open this app's own details page.
                        data = Uri.fromParts("package", ctx.packageName, null)
                        ctx.startActivity(this)
                    }
                }
            },
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * Reached only from a launcher result, so the toast appears only after the user has just
     * granted the permission.
     */
    private fun permissionGranted() {
        Toast.makeText(context, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
        permissionGrantedCallback.invoke()
    }

    private fun registerLaunchers() {
        // The registration runs from init because registerForActivityResult must be called before
        // the host reaches STARTED. The two branches are handled alike but are written separately
        // because Fragment and ComponentActivity each declare their own registerForActivityResult.
        storagePermissionLauncher = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->
                if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                    permissionGranted()
                } else {
                    permissionDenied()
                }
            }

            is ComponentActivity -> lifecycleOwner.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->
                if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                    permissionGranted()
                } else {
                    permissionDenied()
                }
            }

            else -> throw IllegalArgumentException("LifecycleOwner must be a Fragment or ComponentActivity")
        }
    }

    private fun requestStoragePermission() {
        // The permission request is launched only from this dialog's confirm button.
        showConfirmDialog(context, R.string.request_storage_permission_msg,
            DialogInterface.OnClickListener { dialog, _ ->
                storagePermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                dialog.dismiss()
            }
        )
    }

    fun storagePermissionCallback() {
        // The context is resolved again on every call, and requireContext throws if the fragment
        // is not attached.
        when (lifecycleOwner) {
            is Fragment -> context = lifecycleOwner.requireContext()
            is ComponentActivity -> context = lifecycleOwner
            else -> throw IllegalArgumentException("LifecycleOwner must be a Fragment or ComponentActivity")
        }
        checkStoragePermission()
    }
}
