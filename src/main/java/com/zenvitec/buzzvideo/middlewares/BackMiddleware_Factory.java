/*
 * Supplies BackMiddleware objects that need no dependencies, through one shared factory instance
 * and a newInstance that calls the no-argument constructor.
 */
package com.zenvitec.buzzvideo.middlewares;

import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;

import dagger.internal.Factory;

public final class BackMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<BackMiddleware<T>> {
  @Override
  public BackMiddleware<T> get() {
    return newInstance();
  }

  /**
   * Returns the same raw-typed factory for every T. The unchecked conversion compiles because the
   * holder's field is raw, and because T is erased at runtime one instance serves all types.
   */
  @SuppressWarnings("unchecked")
  public static <T extends BuzzVideoAppStateContainer> BackMiddleware_Factory<T> create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link BackMiddleware#BackMiddleware()}.
   */
  @SuppressWarnings("unchecked")
  public static <T extends BuzzVideoAppStateContainer> BackMiddleware<T> newInstance() {
    return new BackMiddleware<T>();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which by Java rules happens
   * the first time create() reads it.
   */
  public static final class InstanceHolder {
    public static final BackMiddleware_Factory INSTANCE = new BackMiddleware_Factory<>();
  }
}
