/*
 * Checks that the withdrawal survey row's view holder flips the bound reason's isCheck flag on
 * each check box click and passes that reason to its callback.
 */
package com.prinorio.custom

import android.app.Application
import android.view.LayoutInflater
import com.prinorio.custom.viewholder.SurveyContentViewHolder
import com.prinorio.R
import com.prinorio.databinding.ViewHolderSurveyContentBindingImpl
import com.prinorio.domain.ReasonForWithdrawal
import com.prinorio.domain.ReasonForWithdrawalState
import com.prinorio.model.SurveyUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Withdrawal reasons: ReasonForWithdrawalFragment sends the answers whose isCheck is set, so a
 * tap on a reason's check box must set it on the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawalSurveyTest {

    @Test
    fun tappingAReasonMarksItForTheRequest() {
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.view_holder_survey_content, null)
        // The binding is built directly from the inflated view with a null component, so no data
        // binding mapper is involved.
        val binding = ViewHolderSurveyContentBindingImpl(null, view)
        val reported = mutableListOf<ReasonForWithdrawal>()
        // The lambda records each reason the holder reports, so the test can count how many clicks
        // reached the callback.
        val holder = SurveyContentViewHolder(binding) { reported.add(it) }
        val reason = ReasonForWithdrawal("3", ReasonForWithdrawalState.NON_EXPAND, "too many ads")
        holder.bind(SurveyUi.Answer(reason))

        // The first click checks the box and sets isCheck, and the second clears both, so the flag
        // follows the box rather than only ever being set.
        binding.viewHolderSurveyContentCheckBox.performClick()
        assertTrue(reason.isCheck)
        binding.viewHolderSurveyContentCheckBox.performClick()
        assertFalse(reason.isCheck)
        // Two clicks give two reports of the same reason object, one per click, whether the click
        // checked or cleared the box.
        assertEquals(listOf(reason, reason), reported)
    }
}
