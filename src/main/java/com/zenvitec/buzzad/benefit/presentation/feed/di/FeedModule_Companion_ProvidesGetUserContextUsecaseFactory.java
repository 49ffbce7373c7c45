/*
 * Supplies a GetUserContextUsecase from FeedModule.Companion with no inputs, rejecting a null
 * result.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase;

import dagger.internal.Factory;

import java.util.Objects;

public final class FeedModule_Companion_ProvidesGetUserContextUsecaseFactory implements Factory<GetUserContextUsecase> {
  @Override
  public GetUserContextUsecase get() {
    return providesGetUserContextUsecase();
  }

  public static FeedModule_Companion_ProvidesGetUserContextUsecaseFactory create() {
    // create always returns the one instance held by InstanceHolder; the factory has no fields, so
    // one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static GetUserContextUsecase providesGetUserContextUsecase() {
    GetUserContextUsecase usecase = FeedModule.Companion.providesGetUserContextUsecase();
    Objects.requireNonNull(usecase, "Cannot return null from a non-@Nullable @Provides method");
    return usecase;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on its first access, so this instance is built lazily and
     * only once.
     */
    public static final FeedModule_Companion_ProvidesGetUserContextUsecaseFactory INSTANCE = new FeedModule_Companion_ProvidesGetUserContextUsecaseFactory();
  }
}
