/*
 * Shows one analyst's profile with a paged, filterable list of that analyst's previews, lets the
 * user switch push alerts for the analyst on or off, and takes a tapped preview through a payment
 * check into the detail screen or a purchase popup. onCreate reads the analyst id, builds the
 * views, then starts the profile request and the first list request. The list query comes from
 * fields (list type, sport, game category, page), which the tabs, filter dialogs and paging change
 * before they call requestAllPreViewAPI again. Each response is merged into per-type accumulators
 * and turned into the flat mData list that backs the adapter. A tap copies the row into mBuyItem,
 * which every later purchase step reads.
 */
package com.prinorio.ui.allpreview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.base.BaseAdActivity;
import com.prinorio.base.ScoreApp;
import com.prinorio.custom.dialog.AnalysisRatingDialog;
import com.prinorio.custom.dialog.MergeLoginDialog;
import com.prinorio.custom.dialog.PreviewBillingDailog;
import com.prinorio.custom.handler.AnalystPushDataHandler;
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler;
import com.prinorio.custom.listener.OnPreviewItemClickListener;
import com.prinorio.firebase.FBUtil;
import com.prinorio.model.repreview.AllPreviewModel;
import com.prinorio.model.repreview.AnalystMemberModel;
import com.prinorio.model.repreview.AnalystPushStateModel;
import com.prinorio.model.repreview.AnalystSetPushModel;
import com.prinorio.model.repreview.BuyItemModel;
import com.prinorio.model.repreview.PointModel;
import com.prinorio.network.APIClient;
import com.prinorio.network.RetrofitService;
import com.prinorio.network.repository.PaymentRepository;
import com.prinorio.network.repository.UserRepository;
import com.prinorio.network.respone.user.MyBallResponse;
import com.prinorio.ui.adfree.AdFreeManager;
import com.prinorio.ui.allpreview.adapter.AdapterProfile;
import com.prinorio.ui.allpreview.dialog.DialogPreview;
import com.prinorio.ui.allpreview.item.ItemAllpreviewLow;
import com.prinorio.ui.allpreview.item.ItemAllpreviewTitleLow;
import com.prinorio.ui.allpreview.item.ItemCategory;
import com.prinorio.ui.allpreview.item.ItemProfilePickLow;
import com.prinorio.ui.etc.InfoDialogFragment;
import com.prinorio.util.ActivityUtil;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.DialogUtils;
import com.prinorio.util.GlideUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the tabs, the proto/global radio buttons and the sport and game
 * filter rows, and as the listener that DialogPreview reports filter choices back to.
 */
public class AnalystProfileActivity extends BaseAdActivity implements View.OnClickListener, DialogPreview.OnCategoryDataSetListener {
    public static final String TAG = AnalystProfileActivity.class.getSimpleName();
    /**
     * Used as the "no filter" value for the schedule, sport and game query fields.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Sent with OS on every profile and list request.
     */
    private static final String APP_VER = "6.3.38";
    private static final String OS = "a";
    /**
     * The list returns to this position whenever the tab changes, and onActivityResult also
     * scrolls to 0 when it loads another analyst.
     */
    private static final int SCROLL_POSITION = 0;
    /**
     * Page numbers start here, and the setters treat any page at or below it as a fresh load that
     * clears their accumulators.
     */
    private static final int DEFAULT_VALUE_PAGE = 1;
    /**
     * These filter ids go into the DialogPreview bundle under "filter" and come back as the first
     * argument of onCategoryDataSet, where 1 and 2 are handled.
     */
    private static final int FILTER_SPORT = 1;
    private static final int FILTER_GAME = 2;
    private static final int FILTER_LEAGUE = 3;
    /**
     * These are compared with the view type of the tapped row's holder, so they must match the
     * types that AdapterProfile reports for its buyable rows.
     */
    private static final int TYPE_ITEM_PROFILE_BETTING_LOW = 11;
    private static final int TYPE_ITEM_PROFILE_PICK_LOW = 12;
    AppBarLayout mAppBar;
    /**
     * Copied from the latest response's isMore, and setPaging loads another page only while it is
     * true.
     */
    private boolean isMore = false;
    /**
     * Paging flag: set to false when a next-page request starts and back to true when a response
     * with a success status arrives, so repeated drags at the bottom start only one request.
     */
    private boolean isLoadData = true;
    /**
     * Analyst id used for the profile and list requests. initData copies it from mAnalystId, and
     * onActivityResult sets both fields together so they stay the same.
     */
    private String mId;
    /**
     * Filled by setProfile. converter uses it as the profile image of pick rows, because those
     * rows do not carry their own.
     */
    private String mProfileUrl = "";
    /**
     * Mirrors the server's push state for this analyst. The menu toggle reads it to pick between
     * the on and off requests.
     */
    private boolean mIsPush = false;
    /**
     * The item the purchase flow works on. converter sets it on each tap, and requestPayCheck,
     * requestBuyPreview, requestPreviewDetail and showPreviewPopup all read it.
     */
    private BuyItemModel mBuyItem;
    private ActionBar mActionBar;
    private SharedPreferences mPref;
    private String mLang;
    private ProgressBar mLoadingBar;
    private RecyclerView mProfileRecycler;
    private TextView mTvSpotInfo;
    private TextView mTvPick;
    private TextView mTvBettingLine;
    private TextView mTvToto;
    private ConstraintLayout mContainerEmpty;
    /**
     * Rows shown by the adapter. The same list object is cleared and refilled in place, so the
     * adapter built in initRecyclerView keeps seeing the current rows.
     */
    private ArrayList<Object> mData;
    private AdapterProfile mAdapter;
    /**
     * Items for each list type, added up over the pages loaded so far. Each list is cleared only
     * when a page-1 response for its type is processed.
     */
    private ArrayList<AllPreviewModel.MatchData> mMatchList;
    private ArrayList<AllPreviewModel.BettinglineData> mBettingList;
    private ArrayList<AllPreviewModel.TotoData> mTotoList;
    private ArrayList<AllPreviewModel.GlobalData> mGlobalList;
    /**
     * Game-category choices for the game filter dialog, rebuilt from mTotoMap when no game is
     * selected.
     */
    private ArrayList<ItemCategory> mGameList;
    /**
     * Keyed by scheduleInfoSeq, gameRound and gameCategory. Insertion order is kept and the first
     * entry wins, so the first-seen order decides the group order in the list; setMatch and
     * setGlobal share mRateMap.
     */
    private LinkedHashMap<String, AllPreviewModel.RateData> mRateMap;
    private LinkedHashMap<String, AllPreviewModel.BettinglineData> mBettingMap;
    private LinkedHashMap<String, AllPreviewModel.CategoryData> mTotoMap;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioProtoBtn;
    private RadioButton mRadioGlobalBtn;
    private TextView mTvSportFilter;
    private LinearLayout mLinearGameFilter;
    private TextView mTvGameFilter;
    private ImageView mImgProfile;
    private TextView mTvProfileContent;
    /**
     * Set in onCreateOptionsMenu. Both push callbacks change its icon, which is why the push state
     * is first requested only after this is assigned.
     */
    private MenuItem mMenuAlert;

