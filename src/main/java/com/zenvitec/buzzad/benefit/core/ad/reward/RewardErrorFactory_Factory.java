/*
 * Dagger factory for RewardErrorFactory, which needs no dependencies.
 */
package com.zenvitec.buzzad.benefit.core.ad.reward;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RewardErrorFactory_Factory implements Factory<RewardErrorFactory> {
  @Override
  public RewardErrorFactory get() {
    return newInstance();
  }

  public static RewardErrorFactory_Factory create() {
    // One shared factory, created lazily by the holder class, serves every create call; get still
    // makes a new RewardErrorFactory each time.
    return InstanceHolder.INSTANCE;
  }

  public static RewardErrorFactory newInstance() {
    return new RewardErrorFactory();
  }

  private static final class InstanceHolder {
    static final RewardErrorFactory_Factory INSTANCE = new RewardErrorFactory_Factory();
  }
}
