/*
 * Shows the settings screen: it shows or hides rows by login state and region, and sends each row
 * tap to another activity, a dialog, or a page move in the shared activity view model.
 * onViewCreated wires the click listeners and then calls initData, setupListener, subscribe,
 * getCacheSize and updatePushState in that order. The fragment-scoped view model supplies
 * language, logout, toast and game-push LiveData, which subscribe renders into the view. Three
 * activity-result launchers are held as fields: one restarts the app after a language change, one
 * reads system notification state again, and one shows the account rows after login.
 * updatePushState sets turnOffSystemPush, and the game switch listener reads it to send toggles to
 * the system notification settings instead.
 */
package com.prinorio.ui.user.settings

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.engine.cache.DiskCache
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp.Companion.applicationContext
import com.prinorio.base.ScoreApp.Companion.preference
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.CustomDialogSwtichBinding
import com.prinorio.databinding.FragmentSettingBinding
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.ui.user.login.FacebookLogin
import com.prinorio.ui.user.login.GoogleLogin
import com.prinorio.ui.user.login.KakaoLogin
import com.prinorio.ui.user.login.LoginModule
import com.prinorio.ui.user.login.NaverLogin
import com.prinorio.ui.user.settings.developer.DeveloperActivity
import com.prinorio.util.ActivityUtil
import com.prinorio.util.ActivityUtil.restartApplication
import com.prinorio.util.ActivityUtil.startDeletedLeagueListActivity
import com.prinorio.util.ActivityUtil.startFontSizeActivity
import com.prinorio.util.ActivityUtil.startFriendActivity
import com.prinorio.util.ActivityUtil.startLanguageActivity
import com.prinorio.util.ActivityUtil.startOpenSourceLicenseActivity
import com.prinorio.util.ActivityUtil.startPrivacyPolicyActivity
import com.prinorio.util.ActivityUtil.startTermsActivity
import com.prinorio.util.ActivityUtil.startYouthProtectionPolicyActivity
import com.prinorio.util.CommonUtils.isJapan
import com.prinorio.util.CommonUtils.isKorea
import com.prinorio.util.CommonUtils.isLoggedIn
import com.prinorio.util.CommonUtils.showLoginPopup
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment(), View.OnClickListener {

    /**
     * Set only by updatePushState, and only when isJapan is true. It is true when the app's
     * notifications are disabled at system level; in that case the game switch listener undoes
     * each toggle and offers the system settings. In every other case it stays false.
     */
    private var turnOffSystemPush = false


    private val TAG: String = "SettingFragment"


    private val viewModel: SettingFragmentViewModel by viewModels()
    private val activityViewModel by activityViewModels<SettingViewModel>()

    /**
     * Registered as a field initializer, so it exists before the fragment is started, as the
     * Activity Result API requires. An OK result from the language screen restarts the whole app;
     * any other result is ignored.
     */
    private val languageActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                context?.let { context -> ActivityUtil.restartApplication(context) }
            }
        }


    /**
     * The result code is ignored: whatever the user changed in system settings, notification state
     * is read again on return.
     */
    private val systemPushConfigActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updatePushState()
        }
    /**
     * On OK it shows the logout and withdrawal rows and passes OK on as the host activity's
     * result. A non-OK result leaves the rows as they were.
     */
    private val loginActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.endContainer.visibility = View.VISIBLE
                binding.leaveMember.visibility = View.VISIBLE
                activity?.setResult(Activity.RESULT_OK)
            }
        }

    /**
     * Throws if read before onCreateView or after onDestroyView, so every method and callback that
     * uses it must run while the view exists.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentSettingBinding? = null


    private fun initData() {
        // Formats this app's own installed versionName into the version_info string and hands it
        // to the view model.
        val versionTitle = getString(R.string.version_info,
            applicationContext().packageManager.getPackageInfo(
                applicationContext().packageName, 0
            ).versionName
        )
        viewModel.updateVersionTitle(versionTitle)

        // onHiddenChanged repeats this same login check, and the login and logout handlers also
        // flip these two rows, so all four places keep endContainer and leaveMember in step.
        when {
            isLoggedIn() -> {
                binding.endContainer.visibility = View.VISIBLE
                binding.leaveMember.visibility = View.VISIBLE
            }

            else -> {
                binding.endContainer.visibility = View.GONE
                binding.leaveMember.visibility = View.GONE
            }
        }

        when {
            // The cash button and youth-protection rows appear only when isKorea is true.
            isKorea(requireActivity()) -> {
                binding.cashButtonContainer.visibility = View.VISIBLE
                binding.youthProtectionContainer.visibility = View.VISIBLE
            }

            else -> {
                binding.cashButtonContainer.visibility = View.GONE
                binding.youthProtectionContainer.visibility = View.GONE
            }
        }

        // When isJapan is true, the game and user sections show and the notice row hides; in every
        // other region the reverse applies.
        if (isJapan(binding.root.context)) {
            binding.noticeContainer.visibility = View.GONE
            binding.gameContainer.visibility = View.VISIBLE
            binding.userContainer.visibility = View.VISIBLE
        } else {
            binding.noticeContainer.visibility = View.VISIBLE
            binding.gameContainer.visibility = View.GONE
            binding.userContainer.visibility = View.GONE
        }
    }

    /**
     * Signs out of the provider stored in preference.loginType, compared case-insensitively: G
     * uses GoogleLogin, F FacebookLogin, N NaverLogin, K KakaoLogin. A and any other value sign
     * out nothing. Exceptions are printed and swallowed, so the server logout in onClick still
     * runs after this returns.
     */
    private fun logoutSNS() {
        try {
            val loginType: String = preference.loginType
            if ("G".equals(loginType, ignoreCase = true)) {
                LoginModule.signOut(GoogleLogin())
            } else if ("F".equals(loginType, ignoreCase = true)) {
                LoginModule.signOut(FacebookLogin())
            } else if ("N".equals(loginType, ignoreCase = true)) {
                LoginModule.signOut(NaverLogin())
            } else if ("K".equals(loginType, ignoreCase = true)) {
                LoginModule.signOut(KakaoLogin())
            } else if ("A".equals(loginType, ignoreCase = true)) return
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private fun setupListener() {
        // When system notifications are off, the listener puts the switch back to its old value
        // and shows a dialog whose confirm action opens the app's system notification settings.
        // The view model is then not told about the toggle.
        binding.gameSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (turnOffSystemPush) {
                binding.gameSwitch.isChecked = isChecked.not()
                showConfirmDialog(
                    binding.root.context,
                    R.string.system_push_config_msg,
                    { dialog, which ->
                        showSystemPushConfig()
                    })
                return@setOnCheckedChangeListener
            }
            // isPressed is true for a touch-driven change and false when subscribe sets isChecked
            // from gameLive; both the flag and the new state go to the view model.
            viewModel.setGamePushState(buttonView.isPressed, isChecked)
        }

    }

    private fun subscribe() {
        viewModel.language.observe(viewLifecycleOwner) {
            binding.languageType.text = it
        }

        // These observers are bound to viewLifecycleOwner, so they stop with the view and never
        // run while _binding is null.
        viewModel.logoutLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Uninitialized -> {
                }

                is UiState.Loading -> {
                    showLoadingDialog(true)
                }

                is UiState.Success -> {
                    // Hides the account rows, shows the server's message and marks OK for the host
                    // activity. isAdFree is checked before the ad-free subscription is cleared;
                    // the subscription is cleared in both branches, and the app restarts only when
                    // the user was ad-free.
                    showLoadingDialog(false)
                    binding.endContainer.visibility = View.GONE
                    binding.leaveMember.visibility = View.GONE
                    Toast.makeText(activity, state.data.message, Toast.LENGTH_LONG).show()
                    activity?.setResult(Activity.RESULT_OK)

                    if (isAdFree()) {
                        AdFreeManager.getInstance().clearAdFreeSubscription()
                        context?.let { restartApplication(it) }
                    } else {
                        AdFreeManager.getInstance().clearAdFreeSubscription()
                    }
                }

                is UiState.Error -> {
                    Toast.makeText(applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                    showLoadingDialog(false)
                }
                else -> {}
            }
        }

        viewModel.toastLive.observe(viewLifecycleOwner) {
            Toast.makeText(binding.root.context, it, Toast.LENGTH_SHORT).show()
        }

        // Setting isChecked here fires the setupListener listener with isPressed false.
        viewModel.gameLive.observe(viewLifecycleOwner) {
            binding.gameSwitch.isChecked = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy; binding
        // throws until the next onCreateView.
        _binding = null
    }

    /**
     * Runs when the fragment is shown or hidden rather than replaced, so onViewCreated does not
     * run again. On becoming visible it redoes the login check, because a login or logout may have
     * happened in between.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            when {
                isLoggedIn() -> {
                    binding.endContainer.visibility = View.VISIBLE
                    binding.leaveMember.visibility = View.VISIBLE
                }

                else -> {
                    binding.endContainer.visibility = View.GONE
                    binding.leaveMember.visibility = View.GONE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model gets the fragment's disposables before any request below can start.
        viewModel.disposables = disposables

        binding.apply {
            viewModel = this@SettingFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            cashButtonContainer.setOnClickListener(this@SettingFragment)
            languageContainer.setOnClickListener(this@SettingFragment)
            fontSizeContainer.setOnClickListener(this@SettingFragment)
            leagueContainer.setOnClickListener(this@SettingFragment)
            privacyPolicyContainer.setOnClickListener(this@SettingFragment)
            termsOfUseContainer.setOnClickListener(this@SettingFragment)
            youthProtectionContainer.setOnClickListener(this@SettingFragment)
            licenseContainer.setOnClickListener(this@SettingFragment)
            appVersionContainer.setOnClickListener(this@SettingFragment)
            logoutContainer.setOnClickListener(this@SettingFragment)
            cacheContainer.setOnClickListener(this@SettingFragment)
            leaveMember.setOnClickListener(this@SettingFragment)
            noticeContainer.setOnClickListener(this@SettingFragment)
            blockUserContainer.setOnClickListener(this@SettingFragment)
        }

        // initData needs binding, which exists by now. updatePushState runs last, so
        // turnOffSystemPush is set only after the switch listener is in place.
        initData()
        setupListener()
        subscribe()
        getCacheSize()
        updatePushState()
    }

    private fun updatePushState() {
        // Only runs when isJapan is true. Example: notifications disabled gives turnOffSystemPush
        // true and no request; enabled gives false, and the view model is asked for the push
        // state.
        if (isJapan(binding.root.context)) {
            turnOffSystemPush = NotificationManagerCompat.from(binding.root.context)
                .areNotificationsEnabled()
                .not()

            if (NotificationManagerCompat.from(binding.root.context).areNotificationsEnabled()) {
                viewModel.requestPushState()
            }
        }
    }

    override fun onClick(v: View?) {
        // Called with a 500 ms window before any branch runs.
        preventDoubleClick(v, 500L)

        when (v?.id) {
            R.id.cashButtonContainer -> {
                clickCashButton()
            }

            R.id.languageContainer -> {
                activity?.let { startLanguageActivity(it, languageActivityResult) }
            }

            R.id.fontSizeContainer -> {
                activity?.let { startFontSizeActivity(it) }
            }

            R.id.leagueContainer -> {
                activity?.let { startDeletedLeagueListActivity(it) }
            }

            // A user who is not logged in gets the login popup, launched through
            // loginActivityResult, and the early return keeps the friend screen from opening.
            R.id.blockUserContainer -> {
                if (!isLoggedIn()) {
                    showLoginPopup(binding.root.context, loginActivityResult)
                    return
                }
                activity?.let { startFriendActivity(it) }
            }

            R.id.privacyPolicyContainer -> {
                activity?.let { startPrivacyPolicyActivity(it) }
            }

            R.id.termsOfUseContainer -> {
                activity?.let { startTermsActivity(it) }
            }

            R.id.youthProtectionContainer -> {
                activity?.let { startYouthProtectionPolicyActivity(it) }
            }

            R.id.licenseContainer -> {
                activity?.let { startOpenSourceLicenseActivity(it) }
            }

            R.id.appVersionContainer -> {
                Toast.makeText(binding.root.context, "Version : 1187", Toast.LENGTH_SHORT)
                    .show()
            }

            // The SNS provider sign-out runs first, then the server logout, whose progress and
            // result arrive through logoutLive.
            R.id.logoutContainer -> {
                logoutSNS()
                viewModel.requestLogout()
            }

            R.id.cacheContainer -> {
                clearCache()
            }

            // Korea opens the intro withdrawal page; every other region opens the withdrawal page
            // directly. Both go through the shared activity view model.
            R.id.leaveMember -> {
                when {
                    isKorea(binding.root.context) -> {
                        activityViewModel.movePage("setting_intro_withdrawal_page")
                    }

                    else -> {
                        activityViewModel.movePage("setting_withdrawal_page")
                    }
                }
            }

            R.id.noticeContainer -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33. On those versions,
                // without the permission, it is requested and the push page is not opened on this
                // tap. On older versions the page opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            binding.root.context,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PERMISSION_GRANTED
                    ) {
                        requestNotificationPermission()
                        return
                    }
                }

                activityViewModel.movePage("setting_push_page")
            }

            R.id.developerMode -> {
                startActivity(Intent(activity, DeveloperActivity::class.java))
            }
        }
    }

    /**
     * The dialog starts from the saved preference.isCashButton. OK saves the switch value and
     * restarts the app so the change applies; cancel only dismisses, and nothing is saved.
     */
    private fun clickCashButton() {
        activity?.let {
            val dialogBinding = CustomDialogSwtichBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )
            val builder = AlertDialog.Builder(requireContext())
            builder.setView(dialogBinding.root)
                .create()
                .apply {
                    dialogBinding.pointSwitch.isChecked = preference.isCashButton


                    dialogBinding.okBtn.setOnSingleClickListener {
                        preference.isCashButton = dialogBinding.pointSwitch.isChecked
                        dismiss()
                        restartApplication(requireActivity())
                    }

                    dialogBinding.cancelBtn.setOnSingleClickListener {
                        dismiss()
                    }

                    show()
                }
        }
    }

    /**
     * The confirm action deletes all of cacheDir recursively. The success toast and the size
     * refresh happen only if deleteRecursively returns true; on partial failure nothing is shown
     * and the label keeps the old size.
     */
    private fun clearCache() {
        showConfirmDialog(
            context,
            R.string.cache_clear_question,
            { dialog, which ->
                context?.let { context ->
                    context.cacheDir?.let {
                        if (it.deleteRecursively()) {
                            Toast.makeText(
                                binding.root.context,
                                R.string.cache_clear_success_msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            getCacheSize()
                        }
                    }

                }
            },
            { dialog, which ->
                dialog.dismiss()
            })
    }

    /**
     * Counts only the Glide disk cache folder, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR, under
     * cacheDir, while clearCache deletes all of cacheDir. If the folder is missing, calculateSize
     * returns its length(), which is 0, so the label shows zero bytes.
     */
    private fun getCacheSize() {
        var cacheSize: Long = 0
        File(context?.cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR).let {
            cacheSize = calculateSize(it)
        }

        Formatter.formatFileSize(context, cacheSize).let {
            binding.cacheBtn.text = "${getString(R.string.cache_clear_title)}: $it"
        }
    }

    /**
     * Recursive sum: a file returns its own length, and a directory returns the sum of its
     * children. A null listFiles result counts as 0. Example: a directory holding 100-byte and
     * 200-byte files plus a subdirectory with a 50-byte file gives 350.
     */
    private fun calculateSize(dir: File?): Long {
        if (dir == null) {
            return 0
        }

        if (!dir.isDirectory) {
            return dir.length()
        }

        var result: Long = 0
        dir.listFiles()?.let {
            for (child in it) {
                result += calculateSize(child)
            }
        }

        return result
    }

    /**
     * Only called behind the SDK_INT check in onClick. TedPermission shows its own dialog with
     * these strings after a denial, and the listener only toasts the outcome; nothing reopens the
     * push page afterwards.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        val permissionListener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                Toast.makeText(binding.root.context, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                Toast.makeText(binding.root.context, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
            }
        }
        TedPermission.create()
            .setPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            .setPermissionListener(permissionListener)
            .setDeniedTitle(R.string.denied_notification_permission_title)
            .setDeniedMessage(R.string.denied_notification_permission_message)
            .setDeniedCloseButtonText(R.string.close)
            .check()
    }

    /**
     * From API 26 the package goes in EXTRA_APP_PACKAGE; older releases get app_package and
     * app_uid extras. It is launched through systemPushConfigActivityResult so updatePushState
     * runs again on return. If no settings activity exists, a toast is shown instead.
     */
    private fun showSystemPushConfig() {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
            } else {
                intent.putExtra("app_package", context?.packageName)
                intent.putExtra("app_uid", context?.applicationInfo?.uid)
            }

            systemPushConfigActivityResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(binding.root.context, R.string.config_not_found_msg, Toast.LENGTH_SHORT).show()
        }
    }
}
