/*
 * Builds the default Pop feed toolbar and wires its right-hand menu buttons to navigation, event
 * tracking and the roulette game. getView creates the PopToolbar first, and every
 * add...MenuItemView call needs that toolbar and throws without it. The setters hold state that
 * later clicks and checks read, so setShouldShowPotto must run before getView, while roulette
 * visibility is resolved asynchronously in onFeedInit. Badge calls reach only the Potto and
 * roulette buttons kept in fields.
 */
package com.zenvitec.buzzad.benefit.pop.toolbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.pop.PopConfig;
import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.navigation.PopNavigator;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.RouletteAvailabilityListener;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.RouletteAvailableTicketCountListener;
import com.zenvitec.lib.BuzzLog;

public class DefaultPopToolbarHolder implements PopToolbarHolder {
    /**
     * Created once and never replaced; every show... method passes it the unit id, read fresh from
     * the global config each time.
     */
    private PopNavigator navigator = new PopNavigator();
    private PopEventTracker eventTracker;
    private PopEventSession eventSession;
    private PopMenuImageView pottoMenuView;
    private PopMenuImageView rouletteMenuView;
    /**
     * Null until setRoulette. Roulette paths check it, and resolveRouletteAvailability is reached
     * only from checkRouletteAvailability after its null check.
     */
    private SdkFeedGame feedGame;
    private boolean pottoEnabled;
    private FeedConfig feedConfig;
    /**
     * Set by getView; the add...MenuItemView methods throw IllegalStateException while it is still
     * null.
     */
    public PopToolbar toolbar;

