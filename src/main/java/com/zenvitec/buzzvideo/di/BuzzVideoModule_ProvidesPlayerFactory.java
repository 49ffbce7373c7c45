/*
 * Supplies a VideoPlayer by taking a Context and an ad-view provider from its two providers and
 * handing them to the module's providesPlayer. The static providesPlayer lets callers pass values
 * directly and skip the Provider layer.
 */
package com.zenvitec.buzzvideo.di;

import android.content.Context;

import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.player.exo.ExoVideoPlayer;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BuzzVideoModule_ProvidesPlayerFactory implements Factory<VideoPlayer> {
  public final Provider<Context> contextProvider;

  public final Provider<ExoVideoPlayer.AdViewProvider> adViewProvider;

  public BuzzVideoModule_ProvidesPlayerFactory(Provider<Context> contextProvider,
      Provider<ExoVideoPlayer.AdViewProvider> adViewProvider) {
    this.contextProvider = contextProvider;
    this.adViewProvider = adViewProvider;
  }

  @Override
  public VideoPlayer get() {
    // Both inputs are fetched, and the module is called, on every get. Reuse of one player only
    // happens if this factory is wrapped in a caching provider.
    return providesPlayer(contextProvider.get(), adViewProvider.get());
  }

  public static BuzzVideoModule_ProvidesPlayerFactory create(Provider<Context> contextProvider,
      Provider<ExoVideoPlayer.AdViewProvider> adViewProvider) {
    return new BuzzVideoModule_ProvidesPlayerFactory(contextProvider, adViewProvider);
  }

  public static VideoPlayer providesPlayer(Context context,
      ExoVideoPlayer.AdViewProvider adViewProvider) {
    // A null from the module becomes a NullPointerException here with the given message, so
    // callers never receive null.
    return Objects.requireNonNull(BuzzVideoModule.INSTANCE.providesPlayer(context, adViewProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
