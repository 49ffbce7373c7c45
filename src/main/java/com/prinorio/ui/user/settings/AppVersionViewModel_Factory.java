/*
 * Dagger factory for AppVersionViewModel, which takes no dependencies. create returns the single
 * instance held in InstanceHolder, while get and newInstance build a new view model on every call.
 */
package com.prinorio.ui.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVersionViewModel_Factory implements Factory<AppVersionViewModel> {

    public static AppVersionViewModel_Factory create() {
        return AppVersionViewModel_Factory.InstanceHolder.INSTANCE;
    }

    public static AppVersionViewModel newInstance() {
        return new AppVersionViewModel();
    }

    @Override
    public AppVersionViewModel get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * The class loader creates this the first time create touches InstanceHolder, and no lock
         * is needed.
         */
        static final AppVersionViewModel_Factory INSTANCE = new AppVersionViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
