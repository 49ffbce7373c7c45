/*
 * Holds one billing purchase record whose fields are all mutable and nullable except state, which
 * starts at 0.
 */
package com.prinorio.model.billing

/**
 * As a data class, equality and copy cover all eight constructor fields.
 */
data class BillingPurchase(

    var user:  String? = null,

    var billId: String? = null,

    var creditKey: String? = null,

    var price: String? = null,

    var purchaseToken: String? = null,

    var signature: String? = null,

    var state: Int = 0,

    var billDate: Long? = null
)
