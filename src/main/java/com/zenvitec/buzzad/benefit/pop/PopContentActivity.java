/*
 * Hosts the pop feed screen and its close flow. onCreate injects dependencies and reads the unit
 * id from an extra or from the URI's unit_id query. It then sizes and rotates the root layout,
 * sets up the toolbar holder, observes the feed view model, and hands FeedFragment its config and
 * entry point. Closing goes from back press or the close icon through onCloseRequested, and may
 * pass through an exit interstitial whose result finishes the activity. Event-bus subscriptions
 * share the disposables list and the screen-off receiver, and both are released in onDestroy. On
 * API 28+, a window-insets listener feeds SystemWindowInsetHandler, which calls
 * adjustLayoutForRotation again.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore;
import com.zenvitec.buzzad.benefit.extauth.presentation.view.ToastStateObserver;
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal;
import com.zenvitec.buzzad.benefit.pop.application.ShowPopParam;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.di.Injection;
import com.zenvitec.buzzad.benefit.pop.di.PopObjectHolder;
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityCloseButton;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityFinish;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopIconState;
import com.zenvitec.buzzad.benefit.pop.feedutility.DefaultPopUtilityLayoutHandler;
import com.zenvitec.buzzad.benefit.pop.feedutility.PopUtilityLayoutHandlerFactory;
import com.zenvitec.buzzad.benefit.pop.navigation.PopNavigator;
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.buzzad.benefit.pop.popicon.PopIconView;
import com.zenvitec.buzzad.benefit.pop.potto.PottoStateUseCase;
import com.zenvitec.buzzad.benefit.pop.toolbar.DefaultPopToolbarHolder;
import com.zenvitec.buzzad.benefit.pop.toolbar.PopMenuItemType;
import com.zenvitec.buzzad.benefit.pop.toolbar.PopToolbarHolder;
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedActivityEventTracker;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.buzzad.benefit.presentation.feed.CardViewLandingFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialAdExhibitor;
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialDialog;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.BuzzToolbarHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.DefaultFeedToolbarHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType;
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.lib.BuzzLog;
import com.zenvitec.lib.rxbus.RxBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.disposables.Disposable;

/**
 * An {@link android.app.Activity} showing the pop feed.
 *
 */
public class PopContentActivity extends AppCompatActivity implements FeedFragment.FeedEventListener, FeedInterstitialAdExhibitor {

    /**
     * getUnitIdFromIntent reads this extra first and uses the unit_id query parameter of the
     * intent data only when the extra is absent.
     */
    public static final String EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UNIT_ID";
    public static final String EXTRA_POP_EVENT_SESSION = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_EVENT_SESSION";
    public static final String EXTRA_SHOW_LANDING = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_SHOW_LANDING";
    /**
     * When true, onCreate builds a fresh session and a POP_SERVICE_NOTI entry point, and these win
     * over anything passed in EXTRA_BUNDLE.
     */
    public static final String EXTRA_FROM_POP_NOTIFICATION = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_FROM_POP_NOTIFICATION";
    /**
     * The value must be a Serializable Class. Any other value, or no value, leaves
     * DefaultPopUtilityLayoutHandler as the utility handler.
     */
    public static final String EXTRA_UTILITY_HANDLER_CLASS = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UTILITY_HANDLER_CLASS";

    /**
     * Pop Entry Point 를 Intent 로 전달할 때 사용하는 키
     */
    public static final String EXTRA_POP_ENTRY_POINT = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_ENTRY_POINT";

    /**
     * 전달할 Bundle의 Key 값 (추가할 수 있음)
     * 1. EXTRA_POP_EVENT_SESSION - PopEventSession의 객체 필요
     * 2. EXTRA_POP_ENTRY_POINT - EntryPoint의 객체 필요
     */
    public static final String EXTRA_BUNDLE = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_BUNDLE";
    /**
     * On this result, onActivityResult shows the pop and collapses its icon only if overlay
     * permission is now granted and a unit id is present. It finishes whenever permission is
     * granted.
     */
    public static final int REQUEST_CODE_OVERLAY_PERMISSION = 201;

    /**
     * Used both to launch the exit interstitial and, in closeInterstitialAd, to close it with
     * finishActivity. A RESULT_OK for this code finishes the feed.
     */
    private static final int REQUEST_CODE_EXIT_INTERSTITIAL_AD = 32400;

