/*
 * Runs the main screen, which switches one ViewPager between a dated live list (LivePagerAdapter)
 * and a round-based sports-toto list (ProtoPagerAdapter). showLive and showProto set mIsProto and
 * rebuild the pager, and code elsewhere branches on isLiveSwitchOn and on the adapter's runtime
 * type. Date navigation ends in onDateClicked and round navigation in onProtoRoundPicked; both
 * then call setPagePosition, which re-runs onPageSelected to route listeners to the selected
 * fragment. Deep links and push actions enter through checkIntent from onCreate and onNewIntent,
 * and onStop saves the chosen mode and page to preferences.
 */
package com.prinorio.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gomfactory.adpie.sdk.AdPieSDK;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.igaworks.IgawCommon;
import com.igaworks.ssp.IgawSSP;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBanner;
import com.prinorio.base.BaseAdActivity;
import com.prinorio.base.ScoreApp;
import com.prinorio.custom.adapter.DateAdapter;
import com.prinorio.custom.dialog.ProtoFilterDialog;
import com.prinorio.custom.handler.ProtoFilterHandler;
import com.prinorio.custom.listener.OnSingleClickListener;
import com.prinorio.firebase.FBUtil;
import com.prinorio.model.wchannel.WChannelModel;
import com.prinorio.network.APIClient;
import com.prinorio.network.RetrofitService;
import com.prinorio.room.RoomUser;
import com.prinorio.room.ScoreCenterDatabase;
import com.prinorio.room.UserDao;
import com.prinorio.ui.detail.GameDetailActivity;
import com.prinorio.ui.detail.live.LivePagerAdapter;
import com.prinorio.ui.etc.GlobalFilterDialogFragment;
import com.prinorio.ui.etc.WebCalculatorActivity;
import com.prinorio.ui.league.LeagueRankingActivity;
import com.prinorio.ui.lounge.WiseDailyWebViewActivity;
import com.prinorio.ui.mainodd.LivePagerItemFragment;
import com.prinorio.ui.sportstoto.ProtoCategoryInfo;
import com.prinorio.ui.sportstoto.ProtoDataHandler;
import com.prinorio.ui.sportstoto.ProtoListType;
import com.prinorio.ui.sportstoto.ProtoPagerAdapter;
import com.prinorio.ui.sportstoto.ProtoPagerItemFragment;
import com.prinorio.ui.sportstoto.ProtoRoundInfo;
import com.prinorio.ui.user.memberRank.MemberRankActivity;
import com.prinorio.util.ActivityUtil;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.GlideUtil;
import com.prinorio.util.PreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the listener for its own views, the date strip, the date picker dialog and
 * the pager, so onClick, onDateClicked, onDateSet and the page callbacks all run on the main
 * thread against the same fields.
 */
