/*
 * Implements Dagger's Factory for LoadAdIdUseCase, which needs no inputs, so the factory stores
 * nothing. Every get goes through the module, which constructs a new use case.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase;
import dagger.internal.Factory;
import java.util.Objects;

public final class BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory implements Factory<LoadAdIdUseCase> {

  public BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory() {

  }

  @Override
  public LoadAdIdUseCase get() {
    return provideLoadAdIdUseCase();
  }

  public static BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory create() {
    return new BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory();
  }

  public static LoadAdIdUseCase provideLoadAdIdUseCase() {
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideLoadAdIdUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
