/*
 * Shows a screen of permission switches for storage, camera, microphone and, on Android 13 and
 * later, notifications, and starts a request when a switch is turned on. onCreate sets up
 * edge-to-edge insets, attaches the listeners, and then calls checkPermission so each switch
 * matches the current grant state; granted switches are locked as checked and disabled. Storage
 * requests go through PermissionUtil and an activity-result launcher, while the other three use
 * TedPermission, and every result callback updates the same switch it came from. Back presses are
 * consumed, and the agree button stores a preference flag, returns RESULT_OK and finishes.
 */
package com.prinorio.ui.etc

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.base.function.AlertInterface
import com.prinorio.databinding.ActivityPermissionBinding
import com.prinorio.util.InsetUtil
import com.prinorio.util.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener,
    AlertInterface {

    /**
     * The first access, in onCreate, inflates the layout and sets it as the content view; every
     * later access reuses that same binding.
     */
    private val binding: ActivityPermissionBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_permission)
    }

    /**
     * The callback is enabled and its body is empty, so it consumes every back press and back
     * never closes this screen while it is registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 아무 동작 하지 않음 (BackButton 비활성화)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is turned on before the inset helpers run, so the padding those
        // helpers apply is what keeps the content clear of the status bar, navigation bar and
        // keyboard.
        enableEdgeToEdge()
        binding.lifecycleOwner = this
        InsetUtil.setStatusBarAppearance(this, true)
        InsetUtil.applyStatusBarInsetToContent(binding.rootLayout)
        InsetUtil.applyDefaultNavigationBarAndImeInset(binding.root)

        // Listeners are attached before checkPermission runs, so any switch whose checked state
        // checkPermission changes also passes through onCheckedChanged.
        initListener()
        // 현재 허용된 권한을 체크
        checkPermission()
    }

    /**
     * For each permission that is already granted, the switch is checked, disabled and deselected
     * so it can no longer be toggled; a permission that is not granted only leaves its switch
     * unchecked and still usable.
     */
    private fun checkPermission() {
        // 저장공간 권한 체크
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            binding.chekStoragePermission.isChecked = true
            binding.chekStoragePermission.isEnabled = false
            binding.chekStoragePermission.isSelected = false
        } else {
            binding.chekStoragePermission.isChecked = false
        }

        // 카메라 권한 체크
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.chekCameraPermission.isChecked = true
            binding.chekCameraPermission.isEnabled = false
            binding.chekCameraPermission.isSelected = false
        } else {
            binding.chekCameraPermission.isChecked = false
        }

        // 마이크 권한 체크
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            binding.recordPermission.isChecked = true
            binding.recordPermission.isEnabled = false
            binding.recordPermission.isSelected = false
        } else {
            binding.recordPermission.isChecked = false
        }

        // Android 13 이상 버전에서 알림 권한 체크
        binding.imageRoot.visibility = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) View.VISIBLE else View.GONE
        // On API 33 and above notifications get their own switch; below that the notification
        // container is hidden and imageRoot is shown in its place.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                binding.notificationPermission.isChecked = true
                binding.notificationPermission.isEnabled = false
                binding.notificationPermission.isSelected = false
            } else {
                binding.notificationPermission.isChecked = false
            }
        } else {
            binding.permissionNotificationContainer.visibility = View.GONE
        }
    }

    private fun initListener() {
        // init listener
        binding.chekStoragePermission.setOnCheckedChangeListener(this)
        binding.chekCameraPermission.setOnCheckedChangeListener(this)
        binding.recordPermission.setOnCheckedChangeListener(this)
        binding.notificationPermission.setOnCheckedChangeListener(this)
        // The agree button is the only click source, and onClick filters clicks by view id.
        binding.agreeBtn.setOnClickListener(this)

        // backButton listener
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Shows a dialog whose first callback opens this app's system details page, using a package
     * URI built from packageName, and whose second callback only dismisses the dialog.
     */
    private fun permissionDenided() {
        showPermissionDialog(this, null, getString(R.string.permission_setting_msg), { _, i ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }, { dialogInterface, onView ->
            dialogInterface.dismiss()
        })

        // The storage switch is unchecked whichever dialog choice is made, so the user can flip it
        // on again to retry; onCheckedChanged ignores changes to false, so this does not start a
        // new request.
        binding.chekStoragePermission.isChecked = false
    }

    /**
     * Locks the storage switch in the same checked, disabled and deselected state that
     * checkPermission uses for a permission that is already granted.
     */
    private fun permissionGranted() {
        Toast.makeText(this, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
        binding.chekStoragePermission.isChecked = true
        binding.chekStoragePermission.isEnabled = false
        binding.chekStoragePermission.isSelected = false
    }


    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, as registerForActivityResult requires. From Android 13 the old storage permission is
     * neither declared nor needed (PermissionUtil.checkStoragePermission proceeds), so it counts as
     * granted there.
     */
    private val requestPermissionsResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResult ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || grantResult[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
            permissionGranted()
        } else {
            permissionDenided()
        }
    }

    /**
     * When the permission is granted, the switch is locked as in checkPermission. When it is
     * denied, a toast is shown and the switch is reset to unchecked so it can be toggled again.
     */
    private fun requestCameraPermission() {
        TedPermission.create()
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    Toast.makeText(this@PermissionActivity, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                    binding.chekCameraPermission.isChecked = true
                    binding.chekCameraPermission.isEnabled = false
                    binding.chekCameraPermission.isSelected = false

                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                    Toast.makeText(this@PermissionActivity, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                    binding.chekCameraPermission.isChecked = false
                }
            })
            .setDeniedMessage(R.string.permission_setting_msg)
            .setPermissions(Manifest.permission.CAMERA)
            .check()
    }


    /**
     * The only caller, onCheckedChanged, checks the SDK level before calling this, which keeps the
     * POST_NOTIFICATIONS request off devices older than API 33.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        TedPermission.create()
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    Toast.makeText(this@PermissionActivity, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                    binding.notificationPermission.isChecked = true
                    binding.notificationPermission.isEnabled = false
                    binding.notificationPermission.isSelected = false
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                    Toast.makeText(this@PermissionActivity, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                    binding.notificationPermission.isChecked = false
                }
            })
            .setDeniedMessage(R.string.permission_setting_msg)
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .check()
    }

    /**
     * Follows the same grant and deny pattern as requestCameraPermission, but for RECORD_AUDIO and
     * the recordPermission switch.
     */
    private fun requestRecordPermission() {
        TedPermission.create()
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    Toast.makeText(this@PermissionActivity, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                    binding.recordPermission.isChecked = true
                    binding.recordPermission.isEnabled = false
                    binding.recordPermission.isSelected = false
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                    Toast.makeText(this@PermissionActivity, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                    binding.recordPermission.isChecked = false
                }
            })
            .setDeniedMessage(R.string.permission_setting_msg)
            .setPermissions(Manifest.permission.RECORD_AUDIO)
            .check()
    }




    /**
     * The result arrives later in requestPermissionsResult, which then calls either
     * permissionGranted or permissionDenided.
     */
    private fun requestStoragePermission() {
        PermissionUtil.requestStoragePermission(requestPermissionsResult)
    }

    /**
     * Only changes to checked start a request. Changes to unchecked, including the resets made by
     * the denial handlers, do nothing, so a reset never starts another request.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.chekStoragePermission -> {
                if (isChecked) requestStoragePermission()
            }
            R.id.chekCameraPermission -> {
                if (isChecked) requestCameraPermission()
            }
            R.id.notificationPermission -> {
                // The SDK check is required because requestNotificationPermission is annotated as
                // needing API 33.
                if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requestNotificationPermission()
            }
            R.id.recordPermission -> {
                if (isChecked) requestRecordPermission()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.agreeBtn -> {
                // The flag is saved before setResult and finish, so it is already stored when the
                // caller receives RESULT_OK.
                ScoreApp.preference.setShowPermissionActivity(true)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

}