    @Override
    public View getView(final Activity activity, @NonNull String unitId) {
        // A new toolbar is built on each call and replaces the stored one.
        toolbar = new PopToolbar(activity);
        toolbar.setTitle("Newsfeed");
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.bz_background_base));

        // Buttons are appended to the right menu layout in this order: Potto (only when enabled),
        // roulette (hidden until onFeedInit resolves it), then settings.
        addPottoMenuItemView(activity);
        addRouletteMenuItemView(activity);
        addSettingsMenuItemView(activity);

        return toolbar;
    }

    /**
     * getView does not call this; a caller can add the inquiry button once getView has built the
     * toolbar.
     */
    public void addInquiryMenuItemView(final Activity activity) {
        if (toolbar == null) {
            throw new IllegalStateException(
                    "CustomPopToolbarHolder should implement it's own MenuItemView");
        }

        PopMenuImageView inquiryMenuView = toolbar
                .buildDefaultMenuItemView(PopToolbar.ToolbarItem.Inquiry, activity);

        inquiryMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInquiry(activity);
            }
        });
        toolbar.addRightMenuButton(inquiryMenuView);
    }

    public void addPottoMenuItemView(final Activity activity) {
        if (toolbar == null) {
            throw new IllegalStateException(
                    "Custom PopToolbarHolder should implement it's own MenuItemView");
        }

        // With Potto disabled, no button is built and pottoMenuView keeps its earlier value (null
        // on a fresh holder), so Potto badge calls only log.
        if (!shouldShowPotto()) {
            BuzzLog.i("DefaultPopToolbarHolder", "Potto menu item is not visible");
            return;
        }

        pottoMenuView = toolbar.buildDefaultMenuItemView(PopToolbar.ToolbarItem.Potto, activity);

        pottoMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPotto(activity);
            }
        });
        toolbar.addRightMenuButton(pottoMenuView);
    }

    public void addRouletteMenuItemView(final Activity activity) {
        if (toolbar == null) {
            throw new IllegalStateException(
                    "Custom PopToolbarHolder should implement it's own MenuItemView");
        }

        rouletteMenuView = toolbar.buildDefaultMenuItemView(PopToolbar.ToolbarItem.Roulette,
                activity);
        // Starts hidden; updateRouletteVisibility shows it only when the availability check
        // reports that the roulette is available.
        rouletteMenuView.setVisibility(View.GONE);
        rouletteMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRoulette(activity);
                // Tracking is optional: the click starts the game even when no tracker was set,
                // and the SHOW event is logged after showRoulette returns.
                if (eventTracker != null) {
                    eventTracker
                            .trackEvent(PopEventTracker.EventType.SHOW, PopEventTracker.EventName.ROULETTE);
                }
            }
        });
        toolbar.addRightMenuButton(rouletteMenuView);
    }

    public void addSettingsMenuItemView(final Activity activity) {
        if (toolbar == null) {
            throw new IllegalStateException(
                    "CustomPopToolbarHolder should implement it's own MenuItemView");
        }

        PopMenuImageView settingsMenuView = toolbar
                .buildDefaultMenuItemView(PopToolbar.ToolbarItem.Settings,
                        activity);

        settingsMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettings(activity);
            }
        });
        toolbar.addRightMenuButton(settingsMenuView);
    }

    /**
     * The launch runs on the IO scheduler and the listener is called on the main thread. The
     * subscription is not kept, and when no feedGame is set the listener is never called.
     */
    @SuppressLint("CheckResult")
    public void checkRouletteAvailability(@NonNull Context context,
            @NonNull RouletteAvailabilityListener listener) {
        if (feedGame != null) {
            feedGame.launch(context)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(available -> resolveRouletteAvailability(listener, available),
                    throwable -> notifyAvailabilityError(listener, throwable));
        }
    }

    /**
     * The count is fetched off the main thread and delivered on it. An error reports 0 through
     * onSuccess rather than a failure callback, and with no feedGame the listener gets no call at
     * all.
     */
    @SuppressLint("CheckResult")
    public void getAvailableRouletteTicketCount(
            @NonNull RouletteAvailableTicketCountListener listener) {
        if (feedGame != null) {
            feedGame.getNotificationCount()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(count -> notifyTicketCount(listener, count),
                            throwable -> notifyTicketCountError(listener,
                                    throwable));
        }
    }

    // Available only if the game launched and ads may be allocated
    private void resolveRouletteAvailability(RouletteAvailabilityListener listener, Boolean available) throws Exception {
        // All three checks must pass. For example, launch emits true and isAvailable() is true but
        // canAllocateAd() is false, which gives onNotAvailable.
        if (available && feedGame.isAvailable() && isCanAllocateAd()) {
            listener.onAvailable();
        } else {
            listener.onNotAvailable();
        }
    }

    /**
     * Any launch error is reported as not available, so the roulette button is hidden.
     */
    private static void notifyAvailabilityError(RouletteAvailabilityListener listener, Throwable throwable) throws Exception {
        listener.onNotAvailable();
    }

    private static void notifyTicketCount(RouletteAvailableTicketCountListener listener, Integer count) throws Exception {
        listener.onSuccess(count);
    }

    /**
     * Errors are folded into a count of 0, the value that hides the count badge in
     * setCountNotificationBadgeVisibility.
     */
    private static void notifyTicketCountError(RouletteAvailableTicketCountListener listener, Throwable throwable) throws Exception {
        listener.onSuccess(0);
    }

    @Override
    public void setNotificationBadgeVisibility(PopMenuItemType button, boolean notify) {
        // Only Potto maps to a stored button. Any other type, or Potto before its button was
        // built, leaves menuView null, and the call only logs.
        PopMenuImageView menuView = null;
        if (button == PopMenuItemType.Potto) {
            menuView = pottoMenuView;
        }

        if (menuView == null) {
            BuzzLog.i("DefaultPopToolbarHolder", "NotificationDot only works with PopMenuItemView");
            return;
        }

        if (notify) {
            menuView.showNotificationBadge();
        } else {
            menuView.hideNotificationBadge();
        }
    }

    @Override
    public void setCountNotificationBadgeVisibility(@NonNull PopMenuItemType type, int count) {
        // Only Roulette maps to a stored button; other types fall through to the log-and-return
        // branch.
        PopMenuImageView menuView = null;
        if (type == PopMenuItemType.Roulette) {
            menuView = rouletteMenuView;
        }

        if (menuView == null) {
            BuzzLog.i("DefaultPopToolbarHolder", "NotificationDot only works with PopMenuItemView");
            return;
        }

        // Any count above 0 shows the number, so 3 shows a badge reading 3. A count of 0 or below
        // hides the badge.
        if (count > 0) {
            menuView.showCountNotificationBadge(count);
        } else {
            menuView.hideCountNotificationBadge();
        }
    }

    /**
     * Unlike resolveRouletteAvailability, this check consults neither the launch result nor
     * canAllocateAd.
     */
    public boolean shouldShowRoulette() {
        return feedGame != null && feedGame.isAvailable();
    }

    public void showInquiry(Context context) {
        navigator.launchInquiry(context, getUnitId());
    }

    public void showPotto(Activity activity) {
        // Navigation to Potto happens whether or not a tracker was set, and the same eventSession
        // is passed on to the navigator.
        if (eventTracker != null) {
            eventTracker.trackEvent(PopEventTracker.EventType.FEED_CLICK,
                    PopEventTracker.EventName.POTTO,
                    eventTracker.buildSessionAttributeMap(eventSession));
        }

        navigator.launchPotto(activity, getUnitId(), eventSession);
    }

    public void showRoulette(Activity activity) {
        if (feedGame != null) {
            feedGame.start(activity, null);
        }
    }

    public void showSettings(Context context) {
        // feedConfig is whatever setFeedConfig stored, and it is null if that setter was never
        // called.
        navigator.launchSettings(context, getUnitId(), feedConfig);
    }

    /**
     * Reward totals are not shown in this toolbar, so the update is ignored.
     */
    @Override
    public void onTotalRewardUpdated(int amount) {
        //Nothing to do.
    }

    /**
     * Does nothing before getView builds the roulette button. The callbacks read the field when
     * they run, so they change whichever roulette button is stored at that moment.
     */
    private void updateRouletteVisibility(final Activity activity) {
        if (rouletteMenuView != null) {
            checkRouletteAvailability(activity, new RouletteAvailabilityListener() {
                @Override
                public void onAvailable() {
                    rouletteMenuView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNotAvailable() {
                    rouletteMenuView.setVisibility(View.GONE);
                }
            });
        }
    }

    @VisibleForTesting
    public boolean isCanAllocateAd() {
        // Reads permission from the global privacy policy manager on each call; it is left visible
        // so tests can override it.
        return BuzzAdBenefitBase.getInstance().getBenefitBaseComponent().privacyPolicyManager()
                .canAllocateAd();
    }

    @Override
    public void onFeedInit(final Activity activity) {
        // Roulette visibility is resolved here, after feed setup, not in getView. With no feedGame
        // set, the button stays hidden.
        updateRouletteVisibility(activity);
    }

    public boolean shouldShowPotto() {
        return pottoEnabled;
    }

    public String getUnitId() {
        // Falls back to an empty string when no PopConfig is registered, and navigation still runs
        // with that value.
        PopConfig popConfig = BuzzAdBenefitBase.getInstance().config
                .getUnitConfig(PopConfig.class);
        return popConfig != null ? popConfig.getUnitId() : "";
    }

    public void setShouldShowPotto(boolean pottoEnabled) {
        this.pottoEnabled = pottoEnabled;
    }

    public void setRoulette(SdkFeedGame feedGame) {
        this.feedGame = feedGame;
    }

    public void setPopEventTracker(PopEventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public void setPopEventSession(PopEventSession eventSession) {
        this.eventSession = eventSession;
    }

    public void setFeedConfig(FeedConfig feedConfig) {
        this.feedConfig = feedConfig;
    }

    /**
     * This and the deprecated overloads below ignore their unitId argument; the unit id always
     * comes from getUnitId().
     */
    @Deprecated
    public void showPotto(Activity activity, @NonNull String unitId) {
        showPotto(activity);
    }

    @Deprecated
    public void showInquiry(Context context, @NonNull String unitId) {
        showInquiry(context);
    }

    @Deprecated
    public void showSettings(Context context, @NonNull String unitId) {
        showSettings(context);
    }

    @Deprecated
    public void addPottoMenuItemView(final Activity activity, @NonNull String unitId) {
        addPottoMenuItemView(activity);
    }

    @Deprecated
    public void addSettingsMenuItemView(final Activity activity, @NonNull String unitId) {
        addSettingsMenuItemView(activity);
    }

    @Deprecated
    public void addInquiryMenuItemView(final Activity activity, @NonNull String unitId) {
        addInquiryMenuItemView(activity);
    }

}
