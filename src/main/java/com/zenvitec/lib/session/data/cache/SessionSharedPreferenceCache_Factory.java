/*
 * Dagger Factory for SessionSharedPreferenceCache: each get pulls SharedPreferences from the
 * provider and wraps it in a new cache, so instances read and write the same keys when the
 * provider returns the same preferences.
 */
package com.zenvitec.lib.session.data.cache;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionSharedPreferenceCache_Factory implements Factory<SessionSharedPreferenceCache> {
  public final Provider<SharedPreferences> preferencesProvider;

  public SessionSharedPreferenceCache_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionSharedPreferenceCache get() {
    return newInstance(preferencesProvider.get());
  }

  public static SessionSharedPreferenceCache_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new SessionSharedPreferenceCache_Factory(preferencesProvider);
  }

  /**
   * Direct constructor path that bypasses the provider.
   */
  public static SessionSharedPreferenceCache newInstance(SharedPreferences preferences) {
    return new SessionSharedPreferenceCache(preferences);
  }
}
