/*
 * Hosts the benefit feed screen: a pager of tab fragments under an app bar with header views, a
 * floating opt-in button, a daily reward area and a bottom banner. Setup needs both init(), which
 * injects dependencies from the component registered under "BuzzAdBenefit", and an inflated view.
 * observeViewModel and setupViews return early until both exist, so init() and onViewCreated()
 * each call them. Tab fragments reach this class through a child-fragment attach listener, which
 * records them and hands them the shared scroll and privacy listeners, the view model factory and
 * the session id. Lifecycle callbacks send analytics events tagged with a lazily created session
 * id and forward resume, pause and destroy to the banner.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig;
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardCtaButtonView;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardForFeedFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButton;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButtonHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.header.DefaultFeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.ProfileFeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.login.OnLoggedInListener;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabAdFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.profile.util.BuzzUserProfileUtil;
import com.zenvitec.buzzbanner.BuzzBannerConfig;
import com.zenvitec.buzzbanner.BuzzBannerView;
import com.zenvitec.dagger.base.Injection;
import com.zenvitec.lib.BuzzLog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FeedFragment extends Fragment implements NativeAdEventListener {

    public static final int defaultFlags = 0;
    /**
     * Set by init() or restored from saved state in onCreate; setupViews and observeViewModel
     * return early while it is null.
     */
    public FeedConfig feedConfig;

    @Inject
    public PrivacyPolicyManager privacyPolicyManager;

    @Inject
    public FeedViewModelFactory feedViewModelFactory;

    @Inject
    public SdkFeedGame sdkFeedGame;

    @Inject
    public GetExternalProfileUseCase getExternalProfileUseCase;

    @Inject
    public FeedEventTracker feedEventTracker;

    @Inject
    public AuthManager authManager;

    /**
     * While null, setupViews hides the opt-in button instead of configuring it.
     */
    @Nullable
    public OptInAndShowCommand optInAndShowCommand;

    /**
     * Where the feed was opened from. It chooses the entry analytics event in init, the banner
     * config in observeViewModel and the first-open event fields, and it is saved and restored
     * across recreation.
     */
    @Nullable
    public EntryPoint entryPoint;

    /**
     * Created in onCreate only when the feature config provides a factory; it stays null
     * otherwise, and each use checks for null.
     */
    public ExtauthProviderManager extauthProviderManager;

    public ViewPager feedViewPager;
    public TabLayout feedTabLayout;
    public AppBarLayout feedAppBarLayout;
    public FeedViewModel feedViewModel;
    /**
     * Filled by attachListener as child tab fragments attach, in attach order; onResume treats
     * index 0 as the first tab.
     */
    public ArrayList<FeedTabFragment> feedTabFragments = new ArrayList<>();


    /**
     * Both flags must be true before scroll events load or show the banner; isBannerReady becomes
     * true in the banner config callback set up in observeViewModel.
     */
    public boolean isPageReady = false;
    public boolean isBannerReady = false;

    public ViewGroup feedFirstHeaderLayout;
    public ViewGroup feedSecondHeaderLayout;
    public ViewGroup feedNotificationLayout;
    public View rootView;
    public View paddingView;
    public BuzzBannerView buzzBannerView;
    public FeedHeaderViewAdapter feedHeaderViewAdapter;
    public View firstHeaderView;

    public OptInAndShowPopButton optInAndShowPopButton;
    /**
     * Wall-clock time of the last onResume. onPause adds the time since then to
     * stayDurationMillis, which onDestroyView reports as the total stay; for example, resumed at
     * 1000 ms and paused at 4500 ms adds 3500 ms.
     */
    public long resumeTimeMillis;
    public long stayDurationMillis = 0;
    /**
     * Ensures the first-open event is sent on only the first onResume of this instance.
     */
    public boolean isFirstOpenSent = false;
    /**
     * After init and after every tab refresh, this listener is told whether the profile header is
     * needed.
     */
    public FeedEventListener feedEventListener = null;

    /**
     * Created on the first getSessionId call and then reused for every event and tab fragment of
     * this instance.
     */
    @Nullable
    public String sessionId = null;

    /**
     * Ensures the login check in onStart runs once per fragment instance rather than on every
     * start.
     */
    public boolean isStarted = false;

    /**
     * scrollListener below is handed to every tab fragment, and the tabs report the app bar offset
     * and total scroll range through it.
     */
    public interface FeedScrollListener {
        void onScroll(int verticalOffset, int appBarTotalScrollRange);
    }

    public interface FeedEventListener {
        void onFeedInit(boolean hasHeader);
    }

    /**
     * Passes scroll events on to the host's listener and the opt-in button, then drives the
     * banner. Near the top (offset under 10) it reloads the banner; further down it only makes the
     * banner visible. For example, offset 4 posts loadBanner and offset 120 sets VISIBLE. No
     * banner work happens until both ready flags are true.
     */
    public final FeedScrollListener scrollListener = new FeedScrollListener() {
        @Override
        public void onScroll(int verticalOffset, int appBarTotalScrollRange) {
            if (feedScrollListener != null) {
                feedScrollListener.onScroll(verticalOffset, appBarTotalScrollRange);
            }

            if (optInAndShowPopButton != null) {
                optInAndShowPopButton.onScroll(verticalOffset);
            }

            if (buzzBannerView == null) {
                return;
            }

            if (!isPageReady || !isBannerReady) {
                return;
            }
            if (verticalOffset < 10) { // scrolled at the top of the feed
                // The reload is posted to the main looper, so it runs on a later main-thread pass
                // instead of inside the scroll callback.
                new Handler(Looper.getMainLooper()).post(() -> buzzBannerView.loadBanner());
                return;
            }
            buzzBannerView.setVisibility(View.VISIBLE);
        }
    };

    public interface FeedPrivacyPolicyListener {
        void showConsentUI();
    }

    /**
     * Passed to each tab fragment. It asks the view model to show the privacy policy UI and does
     * nothing before observeViewModel has created the view model.
     */
    public final FeedPrivacyPolicyListener privacyPolicyListener = new FeedPrivacyPolicyListener() {
        @Override
        public void showConsentUI() {
            if (feedViewModel != null) {
                feedViewModel.showPrivacyPolicyUi();
            }
        }
    };

    /**
     * Optional scroll listener from the host, set by setFeedHeaderAnimationSettings.
     */
    public FeedScrollListener feedScrollListener = null;
    public HeaderAnimationSettings headerAnimationSettings = null;
    /**
     * Holds the Rx subscriptions made in setupViews; onDestroyView clears them so their callbacks
     * do not reach a destroyed view. clear() keeps the container usable, so a recreated view can
     * add new subscriptions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created in onViewCreated if still null; the bottom banner placement observer reads it to
     * build the banner config.
     */
    @Nullable
    public FeedBannerConfigRepository feedBannerConfigRepository;
    /**
     * Created on the first getSessionId call; each new session id is stored through it.
     */
    @Nullable
    public FeedSessionIdRepository feedSessionIdRepository;

    /**
     * Registered in onAttach and removed in onDetach. Each attaching tab fragment is recorded and
     * initialised. initTabFragment skips a tab if injection has not happened yet, and init() later
     * initialises every recorded tab.
     */
    public final FragmentOnAttachListener attachListener = new FragmentOnAttachListener() {
        @Override
        public void onAttachFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            if (fragment instanceof FeedTabFragment) {
                FeedTabFragment feedTabFragment = (FeedTabFragment) fragment;
                feedTabFragments.add(feedTabFragment);
                initTabFragment(feedTabFragment, feedConfig);
            }
        }
    };

    public DailyRewardCtaButtonView dailyRewardCtaButtonView;
    /**
     * When the view model reports daily reward as enabled, setupViews builds this object's view;
     * onDestroyView tears it down.
     */
    public DailyRewardForFeedFragment dailyRewardForFeedFragment = new DailyRewardForFeedFragment(this);

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void init(@NonNull FeedConfig feedConfig) {
        init(feedConfig, null, null);
    }

    /**
     * Stores the config, listener and entry point on every call. It injects and wires views only
     * while no view model exists, so later calls just update these fields and notify the listener.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void init(@NonNull FeedConfig feedConfig, @Nullable FeedEventListener feedEventListener, @Nullable EntryPoint entryPoint) {
        this.feedConfig = feedConfig;
        this.feedEventListener = feedEventListener;
        this.entryPoint = entryPoint;

        if (feedViewModel == null) {
            // The component provider is looked up by name in the global injection map. A missing
            // entry means the SDK was not initialised, so init fails instead of running without
            // dependencies.
            FeedComponentProvider componentProvider = (FeedComponentProvider) Injection.INSTANCE.getProviderMap().get("BuzzAdBenefit");
            if (componentProvider == null) {
                throw new IllegalStateException("BuzzAdBenefit must be initialized first");
            }
            componentProvider.getFeedComponent(feedConfig).inject(this);
            // Push entries send one of two entry events, matched by comparing the entry point's
            // name with the enum names; other entry points send no event here.
            if (entryPoint != null) {
                if (EntryPoint.Type.PUSH.toString().equals(entryPoint.getName())) {
                    feedEventTracker.sendPushClickFeedEntryEvent();
                } else if (EntryPoint.Type.PUSH_SERVICE_NOTI.toString().equals(entryPoint.getName())) {
                    feedEventTracker.sendPushServiceNotiClickFeedEntryEvent();
                }
            }
            // Both calls return early if the view does not exist yet; onViewCreated calls them
            // again.
            observeViewModel();
            setupViews();

            // Tabs that attached before injection were skipped by initTabFragment, so they are
            // initialised here.
            for (FeedTabFragment tabFragment : feedTabFragments) {
                initTabFragment(tabFragment, feedConfig);
            }
        }

        // Runs on every init call and reports whether the profile header is shown.
        if (this.feedEventListener != null) {
            this.feedEventListener.onFeedInit(needsProfileHeader());
        }
    }

    /**
     * Stores the host's scroll listener and sets the padding view's minimum height, which is
     * applied only while the fragment is added. With a non-null listener, scrollListener is handed
     * again to every added tab, so the host receives scrolls through it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setFeedHeaderAnimationSettings(FeedScrollListener feedScrollListener, int paddingViewHeight) {
        this.feedScrollListener = feedScrollListener;

        if (isAdded()) {
            paddingView.setMinimumHeight(paddingViewHeight);
        }

        if (feedScrollListener == null) {
            return;
        }

        for (FeedTabFragment fragment : feedTabFragments) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            fragment.setFeedScrollListener(scrollListener);
        }
    }

    /**
     * Registers the listener directly on the app bar instead of going through the tabs.
     * feedAppBarLayout is assigned in onCreateView, so that must have run first.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setFeedHeaderAnimationSettings(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener, int paddingViewHeight) {
        feedAppBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);

        if (isAdded()) {
            paddingView.setMinimumHeight(paddingViewHeight);
        }
    }

    /**
     * Runs once per instance. It reads the extauth feature config, which must exist, and runs its
     * login check for this unit. When the check reports a login, the callback asks the provider
     * manager for its guide on the root view. With no context it returns without setting
     * isStarted, so a later start can try again.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getContext() == null) {
            BuzzLog.d("FeedFragment", "onStart() - Invalid State: Context is null");
            return;
        }

        if (isStarted) {
            return;
        }
        isStarted = true;
        Context context = getContext();

        OnLoggedInListener checkLoginCallback = () -> {
            // The guide is requested only once the user is logged in and onCreate built a
            // provider manager.
            boolean needProfile = extauthProviderManager != null;

            if (needProfile) {
                extauthProviderManager.requestGuide(rootView);
            }
        };

        ExtauthProviderConfig config = BuzzAdBenefitBase.getInstance()
                .getConfig()
                .getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig.class);
        if (config == null) {
            throw new IllegalStateException("extauthProviderConfig is not prepared");
        }
        // feedConfig must already be set, by init or by saved state, before the first start.
        config.feedOpenActionFactory
                .with(context, feedConfig.getUnitId())
                .getCheckLoginAction(checkLoginCallback)
                .execute();
    }

    /**
     * True only when the user profile still lacks information and the config enables the profile
     * banner; a null config gives false.
     */
    public final boolean needsProfileHeader() {
        return new BuzzUserProfileUtil().needMoreInformation() && feedConfig != null && feedConfig.isProfileBannerEnabled();
    }

    /**
     * Builds the view-dependent parts: external game profile, header views, opt-in button, daily
     * reward view and theme colours. It needs the fragment added, a config, injection done and a
     * view; otherwise it does nothing and waits for init or onViewCreated to call it again.
     */
    public final void setupViews() {
        if (!isAdded() || feedConfig == null || feedViewModelFactory == null || getView() == null) {
            return;
        }

        // Only when the game is integrated and has no profile yet, this fetches the external
        // profile off the main thread and gives it to the game with the user's ad id; errors are
        // ignored.
        if (sdkFeedGame.isIntegrated() && !sdkFeedGame.isProfileSet()) {
            Disposable disposable = getExternalProfileUseCase.execute(feedConfig.getUnitId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(profile -> sdkFeedGame.setProfile(profile, authManager.getUserProfile().getAdId()),
                            throwable -> { });
            disposables.add(disposable);
        }

        // The config may supply no header adapter, in which case the first header area stays
        // empty.
        feedHeaderViewAdapter = feedConfig.buildHeaderViewAdapter();
        if (feedHeaderViewAdapter != null) {
            firstHeaderView = feedHeaderViewAdapter.onCreateView(getContext(), feedFirstHeaderLayout);
            feedHeaderViewAdapter.onBindView(firstHeaderView, 0);
            feedFirstHeaderLayout.addView(firstHeaderView);
        }
        // Only the default adapter's view is forced visible; other adapters' views keep whatever
        // visibility they set.
        if (firstHeaderView != null && feedHeaderViewAdapter != null && feedHeaderViewAdapter instanceof DefaultFeedHeaderViewAdapter) {
            firstHeaderView.setVisibility(View.VISIBLE);
        }

        // The profile header goes into the second header slot and reports back through
        // ProfileHeaderListener.
        if (needsProfileHeader()) {
            ProfileFeedHeaderViewAdapter profileHeaderViewAdapter = new ProfileFeedHeaderViewAdapter(feedConfig.getUnitId(), new ProfileHeaderListener(this));
            View profileHeaderView = profileHeaderViewAdapter.onCreateView(getContext(), feedSecondHeaderLayout);
            profileHeaderViewAdapter.onBindView(profileHeaderView, 0);
            feedSecondHeaderLayout.addView(profileHeaderView);
        }

        OptInAndShowPopButtonHandler optInAndShowPopButtonHandler = feedConfig.buildOptInAndShowPopButtonHandler();
        // The button is hidden when there is no handler, no command, or the command is already
        // enabled. Otherwise it is configured, shown and themed, and a show event is sent. For
        // example, with a handler present and a command that is already enabled, the button is
        // hidden.
        if (optInAndShowPopButtonHandler == null || optInAndShowCommand == null || optInAndShowCommand.isEnabled()) {
            optInAndShowPopButton.hide();
        } else {
            optInAndShowPopButtonHandler.init(feedConfig.getUnitId(), optInAndShowCommand);
            optInAndShowPopButton.setText(optInAndShowPopButtonHandler.getOptInAndShowPopButtonText(requireContext()));
            optInAndShowPopButton.setOnClickListener(v -> optInAndShowPopButtonHandler.onOptInAndShowPopButtonClick(v));
            optInAndShowPopButton.show();
            optInAndShowPopButton.setBuzzAdTheme(FeedThemeManager.get(feedConfig.getUnitId()));
            feedEventTracker.sendFeedShowFabEvent(getSessionId());
        }

        // Each emission of true builds the daily reward view into this fragment's view; false and
        // errors do nothing.
        Disposable disposable = feedViewModel.isDailyRewardEnabled()
        .subscribe(isEnabled -> {
            if (isEnabled) {
                dailyRewardForFeedFragment.onCreateView(
                        getActivity(),
                        getView()
                );
            }
        }, throwable -> { });

        disposables.add(disposable);

        // The theme's background colour resource is resolved once and applied to the app bar, root
        // view and banner, so all three match.
        BuzzAdFeedTheme feedTheme = FeedThemeManager.get(feedConfig.getUnitId());
        Context context = getContext();
        if (context != null) {
            @ColorInt int backgroundColor = ContextCompat.getColor(context, feedTheme.getBackgroundColor());
            feedAppBarLayout.setBackgroundColor(backgroundColor);
            rootView.setBackgroundColor(backgroundColor);
            buzzBannerView.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * The attach listener is registered here, before any child fragment can attach, so no tab
     * fragment is missed.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getChildFragmentManager().addFragmentOnAttachListener(attachListener);
    }

    /**
     * Config and entry point are restored before super.onCreate, so both are set before any
     * restored child tab fragments attach.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedConfig = (FeedConfig) savedInstanceState.getSerializable("com.zenvitec.buzzad.benefit.presentation.feed.KEY_FEED_CONFIG");
            entryPoint = savedInstanceState.getParcelable("com.zenvitec.buzzad.benefit.presentation.feed.KEY_ENTRY_POINT");
        }
        ExtauthProviderConfig extauthProviderConfig = BuzzAdBenefitBase.getInstance()
                .getConfig()
                .getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig.class);
        // The provider manager is built only when the feature config offers a factory, and it is
        // tied to this fragment's lifecycle.
        if (extauthProviderConfig != null && extauthProviderConfig.extauthProviderManagerFactory != null) {
            extauthProviderManager = extauthProviderConfig.extauthProviderManagerFactory
                    .getProviderManager(requireContext(), getLifecycle());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Config and entry point are saved together, and only when a config exists; the keys match the
     * ones read in onCreate.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (feedConfig != null) {
            outState.putSerializable("com.zenvitec.buzzad.benefit.presentation.feed.KEY_FEED_CONFIG", feedConfig);
            outState.putParcelable("com.zenvitec.buzzad.benefit.presentation.feed.KEY_ENTRY_POINT", entryPoint);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout and finds the views here; wiring waits for onViewCreated and
        // init because it needs the injected objects.
        rootView = inflater.inflate(R.layout.bz_fragment_feed, container, false);

        feedViewPager = rootView.findViewById(R.id.feedViewPager);
        feedTabLayout = rootView.findViewById(R.id.feedTabLayout);

        feedAppBarLayout = rootView.findViewById(R.id.feedAppBarLayout);
        paddingView = rootView.findViewById(R.id.paddingView);
        feedFirstHeaderLayout = rootView.findViewById(R.id.feedFirstHeaderLayout);
        feedSecondHeaderLayout = rootView.findViewById(R.id.feedSecondHeaderLayout);
        feedNotificationLayout = rootView.findViewById(R.id.feedNotificationLayout);
        optInAndShowPopButton = rootView.findViewById(R.id.optInAndShowPopButton);
        buzzBannerView = rootView.findViewById(R.id.buzzBannerView);

        dailyRewardCtaButtonView = rootView.findViewById(R.id.dailyRewardCtaButtonView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called again here because init may have run before the view existed, when these calls
        // returned early.
        observeViewModel();
        setupViews();

        if (feedBannerConfigRepository == null) {
            feedBannerConfigRepository = new FeedBannerConfigRepository(requireContext());
        }
    }

    /**
     * Starts a visible period and sends the first-open event once. The banner is resumed only if
     * ads may be allocated, and the first tab's daily reward is refreshed when that tab is an ad
     * tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();

        if (isFirstOpenSent == false) {
            isFirstOpenSent = true;

            // Entry point parts that are missing become empty strings in the event.
            String entryPointName = (entryPoint != null) ? entryPoint.getName() : "";
            String entryPointType = (entryPoint != null && entryPoint.getUnitId() != null) ? entryPoint.getUnitId().toString() : "";
            String entryPointId = (entryPoint != null && entryPoint.getSessionId() != null) ? entryPoint.getSessionId().toString() : "";
            feedEventTracker.sendFeedCreateFirstOpenEvent(entryPointName, entryPointType, entryPointId, getSessionId());
        }

        if (privacyPolicyManager.canAllocateAd()) {
            buzzBannerView.onResume();
        }

        if (!feedTabFragments.isEmpty()) {
            FeedTabFragment tabFragment = feedTabFragments.get(0);
            if (tabFragment instanceof FeedTabAdFragment) {
                ((FeedTabAdFragment) tabFragment).refreshDailyReward();
            }
        }
    }

    /**
     * Adds the visible time since the last resume to the stay total and reports this period.
     * max(…, 0) stops a clock moved backwards from giving a negative value; for example, resuming
     * at 10,000 and pausing at 7,000 gives 0.
     */
    @Override
    public void onPause() {
        super.onPause();
        stayDurationMillis += Math.max(System.currentTimeMillis() - resumeTimeMillis, 0);

        long millis = Math.max(System.currentTimeMillis() - resumeTimeMillis, 0);
        feedEventTracker.sendFeedPauseOnViewDurationEvent(millis, getSessionId());
        buzzBannerView.onPause();
    }

    /**
     * Sends the total stay time, then releases the resources bound to the view: header adapter, Rx
     * subscriptions, daily reward view and banner.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The tracker is injected, so it is null when init never ran.
        if (feedEventTracker != null) {
            feedEventTracker.sendFeedDestroyStayDurationEvent(stayDurationMillis, getSessionId());
        }

        if (feedHeaderViewAdapter != null) {
            feedHeaderViewAdapter.onDestroyView();
        }
        if (!disposables.isDisposed()) {
            disposables.clear();
        }

        dailyRewardForFeedFragment.onDestroyView();

        buzzBannerView.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getChildFragmentManager().removeFragmentOnAttachListener(attachListener);
    }

    /**
     * Plays the toast-out animation on the given view, and AnimationEndListener sets the view GONE
     * when it finishes. Nothing happens when this fragment has no view.
     */
    public final void hideToastWithAnimation(View toastView) {
        if (!isAdded() || getView() == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(toastView.getContext(), R.anim.feed_base_reward_toast_show_out);
        animation.setAnimationListener(new AnimationEndListener(toastView));
        toastView.startAnimation(animation);
    }

    /**
     * Gives a tab fragment the shared scroll and privacy listeners, the view model factory, the
     * session id, this fragment as its ad event listener, and the tracker. It is skipped until
     * injection has provided the factory.
     */
    public final void initTabFragment(FeedTabFragment tabFragment, FeedConfig feedConfig) {
        if (tabFragment == null || feedViewModelFactory == null) {
            return;
        }
        tabFragment.init(feedConfig, scrollListener, privacyPolicyListener, feedViewModelFactory, getSessionId());
        tabFragment.setOnNativeAdEventListener(this);
        tabFragment.setEventTracker(feedEventTracker);
    }

    /**
     * Of the ad events, only clicks and participation are acted on; both show the point history
     * message through the provider manager.
     */
    @Override
    public void onImpressed(@NonNull NativeAd nativeAd) {
        // no-op
    }

    @Override
    public void onClicked(@NonNull NativeAd nativeAd) {
        // Clicks show the message only for ads whose action type is handled by the client;
        // participation shows it for any ad.
        if (nativeAd.getAd().isActionTypeForClient() && extauthProviderManager != null){
            extauthProviderManager.requestPointHistoryMessage(rootView, nativeAd.getAd());
        }
    }

    @Override
    public void onRewardRequested(@NonNull NativeAd nativeAd) {
        // no-op
    }

    @Override
    public void onRewarded(@NonNull NativeAd nativeAd, @Nullable RewardResult rewardResult) {
        // no-op
    }

    @Override
    public void onParticipated(@NonNull NativeAd nativeAd) {
        if (extauthProviderManager != null) {
            extauthProviderManager.requestPointHistoryMessage(rootView, nativeAd.getAd());
        }
    }

    /**
     * Refreshes every added tab, then notifies the event listener again with the current need for
     * a profile header. Total reward and refresh-feed updates both call it.
     */
    public final void refreshTabs() {
        for (FeedTabFragment fragment : feedTabFragments) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            fragment.refresh();
        }
        if (feedEventListener != null) {
            feedEventListener.onFeedInit(needsProfileHeader());
        }
    }

    /**
     * Returns early until an activity, config, injected factory and view all exist. The view model
     * is scoped to the hosting activity, so it outlives this view and is shared with anything else
     * in that activity requesting the same class. Each LiveData is observed with the view
     * lifecycle, so its observers stop with the view.
     */
    public final void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null || feedConfig == null || feedViewModelFactory == null || getView() == null) {
            return;
        }

        feedViewModel = new ViewModelProvider(activity, feedViewModelFactory).get(FeedViewModel.class);
        // These creation hooks run on every successful call, including each time the view is
        // recreated.
        feedViewModel.onFeedCreated();
        feedViewModel.initializePrivacyPolicyUiVisibility();

        feedViewModel.getTotalReward().observe(getViewLifecycleOwner(), rewardText -> {
            refreshTabs();
        });
        // A received base reward and an opt-in success both hide the notification toast.
        feedViewModel.getReceivedBaseReward().observe(getViewLifecycleOwner(), metadata -> {
            hideToastWithAnimation(feedNotificationLayout);
        });
        feedViewModel.getOptInAndShowPopSuccess().observe(getViewLifecycleOwner(), success -> {
            hideToastWithAnimation(feedNotificationLayout);
        });
        // Each tab list update replaces the pager's adapter with a new one built from the emitted
        // metadata.
        feedViewModel.getTabNames().observe(getViewLifecycleOwner(), tabMetadatas -> {
            FeedTabAdapter feedTabAdapter = new FeedTabAdapter(getChildFragmentManager(), feedConfig, tabMetadatas);
            feedViewPager.setAdapter(feedTabAdapter);
        });
        feedViewModel.isTabVisible().observe(getViewLifecycleOwner(), tabVisible -> {
            feedTabLayout.setVisibility(tabVisible ? View.VISIBLE : View.GONE);
        });
        // Any visibility change, true or false, triggers an asynchronous consent request; the
        // emitted value itself is not read.
        feedViewModel.isPrivacyPolicyUiVisible().observe(getViewLifecycleOwner(), visible -> {
            privacyPolicyManager.requestUserConsentUiAsync();
        });
        // A negative index means there is no tab to open. Otherwise the bottom sheet is expanded
        // and the tab at that index is selected, after the page-change listener updates the tab
        // indicator. An index past the last tab gives a null tab, so nothing is selected; for
        // example, index 2 with two tabs.
        feedViewModel.getFeedTabIndex().observe(getViewLifecycleOwner(), bottomSheetIndex -> {
            if (bottomSheetIndex < 0) {
                return;
            }
            View bottomSheet = rootView.findViewById(R.id.coordinatorLayout);
            BuzzAdBottomSheetHelper.expandBottomSheet(bottomSheet);
            TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(feedTabLayout);
            TabLayout.Tab selectedTab = feedTabLayout.getTabAt(bottomSheetIndex);
            if (selectedTab != null) {
                tabLayoutOnPageChangeListener.onPageSelected(bottomSheetIndex);
                selectedTab.select();
            }
        });

        // POP entries use the pop banner config; every other case, including a missing entry
        // point, uses the feed bottom banner config.
        if (entryPoint != null && entryPoint.getType() == EntryPoint.Type.POP) {
            feedViewModel.initPopBannerConfig();
        } else {
            feedViewModel.initFeedBottomBannerConfig();
        }

        // An empty placement id means no banner. Otherwise the banner is initialised with the
        // config. When the config callback fires, the banner becomes ready and is shown only if
        // the page is ready and the pager is on its first tab.
        feedViewModel.getBottomBannerPlacementId().observe(getViewLifecycleOwner(), placementId -> {
            if (placementId.isEmpty()) {
                return;
            }

            BuzzBannerConfig buzzBannerConfig = feedBannerConfigRepository.getFeedBannerConfig(placementId, placement -> {
                isBannerReady = true;
                if (isPageReady && feedViewPager.getCurrentItem() == 0) {
                    buzzBannerView.setVisibility(View.VISIBLE);
                }
            });
            buzzBannerView.init(FeedFragment.this, buzzBannerConfig);
        });

        feedViewModel.getRefreshFeed().observe(getViewLifecycleOwner(), refreshFeed -> {
            refreshTabs();
        });

        // The base reward is requested only after every observer above is attached.
        feedViewModel.requestBaseRewardIfAvailable();
    }

    /**
     * Replaces the entry point; init also sets it, and onCreate restores it from saved state.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setEntryPoint(EntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    /**
     * Creates a random UUID on the first call, stores it through the repository, and returns the
     * same id afterwards. If the repository does not exist yet, that first call needs an attached
     * context.
     */
    @NonNull
    public String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();

            if (feedSessionIdRepository == null) {
                feedSessionIdRepository = new FeedSessionIdRepository(requireContext());
            }
            feedSessionIdRepository.setFeedSessionId(sessionId);

        }
        return sessionId;
    }
}
