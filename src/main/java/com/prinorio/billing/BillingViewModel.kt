/*
 * Runs an in-app ball purchase against a payment backend in two steps: first it gets a credit key
 * for the chosen ball count, then it reports the finished store purchase so the server can confirm
 * it. getCreditKey stores the key and publishes the ball count through buyPoint. payComplete later
 * sends that key together with the Purchase's order id, token and signature, and a price derived
 * from currentBall. getReCreditKey handles an earlier purchase held as a BillingPurchase: it
 * fetches a new key and chains into pedingComplete. The shared isBillProcess flag blocks a second
 * key request while one is under way, and each step reports through its own UiState stream.
 */
package com.prinorio.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.PaymentRemoteDataSource
import com.prinorio.model.billing.BillingPurchase
import com.prinorio.network.respone.CreditKeyResponse
import com.prinorio.network.respone.payment.PayCompleteResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Each of the four UiState streams belongs to one network step, so observers can tell which call
 * succeeded or failed.
 */
@HiltViewModel
class BillingViewModel @Inject constructor(
    val paymentRemoteDataSource: PaymentRemoteDataSource
) : BaseViewModel() {

    /**
     * Gets an Error when getCreditKey fails, or a Success only when the response holds no usable
     * key. A usable key is reported through _buyPoint instead.
     */
    private val _uiState =
        MutableLiveData<UiState<CreditKeyResponse>>()
    /**
     * Plays the same role as _uiState, but for getReCreditKey.
     */
    private val _uiState2 =
        MutableLiveData<UiState<CreditKeyResponse>>()
    private val _uiState3 =
        MutableLiveData<UiState<PayCompleteResponse>>()
    /**
     * Receives a value only when pedingComplete gets a successful response or a thrown error.
     */
    private val _uiState4 =
        MutableLiveData<UiState<PayCompleteResponse>>()

    /**
     * Holds the ball count whose credit key has just been stored; disconnection resets it to 0.
     */
    private val _buyPoint =
        MutableLiveData<Int>()

    // Maps a ball count to its price; unknown counts give "0".
    private fun convertBallToPriceSTR(bal: Int): String {
        // For example, 30 balls gives "3300", and a count not listed here, such as 7, gives "0".
        return when (bal) {
            10 -> "1100"
            30 -> "3300"
            50 -> "5500"
            100 -> "11000"
            300 -> "33000"
            500 -> "55000"
            else -> "0"
        }
    }

    /**
     * Reverses the price map into a product id, for example "5500" becomes "ball_50". A price not
     * listed gives "".
     */
    private fun convertProducId(price: String): String {

        return when (price) {
            "1100" -> "ball_10"
            "3300" -> "ball_30"
            "5500" -> "ball_50"
            "11000" -> "ball_100"
            "33000" -> "ball_300"
            "55000" -> "ball_500"
            else -> ""
        }
    }

    /**
     * logDebug has an empty body, so this returns the field with no side effect.
     */
    private fun isBillProcess(): Boolean {
        logDebug("isBillProcess: $isBillProcess")
        return isBillProcess
    }

    /**
     * Set to true when getCreditKey or getReCreditKey starts, and set back to false by the
     * completion and error handlers further down.
     */
    private var isBillProcess: Boolean = false

    /**
     * Uses .value rather than postValue, so this must run on the main thread. It leaves
     * isBillProcess and billsNoSTR unchanged.
     */
    fun disconnection() {
        this._uiState.value = UiState.Uninitialized
        this._uiState2.value = UiState.Uninitialized
        this._uiState3.value = UiState.Uninitialized
        this._uiState4.value = UiState.Uninitialized
        this._buyPoint.value = 0
        setCurrentBall(0)
        this.creditKey = ""
        logDebug("disconnection.buyPoint: ${getBuyPoint().value}")
    }

    fun getBuyPoint(): LiveData<Int> {
        return _buyPoint
    }

    /**
     * The setter is private, so every change goes through setCurrentBall.
     */
    var currentBall: Int = 0
        private set

    fun setCurrentBall(ball: Int?) {
        logDebug("setCurrentPrice.ball: $ball")
        // A null ball count is stored as 0.
        currentBall = ball ?: 0
    }

    /**
     * Recomputed on every read, for example currentBall 100 gives "11000".
     */
    val currentPrice: String
        get() = convertBallToPriceSTR(this.currentBall)

    fun getUiState(): LiveData<UiState<CreditKeyResponse>> {
        return _uiState
    }

    fun getUiState2(): LiveData<UiState<CreditKeyResponse>> {
        return _uiState2
    }

    fun getUiState3(): LiveData<UiState<PayCompleteResponse>> {
        return _uiState3
    }

    fun getUiState4(): LiveData<UiState<PayCompleteResponse>> {
        return _uiState4
    }

    fun setBillProcess(isBilling: Boolean) {
        isBillProcess = isBilling
    }

    /**
     * Both the setter and the getter turn null into "", so reads never return null even though the
     * type is nullable.
     */
    var creditKey: String? = ""
        get() = field ?: ""
        set(value) {
            field = value ?: ""
        }

    /**
     * Holds the order id of the last purchase that payComplete confirmed; it is updated only on
     * success.
     */
    var billsNoSTR: String? = ""

    /**
     * Sends the stored purchase fields to the backend, turning any null field into "". The caller
     * supplies the productId.
     */
    fun pedingComplete(purchase: BillingPurchase, productId: String) {
        logDebug("requestPedingComplete")
        // subscribeOn(io) is used with no observeOn, so the callbacks run on a background thread;
        // that is why they use postValue.
        val disposable: Disposable =
            paymentRemoteDataSource.getPayComplete(
                purchase.creditKey ?: "",
                purchase.billId ?: "",
                purchase.purchaseToken ?: "",
                purchase.signature ?: "",
                purchase.price ?: "",
                productId
            )
                .subscribeOn(Schedulers.io())
                .subscribe({ response: PayCompleteResponse ->
                    if (response.isSuccess) {
                        logDebug("isSuccess()")
                        setBillProcess(false)
                        _uiState4.postValue(UiState.Success(response))
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    setBillProcess(false)
                    _uiState4.postValue(UiState.Error("1017: ${throwable.message}"))
                }
        disposables.add(disposable)
    }

    /**
     * Confirms a fresh Play Purchase using the key from getCreditKey. The price comes from
     * currentBall, not from the purchase, so getCreditKey must first have been called for the same
     * ball count.
     */
    fun payComplete(purchase: Purchase, productId: String) {
        logDebug("requestPayComplete")

        val creditKey = this.creditKey ?: ""
        val billsNo = purchase.orderId ?: ""
        val purchaseToken = purchase.purchaseToken
        val dataSignature = purchase.signature
        // For example, currentBall 50 sends price "5500".
        val price = convertBallToPriceSTR(this.currentBall)
        logDebug("price: $price")
        logDebug("billsNo: $billsNo")
        logDebug("creditKey: $creditKey")
        logDebug("purchaseToken: $purchaseToken")
        logDebug("dataSignature: $dataSignature")
        val disposable: Disposable =
            paymentRemoteDataSource.getPayComplete(
                creditKey,
                billsNo,
                purchaseToken,
                dataSignature,
                price,
                productId
            )
                .subscribeOn(Schedulers.io())
                .subscribe({ response: PayCompleteResponse ->
                    logDebug("requestPayComplete.PayCompleteResponse")
                    if (response.isSuccess) {
                        logDebug("UiState3.Success(response)")
                        setBillProcess(false)
                        this.billsNoSTR = billsNo
                        _uiState3.postValue(UiState.Success(response))
                    } else {
                        // Each error message has its own numeric prefix, which tells observers
                        // which step and which failure path produced it.
                        _uiState3.postValue(UiState.Error("1011: ${response.message}"))
                        logDebug("UiState3.ERROR_PAYCOMPLETE")
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    setBillProcess(false)
                    _uiState3.postValue(UiState.Error("1012: ${throwable.message}"))
                    logDebug("UiState3.THROW_PAYCOMPLETE")
                }
        disposables.add(disposable)
    }

    // Fetches a fresh credit key and then completes the pending purchase with it.
    fun getReCreditKey(purchase: BillingPurchase, ball: Int) {
        logDebug("requestGetReCreditKey")
        // Returns at once if a billing flow is already active, so repeated taps start only one
        // request.
        if (isBillProcess()) {
            logDebug("isBillProcess")
            return
        }
        setBillProcess(true)
        // The returned price is not used; the later price comes from purchase.price.
        convertBallToPriceSTR(ball)
        logDebug("requestGetReCreditKey.setBillProcess")
        val single: Single<CreditKeyResponse> =
            paymentRemoteDataSource.getCreditKey(ball.toString())
                .subscribeOn(Schedulers.io())
        val disposable: Disposable = single.subscribe({ response ->
            if (response.isSuccess) {
                logDebug("requestGetReCreditKey.isSuccess()")
                // A key counts only if it is non-null and non-empty. Otherwise the flag is cleared
                // and the response is posted as a keyless Success.
                if (response.data?.credit_key != null && response.data!!.credit_key.isNotEmpty()) {
                    this.creditKey = response.data?.credit_key
                    purchase.creditKey = this.creditKey
                    // The product id is taken from the stored price, for example "11000" gives
                    // "ball_100". The flag stays set until pedingComplete's handlers clear it.
                    pedingComplete(purchase, convertProducId(purchase.price ?: ""))
                } else {
                    setBillProcess(false)
                    _uiState2.postValue(UiState.Success(response))
                }
            } else {
                setBillProcess(false)
                _uiState2.postValue(UiState.Error("1006: ${response.message}"))
            }
        }) { throwable: Throwable ->
            throwable.printStackTrace()
            setBillProcess(false)
            _uiState2.postValue(UiState.Error("1007: ${throwable.message}"))
        }
        disposables.add(disposable)
    }

    fun getCreditKey(ball: Int) {
        logDebug("requestGetCreditKey")
        if (isBillProcess()) {
            logDebug("isBillProcess")
            return
        }
        setBillProcess(true)
        // currentBall is recorded before the request so that payComplete can price the purchase
        // later.
        setCurrentBall(ball)
        logDebug("requestGetCreditKey.setBillProcess")
        val single: Single<CreditKeyResponse> =
            paymentRemoteDataSource.getCreditKey(ball.toString())
                .subscribeOn(Schedulers.io())
        val disposable: Disposable = single.subscribe({ response ->
            if (response.isSuccess) {
                logDebug("requestGetCreditKey.isSuccess()")
                if (response.data?.credit_key != null && response.data!!.credit_key.isNotEmpty()) {
                    this.creditKey = response.data?.credit_key
                    // The flag stays set on this path; payComplete's success or error handler
                    // clears it once the purchase has been reported.
                    _buyPoint.postValue(ball)
                } else {
                    _uiState.postValue(UiState.Success(response))
                }
            } else {
                setBillProcess(false)
                _uiState.postValue(UiState.Error("1001: ${response.message}"))
            }
        }) { throwable: Throwable ->
            throwable.printStackTrace()
            setBillProcess(false)
            _uiState.postValue(UiState.Error("1002: ${throwable.message}"))
        }
        disposables.add(disposable)
    }

    /**
     * This body is empty, so every logDebug call in this class does nothing.
     */
    private fun logDebug(msg: String) {}
}
