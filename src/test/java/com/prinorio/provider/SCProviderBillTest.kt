/*
 * Runs BillDataHandler's insert, search, state update and delete against the bill table, and
 * checks how SCProvider's helper handles scenter.db files left at older schema versions. The
 * upgrade tests first write the file by hand with SQLiteDatabase, setting its version. They then
 * start the provider so that its helper opens that file.
 */
package com.prinorio.provider

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.prinorio.billing.BillingConst
import com.prinorio.custom.handler.BillDataHandler
import com.prinorio.model.billing.BillingPurchase
import com.prinorio.provider.SCProvider.SCDatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A pending ball purchase is kept in SCProvider's bill table (declared in the manifest) until the
 * server has credited it.
 */
@RunWith(RobolectricTestRunner::class)
class SCProviderBillTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a pending ball purchase for user e12; only the token varies between tests.
     */
    private fun purchase(token: String?) = BillingPurchase(
        user = "e12", creditKey = "ck1", price = "ball_10", purchaseToken = token, signature = "sig",
        state = BillingConst.STATE_PENDING
    )

    @Test
    fun pendingBillIsStoredFoundUpdatedAndDeleted() {
        BillDataHandler.insertBillInfo(context, purchase("tok1"))

        assertTrue(BillDataHandler.searchBill(context, "e12", BillingConst.STATE_PENDING))
        // The four-argument search also matches the purchase token.
        assertTrue(BillDataHandler.searchBill(context, "e12", "tok1", BillingConst.STATE_PENDING))
        // The lookup by user, state and price returns the stored row, or null when none matches.
        val stored = BillDataHandler.searchProcess(context, "e12", BillingConst.STATE_PENDING, "ball_10")
        assertNotNull(stored)
        // The bill id joins price and creditKey with an underscore: ball_10 and ck1 give
        // ball_10_ck1.
        assertEquals("ball_10_ck1", stored!!.billId)
        assertEquals("tok1", stored.purchaseToken)

        // The state is changed by bill id, after which the row no longer matches a pending search.
        BillDataHandler.updateState(context, "ball_10_ck1", BillingConst.STATE_PURCHASED)
        assertFalse(BillDataHandler.searchBill(context, "e12", BillingConst.STATE_PENDING))
        assertTrue(BillDataHandler.searchBill(context, "e12", BillingConst.STATE_PURCHASED))

        // deleteBill returns the number of rows removed, here one.
        assertEquals(1, BillDataHandler.deleteBill(context, "ball_10_ck1"))
        assertNull(BillDataHandler.searchProcess(context, "e12", BillingConst.STATE_PURCHASED, "ball_10"))
    }

    @Test
    fun billWithoutPurchaseTokenIsNotStored() {
        // A null token leaves no pending row for the user.
        BillDataHandler.insertBillInfo(context, purchase(null))
        assertFalse(BillDataHandler.searchBill(context, "e12", BillingConst.STATE_PENDING))
    }

    /** A file left at schema version 5 by an older app gains the later tables when it opens. */
    @Test
    fun databaseOfVersion5IsUpgradedSoPendingBillsAreStored() {
        // Starts from no file, so the tables created next are the only ones that exist.
        context.deleteDatabase("scenter.db")
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("scenter.db"), null).apply {
            // Creates the version 5 tables with the helper's own CREATE statements; the bill table
            // is not among them.
            listOf(SCDatabaseHelper.SQL_COMMAND_CREATE_PROTO_SELECT_HISTORY_TABLE,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TOTO_SC_SELECT_HISTORY_TABLE,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TOTO_BS_SELECT_HISTORY_TABLE,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TOTO_BK_SELECT_HISTORY_TABLE,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TOTO_VL_SELECT_HISTORY_TABLE,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TOTO_UO_SELECT_HISTORY_TABLE,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TABLE_LIVE_LEAGUE_ORDER_INFO,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TABLE_LIST_FILTER_INFO,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TABLE_MY_PICK_INFO,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TABLE_HIDDEN_LEAGUE_INFO,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TABLE_MATOTO_CLICK_HISTORY,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TABLE_REFERED_CHEER,
                SCDatabaseHelper.SQL_COMMAND_CREATE_TABLE_REFERED_COMMNET).forEach { execSQL(it) }
            // Setting version writes SQLite's user_version, the number the helper compares to
            // choose which upgrade steps run.
            version = 5
            close()
        }
        // Starting the provider opens the file through its helper, which upgrades it from version
        // 5.
        Robolectric.setupContentProvider(SCProvider::class.java, "com.prinorio")

        BillDataHandler.insertBillInfo(context, purchase("tok5"))
        assertTrue(BillDataHandler.searchBill(context, "e12", "tok5", BillingConst.STATE_PENDING))
    }

    /** A file at version 11 without list_filter_info fails the step's DROP; it keeps version 11. */
    @Test
    fun failedUpgradeKeepsTheOldVersionSoItRunsAgain() {
        context.deleteDatabase("scenter.db")
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("scenter.db"), null).apply {
            version = 11
            close()
        }
        // The failed step surfaces from the provider's startup as an SQLiteException.
        assertThrows(SQLiteException::class.java) {
            Robolectric.setupContentProvider(SCProvider::class.java, "com.prinorio")
        }
        // Reopening the file reads version 11 again, because SQLiteOpenHelper runs the upgrade and
        // the version change in one transaction that the failure rolled back.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("scenter.db"), null).apply {
            assertEquals(11, version)
            close()
        }
    }
}
