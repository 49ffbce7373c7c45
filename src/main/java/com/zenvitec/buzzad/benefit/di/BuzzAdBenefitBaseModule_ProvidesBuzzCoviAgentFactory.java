/*
 * Supplies BuzzCoviAgent without any inputs. Each get() is delegated to providesBuzzCoviAgent on
 * BuzzAdBenefitBaseModule.INSTANCE, and a null result is rejected.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;

import dagger.internal.Factory;

import java.util.Objects;

public final class BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory implements Factory<BuzzCoviAgent> {
  @Override
  public BuzzCoviAgent get() {
    return providesBuzzCoviAgent();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzCoviAgent providesBuzzCoviAgent() {
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.providesBuzzCoviAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory holds no state, so one instance serves every caller; it is created when this
   * holder is first loaded through create().
   */
  public static final class InstanceHolder {
    public static final BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory();
  }
}
