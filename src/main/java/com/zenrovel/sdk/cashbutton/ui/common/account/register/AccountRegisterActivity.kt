/*
 * Runs the account screen as one container that swaps fragments for a lobby, an eight-step sign-up
 * path and a three-step recovery path. The step fragments store what they collect (phone number,
 * verification ID, nickname, gender, birth year, email, recovery code) through the update methods
 * and read it back from the getters. Each move method records its step number in joinPosition or
 * recoveryPosition and zeroes the other counter, then replaces the content fragment. onBackPressed
 * reads those counters to pick the step to go back to. moveLobby clears all collected values and
 * both counters, and onCreate starts there.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountRegisterActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.account.register.join.JoinAgeFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.join.JoinCompleteFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.join.JoinEmailFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.join.JoinGenderFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.join.JoinNicknameFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.join.JoinPhoneVerifyCodeFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.join.JoinPhoneVerifyFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.join.JoinTermsFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery.RecoveryCodeFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery.RecoveryPhoneVerifyCodeFragment
import com.zenrovel.sdk.cashbutton.ui.common.account.register.recovery.RecoveryPhoneVerifyFragment
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity

internal class AccountRegisterActivity : AppBaseActivity<AvtcbLyAccountRegisterActivityBinding>() {

    // region [companion method]
    companion object {
        const val CODE = "00100"
        const val NAME = "AccountRegisterActivity"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP means that if this activity is already in the task, the
         * activities above it are cleared instead of a second copy being stacked; the transition
         * type is always NONE and only isAnimation comes from the caller.
         */
        fun start(activity: Activity, isAnimation: Boolean = false) {
            val intent = Intent(activity, AccountRegisterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.start(intent, ActivityTransitionType.NONE.value, isAnimation)
        }
    }

    // endregion
    var phoneNumber: String = ""
        /**
         * Every setter is private, so fragments can change these values only through the update
         * methods, and only the reset methods clear them.
         */
        private set

    var verificationID: String = ""
        private set

    var nickname: String = ""
        private set

    var genderType: UserGenderType = UserGenderType.NONE
        private set

    var birthYear: String = ""
        private set

    var email: String = ""
        private set

    var recoveryCode: String = ""
        private set

    /**
     * isForward picks the slide direction: null adds no custom animation (the first lobby from
     * onCreate), true slides the new fragment in from the right, and false slides it in from the
     * left. commitAllowingStateLoss lets the replace run even after the state has been saved, but
     * a replace made then may not survive a restore.
     */
    private fun transactionFragment(targetFragment: Fragment, isForward: Boolean? = null) {
        supportFragmentManager.beginTransaction().apply {
            isForward?.let { if (it) setCustomAnimations(R.anim.avtcb_tst_slide_from_right, R.anim.avtcb_tst_slide_to_left) else setCustomAnimations(R.anim.avtcb_tst_slide_from_left, R.anim.avtcb_tst_slide_to_right) }
            replace(R.id.avt_cp_ara_ly_content_view, targetFragment)
            commitAllowingStateLoss()
        }
    }

    fun updatePhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun updateVerificationID(verificationID: String) {
        this.verificationID = verificationID
    }

    fun updateNickname(nickname: String) {
        this.nickname = nickname
    }

    fun updateGender(genderType: UserGenderType) {
        this.genderType = genderType
    }

    fun updateBirthYear(birthYear: String) {
        this.birthYear = birthYear
    }

    fun updateEmail(email: String) {
        this.email = email
    }

    fun updateRecoveryCode(recoveryCode: String) {
        this.recoveryCode = recoveryCode
    }

    /**
     * phoneNumber and verificationID are shared with the sign-up flow, so clearing recovery also
     * wipes the phone data that resetJoin clears.
     */
    fun resetRecovery() {
        this.phoneNumber = ""
        this.verificationID = ""
        this.recoveryCode = ""
    }

    // region [Activity-Navigation]
    fun closeActivity(type: BottomTabMenuType? = null) {
        // A null type becomes NONE, which only finishes this screen. Any other tab opens the
        // dashboard on that tab with earningCheck set, and this branch does not finish this
        // activity itself.
        when (val menuType = type ?: BottomTabMenuType.NONE) {
            BottomTabMenuType.NONE -> finish()

            else -> AvtDashBoardMainActivity.start(this, MainParcel(menuType), earningCheck = true)
        }
    }

    /**
     * Going back to the lobby always throws away the data entered in either flow and sets both
     * counters to 0, so onBackPressed then falls through to the default back.
     */
    fun moveLobby(isForward: Boolean? = null) {
        this@AccountRegisterActivity.resetJoin()
        this@AccountRegisterActivity.resetRecovery()

        this.joinPosition = 0 // lobby
        this.recoveryPosition = 0 // lobby
        transactionFragment(
            AccountRegisterFragment.createInstance(),
            isForward = isForward,
        )
    }

    // endregion
    // region [Activity-Navigation-SignUp]
    private var joinPosition = 0

    private fun resetJoin() {
        this.phoneNumber = ""
        this.verificationID = ""

        this.nickname = ""
        this.genderType = UserGenderType.NONE
        this.birthYear = ""

        this.email = ""
    }

    /**
     * Sign-up steps are numbered 1 to 8: phone verify, verify code, terms, nickname, gender, age,
     * email, complete. onBackPressed depends on these exact numbers.
     */
    fun moveJoinPhoneVerity(isForward: Boolean) {
        this.joinPosition = 1
        this.recoveryPosition = 0
        transactionFragment(
            JoinPhoneVerifyFragment.createInstance(),
            isForward = isForward,
        )
    }

    fun moveJoinPhoneVerifyCode(isForward: Boolean) {
        this.joinPosition = 2
        this.recoveryPosition = 0
        transactionFragment(
            JoinPhoneVerifyCodeFragment.createInstance(),
            isForward = isForward,
        )
    }

    fun moveJoinTerms(isForward: Boolean) {
        this.joinPosition = 3
        this.recoveryPosition = 0
        transactionFragment(
            JoinTermsFragment.createInstance(),
            isForward = isForward,
        )
    }

    fun moveJoinNickname(isForward: Boolean) {
        this.joinPosition = 4
        this.recoveryPosition = 0
        transactionFragment(
            JoinNicknameFragment.createInstance(),
            isForward = isForward,
        )
    }

    fun moveJoinGender(isForward: Boolean) {
        this.joinPosition = 5
        this.recoveryPosition = 0
        transactionFragment(
            JoinGenderFragment.createInstance(),
            isForward = isForward,
        )
    }

    fun moveJoinAge(isForward: Boolean) {
        this.joinPosition = 6
        this.recoveryPosition = 0
        transactionFragment(
            JoinAgeFragment.createInstance(),
            isForward = isForward,
        )
    }

    fun moveJoinEmail(isForward: Boolean) {
        this.joinPosition = 7
        this.recoveryPosition = 0
        transactionFragment(
            JoinEmailFragment.createInstance(),
            isForward = isForward,
        )
    }

    /**
     * The completion step has no back direction and always slides forward.
     */
    fun moveJoinComplete() {
        this.joinPosition = 8
        this.recoveryPosition = 0
        transactionFragment(
            JoinCompleteFragment.createInstance(),
            isForward = true,
        )
    }

    // endregion
    // region [Activity-Navigation-Recovery]
    private var recoveryPosition = 0

    /**
     * Recovery steps are numbered 1 to 3: recovery code, phone verify, verify code. joinPosition
     * is set to 0 so onBackPressed checks only the recovery counter.
     */
    fun moveRecovery(isForward: Boolean) {
        this.joinPosition = 0
        this.recoveryPosition = 1
        transactionFragment(
            RecoveryCodeFragment.createInstance(),
            isForward = isForward,
        )
    }

    fun moveRecoveryPhoneVerify(isForward: Boolean) {
        this.joinPosition = 0
        this.recoveryPosition = 2
        transactionFragment(
            RecoveryPhoneVerifyFragment.createInstance(),
            isForward = isForward,
        )
    }

    fun moveRecoveryPhoneVerifyCode(isForward: Boolean) {
        this.joinPosition = 0
        this.recoveryPosition = 3
        transactionFragment(
            RecoveryPhoneVerifyCodeFragment.createInstance(),
            isForward = isForward,
        )
    }

    // endregion
    // region [Activity-OnBackPressed]
    override fun onBackPressed() {
        // step back through the sign-up or recovery flow, otherwise exit
        if (this.joinPosition > 0) {
            // Most steps go back one step with a backward slide, and the entered values are kept.
            // For example, at step 5 (gender) back shows nickname, step 4. Step 1 returns to the
            // lobby and clears everything.
            when (this.joinPosition) {
                1 -> this.moveLobby(false)

                2 -> this.moveJoinPhoneVerity(false)
                // At terms, back does not go to the code step. It asks to cancel sign-up, and
                // confirming calls closeActivity with no type, which finishes the activity.
                3 -> MessageDialogHelper.determine(this@AccountRegisterActivity, R.string.zenrovel_string_account_join_cancel_message, { this@AccountRegisterActivity.closeActivity() }).show()

                4 -> this.moveJoinTerms(false)
                5 -> this.moveJoinNickname(false)
                6 -> this.moveJoinGender(false)
                7 -> this.moveJoinAge(false)

                // After completion, back leaves through the default handling instead of reopening
                // any step.
                8 -> super.onBackPressed()
            }
        } else if (this.recoveryPosition > 0) {
            // Recovery steps go back one step each, and step 1 returns to the lobby, which clears
            // the recovery values.
            when (this.recoveryPosition) {
                1 -> this.moveLobby(false)
                2 -> this.moveRecovery(false)
                3 -> this.moveRecoveryPhoneVerify(false)
            }
        } else {
            super.onBackPressed()
        }
    }

    // endregion
    // region [Activity-LifeCycle]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every creation, and savedInstanceState is not read, so a recreated activity
        // starts again at the lobby with empty values and no animation.
        this.moveLobby()
    }

    // endregion
}
