/*
 * Runs a take-photo-then-crop flow for a Fragment or ComponentActivity host and hands the cropped
 * image Uri to cropCallback. Construction registers three result launchers, one for permissions,
 * one for the camera app and one for the crop screen, each routed to per-host handlers.
 * requestCamera checks the camera permission. A granted permission leads to startCamera, which
 * stores the capture target in cameraPhotoUri. A successful capture sends that Uri to cropping,
 * and a successful crop sends its output Uri to the callback.
 */
package com.prinorio.helper

import android.Manifest.permission.CAMERA
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.ScoreApp
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CropUtil
import com.yalantis.ucrop.UCrop

@Suppress("PrivatePropertyName")
class CameraHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val cropCallback: (Uri) -> Unit
) {
    /**
     * Set by startCamera and read when the camera returns, so the camera handlers know which file
     * the camera app wrote into.
     */
    private var cameraPhotoUri: Uri? = null

    /**
     * Assigned in registerLaunchers during init, so every method below sees them set.
     */
    private lateinit var cropResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Public so callers outside this class can launch the permission request directly.
     */
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * registerForActivityResult throws once the owner is started, so this helper has to be built
     * during the host's early setup, not in response to a click.
     */
    init {
        registerLaunchers()
    }

    /**
     * When the permission is already held, it still goes through cameraPermissionLauncher so that
     * the registered permission handler starts the camera. Otherwise the request goes through
     * TedPermission.
     */
    private fun checkCameraPermission(context: Context) {
        val checkVal = ContextCompat.checkSelfPermission(context, CAMERA)
        if (checkVal == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionLauncher.launch(arrayOf(CAMERA))
        } else {
            requestCameraPermission(context)
        }
    }

    private fun registerLaunchers() {
        // Fragment and ComponentActivity are separate types, so exactly one branch matches. Any
        // other owner fails here during construction rather than later during use.
        cameraPermissionLauncher = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.registerForActivityResult(
                RequestMultiplePermissions()
            ) { onFragmentPermissionResult(it) }

            is ComponentActivity -> lifecycleOwner.registerForActivityResult(
                RequestMultiplePermissions()
            ) { onActivityPermissionResult(it) }

            else -> throw IllegalArgumentException("LifecycleOwner must be a Fragment or ComponentActivity")
        }

        cameraResultLauncher = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.registerForActivityResult(
                StartActivityForResult()
            ) { onFragmentCameraResult(it) }

            is ComponentActivity -> lifecycleOwner.registerForActivityResult(
                StartActivityForResult()
            ) { onActivityCameraResult(it) }

            else -> throw IllegalArgumentException("LifecycleOwner must be a Fragment or ComponentActivity")
        }

        cropResultLauncher = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.registerForActivityResult(
                StartActivityForResult()
            ) { onFragmentCropResult(it) }

            is ComponentActivity -> lifecycleOwner.registerForActivityResult(
                StartActivityForResult()
            ) { onActivityCropResult(it) }

            else -> throw IllegalArgumentException("LifecycleOwner must be a Fragment or ComponentActivity")
        }
    }

    /**
     * TedPermission shows a rationale before asking and a settings hint after a denial. A grant
     * shows a toast and passes cameraPermissionLauncher to ActivityUtil.startCamera. A denial only
     * shows a toast.
     */
    private fun requestCameraPermission(context: Context) {
        val permissionListener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                Toast.makeText(context, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                ActivityUtil.startCamera(cameraPermissionLauncher)
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                Toast.makeText(context, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
            }
        }

        // Exceptions from the permission request are printed and swallowed, so a failure here
        // leaves the camera unopened without notifying the caller.
        try {
            TedPermission.create()
                .setPermissionListener(permissionListener)
                .setRationaleMessage(R.string.request_camera_permission_msg)
                .setDeniedMessage(R.string.permission_setting_msg)
                .setPermissions(CAMERA)
                .check()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startCamera() {
        // For a fragment, the flag goes on its hosting activity. The cast is a safe cast, so hosts
        // that are not BaseAdActivity are skipped.
        if (lifecycleOwner is Fragment) {
            (lifecycleOwner.requireActivity() as? BaseAdActivity)?.isAdSkip = true
        } else {
            (lifecycleOwner as? BaseAdActivity)?.isAdSkip = true
        }

        // A null file from createImageFile ends the flow without launching the camera and without
        // any message.
        val photoFile = CropUtil.createImageFile()
        photoFile?.let {
            // The authority is the package name plus ".fileprovider" and has to match a
            // FileProvider declared in the manifest, otherwise getUriForFile throws
            // IllegalArgumentException.
            cameraPhotoUri = FileProvider.getUriForFile(
                ScoreApp.applicationContext(),
                "${ScoreApp.applicationContext().packageName}.fileprovider",
                it
            )
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri)
            }
            cameraResultLauncher.launch(takePictureIntent)
        }
    }

    /**
     * This is the entry point for callers. A fragment supplies requireContext(), which throws if
     * the fragment is not attached.
     */
    fun requestCamera() {
        when (lifecycleOwner) {
            is Fragment -> checkCameraPermission(lifecycleOwner.requireContext())
            is ComponentActivity -> checkCameraPermission(lifecycleOwner)
            else -> throw IllegalArgumentException("LifecycleOwner must be a Fragment or ComponentActivity")
        }
    }

    /**
     * A missing CAMERA key or a false value counts as refused and ends the flow.
     */
    private fun onActivityPermissionResult(result: Map<String, Boolean>) {
        if (result[CAMERA] == true) {
            startCamera()
        }
    }

    private fun onFragmentPermissionResult(result: Map<String, Boolean>) {
        if (result[CAMERA] == true) {
            startCamera()
        }
    }

    /**
     * A cancelled capture or a null cameraPhotoUri ends the flow. Otherwise the saved file goes to
     * the crop screen, whose result arrives at the crop handlers.
     */
    private fun onActivityCameraResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            cameraPhotoUri?.let { uri ->
                CropUtil.uCropImage(uri, cropResultLauncher)
            }
        }
    }

    private fun onFragmentCameraResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            cameraPhotoUri?.let { uri ->
                CropUtil.uCropImage(uri, cropResultLauncher)
            }
        }
    }

    /**
     * The callback runs only when uCrop reports an output Uri. A crop error is printed, and any
     * other result code, such as a cancel, is ignored.
     */
    private fun onActivityCropResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val resultUri = UCrop.getOutput(result.data!!)
            resultUri?.let { cropCallback(it) }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(result.data!!)
            cropError?.printStackTrace()
        }
    }

    private fun onFragmentCropResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val resultUri = UCrop.getOutput(result.data!!)
            resultUri?.let { cropCallback(it) }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(result.data!!)
            cropError?.printStackTrace()
        }
    }
}
