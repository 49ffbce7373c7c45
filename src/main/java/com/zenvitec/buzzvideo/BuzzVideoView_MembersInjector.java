/*
 * Sets the store, player and auto-play checker fields of a BuzzVideoView from three providers.
 * injectMembers pulls one value from each provider per call, in the order store, player, checker,
 * and hands each to a static setter. Other code can call those setters directly with values it
 * already holds.
 */
package com.zenvitec.buzzvideo;

import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;
import com.zenvitec.buzzvideo.redux.Store;
import com.zenvitec.buzzvideo.util.AutoPlayChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzVideoView_MembersInjector implements MembersInjector<BuzzVideoView> {
  public final Provider<Store<BuzzVideoAppState>> storeProvider;

  public final Provider<VideoPlayer> playerProvider;

  public final Provider<AutoPlayChecker> autoPlayCheckerProvider;

  public BuzzVideoView_MembersInjector(Provider<Store<BuzzVideoAppState>> storeProvider,
      Provider<VideoPlayer> playerProvider, Provider<AutoPlayChecker> autoPlayCheckerProvider) {
    this.storeProvider = storeProvider;
    this.playerProvider = playerProvider;
    this.autoPlayCheckerProvider = autoPlayCheckerProvider;
  }

  public static MembersInjector<BuzzVideoView> create(
      Provider<Store<BuzzVideoAppState>> storeProvider, Provider<VideoPlayer> playerProvider,
      Provider<AutoPlayChecker> autoPlayCheckerProvider) {
    return new BuzzVideoView_MembersInjector(storeProvider, playerProvider, autoPlayCheckerProvider);
  }

  @Override
  public void injectMembers(BuzzVideoView instance) {
    // The providers are asked again on every call, so whether repeated injections share an
    // instance depends only on how each provider caches.
    injectStore(instance, storeProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectAutoPlayChecker(instance, autoPlayCheckerProvider.get());
  }

  public static void injectStore(BuzzVideoView instance, Store<BuzzVideoAppState> store) {
    // The assignment reaches the field directly, so store, player and autoPlayChecker must stay
    // visible to this package.
    instance.store = store;
  }

  public static void injectPlayer(BuzzVideoView instance, VideoPlayer player) {
    instance.player = player;
  }

  public static void injectAutoPlayChecker(BuzzVideoView instance, AutoPlayChecker autoPlayChecker) {
    instance.autoPlayChecker = autoPlayChecker;
  }
}
