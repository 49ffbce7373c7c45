/*
 * Sells packs of balls through Google Play Billing inside a bottom sheet and reports each finished
 * purchase to the server through BillingViewModel. onViewCreated wires the buttons, starts
 * observing the view model's result streams, and then runs checkBill. checkBill either resumes a
 * purchase left in local storage by BillDataHandler or connects the BillingRepository. A pack
 * button asks the view model for a credit key, and the Play purchase flow starts only when the
 * view model's buyPoint stream emits a positive count. BillingRepository then calls back into this
 * class: pending purchases are stored locally, and consumed ones are sent to the server. The
 * server results record analytics, delete the stored bill, and then dismiss the sheet or restart
 * the app.
 */
package com.prinorio.billing

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.base.function.AlertInterface
import com.prinorio.base.function.OnCallBack
import com.prinorio.custom.handler.BillDataHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.BottomSheetBallPaymentBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.billing.BillingPurchase
import com.prinorio.network.respone.CreditKeyResponse
import com.prinorio.network.respone.payment.PayCompleteResponse
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.ActivityUtil
import com.prinorio.util.AutoClearedDisposable
import com.prinorio.util.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject

/**
 * The callback receives onFinish(-1, null) whenever dismissBallPayment closes the sheet. As the
 * BillingUpdatesListener passed to startDataSourceConnections, this sheet receives the purchase,
 * consume, pending and error callbacks below.
 */
