/*
 * Implements Dagger's Factory for the use case that reads the user context. get takes a
 * UserContextModule from its provider and calls the static method, which reads
 * getUserContextUsecase off it through the module's INSTANCE. If that value is null,
 * requireNonNull throws a NullPointerException with the given message, so callers of get see an
 * exception rather than null.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.usercontext.di.UserContextModule;
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideGetUserContextUseCaseFactory implements Factory<GetUserContextUsecase> {
  public final Provider<UserContextModule> userContextModuleProvider;

  public BuzzAdBenefitBaseModule_ProvideGetUserContextUseCaseFactory(Provider<UserContextModule> userContextModuleProvider) {
    this.userContextModuleProvider = userContextModuleProvider;
  }

  @Override
  public GetUserContextUsecase get() {
    return provideGetUserContextUseCase(userContextModuleProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideGetUserContextUseCaseFactory create(Provider<UserContextModule> userContextModuleProvider) {
    return new BuzzAdBenefitBaseModule_ProvideGetUserContextUseCaseFactory(userContextModuleProvider);
  }

  public static GetUserContextUsecase provideGetUserContextUseCase(UserContextModule userContextModule) {
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideGetUserContextUseCase(userContextModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
