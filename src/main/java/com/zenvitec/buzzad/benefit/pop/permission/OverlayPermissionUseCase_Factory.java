/*
 * Builds OverlayPermissionUseCase objects for Dagger. get pulls a PopEventTracker from the held
 * provider and hands it to newInstance, which calls the constructor. The static create and
 * newInstance let generated or manual wiring make the factory or the use case directly.
 */
package com.zenvitec.buzzad.benefit.pop.permission;

import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverlayPermissionUseCase_Factory implements Factory<OverlayPermissionUseCase> {
    public final Provider<PopEventTracker> popEventTrackerProvider;

    public OverlayPermissionUseCase_Factory(Provider<PopEventTracker> popEventTrackerProvider) {
        this.popEventTrackerProvider = popEventTrackerProvider;
    }

    @Override
    public OverlayPermissionUseCase get() {
        // A new use case is made on every call, with whatever tracker the provider returns at that
        // moment.
        return newInstance(popEventTrackerProvider.get());
    }

    public static OverlayPermissionUseCase_Factory create(Provider<PopEventTracker> popEventTrackerProvider) {
        return new OverlayPermissionUseCase_Factory(popEventTrackerProvider);
    }

    public static OverlayPermissionUseCase newInstance(PopEventTracker popEventTracker) {
        return new OverlayPermissionUseCase(popEventTracker);
    }
}
