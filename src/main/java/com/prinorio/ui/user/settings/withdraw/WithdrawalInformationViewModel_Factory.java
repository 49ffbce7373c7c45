/*
 * Dagger factory for WithdrawalInformationViewModel, which needs no dependencies, so one shared
 * factory serves every request and each get call builds a fresh view model.
 */
package com.prinorio.ui.user.settings.withdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalInformationViewModel_Factory implements Factory<WithdrawalInformationViewModel> {
  @Override
  public WithdrawalInformationViewModel get() {
    return newInstance();
  }

  public static WithdrawalInformationViewModel_Factory create() {
    // Returns the single factory held by InstanceHolder, which the JVM creates when that holder is
    // first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static WithdrawalInformationViewModel newInstance() {
    return new WithdrawalInformationViewModel();
  }

  public static final class InstanceHolder {
    static final WithdrawalInformationViewModel_Factory INSTANCE = new WithdrawalInformationViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
