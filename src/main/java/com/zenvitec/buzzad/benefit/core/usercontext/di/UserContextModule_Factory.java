/*
 * Factory that builds a new UserContextModule from the provided Context on every get(). The
 * repository inside each module is still shared per process.
 */
package com.zenvitec.buzzad.benefit.core.usercontext.di;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserContextModule_Factory implements Factory<UserContextModule> {
  public final Provider<Context> contextProvider;

  public UserContextModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserContextModule get() {
    // The Context is taken from its provider on each call, not once at construction.
    return newInstance(contextProvider.get());
  }

  public static UserContextModule_Factory create(Provider<Context> contextProvider) {
    return new UserContextModule_Factory(contextProvider);
  }

  public static UserContextModule newInstance(Context context) {
    return new UserContextModule(context);
  }
}
