/*
 * Fills a PopContentActivity's dependencies from eight Dagger providers. injectMembers calls get()
 * once on each provider, in declaration order, and passes each value to a matching static inject
 * method. Most of those methods write the value into a field of the activity. The static methods
 * can also be called one at a time to set a single dependency without building the whole injector.
 */
package com.zenvitec.buzzad.benefit.pop;

import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId;
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.buzzad.benefit.pop.potto.PottoStateUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory;

import java.util.Objects;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PopContentActivity_MembersInjector implements MembersInjector<PopContentActivity> {
    /**
     * The eight provider fields are fixed at construction and read on every injectMembers call, so
     * one injector can serve many activity instances.
     */
    public final Provider<PopConfig> popConfigProvider;
    public final Provider<PottoStateUseCase> pottoStateUseCaseProvider;
    public final Provider<PopEventTracker> popEventTrackerProvider;
    public final Provider<String> popUnitIdProvider;
    public final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;
    public final Provider<OverlayPermissionUseCase> overlayPermissionUseCaseProvider;
    public final Provider<SdkFeedGame> buzzRouletteProvider;
    public final Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider;

    public PopContentActivity_MembersInjector(Provider<PopConfig> popConfigProvider, Provider<PottoStateUseCase> pottoStateUseCaseProvider, Provider<PopEventTracker> popEventTrackerProvider, Provider<String> popUnitIdProvider, Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<OverlayPermissionUseCase> overlayPermissionUseCaseProvider, Provider<SdkFeedGame> buzzRouletteProvider, Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider) {
        this.popConfigProvider = popConfigProvider;
        this.pottoStateUseCaseProvider = pottoStateUseCaseProvider;
        this.popEventTrackerProvider = popEventTrackerProvider;
        this.popUnitIdProvider = popUnitIdProvider;
        this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
        this.overlayPermissionUseCaseProvider = overlayPermissionUseCaseProvider;
        this.buzzRouletteProvider = buzzRouletteProvider;
        this.toolbarMenuFactoryProvider = toolbarMenuFactoryProvider;
    }

    /**
     * A static factory that only forwards to the constructor; the argument order must match the
     * constructor's parameter order exactly, since several providers share no distinguishing type
     * beyond their generic argument.
     */
    public static MembersInjector<PopContentActivity> create(Provider<PopConfig> popConfigProvider, Provider<PottoStateUseCase> pottoStateUseCaseProvider, Provider<PopEventTracker> popEventTrackerProvider, Provider<String> popUnitIdProvider, Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<OverlayPermissionUseCase> overlayPermissionUseCaseProvider, Provider<SdkFeedGame> buzzRouletteProvider, Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider) {
        return new PopContentActivity_MembersInjector(popConfigProvider, pottoStateUseCaseProvider, popEventTrackerProvider, popUnitIdProvider, feedViewModelFactoryProvider, overlayPermissionUseCaseProvider, buzzRouletteProvider, toolbarMenuFactoryProvider);
    }

    /**
     * Each call asks every provider again, so whether the activity gets a shared or a fresh object
     * depends on how each provider was bound, not on this class.
     */
    public void injectMembers(PopContentActivity instance) {
        injectPopConfig(instance, popConfigProvider.get());
        injectPottoStateUseCase(instance, pottoStateUseCaseProvider.get());
        injectPopEventTracker(instance, popEventTrackerProvider.get());
        injectPopUnitId(instance, popUnitIdProvider.get());
        injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
        injectOverlayPermissionUseCase(instance, overlayPermissionUseCaseProvider.get());
        injectBuzzRoulette(instance, buzzRouletteProvider.get());
        injectToolbarMenuFactory(instance, toolbarMenuFactoryProvider.get());
    }

    public static void injectPopConfig(PopContentActivity instance, PopConfig popConfig) {
        instance.popConfig = popConfig;
    }

    public static void injectPottoStateUseCase(PopContentActivity instance, PottoStateUseCase pottoStateUseCase) {
        instance.pottoStateUseCase = pottoStateUseCase;
    }

    public static void injectPopEventTracker(PopContentActivity instance, PopEventTracker popEventTracker) {
        instance.popEventTracker = popEventTracker;
    }

    /**
     * The qualifier marks that the String injected here is the one bound under PopUnitId, which
     * keeps it apart from any other String binding in the graph.
     */
    @PopUnitId
    public static void injectPopUnitId(PopContentActivity instance, String popUnitId) {
        instance.popUnitId = popUnitId;
    }

    public static void injectFeedViewModelFactory(PopContentActivity instance,
            FeedViewModelFactory feedViewModelFactory) {
        instance.feedViewModelFactory = feedViewModelFactory;
    }

    public static void injectOverlayPermissionUseCase(PopContentActivity instance,
            OverlayPermissionUseCase overlayPermissionUseCase) {
        // Only checks that the activity is non-null; the use case argument is not written into the
        // activity here.
        Objects.requireNonNull(instance);
    }

    public static void injectBuzzRoulette(PopContentActivity instance, SdkFeedGame buzzRoulette) {
        // The parameter named buzzRoulette is stored in the activity's sdkFeedGame field, so the
        // names differ between the provider and the target.
        instance.sdkFeedGame = buzzRoulette;
    }

    public static void injectToolbarMenuFactory(PopContentActivity instance,
            FeedToolbarMenuFactory toolbarMenuFactory) {
        instance.feedToolbarMenuFactory = toolbarMenuFactory;
    }
}
