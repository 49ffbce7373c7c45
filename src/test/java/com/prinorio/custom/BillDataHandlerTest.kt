package com.prinorio.custom

import android.app.Application
import com.prinorio.custom.handler.BillDataHandler
import com.prinorio.model.billing.BillingPurchase
import com.prinorio.provider.SCProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The ball payment sheet recovers a purchase left over from an earlier session with
 * BillDataHandler.getBill: the user's newest row of SCProvider's bill table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillDataHandlerTest {

    @Test
    fun newestPendingPurchaseOfTheUserIsRecovered() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(SCProvider::class.java, "com.prinorio")
        fun purchase(price: String, billId: String?) = BillingPurchase(user = "u1", billId = billId,
            creditKey = "ck$price", price = price, purchaseToken = "t$price", signature = "sig", state = 1)

        // bill_date is the insert time; the pauses keep the rows' times apart.
        BillDataHandler.insertBillInfo(context, purchase("500", "g-order-2"))
        Thread.sleep(5)
        BillDataHandler.insertBillInfo(context, purchase("100", null))
        Thread.sleep(5)
        BillDataHandler.insertBillInfo(context, purchase("300", "g-order-3").copy(user = "u2"))

        val newest = BillDataHandler.getBill(context, "user", "u1")!!
        assertEquals("100_ck100", newest.billId)
        assertEquals("t100", newest.purchaseToken)
        assertNull(BillDataHandler.getBill(context, "user", "nobody"))
    }
}
