/*
 * Dagger factory for PrivacyPolicyEventManager. create() always returns the one factory held in
 * InstanceHolder, while get() and newInstance() build a new manager on every call.
 */
package com.zenvitec.buzzad.benefit.privacy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivacyPolicyEventManager_Factory implements Factory<PrivacyPolicyEventManager> {
  @Override
  public PrivacyPolicyEventManager get() {
    return newInstance();
  }

  public static PrivacyPolicyEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyPolicyEventManager newInstance() {
    return new PrivacyPolicyEventManager();
  }

  /**
   * Initialised on first use, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    static final PrivacyPolicyEventManager_Factory INSTANCE = new PrivacyPolicyEventManager_Factory();
  }
}