    /**
     * Activity's status code.
     *
     * Updated through EventBus.
     */
    public int pendingStatusCode = 0;

    /**
     * These public fields are not assigned in this class. They are first read after the inject
     * call at the top of onCreate, which is why onCreate stops when injection throws.
     */
    public FeedViewModelFactory feedViewModelFactory;
    public FeedViewModel feedViewModel;
    public PottoStateUseCase pottoStateUseCase;
    public PopEventTracker popEventTracker;
    public FeedEventTracker feedEventTracker;
    public PopEventSession popEventSession;
    public FeedFragment feedFragment;
    public PopIconView popIconView;
    public boolean shouldShowFeed = true;
    /**
     * Created only on API 28 and above, so it stays null on older devices.
     */
    public SystemWindowInsetHandler windowInsetHandler = null;
    public ViewGroup toolbarLayout;
    public ValueAnimator toolbarHeightAnimator;
    public FeedToolbarHolder feedToolbarHolder;
    public SdkFeedGame sdkFeedGame;
    public FeedToolbarMenuFactory feedToolbarMenuFactory;

    public ValueAnimator toolbarVisibilityAnimator;
    /**
     * Holds the event-bus subscriptions made in onCreate. onDestroy disposes each one that is
     * non-null and not yet disposed.
     */
    public ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Set only when the activity was opened from the pop notification. While null, the
     * FeedFragment entry point comes from EXTRA_BUNDLE or defaults to a POP entry point.
     */
    public EntryPoint entryPoint = null;
    /**
     * Time in epoch milliseconds of the last exit-ad launch, used to allow at most one launch per
     * 1000 ms.
     */
    public long lastInterstitialTime = 0;

    /**
     * Read by handleDeepLink. Locals of the same name in onActivityResult and onResume shadow this
     * field and are read from the intent instead.
     */
    @PopUnitId
    public String popUnitId;
    /**
     * Supplies the exit-ad unit id, the feed config, the potto config and the launchers used for
     * interstitials and campaign clicks.
     */
    public PopConfig popConfig;
    /**
     * Registered at the end of onCreate. onDestroy unregisters it and sets it to null, so it is
     * never unregistered twice.
     */
    public PopScreenOffReceiver screenOffReceiver;



