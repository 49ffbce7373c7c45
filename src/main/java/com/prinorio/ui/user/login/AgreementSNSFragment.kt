/*
 * Collects a nickname and three consents for a social-login sign-up, then submits the join
 * request. Arguments supply the social login code and a personal-data string, and the screen's
 * view model is bound to the layout. Any edit to the nickname clears its checked state, so the OK
 * button checks again before consents are tested and the join is sent. The joinState observer logs
 * analytics and passes control to the activity-scoped LoginViewModel on success, or shows a dialog
 * on error.
 */
package com.prinorio.ui.user.login

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.prinorio.R
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.AgreementSnsFragmentBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.user.IntegrationLoginMember
import com.prinorio.util.ActivityUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgreementSNSFragment : Hilt_AgreementSNSFragment() {
    private lateinit var binding: AgreementSnsFragmentBinding
    private val TAG = "AgreementSNSFragment"

    private val viewModel: AgreementSNSViewModel by viewModels()
    /**
     * Scoped to the host activity, so joinSocialUser on success reaches state shared beyond this
     * fragment.
     */
    private val activityViewModel: LoginViewModel by activityViewModels()

    private var snsType = ""

    /**
     * Turns the one-letter login code into the prefix for analytics labels, e.g. "K" gives the
     * prefix used at the screen-view event; unknown or empty codes get the fallback string.
     */
    private fun getSnsTypeName (snsType : String) : String {
        return when (snsType) {
            "A" -> "애플"
            "K" -> "카카오"
            "N" -> "네이버"
            "F" -> "페이스북"
            "G" -> "구글"
            else -> "noting"
        }
    }
    /**
     * Missing keys default to an empty string, which maps to the fallback name in getSnsTypeName.
     */
    private fun initArgument() {
        arguments?.let {
            snsType = it.getString(EXTRA_SNS_TYPE, "")
            viewModel.personal = it.getString(EXTRA_SNS_PERSONAL, "")
        }
    }


    private fun initListener() {
        binding.userNickName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit invalidates an earlier successful check and clears its message, so a
                // changed nickname cannot be submitted as verified.
                viewModel.enableNickName.set(false)
                viewModel.showMsg.set("")
            }

        })

        binding.userNickName.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.checkNickName()
                // Returning false leaves the action unconsumed, so the keyboard's default Done
                // handling still runs after the check starts.
                false
            } else
                false
        }

        binding.btnCancel.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.agreementSnsIdCheckBtn.setOnClickListener {
            // The safe-call comparison is true when the text is null or whitespace only, so both
            // count as empty.
            if (binding.userNickName.text?.isBlank() != false || binding.userNickName.text?.trim()?.isEmpty() == true) {
                viewModel.requestFocus.postValue(R.string.join_nick_name_hint)
                return@setOnClickListener
            }
            // Skips the server check when the current text is already verified.
            if (viewModel.enableNickName.get() != true)
                viewModel.checkNickName()
        }

        binding.btnOk.setOnClickListener {
            if ( binding.userNickName.text?.isBlank()!= false || binding.userNickName.text?.trim()?.isEmpty() == true) {
                viewModel.requestFocus.postValue(R.string.join_nick_name_hint)
                Toast.makeText(binding.root.context, R.string.join_nick_name_hint, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // An unverified nickname starts a check and stops here, so the user taps OK again once
            // the check succeeds.
            if (viewModel.enableNickName.get() != true) {
                viewModel.checkNickName()
                return@setOnClickListener
            }
            // Consents are tested in a fixed order (privacy, terms, age) and only the first
            // missing one is reported.
            if (viewModel.isCheckPrivacyAgree.get() != true) {
                Toast.makeText(binding.root.context, R.string.join_agree_message_1, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (viewModel.isCheckAgreementAgree.get() != true) {
                Toast.makeText(binding.root.context, R.string.join_agree_message_2, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (viewModel.isCheckAgeAgree.get() != true) {
                Toast.makeText(binding.root.context, R.string.age_agree_message, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel.requestScoreCenterSNSJoin(snsType)
        }
    }

    private fun initView() {
        binding.btnAgree1.setOnClickListener {
            ActivityUtil.startPrivacyPolicyActivity(requireActivity())
        }

        binding.btnAgree2.setOnClickListener {
            ActivityUtil.startTermsActivity(requireActivity())
        }
    }


    /**
     * Shown for join errors; its single button only dismisses, leaving the user on this screen.
     */
    private fun showLeaveDialog(msg: String) {
        val builder = AlertDialog.Builder(binding.root.context, R.style.myDialogStyle)
        builder.setTitle(R.string.leave_scorecenter)
        builder.setMessage(msg)
        builder.setNeutralButton(R.string.notice_ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun subscribe() {
        // Only the nickname hint id moves focus; other ids are ignored.
        viewModel.requestFocus.observe(viewLifecycleOwner, Observer { msgId ->
            when (msgId) {
                R.string.join_nick_name_hint -> {
                    binding.userNickName.requestFocus()
                }
            }
        })

        viewModel.joinState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is UiState.Error -> {
                    showLeaveDialog(state.msg)
                }
                is UiState.Success -> {
                    // The cast throws if a success carries any other payload type.
                    val listener = state.data as IntegrationLoginMember
                    val eventValues: MutableMap<String, Any> = HashMap()
                    // The method value joins login type and user key with no separator, e.g. "K"
                    // followed by the key.
                    eventValues[AFInAppEventParameterName.REGSITRATION_METHOD] = listener.login_type + listener.user_key
                    AppsFlyerLib.getInstance().logEvent(binding.root.context, AFInAppEventType.COMPLETE_REGISTRATION, eventValues)
                    // Reads the same key as EXTRA_SNS_TYPE from arguments, so it matches snsType;
                    // null arguments give the fallback name.
                    FBUtil.createJoinEventData(context, getSnsTypeName(arguments?.getString("sns_type","") ?: "")+"_가입완료")
                    activityViewModel.joinSocialUser()
                }
                is UiState.Loading -> {

                }
                else -> {

                }
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = AgreementSnsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the inherited disposables to the view model before any listener can start a
        // request.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Arguments are read first because the screen-view event below and the join request use
        // snsType.
        initArgument()
        initView()
        initListener()
        subscribe()
        FBUtil.createJoinEventData(context, getSnsTypeName(snsType)+"_닉네임 재설정 및 개인정보 확인 화면")


    }

    companion object {
        const val EXTRA_SNS_TYPE = "sns_type"
        const val EXTRA_SNS_PERSONAL = "sns_personal"

        /**
         * Stores the bundle as given; callers put the login code under EXTRA_SNS_TYPE and personal
         * data under EXTRA_SNS_PERSONAL.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): AgreementSNSFragment {
            return AgreementSNSFragment().apply {
                arguments = bundle
            }
        }
    }
}
