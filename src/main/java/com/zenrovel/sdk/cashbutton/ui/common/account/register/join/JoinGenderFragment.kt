/*
 * Runs the gender step of an account registration flow inside AccountRegisterActivity. Tapping the
 * male or female option restyles both options, stores the choice and enables the next button. Next
 * passes the stored gender to the activity and moves on to the age step, or shows a prompt if
 * nothing was picked. Back returns to the nickname step. A LoadingDialog is created in onCreate
 * and dismissed in both onStop and onDestroy.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoadingDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountJoinGenderFragmentBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

class JoinGenderFragment : AppBaseFragment<AvtcbLyAccountJoinGenderFragmentBinding>(), View.OnClickListener {
    companion object {
        internal const val NAME = "JoinGenderFragment"
        internal const val CODE = "00000"

        fun createInstance(): JoinGenderFragment = JoinGenderFragment()
    }

    private var loadingDialog: LoadingDialog? = null
    /**
     * Starts as NONE and is changed only by the two option branches of onClick; the next branch
     * checks this value before advancing.
     */
    private var gender: UserGenderType = UserGenderType.NONE

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.avt_cp_ajgf_ly_gender_male -> {
                // Each branch repaints both options, highlighted for the tapped one and dimmed for
                // the other, so switching choice never leaves both looking selected.
                binding?.avtCpAjgfLyGenderMale?.setBackgroundResource(R.drawable.avtcb_shp_circle_0091ea)
                binding?.avtCpAjgfIvGenderMale?.setImageResource(R.drawable.avtcb_vd_male_on)
                binding?.avtCpAjgfTvGenderMale?.setTextColor(Color.parseColor("#FFFFFF"))

                binding?.avtCpAjgfLyGenderFemale?.setBackgroundResource(R.drawable.avtcb_shp_circle_ced4db)
                binding?.avtCpAjgfIvGenderFemale?.setImageResource(R.drawable.avtcb_vd_female_off)
                binding?.avtCpAjgfTvGenderFemale?.setTextColor(Color.parseColor("#99A6B6"))

                gender = UserGenderType.MALE
                // Next becomes enabled only once a gender has been tapped.
                binding?.avtCpAjgfButtonNext?.isEnabled = true
            }
            R.id.avt_cp_ajgf_ly_gender_female -> {
                binding?.avtCpAjgfLyGenderMale?.setBackgroundResource(R.drawable.avtcb_shp_circle_ced4db)
                binding?.avtCpAjgfIvGenderMale?.setImageResource(R.drawable.avtcb_vd_male_off)
                binding?.avtCpAjgfTvGenderMale?.setTextColor(Color.parseColor("#99A6B6"))

                binding?.avtCpAjgfLyGenderFemale?.setBackgroundResource(R.drawable.avtcb_shp_circle_0091ea)
                binding?.avtCpAjgfIvGenderFemale?.setImageResource(R.drawable.avtcb_vd_female_on)
                binding?.avtCpAjgfTvGenderFemale?.setTextColor(Color.parseColor("#FFFFFF"))

                gender = UserGenderType.FEMALE
                binding?.avtCpAjgfButtonNext?.isEnabled = true
            }
            R.id.avt_cp_ajgf_button_next -> {
                // If the weak reference has been cleared, the activity is not alive, or the host
                // is not AccountRegisterActivity, the tap does nothing.
                weakActivity?.get()?.let { activity ->
                    if (activity.isAlive && activity is AccountRegisterActivity) {
                        // With no gender picked yet, the user gets a confirm dialog with the same
                        // prompt used as the title, and the step does not advance.
                        if (gender == UserGenderType.NONE) {
                            MessageDialogHelper
                                .confirm(
                                    activity = activity,
                                    message = getInAppPointName(getString(R.string.zenrovel_string_please_select_a_gender))
                                )
                                .show()
                        } else {
                            // The choice is handed to the activity before moveJoinAge(true) is
                            // called, so the activity already has the gender when the age step
                            // opens.
                            activity.updateGender(gender)
                            activity.moveJoinAge(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * All three clickable views share this fragment's onClick, which dispatches on the view id.
     */
    override fun onCompleteViewBinding() {
        binding?.avtCpAjgfLyGenderMale?.setOnClickListener(this)
        binding?.avtCpAjgfLyGenderFemale?.setOnClickListener(this)
        binding?.avtCpAjgfButtonNext?.setOnClickListener(this)
        binding?.avtCpAjgfTvGenderTitle?.text = getInAppPointName(getString(R.string.zenrovel_string_please_select_a_gender))

        // back goes to the nickname step
        binding?.avtCpAjgfIvActionBack?.setOnClickListener {
            weakActivity?.get()?.let { activity ->
                if (activity.isAlive && activity is AccountRegisterActivity) {
                    // Uses the same alive and host-type guard as the next button; false is passed
                    // here, while the forward move passes true.
                    activity.moveJoinNickname(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        weakActivity?.get()?.let { activity ->
            if (activity.isAlive) {
                // If the activity is not alive here, the dialog stays null and the later dismiss
                // calls do nothing because of the safe call.
                loadingDialog = LoadingDialog(activity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any Throwable from dismiss is caught and logged, so it does not propagate out of the
        // lifecycle callback.
        try {
            loadingDialog?.dismiss()
            LogTracer.i { "JoinGenderFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss" }
        } catch (e: Throwable) {
            LogTracer.e { "JoinGenderFragment -> onDestroy -> dismiss -> error -> $e" }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissing on stop as well keeps the dialog from staying up while the fragment is not
        // visible.
        try {
            loadingDialog?.dismiss()
            LogTracer.i { "JoinGenderFragment -> LifeCycle -> onStop -> loadingDialog:dismiss" }
        } catch (e: Throwable) {
            LogTracer.e { "JoinGenderFragment -> onStop -> dismiss -> error -> $e" }
        }
    }
}
