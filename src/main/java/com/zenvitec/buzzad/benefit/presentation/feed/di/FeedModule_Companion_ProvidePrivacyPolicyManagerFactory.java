/*
 * Supplies a PrivacyPolicyManager made from a grant use case and a UI use case by delegating to
 * FeedModule.Companion. The instance form reads both providers on every get(), while the static
 * method lets a caller that already holds both use cases skip providers entirely; either way each
 * request reaches the module method again.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class FeedModule_Companion_ProvidePrivacyPolicyManagerFactory implements Factory<PrivacyPolicyManager> {
  /**
   * Providers rather than values, so each get() uses whatever these providers yield at that
   * moment.
   */
  public final Provider<PrivacyPolicyGrantUseCase> grantUseCaseProvider;

  public final Provider<PrivacyPolicyUiUseCase> uiUseCaseProvider;

  public FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(
      Provider<PrivacyPolicyGrantUseCase> grantUseCaseProvider,
      Provider<PrivacyPolicyUiUseCase> uiUseCaseProvider) {
    this.grantUseCaseProvider = grantUseCaseProvider;
    this.uiUseCaseProvider = uiUseCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    return providePrivacyPolicyManager(grantUseCaseProvider.get(), uiUseCaseProvider.get());
  }

  public static FeedModule_Companion_ProvidePrivacyPolicyManagerFactory create(
      Provider<PrivacyPolicyGrantUseCase> grantUseCaseProvider,
      Provider<PrivacyPolicyUiUseCase> uiUseCaseProvider) {
    return new FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(grantUseCaseProvider, uiUseCaseProvider);
  }

  public static PrivacyPolicyManager providePrivacyPolicyManager(
      PrivacyPolicyGrantUseCase grantUseCase, PrivacyPolicyUiUseCase uiUseCase) {
    PrivacyPolicyManager manager = FeedModule.Companion.providePrivacyPolicyManager(grantUseCase, uiUseCase);
    // Rejects a null result with a NullPointerException carrying this message, so callers never
    // receive a null manager.
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