    /**
     * Uses the top of the visible display frame as the status-bar height, so a frame top of 72 px
     * returns 72.
     */
    public final int getStatusBarHeight() {
        Rect rectangle = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;

        // 표시 영역에서 얻지 못한 경우 시스템 리소스의 status bar 높이를 사용
        if(statusBarHeight==0) {
            // getIdentifier returns 0 when the resource does not exist, so the height stays 0 in
            // that case rather than failing.
            int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarHeightId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
            }
        }
        return statusBarHeight;
    }

    /**
     * The extra wins over the URI. With no extra and data "...?unit_id=abc", this returns "abc".
     * It returns null when neither source has a value. An empty extra string is returned as is,
     * and onCreate treats it as missing.
     */
    public final String getUnitIdFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString(EXTRA_UNIT_ID) != null) {
            return bundle.getString(EXTRA_UNIT_ID);
        } else {
            Uri uri = getIntent().getData();
            if (uri != null && uri.getQueryParameter("unit_id") != null) {
                return uri.getQueryParameter("unit_id");
            } else {
                return null;
            }
        }
    }

    /**
     * When an exit unit id is configured, this only launches the interstitial and does not finish;
     * the finish comes later from onActivityResult on RESULT_OK. With no exit unit, it finishes
     * right away and tracks a CLOSE_BUTTON click. That event can still be sent after finish
     * because finish only schedules destruction.
     */
    public final void onCloseRequested() {
            String exitUnitId = this.popConfig.getPopExitUnitId();
            if (exitUnitId != null && !exitUnitId.isEmpty()) {
                // Debounce: requests at 0 ms and 600 ms launch one ad, and a request at 1200 ms
                // launches another.
                if (System.currentTimeMillis() - lastInterstitialTime > 1000) {
                    lastInterstitialTime = System.currentTimeMillis();
                    showInterstitialAd(exitUnitId);
                }
            } else {
                finish();
                popEventTracker.trackEvent(PopEventTracker.EventType.FEED_CLICK, PopEventTracker.EventName.CLOSE_BUTTON, popEventTracker.buildSessionAttributeMap(popEventSession), getFeedSessionId());
            }
    }

    @Override
    public void finish() {
        // Every finish path, including the event bus and the view-model observer, also closes an
        // open exit interstitial started by this activity.
        super.finish();
        closeInterstitialAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK, such as the user dismissing the ad, keeps the feed
        // open.
        if (requestCode == REQUEST_CODE_EXIT_INTERSTITIAL_AD) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION) {
            // If the permission is still missing, the activity stays open and nothing is shown.
            if (hasPermission(this)) {
                String popUnitId = getUnitIdFromIntent();
                if (popUnitId != null) {
                    BuzzAdPopInternal.getComponent().showPopUseCase().showPop();
                    RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.COLLAPSE));
                }
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A CardViewLandingFragment registered under the tag "CardViewFragment" gets the first
        // chance to consume back. When its onBackPressed returns true, nothing else happens.
        Fragment feedFragment = getSupportFragmentManager().findFragmentByTag("CardViewFragment");
        if (feedFragment != null && feedFragment instanceof CardViewLandingFragment) {
            if ((((CardViewLandingFragment) feedFragment).onBackPressed())) {
                return;
            }
        }

        // Fragment back-stack entries are popped first. Only with an empty back stack does back
        // start the close flow, which may show the exit ad.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            onCloseRequested();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int statusBarHeight = getStatusBarHeight();
        adjustLayoutForRotation(statusBarHeight);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If injection throws, the activity finishes before any view or field is set up.
        try {
            BuzzAdPopInternal.getComponent().inject(this);
        } catch (Throwable e) {
            e.printStackTrace();
            finish();
            return;
        }

        // 알림에서 진입한 경우의 EntryPoint 는 EXTRA_BUNDLE 로 전달된 EntryPoint 보다 우선 순위가 높습니다.
        boolean isPopNoti = getIntent().getBooleanExtra(EXTRA_FROM_POP_NOTIFICATION, false);
        if (isPopNoti) {
            // One UUID is shared by the entry point, the event session and the tracked attribute,
            // so all three can be correlated.
            ParcelUuid popSessionUUId = new ParcelUuid(UUID.randomUUID());
            entryPoint = new EntryPoint(EntryPoint.Type.POP_SERVICE_NOTI, null, popSessionUUId);
            popEventSession = new PopEventSession(popSessionUUId);
            BuzzAdPopInternal.getComponent().showPopUseCase().trackShowPopEvent(new ShowPopParam(null, entryPoint, null));
            Map<String, Object> popEventAttributes = new HashMap<>();
            popEventAttributes.put(PopEventTracker.EventAttributeKey.POP_SESSION_ID.toString(), popSessionUUId.toString());
            popEventTracker.trackEvent(
                    PopEventTracker.EventType.POP_SERVICE_NOTI_CLICK,
                    PopEventTracker.EventName.NOTIFICATION,
                    popEventAttributes
            );
        }

        String unitId = getUnitIdFromIntent();
        // TextUtils.isEmpty covers both null and "", and the activity finishes before a layout is
        // set.
        if (TextUtils.isEmpty(unitId)) {
            finish();
            return;
        }

        setContentView(R.layout.bz_activity_pop_feed);
        // Applies a first layout at once. On API 28+ the insets listener may apply it again with
        // an inset-derived top value.
        adjustLayoutForRotation(getStatusBarHeight());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            windowInsetHandler = new SystemWindowInsetHandler(new InsetsCallbackImpl(this));

            View popActivityLayout = findViewById(R.id.popActivityLayout);
            popActivityLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // Requesting insets on attach makes the decor-view listener below run once the
                    // layout is in the window.
                    ViewCompat.requestApplyInsets(view);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
            //EdgeToEdge 설정
            getWindow().getDecorView().getRootView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, final WindowInsets insets) {

                    // Chooses between edge-to-edge and applied insets by comparing the system top
                    // inset with the display cutout's top.
                    boolean shouldApplyWindowInset = false;
                    boolean isEdgeToEdgeEnabled;

                    int insetTop = 0;

                    // For the cutout, the bottom of the first bounding rect that touches the top
                    // edge is used. A rect (400,0,680,80) gives insetTop 80. With no cutout,
                    // insetTop stays 0.
                    DisplayCutoutCompat mDisplayCutoutCompat = WindowInsetsCompat.toWindowInsetsCompat(insets).getDisplayCutout();
                    if (mDisplayCutoutCompat != null) {
                        List<Rect> bounds = mDisplayCutoutCompat.getBoundingRects();
                        if (bounds != null) {                                        // 가운데가 없는 Cutout 타입인 경우 insetTop 가져오기
                            for (Rect r : bounds) {
                                if (r.top == 0) {
                                    insetTop = r.bottom;
                                    break;
                                }
                            }
                        } else {                                                    // 가운데에도 있는 Cutout 타입인 경우
                            insetTop = mDisplayCutoutCompat.getSafeInsetTop();
                        }
                    }
                    // Equal values are treated as edge-to-edge, and insetTop becomes the
                    // status-bar height. For example, a system top of 80 with a cutout of 80 is
                    // edge-to-edge, and a system top of 96 with a cutout of 80 applies insets and
                    // keeps 80.
                    if (insets.getSystemWindowInsetTop() == insetTop) {
                        isEdgeToEdgeEnabled = true;
                        insetTop = getStatusBarHeight();
                    } else {
                        shouldApplyWindowInset = true;
                        isEdgeToEdgeEnabled = false;
                    }

                    if (!isEdgeToEdgeEnabled) {
                        shouldApplyWindowInset = true;
                    }
                    // Both fields must be set before the call, because the handler does nothing
                    // while either is null.
                    windowInsetHandler.applyWindowInsets = shouldApplyWindowInset;
                    windowInsetHandler.insetTop = insetTop;
                    windowInsetHandler.applyWindowInsets();

                    // Passing the insets on to the default handling lets the view still dispatch
                    // them to its children.
                    return ViewCompat.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets();
                }
            });
        }

        toolbarLayout = (ViewGroup)findViewById(R.id.toolbarLayout);
        feedEventTracker = new FeedEventTracker(unitId);

        // The session is chosen in priority order: the one from the notification, then a
        // PopEventSession parcelable in EXTRA_BUNDLE, then a new empty session.
        if (popEventSession == null) {
            // bundle 에서 PopEventSession 확인
            Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
            if (bundle != null ) {
                // The bundle needs the SDK's class loader to unmarshal the parcelable. The
                // instanceof check then drops a value of any other type.
                bundle.setClassLoader(PopEventSession.class.getClassLoader());
                Object popEventSessionFromBundle = bundle.getParcelable(PopContentActivity.EXTRA_POP_EVENT_SESSION);
                if (popEventSessionFromBundle instanceof PopEventSession) {
                    popEventSession = (PopEventSession) popEventSessionFromBundle;
                }
            }

            if (popEventSession == null) {
                popEventSession = new PopEventSession();
            }
        }


        FeedConfig feedConfig = popConfig.getFeedConfig();
        com.zenvitec.buzzad.benefit.pop.eventbus.RxBus eventBus = com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.INSTANCE;
        // The status code is stored before finishing. Subscription errors are only logged, so the
        // screen stays open.
        disposables.add(eventBus.listen(PopContentActivityFinish.class).subscribe(data -> {
            pendingStatusCode = data.getStatusCode();
            finish();
        }, error -> {
            BuzzLog.e("eventBus subscribe error: PopContentActivityFinish");
        }));

        // A close-button event goes through the same close flow as back, including the exit-ad
        // debounce.
        disposables.add(eventBus.listen(PopContentActivityCloseButton.class).subscribe(data -> {
            onCloseRequested();
            } , error -> {
                BuzzLog.e("eventBus subscribe error: PopContentActivityCloseButton");
        }));

        // DefaultPopToolbarHolder의 경우에는 FeedConfig에 필요한 정보를 추가로 설정해줌
        feedToolbarHolder = feedConfig.buildFeedToolbarHolder();
        // The BuzzToolbarHolder branch below is reached only when the holder is not a
        // DefaultPopToolbarHolder. In this branch potto is shown only when a potto config exists
        // and the remote flag allows it.
        if (feedToolbarHolder instanceof DefaultPopToolbarHolder) {
            ((DefaultPopToolbarHolder) feedToolbarHolder).setFeedConfig(feedConfig);
            // potto 정보 저장
            boolean shouldShowPotto = popConfig.getPottoConfig() != null && PopRemoteConfig.getInstance().getPottoAvailable();
            ((DefaultPopToolbarHolder) feedToolbarHolder).setShouldShowPotto(shouldShowPotto);
            ((DefaultPopToolbarHolder) feedToolbarHolder).setRoulette(sdkFeedGame);
            ((DefaultPopToolbarHolder) feedToolbarHolder).setPopEventTracker(popEventTracker);
            ((DefaultPopToolbarHolder) feedToolbarHolder).setPopEventSession(popEventSession);
        } else if (feedToolbarHolder instanceof BuzzToolbarHolder) {
            if (feedToolbarHolder instanceof DefaultFeedToolbarHolder) {
                ((DefaultFeedToolbarHolder) feedToolbarHolder).setRoulette(this.sdkFeedGame);
            }
            // The menu listener opens settings or inquiry. It starts the roulette only when
            // sdkFeedGame is non-null, and it ignores other menu items.
            feedToolbarMenuFactory.setBuzzAdFeedTheme(FeedThemeManager.get(popConfig.getFeedConfig().getUnitId()));
            ((BuzzToolbarHolder) feedToolbarHolder).setToolbarMenuFactory(feedToolbarMenuFactory);
            ((BuzzToolbarHolder) feedToolbarHolder).setToolbarMenuClickListener((item) -> {
                PopNavigator navigator = new PopNavigator();
                if (item == MenuType.SETTINGS) {
                    navigator.launchSettings(this, feedConfig.getUnitId(), feedConfig);
                } else if (item == MenuType.INQUIRY) {
                    navigator.launchInquiry(this, feedConfig.getUnitId());
                } else if (item == MenuType.ROULETTE && sdkFeedGame != null) {
                    sdkFeedGame.start(this, null);
                }
            });
        }

        if (feedToolbarHolder != null) {
            // This local refers to the same view as the field. Its height comes from the theme,
            // and removeAllViews leaves the holder's view as the only child.
            ViewGroup toolbarLayout = (ViewGroup)findViewById(R.id.toolbarLayout);
            ViewGroup.LayoutParams params = toolbarLayout.getLayoutParams();
            params.height = BuzzAdPop.getInstance().getTheme().getToolbarHeight(this);
            toolbarLayout.setLayoutParams(params);
            toolbarLayout.setVisibility(View.VISIBLE);
            toolbarLayout.removeAllViews();
            toolbarLayout.addView(feedToolbarHolder.getView(this, feedConfig.getUnitId()));
        }

        // The listener removes itself after the first layout pass in which the toolbar measures
        // taller than 0, and until then it runs on every pass.
        toolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int toolbarHeight = toolbarLayout.getMeasuredHeight();

                if(toolbarHeight>0) {
                    toolbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // The view model is scoped to this activity and built by the injected factory.
        feedViewModel = new ViewModelProvider(this, feedViewModelFactory).get(FeedViewModel.class);

        // ViewModel에서 totalPoint 에러 토스트 발생
        if (feedToolbarHolder != null) {
            // The toast and roulette observers are attached only when there is a toolbar. A
            // roulette-state change refreshes the badges.
            feedViewModel.getTotalReward().observe(this, new ToastStateObserver(this));
            feedViewModel.isRouletteEnabled().observe(this, isRouletteEnabled -> updateToolbarBadges(feedToolbarHolder, pottoStateUseCase));
        }

        // A destroyed FeedFragment ends the whole activity.
        feedViewModel.isFeedFragmentDestroyed().observe(this, isDestroyed -> {
            if (Boolean.TRUE.equals(isDestroyed)) {
                finish();
            }
        });

        // EXTRA_POP_ENTRY_POINT 를 FeedFragment 으로 전달
        feedFragment = (FeedFragment)getSupportFragmentManager().findFragmentById(R.id.feedFragment);
        if (feedFragment != null) {
            EntryPoint tempEntryPoint;
            // The entry point is chosen as the notification one, then an EntryPoint parcelable
            // from EXTRA_BUNDLE, then a POP entry point with a null second argument. The default
            // is also used when the bundle value has another type.
            if (entryPoint != null) {
                tempEntryPoint = entryPoint;
            } else {
                Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
                if (bundle != null) {
                    bundle.setClassLoader(EntryPoint.class.getClassLoader());
                    Object entryPointObj = bundle.getParcelable(EXTRA_POP_ENTRY_POINT);
                    if(entryPointObj instanceof EntryPoint) {
                        tempEntryPoint = (EntryPoint) entryPointObj;
                    } else {
                        tempEntryPoint = new EntryPoint(EntryPoint.Type.POP,null);
                    }
                } else {
                    tempEntryPoint = new EntryPoint(EntryPoint.Type.POP,null);
                }
            }

            // Passing this as the listener is what makes onFeedInit run. If the fragment is
            // missing, the feed is not initialised.
            feedFragment.init(feedConfig, this, tempEntryPoint);
        }

        // bind close button which is a view over feed fragment.
        popIconView = findViewById(R.id.popCloseButton);
        BuzzAdPopTheme theme = BuzzAdPop.getInstance().getTheme();

        popIconView.setTheme(theme);
        // The icon goes through onBackPressed, so the landing-fragment and back-stack rules apply
        // to it too.
        popIconView.setOnClickListener(v -> onBackPressed());
        popIconView.setIcon(theme.getPopFeedCloseIconResId());

        FrameLayout utilityLayout = findViewById(R.id.utilityLayout);
        Class utilityHandlerClass = DefaultPopUtilityLayoutHandler.class;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Object search = extras.getSerializable(EXTRA_UTILITY_HANDLER_CLASS);
            if (search instanceof Class) {
                utilityHandlerClass = (Class) search;
            }
        }
        PopUtilityLayoutHandlerFactory utilityLayoutHandlerFactory = new PopUtilityLayoutHandlerFactory(this);
        // The factory builds the chosen handler, and its view becomes the only child of the
        // utility layout.
        View utilityView = utilityLayoutHandlerFactory.create(utilityHandlerClass).onCreateView(utilityLayout);
        utilityLayout.removeAllViews();
        utilityLayout.addView(utilityView);

        // Popping or pushing fragments refreshes the toolbar badges.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> updateToolbarBadges(feedToolbarHolder, pottoStateUseCase));

        Map<String, Object> sessionAttrs = popEventTracker.buildSessionAttributeMap(popEventSession);
        getLifecycle().addObserver(new FeedActivityEventTracker(
                feedEventTracker,
                unitId,
                sessionAttrs));

        // The potto open information is reset based on the current week of the year.
        pottoStateUseCase.resetPottoOpenInformationIfNeeded(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR));

        updateToolbarBadges(feedToolbarHolder, pottoStateUseCase);

        // The launch intent's data is checked here, and onNewIntent checks the data of later
        // intents.
        handleDeepLink(getIntent().getData());

        screenOffReceiver = new PopScreenOffReceiver(this);
        // The receiver listens only for screen-off broadcasts.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the subscriptions are disposed and the receiver is
        // unregistered.
        super.onDestroy();

        for (Disposable disposable : disposables) {
            if (disposable == null) continue;
            if (disposable.isDisposed() == false) disposable.dispose();
        }

        if (screenOffReceiver != null) {
            unregisterReceiver(screenOffReceiver);
            screenOffReceiver = null;
        }
    }

    /**
     * FeedFragment.FeedEventListener 구현부
     */
    @Override
    public void onFeedInit(boolean isLoaded) {
        // Both the pop session attributes and the feed session id go with the profile-banner
        // event, and then the roulette config is fetched.
        Map<String, Object> sessionAttrs = popEventTracker.buildSessionAttributeMap(popEventSession);
        feedEventTracker.sendFeedProfileBannerEvent(isLoaded, sessionAttrs, getFeedSessionId());

        feedViewModel.fetchRouletteConfig();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the new intent's data is handled. setIntent is not called, so getIntent still
        // returns the launching intent.
        handleDeepLink(intent.getData());
    }

    public final void handleDeepLink(@Nullable Uri deepLink) {
        PopNavigator navigator = new PopNavigator();
        // A null URI or one the navigator does not recognise is ignored. Otherwise it is launched
        // with the field unit id and the current session.
        if (deepLink != null && navigator.isDeepLink(this, deepLink)
        ) {
            navigator.launchUri(this, deepLink, popUnitId, popEventSession);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart has just hidden the icon, so it is shown again here only when overlay permission
        // is missing.
        if (!hasPermission(getApplicationContext())) {
            popIconView.setVisibility(View.VISIBLE);
        }
        String popUnitId = getUnitIdFromIntent();
        // Landing mode clicks the article stored for this unit id in PopObjectHolder. Nothing is
        // clicked when there is no stored object or article.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_LANDING, false)) {
            NativeArticle article;
            BuzzAdBenefitCore core = BuzzAdBenefitBase.getInstance().getCore();

            // The pop launcher is chosen when the intent has a unit id, and the feed config's
            // launcher otherwise.
            CampaignInteractor interactor = new CampaignInteractor(
                    this,
                    getFeedSessionId(),
                    core.getCampaignEventDispatcher(),
                    getUnitIdFromIntent() != null ? popConfig.getLauncher() : popConfig.getFeedConfig().getLauncher());

            PopObjectHolder.PopObject object = Injection.getPopObjectsHolder().get(popUnitId);
            if (object == null) {
                article = null;
            } else {
                article = object.getNativeArticle();
            }
            if (article != null) {
                interactor.click(article, (deepLink) -> {
                    // 에러나 deeplink 미처리로 브라우져가 열릴 경우 popContentActivity.finish 해야함
                    if (deepLink == null)  // 별도의 랜딩이 아닌 일반 browser인 경우에만 finish 처리
                        finish();
                    else {
                        // Clearing the flag on the stored intent keeps the next onResume from
                        // clicking the article again. A null deep link finishes the activity
                        // instead.
                        getIntent().putExtra(PopContentActivity.EXTRA_SHOW_LANDING, false);
                    }
                });
            }
        }

        // The badges are refreshed on every resume.
        updateToolbarBadges(feedToolbarHolder, pottoStateUseCase);
    }

    @Override
    public void onStart() {
        super.onStart();

        // While the feed is visible, its own close icon is hidden and the control service is told
        // to hide its pop icon. onStop asks the service to collapse it.
        popIconView.setVisibility(View.INVISIBLE);
        RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.HIDE));
    }

    @Override
    public void onStop() {
        super.onStop();

        RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.COLLAPSE));
    }

    @Nullable
    public final String getFeedSessionId() {
        if (feedFragment != null) {
            return feedFragment.getSessionId();
        }
        return null;
    }

    /**
     * Delegates to OverlayPermissionUseCase, which onResume and onActivityResult use for the
     * overlay check.
     */
    public boolean hasPermission(Context context) {
        return OverlayPermissionUseCase.hasPermission(context);
    }

    @Override
    public void showInterstitialAd(String unitId) {
        // Opens the interstitial as an exit ad with the pop launcher and no transition animation.
        // Its result comes back through onActivityResult.
        Intent intent = new Intent(this, FeedInterstitialDialog.class);
        intent.putExtra(FeedInterstitialDialog.KEY_UNIT_ID, unitId);
        intent.putExtra(FeedInterstitialDialog.KEY_IS_EXIT_AD, true);
        intent.putExtra(FeedInterstitialDialog.KEY_LAUNCHER,(Serializable)popConfig.getLauncher());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, REQUEST_CODE_EXIT_INTERSTITIAL_AD);
    }

    @Override
    public void closeInterstitialAd() {
        // finishActivity closes only an activity this one started with the exit-ad request code.
        finishActivity(REQUEST_CODE_EXIT_INTERSTITIAL_AD);
    }

    /**
     * adjust layout and height according to the rotation
     * @param statusBarHeight statusBarHeight in px
     */
    public final void adjustLayoutForRotation(int statusBarHeight) {
        ConstraintLayout layout = findViewById(R.id.popActivityLayout);

        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        float rotationAngle = 0;
        float translationY = 0;
        float translationX = 0;
        int windowHeight = 0;
        int windowWidth = 0;
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        windowWidth = point.x;
        windowHeight = point.y;
        int newWidth = windowWidth;
        int newHeight = windowHeight;

        switch (rotation) {

            case Surface.ROTATION_0:
                rotationAngle = 0;
                translationX = 0;
                translationY = 0;
                // In portrait, only the status-bar height is subtracted, so a 1080x2340 display
                // gives 1080x2280.
                newHeight = windowHeight - statusBarHeight;
                newWidth = windowWidth;
                break;
            case Surface.ROTATION_90:
                rotationAngle = 270;
                newWidth = windowHeight - statusBarHeight;
                newHeight = windowWidth;
                translationX = (newHeight - newWidth) / 2f;
                translationY = (newWidth - newHeight) / 2f;   // important
                break;
            case Surface.ROTATION_180:
                rotationAngle = 180;
                translationX = 0;
                translationY = 0;
                newHeight = windowHeight - statusBarHeight;
                newWidth = windowWidth;
                break;
            case Surface.ROTATION_270:
                rotationAngle = 90;
                newWidth = windowHeight - statusBarHeight;
                newHeight = windowWidth;
                translationX = (newHeight - newWidth) / 2f;
                translationY = (newWidth - newHeight) / 2f;   // important
                break;
            // For any other rotation value the sizes are swapped, with no status-bar deduction,
            // rotation or translation.
            default:
                newHeight = windowWidth;
                newWidth = windowHeight;
                break;
        }
        layout.setRotation(rotationAngle);
        layout.setTranslationX(translationX);
        layout.setTranslationY(translationY);
        // The layout params are changed in place, so requestLayout is what applies the new size.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = newHeight;
        params.width = newWidth;
        layout.requestLayout();
    }

    /**
     * This interface has no methods. The handler casts every callback to InsetsCallbackImpl to
     * reach the activity.
     */
    public interface WindowInsetsCallback {
    }

    /**
     * Turns the values computed by the insets listener into a call to adjustLayoutForRotation on
     * the activity.
     */
    public final class SystemWindowInsetHandler {

        /**
         * These stay null until the insets listener sets them, and while either is null
         * applyWindowInsets does nothing.
         */
        public Boolean applyWindowInsets = null;
        public Integer insetTop = null;
        public WindowInsetsCallback callback;

        public SystemWindowInsetHandler(WindowInsetsCallback callback) {
            this.callback = callback;
        }

        /**
         * In landscape, the layout is redone with insetTop. In portrait with applied insets, the
         * inset is saved to PreferenceStore and the layout uses 0. In portrait edge-to-edge, it
         * uses insetTop, which is the status-bar height.
         */
        public final void applyWindowInsets() {
            if (applyWindowInsets != null && insetTop != null && callback != null) {
                InsetsCallbackImpl callbackImpl  = (InsetsCallbackImpl)callback;
                PopContentActivity activity = callbackImpl.activity;
                // The values are read through the activity's field, which onCreate set to this
                // same handler.
                if(activity.windowInsetHandler != null) {
                    // changing orientation 또는 multi-window 로 전환
                    Configuration newConfig = activity.getResources().getConfiguration();
                    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        activity.adjustLayoutForRotation(activity.windowInsetHandler.insetTop);
                    } else if (activity.windowInsetHandler.applyWindowInsets) {
                        int windowInsetTop = activity.windowInsetHandler.insetTop;
                        BuzzLog.d("PopContentActivity", "setSystemWindowInsetTop insetTop = " + windowInsetTop);
                        new PreferenceStore(
                                BuzzAdBenefitBase.getInstance().getCore().getApplicationContext(),
                                BuzzAdBenefitBase.getInstance().getCore().getAppId())
                                .set("buzzad-pop-system-window-inset-top", windowInsetTop);
                        activity.adjustLayoutForRotation(0);
                    } else {
                        activity.adjustLayoutForRotation(activity.windowInsetHandler.insetTop);
                    }
                }
            }
        }

    }

    /**
     * Only PopToolbarHolder and BuzzToolbarHolder are updated. A null holder or any other type
     * does nothing.
     */
    public final void updateToolbarBadges(FeedToolbarHolder toolbar, PottoStateUseCase useCase) {
        if (toolbar instanceof PopToolbarHolder) {
            Calendar calendar = Calendar.getInstance();
            // The potto dot depends on the current day of the week.
            boolean shouldDisplayNotificationDot = useCase.shouldShowNotificationDot(calendar.get(Calendar.DAY_OF_WEEK));
            ((PopToolbarHolder) toolbar).setNotificationBadgeVisibility(PopMenuItemType.Potto, shouldDisplayNotificationDot);

            // A notification count of 0 hides the gifticon-storage badge, and any other count,
            // such as 3, shows it. Errors are only logged.
            sdkFeedGame.getNotificationCount().subscribe(
                    result -> ((PopToolbarHolder) toolbar).setNotificationBadgeVisibility(PopMenuItemType.GifticonStorage, result == 0 ? false : true),
                    error -> BuzzLog.e("update getNotificationCount", error));
        } else if (toolbar instanceof BuzzToolbarHolder) {
            ((BuzzToolbarHolder) toolbar).updateNotificationBadges();
        }
    }
}
