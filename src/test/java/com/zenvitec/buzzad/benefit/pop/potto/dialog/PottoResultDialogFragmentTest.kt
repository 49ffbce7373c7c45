/*
 * Shows the result dialog in a bare FragmentActivity under Robolectric for each kind of weekly
 * result, then checks its title and description texts, the alpha of the six result balls, and that
 * the OK button dismisses it. Every test goes through show, which builds a fresh activity, passes
 * the same six numbers and drains the main looper so the fragment's views exist before they are
 * read.
 */
package com.zenvitec.buzzad.benefit.pop.potto.dialog

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvitec.buzzad.benefit.pop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The week's result: a win, a lost complete week and a week that was never completed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PottoResultDialogFragmentTest {
    private fun show(type: PottoResultDialogFragment.PottoResultType, complete: Boolean): PottoResultDialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PottoResultDialogFragment.newInstance(type, listOf(4, 8, 15, 16, 23, 42), complete)
        dialog.show(activity.supportFragmentManager, PottoResultDialogFragment.TAG)
        // DialogFragment.show only commits a fragment transaction; idling the main looper runs it,
        // so requireView() finds a created view instead of throwing.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun PottoResultDialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun aWinShowsTheWinAndSixColouredBalls() {
        val dialog = show(PottoResultDialogFragment.PottoResultType.WIN, true)

        assertEquals(dialog.getString(R.string.pop_potto_dialog_result_title_win), dialog.text(R.id.titleView))
        val balls = dialog.requireView().findViewById<ViewGroup>(R.id.resultNumbersView)
        assertEquals(6, balls.childCount)
        // A win must draw every ball at full alpha, unlike the DRAWING case below, where every
        // ball stays below 1.
        assertTrue((0 until 6).all { balls.getChildAt(it).alpha == 1f })
    }

    @Test
    fun aLostWeekTellsACompleteTicketFromAnUncollectedOne() {
        val lost = show(PottoResultDialogFragment.PottoResultType.LOSE, true)
        assertEquals(lost.getString(R.string.pop_potto_dialog_result_title_lose), lost.text(R.id.titleView))

        // Same LOSE type with complete set to false, so the dialog has to pick its title and
        // description by the completeness flag, not by the type alone.
        val uncollected = show(PottoResultDialogFragment.PottoResultType.LOSE, false)
        assertEquals(uncollected.getString(R.string.pop_potto_dialogue_result_title_uncollected), uncollected.text(R.id.titleView))
        assertEquals(uncollected.getString(R.string.pop_potto_dialogue_result_description_uncollected), uncollected.text(R.id.descriptionView))
    }

    @Test
    fun aPendingResultShowsSixFaintBallsAndOkCloses() {
        val dialog = show(PottoResultDialogFragment.PottoResultType.DRAWING, false)
        val balls = dialog.requireView().findViewById<ViewGroup>(R.id.resultNumbersView)
        assertTrue((0 until 6).all { balls.getChildAt(it).alpha < 1f })

        dialog.requireView().findViewById<android.view.View>(R.id.okButton).performClick()
        // Dismissal also runs through a fragment transaction, so the looper is drained again
        // before the fragment's state is checked; it may be mid-removal or already detached, and
        // either passes.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
