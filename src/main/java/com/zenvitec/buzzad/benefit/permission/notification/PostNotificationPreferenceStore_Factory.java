/*
 * Creates PostNotificationPreferenceStore objects backed by a SharedPreferences instance taken
 * from a provider. get() resolves the preferences and calls newInstance, the only place here that
 * invokes the store's constructor. create and the constructor only record the provider.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNotificationPreferenceStore_Factory implements Factory<PostNotificationPreferenceStore> {
  public final Provider<SharedPreferences> preferencesProvider;

  public PostNotificationPreferenceStore_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PostNotificationPreferenceStore get() {
    // Whoever supplies the provider decides which SharedPreferences instance is used; this factory
    // only passes it through.
    return newInstance(preferencesProvider.get());
  }

  public static PostNotificationPreferenceStore_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PostNotificationPreferenceStore_Factory(preferencesProvider);
  }

  public static PostNotificationPreferenceStore newInstance(SharedPreferences preferences) {
    return new PostNotificationPreferenceStore(preferences);
  }
}
