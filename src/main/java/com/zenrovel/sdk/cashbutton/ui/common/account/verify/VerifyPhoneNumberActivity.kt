/*
 * Hosts the two-step phone verification: it swaps the input and code fragments in one container
 * and holds the number and the verification ID between the two steps. movePhoneNumber and
 * movePhoneNumberCode set currentIndex and replace the fragment through transactionFragment. The
 * input fragment fills in the number and the ID through the update methods. onSaveInstanceState
 * saves currentIndex, the number and the ID, onCreate reads them back, and currentIndex decides
 * whether back is allowed.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyAccountVerifyPhoneNumberActivityBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class VerifyPhoneNumberActivity : AppBaseActivity<AvtcbLyAccountVerifyPhoneNumberActivityBinding>() {

    /**
     * Holds 0 while the input fragment is shown and 1 for the code fragment; onBackPressed reads
     * it.
     */
    private var currentIndex = 0

    var phoneNumber: String = ""
        private set

    var verificationID: String = ""
        private set

    private fun transactionFragment(targetFragment: Fragment, isForward: Boolean? = null) {
        supportFragmentManager.beginTransaction().apply {
            // A null value applies no custom animation; true slides the new fragment in from the
            // right, false from the left.
            isForward?.let {
                if (it) {
                    setCustomAnimations(R.anim.avtcb_tst_slide_from_right, R.anim.avtcb_tst_slide_to_left)
                } else {
                    setCustomAnimations(R.anim.avtcb_tst_slide_from_left, R.anim.avtcb_tst_slide_to_right)
                }
            }
            // replace leaves only the target fragment in the container, and
            // commitAllowingStateLoss lets the switch commit even after state has been saved,
            // though that change may then not be restored.
            replace(R.id.avt_cp_avpna_ly_content_view, targetFragment)
        }.commitAllowingStateLoss()
    }

    fun movePhoneNumber(isForward: Boolean? = null) {
        currentIndex = 0
        transactionFragment(PhoneNumberInputFragment.createInstance(), isForward)
    }

    fun movePhoneNumberCode(isForward: Boolean) {
        currentIndex = 1
        transactionFragment(PhoneNumberCodeFragment.createInstance(), isForward)
    }

    override fun onBackPressed() {
        // Back leaves the activity only on the input step; on the code step the press is ignored.
        when (currentIndex) {
            0 -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On recreation the saved index, number and verification ID are read back before
        // super.onCreate, which restores the code fragment and runs its check of the number and ID.
        savedInstanceState?.let {
            currentIndex = it.getInt("currentIndex", 0)
            phoneNumber = it.getString("phoneNumber") ?: ""
            verificationID = it.getString("verificationID") ?: ""
        }
        super.onCreate(savedInstanceState)
        // A first onCreate starts at a fresh input fragment with index 0; on recreation the
        // restored fragment stays.
        if (savedInstanceState == null) {
            movePhoneNumber()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentIndex", currentIndex)
        outState.putString("phoneNumber", phoneNumber)
        outState.putString("verificationID", verificationID)
    }

    fun closeActivity() {
        finish()
    }

    fun updatePhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun updateVerificationID(verificationID: String) {
        this.verificationID = verificationID
    }

    companion object {

        const val CODE = "00100"
        const val NAME = "VerifyPhoneNumberActivity"

        fun start(activity: Activity, isAnimation: Boolean = false) {
            Intent(activity, VerifyPhoneNumberActivity::class.java).apply {
                // If an instance is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
                // activities above it instead of stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.let {
                activity.start(it, ActivityTransitionType.NONE.value, isAnimation)
            }
        }
    }
}
