/*
 * Collects a four-digit birth year as one step of an account registration flow. Each edit of the
 * age field runs onTextChanged, which trims the text, checks it against
 * AppConstants.Account.ageRange and turns the Next button on or off through setEnabled. At the
 * latest allowed year, a condition checkbox has to be checked before Next turns on. Next, or the
 * keyboard's Done action when Next is enabled, runs moveToNext, which either shows a range dialog
 * or hands the year to AccountRegisterActivity and moves forward to the email step. A
 * LoadingDialog is created in onCreate and dismissed as the lifecycle winds down.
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
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountJoinAgeFragmentBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

/**
 * The fragment is its own TextWatcher and editor-action listener; onCompleteViewBinding registers
 * it on the age field.
 */
internal class JoinAgeFragment : AppBaseFragment<AvtcbLyAccountJoinAgeFragmentBinding>(), TextWatcher,
    TextView.OnEditorActionListener {

    companion object {
        const val NAME = "JoinAgeFragment"
        const val CODE = "00000"

        fun createInstance(): JoinAgeFragment = JoinAgeFragment()
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * Mirrors the last value passed to setEnabled; it can be read from outside but is only written
     * here.
     */
    var isEnabled: Boolean = false
        private set

    /**
     * Written only by onTextChanged, and only when a four-digit value falls inside the allowed
     * range.
     */
    private var birthYear: String = ""
    private var messageRangeDescription = ""

    /**
     * Checks the stored year against the range again before moving on, rather than relying on the
     * button state.
     */
    private fun moveToNext() {
        if (this.birthYear.toInt() < AppConstants.Account.ageRange.earliestYear ||
            this.birthYear.toInt() > AppConstants.Account.ageRange.latestYear
        ) {
            this.weakActivity?.get()?.takeIf { it.isAlive && it is AccountRegisterActivity }?.run {
                // The confirm callback clears the field, which runs onTextChanged with empty text
                // and so turns Next off again.
                MessageDialogHelper.confirm(
                    this, this@JoinAgeFragment.messageRangeDescription
                ) {
                    this@JoinAgeFragment.binding?.avtCpAjafEtAge?.setText("")
                    this@JoinAgeFragment.binding?.avtCpAjafEtAge?.requestFocus()
                }.show()
            }
        } else {
            this.weakActivity?.get()?.takeIf { it.isAlive }?.let {
                if (it is AccountRegisterActivity) {
                    // The year is handed to the activity before navigation, so the next step can
                    // already read it.
                    it.updateBirthYear(this.birthYear)
                    it.moveJoinEmail(isForward = true)
                }
            }
        }
    }

    override fun onCompleteViewBinding() {
        // Built once, with both range ends formatted as strings; the same text is used for the
        // range label and for the out-of-range dialog.
        this.messageRangeDescription = getString(R.string.zenrovel_string_birth_year_limit).format(
            AppConstants.Account.ageRange.earliestYear.toString(),
            AppConstants.Account.ageRange.latestYear.toString()
        )

        this.binding?.avtCpAjafTvAge?.text = getString(R.string.zenrovel_string_enter_age).getInAppPointName()
        this.binding?.avtCpAjafTvAgeRange?.text = this.messageRangeDescription

        this.binding?.avtCpAjafEtAge?.setOnEditorActionListener(this@JoinAgeFragment)
        this.binding?.avtCpAjafEtAge?.addTextChangedListener(this@JoinAgeFragment)

        this.binding?.avtCpAjafButtonNext?.setOnClickListener {
            moveToNext()
        }
        this.binding?.avtCpAjafIvActionBack?.setOnClickListener {
            this.weakActivity?.get()?.takeIf { it.isAlive }?.let {
                if (it is AccountRegisterActivity) {
                    it.moveJoinGender(isForward = false)
                }
            }
        }
        // The checkbox is shown only when the latest allowed year is entered; checking it turns
        // Next on and unchecking turns it off.
        this.binding?.avtCpAjafCbAgeCondition?.setOnCheckedChangeListener { _, isChecked ->
            setEnabled(isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no activity is reachable at this point, loadingDialog stays null and every later
        // dismiss call does nothing.
        this.weakActivity?.get()?.let {
            this.loadingDialog = LoadingDialog(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dismiss runs only while available is true, and any exception is logged instead of
        // being thrown.
        runCatching {
            if (this.available) {
                LogTracer.i { "JoinAgeFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
                this.loadingDialog?.dismiss()
            }
        }.onFailure { LogTracer.e { "JoinAgeFragment -> onDestroy -> dismiss -> error -> $it" } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        runCatching {
            // Dropping the reference here means onDestroy finds null if it runs after the view is
            // gone.
            this.loadingDialog?.dismiss()
            this.loadingDialog = null
        }.onFailure { LogTracer.e { "AppRootFragment@onDestroyView::error: $it" } }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Done acts only when Next is enabled, so invalid input is ignored; returning false
            // lets the default IME handling still run.
            if (this.binding?.avtCpAjafButtonNext?.isEnabled == true) {
                this.binding?.avtCpAjafButtonNext?.performClick()
            }
        }
        return false
    }

    override fun onStop() {
        super.onStop()
        runCatching {
            if (this.available) {
                LogTracer.i { "JoinAgeFragment -> LifeCycle -> onStop -> loadingDialog:dismiss" }
                this.loadingDialog?.dismiss()
            }
        }.onFailure { LogTracer.e { "JoinAgeFragment -> onStop -> dismiss -> error -> $it" } }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        source: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Trim leading and trailing whitespace from the string representation
        val sourceStr = source.toString()
        // This is a manual trim: st first moves past characters at or below a space, then et moves
        // back the same way. For "  1990 ", st=2 and et=5, giving "1990". Text that is blank or
        // empty gives "".
        var st = 0
        var et = sourceStr.length - 1
        var initialized = false
        while (st <= et) {
            val finish = if (!initialized) sourceStr[st] <= ' ' else sourceStr[et] <= ' '
            if (!initialized) {
                if (!finish) {
                    initialized = true
                } else {
                    st++
                }
            } else {
                if (!finish) {
                    break
                } else {
                    et--
                }
            }
        }
        val value = sourceStr.substring(st, et + 1)
        // Check age
        when (value.length) {
            // Only a trimmed length of exactly four is validated. Every path in this branch first
            // hides and unchecks the checkbox and turns Next off.
            4 -> {
                this.binding?.avtCpAjafCbAgeCondition?.isChecked = false
                this.binding?.avtCpAjafCbAgeCondition?.visibility = View.GONE
                this.setEnabled(enabled = false)
                // toInt throws for text such as "19a0"; the catch then clears the field, refocuses
                // it and shows the range label in the error color.
                try {
                    val inputAge = value.toInt()
                    val min = AppConstants.Account.ageRange.earliestYear
                    val max = AppConstants.Account.ageRange.latestYear
                    // A four-digit year outside the range leaves Next disabled, since the state is
                    // reset above before the value is checked.
                    if (min <= inputAge && inputAge <= max) {
                        this.birthYear = value
                        // At the latest year, Next is not turned on here. It waits for the
                        // checkbox, which setEnabled is tied to.
                        if (max == inputAge) {
                            this.binding?.avtCpAjafCbAgeCondition?.visibility = View.VISIBLE
                        } else {
                            this.setEnabled(enabled = true)
                        }
                    }
                } catch (ex: Exception) {
                    this.binding?.avtCpAjafEtAge?.setText("")
                    this.binding?.avtCpAjafEtAge?.requestFocus()
                    this.binding?.avtCpAjafTvAgeRange?.setTextColor(Color.parseColor("#FF213D"))
                }
            }

            else -> {
                // Any other length, including empty, resets the checkbox and leaves Next off.
                this.binding?.avtCpAjafCbAgeCondition?.isChecked = false
                this.binding?.avtCpAjafCbAgeCondition?.visibility = View.GONE
                this.setEnabled(enabled = false)
            }
        }
    }

    /**
     * Sets the Next button, the underline color and the range label color together, so they never
     * disagree; the disabled colors match the error color used for unparsable input.
     */
    fun setEnabled(enabled: Boolean) {
        if (enabled) {
            this.binding?.avtCpAjafButtonNext?.isEnabled = true
            this.binding?.avtCpAjafLineVerify?.setBackgroundColor(Color.parseColor("#212121"))
            this.binding?.avtCpAjafTvAgeRange?.setTextColor(Color.parseColor("#757575"))
        } else {
            this.binding?.avtCpAjafButtonNext?.isEnabled = false
            this.binding?.avtCpAjafLineVerify?.setBackgroundColor(Color.parseColor("#FF213D"))
            this.binding?.avtCpAjafTvAgeRange?.setTextColor(Color.parseColor("#FF213D"))
        }
        this.isEnabled = enabled
    }
}
