/*
 * Supplies a Store<BuzzVideoAppState> by gathering a player, a set of middlewares, an initial
 * state and a custom overlay provider from four providers. These are passed to the module's
 * providesStore. get resolves the four inputs in that order on each call, and the static
 * providesStore lets callers pass values directly.
 */
package com.zenvitec.buzzvideo.di;

import com.zenvitec.buzzvideo.CustomOverlayProvider;
import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;
import com.zenvitec.buzzvideo.redux.Middleware;
import com.zenvitec.buzzvideo.redux.Store;

import dagger.internal.Factory;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class BuzzVideoModule_ProvidesStoreFactory implements Factory<Store<BuzzVideoAppState>> {
  public final Provider<VideoPlayer> playerProvider;

  public final Provider<Set<Middleware<BuzzVideoAppState>>> middlewaresProvider;

  public final Provider<BuzzVideoAppState> stateProvider;

  /**
   * This provider may yield null: the component feeds it a null-holding factory when no overlay
   * provider is given, and providesStore passes that value on unchecked.
   */
  public final Provider<CustomOverlayProvider<BuzzVideoAppState>> customOverlayProvider;

  public BuzzVideoModule_ProvidesStoreFactory(Provider<VideoPlayer> playerProvider,
      Provider<Set<Middleware<BuzzVideoAppState>>> middlewaresProvider,
      Provider<BuzzVideoAppState> stateProvider,
      Provider<CustomOverlayProvider<BuzzVideoAppState>> customOverlayProvider) {
    this.playerProvider = playerProvider;
    this.middlewaresProvider = middlewaresProvider;
    this.stateProvider = stateProvider;
    this.customOverlayProvider = customOverlayProvider;
  }

  @Override
  public Store<BuzzVideoAppState> get() {
    // The middleware set is resolved on each get, so every call builds its middlewares anew. The
    // component wraps this factory in DoubleCheck, so there it runs once.
    return providesStore(playerProvider.get(), middlewaresProvider.get(), stateProvider.get(), customOverlayProvider.get());
  }

  public static BuzzVideoModule_ProvidesStoreFactory create(Provider<VideoPlayer> playerProvider,
      Provider<Set<Middleware<BuzzVideoAppState>>> middlewaresProvider,
      Provider<BuzzVideoAppState> stateProvider,
      Provider<CustomOverlayProvider<BuzzVideoAppState>> customOverlayProvider) {
    return new BuzzVideoModule_ProvidesStoreFactory(playerProvider, middlewaresProvider, stateProvider, customOverlayProvider);
  }

  public static Store<BuzzVideoAppState> providesStore(VideoPlayer player,
      Set<Middleware<BuzzVideoAppState>> middlewares, BuzzVideoAppState state,
      CustomOverlayProvider<BuzzVideoAppState> customOverlayProvider) {
    // Only the returned store is null-checked; the four inputs are passed along as received.
    return Objects.requireNonNull(BuzzVideoModule.INSTANCE.providesStore(player, middlewares, state, customOverlayProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
