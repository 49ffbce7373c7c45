/*
 * Implements Dagger's Factory for the use case that clears the user context. get reads a
 * UserContextModule from its provider and passes it to the static method. That method asks the
 * module object, through its INSTANCE singleton, for clearUserContextUseCase. A null answer throws
 * a NullPointerException with the given message instead of reaching the consumer.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.usercontext.di.UserContextModule;
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.ClearUserContextUseCase;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideClearUserContextUseCaseFactory implements Factory<ClearUserContextUseCase> {
  public final Provider<UserContextModule> userContextModuleProvider;

  public BuzzAdBenefitBaseModule_ProvideClearUserContextUseCaseFactory(Provider<UserContextModule> userContextModuleProvider) {
    this.userContextModuleProvider = userContextModuleProvider;
  }

  @Override
  public ClearUserContextUseCase get() {
    return provideClearUserContextUseCase(userContextModuleProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideClearUserContextUseCaseFactory create(Provider<UserContextModule> userContextModuleProvider) {
    return new BuzzAdBenefitBaseModule_ProvideClearUserContextUseCaseFactory(userContextModuleProvider);
  }

  public static ClearUserContextUseCase provideClearUserContextUseCase(UserContextModule userContextModule) {
    // INSTANCE is the Kotlin object's single instance, which lets this static method call the
    // module without holding a reference to it.
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideClearUserContextUseCase(userContextModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
