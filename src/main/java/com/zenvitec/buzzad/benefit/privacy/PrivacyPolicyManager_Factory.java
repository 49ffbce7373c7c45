/*
 * Builds PrivacyPolicyManager for Dagger from providers of its two use cases. create() stores the
 * providers, and get() takes one use case from each and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.zenvitec.buzzad.benefit.privacy;

import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivacyPolicyManager_Factory implements Factory<PrivacyPolicyManager> {
  public final Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider;

  public final Provider<PrivacyPolicyUiUseCase> privacyPolicyUiUseCaseProvider;

  public PrivacyPolicyManager_Factory(Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider, Provider<PrivacyPolicyUiUseCase> privacyPolicyUiUseCaseProvider) {
    this.privacyPolicyGrantUseCaseProvider = privacyPolicyGrantUseCaseProvider;
    this.privacyPolicyUiUseCaseProvider = privacyPolicyUiUseCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    // Both providers are asked on each call and nothing is kept here, so whether managers share
    // use cases depends only on what the providers return.
    return newInstance(privacyPolicyGrantUseCaseProvider.get(), privacyPolicyUiUseCaseProvider.get());
  }

  public static PrivacyPolicyManager_Factory create(Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider, Provider<PrivacyPolicyUiUseCase> privacyPolicyUiUseCaseProvider) {
    return new PrivacyPolicyManager_Factory(privacyPolicyGrantUseCaseProvider, privacyPolicyUiUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build a manager without providers.
   */
  public static PrivacyPolicyManager newInstance(PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase) {
    return new PrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase);
  }
}
