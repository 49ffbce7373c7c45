/*
 * Fills the popConfig and popRemoteConfig fields of a DefaultPopHeaderViewAdapter from two
 * providers. Each static inject method writes a single field directly, and injectMembers calls
 * both in turn, pulling a value from each provider.
 */
package com.zenvitec.buzzad.benefit.pop.presentation;

import com.zenvitec.buzzad.benefit.pop.PopConfig;
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultPopHeaderViewAdapter_MembersInjector implements MembersInjector<DefaultPopHeaderViewAdapter> {
    public final Provider<PopConfig> popConfigProvider;
    public final Provider<PopRemoteConfig> popRemoteConfigProvider;

    public DefaultPopHeaderViewAdapter_MembersInjector(Provider<PopConfig> popConfigProvider, Provider<PopRemoteConfig> popRemoteConfigProvider) {
        this.popConfigProvider = popConfigProvider;
        this.popRemoteConfigProvider = popRemoteConfigProvider;
    }

    public static MembersInjector<DefaultPopHeaderViewAdapter> create(Provider<PopConfig> popConfigProvider, Provider<PopRemoteConfig> popRemoteConfigProvider) {
        return new DefaultPopHeaderViewAdapter_MembersInjector(popConfigProvider, popRemoteConfigProvider);
    }

    /**
     * Plain field assignment, so the adapter's popConfig field must be reachable from this
     * package.
     */
    public static void injectPopConfig(DefaultPopHeaderViewAdapter defaultPopHeaderViewAdapter, PopConfig popConfig) {
        defaultPopHeaderViewAdapter.popConfig = popConfig;
    }

    public static void injectPopRemoteConfig(DefaultPopHeaderViewAdapter defaultPopHeaderViewAdapter, PopRemoteConfig popRemoteConfig) {
        defaultPopHeaderViewAdapter.popRemoteConfig = popRemoteConfig;
    }

    @Override
    public void injectMembers(DefaultPopHeaderViewAdapter defaultPopHeaderViewAdapter) {
        // Order is config first, then remote config. Each provider's get() runs once per
        // injectMembers call, and a null adapter makes the first assignment throw.
        injectPopConfig(defaultPopHeaderViewAdapter, this.popConfigProvider.get());
        injectPopRemoteConfig(defaultPopHeaderViewAdapter, this.popRemoteConfigProvider.get());
    }
}