public class MainActivity extends BaseAdActivity implements View.OnClickListener, DateAdapter.OnDateClickListener, DatePickerDialog.OnDateSetListener, ViewPager.OnPageChangeListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    private AppBarLayout mMainAppBarLayout;
    private ViewGroup mViewGroupLiveSection;
    private ViewGroup mViewGroupProtoSection;
    private RecyclerView mRvDate;
    private View mVPreviousDate;
    private View mVNextDate;
    private View mVCalendar;
    private PopupWindow mPopupWindow;
    private TabLayout mTabLayoutLive = null;
    private TabLayout mTabLayoutProto = null;
    private ViewPager mViewPager = null;
    private View mVMenuItemMore;
    private TextView mTvProtoSubCategory = null;
    private View mVPreviousProto;
    private View mVNextProto;
    private TextView mTvCurrentProtoRound = null;
    private LinearLayout mLlMenuContainer = null;
    /**
     * Control hooks of whichever pager adapter is mounted; displayLiveSection and
     * displayProtoSection replace it on each switch, so the refresh and scroll buttons reach the
     * current list. Null until one of them runs, and every use checks for null.
     */
    private OnLiveControlListener listener;
    private LinearLayout mLlDateContainer = null;
    private View btnRefresh;
    private View btnTopScroll;
    private ImageView btnBottomScroll;
    private ConstraintLayout surveyBtn;
    private ImageView mGlobalFilterBtn;
    private ImageView mFilterBtn;
    private ImageView mVideoCenter;
    /**
     * Last live state reported by requestWChannelLiveState; it starts false and is passed to
     * startWChannelActivity when the W-Channel menu is clicked.
     */
    private boolean isWChannelLive = false;
    private ImageView mMoreMenuNewPoint;
    private ImageView mcalculBtn;
    private ImageView mHouseAd;
    private ImageView mMenuMy;
    private AdmobBanner mAd;
    /**
     * True while the proto list is mounted. It is the single source for isLiveSwitchOn, and
     * showLive and showProto write it before they rebuild the pager, so a check made mid-switch
     * already sees the new mode.
     */
    private boolean mIsProto = true;
    /**
     * API language code from initLang, sent with the W-Channel live-state request; onCreate sets
     * it before onResume fires the first request.
     */
    private String mLang;
    private UserDao dataSource;
    private FrameLayout mMotionContainer;
    private TextView mSwitchTitle;
    private MotionLayout mMotionSwitchContainer;
    /**
     * Called by ProtoPagerAdapter when a round has loaded, so the round label and sub-category
     * text refresh once the adapter has round info to read.
     */
    private ProtoPagerAdapter.OnProtoPagerAdapterListener mProtoPagerAdapterListener = new ProtoPagerAdapter.OnProtoPagerAdapterListener() {
        @Override
        public void onRoundLoaded() {
            invalidateProtoRound();
            invalidateProtoSubText();
        }
    };
    /**
     * Only one sub-category popup is kept; showProtoSubCategoryMenu dismisses the previous one
     * before it builds a new one.
     */
    private PopupMenu mPopupMenuProtoSub = null;
    /**
     * Maps each sub-category menu item to a ProtoListType value in the shared ProtoDataHandler
     * state. It then clears the current page's round info so the page loads the new sub-category
     * from its default round. Returns false, so the menu's click is not marked as consumed.
     */
    public PopupMenu.OnMenuItemClickListener mProtoSubMenuClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_proto_sub_match:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.PROTO_SUB_MATCH);
                    break;
                case R.id.menu_proto_sub_record:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.PROTO_SUB_RECORD);
                    break;
                case R.id.menu_toto_sc_sub_match:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_MATCH);
                    break;
                case R.id.menu_toto_sc_sub_special:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_SPECIAL);
                    break;
                case R.id.menu_toto_sc_sub_special_plus:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_SPECIAL_PLUS);
                    break;
                case R.id.menu_toto_sc_sub_win_draw_lose:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_WIN_DRAW_LOSE);
                    break;

                case R.id.menu_toto_bs_sub_match:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_MATCH);
                    break;
                case R.id.menu_toto_bs_sub_special:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_SPECIAL);
                    break;
                case R.id.menu_toto_bs_sub_special_plus:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_SPECIAL_PLUS);
                    break;
                case R.id.menu_toto_bs_sub_run_and_run:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_RUN_AND_RUN);
                    break;
                case R.id.menu_toto_bs_sub_ranking:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_RANKING);
                    break;
                case R.id.menu_toto_bs_sub_win_1_lose:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_WIN_1_LOSE);
                    break;
                case R.id.menu_toto_bk_sub_match:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_MATCH);
                    break;
                case R.id.menu_toto_bk_sub_special:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_SPECIAL);
                    break;
                case R.id.menu_toto_bk_sub_special_plus:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_SPECIAL_PLUS);
                    break;
                case R.id.menu_toto_bk_sub_special_n:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_SPECIAL_N);
                    break;
                case R.id.menu_toto_bk_sub_win_5_lose:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_WIN_5_LOSE);
                    break;
                case R.id.menu_toto_bk_sub_w_match:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_W_MATCH);
                    break;
                case R.id.menu_toto_uo_sub_uo:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.UO_SUB_UO);
                    break;
                case R.id.menu_toto_vl_sub_match:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.VL_SUB_MATCH);
                    break;
                case R.id.menu_toto_vl_sub_special:
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.VL_SUB_SPECIAL);
                    break;
            }

            // Only the proto adapter keeps per-page round info; in live mode the handler changes
            // the stored sub-category and leaves the pager alone.
            if (mViewPager != null && mViewPager.getAdapter() != null) {
                if (mViewPager.getAdapter() instanceof ProtoPagerAdapter) {
                    final ProtoPagerAdapter adapter = (ProtoPagerAdapter) mViewPager.getAdapter();
                    // Round info must be cleared before notifyDataSetChanged, or the page would
                    // reload the new sub-category with the round of the old one.
                    adapter.clearRoundInfo(mViewPager.getCurrentItem());
                    adapter.notifyDataSetChanged();
                    setPagePosition();
                }
            }

            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, "onCreate()");
        // The layout must be inflated before init, which looks up every view and may already build
        // the pager.
        setContentView(R.layout.activity_main);
        init();
        /**
         * 한국, 한국이 아닌 경우 UI 보여주는 방식 처리
         */
        if (CommonUtils.isKorea(this)) showKoreanContents();
        else hideKoreanContents();

        initAdMobBanner();
        // Intents are handled after init, because proto push actions need the pager and its
        // adapter to exist.
        checkIntent(getIntent());
        initLang();
        // Reads notice extras from the launch intent; onNewIntent does not call it, so only the
        // intent that created the activity can show a notice.
        initNoticePopup();

        // 사용자 언어권 정보 로그
        FBUtil.createUPLanguageFilterData(this, ScoreApp.getPreference().getCurrentLanguage());
        initCrashInfo();

        IgawSSP.init(this); //igaworks sdk 초기화
        // Snaps the switch animation to the mode init restored, so the switch position matches the
        // mounted list.
        showSwitchAnimation();

        callAdmobMediationTest();//테스트 애드몹

        showStartAd();

    }

    /**
     * Moves the MotionLayout switch to start for proto and end for live. onTransitionCompleted
     * maps target position 0 to proto and 1 to live, so both methods must keep the same mapping.
     */
    public void showSwitchAnimation(){
        if (mIsProto) {
            mMotionSwitchContainer.transitionToStart();
        } else {
            mMotionSwitchContainer.transitionToEnd();
        }
    }

    /**
     * Turns refresh-button clicks into a stream. throttleFirst lets one click through per 1000 ms
     * window, so taps at 0, 300 and 900 ms give one refresh and a tap at 1100 ms gives a second.
     * The disposable joins the activity's disposables.
     */
    private void setRefreshListener() {
        final Disposable disposable = Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(final ObservableEmitter<View> emitter) throws Exception {
                btnRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each click becomes an emission; the emitter stays bound to the button's
                        // listener until the subscription is disposed.
                        emitter.onNext(view);
                    }
                });
            }
        }).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // listener is read on each emission, so refreshes go to whichever adapter is
                // mounted at that moment, not the one mounted when the stream was built.
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
        disposables.add(disposable);
    }

    /**
     * Adds the user's nickname, or GUEST when logged out, as a custom key on crash reports. Any
     * exception is caught so that crash setup can never stop onCreate.
     */
    private void initCrashInfo() {
        try {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            if (CommonUtils.isLoggedIn(this)) {
                firebaseCrashlytics.setCustomKey("nick_name", ScoreApp.getPreference().getUserNick());
            } else {
                firebaseCrashlytics.setCustomKey("nick_name", "GUEST");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the API language code from the stored local language and country.
     */
    private void initLang() {
        mLang = CommonUtils.getAPILanguageCode(ScoreApp.getPreference().getLocalLanguage(), ScoreApp.getPreference().getLocalCountry());
    }

    /**
     * Routes deep links and push actions to their screens. The ACTION_VIEW branch handles only the
     * scheme held in R.string.kakao_scheme and dispatches on the link's page query value; push
     * actions are matched case-insensitively by name. An unknown action or page does nothing.
     */
    private void checkIntent(Intent intent) {
        Log.e(TAG, "checkIntent");
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        Log.e(TAG, "action : " + action);
        // Several page targets and the toto branch of livescore are gated on this flag, so those
        // links are ignored outside Korea.
        boolean isKR = CommonUtils.isKorea(this);
        if (Intent.ACTION_VIEW.equalsIgnoreCase(action)) {
            Log.e(TAG, "getScheme : " + intent.getScheme());
            if (getResources().getString(R.string.kakao_scheme).equalsIgnoreCase(intent.getScheme())) {
                Uri uri = intent.getData();
                if (uri == null) {
                    return;
                }

                // One Intent is reused; each branch that launches through it sets its own class
                // before startActivity.
                Intent i = new Intent();
                String pageName = uri.getQueryParameter("page"); //page 값으로 호출될 액티비티 구분
                if ("UserRank".equalsIgnoreCase(pageName) && isKR) { //멤버 랭킹 이동
                    i.setClass(this, MemberRankActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_up_activity, 0);
                } else if ("DailyNews".equalsIgnoreCase(pageName) && isKR) { //DailyNews 이동
                    i.setClass(this, WiseDailyWebViewActivity.class);

                    String title = uri.getQueryParameter("title");
                    String url = uri.getQueryParameter("url");

                    // A DailyNews link without a url opens nothing; a missing title is passed on
                    // as null.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }

                    i.putExtra("title", title);
                    i.putExtra("url", url);
                    startActivity(i);
                } else if ("Profile".equalsIgnoreCase(pageName)) { //프로필 이동
                    String userKey = uri.getQueryParameter("user_key");
                    String userNick = uri.getQueryParameter("user_nick");
                    ActivityUtil.INSTANCE.startOtherUserActivity(this, userKey, userNick, "");
                } else if ("video_twok".equalsIgnoreCase(pageName)) { //영상Play 이동
                    String scheduleSeq = uri.getQueryParameter("schedule_info_seq");
                    String scheduleLseq = uri.getQueryParameter("league_info_seq");
                    String thumb = uri.getQueryParameter("thumb");
                    String twokSeq = uri.getQueryParameter("seq");
                    ActivityUtil.INSTANCE.startMediaPlayerActivity(this, scheduleSeq, scheduleLseq, thumb, twokSeq);
                } else if ("Rank".equalsIgnoreCase(pageName) && isKR) { //리그랭킹 이동
                    i.setClass(this, LeagueRankingActivity.class);

                    String entry = uri.getQueryParameter("entry");
                    String seq = uri.getQueryParameter("seq");
                    String season = uri.getQueryParameter("season");

                    // entry is the only required Rank parameter; seq and season are added only
                    // when present, so the target can tell absence from an empty value.
                    if (TextUtils.isEmpty(entry)) {
                        return;
                    }

                    i.putExtra("entry", entry);

                    if (!TextUtils.isEmpty(seq)) {
                        i.putExtra("seq", seq);
                    }

                    if (!TextUtils.isEmpty(season)) {
                        i.putExtra("season", season);
                    }
                    startActivity(i);
                } else if ("livescore".equalsIgnoreCase(pageName)) { //스포츠 토토 , 라이브
                    String category = uri.getQueryParameter("game_category"); //live진입인지, 토토 배당진입인지
                    String sportsCode = uri.getQueryParameter("sports"); //종목구분
                    // live links need only schedule_seq; any other game_category is treated as a
                    // toto entry and forwarded with game number, year and round as given,
                    // including null ones.
                    if ("live".equalsIgnoreCase(category)) {
                        String sSeq = uri.getQueryParameter("schedule_seq");
                        i.putExtra("game_category", "live");
                        i.putExtra("schedule_seq", sSeq);
                        i.setClass(this, GameDetailActivity.class);
                    } else {
                        if (!isKR) {
                            return;
                        }
                        String gameNum = uri.getQueryParameter("game_no"); //회차
                        String gameYear = uri.getQueryParameter("game_year"); //년도
                        String gameRnd = uri.getQueryParameter("game_round"); //경기번호
                        i.setClass(this, GameDetailActivity.class);
                        i.putExtra("game_num", gameNum);
                        i.putExtra("game_category", category);
                        i.putExtra("game_year", gameYear);
                        i.putExtra("game_round", gameRnd);
                    }
                    startActivity(i);
                }
            }
        } else if ("com.prinorio.push.ACTION_PT1_ROUND_REGISTERED".equalsIgnoreCase(action) || "com.prinorio.push.RATE".equalsIgnoreCase(action)) { // 프로토 회차 등록
            // 프로토로 스위치 변경
            final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            // commit writes synchronously, so the proto switch state is stored before showProto
            // runs below.
            pref.edit().putBoolean("switch_state_is_proto_on", true).commit();

            // The sub-category resets to the match list before the pager is rebuilt, so the pushed
            // round opens in the list it belongs to.
            ProtoDataHandler.setCurrentSubCategory(ProtoListType.PROTO_SUB_MATCH);
            showProto();
            // The push intent's extras are read as a picked round; without game_year, game_round
            // and payload_id, onProtoRoundPicked logs and leaves the default round.
            onProtoRoundPicked(intent);
        } else if ("com.prinorio.push.MATCHPREVIEW".equalsIgnoreCase(action)) { // 경기 유저 분석 공유 Push
            String userBoardUid = intent.getStringExtra("analysis_id");
            ActivityUtil.INSTANCE.startAnalystProfileActivity(this, userBoardUid, null);
        } else if ("com.prinorio.push.WCHANNEL".equalsIgnoreCase(action)) { // W-Channel Live Push
            ActivityUtil.INSTANCE.startWChannelActivity(this, true, "");
        } else if ("com.prinorio.push.TWOK".equalsIgnoreCase(action)) { // 2K 분석 Push
            String date = intent.getStringExtra("date");
            // The date extra is read as yyyy-MM-dd; with no extra the current time is used, and if
            // parsing fails the video screen opens with a null time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date convertedDate = new Date();
            try {
                if (date != null) {
                    convertedDate = sdf.parse(date);
                }
                ActivityUtil.INSTANCE.startVideoContentActivity(this, convertedDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                ActivityUtil.INSTANCE.startVideoContentActivity(this, null);
            }
        } else if ("default".equalsIgnoreCase(action)) {
            String gameKey = intent.getStringExtra("game_key");
            String sports = intent.getStringExtra("sports");
            // A default action opens a live game only when both game_key and sports are non-empty;
            // sports is checked but not forwarded.
            if (gameKey == null || sports == null || gameKey.isEmpty() || sports.isEmpty()){
                //pass
            } else {
                Intent gameIntent = new Intent(this, GameDetailActivity.class);
                gameIntent.putExtra("game_category", "live");
                gameIntent.putExtra("schedule_seq", gameKey);
                startActivity(gameIntent);
            }
        }
    }

    /**
     * Shows a notice screen from the launch intent's notice extras. It is shown only when uid and
     * url are present, the user has not dismissed it or the dismissal cutoff has passed, and now
     * falls inside the notice_show_date window.
     */
    private void initNoticePopup() {
        if (getIntent() == null) {
            Log.e(TAG, "initNoticePopup() : nullpointerException");
            return;
        }
        final Intent i = getIntent();
        final String uid = i.getStringExtra("notice_uid");
        final String url = i.getStringExtra("notice_url");
        final String showDate = i.getStringExtra("notice_show_date");
        final String next_action = i.getStringExtra("next_action");
        final String close_txt = i.getStringExtra("notice_close");

        Date date = new Date();

        if (TextUtils.isEmpty(uid)) return;
        else if (TextUtils.isEmpty(url)) return;

        // A new notice uid clears an earlier dismissal, so closing one notice does not hide the
        // next.
        if (!ScoreApp.getPreference().getNoticePopupUID().equalsIgnoreCase(uid)) {
            ScoreApp.getPreference().setShowNoticePopup(true);
        }

        try {
            // 팝업 닫힘 상태라면 닫힘 기한이 지난 경우에만 다시 노출
            if (!ScoreApp.getPreference().isShowNoticePopup()) {
                // A dismissed notice with no stored cutoff stays hidden.
                if (ScoreApp.getPreference().getNoticePopupCutDate().isEmpty()) {
                    return;
                }
                // The stored cutoff is parsed as yyyy-MM-dd HH:mm:ss; while it is still in the
                // future the notice is skipped.
                Date cutDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN).parse(ScoreApp.getPreference().getNoticePopupCutDate());
                if (cutDate != null && cutDate.after(date)) {
                    return;
                }
            }

            // notice_show_date holds a start and an end day separated by a pipe. The limit -1
            // keeps trailing empty fields, so a value ending in a pipe still splits into two
            // parts.
            String str[] = showDate.split("\\|", -1);

            Date start = null;
            Date end = null;

            // The window runs from 00:00:00 on the start day to 23:59:59 on the end day. For
            // example, a start and end on the same day covers that whole day.
            start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN).parse(str[0] + " 00:00:00");

            end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREAN).parse(str[1] + " 23:59:59");

            // Besides strict containment, an exact match with either bound also counts as inside
            // the window.
            if ((start != null && start.before(date)) && (end != null && end.after(date))
                    || (start != null && start.compareTo(date) == 0) || (end != null && end.compareTo(date) == 0)
            ) {
                // The notice opens two seconds later on a new thread. The subscription is added to
                // disposables so it can be released with the activity.
                Disposable disposable = Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                        .subscribe(aLong -> {
                            if (uid != null && url != null) {
                                ActivityUtil.INSTANCE.startNoticeViewActivity(this,uid, url, close_txt);
                            }

                            // A next_action of end finishes this activity once the notice has been
                            // launched.
                            if (next_action != null && next_action.equals("end")) {
                                finish();
                            }

                        }, throwable -> {
                            throwable.printStackTrace();
                        });

                disposables.add(disposable);
            } else {
                // Outside the window the dismissal state is reset, so a later notice starts with
                // no stored cutoff.
                ScoreApp.getPreference().setShowNoticePopup(false);
                ScoreApp.getPreference().setNoticePopupCutDate("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Saves mode and page on every stop, so a later launch restores them through init.
        saveTabSelectState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        IgawSSP.destroy(); //igaworks ssp sdk 종료
    }

    /**
     * 탭(프로토, 중계) 선택상태 저장
     */
    private void saveTabSelectState() {
        // Reads the switch's target position, not mIsProto. Position 0 is stored as proto,
        // matching the mapping in onTransitionCompleted.
        if (mMotionSwitchContainer.getTargetPosition() == 0) {
            PreferenceUtils.setSwitchProtoState(getApplicationContext(), true);
        } else {
            PreferenceUtils.setSwitchProtoState(getApplicationContext(), false);
        }

        saveListState();
    }

    /**
     * 중계, 프로토 페이지 저장
     */
    private void saveListState() {
        // With no pages there is no position to save, and the last stored page is kept.
        if (mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() <= 0) {
            Log.e(TAG, "saveListState() : nullpointerException");
            return;
        }

        final int position = mViewPager.getCurrentItem();
        final PagerAdapter mainPagerAdapter = mViewPager.getAdapter();
        // Each mode keeps its own stored page, chosen by the adapter's runtime type, so switching
        // modes does not overwrite the other mode's page.
        if (mainPagerAdapter instanceof LivePagerAdapter) {
            ScoreApp.getPreference().setLivePage(position);
        } else if (mainPagerAdapter instanceof ProtoPagerAdapter) {
            ScoreApp.getPreference().setTotoPage(position);
        }
    }

    /**
     * Looks up and wires every view, then mounts the starting mode. Korean users get the mode
     * stored from the last switch state; everyone else gets live mode with the global filter
     * hidden. It must run before anything that touches the pager, the switch or the buttons.
     */
    private void init() {
        /**
         * Toolbar Set
         */
        mToolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mMainAppBarLayout = (AppBarLayout) findViewById(R.id.mainAppBarLayout);
        mMotionContainer = (FrameLayout) findViewById(R.id.motionContainer);
        mMotionSwitchContainer = (MotionLayout) findViewById(R.id.motionSwitchContainer);
        mSwitchTitle = (TextView) findViewById(R.id.switchButton);
        // onTransitionChange updates the label as soon as the switch passes halfway;
        // onTransitionCompleted mounts the new mode.
        mMotionSwitchContainer.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
                // v is the transition progress from start (proto) to end (live); for example 0.3
                // shows the toto title and 0.7 the global-odds title.
                if(v<0.5) {
                    mSwitchTitle.setText(R.string.switch_sport_toto);
                } else {
                    mSwitchTitle.setText(R.string.switch_global_odds);
                }
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                // The outgoing mode's page is saved before its adapter is replaced, since the save
                // uses the adapter's type to pick the preference key.
                saveListState();
                // The mode is rebuilt only when the target differs from the current mode, so a
                // transition that settles back where it started does not remount the list.
                if (motionLayout.getTargetPosition() == 0 && !mIsProto) {
                    mMainAppBarLayout.setExpanded(true);
                    showProto();
                } else if (motionLayout.getTargetPosition() == 1 && mIsProto) {
                    mMainAppBarLayout.setExpanded(true);
                    showLive();
                }

                // The W-Channel state is refreshed after each completed switch.
                requestWChannelLiveState();
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
            }
        });

        btnRefresh = findViewById(R.id.v_refresh_list);
        btnTopScroll = findViewById(R.id.v_scroll_to_top);
        btnBottomScroll = findViewById(R.id.v_scroll_to_bottom);
        surveyBtn = findViewById(R.id.surveyBtn);
        ImageView surveyCloseBtn = findViewById(R.id.surveyCloseBtn);

        surveyBtn.setOnClickListener(this);
        surveyCloseBtn.setOnClickListener(this);

        // Scroll buttons use OnSingleClickListener with 500, which routes their clicks back to
        // onClick.
        btnTopScroll.setOnClickListener(new OnSingleClickListener(this, 500));
        btnBottomScroll.setOnClickListener(new OnSingleClickListener(this, 500));

        /**
         * 실시간 오즈, 스포츠 토토 연동 영역 Init
         */
        mViewGroupLiveSection = (ViewGroup) findViewById(R.id.layout_top_live_section_main);
        mViewGroupProtoSection = (ViewGroup) findViewById(R.id.layout_top_proto_section_main);

        /**
         * 실시간 오즈 영역 Init
         */
        mLlDateContainer = (LinearLayout) findViewById(R.id.date_container_main);
        mRvDate = (RecyclerView) findViewById(R.id.rv_date);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvDate.setHasFixedSize(true);
        mRvDate.setLayoutManager(layoutManager);
        mVPreviousDate = findViewById(R.id.v_previous_date);
        mVNextDate = findViewById(R.id.v_next_date);
        mVCalendar = findViewById(R.id.v_calendar);

        mTabLayoutLive = (TabLayout) findViewById(R.id.tab_main_live);
        mTabLayoutProto = (TabLayout) findViewById(R.id.tab_main_proto);

        // The activity listens to page changes from here on; displayLiveSection and
        // displayProtoSection remove and re-add this listener around each adapter swap.
        mViewPager = (ViewPager) findViewById(R.id.pager_main);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOffscreenPageLimit(0);

        /**
         * Title Bar 메뉴 아이템 초기화
         */
        mVMenuItemMore = findViewById(R.id.v_more_main);
        mMoreMenuNewPoint = (ImageView) findViewById(R.id.mainMoreMenuNewPoint);

        mVCalendar.setOnClickListener(this);
        mVPreviousDate.setOnClickListener(this);
        mVNextDate.setOnClickListener(this);
        mVMenuItemMore.setOnClickListener(this);

        /**
         * 스포츠 토토 영역 Init
         */
        mTvProtoSubCategory = (TextView) findViewById(R.id.tv_sub_category_proto_section_main);
        mVPreviousProto = findViewById(R.id.v_previous_round_proto_section_main);
        mVNextProto = findViewById(R.id.v_next_round_proto_section_main);
        mTvCurrentProtoRound = (TextView) findViewById(R.id.tv_current_game_round_proto_section_main);

        mTvProtoSubCategory.setOnClickListener(this);
        mVPreviousProto.setOnClickListener(this);
        mVNextProto.setOnClickListener(this);
        mTvCurrentProtoRound.setOnClickListener(this);

        mLlMenuContainer = (LinearLayout) findViewById(R.id.ll_menu_container_main);
        mGlobalFilterBtn = (ImageView) findViewById(R.id.layout_top_live_section_filter);
        mFilterBtn = (ImageView) findViewById(R.id.main_filter);
        mcalculBtn = (ImageView) findViewById(R.id.main_calcul);
        mMenuMy = (ImageView) findViewById(R.id.mainMoreMenuImg);
        mGlobalFilterBtn.setOnClickListener(this);
        mFilterBtn.setOnClickListener(this);
        mcalculBtn.setOnClickListener(this);

        mHouseAd = (ImageView) findViewById(R.id.houseAd);
        mHouseAd.setOnClickListener(this);

        boolean isKR = CommonUtils.isKorea(this);

        Log.v(TAG, "init() : isKorea() : " + isKR);
        // showLive or showProto here also build the pager adapter, so init must not run before the
        // views above are assigned.
        if (isKR) {
            mIsProto = PreferenceUtils.isSwitchProtoState(getApplicationContext());
            if (mIsProto) {
                showProto();
            } else {
                showLive();
            }
        } else {
            showLive();
            mGlobalFilterBtn.setVisibility(View.GONE);
        }

        showMoreMenuNewPoint();
        setRoomDataBase();
        showSurveyBtn();
    }

    /**
     * The new-item dot on the more menu is shown once: the flag is cleared as soon as it is shown,
     * and opening the menu hides the dot.
     */
    private void showMoreMenuNewPoint() {
        if (ScoreApp.getPreference().getMoreMenuNewPointState() == true) {
            mMoreMenuNewPoint.setVisibility(View.VISIBLE);
            ScoreApp.getPreference().setMoreMenuNewPointState(false);
        }
    }


    /**
     * The survey button follows the stored new-survey flag; closing it in onClick clears that
     * flag.
     */
    private void showSurveyBtn(){
        if(ScoreApp.getPreference().isNewSurveyUrl()) {
            surveyBtn.setVisibility(View.VISIBLE);
        } else {
            surveyBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Loads the stored profile of the current user id from Room on the io scheduler and shows its
     * thumbnail in the menu icon on the main thread. Login results call this again, and each call
     * adds a new subscription to disposables.
     */
    private void setRoomDataBase(){
        dataSource = ScoreCenterDatabase.Companion.getInstance(MainActivity.this).userDao();

        disposables.add(dataSource.getUserProfile(ScoreApp.getPreference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomUser>() {
                    @Override
                    public void accept(RoomUser profile) throws Exception {
                        GlideUtil.INSTANCE.loadImage(mMenuMy, profile.getProfileThumb(), ImageView.ScaleType.CENTER_CROP);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // error
                        Log.e(TAG, "유저 프로필 가져오기 오류");
                    }
                }));

        // With no user id, the default no-profile icon is set directly.
        if("".equals(ScoreApp.getPreference().getUserId())) {
            GlideUtil.INSTANCE.loadImage(mMenuMy, R.drawable.icn_no_profile);
        }
    }

    // 중계 선택시
    public void showLive() {
        // mIsProto must be false before displayLiveSection, whose page callbacks branch on
        // isLiveSwitchOn.
        mIsProto = false;
        mSwitchTitle.setText(R.string.switch_global_odds);
        FBUtil.createUPUserFilterData(getApplicationContext(), "일반사용자"); // 사용자 분야 로그
        logFirebaseEventLIVE();

        // The date strip is rebuilt around today on every switch to live, so a date picked earlier
        // does not carry over.
        initDateAdapter(System.currentTimeMillis());
        displayLiveSection();
    }

    // 프로토 선택시
    public void showProto() {
        // mIsProto is set before displayProtoSection so that its page callbacks take the proto
        // branch.
        mIsProto = true;

        mSwitchTitle.setText(R.string.switch_sport_toto);
        FBUtil.createUPUserFilterData(getApplicationContext(), "프로토사용자"); // 사용자 분야 로그
        logFirebaseEventPROFO();

        displayProtoSection();
    }

    /**
     * Sets tab icons for the live pager only; in proto mode the tabs keep their adapter titles.
     * Icons are set only on tabs whose adapter entry reports an icon, and a failure on one tab is
     * caught without stopping the loop.
     */
    private void invalidateTabLayout() {
        if (mTabLayoutLive == null || mViewPager == null || mTabLayoutProto == null) {
            Log.e(TAG, "invalidateTabLayout() : nullpointerException");
            return;
        }

        if (isLiveSwitchOn() == true) {
            /**
             * 중계 탭 아이콘 Set
             */
            if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter() instanceof LivePagerAdapter) {
                final LivePagerAdapter adapter = (LivePagerAdapter) mViewPager.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    int resId = adapter.getIconResId(i);

                    if (adapter.isIconExist(i) == true) {
                        try {
                            mTabLayoutLive.getTabAt(i).setIcon(resId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 실시간 오즈, 스포츠 토트 연동 스위치 On, Off 확인
     *
     * @return boolean 실시간 오즈 스위치 On, Off
     */
    private boolean isLiveSwitchOn() {
        // Live mode is simply the inverse of mIsProto; there is no separate flag.
        boolean isLiveSwitchOn = mIsProto == false;
        return isLiveSwitchOn;
    }

    /**
     * 스포츠 토트 영역 구성
     */
    private void displayProtoSection() {
        // Rebuilds the pager for proto mode. Page listeners are removed while the adapter is
        // swapped and re-added after it, so no page callback runs against a half-built pager.
        if (mViewPager == null || mViewGroupLiveSection == null || mViewGroupProtoSection == null || mTabLayoutProto == null) {
            Log.e(TAG, "displayProtoSection() : nullpointerException");
            return;
        }
        Log.v(TAG, "displayProtoSection()");

        // Read before the swap; the stored proto page is restored once the pager has been laid
        // out.
        final int position = ScoreApp.getPreference().getTotoPage();

        mViewPager.clearOnPageChangeListeners();
        mViewGroupLiveSection.setVisibility(View.GONE);
        mViewGroupProtoSection.setVisibility(View.VISIBLE);

        final ProtoPagerAdapter adapter = new ProtoPagerAdapter(this, getSupportFragmentManager(), mProtoPagerAdapterListener);
        // Refresh and scroll buttons are pointed at the new adapter before it is attached.
        listener = adapter.mLiveControlListener;
        mViewPager.setAdapter(adapter);
        mTabLayoutProto.setupWithViewPager(mViewPager);
        invalidateTabLayout();
        invalidateMenus();

        mViewPager.addOnPageChangeListener(this);
        // Posting defers until the pager has its pages. onPageSelected is called directly because
        // setCurrentItem fires no selection event when the page does not change, for example when
        // restoring page 0.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                    onPageSelected(position);
                }
            }
        });
    }

    /**
     * 스포츠 토토 회차 정보 UI Set
     */
    private void invalidateProtoRound() {
        // Skips while finishing, in live mode or when the adapter is not the proto one, since the
        // round label exists only in proto mode.
        if (isFinishing() == true || mViewPager == null || mTvCurrentProtoRound == null || mTvProtoSubCategory == null
                || isLiveSwitchOn() == true || mViewPager.getAdapter() == null || mViewPager.getAdapter() instanceof ProtoPagerAdapter == false) {
            Log.e(TAG, "invalidateProtoRound() : nullpointerException");
            return;
        }

        final int position = mViewPager.getCurrentItem();
        final ProtoPagerAdapter adapter = (ProtoPagerAdapter) mViewPager.getAdapter();
        final ProtoRoundInfo roundInfo = adapter.getCurrentRoundInfo(position);
        // Before a round has loaded the label is blanked rather than left showing the previous
        // page's round.
        if (roundInfo == null || roundInfo.getGameYear() == null) {
            mTvCurrentProtoRound.setText("");
            return;
        }

        // For example, round info with year 5 and round 12 gives "5년 12회차".
        final StringBuilder builder = new StringBuilder(roundInfo.getGameYear()).append("년 ").append(roundInfo.getGameRound()).append("회차");
        mTvCurrentProtoRound.setText(builder.toString());
    }

    /**
     * Shows the current page's sub-category name and sets the bottom-scroll button and filter
     * state. The page index is used directly as an index into ProtoListType.getCategories, so that
     * list must stay in step with the pager's pages.
     */
    private void invalidateProtoSubText() {
        if (mViewPager == null || mViewPager.getAdapter() == null || mTvProtoSubCategory == null) {
            Log.e(TAG, "invalidateProtoSubText() : nullpointerException");
            return;
        }

        final int position = mViewPager.getCurrentItem();
        final List<ProtoCategoryInfo> categories = ProtoListType.getCategories();
        final ProtoCategoryInfo categoryInfo = categories.get(position);
        final String subCategoryDisplayName = ProtoDataHandler.getCurrentSubCategoryDisplayName(categoryInfo.getCategoryId());
        mTvProtoSubCategory.setText((subCategoryDisplayName != null) ? subCategoryDisplayName : "");

        final String payloadId = ProtoDataHandler.getCurrentSubCategoryPayloadId(categoryInfo.getCategoryId());
        // Only the pt1 payload has the bottom-scroll button, and its filter state comes from
        // ProtoFilterHandler. Other payloads mark the filter active when the stored proto2 filter
        // type is anything but 2015.
        final boolean isPT1 = "pt1".equalsIgnoreCase(payloadId);
        if (isPT1 == true) {
            btnBottomScroll.setVisibility(View.VISIBLE);
            mFilterBtn.setSelected(ProtoFilterHandler.isFiltering());
        } else {
            btnBottomScroll.setVisibility(View.GONE);
            final int filCustomFilterType = PreferenceUtils.getProto2FilterData(this);
            mFilterBtn.setSelected(filCustomFilterType != 2015);
        }
    }

    /**
     * 실시간 오즈 목록 영역 구성
     */
    private void displayLiveSection() {
        // Rebuilds the pager for live mode. Unlike the proto path, any existing adapter is
        // detached first, then listeners are removed while the new one is attached.
        if (mViewPager == null || mViewGroupLiveSection == null || mViewGroupProtoSection == null || mTabLayoutLive == null) {
            Log.e(TAG, "displayLiveSection() : nullpointerException");
            return;
        }
        Log.v(TAG, "displayLiveSection()");

        if (mViewPager.getAdapter() != null) {
            Log.e(TAG, "displayLiveSection() : adapter found. try to clearing");
            mViewPager.setAdapter(null);
        }

        final int position = ScoreApp.getPreference().getLivePage();

        mViewPager.clearOnPageChangeListeners();
        mViewGroupLiveSection.setVisibility(View.VISIBLE);
        mViewGroupProtoSection.setVisibility(View.GONE);

        final LivePagerAdapter adapter = new LivePagerAdapter(this, getSupportFragmentManager());
        listener = adapter.mLiveControlListener;
        mViewPager.setAdapter(adapter);
        mTabLayoutLive.setupWithViewPager(mViewPager);
        invalidateTabLayout();
        invalidateMenus();

        mViewPager.addOnPageChangeListener(this);
        // Deferred like the proto path. onPageSelected is called directly so the selected fragment
        // is marked even when the restored page equals the current one.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(position);
                onPageSelected(position);
            }
        });
        // Live mode never shows the bottom-scroll button.
        btnBottomScroll.setVisibility(View.GONE);
    }

    /**
     * 날짜 리사이클러뷰 어댑터 Init
     *
     * @param millis 체크할 날짜 밀리세컨드
     */
    private void initDateAdapter(long millis) {
        // Rebuilds the date strip around the given time and selects that date. Selecting before
        // onDateClicked means onDateClicked sees the same date as both old and new.
        if (mRvDate == null) {
            Log.e(TAG, "initDateAdapter() : nullpointerException");
            return;
        }

        Date date = new Date(millis);
        final ArrayList<DateAdapter.DateInfo> dataSet = getDateInfosFromSelectedDate(date);
        final DateAdapter adapter = new DateAdapter(this, dataSet, this);
        adapter.setDateSelected(date);

        mRvDate.setAdapter(adapter);
        scrollToSelectedDate();
        // Pushes the date into the live pager; in proto mode onDateClicked returns early, leaving
        // only the strip updated.
        onDateClicked(date);
    }

    /**
     * Builds 30 consecutive days: 14 days before the date, the date itself, and 15 days after. For
     * a selected day of the 20th, the list runs from the 6th through the 20th at index 14, then
     * the 21st through the 5th of the next month.
     */
    private ArrayList<DateAdapter.DateInfo> getDateInfosFromSelectedDate(Date date) {
        final ArrayList<DateAdapter.DateInfo> dataSet = new ArrayList<>();
        final Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(date);

        for (int i = 0; i < 15; i++) {
            // The calendar is reset to the base date after each step, so every offset is taken
            // from the same day and month ends roll over correctly.
            cal.add(Calendar.DAY_OF_YEAR, -i);
            Date minusDate = new Date(cal.getTimeInMillis());
            String day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            dataSet.add(new DateAdapter.DateInfo(minusDate, day));
            cal.setTime(date);
        }

        // The first loop adds days from the date backward; reversing puts them oldest first, ahead
        // of the future days.
        Collections.reverse(dataSet);

        for (int i = 1; i < 16; i++) {
            cal.add(Calendar.DAY_OF_YEAR, i);
            Date minusDate = new Date(cal.getTimeInMillis());
            String day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            dataSet.add(new DateAdapter.DateInfo(minusDate, day));
            cal.setTime(date);
        }

        return dataSet;
    }

    /**
     * Every click target wired in init lands here and is dispatched by view id. The menu_* ids are
     * handled here too, although init does not register them.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_top_live_section_filter: {
                showGlobalFilterDialog();
                break;
            }
            case R.id.v_calendar: {
                showDatePicker();
                break;
            }
            case R.id.v_more_main: {
                // Opening the more menu hides its new-item dot.
                mMoreMenuNewPoint.setVisibility(View.GONE);
                ActivityUtil.INSTANCE.startMyActivity(this);
                break;
            }
            case R.id.v_previous_date: {
                selectPreviousDate();
                break;
            }
            case R.id.v_next_date: {
                selectNextDate();
                break;
            }
            case R.id.tv_sub_category_proto_section_main: {
                showProtoSubCategoryMenu();
                break;
            }
            case R.id.v_previous_round_proto_section_main: {
                goPreviousProtoRound();
                break;
            }
            case R.id.v_next_round_proto_section_main: {
                goNextProtoRound();
                break;
            }
            case R.id.tv_current_game_round_proto_section_main: {
                showProtoRoundPicker();
                break;
            }
            case R.id.menu_standard: {// 리그 순위
                ActivityUtil.INSTANCE.startLeagueRankingActivity(this);
                break;
            }
            case R.id.menu_lounge: {// 라운지
                ActivityUtil.INSTANCE.startLoungeActivity(this, 4);
                break;
            }
            case R.id.menu_analysis_center: {// 분석 센터
                ActivityUtil.INSTANCE.startAnalysisCenterActivity(this, isLiveSwitchOn(), "");
                break;
            }

            case R.id.menu_w_channel: { // W-Channel
                ActivityUtil.INSTANCE.startWChannelActivity(this, isWChannelLive, "");
                FBUtil.createClickEventData(this,"영상센터_메인");
                break;
            }

            case R.id.main_filter: { // 스포츠 토토 상단 필터 클릭
                showProto1FilterDialog();
                break;
            }

            case R.id.main_calcul: {
                // sc1, bs1 and bk1 payloads open the web calculator; every other case, live mode
                // included, opens the built-in proto calculator.
                if (isWebCalculatorVisible() == true) {
                    startWebCalculatorActivity();
                } else { // 기본 계산기의 경우 내부 계산기 화면으로
                    ActivityUtil.INSTANCE.startCalculatorOfProtoActivity(this);
                }
                break;
            }

            case R.id.houseAd: {
                houseAdFirebaseEvent();
                startHouseAdLink();
                break;
            }

            case R.id.v_scroll_to_top: {
                if (listener != null) {
                    // The app bar is expanded first because a collapsed bar would otherwise cover
                    // the top of the list.
                    mMainAppBarLayout.setExpanded(true); //mainAppBaylayout이 접혀진 상태일때 그걸 펼쳐주고 그 다음 top으로 이동
                    listener.onScrollToTop();

                }
                break;
            }
            case R.id.v_scroll_to_bottom: {
                if (listener != null) {
                    listener.onScrollToBottom();
                }
                break;
            }
            case R.id.surveyBtn: {
                ActivityUtil.INSTANCE.startSurveyActivity(this);
                break;
            }
            case R.id.surveyCloseBtn: {
                // Closing the survey button clears the new-survey flag, so showSurveyBtn keeps it
                // hidden on later launches.
                surveyBtn.setVisibility(View.GONE);
                ScoreApp.getPreference().setIsNewSurveyUrl(false);
                break;
            }
        }
    }

    private void houseAdFirebaseEvent() {
        FBUtil.createClickEventData(this, "하우스배너_와이즈토토");
    }

    private void startHouseAdLink() {
        Intent houseAdIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://bit.ly/2DiL9uy"));
        startActivity(houseAdIntent);
    }

    /**
     * Opens a date picker set to the strip's selected date. Picking a day or pressing the neutral
     * today button rebuilds the strip through onDatePicked.
     */
    private void showDatePicker() {
        if (mVCalendar == null || mRvDate == null || mRvDate.getAdapter() == null || mRvDate.getAdapter().getItemCount() <= 0) {
            Log.e(TAG, "showDatePicker() : nullpointerException");
            return;
        }

        final DateAdapter adapter = (DateAdapter) mRvDate.getAdapter();
        final Date selectedDate = adapter.getSelectedDate();
        if (selectedDate == null) {
            Log.e(TAG, "showDatePicker() : selectedDate not found");
            return;
        }

        final GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(selectedDate);

        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset is needed;
        // onDateSet hands the value back the same way.
        final DatePickerDialog dialog = new DatePickerDialog(this, this, year, month, day);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.today), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final Date date = new Date(System.currentTimeMillis());

                final GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(date);
                onDatePicked(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            }
        });
        dialog.show();
    }

    /**
     * 달력에서 날짜 선택 이벤트
     *
     * @param view       DatePicker
     * @param year       선택한 년
     * @param month      선택한 월
     * @param dayOfMonth 선택한 일
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        onDatePicked(year, month, dayOfMonth);
    }

    /**
     * 이전 날짜 선택
     */
    private void selectPreviousDate() {
        // Moves the selection one day back. At index 0 it stops, since the strip holds no earlier
        // day; picking a date from the calendar rebuilds the range.
        if (mVPreviousDate == null || mRvDate == null || mRvDate.getAdapter() == null || mRvDate.getAdapter().getItemCount() <= 0 || mRvDate.getAdapter() instanceof DateAdapter == false) {
            Log.e(TAG, "selectPreviousDate() : nullpointerException");
            return;
        }

        final DateAdapter adapter = (DateAdapter) mRvDate.getAdapter();
        final int selectedPos = adapter.getSelectedPosition();
        final int toPos = selectedPos - 1;

        if (toPos < 0) {
            Log.e(TAG, "selectPreviousDate() : nullpointerException");
            return;
        }

        final DateAdapter.DateInfo previousInfo = adapter.getDateInfo(toPos);
        if (previousInfo == null) {
            Log.e(TAG, "selectPreviousDate() : nullpointerException");
            return;
        }
        adapter.setDateSelected(previousInfo.getDate());
        // The scroll is posted and skipped when the strip is not visible.
        mRvDate.post(new Runnable() {
            @Override
            public void run() {
                if (mRvDate != null && mRvDate.getVisibility() == View.VISIBLE) {
                    final LinearLayoutManager lm = (LinearLayoutManager) mRvDate.getLayoutManager();
                    lm.smoothScrollToPosition(mRvDate, null, toPos);
                }
            }
        });
        Log.e("Debug", "toPos : " + toPos);
        onDateClicked(previousInfo.getDate());
    }

    /**
     * 다음 날짜 선택
     */
    private void selectNextDate() {
        // Moves the selection one day forward. It stops at the last of the 30 entries, index 29.
        if (mVNextDate == null || mRvDate == null || mRvDate.getAdapter() == null || mRvDate.getAdapter().getItemCount() <= 0 || mRvDate.getAdapter() instanceof DateAdapter == false) {
            Log.e(TAG, "selectNextDate() : nullpointerException");
            return;
        }

        final DateAdapter adapter = (DateAdapter) mRvDate.getAdapter();
        final int selectedPos = adapter.getSelectedPosition();
        Log.v(TAG, "selectNextDate() : selectedPos : " + selectedPos);

        final int toPos = selectedPos + 1;
        if (toPos >= adapter.getItemCount()) {
            Log.e(TAG, "selectNextDate() : nullpointerException");
            return;
        }

        final DateAdapter.DateInfo nextInfo = adapter.getDateInfo(toPos);
        if (nextInfo == null) {
            Log.e(TAG, "selectNextDate() : nullpointerException");
            return;
        }
        adapter.setDateSelected(nextInfo.getDate());

        final LinearLayoutManager lm = (LinearLayoutManager) mRvDate.getLayoutManager();
        lm.smoothScrollToPosition(mRvDate, null, toPos);

        onDateClicked(nextInfo.getDate());
    }

    /**
     * 선택된 날짜가 보이도록 날짜 목록 스크롤
     */
    private void scrollToSelectedDate() {
        // Scrolls so the selected date sits near the start of the strip. The date is found by
        // comparing each item id with the selected date's millisecond time, so it relies on
        // DateAdapter's ids being those times.
        if (mRvDate == null || mRvDate.getLayoutManager() == null || mRvDate.getAdapter() == null || mRvDate.getAdapter().getItemCount() <= 0) {
            Log.e(TAG, "scrollToSelectedDate() : nullpointerException");
            return;
        }

        final DateAdapter adapter = (DateAdapter) mRvDate.getAdapter();
        if (adapter.getSelectedDate() == null) {
            Log.e(TAG, "scrollToSelectedDate() : selectedDate not found");
            return;
        }

        final LinearLayoutManager lm = (LinearLayoutManager) mRvDate.getLayoutManager();
        final Date selectedDate = adapter.getSelectedDate();
        int position = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemId(i) == selectedDate.getTime()) {
                position = i;
                break;
            }
        }

        if (position >= 0) {
            // Scrolling to three items before the date leaves three earlier days visible. For a
            // fresh strip the date is at index 14, so the strip scrolls to 11. If that scroll
            // throws, it scrolls to the date's own index instead.
            final int scrollToPosition = position - 3;
            try {
                lm.scrollToPosition(scrollToPosition);
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    lm.scrollToPosition(position);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 날짜 변경 이벤트
     *
     * @param date 변경된 날짜
     */
    @Override
    public void onDateClicked(Date date) {
        // Applies a date to the live list. It returns in proto mode, where the pager adapter is
        // not the live one, so the strip can change while no list reloads.
        if (mRvDate == null || mRvDate.getAdapter() == null || mRvDate.getAdapter() instanceof DateAdapter == false) {
            Log.e(TAG, "onDateClicked() : nullpointerException");
            return;
        }
        if (mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter() instanceof LivePagerAdapter == false) {
            Log.e(TAG, "onDateClicked() : instance exception");
            return;
        }

        final DateAdapter adapter = (DateAdapter) mRvDate.getAdapter();
        // The old date must be read before the new one is stored, or the month comparison below
        // would always see equal dates.
        final Date oldDate = adapter.getSelectedDate();
        adapter.setDateSelected(date);

        final LivePagerAdapter pagerAdapter = (LivePagerAdapter) mViewPager.getAdapter();
        // The pager adapter reloads its pages for the date; setPagePosition then re-runs page
        // selection for the current page.
        pagerAdapter.setCurrentDate(date);
        pagerAdapter.notifyDataSetChanged();
        invalidateTabLayout();
        setPagePosition();

        if (oldDate != null && date != null) {
            // Compares year and month as "yyyy.MM" strings; for example, moving from the 31st to
            // the 1st of the next month shows the new month in a popup.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
            String oldDateStr = sdf.format(oldDate);
            String dateStr = sdf.format(date);

            boolean isNotSameDate = oldDateStr != null && dateStr != null ? !oldDateStr.equalsIgnoreCase(dateStr) : false;
            if (isNotSameDate && findViewById(R.id.date_container_main) != null) {
                // An earlier month popup is dismissed before a new one opens, so rapid month
                // changes leave one popup on screen.
                if (mPopupWindow != null) {
                    /**
                     * 기존 PopupWindow 닫기
                     */
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                /**
                 * 새 PopupWindow 오픈
                 */
                mPopupWindow = new PopupWindow(this);
                final View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_window_date_info, null);

                TextView tvDatePopupWindow = (TextView) contentView.findViewById(R.id.tv_date_popup_window);
                tvDatePopupWindow.setText(dateStr);

                mPopupWindow.setContentView(contentView);

                /**
                 * 팝업 사이즈 조절
                 */
                WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(displayMetrics);

                int width = 200;
                int height = 200;
                // 200 dp is converted to pixels with the display density, so the popup has the
                // same physical size on any screen.
                mPopupWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, displayMetrics));
                mPopupWindow.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, displayMetrics));
                mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                /**
                 * 1초 후 PopupWindow 닫기
                 */
                contentView.postDelayed(new TimerTask() {
                    @Override
                    public void run() {
                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * 날짜 선택 이벤트
     *
     * @param year       선택한 년
     * @param month      선택한 월
     * @param dayOfMonth 선택한 일
     */
    private void onDatePicked(int year, int month, int dayOfMonth) {
        if (mRvDate == null) {
            Log.e(TAG, "onDatePicked() : nullpointerException");
            return;
        }

        // set changes only year, month and day, so the time of day stays at the current time.
        final GregorianCalendar cal = new GregorianCalendar();
        cal.set(year, month, dayOfMonth);
        initDateAdapter(cal.getTimeInMillis());
    }

    /**
     * 파이어베이스 Event Log - 실시간 오즈 진입
     */
    private void logFirebaseEventLIVE() {
        FBUtil.createMainEventData(getApplicationContext(), "메인_해외배당");
    }

    /**
     * 파이어베이스 Event Log - 스포츠 토트 진입
     */
    private void logFirebaseEventPROFO() {
        FBUtil.createMainEventData(getApplicationContext(), "메인_스포츠토토");
    }

    /**
     * 파이어베이스 Event Log - 오퍼월 클릭
     */
    private void logFirebaseEventOfferwall() {
        FBUtil.createPVEventData(getApplicationContext(), "무료볼충전소");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Page 0 shows both the filter and the calculator. Other pages hide the filter and keep
        // the calculator only where the web calculator applies. This runs on every scroll frame,
        // so the buttons change as a swipe moves between pages.
        if (mFilterBtn != null) {
            if (position != 0) {
                mFilterBtn.setVisibility(View.INVISIBLE);
                if (isWebCalculatorVisible()) {
                    mcalculBtn.setVisibility(View.VISIBLE);
                } else {
                    mcalculBtn.setVisibility(View.INVISIBLE);
                }
            } else {
                mFilterBtn.setVisibility(View.VISIBLE);
                mcalculBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

        // 페이지 변경 시 AppBarLayout 펼침
        mMainAppBarLayout.setExpanded(true);

        if (mViewPager == null) {
            Log.e(TAG, "onPageSelected() : nullpointerExeption");
            return;
        } else if (isFinishing() == true) {
            Log.e(TAG, "isFinishing() = true, do nothing");
            return;
        }

        // Proto mode refreshes the round label and sub-category text for the new page; live mode
        // shows the date strip.
        if (isLiveSwitchOn() == false) {
            invalidateProtoRound();
            invalidateProtoSubText();
        } else {
            invalidateLiveContainers();
        }

        if (mViewPager.getAdapter() != null) {
            if (mViewPager.getAdapter() instanceof LivePagerAdapter) {
                final LivePagerAdapter adapter = (LivePagerAdapter) mViewPager.getAdapter();
                // Exactly one fragment is marked selected, and the adapter's mListener is pointed
                // at that fragment's listener. Pages with no fragment created yet are skipped.
                for (int i = 0; i < adapter.getCount(); i++) {
                    final LivePagerItemFragment fragment = (LivePagerItemFragment) ((LivePagerAdapter) mViewPager.getAdapter()).getFragment(i);
                    if (fragment != null) {
                        if (i == position) {
                            fragment.setSelectedFragment(true);
                            adapter.mListener = fragment.getMLivePagerAdapterListener();
                        } else {
                            fragment.setSelectedFragment(false);
                        }
                    }
                }

            } else if (mViewPager.getAdapter() instanceof ProtoPagerAdapter) {
                final ProtoPagerAdapter adapter = (ProtoPagerAdapter) mViewPager.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    final ProtoPagerItemFragment fragment = (ProtoPagerItemFragment) ((ProtoPagerAdapter) mViewPager.getAdapter()).getFragment(i);
                    if (fragment != null) {
                        if (i == position) {
                            fragment.setSelectedFragment(true);
                            adapter.mListener = fragment.getMProtoUpdateListener();
                        } else {
                            fragment.setSelectedFragment(false);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 기본 계산기 페이지 여부 확인
     *
     * @return 기본 계산기 페이지 여부
     */
    private boolean isWebCalculatorVisible() {
        // True only on a proto page whose current sub-category payload is sc1, bs1 or bk1. Any
        // failure, such as a page index outside the category list, yields false.
        boolean isWebCalculatorVisible = false;

        try {
            if (mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter() instanceof ProtoPagerAdapter == false) {
                Log.e(TAG, "isWebCalculatorVisible() : Impossible WebCalculator");
                return false;
            }

            final int position = mViewPager.getCurrentItem();
            final List<ProtoCategoryInfo> categories = ProtoListType.getCategories();
            final ProtoCategoryInfo categoryInfo = categories.get(position);
            final String payloadId = ProtoDataHandler.getCurrentSubCategoryPayloadId(categoryInfo.getCategoryId());

            if ("sc1".equalsIgnoreCase(payloadId)) {
                isWebCalculatorVisible = true;
            } else if ("bs1".equalsIgnoreCase(payloadId)) {
                isWebCalculatorVisible = true;
            } else if ("bk1".equalsIgnoreCase(payloadId)) {
                isWebCalculatorVisible = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isWebCalculatorVisible;
    }

    /**
     * 스포츠 토토 서브 카테고리 선택 팝업 오픈
     */
    private void showProtoSubCategoryMenu() {
        // Opens a sub-category menu for the current proto page. Category ids 2 to 6 have their own
        // menus; any other id uses menu_proto_sub.
        if (mViewPager == null || isLiveSwitchOn() == true || mViewPager.getAdapter() == null || mViewPager.getAdapter() instanceof ProtoPagerAdapter == false || mViewPager.getAdapter().getCount() <= 0 || mTvProtoSubCategory == null) {
            Log.e(TAG, "showProtoSubCategoryMenu() : nullpointerException");
            return;
        }

        final int position = mViewPager.getCurrentItem();
        final List<ProtoCategoryInfo> categories = ProtoListType.getCategories();
        final ProtoCategoryInfo categoryInfo = categories.get(position);
        final int categoryIndex = categoryInfo.getCategoryId();

        int menuResourceId = R.menu.menu_proto_sub;
        switch (categoryIndex) {
            case 2:
                menuResourceId = R.menu.menu_toto_sc_sub;
                break;
            case 3:
                menuResourceId = R.menu.menu_toto_bs_sub;
                break;
            case 4:
                menuResourceId = R.menu.menu_toto_bk_sub;
                break;
            case 5:
                menuResourceId = R.menu.menu_toto_vl_sub;
                break;
            case 6:
                menuResourceId = R.menu.menu_toto_uo_sub;
                break;
        }

        if (mPopupMenuProtoSub != null) {
            mPopupMenuProtoSub.dismiss();
            mPopupMenuProtoSub = null;
        }

        mPopupMenuProtoSub = new PopupMenu(this, mTvProtoSubCategory, Gravity.LEFT);
        mPopupMenuProtoSub.inflate(menuResourceId);
        mPopupMenuProtoSub.show();
        // The click listener is set after show; it is still in place before the user can pick an
        // item.
        mPopupMenuProtoSub.setOnMenuItemClickListener(mProtoSubMenuClickListener);
    }

    /**
     * 스포츠 토토 회차 선택 화면 호출
     */
    private void showProtoRoundPicker() {
        // Opens the round picker for the current page, starting from its current year and round. A
        // non-numeric year or round fails in parseInt and is caught, so no picker opens.
        if (mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter() instanceof ProtoPagerAdapter == false || mViewPager.getAdapter().getCount() <= 0) {
            Log.e(TAG, "showProtoRoundPicker() : nullpointerException");
            return;
        }

        final ProtoPagerAdapter adapter = (ProtoPagerAdapter) mViewPager.getAdapter();
        final int position = mViewPager.getCurrentItem();
        final ProtoRoundInfo roundInfo = adapter.getCurrentRoundInfo(position);
        if (roundInfo == null) {
            Log.e(TAG, "showProtoRoundPicker() : nullpointerException");
            return;
        }

        try {
            ActivityUtil.INSTANCE.startGameSelectorViewActivity(this, roundInfo.getPayloadId(), Integer.parseInt(roundInfo.getGameYear()), Integer.parseInt(roundInfo.getGameRound()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A picked round replaces the current page's round. League filters are cleared because
            // they belong to the previous round's leagues, and the filter button is updated to
            // match.
            case 3010: // 회차 선택
                if (resultCode != RESULT_OK) return;
                onProtoRoundPicked(data);
                ProtoFilterHandler.clearFilterLeagueList();
                mFilterBtn.setSelected(ProtoFilterHandler.isFiltering());
                break;
            // Filter changes reload the current adapter whatever the result code.
            case 3011: { // 프로토 필터
                if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0) {
                    final PagerAdapter adapter = mViewPager.getAdapter();
                    adapter.notifyDataSetChanged();
                    invalidateTabLayout();
                    setPagePosition();
                }
                break;
            }
            case 1103: // 로그인
                // Only a successful login reloads the profile icon from Room.
                if (resultCode == RESULT_OK && data.getStringExtra("login").equals("success")) { // 로그인 성공 후 프로필 아이콘 설정
                    setRoomDataBase();
                }
                break;
        }
    }

    /**
     * 프로토 회차 업데이트
     *
     * @param data 선택한 게임 회차 정보
     */
    private void onProtoRoundPicked(Intent data) {
        // Applies a round to the current proto page. It requires game_year, game_round and
        // payload_id extras; goNextProtoRound and goPreviousProtoRound build intents with the same
        // keys.
        if (data == null || data.getExtras() == null || mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter() instanceof ProtoPagerAdapter == false) {
            Log.e(TAG, "onProtoRoundPicked() : nullpointerException");
            return;
        }

        final Bundle bun = data.getExtras();
        if (bun.containsKey("game_year") == false || bun.containsKey("game_round") == false || bun.containsKey("payload_id") == false) {
            Log.e(TAG, "onProtoRoundPicked() : extra NOT FOUND");
            return;
        }

        final ProtoPagerAdapter adapter = (ProtoPagerAdapter) mViewPager.getAdapter();
        final int position = mViewPager.getCurrentItem();
        String roundYear = bun.getString("game_year");
        String roundNumber = bun.getString("game_round");
        String payloadId = bun.getString("payload_id");
        // The page index is the key, so a picked round affects only the page that was current when
        // it was applied.
        adapter.setCurrentRoundInfo(position, new ProtoRoundInfo(payloadId, roundYear, roundNumber));
        adapter.notifyDataSetChanged();
        setPagePosition();
    }

    /**
     * 스포츠 토트 데이터 다음 회차 요청
     */
    private void goNextProtoRound() {
        // Steps the current proto page one round forward. The latest known round from
        // getLastRoundInfo is the upper bound; beyond it a toast says there is no next data.
        if (isFinishing() == true) {
            return;
        } else if (mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() <= 0 || mViewPager.getAdapter() instanceof ProtoPagerAdapter == false) {
            Log.e(TAG, "goNextProtoRound() : nullpointerException");
            return;
        }

        final ProtoPagerAdapter adapter = ((ProtoPagerAdapter) mViewPager.getAdapter());
        final int position = mViewPager.getCurrentItem();
        final ProtoRoundInfo lastInfo = adapter.getLastRoundInfo(position);
        final ProtoRoundInfo currentInfo = adapter.getCurrentRoundInfo(position);
        if (lastInfo == null || currentInfo == null) {
            Log.e(TAG, "goNextProtoRound() : roundInfo NOT FOUND");
            return;
        }

        try {
            final int lastYear = Integer.parseInt(lastInfo.getGameYear());
            final int lastRound = Integer.parseInt(lastInfo.getGameRound());
            int nextYear = Integer.parseInt(currentInfo.getGameYear());
            int nextRound = Integer.parseInt(currentInfo.getGameRound()) + 1;

            // Going past the latest round number rolls over to round 1 of the next year. For
            // example, with last year 10 and round 50 and current year 10 round 50, the next is
            // year 11 round 1. Since 10 is below 11, no next round exists and the toast is shown.
            if (lastYear >= nextYear && nextRound > lastRound) {
                nextYear = nextYear + 1;
                nextRound = 1;
            }
            boolean isExistsNextRound = false;
            // A step forward is allowed only while it stays at or before the last year and last
            // round. For example, current year 10 round 30 against last year 10 round 50 gives
            // year 10 round 31.
            if (lastYear >= nextYear) {
                if (lastRound >= nextRound) {
                    isExistsNextRound = true;
                }
            }

            if (isExistsNextRound == false) {
                Toast.makeText(this, getResources().getString(R.string.empty_next_data), Toast.LENGTH_LONG).show();
                return;
            }

            final Bundle bun = new Bundle();
            bun.putString("game_year", String.valueOf(nextYear));
            bun.putString("game_round", String.valueOf(nextRound));
            bun.putString("payload_id", lastInfo.getPayloadId());

            final Intent intent = new Intent();
            intent.putExtras(bun);
            onProtoRoundPicked(intent);
            ProtoFilterHandler.clearFilterLeagueList();
            mFilterBtn.setSelected(ProtoFilterHandler.isFiltering());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 스포츠 토트 데이터 이전 회차 요청
     */
    private void goPreviousProtoRound() {
        // Steps the current proto page one round back. The lower year bound depends on the
        // payload.
        if (isFinishing() == true) {
            return;
        } else if (mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() <= 0 || mViewPager.getAdapter() instanceof ProtoPagerAdapter == false) {
            Log.e(TAG, "goPreviousProtoRound() : nullpointerException");
            return;
        }

        final ProtoPagerAdapter adapter = ((ProtoPagerAdapter) mViewPager.getAdapter());
        final int position = mViewPager.getCurrentItem();
        final ProtoRoundInfo currentInfo = adapter.getCurrentRoundInfo(position);
        if (currentInfo == null) {
            Log.e(TAG, "goPreviousProtoRound() : roundInfo NOT FOUND");
            return;
        }

        // uo1은 2016년, 그 외는 2009년까지 조회 가능
        final int limitYear = currentInfo.getPayloadId().equalsIgnoreCase("uo1") ? 2016 : 2009;
        try {
            int predYear = Integer.parseInt(currentInfo.getGameYear());
            int predRound = Integer.parseInt(currentInfo.getGameRound()) - 1;

            // Stepping back from round 1 gives year minus one with round 0. For example, year 10
            // round 1 becomes year 9 round 0, and that round number is passed on unchanged.
            if (predRound <= 0) {
                predYear = predYear - 1;
                predRound = 0;
            }
            boolean isExistsNextRound = false;
            // Only the year is checked against the bound; the round number is not.
            if (predYear >= limitYear) {
                isExistsNextRound = true;
            }

            if (isExistsNextRound == false) {
                Toast.makeText(this, getResources().getString(R.string.empty_next_data), Toast.LENGTH_LONG).show();
                return;
            }

            final Bundle bun = new Bundle();
            bun.putString("game_year", String.valueOf(predYear));
            bun.putString("game_round", String.valueOf(predRound));
            bun.putString("payload_id", currentInfo.getPayloadId());

            final Intent intent = new Intent();
            intent.putExtras(bun);
            onProtoRoundPicked(intent);
            ProtoFilterHandler.clearFilterLeagueList();
            mFilterBtn.setSelected(ProtoFilterHandler.isFiltering());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * In live mode the date strip is made visible for every valid page.
     */
    private void invalidateLiveContainers() {
        if (mLlDateContainer == null || mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() < 0 || mViewPager.getAdapter() instanceof LivePagerAdapter == false) {
            Log.e(TAG, "invalidateLiveContainers() : nullpointerException");
            return;
        }

        final int position = mViewPager.getCurrentItem();
        if (position < 0) {
            Log.e(TAG, "invalidateLiveContainers() : invalid position : " + position);
            return;
        }

        mLlDateContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Back is consumed and a non-cancelable exit dialog is shown. The quit button hands over to
     * showCloseAd, and the cancel button only closes the dialog. Other keys return false and fall
     * through to default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(MainActivity.this, R.style.myDialogStyle);
            } else {
                builder = new AlertDialog.Builder(MainActivity.this);
            }

            builder.setTitle(getResources().getString(R.string.leave_scorecenter));
            builder.setMessage(getResources().getString(R.string.exit_qeustion));
            final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            builder.setNegativeButton(getResources().getString(R.string.quit), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showCloseAd();
                }

            });

            builder.setPositiveButton(getResources().getString(R.string.cancel), null);
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
            result = true;
        }
        return result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Called when the activity is already running and gets a new deep link or push intent.
        // Exceptions from routing are caught so a malformed intent cannot crash the running
        // screen.
        super.onNewIntent(intent);
        Log.d(TAG, "kch onNewIntent()");
        try {
            checkIntent(intent); // 액티비티가 이미 실행중일때 checkIntent() 구현
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Outside Korea the mode switch is hidden and the live-only logo is shown in its place;
     * showKoreanContents does the reverse.
     */
    private void hideKoreanContents() {
        mMotionContainer.setVisibility(View.GONE);
        View line = findViewById(R.id.v_logo_live_only);
        line.setVisibility(View.VISIBLE);
    }

    private void showKoreanContents() {
        mMotionContainer.setVisibility(View.VISIBLE);
        View line = findViewById(R.id.v_logo_live_only);
        line.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The W-Channel state is requested on every resume so the video-center icon stays current.
        requestWChannelLiveState();
        // startSession here and endSession in onPause are kept paired across the foreground
        // lifetime.
        IgawCommon.startSession(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IgawCommon.endSession();
    }

    /**
     * Asks the server, outside the main thread, whether W-Channel is live; only in Korea. A
     * response whose data or liveStatus is missing throws NullPointerException, which is caught to
     * show the default icon, as on network failure.
     */
    private void requestWChannelLiveState() {
        boolean isKR = CommonUtils.isKorea(this);
        if (isKR == false) {
            return;
        }
        RetrofitService service = APIClient.getClient().create(RetrofitService.class);
        Call<WChannelModel> call = service.getWChannelLiveState("a", "6.3.38", mLang);

        call.enqueue(new Callback<WChannelModel>() {
            @Override
            public void onResponse(Call<WChannelModel> call, Response<WChannelModel> response) {
                Log.d(TAG, "onResponse");
                Log.d(TAG, response.toString());
                if (response.body() != null) {
                    WChannelModel wChannelModel = response.body();
                    try {
                        // Any case of "y" counts as live; every other value means not live.
                        isWChannelLive = wChannelModel.data.liveStatus.equalsIgnoreCase("y");
                        checkWChannel();
                    } catch (NullPointerException nullPointerException) {
                        if (mVideoCenter != null) {
                            mVideoCenter.setImageResource(R.drawable.ic_video_center);
                        }
                    }
                } else {
                    Log.d(TAG, "response is null");
                }
            }

            @Override
            public void onFailure(Call<WChannelModel> call, Throwable t) {
                Log.e(TAG, "onFailure : " + t.getMessage());
                if (mVideoCenter != null) {
                    mVideoCenter.setImageResource(R.drawable.ic_video_center);
                }
            }
        });
    }

    /**
     * Picks the on or off video-center icon from isWChannelLive; any failure, including an unset
     * view, is caught.
     */
    private void checkWChannel() {
        try {
            if (isWChannelLive) {
                mVideoCenter.setImageResource(R.drawable.ic_video_center_on);
            } else {
                mVideoCenter.setImageResource(R.drawable.ic_video_center);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 스포츠 토토 필터 다이얼로그
    private void showProto1FilterDialog() {
        // Opens the proto filter for the current round. A pt1 round gets the league dialog built
        // from the adapter's leagueList; other payloads get the global filter dialog keyed by the
        // round's payload id.
        final ProtoPagerAdapter adapter = (ProtoPagerAdapter) mViewPager.getAdapter();
        final ProtoRoundInfo roundInfo = adapter.getCurrentRoundInfo(mViewPager.getCurrentItem());
        if (roundInfo == null) {
            Log.e(TAG, "showProtoRoundPicker() : nullpointerException");
            return;
        }
        String strPayloadId = roundInfo.getPayloadId();
        boolean isPT1 = "pt1".equalsIgnoreCase(strPayloadId);
        if (isPT1 == true) {
            ProtoFilterDialog dialog = new ProtoFilterDialog(this, adapter.leagueList);
            // The pt1 dialog reports only by cancel, so the list is reloaded on every close,
            // whether or not the filter changed.
            dialog.setOnCancelListener(dialogInterface -> {
                if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0) {
                    final PagerAdapter mainPagerAdapter = mViewPager.getAdapter();
                    mainPagerAdapter.notifyDataSetChanged();
                    invalidateTabLayout();
                    setPagePosition();
                }

                mFilterBtn.setSelected(ProtoFilterHandler.isFiltering());
            });
            dialog.show();
            FBUtil.createClickEventData(ScoreApp.applicationContext(), "필터_스포츠토토목록");
        } else {
            GlobalFilterDialogFragment.OnDismissListener onDismissListener = new GlobalFilterDialogFragment.OnDismissListener() {
                @Override
                public void onDismissed(boolean isChanged) {
                    // The global filter dialog reports whether anything changed, and the reload
                    // runs only when it did.
                    if (!isChanged) return;
                    if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0) {
                        final PagerAdapter adapter = mViewPager.getAdapter();
                        adapter.notifyDataSetChanged();

                        invalidateTabLayout();
                        setPagePosition();
                    }
                    final int proto2FilterType = PreferenceUtils.getProto2FilterData(MainActivity.this);
                    // The filter button is marked active when the stored type is anything but
                    // 2015, matching invalidateProtoSubText.
                    mFilterBtn.setSelected((proto2FilterType != 2015));
                }
            };
            GlobalFilterDialogFragment dialogFragment = GlobalFilterDialogFragment.newInstance(roundInfo.getPayloadId(), onDismissListener);
            dialogFragment.show(this.getSupportFragmentManager(), "");
        }
    }

    // 중계 필터 다이얼로그
    private void showGlobalFilterDialog() {
        // Opens the live list filter with the payload key live and reloads the pager only when the
        // dialog reports a change.
        GlobalFilterDialogFragment.OnDismissListener onDismissListener = new GlobalFilterDialogFragment.OnDismissListener() {
            @Override
            public void onDismissed(boolean isChanged) {
                if (!isChanged) {
                    return;
                }

                if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0) {
                    final PagerAdapter adapter = mViewPager.getAdapter();
                    adapter.notifyDataSetChanged();

                    invalidateTabLayout();
                    setPagePosition();
                }
            }
        };
        GlobalFilterDialogFragment dialogFragment = GlobalFilterDialogFragment.newInstance("live", onDismissListener);
        dialogFragment.show(this.getSupportFragmentManager(), "");
        FBUtil.createClickEventData(this, "필터_해외배당목록");
    }

    //기본 계산기 화면 이동
    private void startWebCalculatorActivity() {
        // Opens the web calculator with the current page's sub-category payload and its round and
        // year. The payload comes from the sub-category, not from the round info, which is used
        // only for round and year.
        try {
            if (mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter() instanceof ProtoPagerAdapter == false || mViewPager.getAdapter().getCount() <= 0) {
                Log.e(TAG, "showProtoRoundPicker() : nullpointerException");
                return;
            }

            final ProtoPagerAdapter adapter = (ProtoPagerAdapter) mViewPager.getAdapter();
            final int currentItem = mViewPager.getCurrentItem();
            final ProtoRoundInfo roundInfo = adapter.getCurrentRoundInfo(currentItem);
            final String payloadId = ProtoDataHandler.getCurrentSubCategoryPayloadId(ProtoListType.getCategories().get(currentItem).getCategoryId());
            if (roundInfo == null) {
                Log.e(TAG, "showProtoRoundPicker() : nullpointerException");
                return;
            }
            final Intent intent = new Intent(this, WebCalculatorActivity.class);
            intent.putExtra("game_category", payloadId);
            intent.putExtra("game_round", roundInfo.getGameRound());
            intent.putExtra("game_year", roundInfo.getGameYear());

            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            FBUtil.createClickEventData(this, "계산기_토토");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 애드몹 배너 표시
     */
    private void initAdMobBanner() {
        // The AdPie SDK is initialized before the ad-free check, so it runs for every user.
        AdPieSDK.getInstance().initialize(getApplicationContext(), "YOUR_ADPIE_MEDIA_ID");

        try {
            // Ad-free users get no banner and no house ad.
            if (isAdFree() == true) {
                Log.v(TAG, "initAdMobBanner() : adfree subscription found");
                mHouseAd.setVisibility(View.GONE);
                return;
            }

            /**
             * 애드몹 배너 설정
             */
            mAd = new AdmobBanner();
            mAd.initAdMobBanner(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 페이지 리로드
     */
    private void setPagePosition() {
        // Re-runs onPageSelected for the current page once the pager has processed pending
        // updates. The position is captured now, so a swipe before the post runs does not change
        // the target. Callers run it after notifyDataSetChanged.
        try {
            Log.e(TAG, "setPosition");
            if (mViewPager != null) {
                int position = mViewPager.getCurrentItem();
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mViewPager != null) {
                            onPageSelected(position);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Implemented by the pager adapters and exposed as their mLiveControlListener. The top, bottom
     * and refresh buttons call it for whichever list is mounted.
     */
    public interface OnLiveControlListener {
        void onScrollToTop();

        void onScrollToBottom();

        void onRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The refresh stream is set up on each start.
        setRefreshListener();
        reloadCloseAd();//Close ad
    }

    private void callAdmobMediationTest() {
    }

}
