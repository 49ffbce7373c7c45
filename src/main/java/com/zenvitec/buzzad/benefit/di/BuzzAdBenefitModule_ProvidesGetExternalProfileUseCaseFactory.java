/*
 * Derives a GetExternalProfileUseCase from a BuzzAdBenefitBaseComponent. get() takes the component
 * from its provider and hands it to
 * BuzzAdBenefitModule.INSTANCE.providesGetExternalProfileUseCase, which must not return null.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvidesGetExternalProfileUseCaseFactory implements Factory<GetExternalProfileUseCase> {
  public final Provider<BuzzAdBenefitBaseComponent> componentProvider;

  public BuzzAdBenefitModule_ProvidesGetExternalProfileUseCaseFactory(
      Provider<BuzzAdBenefitBaseComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public GetExternalProfileUseCase get() {
    // The component is requested anew on each call, so the use case comes from whatever component
    // the provider returns at that moment.
    return providesGetExternalProfileUseCase(componentProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidesGetExternalProfileUseCaseFactory create(
      Provider<BuzzAdBenefitBaseComponent> componentProvider) {
    return new BuzzAdBenefitModule_ProvidesGetExternalProfileUseCaseFactory(componentProvider);
  }

  public static GetExternalProfileUseCase providesGetExternalProfileUseCase(
      BuzzAdBenefitBaseComponent component) {
    // A null use case from the module ends in a NullPointerException with this message.
    return Objects.requireNonNull(BuzzAdBenefitModule.INSTANCE.providesGetExternalProfileUseCase(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
