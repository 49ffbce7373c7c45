/*
 * Two tests open the pop's feed through its potto link over a live session and inspect
 * PottoFragment's views. The rest build PottoViewModel directly over a stub LotteryRepository and
 * a PottoStateUseCase on a named PreferenceStore. They then poll its LiveData with a local waitFor
 * that idles the main looper. The stub's draws list records every id passed to draw, which is how
 * the tests tell whether a draw reached the repository.
 */
package com.zenvitec.buzzad.benefit.pop.potto

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.BuzzAdTestSupport
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.potto.dialog.PottoDrawnNumberDialogFragment
import com.zenvitec.buzzad.benefit.pop.potto.model.PottoMapper
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.lottery.Lottery
import com.zenvitec.lottery.LotteryTicket
import com.zenvitec.lottery.LotteryUseCase
import com.zenvitec.lottery.domain.LotteryRepository
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

/** The potto screen, opened over the pop's feed, and its model over a lottery repository that answers with the given tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PottoViewModelTest {
    /**
     * getLotteryTicket answers the given Single on every call. draw logs the lottery id, then
     * answers with drawn, and throws at once if no drawn ticket was given.
     */
    private class Repository(private val active: Single<LotteryTicket>, private val drawn: LotteryTicket? = null) : LotteryRepository {
        val draws = mutableListOf<Long>()

        override fun draw(lotteryId: Long): Single<LotteryTicket> {
            draws.add(lotteryId)
            return Single.just(drawn!!)
        }

        override fun getLotteryTicket(): Single<LotteryTicket> = active
    }

    private val context = RuntimeEnvironment.getApplication()
    private val stateUseCase = PottoStateUseCase(PreferenceStore(context, "potto-test"))

    /**
     * Lottery id 7 with the given active flag and day, and numbers padded to six slots with null:
     * ticket(1, true, 12) gives 12 followed by five nulls. The 7 is the id the draw test expects
     * in draws.
     */
    private fun ticket(day: Int, active: Boolean, vararg numbers: Int?) =
        LotteryTicket(Lottery(7L, active, day, null), List(6) { numbers.getOrNull(it) })

    private fun viewModel(repository: LotteryRepository) = PottoViewModel(
        PottoConfig("potto-unit", "https://example.invalid/potto/tutorial"),
        LotteryUseCase(repository),
        stateUseCase,
        PottoMapper(context),
        NativeAdLoader("potto-unit"),
        "pop-unit",
    )

    /**
     * Same polling as BuzzAdTestSupport.waitFor but with a 5-second limit; it returns quietly on
     * timeout, so each test asserts afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The pop's link to the potto opens the potto screen over the pop's feed, with the lottery server's ticket of the user. */
    @Test
    fun thePottoLinkOpensThePottoScreenOverThePopFeed() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-potto"))
        // The /pop/feed/potto path is expected to put exactly one PottoFragment into the feed
        // activity, since single() fails on none or several.
        val feed = BuzzAdTestSupport.openPopFeed(Uri.parse("buzzad://${context.packageName}/pop/feed/potto"))
        shadowOf(Looper.getMainLooper()).idle()

        val potto = feed.supportFragmentManager.fragments.filterIsInstance<PottoFragment>().single().requireView()
        assertEquals(feed.getString(R.string.pop_potto_title), potto.findViewById<TextView>(R.id.title)!!.text.toString())

        // Today's number can be drawn; the drawn number shows on today's ball.
        val draw = potto.findViewById<View>(R.id.placeholderDrawButton)!!
        // Waits for the draw button to appear, then, after the click, for the dialog tagged
        // PottoDrawnNumberDialogFragment.TAG.
        BuzzAdTestSupport.waitFor { draw.visibility == View.VISIBLE }
        draw.performClick()
        BuzzAdTestSupport.waitFor { feed.supportFragmentManager.findFragmentByTag(PottoDrawnNumberDialogFragment.TAG) != null }
        assertNotNull("no number was drawn", feed.supportFragmentManager.findFragmentByTag(PottoDrawnNumberDialogFragment.TAG))
        val today = potto.findViewById<ViewGroup>(R.id.dailyStatusItemsContainer)!!.getChildAt(0) as ViewGroup
        // Today's ball is the container's first item; the number text sits as the second child of
        // its second child, and is expected to lie between 1 and 45.
        assertTrue(((today.getChildAt(1) as ViewGroup).getChildAt(1) as TextView).text.toString().toInt() in 1..45)
    }

    /** The potto's ad, once loaded, shows on the potto screen, so it can be clicked to draw one more number. */
    @Test
    fun aLoadedPottoAdShowsOnThePottoScreen() {
        assertTrue(BuzzAdTestSupport.initWithSession("user-potto-ad"))
        val feed = BuzzAdTestSupport.openPopFeed(Uri.parse("buzzad://${context.packageName}/pop/feed/potto"))
        shadowOf(Looper.getMainLooper()).idle()
        val potto = feed.supportFragmentManager.fragments.filterIsInstance<PottoFragment>().single().requireView()
        val adContainer = potto.findViewById<View>(R.id.nativeAdContainer)!!
        assertEquals(View.GONE, adContainer.visibility)

        // Sets the ad on the model held for the feed activity, skipping the loader; the container
        // changes only after the looper runs the update.
        ViewModelProvider(feed)[PottoViewModel::class.java].nativeAd.value =
            NativeAd("potto-unit", Ad(id = 5, title = "Potto ad", description = "Draw one more", callToAction = "Open", reward = 1))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, adContainer.visibility)
    }

    @Test
    fun drawingOnADrawableDayShowsTheNewNumberAndCountsIt() {
        // The fetched ticket has 12 on day 1, and the draw answers with 12 and 30. So slot 1 is
        // the only drawable one, the stored draw count goes from 1 to 2, and drawnNumber ends at
        // 30.
        val repository = Repository(Single.just(ticket(1, true, 12)), ticket(1, true, 12, 30))
        val viewModel = viewModel(repository)
        // Taken before the draw, so the value read later is the one the draw posts.
        val drawnNumber = viewModel.drawnNumber!!

        viewModel.fetchLotteryTicket()
        waitFor { viewModel.potto.value != null }
        val potto = viewModel.potto.value!!
        assertTrue(potto.drawable)
        assertEquals(listOf(false, true, false, false, false, false), potto.items.map { it.drawable })
        assertEquals(1, stateUseCase.getPottoDrawCount())

        viewModel.draw()
        // The drawn number is posted last, after the ticket and the draw count.
        waitFor { viewModel.potto.value?.drawnNumberSize() == 2 && drawnNumber.value != null }
        assertEquals(listOf(7L), repository.draws)
        assertEquals(30, drawnNumber.value)
        assertFalse(viewModel.potto.value!!.drawable)
        assertEquals(2, stateUseCase.getPottoDrawCount())
    }

    @Test
    fun nothingIsDrawnBeforeTheTicketArrivesNorOnAFailedWeek() {
        // Day 4 with only two numbers is expected to come back failed. draw is called once before
        // the ticket arrives and once after, and neither call may reach the repository.
        val repository = Repository(Single.just(ticket(4, true, 12, 30)))
        val viewModel = viewModel(repository)

        viewModel.draw()
        viewModel.fetchLotteryTicket()
        waitFor { viewModel.potto.value != null }
        assertTrue(viewModel.potto.value!!.failed)
        viewModel.draw()
        // Idling gives any posted draw a chance to run before the empty draws list is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Long>(), repository.draws)
    }

    @Test
    fun aTicketThatCannotBeFetchedIsReportedAsAPottoError() {
        // Single.error makes the fetch fail, so pottoError gets a value while potto stays null.
        val viewModel = viewModel(Repository(Single.error(IOException("lottery server down"))))

        viewModel.fetchLotteryTicket()
        waitFor { viewModel.pottoError.value != null }

        assertNotNull(viewModel.pottoError.value)
        assertEquals(null, viewModel.potto.value)
    }
}
