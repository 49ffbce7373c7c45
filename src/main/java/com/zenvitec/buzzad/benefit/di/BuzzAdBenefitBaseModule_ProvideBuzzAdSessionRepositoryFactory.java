/*
 * Implements Dagger's Factory for the session repository. get pulls the core from its provider and
 * passes it to the static provideBuzzAdSessionRepository, which asks the module's INSTANCE.
 * Objects.requireNonNull then throws a NullPointerException with the given message if the module
 * returned null, so a consumer never receives a null repository from this factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideBuzzAdSessionRepositoryFactory implements Factory<BuzzAdSessionRepository> {
  public final Provider<BuzzAdBenefitCore> coreProvider;

  public BuzzAdBenefitBaseModule_ProvideBuzzAdSessionRepositoryFactory(Provider<BuzzAdBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public BuzzAdSessionRepository get() {
    return provideBuzzAdSessionRepository(coreProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideBuzzAdSessionRepositoryFactory create(Provider<BuzzAdBenefitCore> coreProvider) {
    return new BuzzAdBenefitBaseModule_ProvideBuzzAdSessionRepositoryFactory(coreProvider);
  }

  public static BuzzAdSessionRepository provideBuzzAdSessionRepository(BuzzAdBenefitCore core) {
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideBuzzAdSessionRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }
}
