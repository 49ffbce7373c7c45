/*
 * Dagger factory for LotteryMapper, which takes no dependencies.
 */
package com.zenvitec.lottery.data;

import dagger.internal.Factory;

public final class LotteryMapper_Factory implements Factory<LotteryMapper> {
  @Override
  public LotteryMapper get() {
    // Each get still constructs a new mapper.
    return newInstance();
  }

  public static LotteryMapper_Factory create() {
    // The factory holds no state, so create hands out one shared instance, built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static LotteryMapper newInstance() {
    return new LotteryMapper();
  }

  private static final class InstanceHolder {
    static final LotteryMapper_Factory INSTANCE = new LotteryMapper_Factory();
  }
}
