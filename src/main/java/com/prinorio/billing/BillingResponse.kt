/*
 * Sorts a Play Billing response code into the categories that onBillingSetupFinished and
 * onProductDetailsResponse branch on.
 */
package com.prinorio.billing

import com.android.billingclient.api.BillingClient

@JvmInline
internal value class BillingResponse(val code: Int) {
    /**
     * Each getter builds a fresh set on every read. SERVICE_DISCONNECTED counts as recoverable
     * here.
     */
    val isRecoverableError: Boolean get() = setOf(
        BillingClient.BillingResponseCode.ERROR,
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
    ).contains(code)

    val isNonrecoverableError: Boolean get() = setOf(
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
        BillingClient.BillingResponseCode.DEVELOPER_ERROR
    ).contains(code)

    /**
     * USER_CANCELED is grouped here, while onPurchasesUpdated handles it separately using raw
     * codes.
     */
    val isTerribleFailure: Boolean get() = setOf(
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
        BillingClient.BillingResponseCode.USER_CANCELED
    ).contains(code)

    val canFailGracefully: Boolean get() = code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED

    val isOk: Boolean
        get() = code == BillingClient.BillingResponseCode.OK
}
