/*
 * Runs the push-notification settings screen and tells the view model whether the system allows
 * this app's notifications. On view creation it binds the view model, observes its toast and
 * system-push events, and reports the current permission. A systemPushLive event opens a confirm
 * dialog that launches the system notification settings screen. Coming back from that screen runs
 * the same permission check again.
 */
package com.prinorio.ui.user.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.databinding.FragmentPushBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushFragment : Hilt_PushFragment() {

    private var _binding: FragmentPushBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding: FragmentPushBinding get() = _binding!!

    private val viewModel by viewModels<PushViewModel>()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val systemPushConfigActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSystemPushConfigResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPushBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept past the view lifecycle.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the fragment's disposables to the view model before any request below is made.
        viewModel.disposables = disposables

        binding.apply {
            this.viewModel = this@PushFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        subscribe()

        updatePushState()
    }

    private fun showSystemPushConfig() {
        try {
            val intent = when {
                // API 26 and later use the public package extra; older releases read package name
                // and uid extras instead.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    Intent().also { intent ->
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
                    }
                }

                else -> {
                    Intent().also { intent ->
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("app_package", context?.packageName)
                        intent.putExtra("app_uid", context?.applicationInfo?.uid)
                    }
                }
            }

            systemPushConfigActivityResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Shown when no activity on the device handles the settings intent.
            Toast.makeText(binding.root.context, R.string.config_not_found_msg, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun subscribe() {
        viewModel.toastLive.observe(viewLifecycleOwner, ::onToastMessage)
        viewModel.systemPushLive.observe(viewLifecycleOwner, ::onSystemPushAvailable)
    }

    private fun onToastMessage(message: String) {
        Toast.makeText(binding.root.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The Unit payload is only a trigger; the dialog's confirm listener opens system settings.
     */
    private fun onSystemPushAvailable(unit: Unit) {
        showConfirmDialog(binding.root.context,
            R.string.system_push_config_msg,
            { _, _ ->
                showSystemPushConfig()
            })
    }

    /**
     * The result code is ignored, and the permission is read again because the user may have
     * changed it.
     */
    private fun onSystemPushConfigResult(result: ActivityResult) {
        updatePushState()
    }

    private fun updatePushState() {
        viewModel.updateSystemPushState(
            NotificationManagerCompat.from(binding.root.context).areNotificationsEnabled()
        )

        // If the user turned notifications off, the view model receives false and no push-state
        // request is made.
        if (NotificationManagerCompat.from(binding.root.context).areNotificationsEnabled()) {
            viewModel.requestPushState()
        }
    }
}
