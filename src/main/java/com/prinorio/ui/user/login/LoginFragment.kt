/*
 * Runs the login screen, where a user signs in with their own id and password or through one of
 * five social providers, then continues to the next step. A click or the keyboard's Done action
 * checks the input and calls viewModel.loginOwnUser, or starts LoginModule.signIn and then calls
 * viewModel.searchMemberID. The observers in subscribe turn view-model states into dialogs,
 * navigation or processUserState. The actionState stream then either finishes the activity with
 * RESULT_OK or restarts the app. showLoadingDialog(true) comes before each request and
 * showLoadingDialog(false) comes when a state needs user input or a final outcome arrives.
 */
package com.prinorio.ui.user.login

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.dialog.EmailAuthDialog
import com.prinorio.custom.state.LoginNextActionUiState
import com.prinorio.custom.state.OwnUserLoginUiState
import com.prinorio.custom.state.SocialLoginUiState
import com.prinorio.databinding.LoginFragmentBinding
import com.prinorio.model.SocialLoginErrorModel
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.NavigationUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), View.OnClickListener {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: LoginFragmentBinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime, so delayed callbacks must
     * read _binding instead.
     */
    private val binding get() = _binding!!

    private val viewModel: LoginFragmentViewModel by viewModels()
    private val activityViewModel: LoginViewModel by activityViewModels()

    /**
     * Sends a registration-complete event tagged with the stored login type. Only social SignIn
     * states call it; own-account sign-in never does.
     */
    private fun logEventToAppsFlyer() {
        val eventValues = HashMap<String, Any?>().apply {
            put(AFInAppEventParameterName.REGISTRATION_METHOD, ScoreApp.preference.loginTypeUserKey)
        }
        AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.COMPLETE_REGISTRATION, eventValues)
    }

    /**
     * Starts the post-login step. Its outcome arrives through actionState, and that observer hides
     * the loading dialog again.
     */
    private fun processUserState() {
        showLoadingDialog(true)
        viewModel.processUserState()
    }

    /**
     * The 500 ms delay lets the keyboard and layout settle before the scroll.
     */
    private fun scrollToFitEditText() {
        binding.svFrgLogin.postDelayed({
            // Uses _binding because the view may already be destroyed when the callback runs; in
            // that case nothing happens.
            _binding?.let { b ->
                val scrollToY = b.userPw.bottom
                Log.v(TAG, "scrollToFitEditText() : $scrollToY")

                b.svFrgLogin.smoothScrollTo(0, scrollToY)
            }
        }, 500)
    }

    private fun setupListener() = with(binding) {
        btnLogin.setOnClickListener(this@LoginFragment)
        btnJoin.setOnClickListener(this@LoginFragment)
        btnIdPw.setOnClickListener(this@LoginFragment)
        btnGooglePlus.setOnClickListener(this@LoginFragment)
        btnFacebook.setOnClickListener(this@LoginFragment)
        btnNaver.setOnClickListener(this@LoginFragment)
        btnKakaotalk.setOnClickListener(this@LoginFragment)
        btnApple.setOnClickListener(this@LoginFragment)
        privacyPolicyBtn.setOnClickListener(this@LoginFragment)
        termsOfUseBtn.setOnClickListener(this@LoginFragment)
        userId.setOnClickListener(this@LoginFragment)

        // The Done action on the password field repeats the login button's checks. Other actions
        // return false so default handling goes on, and Done returns true even when a check fails.
        userPw.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false

            val userData = OwnAccessData(userId.text.toString(), userPw.text.toString())
            // The id is checked first, so if both fields are invalid only the id toast shows and
            // the id field gets focus.
            when {
                !userData.validateId() -> {
                    Toast.makeText(root.context, resources.getString(R.string.join_id_hint), Toast.LENGTH_SHORT).show()
                    userId.requestFocus()
                }
                !userData.validatePassword() -> {
                    Toast.makeText(root.context, resources.getString(R.string.join_password_hint), Toast.LENGTH_SHORT).show()
                    userPw.requestFocus()
                }
                else -> {
                    showLoadingDialog(true)
                    viewModel.loginOwnUser(userData)
                }
            }
            return@setOnEditorActionListener true
        }
    }

    /**
     * Sets the flag to underline only, replacing any other paint flags these text views had.
     */
    private fun setupUi() = with(binding) {
        btnJoin.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        btnIdPw.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        privacyPolicyBtn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        termsOfUseBtn.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // In Japan the own-account form and the Kakao, Naver and Facebook buttons are hidden and
        // the policy text is cleared. Other non-Korean regions keep every button but still lose
        // that text, and Korea keeps everything.
        if (CommonUtils.isJapan(context)) {
            fragmentLoginOwnUserContainer.visibility = View.GONE
            btnKakaotalk.visibility = View.GONE
            btnNaver.visibility = View.GONE
            btnFacebook.visibility = View.GONE
            fragmentLoginPolicyMoreText.text = ""
        } else if (!CommonUtils.isKorea(context)) {
            fragmentLoginPolicyMoreText.text = ""
        }
    }

    /**
     * Shows the dormant-account date. Only the confirm button continues with processUserState. A
     * touch outside cancels the dialog without continuing, and the loading dialog was already
     * hidden by the caller.
     */
    private fun showDormantDialog(changeDate: String) {
        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_dormant_account, null)

        view.findViewById<TextView>(R.id.dialogDormantAccountDate).text = changeDate

        // The privacy title and content are shown only for Korea.
        if (!CommonUtils.isKorea(binding.root.context)) {
            view.findViewById<TextView>(R.id.dialogDormantAccountPrivacyTitle).visibility = View.GONE
            view.findViewById<TextView>(R.id.dialogDormantAccountPrivacyContent).visibility = View.GONE
        }

        val builder = AlertDialog.Builder(activity, R.style.myDialogStyle)
            .apply {
                setView(view)
                setNegativeButton(R.string.confirm) { dialog, _ ->
                    processUserState()
                    dialog.dismiss()
                }
            }
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }

    /**
     * Generic own-account failure popup. The neutral button opens the email Q&A screen, and the OK
     * button and cancel only dismiss it.
     */
    private fun showLoginFailedPopup(msg: String?) {
        val builder = AlertDialog.Builder(requireContext(), R.style.myDialogStyle)
        builder.setTitle(resources.getString(R.string.leave_scorecenter))
        builder.setMessage(msg)
        builder.setNeutralButton(resources.getString(R.string.feedback_title)) { _, _ ->
            context?.let { NavigationUtils.startEmailQnAActivity(it) }
        }
        builder.setNegativeButton(resources.getString(R.string.notice_ok)) { _, _ ->
        }
        builder.setOnCancelListener { _ ->
        }

        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }

    /**
     * Social failure popup. Only its OK button signs out of the provider and clears the stored
     * login data; cancelling with Back leaves both in place.
     */
    private fun showSNSLoginFailedPopup(errorData: SocialLoginErrorModel) {
        val builder = AlertDialog.Builder(requireContext(), R.style.myDialogStyle)
        builder.setTitle(resources.getString(R.string.leave_scorecenter))
        builder.setMessage(errorData.message)
        builder.setNeutralButton(resources.getString(R.string.notice_ok)) { dialog, _ ->
            signOutSocial(errorData.socialType)
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Maps the one-letter codes G, F, N and K, ignoring case, to a provider sign-out. Any other
     * code, including null, skips the provider step, but the stored login data is cleared in every
     * case.
     */
    private fun signOutSocial(socialType: String?) {
        Log.d(TAG, "checkSNS() socialType : $socialType")
        if ("G".equals(socialType, ignoreCase = true)) {
            LoginModule.signOut(GoogleLogin())
        } else if ("F".equals(socialType, ignoreCase = true)) {
            LoginModule.signOut(FacebookLogin())
        } else if ("N".equals(socialType, ignoreCase = true)) {
            LoginModule.signOut(NaverLogin())
        } else if ("K".equals(socialType, ignoreCase = true)) {
            LoginModule.signOut(KakaoLogin())
        }
        ScoreApp.preference.clearLoginData()
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop with the view and are registered
     * again if the view is recreated.
     */
    private fun subscribe() {
        viewModel.socialLoginState.observe(viewLifecycleOwner) {
            when (it) {
                is SocialLoginUiState.Loading -> {
                    showLoadingDialog(true)
                }
                is SocialLoginUiState.SignUp -> {
                    // The sign-up screen receives the provider type and the personal data under
                    // the keys sns_type and sns_personal.
                    val bundle = bundleOf(
                        "sns_type" to it.type,
                        "sns_personal" to it.personal,
                    )
                    activityViewModel.showAgreementSNSFragment(bundle)
                    showLoadingDialog(false)
                }
                is SocialLoginUiState.SignIn -> {
                    // The event is logged before the dormant check, so dormant accounts are
                    // counted too.
                    logEventToAppsFlyer()

                    // A null or empty dormant date means the account is active, so login goes on
                    // at once. Otherwise the dialog waits for the user to confirm.
                    if (it.dormantDate.isNullOrEmpty()) {
                        processUserState()
                    } else {
                        //휴면계정 확인 다이얼로그
                        showDormantDialog(it.dormantDate)
                        showLoadingDialog(false)
                    }
                }
                is SocialLoginUiState.Error -> {
                    showSNSLoginFailedPopup(it.error)
                    showLoadingDialog(false)
                }
            }
        }
        // Own-account login states follow the same dormant handling as social ones, but they send
        // no AppsFlyer event.
        viewModel.ownUserLoginState.observe(viewLifecycleOwner) {
            when (it) {
                is OwnUserLoginUiState.Loading -> {
                    showLoadingDialog(true)
                }
                is OwnUserLoginUiState.SignIn -> {
                    if (it.dormantDate.isNullOrEmpty()) {
                        processUserState()
                    } else {
                        showDormantDialog(it.dormantDate)
                        showLoadingDialog(false)
                    }
                }
                is OwnUserLoginUiState.EmailConfirm -> {
                    // Shown when the account still needs email confirmation; the dialog receives
                    // the confirmation data and the user key.
                    EmailAuthDialog(binding.root.context, it.emailConfirm, it.userKey).show()
                    showLoadingDialog(false)
                }
                is OwnUserLoginUiState.Error -> {
                    // Code "81" shows a plain alert. Code "82" offers to open the find-password
                    // screen, with a second button that only dismisses. Any other code shows the
                    // popup with the feedback option.
                    when (it.code) {
                        "81" -> showAlertDialog(binding.root.context, it.message)
                        "82" -> {
                            showConfirmDialog(binding.root.context, it.message, { _, _ ->
                                activityViewModel.showFindPassWordFragment()
                            }) { dialog, _ -> dialog.dismiss() }
                        }
                        else -> {
                            showLoginFailedPopup(it.message)
                        }
                    }
                    // Runs after whichever error dialog was shown, so the loading dialog is hidden
                    // in every error case.
                    showLoadingDialog(false)
                }
            }
        }
        // Result of processUserState. The loading dialog is hidden first, whatever the outcome.
        viewModel.actionState.observe(viewLifecycleOwner) {
            showLoadingDialog(false)
            when (it) {
                is LoginNextActionUiState.LoginSuccess -> {
                    successLogin()
                }
                is LoginNextActionUiState.ReStartApp -> {
                    context?.let { it1 -> ActivityUtil.restartApplicationForAdFree(it1) }
                }
                is LoginNextActionUiState.Error -> {
                    // On an error the provider stored as loginType is signed out and the stored
                    // login data is cleared before the message shows.
                    signOutSocial(ScoreApp.preference.loginType)
                    showAlertDialog(binding.root.context, it.message)
                }
            }
        }
        // Fires when social sign-up finishes. The back press leaves the screen on top of this one,
        // then login goes on as after a sign-in.
        activityViewModel.socialSignUpLive.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
            processUserState()
        }
    }

    /**
     * Returns to the calling activity with RESULT_OK and the extra login=success, then closes the
     * login activity.
     */
    private fun successLogin() {
        Intent().apply {
            putExtra("login", "success")
        }.let {
            activity?.setResult(RESULT_OK, it)
            activity?.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e(TAG, "onActivityResult : $requestCode")
        Log.e(TAG, "resultCode : $resultCode")
        // Passes activity results to LoginModule so that provider sign-in flows started through
        // signIn can complete.
        LoginModule.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The login button uses the same id-then-password checks as the Done action, returning early
     * on the first failure.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_login -> {
                val userData = OwnAccessData(binding.userId.text.toString(), binding.userPw.text.toString())
                when {
                    !userData.validateId() -> {
                        Toast.makeText(binding.root.context, resources.getString(R.string.join_id_hint), Toast.LENGTH_SHORT).show()
                        binding.userId.requestFocus()
                        return
                    }
                    !userData.validatePassword() -> {
                        Toast.makeText(binding.root.context, resources.getString(R.string.join_password_hint), Toast.LENGTH_SHORT).show()
                        binding.userPw.requestFocus()
                        return
                    }
                }
                showLoadingDialog(true)
                viewModel.loginOwnUser(userData)
            }
            // Every social button follows the same pattern. On success it shows loading and looks
            // up the member, with the answer arriving through socialLoginState; on failure it
            // shows only a toast.
            R.id.btn_naver -> {
                LoginModule.signIn(requireActivity(), NaverLogin(), object : LoginResultListener {
                    override fun onSuccess(accessData: SocialAccessData) {
                        showLoadingDialog(true)
                        viewModel.searchMemberID(accessData)
                    }

                    override fun onFailure() {
                        Toast.makeText(binding.root.context, R.string.login_fail_message, Toast.LENGTH_SHORT).show()
                    }
                })
            }
            R.id.btn_facebook -> {
                LoginModule.signIn(requireActivity(), FacebookLogin(), object : LoginResultListener {
                    override fun onSuccess(accessData: SocialAccessData) {
                        showLoadingDialog(true)
                        viewModel.searchMemberID(accessData)
                    }

                    override fun onFailure() {
                        Toast.makeText(binding.root.context, R.string.login_fail_message, Toast.LENGTH_SHORT).show()
                    }
                })
            }
            R.id.btn_google_plus -> {
                LoginModule.signIn(requireActivity(), GoogleLogin(), object : LoginResultListener {
                    override fun onSuccess(accessData: SocialAccessData) {
                        showLoadingDialog(true)
                        viewModel.searchMemberID(accessData)
                    }

                    override fun onFailure() {
                        Toast.makeText(binding.root.context, R.string.login_fail_message, Toast.LENGTH_SHORT).show()
                    }
                })
            }
            // Registration opens a separate activity and leaves this screen in place.
            R.id.btn_join -> {
                ActivityUtil.startJoinActivity(requireActivity())
            }
            R.id.btn_kakaotalk -> {
                LoginModule.signIn(requireActivity(), KakaoLogin(), object : LoginResultListener {
                    override fun onSuccess(accessData: SocialAccessData) {
                        showLoadingDialog(true)
                        viewModel.searchMemberID(accessData)
                    }

                    override fun onFailure() {
                        Toast.makeText(binding.root.context, R.string.login_fail_message, Toast.LENGTH_SHORT).show()
                    }
                })
            }
            R.id.btn_id_pw -> {
                // Shares the find-password screen with the code-82 error dialog.
                activityViewModel.showFindPassWordFragment()
            }
            R.id.termsOfUseBtn -> {
                ActivityUtil.startTermsActivity(requireActivity())
            }
            R.id.privacyPolicyBtn -> {
                ActivityUtil.startPrivacyPolicyActivity(requireActivity())
            }
            R.id.btnApple -> {
                LoginModule.signIn(requireActivity(), AppleLogin(), object : LoginResultListener {
                    override fun onSuccess(accessData: SocialAccessData) {
                        showLoadingDialog(true)
                        viewModel.searchMemberID(accessData)
                    }

                    override fun onFailure() {
                        Toast.makeText(binding.root.context, R.string.login_fail_message, Toast.LENGTH_SHORT).show()
                    }
                })
            }
            // Tapping the id field scrolls the form so it clears the keyboard.
            R.id.user_id -> {
                scrollToFitEditText()
            }
        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    //
    // Init
    //
    // ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu before the base call, so no menu items show while this screen is up.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        _binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after super so that no view references outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment's disposables are handed to the view model before any observer or click can
        // start a request.
        viewModel.disposables = disposables

        // Ties data-binding expressions in the layout to the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // The UI and listeners are set before subscribe, so a state delivered on registration
        // finds the screen ready.
        setupUi()
        setupListener()
        subscribe()
    }

    companion object {
        private const val TAG = "LoginFragment"

        /**
         * Stores the given bundle, which may be null, as the fragment's arguments.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): LoginFragment {
            val fragment = LoginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
