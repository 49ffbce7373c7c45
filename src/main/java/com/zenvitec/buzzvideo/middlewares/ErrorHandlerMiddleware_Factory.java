/*
 * Builds ErrorHandlerMiddleware objects from an Android Context supplied by a Dagger provider.
 * get() fetches the context and passes it through newInstance to the constructor.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;

import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorHandlerMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<ErrorHandlerMiddleware<T>> {
  public final Provider<Context> contextProvider;

  public ErrorHandlerMiddleware_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context is fetched on every call, so each middleware receives whatever the provider
   * returns at that moment.
   */
  @Override
  public ErrorHandlerMiddleware<T> get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Stores the provider only; no context is fetched until get() runs.
   */
  public static <T extends BuzzVideoAppStateContainer> ErrorHandlerMiddleware_Factory<T> create(Provider<Context> contextProvider) {
    return new ErrorHandlerMiddleware_Factory<T>(contextProvider);
  }

  /**
   * Proxies {@link ErrorHandlerMiddleware#ErrorHandlerMiddleware(Context)}.
   */
  public static <T extends BuzzVideoAppStateContainer> ErrorHandlerMiddleware<T> newInstance(Context context) {
    return new ErrorHandlerMiddleware<T>(context);
  }
}
