/*
 * Dagger factory for IntroWithdrawalViewModel, which needs no dependencies, so one shared factory
 * serves every request and each get call builds a fresh view model.
 */
package com.prinorio.ui.user.settings.withdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroWithdrawalViewModel_Factory implements Factory<IntroWithdrawalViewModel> {
  @Override
  public IntroWithdrawalViewModel get() {
    return newInstance();
  }

  public static IntroWithdrawalViewModel_Factory create() {
    // Returns the single factory held by InstanceHolder, which the JVM creates when that holder is
    // first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static IntroWithdrawalViewModel newInstance() {
    return new IntroWithdrawalViewModel();
  }

  public static final class InstanceHolder {
    static final IntroWithdrawalViewModel_Factory INSTANCE = new IntroWithdrawalViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
