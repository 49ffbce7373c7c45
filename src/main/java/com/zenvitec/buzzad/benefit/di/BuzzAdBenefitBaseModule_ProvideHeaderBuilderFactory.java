/*
 * Implements Dagger's Factory for HeaderBuilder, and its only input is a provider of the app id.
 * On each get the app id is read again and passed to the module function. That function constructs
 * a new HeaderBuilder, which is checked against null before being returned.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.lib.header.HeaderBuilder;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  public final Provider<String> appIdProvider;

  public BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory(Provider<String> appIdProvider) {
    this.appIdProvider = appIdProvider;
  }

  @Override
  public HeaderBuilder get() {
    return provideHeaderBuilder(appIdProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory create(Provider<String> appIdProvider) {
    return new BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory(appIdProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String appId) {
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideHeaderBuilder(appId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
