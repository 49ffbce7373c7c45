/*
 * Lets a signed-in user confirm account withdrawal and carries the request through to revoking
 * their social login. The withdraw button is enabled only while the agreement box is checked. A
 * click shows a loading dialog; Apple accounts sign in again first, then the reasons chosen in the
 * shared SettingViewModel go to WithdrawalViewModel. The fragment observes withdrawLive: on
 * success it revokes the provider that matches loginType, then shows a dialog that clears the
 * ad-free subscription and either restarts the app or hands control to SettingViewModel.
 */
package com.prinorio.ui.user.settings.withdraw

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentWithdrawalBinding
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.ui.user.login.AppleLogin
import com.prinorio.ui.user.login.FacebookLogin
import com.prinorio.ui.user.login.GoogleLogin
import com.prinorio.ui.user.login.KakaoLogin
import com.prinorio.ui.user.login.LoginModule
import com.prinorio.ui.user.login.LoginResultListener
import com.prinorio.ui.user.login.NaverLogin
import com.prinorio.ui.user.login.RevokeListener
import com.prinorio.ui.user.login.SocialAccessData
import com.prinorio.ui.user.settings.SettingViewModel
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalFragment : Hilt_WithdrawalFragment() {
    private var _binding: FragmentWithdrawalBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws.
     */
    private val binding get() = _binding!!

    private val viewModel: WithdrawalViewModel by viewModels()
    private val activityViewModel: SettingViewModel by activityViewModels()

    /**
     * Read once when the fragment is constructed, then matched case-insensitively against single
     * letters in the click handler and in revokeSocialLogin.
     */
    private val loginType = ScoreApp.preference.loginType

    companion object {
        fun newInstance(): WithdrawalFragment {
            return WithdrawalFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWithdrawalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment kept on the back stack does not hold a destroyed
        // view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shares the fragment's disposables container with the view model before any request can
        // start, so its subscriptions are collected there.
        viewModel.disposables = disposables
        // Lets the layout's data-binding expressions observe LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner

        setupData()
        setupListener()
        subscribe()
    }

    private fun setupData(){
        // The string resource holds HTML markup, which legacy mode renders as styled text.
        binding.fragmentWithdrawalAgreeTitle.text = HtmlCompat.fromHtml(binding.root.context.getString(R.string.withdrawal_agreement_statement),HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The warning, privacy and grace-period guides stay visible only when isKorea returns
        // true.
        if (!CommonUtils.isKorea(binding.root.context)) {
            binding.fragmentWithdrawalWarringGuide.visibility = View.GONE
            binding.fragmentWithdrawalPrivacyGuide.visibility = View.GONE
            binding.fragmentWithdrawalGracePeriodGuide.visibility = View.GONE
        }
    }

    private fun setupListener() {
        binding.fragmentWithdrawalCancelBtn.setOnClickListener {
            activityViewModel.moveMain()
        }
        binding.fragmentWithdrawalWithdrawalBtn.setOnClickListener {
            // The dialog stays up through the Apple re-login and the request, and is hidden by a
            // failure callback or by the observer below.
            showLoadingDialog(true)
            // Apple accounts sign in again before withdrawing
            when {
                "A".equals(loginType, true) -> loginApple()
                else -> withdraw()
            }
        }
        // Unchecking the box disables both views again, so withdrawal always requires a checked
        // agreement.
        binding.fragmentWithdrawalAgreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.fragmentWithdrawalWithdrawalBtn.isEnabled = isChecked
            binding.fragmentWithdrawalWithdrawalTitle.isEnabled = isChecked
        }
        // A ConstraintLayout ignores android:enabled in its layout, so the button starts disabled here.
        binding.fragmentWithdrawalWithdrawalBtn.isEnabled = binding.fragmentWithdrawalAgreeCheckBox.isChecked
    }

    private fun subscribe() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.withdrawLive.observe(viewLifecycleOwner, Observer {
            when (it) {
                is UiState.Uninitialized -> Unit
                is UiState.Loading -> {
                    showLoadingDialog(true)
                }
                is UiState.Success -> {
                    // Uses the server's message when present and falls back to the localized
                    // default.
                    val msg =
                        it.data.message ?: getString(R.string.withdrawal_success_message)
                    // Revocation is asynchronous, so the loading dialog is hidden right after it
                    // starts, before the provider answers.
                    revokeSocialLogin(msg)
                    showLoadingDialog(false)
                }
                is UiState.Error -> {
                    Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                    showLoadingDialog(false)
                }
                else -> {}
            }
        })
    }

    private fun withdraw() {
        // Seqs are sent for every checked item, but texts only for items whose trimmed text is
        // non-blank, and those texts are sent untrimmed. For example, items ("1", "") and ("3", "
        // ads ") send seqs ["1","3"] and texts [" ads "].
        activityViewModel.checkList.also { list ->
            viewModel.withdrawUser(
                list.map { it.seq } as ArrayList<String>,
                list.filter { cat -> (cat.text.trim().isNotEmpty()) }
                    .map { it.text } as ArrayList<String>
            )
        }
    }

    private fun loginApple() {
        // Sign-in needs the host activity. The returned access data is ignored, and a successful
        // re-login simply proceeds to withdraw().
        activity?.let { LoginModule.signIn(it, AppleLogin(), object : LoginResultListener {
            override fun onFailure() {
                Toast.makeText(ScoreApp.applicationContext(), R.string.msg_try_again, Toast.LENGTH_LONG).show()
                showLoadingDialog(false)
            }

            override fun onSuccess(accessData: SocialAccessData) {
                withdraw()
            }
        }) }
    }

    private fun showWithdrawalSuccessDialog(msg: String) {
        // Both branches clear the ad-free subscription. Ad-free users then get a full app restart,
        // while others leave navigation to SettingViewModel.
        showAlertDialog(binding.root.context, msg, DialogInterface.OnClickListener { _, _ ->
            if (isAdFree()) {
                AdFreeManager.getInstance().clearAdFreeSubscription()
                context?.let { ActivityUtil.restartApplication(it) }
            } else {
                AdFreeManager.getInstance().clearAdFreeSubscription()
                activityViewModel.successWithdrawal()
            }
        })
    }

    private fun revokeSocialLogin(msg: String) {
        // "S" has no social provider to revoke, so it goes straight to the dialog. A loginType
        // matching none of these letters shows no dialog.
        when {
            "G".equals(loginType, true) -> revokeGoogle(msg)
            "F".equals(loginType, true) -> revokeFacebook(msg)
            "N".equals(loginType, true) -> revokeNaver(msg)
            "K".equals(loginType, true) -> revokeKakao(msg)
            "A".equals(loginType, true) -> revokeApple(msg)
            "S".equals(loginType, true) -> showWithdrawalSuccessDialog(msg)
        }
    }

    /**
     * Each revoke helper differs only in the provider object: failure shows a retry toast and
     * hides loading, and success shows the withdrawal dialog with the server message.
     */
    private fun revokeApple(msg: String) {
        LoginModule.revoke(AppleLogin(), object : RevokeListener {
            override fun onFailure() {
                Toast.makeText(ScoreApp.applicationContext(), R.string.msg_try_again, Toast.LENGTH_LONG).show()
                showLoadingDialog(false)
            }

            override fun onRevoke() {
                showWithdrawalSuccessDialog(msg)
            }
        })
    }

    private fun revokeFacebook(msg: String) {
        LoginModule.revoke(FacebookLogin(), object : RevokeListener {
            override fun onFailure() {
                Toast.makeText(ScoreApp.applicationContext(), R.string.msg_try_again, Toast.LENGTH_LONG).show()
                showLoadingDialog(false)
            }

            override fun onRevoke() {
                showWithdrawalSuccessDialog(msg)
            }
        })
    }

    private fun revokeGoogle(msg: String) {
        LoginModule.revoke(GoogleLogin(), object : RevokeListener {
            override fun onFailure() {
                Toast.makeText(ScoreApp.applicationContext(), R.string.msg_try_again, Toast.LENGTH_LONG).show()
                showLoadingDialog(false)
            }

            override fun onRevoke() {
                showWithdrawalSuccessDialog(msg)
            }
        })
    }

    private fun revokeKakao(msg: String) {
        LoginModule.revoke(KakaoLogin(), object : RevokeListener {
            override fun onFailure() {
                Toast.makeText(ScoreApp.applicationContext(), R.string.msg_try_again, Toast.LENGTH_LONG).show()
                showLoadingDialog(false)
            }

            override fun onRevoke() {
                showWithdrawalSuccessDialog(msg)
            }
        })
    }

    private fun revokeNaver(msg: String) {
        LoginModule.revoke(NaverLogin(), object : RevokeListener {
            override fun onFailure() {
                Toast.makeText(ScoreApp.applicationContext(), R.string.msg_try_again, Toast.LENGTH_LONG).show()
                showLoadingDialog(false)
            }

            override fun onRevoke() {
                showWithdrawalSuccessDialog(msg)
            }
        })
    }
}
