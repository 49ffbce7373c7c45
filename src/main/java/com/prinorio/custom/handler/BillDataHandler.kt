/*
 * Reads and writes purchase records through the ContentResolver at
 * SCProvider.BillTable.CONTENT_URI, mapping BillingPurchase fields to table columns (price is
 * stored in the column ball). insertBillInfo creates a row, the search methods look rows up by
 * user, state, price or purchase token, updateState changes a row's state by bill_id, and
 * deleteBill removes rows by bill_id. Each method takes the Context per call and keeps no state of
 * its own, so the provider's table is the only thing shared between calls.
 */
package com.prinorio.custom.handler

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.util.Log

import com.prinorio.model.billing.BillingPurchase
import com.prinorio.provider.SCProvider

object BillDataHandler {
  private val TAG = BillDataHandler::class.java.simpleName

  /**
   * Returns -1 when context is null or billId is null or empty; otherwise returns the row count
   * the provider reports for deleting rows whose bill_id equals billId, which is bound as an
   * argument rather than placed in the SQL text.
   */
  fun deleteBill(context: Context?, billId: String?): Int {
    if (context == null || billId == null || billId.isEmpty()) {
      Log.e(TAG, "deleteBill() : nullpointerException")
      return -1
    }

    Log.e(TAG, "deleteBill")
    var count = 0
    val selection = "bill_id = ?"
    val selectionArg = arrayOf(billId)
    count = context.contentResolver.delete(SCProvider.BillTable.CONTENT_URI, selection, selectionArg)
    return count
  }

