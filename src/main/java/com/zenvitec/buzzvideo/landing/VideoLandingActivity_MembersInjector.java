/*
 * Sets the player, store and landing-caller fields of a VideoLandingActivity from three Dagger
 * providers. injectMembers takes one value from each provider and hands it to a static setter, in
 * the order player, store, caller. The static setters can also be called directly with ready-made
 * values. They assign the fields directly, so those fields cannot be private.
 */
package com.zenvitec.buzzvideo.landing;

import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;
import com.zenvitec.buzzvideo.redux.Store;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoLandingActivity_MembersInjector implements MembersInjector<VideoLandingActivity> {
  public final Provider<VideoPlayer> playerProvider;

  public final Provider<Store<BuzzVideoAppState>> storeProvider;

  public final Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider;

  public VideoLandingActivity_MembersInjector(Provider<VideoPlayer> playerProvider,
      Provider<Store<BuzzVideoAppState>> storeProvider,
      Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider) {
    this.playerProvider = playerProvider;
    this.storeProvider = storeProvider;
    this.videoLandingCallerProvider = videoLandingCallerProvider;
  }

  /**
   * Each call asks every provider anew, so whether this activity shares its player, store or
   * caller with other objects depends on how those providers are bound. No value is checked for
   * null before it is assigned.
   */
  public void injectMembers(VideoLandingActivity instance) {
    injectPlayer(instance, playerProvider.get());
    injectStore(instance, storeProvider.get());
    injectVideoLandingCaller(instance, videoLandingCallerProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<VideoLandingActivity> create(Provider<VideoPlayer> playerProvider,
      Provider<Store<BuzzVideoAppState>> storeProvider,
      Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider) {
    return new VideoLandingActivity_MembersInjector(playerProvider, storeProvider, videoLandingCallerProvider);
  }

  public static void injectPlayer(VideoLandingActivity instance, VideoPlayer player) {
    instance.player = player;
  }

  public static void injectStore(VideoLandingActivity instance,
      Store<BuzzVideoAppState> store) {
    instance.store = store;
  }

  public static void injectVideoLandingCaller(VideoLandingActivity instance,
      VideoLandingCaller<BuzzVideoAppState> videoLandingCaller) {
    instance.videoLandingCaller = videoLandingCaller;
  }
}
