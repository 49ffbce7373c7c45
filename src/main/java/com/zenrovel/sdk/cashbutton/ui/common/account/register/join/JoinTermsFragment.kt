/*
 * Runs the terms-agreement step of account joining inside AccountRegisterActivity. The user must
 * accept both the service and the privacy agreements before the next button is enabled. Checkbox
 * clicks keep the check-all box, both agreements and the next button in step. The two text labels
 * open CommonTermsViewActivity, and next hands control back to the host through
 * moveJoinNickname(true). Every action first resolves the host through weakActivity and proceeds
 * only when it is alive and an AccountRegisterActivity.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.parcel.TermsParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountJoinTermsFragmentBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment
import com.zenrovel.sdk.cashbutton.ui.common.terms.CommonTermsViewActivity

class JoinTermsFragment : AppBaseFragment<AvtcbLyAccountJoinTermsFragmentBinding>(), View.OnClickListener {

    companion object {
        const val NAME = "JoinTermsFragment"
        const val CODE = "00000"

        fun createInstance(): JoinTermsFragment = JoinTermsFragment()
    }

    /**
     * Built in onCreate only when the host passes those checks; otherwise it stays null and the
     * safe calls in onStop and onDestroy do nothing.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCompleteViewBinding() {
        // "check all" mirrors its state onto both agreements and the next button
        binding?.avtCpAjtfCbTermsCheckAll?.setOnClickListener {
            // A missing binding counts as unchecked, so next ends up disabled rather than enabled.
            val isAllAgree = binding?.avtCpAjtfCbTermsCheckAll?.isChecked ?: false
            binding?.avtCpAjtfCbTermsAgreeService?.isChecked = isAllAgree
            binding?.avtCpAjtfCbTermsAgreePrivacy?.isChecked = isAllAgree
            binding?.avtCpAjtfButtonNext?.isEnabled = isAllAgree
        }
        // each single agreement re-evaluates whether both are accepted
        binding?.avtCpAjtfCbTermsAgreeService?.setOnClickListener {
            // Example: service checked and privacy unchecked gives false, which clears check-all
            // and disables next even if check-all was on before.
            val isAllAgree = (binding?.avtCpAjtfCbTermsAgreeService?.isChecked ?: false) &&
                (binding?.avtCpAjtfCbTermsAgreePrivacy?.isChecked ?: false)
            binding?.avtCpAjtfCbTermsCheckAll?.isChecked = isAllAgree
            binding?.avtCpAjtfButtonNext?.isEnabled = isAllAgree
        }
        binding?.avtCpAjtfCbTermsAgreePrivacy?.setOnClickListener {
            val isAllAgree = (binding?.avtCpAjtfCbTermsAgreeService?.isChecked ?: false) &&
                (binding?.avtCpAjtfCbTermsAgreePrivacy?.isChecked ?: false)
            binding?.avtCpAjtfCbTermsCheckAll?.isChecked = isAllAgree
            binding?.avtCpAjtfButtonNext?.isEnabled = isAllAgree
        }
        // The labels and next share onClick below, which tells them apart by view id.
        binding?.avtCpAjtfTvTermAgreeService?.setOnClickListener(this@JoinTermsFragment)
        binding?.avtCpAjtfTvTermAgreePrivacy?.setOnClickListener(this@JoinTermsFragment)
        binding?.avtCpAjtfButtonNext?.setOnClickListener(this@JoinTermsFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = weakActivity?.get()
        if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
            loadingDialog = LoadingDialog(activity)
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through without doing anything.
        when (v?.id) {
            R.id.avt_cp_ajtf_tv_term_agree_service -> {
                val activity = weakActivity?.get()
                if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
                    CommonTermsViewActivity.start(activity, TermsParcel("service"))
                }
            }

            R.id.avt_cp_ajtf_tv_term_agree_privacy -> {
                val activity = weakActivity?.get()
                if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
                    // Unlike the service terms, the privacy terms parcel also carries true as its
                    // second argument.
                    CommonTermsViewActivity.start(activity, TermsParcel("privacy", true))
                }
            }

            R.id.avt_cp_ajtf_button_next -> {
                val activity = weakActivity?.get()
                if (activity != null && activity.isAlive() && activity is AccountRegisterActivity) {
                    // Reachable only while next is enabled, which the listeners above allow only
                    // when both agreements are checked.
                    activity.moveJoinNickname(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A failing dismiss is caught and logged so teardown still completes.
        try {
            loadingDialog?.dismiss()
            LogTracer.i { "JoinTermsFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        } catch (e: Throwable) {
            LogTracer.e { "JoinTermsFragment -> onDestroy -> dismiss -> error -> ${e.message}" }
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Dismissing here closes the dialog as soon as the fragment stops; onDestroy repeats
            // the call when the fragment is destroyed.
            loadingDialog?.dismiss()
            LogTracer.i { "JoinTermsFragment -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        } catch (e: Throwable) {
            LogTracer.e { "JoinTermsFragment -> onStop -> dismiss -> error -> ${e.message}" }
        }
    }
}