  /**
   * selectionParam goes into the selection text as the column name while user is bound to the
   * single ?, and bill_date DESC puts the latest row first, so only the newest match is read.
   * Returns null for a null context or no matching row, but throws NullPointerException when the
   * query yields no cursor.
   */
  fun getBill(context: Context?, selectionParam: String, user: String?): BillingPurchase? {
    if (context == null) {
      Log.e(TAG, "searchBillID() : nullpointerException")
      return null
    }
    val mBillingPurchase = BillingPurchase()
    val buffer = StringBuffer()
    val selection_arg = arrayOf(user)
    var selectColumn: String
    var selectArg: Array<String?>
    run {
      selectColumn = buffer.append("$selectionParam = ?").toString()
      selectArg = selection_arg
    }
    val uri = SCProvider.BillTable.CONTENT_URI
    val projection: Array<String>? = null
    val selection: String? = selectColumn
    val selectionArgs = selectArg
    val resolver: ContentResolver
    val sortOrder = "bill_date DESC"

    Log.e(TAG, "getBill")
    Log.e(TAG, "uri: $uri")
    Log.e(TAG, "projection: $projection")
    Log.e(TAG, "selection: $selection")
    Log.e(TAG, "selectionArgs: $selectionArgs")
    Log.e(TAG, "order: bill_date DESC")

    resolver = context.contentResolver
    val cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder)
    if (cursor != null) {
      // Only the first row is copied; ball is read into price, and the cursor is closed on both
      // the found and not-found paths.
      if (cursor.moveToNext()) {
        mBillingPurchase.user = cursor.getString(cursor.getColumnIndexOrThrow("user"))
        mBillingPurchase.price = cursor.getString(cursor.getColumnIndexOrThrow("ball"))
        mBillingPurchase.billId = cursor.getString(cursor.getColumnIndexOrThrow("bill_id"))
        mBillingPurchase.creditKey = cursor.getString(cursor.getColumnIndexOrThrow("credit_key"))
        mBillingPurchase.signature = cursor.getString(cursor.getColumnIndexOrThrow("signature"))
        mBillingPurchase.purchaseToken = cursor.getString(cursor.getColumnIndexOrThrow("purchase_token"))
        mBillingPurchase.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"))
        mBillingPurchase.billDate = cursor.getLong(cursor.getColumnIndexOrThrow("bill_date"))
      } else {
        cursor.close()
        return null
      }
      cursor.close()
    } else {
      throw NullPointerException()
    }
    return mBillingPurchase
  }

  /**
   * Returns without writing when context is null or any of creditKey, purchaseToken or signature
   * is null or empty; the Uri returned by insert is ignored, so the caller gets no sign of
   * success.
   */
  fun insertBillInfo(context: Context?, purchase: BillingPurchase) {
    if (context == null || purchase.creditKey.isNullOrEmpty() || purchase.purchaseToken.isNullOrEmpty() || purchase.signature.isNullOrEmpty()) {
      Log.e(TAG, "insertBillInfo() : nullpointerException")
      return
    }
    Log.e(TAG, "insertBillInfo.purchase: $purchase")
    var billId: String? = ""

    // An empty billId is replaced by price and creditKey joined by an underscore, e.g. price
    // "1200" and creditKey "abc" give "1200_abc"; a null price becomes the text "null" in that
    // string.
    billId = if(purchase.billId.isNullOrEmpty()) {
      purchase.price + "_" + purchase.creditKey
    } else {
      purchase.billId
    }

    val uri = SCProvider.BillTable.CONTENT_URI
    val pairValue = ContentValues()
    pairValue.put("user", purchase.user)
    pairValue.put("bill_id", billId)
    pairValue.put("credit_key", purchase.creditKey)
    pairValue.put("ball", purchase.price)
    pairValue.put("purchase_token", purchase.purchaseToken)
    pairValue.put("signature", purchase.signature)
    pairValue.put("state", purchase.state)
    // bill_date is the time of insert, not purchase.billDate, and it is the value getBill sorts
    // on.
    pairValue.put("bill_date", System.currentTimeMillis())

    val resolver: ContentResolver = context.contentResolver
    resolver.insert(uri, pairValue)
  }

  /**
   * True when at least one row has this user and state (state is compared as its decimal text);
   * false for a null context, a null cursor or no rows. Only user is projected because just the
   * row count is used.
   */
  fun searchBill(context: Context?, user: String?, state: Int): Boolean {
    if (context == null) {
      Log.e(TAG, "searchBillID() : nullpointerException")
      return false
    }
    var uri = SCProvider.BillTable.CONTENT_URI
    var projection = arrayOf("user")
    var selection = "user = ? AND state = ?"
    var selection_arg = arrayOf(user, state.toString())

    val resolver: ContentResolver = context.contentResolver
    val cursor = resolver.query(uri, projection, selection, selection_arg, null)
    var isSearch = false
    if (cursor != null) {
      if (cursor.count > 0) {
        isSearch = true
      } else {
        isSearch = false
      }

      cursor.close()
    }

    return isSearch
  }

  /**
   * Like getBill but matches user, state and price together with no sort order, so which matching
   * row is returned is left to the provider; a null cursor gives null here rather than an
   * exception.
   */
  fun searchProcess(context: Context?, user: String?, state: Int, price: String?): BillingPurchase? {
    if (context == null) {
      Log.e(TAG, "searchBillID() : nullpointerException")
      return null
    }

    val mBillingPurchase = BillingPurchase()

    var uri = SCProvider.BillTable.CONTENT_URI
    var projection = arrayOf<String>()
    var selection = "user = ? AND state = ? AND ball = ?"
    var selection_arg = arrayOf(user, state.toString(), price)

    val resolver: ContentResolver = context.contentResolver
    val cursor = resolver.query(uri, projection, selection, selection_arg, null)
    if (cursor != null) {
      if (cursor.moveToNext()) {
        mBillingPurchase.user = cursor.getString(cursor.getColumnIndexOrThrow("user"))
        mBillingPurchase.price = cursor.getString(cursor.getColumnIndexOrThrow("ball"))
        mBillingPurchase.billId = cursor.getString(cursor.getColumnIndexOrThrow("bill_id"))
        mBillingPurchase.creditKey = cursor.getString(cursor.getColumnIndexOrThrow("credit_key"))
        mBillingPurchase.signature = cursor.getString(cursor.getColumnIndexOrThrow("signature"))
        mBillingPurchase.purchaseToken = cursor.getString(cursor.getColumnIndexOrThrow("purchase_token"))
        mBillingPurchase.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"))
        mBillingPurchase.billDate = cursor.getLong(cursor.getColumnIndexOrThrow("bill_date"))
      } else {
        cursor.close()
        return null
      }

      cursor.close()
    } else {
      return null
    }
    return mBillingPurchase
  }

  /**
   * Sets state on every row whose bill_id equals billId; any exception is caught and printed, so
   * failures never reach the caller.
   */
  fun updateState(context: Context?, billId: String, state: Int) {

    try {

      if (context == null || billId.isEmpty()) {
        Log.e(TAG, "updateState() : nullpointerException")
        return
      }

      Log.e(TAG, "updateState : $state     billId : $billId")

      var uri = SCProvider.BillTable.CONTENT_URI
      val value = ContentValues()
      val selection = "bill_id = ?"
      val selectionArgs = arrayOf("")
      selectionArgs[0] = billId
      value.put("state", state)
      val resolver: ContentResolver = context.contentResolver
      val result = resolver.update(uri, value, selection, selectionArgs)
      Log.e(TAG, "result : $result")

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Same test as the other searchBill, but the row must also match purchase_token.
   */
  fun searchBill(context: Context?, user: String?, purchaseToken: String?, state: Int): Boolean {
    if (context == null) {
      Log.e(TAG, "searchBillID() : nullpointerException")
      return false
    }
    var uri = SCProvider.BillTable.CONTENT_URI
    var projection = arrayOf("user")
    var selection = "user = ? AND purchase_token = ? AND state = ?"
    var selection_arg = arrayOf(user, purchaseToken, state.toString())

    Log.e(TAG, "searchBill")
    Log.e(TAG, "uri: $uri")
    Log.e(TAG, "projection: $projection")
    Log.e(TAG, "selection: $selection")
    Log.e(TAG, "selectionArgs: $selection_arg")
    Log.e(TAG, "user: $user")
    Log.e(TAG, "purchaseToken: $purchaseToken")
    Log.e(TAG, "state: $state")

    val resolver: ContentResolver = context.contentResolver
    val cursor = resolver.query(uri, projection, selection, selection_arg, null)
    var isSearch = false
    if (cursor != null) {
      if (cursor.count > 0) {
        isSearch = true
      } else {
        isSearch = false
      }

      cursor.close()
    }

    return isSearch
  }

}
