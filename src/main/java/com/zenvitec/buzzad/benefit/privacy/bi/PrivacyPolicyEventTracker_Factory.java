/*
 * Supplies PrivacyPolicyEventTracker objects to Dagger through a factory with no state that builds
 * a new tracker on every get() call.
 */
package com.zenvitec.buzzad.benefit.privacy.bi;

import dagger.internal.Factory;

public final class PrivacyPolicyEventTracker_Factory implements Factory<PrivacyPolicyEventTracker> {
  @Override
  public PrivacyPolicyEventTracker get() {
    return newInstance();
  }

  public static PrivacyPolicyEventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyPolicyEventTracker newInstance() {
    return new PrivacyPolicyEventTracker();
  }

  /**
   * The holder class loads on first access, so create() builds one shared factory lazily without
   * locking.
   */
  public static final class InstanceHolder {
    public static final PrivacyPolicyEventTracker_Factory INSTANCE = new PrivacyPolicyEventTracker_Factory();
  }
}
