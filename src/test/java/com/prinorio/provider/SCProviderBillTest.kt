package com.prinorio.provider

import com.prinorio.billing.BillingConst
import com.prinorio.custom.handler.BillDataHandler
import com.prinorio.model.billing.BillingPurchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A pending ball purchase is kept in SCProvider's bill table (declared in the manifest) until the
 * server has credited it.
 */
@RunWith(RobolectricTestRunner::class)
class SCProviderBillTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun purchase(token: String?) = BillingPurchase(
        user = "e12", creditKey = "ck1", price = "ball_10", purchaseToken = token, signature = "sig",
        state = BillingConst.STATE_PENDING
    )

    @Test
    fun pendingBillIsStoredFoundUpdatedAndDeleted() {
        BillDataHandler.insertBillInfo(context, purchase("tok1"))

        assertTrue(BillDataHandler.searchBill(context, "e12", BillingConst.STATE_PENDING))
        assertTrue(BillDataHandler.searchBill(context, "e12", "tok1", BillingConst.STATE_PENDING))
        val stored = BillDataHandler.searchProcess(context, "e12", BillingConst.STATE_PENDING, "ball_10")
        assertNotNull(stored)
        assertEquals("ball_10_ck1", stored!!.billId)
        assertEquals("tok1", stored.purchaseToken)

        BillDataHandler.updateState(context, "ball_10_ck1", BillingConst.STATE_PURCHASED)
        assertFalse(BillDataHandler.searchBill(context, "e12", BillingConst.STATE_PENDING))
        assertTrue(BillDataHandler.searchBill(context, "e12", BillingConst.STATE_PURCHASED))

        assertEquals(1, BillDataHandler.deleteBill(context, "ball_10_ck1"))
        assertNull(BillDataHandler.searchProcess(context, "e12", BillingConst.STATE_PURCHASED, "ball_10"))
    }

    @Test
    fun billWithoutPurchaseTokenIsNotStored() {
        BillDataHandler.insertBillInfo(context, purchase(null))
        assertFalse(BillDataHandler.searchBill(context, "e12", BillingConst.STATE_PENDING))
    }
}
