/*
 * Assembles PostNotificationPermissionHelper objects from three inputs: an Android Context, a
 * PostNotificationPreferenceStore and a BuzzPermission. Each input sits behind its own provider.
 * get() resolves all three on every call and passes them to newInstance in context, store,
 * permission order, which matches the helper's constructor. Because the preference store arrives
 * through a Provider like the other inputs, the store's own factory can serve as that provider.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import android.content.Context;

import com.zenvitec.permission.BuzzPermission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNotificationPermissionHelper_Factory implements Factory<PostNotificationPermissionHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<PostNotificationPreferenceStore> preferenceStoreProvider;

  public final Provider<BuzzPermission> permissionProvider;

  public PostNotificationPermissionHelper_Factory(Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> permissionProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PostNotificationPermissionHelper get() {
    // Java evaluates arguments left to right, so the context is resolved first, then the store,
    // then the permission. Each provider is called exactly once per get().
    return newInstance(contextProvider.get(), preferenceStoreProvider.get(), permissionProvider.get());
  }

  public static PostNotificationPermissionHelper_Factory create(Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> permissionProvider) {
    return new PostNotificationPermissionHelper_Factory(contextProvider, preferenceStoreProvider, permissionProvider);
  }

  public static PostNotificationPermissionHelper newInstance(Context context,
      PostNotificationPreferenceStore preferenceStore, BuzzPermission permission) {
    return new PostNotificationPermissionHelper(context, preferenceStore, permission);
  }
}