@AndroidEntryPoint
class BallPaymentBottomSheet(val callback: OnCallBack?) :
    Hilt_BallPaymentBottomSheet(),
    BillingRepository.BillingUpdatesListener,
    AlertInterface {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null binding getter throws if
     * it is used outside that window.
     */
    private var _binding: BottomSheetBallPaymentBinding? = null

    private val binding get() = _binding!!
    /**
     * The progress dialog created by initDialog and toggled only through setProgress. Before init
     * and after onDestroyView it is null, and setProgress then does nothing.
     */
    private var billingDialog: Dialog? = null
    /**
     * Screen code set through setCurrentScreen before the sheet is shown. It chooses the title
     * text, the AppsFlyer CONTENT_TYPE and a segment of the Firebase event name, and 0 matches
     * none of the handled codes.
     */
    private var currentView = 0
    /**
     * Written into the arguments bundle under EXTRA_VIEW_TAG in onViewCreated.
     */
    private var data = ""
    /**
     * contentsBall, myBall and insufficientBall come from setBall and are displayed by initView
     * only when isShowBallInfo is true.
     */
    private var contentsBall = 0
    private var myBall = 0
    private var insufficientBall = 0
    private var isShowBallInfo = false
    /**
     * Order id of the last pending purchase stored by insertPurchase. updateBillError marks this
     * bill, falling back to "" when nothing has been stored.
     */
    private var currentBillId: String? = null

    /**
     * Both launchers are registered in onCreate, because the Activity Result API only accepts
     * registration before the fragment is started.
     */
    private var pastContentActivityResult: ActivityResultLauncher<Intent>? = null
    private var couponActivityResult: ActivityResultLauncher<Intent>? = null

    private val viewModel: BillingViewModel by viewModels()

    /**
     * Looked up again on each access from the application; requireActivity makes this throw once
     * the fragment is detached.
     */
    private val billing: BillingRepository
        get() = BillingRepository.getInstance(requireActivity().application)

    @SuppressLint("SimpleDateFormat")
    private fun checkBill() {
        try {
            logDebug("checkBill")

            // Shown here and hidden on each path that ends in this method; the server paths leave
            // it to the observers in subscribe.
            setProgress(true)

            val user = ScoreApp.preference.loginTypeUserKey
            // The 4 is passed through to BillDataHandler as a search state; a false result means
            // there is no stored bill to resume.
            val isShow = BillDataHandler.searchBill(requireActivity(), user, 4)
            logDebug("checkBill.isShow: $isShow")
            if (!isShow) {
                logDebug("startDataSourceConnections")
                // 연결
                billing.startDataSourceConnections(this)
                setProgress(false)
            } else {
                val bill = BillDataHandler.getBill(requireActivity(), "user", user)
                // The key needs more than four characters because substring(4, length - 1) drops
                // the first four and the last one. What remains is parsed as a 14-character
                // yyyyMMddHHmmss stamp, so a 19-character key yields exactly 14 characters.
                if ((bill?.creditKey?.length ?: 0) > 4) {
                    val creditKey = bill?.creditKey
                    val credit =
                        creditKey?.substring(4, creditKey.length - 1)

                    val beforeTimeMillis = TimeUtils.getBeforeTimeMillis(15)

                    @SuppressLint("SimpleDateFormat") val creditMillis: Long =
                        SimpleDateFormat("yyyyMMddHHmmss").parse(credit).time
                    logDebug("creditMillis: $creditMillis")
                    logDebug("15min before time: $beforeTimeMillis")

                    // The 48-hour test runs before the 15-minute one because every stamp older
                    // than 48 hours is also older than 15 minutes, and reversing them would send
                    // stale bills to the re-key path.
                    val beforeTimeMillis2 = TimeUtils.getBeforeTimeMillisHours(48)
                    if (creditMillis < beforeTimeMillis2) {
                        val deleteCount = BillDataHandler.deleteBill(
                            requireActivity(),
                            bill?.billId,
                        )
                        // The sheet only closes when a row was actually removed; with zero
                        // deletions the progress dialog stays up.
                        if (deleteCount > 0) {
                            setProgress(false)
                            dismiss()
                        }
                        logDebug("deleteBill.isSuccess: $deleteCount")
                    } else if (creditMillis < beforeTimeMillis) {
                        logDebug("TimeUtils.isPreviousTime")
                        // 크레딧키 만료시간 지났으면...
                        requestGetReCreditKey(bill, convertPoint(bill?.price ?: ""))

                        logDebug("deleteBill.isSuccess: " + BillDataHandler.deleteBill(requireActivity(), bill?.billId))
                    } else {
                        // 크레딧키 만료시간이 아니면...재결제 API 바로 호출
                        requestPedingComplete(bill, convertProducId(bill?.price ?: ""))
                    }
                } else {
                    logDebug("creditKey is empty")
                    // 잘못된 크레딧키
                    if (BillDataHandler.deleteBill(requireActivity(), bill?.billId) > 0) {
                        setProgress(false)
                        dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must run after setBall and setShowBallInfo have been called, because it only copies those
     * fields into the view once.
     */
    private fun initView() {
        if (isShowBallInfo) {
            binding.ballPaymentInfoContainer.visibility = View.VISIBLE
            binding.ballPaymentContentBallPrice.setText(contentsBall.toString())
            binding.ballPaymentMyBallCount.setText(myBall.toString())
            binding.ballPaymentInsufficientBall.setText(insufficientBall.toString())
        } else {
            binding.ballPaymentInfoContainer.visibility = View.GONE
        }
    }

    private fun initDialog() {
        billingDialog = createBillingDialog(requireContext())
    }

    /**
     * The dialog is created before checkBill because checkBill immediately calls setProgress,
     * which is a no-op while billingDialog is null.
     */
    private fun init() {
        initView()
        initDialog()
        checkBill()
    }

    /**
     * Maps a ball count to its Play product id, for example 100 becomes "ball_100". Any other
     * count launches no flow.
     */
    private fun onBuyPoint(point: Int) {
        logDebug("onBuyPoint: $point")
        setProgress(true)
        when (point) {
            10 -> launchBillingFlow("ball_10")
            30 -> launchBillingFlow("ball_30")
            50 -> launchBillingFlow("ball_50")
            100 -> launchBillingFlow("ball_100")
            300 -> launchBillingFlow("ball_300")
            500 -> launchBillingFlow("ball_500")
        }
    }

    /**
     * Each pack button only requests a credit key. The purchase itself starts when buyPoint emits,
     * which subscribe forwards to onBuyPoint.
     */
    private fun onBallTenClick(view: View?) {
        requestGetCreditKey(10)
    }

    private fun onBallThirtyClick(view: View?) {
        requestGetCreditKey(30)
    }

    private fun onBallFiftyClick(view: View?) {
        requestGetCreditKey(50)
    }

    private fun onBallHundredClick(view: View?) {
        requestGetCreditKey(100)
    }

    private fun onBallThreeHundredClick(view: View?) {
        requestGetCreditKey(300)
    }

    private fun onBallFiveHundredClick(view: View?) {
        requestGetCreditKey(500)
    }

    private fun onCloseClick(view: View?) {
        dismissBallPayment()
        logDebug("ballPaymentCloseBtn.setOnSingleClickListener")
    }

    /**
     * Results of both launched screens arrive in onPastContentResult and onCouponResult, and
     * RESULT_OK closes this sheet.
     */
    private fun onFreeRechargeClick(view: View?) {
        ActivityUtil.startFreeRecharge(requireActivity(), pastContentActivityResult)
    }

    private fun onCouponClick(view: View?) {
        ActivityUtil.startCouponRegistrationActivity(requireActivity(), couponActivityResult)
    }

    private fun launchBillingFlow(productId: String) {
        billing.launchBillingFlow(requireActivity(), productId)
    }

    /**
     * Called from onCreate so both launchers exist before any click can use them.
     */
    private fun registerActivityResult() {
        this.couponActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                this.onCouponResult(result)
            }

        this.pastContentActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

                this.onPastContentResult(result)
            }
    }

    /**
     * Any result other than RESULT_OK leaves the sheet open.
     */
    private fun onPastContentResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            logDebug("pastContentActivityResult.RESULT_OK")
            dismissBallPayment()
        }
    }

    private fun onCouponResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            logDebug("couponActivityResult.RESULT_OK")
            dismissBallPayment()
        }
    }

    /**
     * Every observer hides the progress dialog first, whatever the state. Must run while the view
     * lifecycle exists, since all observers are bound to viewLifecycleOwner.
     */
    private fun subscribe() {
        // Result of getCreditKey from the pack buttons. A success with a non-empty key needs no
        // action here because the purchase continues through buyPoint; only an empty key or an
        // error is shown.
        viewModel.getUiState().observe(viewLifecycleOwner) { uiState: UiState<*> ->
            logDebug("uiState.observe resister")

            setProgress(false)
            when (uiState) {
                is UiState.Success -> {
                    val data = uiState.data as CreditKeyResponse

                    if (data.data?.credit_key.isNullOrEmpty()) {
                        logDebug("requestGetCreditKey.CreditKey is Empty")
                        showToast("CreditKey is Empty")
                    }
                }

                is UiState.Error -> {
                    logDebug("Error ${uiState.msg}")
                    showToast(uiState.msg)
                }
                else -> {}
            }
        }

        // Result of getReCreditKey, issued by checkBill for a stored bill whose key is older than
        // 15 minutes.
        viewModel.getUiState2().observe(viewLifecycleOwner) { uiState: UiState<*> ->
            logDebug("uiState2.observe resister")

            setProgress(false)
            when (uiState) {
                is UiState.Success -> {
                    val data = uiState.data as CreditKeyResponse

                    if (data.data?.credit_key.isNullOrEmpty()) {
                        logDebug("requestGetReCreditKey.CreditKey is Empty")
                        showToast("CreditKey is Empty")
                    }
                }

                is UiState.Error -> {
                    logDebug("requestGetReCreditKey.message${uiState.msg}")
                    showToast(uiState.msg)
                }
                else -> {}
            }
        }

        // Result of payComplete for a purchase with no stored bill. On success it records the
        // Firebase and AppsFlyer events, shows the server message, ends the sheet, and deletes the
        // bill identified by viewModel.billsNoSTR. An error marks the stored bill through
        // updateBillError.
        viewModel.getUiState3().observe(viewLifecycleOwner) { uiState: UiState<*> ->
            logDebug("uiState3.observe resister")

            setProgress(false)
            when (uiState) {
                is UiState.Success -> {
                    logDebug("requestPayComplete.isSuccessful()")
                    setTracking(false)

                    // af Tracking
                    setAppsFlyer()
                    val data = uiState.data as PayCompleteResponse
                    if (data.message?.isEmpty() == false) {
                        showToast(data.message)
                    }
                    data.let { it.data?.let { it1 ->
                        if (it1.end_date == null || isAdFree()) {
                            logDebug("it.data.data.end_date == null || isAdFree")
                            dismissBallPayment()
                        } else {
                            restartApplication()
                        }
                    } }

                    try {
                        logDebug("deleteCnt : " + BillDataHandler.deleteBill(requireActivity(),
                            viewModel.billsNoSTR))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is UiState.Error -> {
                    logDebug("requestGetCreditKey.message${uiState.msg}")
                    updateBillError()
                    showToast(uiState.msg)
                }
                else -> {}
            }
        }

        // Result of pedingComplete for a stored or pending bill. It runs the same steps as
        // uiState3, but here the delete is not wrapped in a try and the toast comes last.
        viewModel.getUiState4().observe(viewLifecycleOwner) { uiState: UiState<*> ->
            logDebug("uiState4.observe resister")

            setProgress(false)
            when (uiState) {
                is UiState.Success -> {
                    setTracking(false)

                    // af Tracking
                    setAppsFlyer()

                    val data = uiState.data as PayCompleteResponse
                    data.let { it.data?.let { it1 ->
                        if (it1.end_date == null || isAdFree()) {
                            logDebug("it.data.data.end_date == null || isAdFree")
                            dismissBallPayment()
                        } else {
                            restartApplication()
                        }
                    } }

                    val i = BillDataHandler.deleteBill(requireActivity(),
                        viewModel.billsNoSTR)
                    logDebug("deleteCnt : $i")

                    showToast(data.message)
                }

                is UiState.Error -> {
                    logDebug("requestGetCreditKey.message${uiState.msg}")
                    showToast(uiState.msg)
                    updateBillError()
                }
                else -> {}
            }
        }

        viewModel.getBuyPoint().observe(viewLifecycleOwner) {
            logDebug("buyPoint.observe: $it")
            // Null, zero and negative counts are ignored, so only a positive count starts a
            // purchase.
            it?.let { it1 -> if (it1 > 0) onBuyPoint(it1) }
        }
    }

    /**
     * Builds the AppsFlyer purchase event from viewModel.currentPrice and currentView. For
     * example, "3300" gives CONTENT_ID "BALL_30", QUANTITY 30 and REVENUE 3300 in KRW. An unknown
     * price leaves out the id and quantity and reports revenue 0, and an unknown screen code
     * leaves out CONTENT_TYPE.
     */
    private fun setAppsFlyer() {
        AppsFlyerLib.getInstance().setDebugLog(false)

        val revenue: String
        val eventValues: MutableMap<String, Any> = HashMap()

        logDebug("setAppsFlyer.currentPrice: ${viewModel.currentPrice}")

        when (viewModel.currentPrice) {
            "1100" -> {
                revenue = "1100"
                val id = "ball_10".uppercase(Locale.ROOT)
                eventValues[AFInAppEventParameterName.CONTENT_ID] = id
                eventValues[AFInAppEventParameterName.QUANTITY] = 10
            }

            "3300" -> {
                revenue = "3300"
                val id = "ball_30".uppercase(Locale.ROOT)
                eventValues[AFInAppEventParameterName.CONTENT_ID] = id
                eventValues[AFInAppEventParameterName.QUANTITY] = 30
            }

            "5500" -> {
                revenue = "5500"
                val id = "ball_50".uppercase(Locale.ROOT)
                eventValues[AFInAppEventParameterName.CONTENT_ID] = id
                eventValues[AFInAppEventParameterName.QUANTITY] = 50
            }

            "11000" -> {
                revenue = "11000"
                val id = "ball_100".uppercase(Locale.ROOT)
                eventValues[AFInAppEventParameterName.CONTENT_ID] = id
                eventValues[AFInAppEventParameterName.QUANTITY] = 100
            }

            "33000" -> {
                revenue = "33000"
                val id = "ball_300".uppercase(Locale.ROOT)
                eventValues[AFInAppEventParameterName.CONTENT_ID] = id
                eventValues[AFInAppEventParameterName.QUANTITY] = 300
            }

            "55000" -> {
                revenue = "55000"
                val id = "ball_500".uppercase(Locale.ROOT)
                eventValues[AFInAppEventParameterName.CONTENT_ID] = id
                eventValues[AFInAppEventParameterName.QUANTITY] = 500
            }

            else -> {
                revenue = "0"
                Log.e(TAG, "AppsFlyer Param value is Error")
            }
        }

        when (currentView) {
            1001 -> {
                eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "MYPAGE_INAPP"
            }

            1002 -> {
                eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "LOGIN_INAPP"
            }

            1003 -> {
                eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "SITEINFO_INAPP"
            }

            1004 -> {
                eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "ADFREE_INAPP"
            }

            1005 -> {
                eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "ALL_PREVIEW_INAPP"
            }

            1006 -> {
                eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "ANALYST_INAPP"
            }

            1007 -> {
                eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "BANNER"
            }
        }

        // Each branch assigns a digit literal or "0", and any parse failure also falls back to 0.
        eventValues[AFInAppEventParameterName.REVENUE] = try {
            revenue.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        eventValues[AFInAppEventParameterName.CURRENCY] = "KRW"

        AppsFlyerLib.getInstance().logEvent(
            requireActivity(),
            AFInAppEventType.PURCHASE,
            eventValues)
    }

    /**
     * Null or empty messages are skipped, so callers may pass server text without checking it.
     */
    private fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty())
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun requestGetCreditKey(point: Int) {
        viewModel.getCreditKey(point)
    }

    /**
     * A null bill sends nothing and records no event. Otherwise a click event goes to Firebase
     * before the request.
     */
    private fun requestGetReCreditKey(bill: BillingPurchase?, point: Int) {
        if (bill == null) return
        setTracking(true)
        viewModel.getReCreditKey(bill, point)
    }

    /**
     * The callback is notified before dismiss, so the host sees onFinish even though the sheet is
     * closing.
     */
    private fun dismissBallPayment() {
        logDebug("finish")
        callback?.onFinish(-1, null)
        dismiss()
    }

    /**
     * Combines the Play Purchase with the price and credit key currently held by the view model,
     * so it must run while those still describe this purchase. A null orderId is stored as "", and
     * any exception returns null, which insertPurchase ignores.
     */
    private fun convertPurchase(purchase: Purchase): BillingPurchase? {
        Log.d(TAG, "convertPurchase.currentBall: " + viewModel.currentBall)
        try {
            logDebug("convertPurchase : $purchase")
            val bill = BillingPurchase()
            bill.user = ScoreApp.preference.loginTypeUserKey

            bill.price = viewModel.currentPrice
            bill.billId = purchase.orderId ?: ""
            bill.creditKey = viewModel.creditKey
            bill.purchaseToken = purchase.purchaseToken
            bill.signature = purchase.signature
            bill.state = purchase.purchaseState
            bill.billDate = purchase.purchaseTime
            return bill
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Only purchases in the Play PENDING state are saved. Their order id is remembered so that a
     * later updateBillError can mark the same row.
     */
    private fun insertPurchase(purchase: BillingPurchase?) {
        try {
            if (purchase == null) {
                logDebug("purchase is null")
                return
            }
            logDebug("purchase.state: " + purchase.state)
            if (purchase.state == PurchaseState.PENDING) {
                logDebug(purchase.billId + " insert")
                currentBillId = purchase.billId ?: ""
                BillDataHandler.insertBillInfo(requireActivity(), purchase)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isAdFree(): Boolean {
        return AdFreeManager.getInstance().hasAdFreeSubscription()
    }

    /**
     * Marks the bill from currentBillId with state 4 in BillDataHandler, hides progress and clears
     * the view model's bill-process flag. Exceptions are swallowed.
     */
    private fun updateBillError() {
        try {
            logDebug("updateBillError")
            BillDataHandler.updateState(
                requireActivity(),
                currentBillId ?: "",
                4
            )
            setProgress(false)

            viewModel.setBillProcess(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When a state-2 bill for the current price is younger than 10 minutes, the processing dialog
     * is posted to the main looper and true is returned. The zero-delay post defers the dialog
     * until the current message has finished.
     */
    private fun processDialog(): Boolean {
        Log.d(TAG, "processDialog.currentPrice: " + viewModel.currentBall)
        if (isProcessingBill(viewModel.currentPrice)) {
            Handler(Looper.getMainLooper()).postDelayed(
                { showProcessingDialog() },
                0L
            )
            return true
        }
        return false
    }

    /**
     * Returns true only for a stored state-2 bill at this price dated within the last 10 minutes.
     * An older bill is deleted and returns false: a bill from 12 minutes ago is deleted, while one
     * from 3 minutes ago blocks. A null billDate counts as 0, and exceptions return false.
     */
    private fun isProcessingBill(price: String): Boolean {
        try {
            logDebug("isProcessingBill")
            val bill = BillDataHandler.searchProcess(
                requireActivity(),
                ScoreApp.preference.loginTypeUserKey,
                2,
                price
            )

            if (bill != null) {
                @SuppressLint("SimpleDateFormat")
                val format1 = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")

                val c = Calendar.getInstance()
                val time = Date(System.currentTimeMillis())
                c.setTime(time) //현재 날짜와 시간으로 초기화
                val minute = 10
                c.add(Calendar.MINUTE, -minute) //10분 전..

                if ((bill.billDate ?: 0L) <= c.timeInMillis) {
                    logDebug("DB 시간 보다 5분 지남")
                    logDebug("deleteBill result : " + BillDataHandler.deleteBill(requireActivity(), bill.billId))
                    return false
                }

                logDebug("bill not deleted")
                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    private fun firebasePvEvent() {
        FBUtil.createPVEventData(requireActivity(), "볼충전_팝업")
    }

    private fun showProcessingDialog() {
        showConfirmDialog(
            requireContext(),
            R.string.dialog_msg_playstore_payment_processing,
            DialogInterface.OnClickListener { di, which -> onProcessingDialogConfirm(di, which) }
        )
    }

    /**
     * Only the positive button resets progress and the bill flag and closes the sheet; other
     * buttons leave the state alone.
     */
    private fun onProcessingDialogConfirm(di: DialogInterface, which: Int) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            logDebug("DialogInterface.BUTTON_POSITIVE == which")
            setProgress(false)

            viewModel.setBillProcess(false)

            dismissBallPayment()
        }
    }

    /**
     * Converts a stored price into the ball count for getReCreditKey, for example "11000" gives
     * 100. Unknown prices give 0, and the request is still sent.
     */
    private fun convertPoint(price: String): Int {
        var point = 0
        point = when (price) {
            "1100" -> 10
            "3300" -> 30
            "5500" -> 50
            "11000" -> 100
            "33000" -> 300
            "55000" -> 500
            else -> 0
        }
        return point
    }

    /**
     * Same price table as convertPoint, but it yields product ids, for example "55000" gives
     * "ball_500". Unknown prices give "".
     */
    private fun convertProducId(price: String): String {
        var productId = ""
        productId = when (price) {
            "1100" -> "ball_10"
            "3300" -> "ball_30"
            "5500" -> "ball_50"
            "11000" -> "ball_100"
            "33000" -> "ball_300"
            "55000" -> "ball_500"
            else -> ""
        }
        return productId
    }

    private fun requestPedingComplete(purchase: BillingPurchase?, productId: String) {
        if (purchase == null) return
        viewModel.pedingComplete(purchase, productId)
    }

    /**
     * Replaces the stored bill's id with the Play order id before completing, so the server
     * receives the id Play reported.
     */
    private fun requestPedingComplete(
        orderID: String?,
        purchase: BillingPurchase?,
        productId: String
    ) {
        if (purchase == null) return
        purchase.billId = orderID
        viewModel.pedingComplete(purchase, productId)
    }

    private fun requestPayComplete(purchase: Purchase, productId: String) {
        viewModel.payComplete(purchase, productId)
    }

    /**
     * A null list throws IllegalStateException from checkNotNull. Each purchase is stored if
     * pending, and pending ones also release the progress dialog and bill flag, since completion
     * comes later. Purchased ones continue through onConsumeFinished.
     */
    override fun onPurchasesUpdated(purchases: MutableList<Purchase>?) {
        checkNotNull(purchases)
        for (purchase in purchases) {
            insertPurchase(convertPurchase(purchase))
            if (purchase.purchaseState == PurchaseState.PENDING) {
                viewModel.setBillProcess(false)
                setProgress(false)
            }
        }
    }

    /**
     * Every response code, OK included, hides progress and clears the bill-process flag. Only
     * codes outside the listed ones also show Play's debug message as a toast.
     */
    override fun onError(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                logDebug("BillingResponseCode.SERVICE_DISCONNECTED")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                logDebug("BillingResponseCode.SERVICE_UNAVAILABLE")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                logDebug("BillingResponseCode.BILLING_UNAVAILABLE")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                logDebug("BillingResponseCode.ITEM_UNAVAILABLE")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                logDebug("BillingResponseCode.DEVELOPER_ERROR")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                logDebug("BillingResponseCode.USER_CANCELED")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.ERROR -> {
                logDebug("BillingResponseCode.ERROR")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                logDebug("BillingResponseCode.FEATURE_NOT_SUPPORTED")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                logDebug("BillingResponseCode.ITEM_ALREADY_OWNED")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.OK -> {
                logDebug("BillingResponseCode.OK")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                logDebug("BillingResponseCode.ITEM_NOT_OWNED")
                setProgress(false)
                viewModel.setBillProcess(false)
            }

            else -> {
                logDebug("getDebugMessage : " + billingResult.debugMessage)
                showToast(billingResult.debugMessage)
                setProgress(false)
                viewModel.setBillProcess(false)
            }
        }
    }

    override fun onBillingClientSetupFinished() {
        logDebug("onBillingClientSetupFinished")
    }

    /**
     * Called when consuming a purchase has finished; on success the purchase is
     * reported to the server, otherwise the stored bill is marked as failed.
     */
    override fun onConsumeFinished(purchase: Purchase, result: Int) {
        logDebug("onConsumeFinished : $result")
        if (result == BillingClient.BillingResponseCode.OK) {
            logDebug("PURCHASED : " + purchase.orderId)

            var productId = ""

            try {
                var json: JSONObject? = null

                // The product id comes from the "productId" field of the purchase's original JSON.
                // If parsing fails it stays "" and is still sent to the server.
                json = JSONObject(purchase.originalJson)
                logDebug("json : $json")
                productId = json.getString("productId")
                logDebug("productId : $productId")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                val handler = BillDataHandler
                val user = ScoreApp.preference.loginTypeUserKey
                // The search uses the purchase token and state 2. A match means this purchase was
                // stored while pending, so the stored record is completed through pedingComplete;
                // otherwise the raw Purchase goes to payComplete.
                val isSearch = handler.searchBill(requireActivity(),
                    user,
                    purchase.purchaseToken,
                    2)
                logDebug("user : $user")
                logDebug("searchBill : $isSearch")
                logDebug("getOrderId : $productId")
                if (isSearch) {
                    logDebug("BillDataHandler2")
                    requestPedingComplete(
                        purchase.orderId ?: "",
                        handler.getBill(requireActivity(),
                            "purchase_token", purchase.purchaseToken),
                        productId
                    )
                } else {
                    logDebug("purchase")
                    requestPayComplete(purchase, productId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // A failed consume marks the bill from currentBillId rather than one looked up from
            // this purchase.
            logDebug("Error while consuming: $result")
            updateBillError()
            return
        }
    }

    override fun onNonConsumeFinished(purchase: Purchase, result: Int) {
        logDebug("onNonConsumeFinished : $purchase")
        logDebug("result : $result")
    }

    /**
     * Looks up the stored bill by order id and deletes it once its billDate is at least 10 minutes
     * old, keeping newer ones. For example, a bill stored 11 minutes ago is removed. A missing
     * order id or bill releases progress and the bill flag instead. Exceptions are swallowed.
     */
    override fun onPending(purchase: Purchase) {
        try {
            logDebug("onPending")
            var productId = ""
            try {
                val json = JSONObject(purchase.originalJson)
                logDebug("json : $json")
                productId = json.getString("productId")
                logDebug("productId : $productId")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val price = when {
                productId.equals("ball_10", true) -> "1100"
                productId.equals("ball_30", true) -> "3300"
                productId.equals("ball_50", true) -> "5500"
                productId.equals("ball_100", true) -> "11000"
                productId.equals("ball_300", true) -> "33000"
                productId.equals("ball_500", true) -> "55000"
                else -> "0"
            }
            logDebug("price : $price")

            if (purchase.orderId != null) {
                val bill = BillDataHandler.getBill(requireActivity(), "bill_id", purchase.orderId)
                if (bill != null) {
                    val c = Calendar.getInstance()
                    c.setTime(Date(System.currentTimeMillis()))
                    // 10 minutes before now
                    c.add(Calendar.MINUTE, -10)
                    if ((bill.billDate ?: 0L) <= c.timeInMillis) {
                        logDebug("DB 시간 보다 5분 지남")
                        logDebug("deleteBill result : " + BillDataHandler.deleteBill(requireActivity(), bill.billId))
                    } else {
                        logDebug("bill not deleted")
                    }
                } else {
                    logDebug("bill is null.")
                    setProgress(false)
                    viewModel.setBillProcess(false)
                }
            } else {
                logDebug("bill is null.")
                setProgress(false)
                viewModel.setBillProcess(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        logDebug("onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDebug("onCreate")
        // The style must be set in onCreate, before the dialog is built in onCreateDialog, to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

        registerActivityResult()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        logDebug("onCreateView")
        _binding = BottomSheetBallPaymentBinding.inflate(inflater, container, false)

        // Expanding and fitting to contents makes the sheet open at full height rather than
        // peeking.
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            behavior.isFitToContents = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logDebug("onViewCreated")
        // The host must be an AppCompatActivity, otherwise this cast throws.
        val activity = activity as AppCompatActivity
        val disposable = CompositeDisposable()
        // The disposable container is tied to the fragment lifecycle and handed to the view model,
        // so the view model's subscriptions are cleared by AutoClearedDisposable.
        val disposables: AutoClearedDisposable =
            AutoClearedDisposable(activity, false, disposable)
        lifecycle.addObserver(disposables)
        viewModel.disposables = disposables

        arguments = Bundle().apply {
            putString(EXTRA_VIEW_TAG, data)
        }

        binding.run {
            // Lets data-bound expressions in the layout follow the view lifecycle.
            this.lifecycleOwner = viewLifecycleOwner
            this.ballPaymentCloseBtn.setOnSingleClickListener {
                this@BallPaymentBottomSheet.onCloseClick(it)
            }
            this.ballPaymentAdContainer.setOnSingleClickListener {
                this@BallPaymentBottomSheet.onFreeRechargeClick(it)
            }
            this.ballPaymentPrinorioCouponBtn.setOnSingleClickListener {
                this@BallPaymentBottomSheet.onCouponClick(it)
            }

            this.ballPaymentBillingOneBtn.setOnSingleClickListener {
                this@BallPaymentBottomSheet.onBallTenClick(it)
            }
            this.ballPaymentBillingTwoBtn.setOnSingleClickListener {
                this@BallPaymentBottomSheet.onBallThirtyClick(it)
            }
            this.ballPaymentBillingThreeBtn.setOnSingleClickListener {
                this@BallPaymentBottomSheet.onBallFiftyClick(it)
            }
            this.ballPaymentBillingFourBtn.setOnSingleClickListener {
                this@BallPaymentBottomSheet.onBallHundredClick(it)
            }
            this.ballPaymentBillingFiveBtn.setOnSingleClickListener {
                this@BallPaymentBottomSheet.onBallThreeHundredClick(it)
            }
            this.ballPaymentBillingSixBtn.setOnSingleClickListener {
                this@BallPaymentBottomSheet.onBallFiveHundredClick(it)
            }

            // Screens 1001 and 1004 show the plain charge title; every other code shows the
            // not-enough-balls title.
            if (currentView == 1001 || currentView == 1004) {
                this.ballPaymentText.text = getString(R.string.charge)
            } else {
                this.ballPaymentText.text = getString(R.string.not_enough_ball)
            }
        }

        // Observers are registered before init so that the requests checkBill may send already
        // have someone to handle their results.
        subscribe()
        init()
        firebasePvEvent()
    }

    override fun onResume() {
        super.onResume()
        logDebug("onResume")
    }

    override fun onStart() {
        super.onStart()
        logDebug("onStart")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        logDebug("onDismiss")
    }

    override fun onStop() {
        super.onStop()
        logDebug("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug("onDestroy")
        disconnection()
    }

    /**
     * Clears the view model's connection, resets the bill flag and ends the BillingRepository
     * connections started in checkBill.
     */
    private fun disconnection() {
        logDebug("disconnection")
        // 연결해지
        viewModel.disconnection()

        viewModel.setBillProcess(false)
        billing.endDataSourceConnections()
    }

    override fun onPause() {
        super.onPause()
        logDebug("onPause")
    }

    /**
     * After this, setProgress becomes a no-op and any use of binding throws until a new view is
     * created.
     */
    override fun onDestroyView() {
        logDebug("onDestroyView")
        super.onDestroyView()

        billingDialog?.dismiss()
        billingDialog = null
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        logDebug("onDetach")
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun restartApplication() {
        context?.let { ActivityUtil.restartApplicationForAdFree(it) }
    }

    fun setCurrentScreen(screenView: Int) {
        currentView = screenView
    }

    /**
     * insufficientBall is the absolute difference, so contents 30 and owned 12 give 18, and
     * contents 12 and owned 30 also give 18. Call before the view is created, since initView reads
     * these once.
     */
    fun setBall(contentsBallTemp: Int, myBallTemp: Int) {
        this.contentsBall = contentsBallTemp
        this.myBall = myBallTemp
        this.insufficientBall = abs(this.myBall - this.contentsBall)
    }

    fun setShowBallInfo(showBallInfo: Boolean) {
        this.isShowBallInfo = showBallInfo
    }

    /**
     * Builds the Firebase event name from a fixed prefix, a segment for currentView, a segment for
     * viewModel.currentBall, and a click or payment-done suffix. An unknown screen or ball count
     * just leaves its segment out.
     */
    private fun setTracking(isClick: Boolean) {
        val msg = StringBuilder()
        msg.append("로그인_")
        val ball = viewModel.currentBall

        logDebug("setTracking.isClick: $isClick,    ball: $ball")
        when (currentView) {
            1001 -> {
                msg.append("마이페이지_")
            }

            1002 -> {
                msg.append("로그인_")
            }

            1003 -> {
                msg.append("현장정보_")
            }

            1004 -> {
                msg.append("광고제거_")
            }

            1005 -> {
                msg.append("분석센터_")
            }

            1006 -> {
                msg.append("분석위원_")
            }

            1007 -> {
                msg.append("배너_")
            }
        }
        when (ball) {
            10 -> msg.append("10볼_")
            30 -> msg.append("30볼_")
            50 -> msg.append("50볼_")
            100 -> msg.append("100볼_")
            300 -> msg.append("300볼_")
            500 -> msg.append("500볼_")
            else -> Log.e(TAG, "Firebase Param value is Error")
        }
        if (isClick) {
            msg.append("클릭")
        } else {
            msg.append("결제완료")
        }
        FBUtil.createBallEventEventData(requireActivity(), msg.toString())
    }

    /**
     * Both branches check for null, so calls made before initDialog or after onDestroyView change
     * nothing.
     */
    private fun setProgress(isShow: Boolean) {
        logDebug("setProgress.$isShow")
        if (isShow) {
            logDebug("show")
            if (billingDialog != null) billingDialog?.show()
        } else {
            logDebug("dismiss")
            if (billingDialog != null) billingDialog?.dismiss()
        }
    }

    private fun logDebug(msg: String) {
    }

    /**
     * TAG labels the Log.d and Log.e calls, and EXTRA_VIEW_TAG is the key under which
     * onViewCreated stores data. newInstance simply forwards the callback to the constructor.
     */
    companion object {
        const val TAG = "BillingBottomSheet"

        const val EXTRA_VIEW_TAG: String = "extra_view_tag"

        fun newInstance(callback: OnCallBack?): BallPaymentBottomSheet =
            BallPaymentBottomSheet(callback)
    }
}
