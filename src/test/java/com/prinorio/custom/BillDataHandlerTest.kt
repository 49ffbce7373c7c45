package com.prinorio.custom

import android.app.Application
import android.os.SystemClock
import com.prinorio.custom.handler.BillDataHandler
import com.prinorio.model.billing.BillingPurchase
import com.prinorio.provider.SCProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The pending-purchase table (SCProvider bill_pending) that the ball payment sheet reads to
 * finish or drop a purchase left over from an earlier session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillDataHandlerTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun purchase(price: String, token: String, state: Int = 1, billId: String? = null) =
        BillingPurchase(user = "u1", billId = billId, creditKey = "ck$price", price = price,
            purchaseToken = token, signature = "sig", state = state)

    @Before
    fun provider() {
        Robolectric.setupContentProvider(SCProvider::class.java, "com.prinorio")
    }

    @Test
    fun newestPendingPurchaseOfTheUserIsRecovered() {
        SystemClock.setCurrentTimeMillis(1_000_000)
        BillDataHandler.insertBillInfo(context, purchase("100", "t1"))
        SystemClock.setCurrentTimeMillis(2_000_000)
        BillDataHandler.insertBillInfo(context, purchase("500", "t2", billId = "g-order-2"))
        // Without a token nothing is stored.
        BillDataHandler.insertBillInfo(context, purchase("900", ""))

        val newest = BillDataHandler.getBill(context, "user", "u1")!!
        assertEquals("g-order-2", newest.billId)
        assertEquals("500", newest.price)
        assertNull(BillDataHandler.searchProcess(context, "u1", 1, "900"))
        // A purchase with no order id is keyed by price and credit key.
        assertEquals("100_ck100", BillDataHandler.searchProcess(context, "u1", 1, "100")!!.billId)
        assertNull(BillDataHandler.getBill(context, "user", "nobody"))
    }

    @Test
    fun stateMovesAndDeletionFinishAPurchase() {
        BillDataHandler.insertBillInfo(context, purchase("100", "t1", billId = "b1"))
        assertFalse(BillDataHandler.searchBill(context, "u1", 4))

        BillDataHandler.updateState(context, "b1", 4)
        assertTrue(BillDataHandler.searchBill(context, "u1", 4))
        assertTrue(BillDataHandler.searchBill(context, "u1", "t1", 4))
        assertFalse(BillDataHandler.searchBill(context, "u1", "t2", 4))

        assertEquals(1, BillDataHandler.deleteBill(context, "b1"))
        assertEquals(0, BillDataHandler.deleteBill(context, "b1"))
        assertEquals(-1, BillDataHandler.deleteBill(context, ""))
        assertFalse(BillDataHandler.searchBill(context, "u1", 4))
    }
}