    /**
     * Together with mPage these form the list query. initData, onClick and onCategoryDataSet reset
     * or set them before each requestAllPreViewAPI call.
     */
    private String mScheduleSeq;
    private String mSportType;
    private String mListType;
    private String mGameType;
    private int mPage;
    private String mAnalystId;

    /**
     * Order matters here: the collections exist before the adapter wraps mData, initIntent sets
     * mAnalystId before initData copies it into mId, initToolbar creates mActionBar before
     * setProfile can retitle it, and both requests run last because they read the query fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analyst_profile);


        mData = new ArrayList<>();
        mMatchList = new ArrayList<>();
        mBettingList = new ArrayList<>();
        mTotoList = new ArrayList<>();
        mGlobalList = new ArrayList<>();
        mRateMap = new LinkedHashMap<>();
        mBettingMap = new LinkedHashMap<>();
        mTotoMap = new LinkedHashMap<>();
        mGameList = new ArrayList<>();

        mLoadingBar = findViewById(R.id.profile_loading);
        mProfileRecycler = findViewById(R.id.mProfileRecycler);
        mContainerEmpty = findViewById(R.id.mContainerEmpty);

        mTvSpotInfo = findViewById(R.id.mTvSpotInfo);
        mTvPick = findViewById(R.id.mTvPick);
        mTvBettingLine = findViewById(R.id.mTvBettingLine);
        mTvToto = findViewById(R.id.mTvToto);

        mRadioGroup = findViewById(R.id.item_allpreview_header_radio_group);
        mRadioProtoBtn = findViewById(R.id.item_allpreview_header_proto_btn);
        mRadioGlobalBtn = findViewById(R.id.item_allpreview_header_global_btn);

        LinearLayout linearLayout = findViewById(R.id.mLinearSportFilter);
        mTvSportFilter = findViewById(R.id.mTvSportFilter);
        mLinearGameFilter = findViewById(R.id.mLinearGameFilter);
        mTvGameFilter = findViewById(R.id.mTvGameFilter);

        mImgProfile = findViewById(R.id.mImgProfile);
        mTvProfileContent = findViewById(R.id.mTvProfileContent);

        mAppBar = findViewById(R.id.mAppBar);

        mTvPick.setOnClickListener(this);
        mTvBettingLine.setOnClickListener(this);
        mTvToto.setOnClickListener(this);
        mRadioProtoBtn.setOnClickListener(this);
        mRadioGlobalBtn.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        mLinearGameFilter.setOnClickListener(this);

        // A null intent leaves mAnalystId null, so mId and the first requests then carry null.
        initIntent(getIntent());
        initToolbar();
        disableAppbarScrolling(mAppBar);
        initData();
        initRecyclerView();
        requestProfileAPI();
        requestAllPreViewAPI();
    }

    /**
     * FBUtil
     */
    private void logFirebaseEvent(String sName) {
        // Called from setProfile with the analyst's name, so one event is logged per loaded
        // profile.
        FBUtil.createAnalystEventData(getApplicationContext(), sName);
    }


