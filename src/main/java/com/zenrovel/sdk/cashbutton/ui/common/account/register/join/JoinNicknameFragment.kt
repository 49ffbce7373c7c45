/*
 * Runs the nickname step of account registration. On every text change, the trimmed input is
 * checked with CommonExtension.getVerifyNickname, which enables or disables the next button and
 * recolors the underline and pattern hint. Tapping next, or pressing IME Done while the button is
 * enabled, checks the value again and sends it to ApiAccount.getNickname while a loading dialog is
 * shown. On success, the nickname is stored on AccountRegisterActivity and the flow moves forward
 * to the gender step; the back icon returns to the terms step. The loading dialog is created in
 * onCreate and dismissed by each API callback and in onStop and onDestroy.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountJoinNicknameFragmentBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.runIsAlive
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

internal class JoinNicknameFragment : AppBaseFragment<AvtcbLyAccountJoinNicknameFragmentBinding>(),
    TextWatcher, TextView.OnEditorActionListener,
    View.OnClickListener {

    companion object {

        const val NAME: String = "JoinNicknameFragment"

        fun createInstance(): JoinNicknameFragment = JoinNicknameFragment()

        const val CODE = "00000"
    }

    private var loadingDialog: LoadingDialog? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.avt_cp_ajnf_button_next -> {
                weakActivity?.get()?.runIsAlive {
                    // The safe cast with return leaves onClick without doing anything when the
                    // held activity is not an AccountRegisterActivity.
                    val accountRegisterActivity = (this as? AccountRegisterActivity) ?: return

                    // The trim drops leading and trailing characters up to and including space, so
                    // "  abc\t" becomes "abc". The same rule is applied in onTextChanged.
                    this@JoinNicknameFragment.binding?.avtCpAjnfEtNickname?.text.toString()
                        .trim { it <= ' ' }
                        .let { inputNickName ->
                            if (CommonExtension.getVerifyNickname(inputNickName)) {
                                requestNicknameVerify(nickname = inputNickName)
                            } else {
                                MessageDialogHelper.confirm(
                                    accountRegisterActivity,
                                    R.string.zenrovel_string_there_is_a_special_pattern_when_making_nicknames
                                ) {
                                    this@JoinNicknameFragment.binding?.avtCpAjnfEtNickname?.requestFocus()
                                }
                                    .subject(R.string.zenrovel_string_change_nickname)
                                    .show()
                            }
                        }
                }
            }
        }
    }

    override fun onCompleteViewBinding() {
        binding?.apply {
            // The button starts disabled and stays that way until onTextChanged sees a value that
            // passes the check.
            avtCpAjnfButtonNext.isEnabled = false
            avtCpAjnfButtonNext.setOnClickListener(this@JoinNicknameFragment)
            avtCpAjnfEtNickname.setOnEditorActionListener(this@JoinNicknameFragment)
            avtCpAjnfEtNickname.addTextChangedListener(this@JoinNicknameFragment)

            avtCpAjnfIvActionBack.setOnClickListener {
                weakActivity?.get()?.runIsAlive {
                    (this as? AccountRegisterActivity)?.moveJoinTerms(isForward = false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakActivity?.get()?.runIsAlive {
            // The dialog is built only once, here. If no live activity exists at this point, it
            // stays null, and every later show or dismiss becomes a no-op through the safe calls.
            loadingDialog = LoadingDialog(activity = this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing is wrapped in runCatching, so a failure during teardown is only logged and
        // does not propagate out of onDestroy.
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { "JoinNicknameFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        }.onFailure {
            LogTracer.e { "JoinNicknameFragment -> onDestroy -> dismiss -> error -> ${it.message}" }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here as well keeps the loading dialog from staying up while the fragment is
        // stopped, even if a request is still pending.
        runCatching {
            loadingDialog?.dismiss()
            LogTracer.i { "JoinNicknameFragment -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        }.onFailure {
            LogTracer.e { "JoinNicknameFragment -> onStop -> dismiss -> error -> ${it.message}" }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This uses the same trim as onClick, so the enabled state of the button matches what
        // onClick will check. For example, "abc " is judged as "abc".
        s.toString()
            .trim { it <= ' ' }
            .let {
                when {
                    CommonExtension.getVerifyNickname(nickname = it) -> {
                        binding?.apply {
                            // Valid input enables next and shows a dark underline with a grey
                            // pattern hint.
                            avtCpAjnfButtonNext.isEnabled = true
                            avtCpAjnfLineVerify.setBackgroundColor(Color.parseColor("#212121"))
                            avtCpAjnfTvNicknamePattern.setTextColor(Color.parseColor("#757575"))
                        }
                    }

                    else -> {
                        binding?.apply {
                            // Invalid input, including an empty field, disables next and turns
                            // both the underline and the hint red.
                            avtCpAjnfButtonNext.isEnabled = false
                            avtCpAjnfLineVerify.setBackgroundColor(Color.parseColor("#FF213D"))
                            avtCpAjnfTvNicknamePattern.setTextColor(Color.parseColor("#FF213D"))
                        }
                    }
                }
            }
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Done only clicks next when it is enabled, so invalid input sends nothing. Returning
            // false leaves the event unconsumed.
            binding?.avtCpAjnfButtonNext?.takeIf { it.isEnabled }?.performClick()
        }
        return false
    }

    private fun requestNicknameVerify(nickname: String) {
        // The dialog is shown before the request starts, and each of the two callbacks dismisses
        // it.
        loadingDialog?.show()
        ApiAccount.getNickname(
            nickname,
            object : IEnvelopeCallback<ResVoid> {
                override fun onFailure(failure: EnvelopeFailure) {
                    weakActivity?.get()?.runIsAlive {
                        loadingDialog?.dismiss()
                        // proc error
                        failure.showDialog(this) {
                            binding?.avtCpAjnfEtNickname?.requestFocus()
                        }
                    }
                }

                override fun onSuccess(success: ResVoid) {
                    weakActivity?.get()?.runIsAlive {
                        loadingDialog?.dismiss()
                        // If the activity is not an AccountRegisterActivity, the callback returns
                        // without storing the nickname or navigating.
                        val accountRegisterActivity = (this as? AccountRegisterActivity) ?: return
                        // The nickname is stored on the activity first, and then the flow moves
                        // forward to the gender step.
                        accountRegisterActivity.updateNickname(nickname = nickname)
                        accountRegisterActivity.moveJoinGender(isForward = true)
                    }
                }
            }
        )
    }
}
