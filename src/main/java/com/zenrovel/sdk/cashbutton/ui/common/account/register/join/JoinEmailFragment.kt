/*
 * Email step of the account-join flow. Each text change trims the input, checks it with
 * CommonExtension.getVerifyEmail and toggles the next button and the verify line's color. The
 * keyboard's done action clicks that button only if it is enabled, so both routes end in onClick.
 * onClick passes the trimmed email to the hosting AccountRegisterActivity and moves to the
 * completion step. A loading dialog made in onCreate is dismissed in onStop and onDestroy, and any
 * failure is logged.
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
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountJoinEmailFragmentBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

class JoinEmailFragment :
    AppBaseFragment<AvtcbLyAccountJoinEmailFragmentBinding>(),
    TextWatcher,
    TextView.OnEditorActionListener,
    View.OnClickListener {

    /**
     * Stays null if the activity reference was gone at onCreate; every use goes through ?. so that
     * case is skipped.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakActivity?.get()?.let {
            loadingDialog = LoadingDialog(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching keeps a dismiss failure from escaping the lifecycle callback; the failure is
        // logged through DestroyErrorMessage instead.
        kotlin.runCatching {
            loadingDialog?.dismiss()
            LogTracer.i(message = DestroyLogMessage())
        }.onFailure {
            LogTracer.e(message = DestroyErrorMessage(it))
        }
    }

    override fun onCompleteViewBinding() {
        // Starts disabled, so the next step cannot run until onTextChanged has seen a valid email.
        binding?.avtCpAjefButtonNext?.isEnabled = false
        binding?.avtCpAjefButtonNext?.setOnClickListener(this)
        binding?.avtCpAjefEtEmail?.setOnEditorActionListener(this)
        binding?.avtCpAjefEtEmail?.addTextChangedListener(this)
        binding?.avtCpAjefIvActionBack?.setOnClickListener {
            weakActivity?.get()?.let {
                // Acts only while the activity is alive and is an AccountRegisterActivity;
                // otherwise the tap does nothing.
                if (it.isAlive && it is AccountRegisterActivity) {
                    it.moveJoinAge(false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false

        binding?.avtCpAjefButtonNext?.takeIf {
            it.isEnabled
        }?.performClick()

        // Returns false even after clicking, so the TextView still runs its default done handling.
        return false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val editEmail = s.toString().trim { it <= ' ' }
        // Each change sets both outcomes explicitly, so the button state always follows the latest
        // text.
        if (CommonExtension.getVerifyEmail(editEmail)) {
            binding?.avtCpAjefButtonNext?.isEnabled = true
            binding?.avtCpAjefLineVerify?.setBackgroundColor(Color.parseColor("#212121"))
        } else {
            binding?.avtCpAjefButtonNext?.isEnabled = false
            binding?.avtCpAjefLineVerify?.setBackgroundColor(Color.parseColor("#FF213D"))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avt_cp_ajef_button_next -> {
                weakActivity?.get()?.let {
                    if (it.isAlive && it is AccountRegisterActivity) {
                        // Trims the same way onTextChanged does, so the stored email is the text
                        // that was validated; a missing binding gives an empty string.
                        val inputEmail = binding?.avtCpAjefEtEmail?.text?.toString().orEmpty().trim { c -> c <= ' ' }
                        it.updateEmail(inputEmail)
                        it.moveJoinComplete()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Same guarded dismiss as onDestroy, logged with the onStop message classes.
        kotlin.runCatching {
            loadingDialog?.dismiss()
            LogTracer.i(message = StopLogMessage())
        }.onFailure {
            LogTracer.e(message = StopErrorMessage(it))
        }
    }

    companion object {
        const val NAME = "JoinEmailFragment"
        const val CODE = "00000"

        fun createInstance() = JoinEmailFragment()
    }
}
