/*
 * Runs a screen for buying balls. Each purchase button first asks the server for a credit key,
 * then starts a Play Billing flow for the matching "ball_N" product. After the purchase is
 * consumed, the order id, token, signature and price go to the server to complete the payment.
 * Every purchase update is written to a local bill table, and a row whose server completion failed
 * is marked state 4 and resent on the next onCreate instead of connecting billing. The credit key,
 * price string, view code and current bill id are fields because they carry data from the click
 * into the later billing callbacks. isBillProccess blocks a second purchase while one is running,
 * and setProgress keeps the progress dialog and the back-press flag in step.
 */
package com.prinorio.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.prinorio.R;
import com.prinorio.billing.BillingRepository;
import com.prinorio.custom.handler.BillDataHandler;
import com.prinorio.firebase.FBUtil;
import com.prinorio.model.billing.BillingPurchase;
import com.prinorio.network.repository.UserRepository;
import com.prinorio.ui.adfree.AdFreeManager;
import com.prinorio.ui.coupon.CouponRegistrationActivity;
import com.prinorio.util.ActivityUtil;
import com.prinorio.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as click listener for the layout's buttons and as the BillingRepository callback target
 * passed to startDataSourceConnections and launchBillingFlow.
 */
public class BaseIABActivity extends AppCompatActivity
        implements View.OnClickListener,
        BillingRepository.BillingUpdatesListener
{

    private static final String TAG = BaseIABActivity.class.getSimpleName();
    public static final String EXTRA_VIEW_TAG ="extra_view_tag";

    /**
     * Set only from a successful credit-key response; it is copied into each stored bill row and
     * sent with the live completion request.
     */
    private String mCreditKey;
    /**
     * View code from the intent extra, 0 when the extra is absent; setTracking and setAppsFlyer
     * turn it into event names, and unknown codes add nothing.
     */
    private int mCurrentView;
    /**
     * Price string such as "3300". The click sets it from the ball count, onConsumeFinished
     * overwrites it from the SKU, and a stored-row resend overwrites it from the row's ball value.
     */
    private String mCurrentPrice;

    /**
     * Chooses the CLICK or COMPLETE suffix in setTracking, which sets it itself on every call.
     */
    private boolean isClick = true;
    /**
     * False while the progress dialog is shown, so onBackPressed ignores back presses during a
     * payment.
     */
    private boolean isBack = true;
    /**
     * True from the credit-key request until completion, error or a pending purchase; while true,
     * requestGetCreditKey returns at once.
     */
    private boolean isBillProccess = false;

    private static final String INAPP_BANNER = "BANNER";
    private static final String INAPP_MYPAGE = "MYPAGE_INAPP";
    private static final String INAPP_LOGIN = "LOGIN_INAPP";
    private static final String INAPP_SITEINFO = "SITEINFO_INAPP";
    private static final String INAPP_ADFREE = "ADFREE_INAPP";
    private static final String INAPP_ANALYST = "ANALYST_INAPP";
    private static final String INAPP_PREVIEW = "ALL_PREVIEW_INAPP";

    /**
     * These price strings are the values compared in setTracking and setAppsFlyer, stored as a
     * bill row's ball value and sent as the ball argument of getPayComplete.
     */
    private static final String WON1100 = "1100";
    private static final String WON3300 = "3300";
    private static final String WON5500 = "5500";
    private static final String WON11000 = "11000";
    private static final String WON33000 = "33000";
    private static final String WON55000 = "55000";

    /**
     * Name fragments that setTracking joins into a Firebase event name.
     */
    private static final String MYPAGE = "마이페이지_";
    private static final String LOGIN = "로그인_";
    private static final String SITEINFO = "현장정보_";
    private static final String ADFREE = "광고제거_";
    private static final String PREVIEW = "분석센터_";
    private static final String ANALYST = "분석위원_";

    /**
     * Ball fragments that setTracking picks by matching the price string, for example "5500" with
     * BALL50.
     */
    private static final String BALL10 = "10볼_";
    private static final String BALL30 = "30볼_";
    private static final String BALL50 = "50볼_";
    private static final String BALL100 = "100볼_";
    private static final String BALL300 = "300볼_";
    private static final String BALL500 = "500볼_";
    private static final String LOGIN_USER = "로그인_";
    private static final String CLICK = "클릭";
    private static final String COMPLETE = "결제완료";

    private SharedPreferences prfs;
    private ProgressDialog mProgressDialog;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private String mCurrentBillId;// 마지막으로 DB 에 저장한 결제의 bill_id

    //region [onCreate,onResume]
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_layout);

        // checkIntent runs before init so the view code is set first, and initProgress runs before
        // init because checkBill shows the dialog and setProgress does nothing while the dialog is
        // null.
        checkIntent(getIntent());
        initView();
        initProgress();
        init();
    }

    private void checkIntent(Intent intent) {

        if (intent == null) {
            Log.e(TAG, "Intent is Null");
            return;
        }

        // The default 0 is never used here, because the extra is known to exist. Without the
        // extra, mCurrentView keeps its field default of 0.
        if (intent.hasExtra(EXTRA_VIEW_TAG)) {
            setCurrentView(intent.getIntExtra(EXTRA_VIEW_TAG, 0));
        }

    }

    private void initView() {

        // Only API 26 (Android O) gets an unspecified orientation; every other version is locked
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Log.i(TAG,"SCREEN_ORIENTATION_UNSPECIFIED");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            Log.i(TAG,"SCREEN_ORIENTATION_PORTRAIT");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        findViewById(R.id.v_close_dlg_charge_ball).setOnClickListener(this);
        findViewById(R.id.btn_billing_free).setOnClickListener(this);
        findViewById(R.id.btn_billing_prinorio_cash).setOnClickListener(this);// 와이즈토토캐쉬 쿠폰등록창 추가
        findViewById(R.id.btn_billing_1).setOnClickListener(this);
        findViewById(R.id.btn_billing_3).setOnClickListener(this);
        findViewById(R.id.btn_billing_5).setOnClickListener(this);
        findViewById(R.id.btn_billing_10).setOnClickListener(this);
        findViewById(R.id.btn_billing_30).setOnClickListener(this);
        findViewById(R.id.btn_billing_50).setOnClickListener(this);

    }

    private void init() {

        Log.e(TAG, "init");
        prfs = PreferenceManager.getDefaultSharedPreferences(this);
        checkBill();

    }

    /*
        서버 결제 처리에 실패한(state 4) 결제 정보가 남아 있다면 서버로 다시 결제 완료를 요청하고,
        없다면 결제 연결을 시작한다.
   */
    private void checkBill() {

        try {

            Log.e(TAG, "checkBill");
            setProgress(true);

            String user = ScoreApp.getPreference().getLoginTypeUserKey();
            // Returns whether this user has a row in state 4. The row is then fetched by the
            // "user" column and resent.
            boolean searchBillCnt = BillDataHandler.searchBill(this, user, 4);

            if (searchBillCnt) {
                BillingPurchase bill = BillDataHandler.getBill(this, "user", user);
                Log.e(TAG, "requestPedingComplete");
                requestPedingComplete(bill);
            } else {
                Log.e(TAG, "startDataSourceConnections");
                // Billing is connected only in this branch. The dialog is dismissed right after,
                // while the resend branch leaves dismissal to the completion callback.
                getBilling().startDataSourceConnections(this);
                setProgress(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private BillingRepository getBilling() {

        // Returns the repository instance tied to the application, so the connection, the launch
        // and the disconnect all use the same object.
        return BillingRepository.Companion.getInstance(getApplication());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //endregion

    //region [버튼 클릭 이벤트 연결]
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.v_close_dlg_charge_ball:
            {
                finish();
                // Zero animations close the screen without a transition.
                overridePendingTransition(0,0);
                break;
            }

            case R.id.btn_billing_free:
            {
                ActivityUtil.INSTANCE.startFreeRechargeActivity(this);
                break;
            }
            case R.id.btn_billing_prinorio_cash: {

                // PRINORIO 쿠폰 등록창으로 이동.
                Intent intent = new Intent(this, CouponRegistrationActivity.class);
                startActivity(intent);

                break;
            }

            // Each button's suffix times ten gives the ball count, so btn_billing_3 buys 30 balls.
            case R.id.btn_billing_1: {
                requestGetCreditKey(10);
                break;
            }
            case R.id.btn_billing_3: {
                requestGetCreditKey(30);
                break;
            }
            case R.id.btn_billing_5: {
                requestGetCreditKey(50);
                break;
            }
            case R.id.btn_billing_10: {
                requestGetCreditKey(100);
                break;
            }
            case R.id.btn_billing_30: {
                requestGetCreditKey(300);
                break;
            }
            case R.id.btn_billing_50: {
                requestGetCreditKey(500);
                break;
            }
        }

    }
    //endregion

    //region [서버 결제 연동]
    /*
       1. credit key 를 요청.
       2. credit key가 없다면 확인 메시지 처리
       3. credit key가 있다면 인앱 결제 진행
    */
    private void requestGetCreditKey(int ball) {

        try {
            Log.i(TAG, "requestGetCreditKey");

            // Stops double taps and overlapping purchases while an earlier request is still
            // running.
            if (isBillProccess()) {
                Log.e(TAG, "isBillProccess");
                return;
            }

            // The price must be set before processDialog, because isProcessingBill looks up
            // in-progress rows by getCurrentPrice. For example, 30 gives "3300".
            setCurrentPrice(ball);

            if (processDialog()) {
                Log.i(TAG,"processDialog.return");
                return;
            }

            // 서버에서 credit key 요청
            setTracking(true);// 마이볼 구입 버튼 클릭에 대한 firebase 기록
            // Set before the request goes out, so a second tap during the network call returns at
            // the guard above.
            setBillProccess(true);

            // The server receives the ball count, not the price; for 30 balls the call is
            // getCreditKey("30").
            disposable.add(new UserRepository().getCreditKey(String.valueOf(ball))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        // The dialog is dismissed before branching; onBuyPoint shows it again for
                        // the billing flow.
                        setProgress(false);
                        if (data.isSuccess()) {

                            Log.i(TAG,"requestGetCreditKey.isSuccess()");
                            // credit key 가 있다면 인앱 결제 진행
                            if (data.getData() != null && data.getData().getCredit_key() != null && !data.getData().getCredit_key().isEmpty()) {

                                // Stored before onBuyPoint so that convertPurchase can copy it
                                // into the bill row when onPurchasesUpdated fires.
                                setCreditKey(data.getData().getCredit_key());
                                onBuyPoint(ball);

                            }
                            // 응답은 성공했지만 CreditKey 가 없는 상태에 대한 예외 처리.
                            else {

                                Toast.makeText(BaseIABActivity.this, "CreditKey is Empty", Toast.LENGTH_SHORT).show();
                                setBillProccess(false);

                            }

                        } else {

                            // 에러 메시지를 토스트 메시지로 표시.
                            Toast.makeText(BaseIABActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                            setBillProccess(false);

                        }

                    }, throwable -> {// onError 에러 메시지 처리.
                        throwable.printStackTrace();
                        Toast.makeText(BaseIABActivity.this, "error", Toast.LENGTH_SHORT).show();
                        setProgress(false);
                        setBillProccess(false);
                    }));

        } catch (Exception e) {
            // Resetting the dialog and flag lets the user try again after a local failure.
            e.printStackTrace();
            setProgress(false);
            setBillProccess(false);
        }
    }

    /*
        결제 요청 처리 이후 리턴값에 대한 처리 (즉, 실제 인앱 결제가 성공한 경우)
     */
    private void requestPayComplete(Purchase purchase) {

        try {
            Log.i(TAG, "requestPayComplete : " + purchase.toString());

            // Read from the field, so this only works in the same activity instance that received
            // the credit key.
            String credit_key = getCreditKey();
            String bill_id = purchase.getOrderId();
            String purchase_token = purchase.getPurchaseToken();
            String signature = purchase.getSignature();
            // Here ball is the price string set in onConsumeFinished, for example "5500" for
            // ball_50.
            String ball = getCurrentPrice();

            disposable.add(new UserRepository().getPayComplete(credit_key, bill_id, purchase_token, signature, ball)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {

                        try {
                            setProgress(false);
                            if (data.isSuccess()) {

                                Log.i(TAG, "requestPayComplete.isSuccessful()");
                                setTracking(false);// 결제 완료에 대한 firebase 기록
                                // The flag is cleared only on a success response. A non-success
                                // response just dismisses the dialog and shows the server message.
                                setBillProccess(false);
                                setAppsFlyer();

                                // When data is null, neither restart nor finish runs and the
                                // screen stays open. finish() only schedules closing, so the
                                // stored row is still deleted below in every success case.
                                if (data.getData() != null) {
                                    // 광고 제거 구매인 경우에 한해 앱 재시작.
                                    if (data.getData().getEnd_date() != null && !isAdFree()) {
                                        restartApplication();
                                    } else {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }

                                // 결제통신 완료 후 DB에서 bill_id 와 동일한 데이터를 삭제
                                int deleteCnt = BillDataHandler.deleteBill(this, bill_id);
                                Log.e(TAG, "deleteCnt : " + deleteCnt);

                            }

                            showToast(data.getMessage());

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Marks the row for the current bill id as state 4, so checkBill
                            // resends it the next time the screen opens.
                            updateBillError();
                        }

                    }, throwable -> {
                        throwable.printStackTrace();
                        Toast.makeText(BaseIABActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        updateBillError();// 에러가 발생하였을때 결제 정보의 state 값을 변경하여 다시 결제 정보를 인식할 수 있도록 함.
                    }));

        } catch (Exception e) {
            e.printStackTrace();
            updateBillError();
        }

    }

    /*
         @ DB 에 저장된 결제 정보로 서버에 결제 완료를 요청
     */
    private void requestPedingComplete(BillingPurchase bill) {

        try {
            Log.i(TAG, "requestPedingComplete");

            try {
                // The dialog may already be showing from checkBill. The inner try lets the resend
                // go ahead even if showing the dialog fails.
                if (!mProgressDialog.isShowing()) {
                    Log.i(TAG,"!isShowing");
                    setProgress(true);
                } else {
                    Log.i(TAG,"isShowing");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Restoring the price from the row lets setTracking and setAppsFlyer name the right
            // ball pack after a resend.
            setCurrentPrice(bill.getBall());// 마이볼 구매 금액

            String credit_key = bill.getCreditKey();
            String bill_id = bill.getBillId();//주문번호
            String purchase_token = bill.getPurchaseToken();
            String signature = bill.getSignature();
            String ball = bill.getBall();//마이볼 구매 금액

            // The same server call as requestPayComplete, but every argument comes from the stored
            // row rather than from memory.
            disposable.add(new UserRepository().getPayComplete(credit_key, bill_id, purchase_token, signature, ball)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {

                        try {
                            setProgress(false);
                            if (data.isSuccess()) {

                                Log.i(TAG, "isSuccess()");
                                setTracking(false);
                                setBillProccess(false);
                                setAppsFlyer();

                                // As in requestPayComplete, a null data object leaves the screen
                                // open, and the row is deleted after finish or restart has been
                                // requested.
                                if (data.getData() != null) {
                                    // 광고 제거 구매인 경우에 한해 앱 재시작.
                                    if (data.getData().getEnd_date() != null && !isAdFree()) {
                                        restartApplication();
                                    } else {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }

                                // 결제통신 완료 후 해당 주문번호에 대한 데이터 삭제
                                int deleteCnt = BillDataHandler.deleteBill(this, bill_id);
                                Log.e(TAG, "deleteCnt : " + deleteCnt);
                            }

                            showToast(data.getMessage());

                        } catch (Exception e) {
                            e.printStackTrace();
                            updateBillError();
                        }

                    }, throwable -> {// onError 에러 메시지 처리.
                        throwable.printStackTrace();
                        Toast.makeText(BaseIABActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        updateBillError();// 에러가 발생하였을때 결제 정보의 state 값을 변경하여 다시 결제 정보를 인식할 수 있도록 함.
                    }));

        } catch (Exception e) {
            e.printStackTrace();
            updateBillError();
        }

    }
    //endregion

    //region [인앱 결제 정보 제공]
    public void onBuyPoint(int item) {
        // The dialog is shown before the switch; only the six counts below launch a flow.
        setProgress(true);
        switch (item) {

            case 10: {
                // The product id is "ball_" followed by the ball count; the repository receives
                // this activity as the host for the purchase screen.
                getBilling().launchBillingFlow(this, "ball_10");
            }
            break;
            case 30: {
                getBilling().launchBillingFlow(this, "ball_30");
            }
            break;
            case 50: {
                getBilling().launchBillingFlow(this, "ball_50");
            }
            break;
            case 100: {
                getBilling().launchBillingFlow(this, "ball_100");
            }
            break;
            case 300: {
                getBilling().launchBillingFlow(this, "ball_300");
            }
            break;
            case 500: {
                getBilling().launchBillingFlow(this, "ball_500");
            }
            break;

        }
    }

    @Override
    public void onBillingClientSetupFinished() {
        Log.i(TAG, "onBillingClientSetupFinished");
    }

    /*
        PlayStore 에서 구매가 소비된 뒤 호출되며, 구매 데이터를 서버로 보내 결제를 완료한다.
     */
    @Override
    public void onConsumeFinished(Purchase purchase, @BillingClient.BillingResponseCode int responseCode) {
        Log.i(TAG, "onConsumeFinished : " + responseCode);
        // Only OK leads on to the server completion; every other code goes to the error branch.
        if (responseCode == BillingClient.BillingResponseCode.OK) {

            Log.i(TAG,"PURCHASED : " + purchase.getOrderId());

            // 구매한 상품에 따른 결제 금액 설정
            if (purchase.getSku().equalsIgnoreCase("ball_10")) {
                setCurrentPrice(WON1100);
            } else if (purchase.getSku().equalsIgnoreCase("ball_30")) {
                setCurrentPrice(WON3300);
            } else if (purchase.getSku().equalsIgnoreCase("ball_50")) {
                setCurrentPrice(WON5500);
            } else if (purchase.getSku().equalsIgnoreCase("ball_100")) {
                setCurrentPrice(WON11000);
            } else if (purchase.getSku().equalsIgnoreCase("ball_300")) {
                setCurrentPrice(WON33000);
            } else if (purchase.getSku().equalsIgnoreCase("ball_500")) {
                setCurrentPrice(WON55000);
            }

            try {

                String user = ScoreApp.getPreference().getLoginTypeUserKey();
                // State 2 equals Purchase.PurchaseState.PENDING, as saved by convertPurchase. If
                // such a row exists for this order, its stored credit key and values are sent;
                // otherwise the live purchase is sent with the in-memory credit key.
                boolean billResult = BillDataHandler.searchBill(this, user, purchase.getOrderId(), 2);
                Log.e(TAG, "user : " + user);
                Log.e(TAG, "searchBill : " + billResult);
                Log.e(TAG, "getOrderId : " + purchase.getOrderId());

                if (billResult) {
                    BillingPurchase bill = BillDataHandler.getBill(this, "bill_id", purchase.getOrderId());
                    Log.e(TAG, "BillDataHandler");
                    requestPedingComplete(bill);
                } else {
                    Log.e(TAG, "purchase");
                    requestPayComplete(purchase);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            // The row is marked state 4 and the dialog and flag are reset before any alert; codes
            // other than ERROR and ITEM_NOT_OWNED get no alert.
            updateBillError();

            if (responseCode == BillingClient.BillingResponseCode.ERROR) {
                complain("Error while consuming : ERROR");
            }
            //소유하지 않은 아이템을 소비하려는 경우
            else if (responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                complain("Error while consuming ITEM_NOT_OWNED");
            }

        }

    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        Log.e(TAG, "onPurchasesUpdated");

        // Every purchase is inserted whatever its state, using the current price and credit key,
        // so those fields must still hold this purchase's values.
        for (Purchase purchase : purchases) {

            // 구매한 아이템에 대한 정보를 토대로 bill 테이블에 데이터 입력.
            BillingPurchase billingPurchase = convertPurchase(purchase);
            insertPurchase(billingPurchase);

            // A pending purchase releases the dialog and the flag so the user can leave. Other
            // states leave both as they are.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {

                setBillProccess(false);
                setProgress(false);

            }

        }

    }

    @Override
    public void onNonConsumeFinished(Purchase purchase, int result) {
        // Only logs; nothing is stored or sent for non-consumed purchases.
        Log.e(TAG, "onNonConsumeFinished : " + purchase.toString());
        Log.e(TAG, "result : " + result);
    }

    @Override
    public void onPending(Purchase purchase) {

        try {
            if (purchase.getSku().equalsIgnoreCase("ball_10")) {
            } else if (purchase.getSku().equalsIgnoreCase("ball_30")) {
            } else if (purchase.getSku().equalsIgnoreCase("ball_50")) {
            } else if (purchase.getSku().equalsIgnoreCase("ball_100")) {
                setCurrentPrice(WON11000);
            } else if (purchase.getSku().equalsIgnoreCase("ball_300")) {
            } else if (purchase.getSku().equalsIgnoreCase("ball_500")) {
            }

            // 저장된 결제 정보가 10분 이상 지났다면 삭제한다.
            BillingPurchase bill = BillDataHandler.getBill(this, "bill_id", purchase.getOrderId());

            // A row older than ten minutes is deleted. For example, with a purchase at time T
            // checked at T+11 min, the cutoff is T+1 min and T is at or before it, so the row
            // goes.
            if (bill != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                long currentTime = System.currentTimeMillis();
                calendar.setTime(new Date(currentTime));
                // The cutoff is ten minutes before now, in epoch milliseconds, the same unit as
                // the bill date taken from getPurchaseTime.
                calendar.add(Calendar.MINUTE, -10);
                if (bill.getBillDate() <= calendar.getTimeInMillis()) {
                    int deleteCnt = BillDataHandler.deleteBill(this, bill.getBillId());
                    Log.e(TAG, "deleteBill result : " + deleteCnt);
                } else {
                    Log.e(TAG, "bill not deleted");
                }
            } else {
                // With no stored row, the screen is released so the user is not stuck behind the
                // dialog.
                Log.e(TAG, "bill is null.");
                setProgress(false);
                setBillProccess(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(BillingResult billingResult) {

        // Response code 1 is BillingResponseCode.USER_CANCELED, which resets quietly without a
        // toast.
        if (billingResult.getResponseCode() != 1) {

            // showToast skips null or empty debug messages.
            showToast(billingResult.getDebugMessage());

            setProgress(false);
            setBillProccess(false);
            Log.e(TAG, "getDebugMessage : " + billingResult.getDebugMessage());

        } else {

            setProgress(false);
            setBillProccess(false);
            Log.e(TAG, "USER_CANCELED");
        }

    }

    //endregion

    //region[기타 함수들]
    @Override
    protected void onDestroy() {
        // Clearing first disposes the running server subscriptions, so their callbacks do not
        // touch the activity after it is destroyed.
        disposable.clear();
        super.onDestroy();
        Log.i(TAG,"onDestroy");
        // Ends the billing connection every time this activity is destroyed.
        disconnection();
    }

    @Override
    public void finish() {
        super.finish();
        Log.i(TAG,"finish");
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG,"onBackPressed");
        // While isBack is false, because the dialog is showing, back presses are ignored.
        if (isBack()) {

            super.onBackPressed();
            overridePendingTransition(0,0);
        }
    }

    //startDataSourceConnections 로 시작한 결제 연결을 종료.
    public void disconnection() {
        Log.i(TAG,"disconnection");
        getBilling().endDataSourceConnections();
    }

    private void complain(String message) {

        // alert also resets the dialog and the flag before showing the message.
        alert("Error : " + message);

    }

    private void alert(String message) {

        try {

            setProgress(false);
            setBillProccess(false);

            AlertDialog.Builder bld;
            // API 21 and above use the app's dialog style; older versions use the default theme.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                bld = new AlertDialog.Builder(this, R.style.myDialogStyle);
            } else {
                bld = new AlertDialog.Builder(this);
            }
            bld.setMessage(message);
            // The null listener means OK just closes the dialog.
            bld.setNeutralButton("OK", null);
            bld.create().show();

        } catch (Exception e) {

            // If the dialog cannot be shown, the message is at least logged and the state is still
            // reset.
            if (!TextUtils.isEmpty(message)) {
                Log.e(TAG, "message : " + message);
            }
            e.printStackTrace();
            setProgress(false);
            setBillProccess(false);
        }

    }

    /*
        앱스플라이어 이벤트 설정
     */
    private void setAppsFlyer() {

        // Debug logging is switched on each time an event is sent.
        AppsFlyerLib.getInstance().setDebugLog(true);

        Map<String, Object> eventValues = new HashMap<>();

        // Maps the view code to the content type; 1007 (banner) appears only here, not in
        // setTracking, and an unknown code leaves the content type out.
        switch (getCurrentView()) {
            case 1001:
            {
                eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, INAPP_MYPAGE);
                break;
            }
            case 1002:
            {
                eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, INAPP_LOGIN);
                break;
            }
            case 1003:
            {
                eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, INAPP_SITEINFO);
                break;
            }
            case 1004:
            {
                eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, INAPP_ADFREE);
                break;
            }
            case 1005:
            {
                eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, INAPP_PREVIEW);
                break;
            }
            case 1006:
            {
                eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, INAPP_ANALYST);
                break;
            }
            case 1007:
            {
                eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, INAPP_BANNER);
                break;
            }
        }

        String price;

        // Price string to id, quantity and revenue. For example, "3300" gives BALL_30, quantity 30
        // and revenue 3000.
        if (WON1100.equalsIgnoreCase(getCurrentPrice())) {

            eventValues.put(AFInAppEventParameterName.CONTENT_ID, "BALL_10");
            eventValues.put(AFInAppEventParameterName.QUANTITY, 10);
            price = "1000";

        } else if (WON3300.equalsIgnoreCase(getCurrentPrice())) {

            eventValues.put(AFInAppEventParameterName.CONTENT_ID, "BALL_30");
            eventValues.put(AFInAppEventParameterName.QUANTITY, 30);
            price = "3000";

        } else if (WON5500.equalsIgnoreCase(getCurrentPrice())) {

            eventValues.put(AFInAppEventParameterName.CONTENT_ID, "BALL_50");
            eventValues.put(AFInAppEventParameterName.QUANTITY, 50);
            price = "5000";

        } else if (WON11000.equalsIgnoreCase(getCurrentPrice())) {

            eventValues.put(AFInAppEventParameterName.CONTENT_ID, "BALL_100");
            eventValues.put(AFInAppEventParameterName.QUANTITY, 100);
            price = "10000";

        } else if (WON33000.equalsIgnoreCase(getCurrentPrice())) {

            eventValues.put(AFInAppEventParameterName.CONTENT_ID, "BALL_300");
            eventValues.put(AFInAppEventParameterName.QUANTITY, 300);
            price = "30000";

        } else if (WON55000.equalsIgnoreCase(getCurrentPrice())) {

            eventValues.put(AFInAppEventParameterName.CONTENT_ID, "BALL_500");
            eventValues.put(AFInAppEventParameterName.QUANTITY, 500);
            price = "50000";

        } else {

            // An empty or unknown price sends no AppsFlyer event.
            Log.e(TAG, "AppsFlyer Param value is Error");
            return;

        }

        int result = 0;

        try {
            // price is always one of the literals above, so parsing succeeds and result is never
            // left at 0.
            result = Integer.parseInt(price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        eventValues.put(AFInAppEventParameterName.REVENUE, result);
        eventValues.put(AFInAppEventParameterName.CURRENCY, "KRW");
        // Logged as a purchase event in KRW, with the content type, id, quantity and revenue
        // collected above.
        AppsFlyerLib.getInstance().logEvent(this, AFInAppEventType.PURCHASE, eventValues);

    }

    /*
        파이어베이스 마이볼 결제 이벤트 기록 - 진입 화면과 결제 금액, 클릭/결제완료 여부로 이벤트 이름을 만든다.
     */
    private void setTracking(boolean b) {

        StringBuilder builder = new StringBuilder();

        // Set before any early return, so isClick follows this call even when no event is sent.
        setClick(b);
        // Every name starts with the LOGIN fragment, whatever the view code.
        builder.append(LOGIN);

        switch (getCurrentView()) {

            case 1001: {
                builder.append(MYPAGE);
                break;
            }

            case 1002: {
                // LOGIN_USER holds the same text as LOGIN, so view 1002 yields that fragment twice
                // in a row.
                builder.append(LOGIN_USER);
                break;
            }

            case 1003: {
                builder.append(SITEINFO);
                break;
            }

            case 1004: {
                builder.append(ADFREE);
                break;
            }

            case 1005: {
                builder.append(PREVIEW);
                break;
            }

            case 1006:
            {
                builder.append(ANALYST);
                break;
            }

        }

        // Example: view 1001, price "1100" and a click give LOGIN + MYPAGE + BALL10 + CLICK.
        if (WON1100.equalsIgnoreCase(getCurrentPrice())) {
            builder.append(BALL10);
        } else if (WON3300.equalsIgnoreCase(getCurrentPrice())) {
            builder.append(BALL30);
        } else if (WON5500.equalsIgnoreCase(getCurrentPrice())) {
            builder.append(BALL50);
        } else if (WON11000.equalsIgnoreCase(getCurrentPrice())) {
            builder.append(BALL100);
        } else if (WON33000.equalsIgnoreCase(getCurrentPrice())) {
            builder.append(BALL300);
        } else if (WON55000.equalsIgnoreCase(getCurrentPrice())) {
            builder.append(BALL500);
        } else {
            Log.e(TAG, "Firebase Param value is Error");
            // An unknown price sends no Firebase event.
            return;
        }

        if (isClick()) {
            builder.append(CLICK);
        } else {
            builder.append(COMPLETE);
        }

        // The finished string is the Firebase event name.
        FBUtil.createBallEventEventData(getApplicationContext(), builder.toString());

    }
    //endregion

    //region[get/set 함수들]
    public String getCreditKey() {
        return mCreditKey;
    }

    public void setCreditKey(String creditKey) {

        // An empty key is ignored and the earlier key is kept.
        if (TextUtils.isEmpty(creditKey)) {
            Log.i(TAG,"creditKey is empty");
            return;
        }

        mCreditKey = creditKey;
    }

    public int getCurrentView() {
        return mCurrentView;
    }

    public void setCurrentView(int currentView) {
        mCurrentView = currentView;
    }

    public String getCurrentPrice() {

        // null becomes "", so the price comparisons and the stored ball value never see null.
        if (TextUtils.isEmpty(mCurrentPrice)) {
            return "";
        }

        return mCurrentPrice;
    }

    public void setCurrentPrice(int point) {

        // Ball count to price string, for example 100 to "11000"; other counts leave the price
        // unchanged.
        switch (point) {

            case 10: {
                setCurrentPrice(WON1100);
            } break;

            case 30: {
                setCurrentPrice(WON3300);
            } break;

            case 50: {
                setCurrentPrice(WON5500);
            } break;

            case 100: {
                setCurrentPrice(WON11000);
            } break;

            case 300: {
                setCurrentPrice(WON33000);
            } break;

            case 500: {
                setCurrentPrice(WON55000);
            } break;

        }

    }

    public void setCurrentPrice(String currentPrice) {
        mCurrentPrice = currentPrice;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    private void showToast(String msg)
    {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    private void initProgress() {

        try {

            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("결제가 처리중입니다. 잠시만 기다려주세요.");
            // The dialog cannot be cancelled, so the only way out while it shows is code calling
            // setProgress(false).
            mProgressDialog.setCancelable(false);
            mProgressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Horizontal);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setProgress(boolean flag)
    {

        // A null dialog means initProgress failed; showing and hiding are skipped and the back
        // flag is left unchanged.
        if (mProgressDialog == null) {
            Log.e(TAG,"mProgressDialog is null");
            return;
        }

        if (flag) {
            // Back is disabled before showing and enabled only after dismissing, so isBack mirrors
            // the dialog.
            setBack(false);
            Log.i(TAG,"show");
            mProgressDialog.show();
        } else {
            Log.i(TAG,"dismiss");
            mProgressDialog.dismiss();
            setBack(true);
        }

    }

    public boolean isBillProccess() {
        return isBillProccess;
    }

    public void setBillProccess(boolean billProccess) {
        isBillProccess = billProccess;
    }

    public String getCurrentBillId() {
        return mCurrentBillId;
    }

    public void setCurrentBillId(String currentBillId) {
        mCurrentBillId = currentBillId;
    }

    /*
        구매한 유저 정보와 구매 관련한 결제 데이터를 모델에 매핑
     */
    private BillingPurchase convertPurchase(Purchase purchase) {

        try {
            BillingPurchase dto = new BillingPurchase();

            // The row is keyed to the logged-in user so that checkBill and isProcessingBill can
            // find it by user.
            dto.setUser(ScoreApp.getPreference().getLoginTypeUserKey());//사용자 정보 입력
            dto.setBall(getCurrentPrice());
            dto.setBillId(purchase.getOrderId());
            dto.setCreditKey(getCreditKey());
            dto.setPurchaseToken(purchase.getPurchaseToken());
            dto.setSignature(purchase.getSignature());
            // Stores the billing library's state, PENDING 2 or PURCHASED 1; the state-2 lookups
            // here match pending purchases.
            dto.setState(purchase.getPurchaseState());
            // Purchase time in epoch milliseconds, which the ten-minute checks compare against.
            dto.setBillDate(purchase.getPurchaseTime());

            return dto;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // On failure null is returned; insertPurchase checks for it and skips the insert.
        return null;

    }

    /*
        구매한 유저 정보와 구매 관련한 결제 데이터를 DB 에 insert
     */
    private void insertPurchase(BillingPurchase purchase) {

        try {

            if (purchase == null) {
                Log.e(TAG, "purchase is null");
                return;
            }

            // Remembered so that updateBillError knows which row to mark state 4.
            setCurrentBillId(purchase.getBillId());// 내부 디바이스 결제에 대한 주문번호 값 저장 동작
            BillDataHandler.insertBillInfo(this, purchase);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
        서버 결제 처리 중 에러가 발생했을때 현재 결제 정보의 state 값을 4 로 변경.
     */
    private void updateBillError() {

        try {
            Log.e(TAG,"updateBillError");
            // Rows in state 4 are the ones checkBill resends on the next onCreate.
            BillDataHandler.updateState(this, getCurrentBillId(), 4);
            setProgress(false);
            setBillProccess(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
        같은 금액으로 진행 중(state 2)인 결제가 있는지 확인한다.
        10분이 지난 결제 정보는 삭제하고, 그렇지 않으면 진행 중으로 판단하여 같은 주문을 막는다.
     */
    private boolean isProcessingBill(String ball) {

        try {

            Log.e(TAG, "isProcessingBill");
            boolean result = false;

            String user = ScoreApp.getPreference().getLoginTypeUserKey();
            // Finds this user's row in state 2 with the given price string, so only a purchase of
            // the same pack blocks a new one.
            BillingPurchase bill = BillDataHandler.searchProcess(this,user,2,ball);

            if (bill != null) {

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                long currentTime = System.currentTimeMillis();
                calendar.setTime(new Date(currentTime));
                calendar.add(Calendar.MINUTE, -10);

                // Example: a row bought at T and checked at T+5 min is after the cutoff T-5 min,
                // so it is kept and the method returns true.
                if (bill.getBillDate() <= calendar.getTimeInMillis()) {
                    int deleteCnt = BillDataHandler.deleteBill(this, bill.getBillId());
                    Log.e(TAG, "deleteBill result : " + deleteCnt);
                } else {
                    Log.e(TAG, "bill not deleted");
                    result = true;
                }

            }

            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any exception returns false, so the purchase goes ahead.
        return false;
    }

    /*
        같은 금액의 결제가 진행 중이면 안내 다이얼로그를 띄우고 새 결제를 막는다.
     */
    private boolean processDialog() {

        if (isProcessingBill(getCurrentPrice())) {

            // Posting with zero delay shows the dialog after the current click handling returns;
            // the method returns true at once, so requestGetCreditKey stops.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    CommonUtils.showDialog(BaseIABActivity.this,"PlayStore 결제 진행중입니다. 잠시후 다시 마이 볼 충전을 실행해 주세요", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            // Only the positive button releases the dialog and flag and closes the
                            // screen.
                            if (DialogInterface.BUTTON_POSITIVE == i) {
                                setProgress(false);
                                setBillProccess(false);
                                finish();
                            }
                        }
                    });
                }
            }, 0);

            return true;

        } else {
            return false;
        }
    }

    /*
        광고제거 구매 완료 시 앱을 재시작
     */
    private void restartApplication() {
        // Restarts the app after an ad-free purchase.
        ActivityUtil.INSTANCE.restartApplicationForAdFree(this);
    }

    public boolean isAdFree() {

        // Checks the current ad-free subscription state; completion restarts the app only when
        // this is false and the response has an end date.
        return AdFreeManager.getInstance().hasAdFreeSubscription();
    }
    //endregion

}
