/*
 * Implements Dagger's Factory for the use case that sets point info. get reads a UserContextModule
 * from its provider and hands it to the static method. That method returns the module's
 * setPointInfoUseCase as obtained through INSTANCE. requireNonNull makes a missing use case fail
 * with a NullPointerException carrying the given message rather than pass null on.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.usercontext.di.UserContextModule;
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.SetPointInfoUseCase;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideSetPointInfoUseCaseFactory implements Factory<SetPointInfoUseCase> {
  public final Provider<UserContextModule> userContextModuleProvider;

  public BuzzAdBenefitBaseModule_ProvideSetPointInfoUseCaseFactory(Provider<UserContextModule> userContextModuleProvider) {
    this.userContextModuleProvider = userContextModuleProvider;
  }

  @Override
  public SetPointInfoUseCase get() {
    return provideSetPointInfoUseCase(userContextModuleProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideSetPointInfoUseCaseFactory create(Provider<UserContextModule> userContextModuleProvider) {
    return new BuzzAdBenefitBaseModule_ProvideSetPointInfoUseCaseFactory(userContextModuleProvider);
  }

  public static SetPointInfoUseCase provideSetPointInfoUseCase(UserContextModule userContextModule) {
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideSetPointInfoUseCase(userContextModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
