/*
 * Wraps the Play Billing client in a process-wide singleton that connects to the store, loads
 * details for the in-app products in GameSku, starts purchases and consumes bought items, and
 * reports each outcome to a BillingUpdatesListener. Callers start with startDataSourceConnections,
 * which builds the client and begins connecting. When setup reports OK, product details and
 * already-owned purchases are queried. Details land in a LiveData map keyed by product id, which
 * launchBillingFlow reads. Purchases from onPurchasesUpdated and onQueryPurchasesResponse both
 * pass through processPurchases, which checks signatures and consumes the valid ones; consume
 * results come back through ConsumeCallback.
 */
package com.prinorio.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from getInstance. Implementing all four
 * listener interfaces lets the billing client deliver connection, product, purchase-update and
 * purchase-query callbacks to this one object.
 */
class BillingRepository private constructor(private val applicationContext: Context) :
    PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener,
    PurchasesResponseListener {

    /**
     * Assigned only in instantiateAndConnectToPlayBillingService, so any use before
     * startDataSourceConnections throws UninitializedPropertyAccessException;
     * endDataSourceConnections checks isInitialized for that reason.
     */
    private lateinit var playStoreBillingClient: BillingClient

    /**
     * Maps productId to ProductDetails. It holds null until the first successful details response,
     * and an empty map if that response listed no products. It is written with postValue, so it
     * can be set from a non-main thread, and launchBillingFlow reads it synchronously.
     */
    private val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()

    /**
     * Receiver of billing outcomes. In this class, onPending and onConsumeFinished can be called
     * from a background thread, because processPurchases runs on Dispatchers.IO.
     */
    interface BillingUpdatesListener {
        fun onBillingClientSetupFinished()
        fun onConsumeFinished(purchase: Purchase, result: Int)
        fun onNonConsumeFinished(purchase: Purchase, result: Int)
        fun onPurchasesUpdated(purchases: MutableList<Purchase>?)
        fun onPending(purchase: Purchase)
        fun onError(result: BillingResult)
    }

    /**
     * Reads of this property are unguarded, so it must be assigned before the first billing
     * callback arrives.
     */
    lateinit var billingUpdatesListener: BillingUpdatesListener

    /**
     * Issues one consumeAsync call per purchase, each with its own ConsumeCallback so the result
     * can be matched to its Purchase. An empty list makes no calls.
     */
    internal fun handleConsumablePurchasesAsync(consumables: List<Purchase>) {
        Log.e(LOG_TAG, "handleConsumablePurchasesAsync called")
        for (purchase in consumables) {
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            val listener = ConsumeCallback(this, purchase)
            playStoreBillingClient.consumeAsync(consumeParams, listener)
        }
    }

    /**
     * ConsumeResponseListener only hands back a token, so the Purchase is captured here to give
     * the listener the full object.
     */
    private class ConsumeCallback(val repo: BillingRepository, val purchase: Purchase) : ConsumeResponseListener {
        override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
            onConsumeResultCallback(repo, purchase, billingResult, purchaseToken)
        }
    }

    /**
     * enablePendingPurchases allows purchases in the PENDING state, and setListener(this) routes
     * new purchases to onPurchasesUpdated. The connection starts right after the client is built.
     */
    private fun instantiateAndConnectToPlayBillingService() {
        logDebug("instantiateAndConnectToPlayBillingService")
        playStoreBillingClient = BillingClient.newBuilder(applicationContext).enablePendingPurchases().setListener(this)
            .build()
        startClientConnections()
    }

    /**
     * Passes the purchase JSON and its signature, with the public key held in Security, to
     * Security.verifyPurchase. The result decides whether a PURCHASED item gets consumed.
     */
    internal fun isSignatureValid(purchase: Purchase): Boolean {
        val key = Security.BASE_64_ENCODED_PUBLIC_KEY
        val pur = purchase.originalJson
        val sig = purchase.signature
        val verified = Security.verifyPurchase(key, pur, sig)
        return verified
    }

    /**
     * Each call launches on a new IO scope and returns its Job, so the work is not tied to any
     * lifecycle. The HashSet drops equal duplicates. Purchases in states other than PURCHASED or
     * PENDING are ignored. For example, given one PURCHASED item with a valid signature, one
     * PURCHASED item with a bad signature and one PENDING item, this makes one consume call and
     * one onPending call.
     */
    private fun processPurchases(purchasesResult: List<Purchase>) = CoroutineScope(Job() + Dispatchers.IO).launch {
        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        purchasesResult.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    logDebug("PURCHASED")
                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                }
                Purchase.PurchaseState.PENDING -> {
                    logDebug("PENDING")
                    billingUpdatesListener.onPending(purchase)
                }
            }
        }
        handleConsumablePurchasesAsync(validPurchases.toList())
    }

    /**
     * Builds one INAPP Product entry per id in INAPP_SKUS, six in all. The response arrives in
     * onProductDetailsResponse.
     */
    private fun queryProductDetails() {
        logDebug("queryProductDetails")
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(
                ArrayList<QueryProductDetailsParams.Product>()
                    .apply {
                        for (product in GameSku.INAPP_SKUS) {
                            add(QueryProductDetailsParams.Product.newBuilder().setProductId(product).setProductType(
                                BillingClient.ProductType.INAPP).build())
                        }
                    }).build()
        logDebug("queryProductDetailsAsync")
        playStoreBillingClient.queryProductDetailsAsync(queryProductDetailsParams, this)
    }

    /**
     * The results go to onQueryPurchasesResponse, which reuses the processPurchases path, so
     * purchases that are owned but not yet consumed get picked up after setup.
     */
    private fun queryPurchases() {
        logDebug("queryPurchases")
        startClientConnections()
        playStoreBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(), this
        )
    }

    /**
     * These ids are sent to the store as is. The size of INAPP_SKUS is also the expected count
     * checked in onProductDetailsResponse.
     */
    object GameSku {
        val SKU_10 = "ball_10"
        val SKU_30 = "ball_30"
        val SKU_50 = "ball_50"
        val SKU_100 = "ball_100"
        val SKU_300 = "ball_300"
        val SKU_500 = "ball_500"

        val INAPP_SKUS = listOf(SKU_10, SKU_30, SKU_50, SKU_100, SKU_300, SKU_500)
    }

    /**
     * Starts a connection only when the client is not ready. The outcome arrives later in
     * onBillingSetupFinished or onBillingServiceDisconnected, because this is the state listener.
     */
    private fun startClientConnections() {
        logDebug("startClientConnections")
        if (!playStoreBillingClient.isReady) {
            logDebug("BillingClient: Start connection...")
            playStoreBillingClient.startConnection(this)
        } else {
            logDebug("playStoreBillingClient isReady")
        }
    }

    /**
     * Checking both conditions lets this be called before startDataSourceConnections, or after a
     * disconnect, without throwing.
     */
    fun endDataSourceConnections() {
        logDebug("endDataSourceConnections")
        if (this::playStoreBillingClient.isInitialized && playStoreBillingClient.isReady) {
            playStoreBillingClient.endConnection()
        } else {
            Log.e(LOG_TAG, "BillingClient is not Initialized")
        }
    }

    /**
     * The result of the purchase arrives later through onPurchasesUpdated, not through a return
     * value.
     */
    fun launchBillingFlow(activity: Activity, product: String)     {
        logDebug("launchBillingFlow")
        startClientConnections()
        // getOrElse with a null default behaves like get. The result is null both when details
        // have not loaded yet and when the id is missing from the map.
        val productDetails = productsWithProductDetails.value?.getOrElse(product) {
            null
        }

        if (productDetails != null) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            playStoreBillingClient.launchBillingFlow(activity, billingFlowParams)
        } else {
            Log.e(LOG_TAG, "Could not find ProductDetails to make purchase.")
        }
    }


    /**
     * Reconnects straight away. startClientConnections calls startConnection again because isReady
     * is false at this point.
     */
    override fun onBillingServiceDisconnected() {
        logDebug("onBillingServiceDisconnected")
        startClientConnections()
    }

    /**
     * Only the OK branch does any work: it notifies the listener, then queries details and
     * purchases, both of which need a connected client. The when takes the first matching
     * category, and a code that matches no category falls through silently.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logDebug("onBillingSetupFinished")
        val response = BillingResponse(billingResult.responseCode)
        when {
            response.isOk -> {
                logDebug("onBillingSetupFinished successfully")
                billingUpdatesListener.onBillingClientSetupFinished()
                queryProductDetails()
                queryPurchases()
            }
            response.isRecoverableError -> {
                logDebug("isRecoverableError")
            }
            response.isNonrecoverableError -> {
                logDebug("isNonrecoverableError")
            }
            response.canFailGracefully -> {
                logDebug("canFailGracefully")
            }
            response.isTerribleFailure -> {
                logDebug("isTerribleFailure")
            }
        }
    }

    /**
     * The list is typed as non-null, so isNullOrEmpty here only catches the empty case. For
     * example, if six ids are requested and four come back, a four-entry map is posted with an
     * error log, and launchBillingFlow then logs and skips the other two. If two details share a
     * productId, associateBy keeps the last one.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        val response = BillingResponse(billingResult.responseCode)
        val debugMessage = billingResult.debugMessage
        when {
            response.isOk -> {
                val productList = GameSku.INAPP_SKUS
                val expectedCount = productList.size

                if (productDetailsList.isNullOrEmpty()) {
                    productsWithProductDetails.postValue(emptyMap())
                    Log.e(
                        LOG_TAG,
                        "onProductDetailsResponse: Expected ${productList.size}, " +
                                "Found null ProductDetails. " +
                                "Check to see if the products you requested are correctly published " +
                                "in the Google Play Console."
                    )
                } else {
                    val productDetailsLiveData = productsWithProductDetails
                    val map: Map<String, ProductDetails> = productDetailsList.associateBy{it.productId}
                    val foundCount = map.count()

                    if (foundCount == expectedCount) {
                        Log.d(
                            LOG_TAG,
                            "onProductDetailsResponse: Found ${map.count()} ProductDetails")
                    }
                    else {
                        Log.e(
                            LOG_TAG,
                            "onProductDetailsResponse: Expected ${productList.size}, " +
                                    "Found ${map.count()} ProductDetails. " +
                                    "Check to see if the products you requested are correctly published " +
                                    "in the Google Play Console."
                        )
                    }
                    // This interpolates the LiveData object itself, not the map being posted.
                    Log.wtf(LOG_TAG, "productsWithProductDetails: $productsWithProductDetails")
                    productDetailsLiveData.postValue(map)
                }
            }
            // On non-OK responses the map is not posted, so it keeps its previous value.
            response.isTerribleFailure -> {
                Log.wtf(
                    LOG_TAG,
                    "onProductDetailsResponse: " +
                            "${response.code} $debugMessage")
            }
            else -> {
                Log.e(
                    LOG_TAG,
                    "onProductDetailsResponse: " +
                            "${response.code} $debugMessage")
            }
        }
    }

    /**
     * On OK, the listener gets the raw list before signature checks run. ITEM_ALREADY_OWNED is
     * only logged and never reaches the listener. SERVICE_DISCONNECTED starts reconnecting before
     * reporting the error.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.e(LOG_TAG, "onPurchasesUpdated")

        when (val responseCode = billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                billingUpdatesListener.onPurchasesUpdated(purchases)
                val debugMessage = billingResult.debugMessage
                logDebug("OK $debugMessage")
                if (purchases != null) {
                    processPurchases(purchases)
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                startClientConnections()
                val debugMessage = billingResult.debugMessage
                logDebug("SERVICE_DISCONNECTED $debugMessage")
                billingUpdatesListener.onError(billingResult)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                val debugMessage = billingResult.debugMessage
                logDebug("USER_CANCELED $debugMessage")
                billingUpdatesListener.onError(billingResult)
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val debugMessage = billingResult.debugMessage
                logDebug("ITEM_ALREADY_OWNED $debugMessage")
            }
            else -> {
                val debugMessage = billingResult.debugMessage
                logDebug(debugMessage)
                billingUpdatesListener.onError(billingResult)
            }
        }
    }

    /**
     * The response code is not inspected; whatever list arrives goes through processPurchases.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>) {
        Log.e(LOG_TAG, "onQueryPurchasesResponse")
        processPurchases(purchasesList)
    }

    /**
     * The client is built and told to connect before the listener is assigned.
     */
    fun startDataSourceConnections(updateListener: BillingUpdatesListener) {
        logDebug("startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
        billingUpdatesListener = updateListener
    }

    // Debug logging is disabled in this build.
    internal fun logDebug(msg: String) {}

    companion object {
        private const val LOG_TAG = "BillingRepository"

        @Volatile
        private var INSTANCE: BillingRepository? = null

        /**
         * Forwards only the result code together with the Purchase that ConsumeCallback captured.
         */
        private fun onConsumeResultCallback(
            repo: BillingRepository,
            purchase: Purchase,
            billingResult: BillingResult,
            purchaseToken: String
        ) {
            repo.billingUpdatesListener.onConsumeFinished(purchase, billingResult.responseCode)
        }

        /**
         * The Application context outlives activities. Later calls return the existing instance
         * whatever argument they pass.
         */
        fun getInstance(application: Application): BillingRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingRepository(application)
                    .also { INSTANCE = it }
            }
    }
}
