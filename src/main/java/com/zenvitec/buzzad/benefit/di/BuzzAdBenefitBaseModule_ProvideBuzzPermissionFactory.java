/*
 * Exposes BuzzPermission through one stateless factory. get() calls provideBuzzPermission on
 * BuzzAdBenefitBaseModule.INSTANCE and checks that the result is not null.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.permission.BuzzPermission;

import dagger.internal.Factory;

import java.util.Objects;

public final class BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory implements Factory<BuzzPermission> {
  @Override
  public BuzzPermission get() {
    return provideBuzzPermission();
  }

  public static BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzPermission provideBuzzPermission() {
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideBuzzPermission(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder class, so the single shared factory is built only when create() first touches it;
   * create() always returns that one object.
   */
  public static final class InstanceHolder {
    public static final BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory();
  }
}
