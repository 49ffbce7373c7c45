/*
 * Creates SportsLotteryViewModel objects, whose constructor takes no arguments, so the factory
 * holds no providers or state.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportsLotteryViewModel_Factory implements Factory<SportsLotteryViewModel> {
  @Override
  public SportsLotteryViewModel get() {
    return newInstance();
  }

  public static SportsLotteryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SportsLotteryViewModel newInstance() {
    return new SportsLotteryViewModel();
  }

  /**
   * One shared factory is enough, built by class initialization on the first create call, while
   * get still returns a new view model on each call.
   */
  public static final class InstanceHolder {
    static final SportsLotteryViewModel_Factory INSTANCE = new SportsLotteryViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
