package com.zenvitec.buzzad.benefit.pop.toolbar;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;

/**
 * A feed toolbar for the pop feed. PopContentActivity reports badges, the total reward and the
 * feed's start to it.
 */
public interface PopToolbarHolder extends FeedToolbarHolder {
    void setNotificationBadgeVisibility(PopMenuItemType type, boolean visible);

    void setCountNotificationBadgeVisibility(@NonNull PopMenuItemType type, int count);

    void onTotalRewardUpdated(int amount);

    void onFeedInit(Activity activity);
}
