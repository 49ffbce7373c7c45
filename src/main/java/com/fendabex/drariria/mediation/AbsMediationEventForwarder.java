/*
 * Holds the shared state for a mediation event forwarder: the activity, a unit id, and two sets of
 * listeners. The adapter-side listeners from MediationEventForwardInterface are set through
 * setters. The four network-side listeners are typed by the generic parameters and are only
 * exposed through getters, so a subclass has to assign them. Every field is public, so callers can
 * also read or replace any of them directly.
 */
package com.fendabex.drariria.mediation;

import android.app.Activity;

/**
 * Each type parameter is the listener type of one network callback group, and nothing here
 * constrains them.
 */
public abstract class AbsMediationEventForwarder<InitListener, LoadListener, ShowListener, RewardListener> {
    public Activity mActivity;
    public String mUnitId;

    public MediationEventForwardInterface.onInitListener initAdapterListener;
    public MediationEventForwardInterface.onLoadListener loadAdapterListener;
    public MediationEventForwardInterface.onShowListener showAdapterListener;


    public InitListener networkInitListener;
    public LoadListener networkLoadListener;
    public RewardListener networkRewardListener;
    public ShowListener networkShowListener;

    /**
     * Only the activity is set here. The unit id and all listeners stay null until a setter or a
     * subclass assigns them.
     */
    public AbsMediationEventForwarder(Activity activity) {
        this.mActivity = activity;
    }

    public InitListener getNetworkInitListener() {
        return networkInitListener;
    }

    public LoadListener getNetworkLoadListener() {
        return networkLoadListener;
    }

    public RewardListener getNetworkRewardListener() {
        return networkRewardListener;
    }

    public ShowListener getNetworkShowListener() {
        return networkShowListener;
    }

    public void setInitAdapterListener(MediationEventForwardInterface.onInitListener initAdapterListener) {
        this.initAdapterListener = initAdapterListener;
    }

    public void setLoadAdapterListener(MediationEventForwardInterface.onLoadListener loadAdapterListener) {
        this.loadAdapterListener = loadAdapterListener;
    }

    public void setShowAdapterListener(MediationEventForwardInterface.onShowListener showAdapterListener) {
        this.showAdapterListener = showAdapterListener;
    }

    public void setUnitId(String mUnitId) {
        this.mUnitId = mUnitId;
    }

}
