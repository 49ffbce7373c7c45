/*
 * Builds BuzzAdPopOptInManager objects for Dagger. get asks the held DataStore provider for a
 * store and passes it to newInstance, which constructs the manager. create and newInstance let
 * callers build the factory or the manager without a provider instance.
 */
package com.zenvitec.buzzad.benefit.pop.optin;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdPopOptInManager_Factory implements Factory<BuzzAdPopOptInManager> {
    public final Provider<DataStore> dataStoreProvider;

    public BuzzAdPopOptInManager_Factory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public BuzzAdPopOptInManager get() {
        // Each call looks up the DataStore again and constructs a new manager; nothing is cached
        // here.
        return newInstance(dataStoreProvider.get());
    }

    public static BuzzAdPopOptInManager_Factory create(Provider<DataStore> dataStoreProvider) {
        return new BuzzAdPopOptInManager_Factory(dataStoreProvider);
    }

    public static BuzzAdPopOptInManager newInstance(DataStore dataStore) {
        return new BuzzAdPopOptInManager(dataStore);
    }
}
