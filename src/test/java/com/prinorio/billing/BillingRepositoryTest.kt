/*
 * Drives BillingRepository through setup and two purchase flows, collecting every callback in a
 * Listener. The BillingClient in use takes its purchases from setTestPurchases. The After hook
 * resets those to null so no purchase carries into another test. Each step is followed by settle,
 * so queued main-looper work runs before the asserts.
 */
package com.prinorio.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Buying balls (job 38) against the billing stand-in: the store answers unpaid, and a purchase a
 * test sets is reported but never consumed, because the app ships no store key to verify it.
 */
@RunWith(RobolectricTestRunner::class)
class BillingRepositoryTest {

    /**
     * Records setup, purchase updates, consumes and error codes; the non-consume and pending
     * callbacks are ignored.
     */
    private class Listener : BillingRepository.BillingUpdatesListener {
        var setUp = false
        val updated = mutableListOf<Purchase>()
        val consumed = mutableListOf<Purchase>()
        val errors = mutableListOf<Int>()
        override fun onBillingClientSetupFinished() { setUp = true }
        override fun onConsumeFinished(purchase: Purchase, result: Int) { consumed += purchase }
        override fun onNonConsumeFinished(purchase: Purchase, result: Int) {}
        /**
         * orEmpty turns a null list into no entries.
         */
        override fun onPurchasesUpdated(purchases: MutableList<Purchase>?) { updated += purchases.orEmpty() }
        override fun onPending(purchase: Purchase) {}
        override fun onError(result: BillingResult) { errors += result.responseCode }
    }

    @After
    fun noPurchases() = BillingClient.setTestPurchases(null)

    private fun settle() {
        // Twenty rounds of idle with a 25 ms pause, about half a second in total, give the
        // client's replies time to arrive.
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
    }

    @Test
    fun storeAnswersUnpaidAndAPurchaseWithoutAValidSignatureIsNotConsumed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val repository = BillingRepository.getInstance(RuntimeEnvironment.getApplication())
        val listener = Listener()
        repository.startDataSourceConnections(listener)
        settle()
        assertTrue(listener.setUp)

        repository.launchBillingFlow(activity, BillingRepository.GameSku.SKU_10)
        settle()
        // With no test purchases set, the flow ends with USER_CANCELED as its only error.
        assertEquals(listOf(BillingClient.BillingResponseCode.USER_CANCELED), listener.errors)

        // A purchase in state 1 with a signature string. The repository must report it through
        // onPurchasesUpdated, but it must not consume it.
        val bought = Purchase(
            """{"orderId":"GPA.7","productId":"ball_10","purchaseToken":"tok7","purchaseState":1}""", "c2lnbmF0dXJl")
        BillingClient.setTestPurchases(listOf(bought))
        repository.launchBillingFlow(activity, BillingRepository.GameSku.SKU_10)
        settle()
        assertEquals(listOf(bought), listener.updated)
        assertTrue(listener.consumed.isEmpty())
    }
}
