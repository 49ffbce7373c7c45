/*
 * Creates PrivacyPolicyLocalDataSource for Dagger: create() wraps a SharedPreferences provider,
 * and get() asks it for preferences and passes them to newInstance.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivacyPolicyLocalDataSource_Factory implements Factory<PrivacyPolicyLocalDataSource> {
  public final Provider<SharedPreferences> preferencesProvider;

  public PrivacyPolicyLocalDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrivacyPolicyLocalDataSource get() {
    // A new data source per call; since it holds no state of its own, instances over the same
    // preferences read and write the same values.
    return newInstance(preferencesProvider.get());
  }

  public static PrivacyPolicyLocalDataSource_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new PrivacyPolicyLocalDataSource_Factory(preferencesProvider);
  }

  public static PrivacyPolicyLocalDataSource newInstance(SharedPreferences preferences) {
    return new PrivacyPolicyLocalDataSource(preferences);
  }
}
