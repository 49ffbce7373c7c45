/*
 * Shows the nickname and consent screen for joining with a social account: the user types a
 * nickname, verifies it, ticks the privacy, terms and age boxes, then submits. Button clicks and
 * the keyboard Done action route through verifyNickName or joinClick to the fragment-scoped view
 * model, whose nickNameState and joinState LiveData are observed here. The colour of the nickname
 * check label doubles as shared state: a successful check paints it blue, any edit resets it, and
 * the join button reads it to decide whether to verify again or submit. A successful join is
 * logged to analytics and then handed to the activity-scoped LoginViewModel.
 */
package com.prinorio.ui.user.login

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.prinorio.R
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentJpAgreementSnsBinding
import com.prinorio.extension.hideKeyboard
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.user.IntegrationLoginMember
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JpAgreementSNSFragment : Hilt_JpAgreementSNSFragment() {
    companion object {
        const val EXTRA_SNS_TYPE = "sns_type"
        const val EXTRA_SNS_PERSONAL = "sns_personal"

        /**
         * Hands the caller's bundle straight to arguments, so a null extras leaves the fragment
         * with no arguments.
         */
        fun newInstance(extras: Bundle?): JpAgreementSNSFragment {
            return JpAgreementSNSFragment().apply {
                arguments = extras
            }
        }
    }

    private val TAG = JpAgreementSNSFragment::class.simpleName
    /**
     * Scoped to this fragment, so nickname and join state start fresh for each instance.
     */
    private val viewModel: JpAgreementSNViewModel by viewModels()
    /**
     * Shared with the host activity, which lets this screen pass a finished join on to the wider
     * login flow.
     */
    private val activityViewModel: LoginViewModel by activityViewModels()

    private var _binding: FragmentJpAgreementSnsBinding? = null
    /**
     * Non-null view of _binding that is valid only between onCreateView and onDestroyView; reading
     * it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJpAgreementSnsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        setupUi()
        setupListener()
        subscribe()
        // Records a screen-entry join event whose name starts with the social type name.
        FBUtil.createJoinEventData(
            context,
            viewModel.socialTypeName + "_닉네임 재설정 및 개인정보 확인 화면"
        )
    }

    /**
     * 초기 UI 설정
     */
    private fun setupUi() {
        binding.fragmentJpAgreementSnsPrivacyCheckBoxMoreBtn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.fragmentJpAgreementSnsTermsOfUseCheckBoxMoreBtn.paintFlags =
            Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * 클릭리스너 모음
     */
    private fun setupListener() {
        binding.agreementSnsIdCheckBtn.setOnClickListener(::verifyNickNameClick)
        binding.fragmentJpAgreementSnsPrivacyCheckBoxMoreBtn.setOnClickListener(::onPrivacyMoreClick)
        binding.fragmentJpAgreementSnsTermsOfUseCheckBoxMoreBtn.setOnClickListener(::onTermsMoreClick)
        binding.fragmentJpAgreementSnsJoinBtn.setOnClickListener(::joinClick)
        binding.userNickName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit resets the label to the check_no colour and clears it, so a nickname
                // verified earlier no longer counts as verified until it is checked again.
                binding.userNickNameCheck.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.check_no
                    )
                )
                binding.userNickNameCheck.text = ""
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.userNickName.setOnEditorActionListener(::onEditorAction)
    }

    private fun verifyNickNameClick(v: View) {
        binding.userNickName.clearFocus()
        binding.userNickName.hideKeyboard()
        verifyNickName()
    }

    private fun onPrivacyMoreClick(v: View) {
        activity?.let { context ->
            ActivityUtil.startPrivacyPolicyActivity(context)
        }
    }

    private fun onTermsMoreClick(v: View) {
        activity?.let { context ->
            ActivityUtil.startTermsActivity(context)
        }
    }

    private fun joinClick(v: View) {
        binding.userNickName.clearFocus()
        val textColor = binding.userNickNameCheck.currentTextColor
        // True means the nickname is not confirmed, because the label is not blue, and only a
        // successful verification sets it to blue.
        val hasNickNameValid = textColor != ContextCompat.getColor(
            binding.root.context,
            R.color.blue
        )

        // Checks run in order and stop at the first failure; for example, a verified nickname with
        // the terms box unticked shows join_agree_message_2 and sends no request.
        when {
            binding.userNickName.text.isBlank() -> showBlankNicknameMessage()
            // An unconfirmed nickname starts verification instead of joining, so the user must tap
            // join again once the label turns blue.
            hasNickNameValid -> verifyNickName()
            !binding.fragmentJpAgreementSnsPrivacyCheckBox.isChecked ->
                Toast.makeText(
                    binding.root.context,
                    R.string.join_agree_message_1,
                    Toast.LENGTH_SHORT
                ).show()

            !binding.fragmentJpAgreementSnsTermsOfUseCheckBox.isChecked ->
                Toast.makeText(
                    binding.root.context,
                    R.string.join_agree_message_2,
                    Toast.LENGTH_SHORT
                ).show()

            !binding.fragmentJpAgreementSnsAgeLimitCheckBox.isChecked ->
                Toast.makeText(
                    binding.root.context,
                    R.string.age_agree_message,
                    Toast.LENGTH_SHORT
                ).show()

            else -> viewModel.requestScoreCenterSocialJoin(binding.userNickName.text.toString())
        }
    }

    private fun onEditorAction(tv: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> verifyNickName()
        }
        // Returning false leaves the action unconsumed, so the editor's default handling for Done
        // still runs after verification starts.
        return false
    }

    private fun showBlankNicknameMessage() {
        Toast.makeText(
            binding.root.context,
            R.string.join_nick_name_hint,
            Toast.LENGTH_SHORT
        ).show()
        // Puts focus back on the empty field so the user can type straight away.
        binding.userNickName.requestFocus()
    }

    private fun subscribe() {
        viewModel.nickNameState.observe(viewLifecycleOwner) { onNickNameStateChanged(it) }
        viewModel.joinState.observe(viewLifecycleOwner) { onJoinStateChanged(it) }
    }

    private fun onNickNameStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.Success<*> -> {
                // Blue is the exact colour joinClick compares against to treat the nickname as
                // verified.
                binding.userNickNameCheck.setTextColor(
                    ContextCompat.getColor(
                        this@JpAgreementSNSFragment.binding.root.context,
                        R.color.blue
                    )
                )
                // Expects the success payload to be a CharSequence message, which is shown as the
                // check result.
                binding.userNickNameCheck.text = state.data as CharSequence
            }

            is UiState.Error -> {
                binding.userNickNameCheck.setTextColor(
                    ContextCompat.getColor(
                        this@JpAgreementSNSFragment.binding.root.context,
                        R.color.check_no
                    )
                )
                // An error shows the view model's message in the check_no colour, so joinClick
                // keeps treating the nickname as unverified.
                binding.userNickNameCheck.text = state.msg
            }

            else -> {}
        }
    }

    private fun onJoinStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.Loading -> {
                showLoadingDialog(true)
            }

            is UiState.Success<*> -> {
                val singleUserResponse = state.data as IntegrationLoginMember
                val param = HashMap<String, Any>()
                // The registration method is the login type and user key joined with no separator.
                param["af_registration_method"] =
                    singleUserResponse.login_type + singleUserResponse.user_key
                AppsFlyerLib.getInstance().logEvent(binding.root.context, AFInAppEventType.COMPLETE_REGISTRATION, param)
                FBUtil.createJoinEventData(
                    context, viewModel.socialTypeName + "_가입완료"
                )
                // Hands the completed join to the activity-level view model, and only afterwards
                // closes the loading dialog.
                activityViewModel.joinSocialUser()
                showLoadingDialog(false)
            }

            is UiState.Error -> {
                // The error dialog is shown before the loading dialog is closed.
                showErrorDialog(state.msg)
                showLoadingDialog(false)
            }

            else -> {}
        }
    }

    private fun verifyNickName() {
        // Blank input, meaning empty or whitespace only, never reaches the view model; it shows
        // the hint toast instead.
        if (binding.userNickName.text.isBlank()) showBlankNicknameMessage()
        else viewModel.requestNickNameVerification(binding.userNickName.text.toString())
    }
}
