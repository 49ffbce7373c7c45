/*
 * Dagger members injector for PottoFragment. injectMembers pulls an event tracker and a ViewModel
 * factory from its two providers and writes each into the fragment's fields through the static
 * inject methods. Those fields are assigned directly, so they cannot be private.
 */
package com.zenvitec.buzzad.benefit.pop.potto;

import androidx.lifecycle.ViewModelProvider;

import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PottoFragment_MembersInjector implements MembersInjector<PottoFragment> {
    public final Provider<PopEventTracker> popEventTrackerProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PottoFragment_MembersInjector(Provider<PopEventTracker> popEventTrackerProvider,
                                         Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.popEventTrackerProvider = popEventTrackerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(PottoFragment instance) {
        // Both providers are queried again on every injection, tracker first, then factory.
        injectPopEventTracker(instance, popEventTrackerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<PottoFragment> create(Provider<PopEventTracker> popEventTrackerProvider,
                                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PottoFragment_MembersInjector(popEventTrackerProvider, viewModelFactoryProvider);
    }

    /**
     * Static, so the field can be set without an injector instance.
     */
    public static void injectPopEventTracker(PottoFragment instance, PopEventTracker popEventTracker) {
        instance.popEventTracker = popEventTracker;
    }

    public static void injectViewModelFactory(PottoFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