    /**
     * OptionMenu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The push state request is started here rather than in onCreate because its callback sets
        // the icon on mMenuAlert, which exists only after this inflate.
        getMenuInflater().inflate(R.menu.menu_alert, menu);
        mMenuAlert = menu.findItem(R.id.menu_alert_item);
        requestAnalystPushState();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button, shown with a close icon, finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        if (item.getItemId() == R.id.menu_alert_item) {
            // Both guards consume the click and only show a toast: first the user must be logged
            // in, then the app-wide analyst push preference must be on.
            if (!CommonUtils.isLoggedIn(this)) {
                Toast.makeText(this, getString(R.string.msg_request_login), Toast.LENGTH_LONG).show();
                return true;
            }

            if (!ScoreApp.getPreference().isAnalystPush()) {
                Toast.makeText(this, getString(R.string.msg_request_preview_push), Toast.LENGTH_LONG).show();
                return true;
            }

            // The analytics label is chosen from the state before the toggle.
            if (!mIsPush) {
                FBUtil.createClickEventData(this, "알림_ON_분석위원상세");
            } else {
                FBUtil.createClickEventData(this, "알림_OFF_분석위원상세");
            }

            // An empty sports string asks the server to turn alerts off, and the fixed
            // pipe-separated code list turns them on for those sports.
            String sports = mIsPush ? "" : "sc|bs|bk";

            // mIsPush and the icon are not changed here; requestAnalystSetPush flips them only
            // when the server answers TRUE.
            requestAnalystSetPush(mAnalystId, sports);
            return true;
        }
        // Other menu items are not handled here.
        return false;
    }


    /**
     * Installs the custom toolbar as the action bar with a close icon as the up button and a
     * default title, which setProfile later replaces with the analyst's name. The catch covers
     * getSupportActionBar returning null.
     */
    private void initToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.mToolbarProfile));
        try {
            mActionBar = getSupportActionBar();
            mActionBar.setDisplayShowCustomEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);

            mActionBar.setHomeAsUpIndicator(R.drawable.btn_ad_close);
            mActionBar.setTitle(getResources().getString(R.string.analyst_member));
        } catch (NullPointerException e) {
            Log.e(TAG, "NullPointerException : " + e);
        }
    }

    /**
     * Stops the user from collapsing or expanding the app bar by dragging it, because the drag
     * callback always answers false.
     */
    private void disableAppbarScrolling(AppBarLayout appBarLayout) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // Before the first layout the coordinator may not have created a behavior yet, so one is
        // installed here so that the cast below has an object to work on.
        if (!ViewCompat.isLaidOut(appBarLayout)) {
            lp.setBehavior(new AppBarLayout.Behavior());
        }
        // If the behavior is still null the cast call throws, and the error is only logged, which
        // leaves dragging enabled.
        try {
            ((AppBarLayout.Behavior) lp.getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return false;
                }
            });
        } catch (NullPointerException e) {
            Log.d(TAG, "NullPointerException - ", e);
        }
    }


    /**
     * Reads the analyst id and an optional serialized BuyItemModel. When that model is present, a
     * rating dialog for it opens at once, before any data has loaded.
     */
    private void initIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        mAnalystId = intent.getStringExtra("analysis_id");
        BuyItemModel sampleItem = (BuyItemModel) intent.getSerializableExtra("buy_info");
        if (sampleItem != null) {
            new AnalysisRatingDialog(this, sampleItem).show();
        }
    }

    /**
     * Sets the default query: no schedule, sport or game filter, page 1, and the "match" list type
     * with the pick tab shown as selected.
     */
    private void initData() {
        mScheduleSeq = EMPTY_STRING;
        mSportType = EMPTY_STRING;
        mGameType = EMPTY_STRING;
        mPage = DEFAULT_VALUE_PAGE;

        mTvSpotInfo.setVisibility(View.GONE);
        mTvPick.setBackground(getResources().getDrawable(R.drawable.selector_preview_switch_left_bg));
        mTvPick.setSelected(true);

        mListType = "match";
        // mId is copied from the id that initIntent has already read.
        mId = mAnalystId;

        mPref = PreferenceManager.getDefaultSharedPreferences(this);

        mLang = CommonUtils.getAPILanguageCode(ScoreApp.getPreference().getLocalLanguage(), ScoreApp.getPreference().getLocalCountry());
    }

    /**
     * Sets up a vertical list over mData, then adds the bottom-of-list paging and the tap-to-buy
     * handling.
     */
    private void initRecyclerView() {
        mAdapter = new AdapterProfile(mData);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mProfileRecycler.setHasFixedSize(true);
        mProfileRecycler.setLayoutManager(mLayoutManager);
        mProfileRecycler.setAdapter(mAdapter);

        setPaging();
        setItemClick();
    }

    /**
     * Loads the next page when the user starts a drag while the list can no longer scroll down.
     * canScrollVertically(1) being false means the bottom has been reached.
     */
    private void setPaging() {
        mProfileRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Example: on page 1 with isMore true, the first drag at the bottom sets
                        // isLoadData to false and mPage to 2. Later drags are ignored until that
                        // page's response sets isLoadData back to true.
                        if (isMore && isLoadData) {
                            isLoadData = false;
                            mPage += 1;
                            requestAllPreViewAPI();
                        }
                    }
                }
            }
        });
    }

    /**
     * Detects single taps on rows without taking over the list's touches, so scrolling and the
     * rows' own handling still work.
     */
    private void setItemClick() {
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });

        mProfileRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View childView = rv.findChildViewUnder(e.getX(), e.getY());
                // The detector answers true only for the single-tap-up event, so a row is acted on
                // once per tap and not on scroll gestures.
                if (childView != null && gestureDetector.onTouchEvent(e)) {
                    int position = rv.getChildLayoutPosition(childView);
                    // A guest's tap on any row goes to the guest ball check and login-merge dialog
                    // instead of the purchase flow.
                    if (CommonUtils.isGuest(AnalystProfileActivity.this)) {
                        requestMyBallGuest();
                    } else if (TYPE_ITEM_PROFILE_PICK_LOW == rv.findContainingViewHolder(childView).getItemViewType()) {
                        converter(mData.get(position));
                        requestPayCheck();
                    } else if (TYPE_ITEM_PROFILE_BETTING_LOW == rv.findContainingViewHolder(childView).getItemViewType()) {
                        converter(mData.get(position));
                        requestPayCheck();
                    }
                }
                // Returning false leaves the touch stream with the list, so scrolling continues
                // after a tap has been handled.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Filter rows only open their dialog and keep the current query. Any other click resets the
     * tab state, applies the clicked tab or radio button, and then reloads from page 1 at the top
     * of the list.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mLinearSportFilter) {
            showFilterDialog(FILTER_SPORT);
            return;
        } else if (v.getId() == R.id.mLinearGameFilter) {
            showFilterDialog(FILTER_GAME);
            return;
        } else if (v.getId() == R.id.mLinearLeagueFilter) {
            showFilterDialog(FILTER_LEAGUE);
            return;
        }

        // 리스트 타입 초기화
        mTvPick.setSelected(false);
        mTvBettingLine.setSelected(false);
        mTvToto.setSelected(false);
        mRadioGroup.setVisibility(View.GONE);
        mLinearGameFilter.setVisibility(View.GONE);
        // A tab change clears both filters and resets their labels, so a sport or game chosen
        // under one tab does not carry over to another.
        mSportType = EMPTY_STRING;
        mGameType = EMPTY_STRING;
        mTvSportFilter.setText(getResources().getString(R.string.sport_filter));
        mTvGameFilter.setText(getResources().getString(R.string.game_filter));

        // The radio group is shown only under the pick tab, and the game filter only under toto.
        switch (v.getId()) {
            case R.id.mTvPick:
                mListType = "match";
                mTvPick.setSelected(true);
                mRadioGroup.setVisibility(View.VISIBLE);
                // Pressing the pick tab restarts it on the proto option, which means the "match"
                // list type.
                mRadioProtoBtn.setChecked(true);

                break;
            case R.id.item_allpreview_header_proto_btn:
                mTvPick.setSelected(true);
                mRadioGroup.setVisibility(View.VISIBLE);

                // The list type changes only if the clicked radio button ends up checked.
                if (((RadioButton) v).isChecked()) {
                    mListType = "match";
                }
                break;
            case R.id.item_allpreview_header_global_btn:
                mTvPick.setSelected(true);
                mRadioGroup.setVisibility(View.VISIBLE);

                if (((RadioButton) v).isChecked()) {
                    mListType = "global";
                }
                break;
            case R.id.mTvBettingLine:
                mListType = "bettingline";
                mTvBettingLine.setSelected(true);
                break;
            case R.id.mTvToto:
                mListType = "toto";
                mTvToto.setSelected(true);
                mLinearGameFilter.setVisibility(View.VISIBLE);
                break;
        }

        // A new query always starts again at page 1 at the top of the list.
        mProfileRecycler.scrollToPosition(SCROLL_POSITION);
        mPage = DEFAULT_VALUE_PAGE;
        requestAllPreViewAPI();
    }

    /**
     * Opens the filter dialog with the filter id and the current sport and game choices in its
     * arguments. The dialog reports the choice back through onCategoryDataSet.
     */
    private void showFilterDialog(int filter) {
        DialogPreview dialogGameSelector = new DialogPreview();
        Bundle bundle = new Bundle();
        bundle.putInt("filter", filter);
        bundle.putString("sports", mSportType);
        bundle.putString("game_category", mGameType);
        dialogGameSelector.setArguments(bundle);
        dialogGameSelector.setListener(this);

        // For the game filter with no game chosen yet, the choices are rebuilt from the toto
        // categories in mTotoMap's first-seen order. Once a game is chosen, the earlier mGameList
        // is passed again.
        if (filter == 2) {
            if (mGameType.equalsIgnoreCase("")) {
                mGameList.clear();
                for (AllPreviewModel.CategoryData item : mTotoMap.values()) {
                    mGameList.add(new ItemCategory(item.gameCategory, item.gameName));
                }
            } else if (!mSportType.equalsIgnoreCase("") && mGameType.equalsIgnoreCase("")) {
                mGameList.clear();
                for (AllPreviewModel.CategoryData item : mTotoMap.values()) {
                    mGameList.add(new ItemCategory(item.gameCategory, item.gameName));
                }
            }

        }

        dialogGameSelector.setList(mGameList, getResources().getString(R.string.game_filter));

        dialogGameSelector.show(getSupportFragmentManager(), TAG);
    }

    /**
     * A new sport also clears the game choice and its label. A new game only replaces the game
     * choice. Both cases reload from page 1.
     */
    @Override
    public void onCategoryDataSet(int filter, String data, String title) {
        switch (filter) {
            case 1: // sport
                mSportType = data;
                mGameType = ""; // sport 변경시 toto filter 초기화
                mTvSportFilter.setText(title);
                mTvGameFilter.setText(getResources().getString(R.string.game_filter));
                break;
            case 2:
                mGameType = data;
                mTvGameFilter.setText(title);
                break;
        }
        // An unknown filter id changes nothing, but the list is still reloaded from page 1.
        mPage = DEFAULT_VALUE_PAGE;
        requestAllPreViewAPI();
    }


    /******************************
     * http 프로토콜
     ******************************/
    private void requestAnalystPushState() {
        // Asks the push server, keyed by device SSAID and analyst id, whether alerts are on. An
        // empty sports list means off and a non-empty one means on. The result updates mIsPush,
        // the icon and AnalystPushDataHandler (0 or 1), and is set as the activity result. A
        // missing body or field, or a failure, changes nothing, so mIsPush keeps its value.
        String ssaId = CommonUtils.getSSAID(this);
        Call<AnalystPushStateModel> call = APIClient.getPushClient().create(RetrofitService.class).getPushStateAnalyst(ssaId, mAnalystId);
        call.enqueue(new Callback<AnalystPushStateModel>() {
            @Override
            public void onResponse(Call<AnalystPushStateModel> call, Response<AnalystPushStateModel> response) {
                if (!response.isSuccessful()) {
                    return;
                }

                AnalystPushStateModel result = response.body();
                if (result == null || result.getReceive == null || result.getReceive.sports == null) {
                    return;
                }

                if (result.getReceive.sports.isEmpty()) {
                    mIsPush = false;
                    mMenuAlert.setIcon(R.drawable.btn_alert_off);
                    AnalystPushDataHandler.updatePush(getApplicationContext(), mAnalystId, 0);
                } else {
                    mIsPush = true;
                    // The on icon is shown only when the app-wide analyst push preference is also
                    // on, even though the server state is recorded as on.
                    if (ScoreApp.getPreference().isAnalystPush()) {
                        mMenuAlert.setIcon(R.drawable.btn_alert_on);
                    } else {
                        mMenuAlert.setIcon(R.drawable.btn_alert_off);
                    }
                    AnalystPushDataHandler.updatePush(getApplicationContext(), mAnalystId, 1);
                }
                // Each state read is returned to the caller under "analyst_push_state", together
                // with RESULT_OK.
                Intent result_intent = new Intent();
                result_intent.putExtra("analyst_push_state", mIsPush);
                setResult(RESULT_OK, result_intent);
            }

            @Override
            public void onFailure(Call<AnalystPushStateModel> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the on or off request with device SSAID, analyst id, the "a" os code, user key and
     * sports string. If the result is "TRUE" in any case, mIsPush is flipped and the icon, the
     * stored state and the activity result follow it. The server's message is shown whether the
     * request succeeded or not.
     */
    private void requestAnalystSetPush(String analyst, String sports) {
        String ssaId = CommonUtils.getSSAID(this);
        String uId = ScoreApp.getPreference().getLoginTypeUserKey();
        Call<AnalystSetPushModel> call = APIClient.getPushClient().create(RetrofitService.class).setAnalaystPush(ssaId, analyst, "a", uId, sports);
        call.enqueue(new Callback<AnalystSetPushModel>() {
            @Override
            public void onResponse(Call<AnalystSetPushModel> call, Response<AnalystSetPushModel> response) {
                if (!response.isSuccessful()) {
                    return;
                }

                AnalystSetPushModel result = response.body();
                if (result == null) {
                    return;
                }

                if ("TRUE".equalsIgnoreCase(result.result)) {
                    if (mIsPush) {
                        mIsPush = false;
                        mMenuAlert.setIcon(R.drawable.btn_alert_off);
                        AnalystPushDataHandler.updatePush(getApplicationContext(), mAnalystId, 0);
                    } else {
                        mIsPush = true;
                        if (ScoreApp.getPreference().isAnalystPush()) {
                            mMenuAlert.setIcon(R.drawable.btn_alert_on);
                        } else {
                            mMenuAlert.setIcon(R.drawable.btn_alert_off);
                        }
                        AnalystPushDataHandler.updatePush(getApplicationContext(), mAnalystId, 1);
                    }
                    Intent result_intent = new Intent();
                    result_intent.putExtra("analyst_push_state", mIsPush);
                    setResult(RESULT_OK, result_intent);
                }

                Toast.makeText(AnalystProfileActivity.this,result.msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<AnalystSetPushModel> call, Throwable t) {
            }
        });
    }

    /**
     * Requests one page of the current list type with the current filters, shows the loading bar
     * while it waits, merges the response into mData, and switches between the list and the empty
     * container based on whether mData ended up with any rows.
     */
    private void requestAllPreViewAPI() {
        setLoadingBar(true);

        Call<AllPreviewModel> call = APIClient.getClient().create(RetrofitService.class).getPAllPreview(
                mScheduleSeq, OS, APP_VER, mListType, mId, mSportType, mGameType, mPage);

        call.enqueue(new Callback<AllPreviewModel>() {
            @Override
            public void onResponse(Call<AllPreviewModel> call, Response<AllPreviewModel> response) {
                try {
                    if (response.isSuccessful()) {
                        AllPreviewModel detailResult = response.body();
                        if (detailResult != null) {
                            dataSetting(detailResult);
                        }
                        // Paging is unlocked only here, after a response with a success status.
                        isLoadData = true;
                    }
                    // Even when the response is unsuccessful, this check uses the rows already in
                    // mData.
                    if (mData.isEmpty()) {
                        mProfileRecycler.setVisibility(View.GONE);
                        mContainerEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mProfileRecycler.setVisibility(View.VISIBLE);
                        mContainerEmpty.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setLoadingBar(false);
                }
                // The loading bar is hidden on every onResponse path, including after a caught
                // exception.
                setLoadingBar(false);
            }

            @Override
            public void onFailure(Call<AllPreviewModel> call, Throwable t) {
                // On failure the list is hidden even if earlier pages are still held in mData.
                mProfileRecycler.setVisibility(View.GONE);
                mContainerEmpty.setVisibility(View.VISIBLE);
                setLoadingBar(false);
            }
        });
    }

    /**
     * Each builder returns early when its list is missing and otherwise clears mData, so mData
     * ends up with the rows of the last builder, in the order match, bettingline, toto, global,
     * whose list was present. Example: if only toto data comes back, the other three return early
     * and the toto rows remain.
     */
    private void dataSetting(AllPreviewModel detailResult) {
        if (detailResult == null || detailResult.getPreview == null) {
            return;
        }

        setMatch(detailResult.getPreview.getRate, detailResult.getPreview.getMatch);
        setBettingLine(detailResult.getPreview.getBettingline);
        setToto(detailResult.getPreview.getCategory, detailResult.getPreview.getToto);
        setGlobal(detailResult.getPreview.getRate, detailResult.getPreview.getGlobal);

        // Read from the same response, so paging follows whichever list type was requested.
        isMore = detailResult.getPreview.isMore;
    }

    /**
     * Pages global picks together. On page 1 the rate map and global list start empty; each page's
     * items are appended, and new rates are added by scheduleInfoSeq with the first one kept. Rows
     * are rebuilt for every loaded page: for each rate in first-seen order, every global item with
     * that scheduleInfoSeq, marked as clicked if it is in the click history. Example: rates A,B
     * with items b1(B), a1(A), a2(A) give rows a1, a2, b1.
     */
    private void setGlobal(ArrayList<AllPreviewModel.RateData> rateList, ArrayList<AllPreviewModel.GlobalData> globalList) {
        if (globalList == null || rateList == null) {
            return;
        }

        mData.clear();

        if (mPage <= DEFAULT_VALUE_PAGE) {
            mRateMap.clear();
            mGlobalList.clear();
        }

        mGlobalList.addAll(globalList);
        for (AllPreviewModel.RateData item : rateList) {
            if (!mRateMap.containsKey(item.scheduleInfoSeq)) {
                mRateMap.put(item.scheduleInfoSeq, item);
            }
        }

        // Global items whose scheduleInfoSeq has no rate entry produce no row.
        for (AllPreviewModel.RateData rateData : mRateMap.values()) {
            for (AllPreviewModel.GlobalData item : mGlobalList) {
                if (rateData.scheduleInfoSeq.equals(item.scheduleInfoSeq)) {
                    item.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(item.seq));
                    mData.add(new ItemProfilePickLow(rateData, item));
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Works like setGlobal for match picks, and also gives each row the localized time label.
     * Because mRateMap is shared, rates stored by either builder can group rows in the other.
     */
    private void setMatch(ArrayList<AllPreviewModel.RateData> rateList, ArrayList<AllPreviewModel.MatchData> matchList) {
        if (matchList == null) {
            return;
        }

        mData.clear();

        if (mPage <= DEFAULT_VALUE_PAGE) {
            mRateMap.clear();
            mMatchList.clear();
        }

        mMatchList.addAll(matchList);
        for (AllPreviewModel.RateData item : rateList) {
            if (!mRateMap.containsKey(item.scheduleInfoSeq)) {
                mRateMap.put(item.scheduleInfoSeq, item);
            }
        }

        for (AllPreviewModel.RateData rateData : mRateMap.values()) {
            for (AllPreviewModel.MatchData item : mMatchList) {
                if (rateData.scheduleInfoSeq.equals(item.scheduleInfoSeq)) {
                    item.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(item.seq));
                    mData.add(new ItemProfilePickLow(rateData, item, getResources().getString(R.string.time)));
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Groups betting-line items by gameRound. The first item seen for a round supplies the header,
     * and every item whose round matches without regard to case follows it. Example: items with
     * rounds 10, 10, 11 give header 10, two items, header 11, one item.
     */
    private void setBettingLine(ArrayList<AllPreviewModel.BettinglineData> bettingList) {
        if (bettingList == null) {
            return;
        }

        mData.clear();

        if (mPage <= DEFAULT_VALUE_PAGE) {
            mBettingMap.clear();
            mBettingList.clear();
        }

        mBettingList.addAll(bettingList);
        // The map is filled only from this page's items, while the rows below are built from the
        // list of all pages loaded so far.
        for (AllPreviewModel.BettinglineData item : bettingList) {
            if (!mBettingMap.containsKey(item.gameRound)) {
                mBettingMap.put(item.gameRound, item);
            }
        }

        for (AllPreviewModel.BettinglineData titleData : mBettingMap.values()) {
            mData.add(new ItemAllpreviewTitleLow(titleData, getResources().getString(R.string.time)));
            for (AllPreviewModel.BettinglineData item : mBettingList) {
                if (titleData.gameRound.equalsIgnoreCase(item.gameRound)) {
                    item.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(item.seq));
                    mData.add(new ItemAllpreviewLow(item, "bettingline"));
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Groups toto items by game category, in the category order stored in mTotoMap. Each group
     * gets a header built from the category plus the round and carry-over of its first matching
     * item, followed by all matching items. Page 1 clears both accumulators first.
     */
    private void setToto(ArrayList<AllPreviewModel.CategoryData> categoryList, ArrayList<AllPreviewModel.TotoData> totoList) {
        if (totoList == null) {
            return;
        }

        mData.clear();

        if (mPage <= DEFAULT_VALUE_PAGE) {
            mTotoMap.clear();
            mTotoList.clear();
        }

        mTotoList.addAll(totoList);
        for (AllPreviewModel.CategoryData item : categoryList) {
            if (!mTotoMap.containsKey(item.gameCategory)) {
                mTotoMap.put(item.gameCategory, item);
            }
        }

        // For each accumulated category, in mTotoMap order, this takes the round and carry-over
        // from the first toto item whose section matches. Categories with no matching item keep
        // null entries.
        ArrayList<AllPreviewModel.CategoryData> categories = new ArrayList<>(mTotoMap.values());
        int size = categories.size();
        String[] gameRound = new String[size];
        String[] carryOver = new String[size];
        for (int i = 0; i < size; i++) {
            for (AllPreviewModel.TotoData item : mTotoList) {
                if (categories.get(i).gameCategory.equalsIgnoreCase(item.section)) {
                    gameRound[i] = item.gameRound;
                    carryOver[i] = item.carryOver;
                    break;
                }
            }
        }
        // i follows the same order as the categories array, because mTotoMap.values() is iterated
        // again without any change in between.
        int i = 0;
        for (AllPreviewModel.CategoryData categoryData : mTotoMap.values()) {
            // A category with no matching toto item gets no header. Its items loop also adds
            // nothing, so the category does not appear at all.
            if (gameRound[i] != null) {
                mData.add(new ItemAllpreviewTitleLow(categoryData, gameRound[i], getResources().getString(R.string.time), carryOver[i]));
            }
            i++;
            for (AllPreviewModel.TotoData item : mTotoList) {
                if (categoryData.gameCategory.equalsIgnoreCase(item.section)) {
                    item.setClicked(PreviewClickHistoryDataHandler.INSTANCE.hasBeenClicked(item.seq));
                    mData.add(new ItemAllpreviewLow(item, "toto"));
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the analyst's profile by mId. A non-null body goes to setProfile, and everything
     * else is only logged.
     */
    private void requestProfileAPI() {
        Call<AnalystMemberModel> call = APIClient.getClient().create(RetrofitService.class).getAnalystProfile(mId, OS, APP_VER);
        call.enqueue(new Callback<AnalystMemberModel>() {
            @Override
            public void onResponse(Call<AnalystMemberModel> call, Response<AnalystMemberModel> response) {
                try {
                    if (response.body() != null) {
                        AnalystMemberModel profileResult = response.body();
                        if (profileResult != null) {
                            setProfile(profileResult.getData);
                        }
                    } else {
                        Log.d(TAG, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AnalystMemberModel> call, Throwable t) {
                Log.e(TAG, "onFailure : " + t.getMessage());
            }
        });
    }

    /**
     * Retitles the toolbar as the analyst's name followed by the analyst label, loads the profile
     * image, and shows the profile text. It also keeps the image URL for pick purchases and logs
     * the analytics event.
     */
    private void setProfile(AnalystMemberModel.Data data) {
        if (data == null || data.getAnalyst == null) {
            return;
        }

        mActionBar.setTitle(data.getAnalyst.name + " " + getResources().getString(R.string.analyst_member));
        GlideUtil.INSTANCE.loadImage(mImgProfile, data.getAnalyst.profileImg, ImageView.ScaleType.CENTER_INSIDE);
        mTvProfileContent.setText(data.getAnalyst.profile);
        mProfileUrl = data.getAnalyst.profileImg;

        logFirebaseEvent(data.getAnalyst.name);
    }


    /*************************************************
     * 구매하기
     ************************************************/
    private void converter(Object obj) {
        // Copies the tapped row into a new BuyItemModel and stores it as mBuyItem. Pick rows take
        // the analyst's image from mProfileUrl, and betting or toto rows use their own. The sports
        // value is left empty. Any other object still replaces mBuyItem, with a model that has no
        // fields set.
        Log.e(TAG, "converter");

        BuyItemModel itemModel = new BuyItemModel();
        String sports = "";
        if (obj instanceof ItemProfilePickLow) { // pick
            Log.e(TAG, "ItemAllpreviewSpotInfo");

            ItemProfilePickLow item = (ItemProfilePickLow) obj;
            itemModel.setSeq(item.getmSeq());
            itemModel.setSection(item.getmSection());
            itemModel.setCharge(item.getmCharge());
            itemModel.setPayPoint(item.getmPayPoint());
            itemModel.setName(item.getmName());
            itemModel.setProfileImg(mProfileUrl); //profile_img
            itemModel.setTitle(item.getmTitle());
            itemModel.setGameRound(item.getmGameRound());
            itemModel.setGameYear(item.getmGameYear());
            itemModel.setWriterId(item.getmId());
            itemModel.setRate1(item.getmRate1());
            itemModel.setRate2(item.getmRate2());
            itemModel.setPick(item.getmPick());

            itemModel.setPickResult(item.getmPickResult());

            itemModel.setCombination(item.getmCombination());
            itemModel.setResult(item.getmResult());
            itemModel.setSports(sports);
        } else if (obj instanceof ItemAllpreviewLow) { // betting, toto
            Log.e(TAG, "ItemAllpreviewLow");

            ItemAllpreviewLow item = (ItemAllpreviewLow) obj;
            itemModel.setSeq(item.getmSeq());
            itemModel.setSection(item.getmSection());
            itemModel.setCharge(item.getmCharge());
            itemModel.setPayPoint(item.getmPayPoint());
            itemModel.setName(item.getmName());
            itemModel.setProfileImg(item.getmProfileImg());
            itemModel.setTitle(item.getmTitle());
            itemModel.setGameRound(item.getmGameRound());
            itemModel.setGameYear(item.getmGameYear());
            itemModel.setWriterId(item.getmId());
            itemModel.setRate1(item.getmRate1());
            itemModel.setRate2(item.getmRate2());
            itemModel.setPick(item.getmPick());

            itemModel.setPickResult(item.getmPickResult());

            itemModel.setCombination(item.getmCombination());
            itemModel.setResult(item.getmResult());
            itemModel.setSports(sports);
        }
        setBuyItem(itemModel);
    }

    public BuyItemModel getBuyItem() {
        return mBuyItem;
    }

    public void setBuyItem(BuyItemModel buyItem) {
        this.mBuyItem = buyItem;
    }

    private void requestPayCheck() {
        // Asks the payment server whether the current mBuyItem is already paid for, then picks one
        // path in this order: paid with a read key, paid but missing its key, a charged item,
        // ad-free, past-content mode, or the default. Errors are only printed.
        BuyItemModel buyItemModel = getBuyItem();

        String seq = buyItemModel.getSeq();
        String section = buyItemModel.getSection();

        disposables.add(
                new PaymentRepository().checkPayment(seq, section)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isSuccess() && response.getData() != null) {
                                if (response.getData().isPayment() != null && response.getData().isPayment()) {
                                    // A paid item without a read key stops here, since the detail
                                    // request needs the key for a paid article.
                                    if (response.getData().getRead_key() == null || response.getData().getRead_key().isEmpty()) {
                                        Log.e(TAG, "read_key가 없습니다.");
                                        return;
                                    }
                                    // Passing false means the detail screen opens without the buy
                                    // item, because this is not a new purchase.
                                    requestPreviewDetail(response.getData().getRead_key(), false);
                                } else if (getBuyItem().isCharge()) {
                                    Log.e(TAG, "소유 볼 확인");
                                    requestGetMyBall();
                                } else if (isAdFree()) {
                                    requestPreviewDetail("", false);
                                } else if (CommonUtils.isVisiblePastContent(getApplicationContext())) {
                                    ActivityUtil.INSTANCE.startPastContentActivity(this);
                                } else {
                                    Toast.makeText(getApplicationContext(), getString(R.string.msg_free_ad_time, CommonUtils.getFreeADFinishTime(getApplicationContext())), Toast.LENGTH_SHORT).show();
                                    requestPreviewDetail("", false);
                                }
                            }
                        }, e -> {
                            e.printStackTrace();
                        })
        );
    }

    /**
     * Only RESULT_OK returns are handled. Request 1011 shows the reward guide. Request 3003 may
     * carry a rating item and may switch the screen to another analyst.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        if (requestCode == 1011) { //광고 본 후 돌아왔을 때
            showRewardSuccessGuide();
        } else if (requestCode == 3003) {
            if (data == null) return;
            BuyItemModel sampleItem = (BuyItemModel) data.getSerializableExtra("buy_info");
            if (sampleItem != null) {
                new AnalysisRatingDialog(this, sampleItem).show();
            }
            String id = data.getStringExtra("id");
            // Another analyst's id from the returned screen replaces mId and the alert's mAnalystId,
            // and the profile and list are reloaded for it from page 1 and its push state asked
            // again. An empty id or the same id changes nothing.
            if (!TextUtils.isEmpty(id) && !mId.equals(id)) {
                // mId and mAnalystId are set together so that the list, profile and push requests
                // all use the new analyst. The current tab and filters stay as they are.
                mId = data.getStringExtra("id");
                mAnalystId = mId;
                mPage = DEFAULT_VALUE_PAGE;
                requestProfileAPI();
                requestAllPreViewAPI();
                requestAnalystPushState();
                mProfileRecycler.scrollToPosition(0);
                mAppBar.setExpanded(true);
            }
        }
    }


    /**
     * Tells the user when the free-ad period now ends, using the finish time from CommonUtils.
     */
    private void showRewardSuccessGuide() {
        InfoDialogFragment.getInstance(getString(R.string.msg_info_dialog_title),
                getString(R.string.msg_info_dialog_guide, CommonUtils.getFreeADFinishTime(getApplicationContext())))
                .show(getSupportFragmentManager(), InfoDialogFragment.TAG);
    }

    /**
     * Fetches a guest's ball balance, then shows the login-merge dialog, flagged by whether any
     * paid points are held. The subscription is added to disposables like the other requests.
     */
    private void requestMyBallGuest() {
        Disposable disposable = new UserRepository().getMyBallGuest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PointModel>() {
                    @Override
                    public void accept(PointModel pointModel) throws Exception {
                        new MergeLoginDialog(AnalystProfileActivity.this, pointModel.getPaidPoint() > 0).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        disposables.add(disposable);
    }

    /**
     * Loads the user's ball counts for the purchase popup. A response with data opens the popup, a
     * failed response shows the server's message, and errors are printed.
     */
    private void requestGetMyBall() {
        try {
            disposables.add(
                    new UserRepository().getMyBall()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                if (response.isSuccess()) {
                                    if (response.getData() != null) {
                                        showPreviewPopup(response.getData());
                                    }
                                } else {
                                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }, Throwable::printStackTrace)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Buys the current mBuyItem with its own fields. On success with a read key, the item is added
     * to the click history and its detail opens as a first purchase. A success without a key stops
     * silently, and a failure shows the server's message.
     */
    private void requestBuyPreview() {
        Log.d(TAG, "kch requestPayPreview()");

        String seq = getBuyItem().getSeq();
        String section = getBuyItem().getSection();
        String title = getBuyItem().getTitle();
        String name = getBuyItem().getName();
        String writerId = getBuyItem().getWriterId();
        String payPoint = getBuyItem().getPayPoint();
        String gameYear = getBuyItem().getGameYear();
        String gameRound = getBuyItem().getGameRound();

        disposables.add(
                new PaymentRepository().buyPreview(seq, section, title, name, writerId, payPoint, gameYear, gameRound)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isSuccess()) {
                                if (response.getData() == null || response.getData().getRead_key() == null || response.getData().getRead_key().isEmpty()) {
                                    return;
                                }
                                Log.d(TAG, "kch requestPayPreview() requestPreviewDetail");
                                PreviewClickHistoryDataHandler.INSTANCE.insertClickHistory(getBuyItem());
                                // true makes the detail screen receive the buy item, which it does
                                // not get when the item was already paid for.
                                requestPreviewDetail(response.getData().getRead_key(), true);
                            } else {
                                Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }, Throwable::printStackTrace)
        );
    }

    private void requestPreviewDetail(String readKey, boolean isFirstCharge) {
        // A charged item cannot be opened without a read key, so a paid article is never requested
        // with the key left out.
        if (TextUtils.isEmpty(readKey) && getBuyItem().isCharge()) {
            Log.d(TAG, "readKey is Empty, Charge Y");
            return;
        }

        Map<String, String> call_map = new HashMap<String, String>();
        String mSeq = getBuyItem().getSeq();
        String mSection = getBuyItem().getSection();

        String mUserKey = ScoreApp.getPreference().getLoginTypeUserKey();
        String mUserSecret = ScoreApp.getPreference().getUserSecret();

        if (!TextUtils.isEmpty(readKey)) {
            // pwd_key is the MD5 of a key built from the read key, the user secret and the last
            // character of the article number. Example: seq "12345" gives "5". mSeq must therefore
            // be non-empty whenever a read key is present.
            String pKey = CommonUtils.getPwdKey(readKey, mUserSecret, mSeq.substring(mSeq.length() - 1, mSeq.length()));
            String pwd_key = new String(CommonUtils.getMD5(pKey));

            call_map.put("read_key", readKey);
            call_map.put("pwd_key", pwd_key);
        }

        // User credentials, the article number, section and the "a" os code are sent in every
        // case, while the key pair is added only when a read key exists.
        call_map.put("user_key", mUserKey);
        call_map.put("user_secret", mUserSecret);
        call_map.put("article_no", mSeq);
        call_map.put("section", mSection);
        call_map.put("os_type", "a");

        // The detail screen is opened with the URL of this request, so the parameters in call_map
        // become part of what it loads.
        Call<String> detailResultCall = APIClient.getCommentClientSTR().create(RetrofitService.class).getPreviewDetail(call_map);

        detailResultCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        // Marked as clicked once the server accepts the request, whether the item
                        // was free or bought.
                        PreviewClickHistoryDataHandler.INSTANCE.insertClickHistory(getBuyItem());
                        if (isFirstCharge) {
                            ActivityUtil.INSTANCE.startPreviewDetailActivity(AnalystProfileActivity.this, null, call.request().url().toString(), getBuyItem());
                        } else {
                            ActivityUtil.INSTANCE.startPreviewDetailActivity(AnalystProfileActivity.this, null, call.request().url().toString(), null);
                        }

                        // Rebinds the visible rows after the detail screen has been started.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(TAG, "onFailure : " + t.getMessage());
            }
        });
    }


    /**
     * Builds the purchase popup for mBuyItem with the user's paid and free ball counts, and wires
     * its buttons: sample view, buy, paid ball charge and free ball charge.
     */
    private void showPreviewPopup(MyBallResponse.Data data) {
        OnPreviewItemClickListener clickListener = new OnPreviewItemClickListener() {
            @Override
            public void onSampleViewClicked(Dialog dialog) {
                ActivityUtil.INSTANCE.startSampleDetailActivity(AnalystProfileActivity.this);
            }

            @Override
            public void onPreviewBuyClicked(Dialog dialog, int myBall, int freeBall, int payPoint) {
                // Buying is blocked only when neither balance alone covers the price. Example:
                // myBall 3, freeBall 10 and payPoint 5 is allowed, while 3 and 4 against 5 is
                // refused.
                if ((myBall < payPoint) && freeBall < payPoint) {
                    Toast.makeText(AnalystProfileActivity.this, getResources().getString(R.string.not_enough_ball), Toast.LENGTH_SHORT).show();
                } else {
                    // The purchase request is sent only for a positive price, but the dialog
                    // closes either way.
                    if (payPoint > 0) {
                        Log.e(TAG, "프리뷰 구매");
                        requestBuyPreview();
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onBallChargeClicked() {
                // The billing agreement is asked for once. Accepting it is saved, so later charges
                // go straight to the store screen.
                if (ScoreApp.getPreference().isAgreeBillingAgreement()) {
                    startBallCharge();
                } else {
                    DialogUtils.showBillingAgreementDialog(AnalystProfileActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            ScoreApp.getPreference().setAgreeBillingAgreement(true);
                            startBallCharge();
                        }
                    });
                }
            }

            @Override
            public void onFreeBallChargeClicked() {
                // Free recharge requires a login; otherwise the login popup is shown.
                if (CommonUtils.isLoggedIn(AnalystProfileActivity.this)) {
                    ActivityUtil.INSTANCE.startFreeRechargeActivity(AnalystProfileActivity.this);
                } else {
                    CommonUtils.showLoginPopup(AnalystProfileActivity.this);
                }
            }

        };

        PreviewBillingDailog myBallDailog = new PreviewBillingDailog(this, clickListener);

        // The popup text comes from the stored buy item, and its title is the current list type
        // string.
        String profileImgURL = getBuyItem().getProfileImg();

        myBallDailog.setContent(getBuyItem().getTitle());
        myBallDailog.setName(getBuyItem().getName());
        myBallDailog.setUsePoint(getBuyItem().getPayPoint());
        myBallDailog.setProfileURL(profileImgURL);

        myBallDailog.setMyPoint(data.getMy_ball());
        myBallDailog.setmBuyItem(getBuyItem());
        myBallDailog.setTitle(mListType);
        myBallDailog.setmFreeBallCount(data.getFree_ball());

        myBallDailog.createPreviewPopup();
    }

    private void startBallCharge() {
        // Opens the in-app billing screen with request code 1006.
        ActivityUtil.INSTANCE.startBaseIABActivity(this, 1006);
    }

    /**************************************************************************************************/
    /******************** 기타 UI Set                ********************************************************/
    /**************************************************************************************************/

    /**
     * 로딩바 setting
     *
     * @param isLoading : 로딩값
     */
    private void setLoadingBar(boolean isLoading) {
        // The bar may be missing from the layout, so a null bar is skipped.
        if (mLoadingBar == null) {
            return;
        }
        if (isLoading) {
            mLoadingBar.setVisibility(View.VISIBLE);
        } else {
            mLoadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Ad-free status is read from the subscription manager. requestPayCheck uses it to open free
     * items directly.
     */
    @Override
    public boolean isAdFree() {
        return AdFreeManager.getInstance().hasAdFreeSubscription();
    }
}
