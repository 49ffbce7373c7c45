/*
 * Supplies BenefitControllerMiddleware objects with no dependencies; get() builds a new one on
 * every call, while create() hands out one shared factory.
 */
package com.zenvitec.buzzvideo.middlewares;

import dagger.internal.Factory;

public final class BenefitControllerMiddleware_Factory implements Factory<BenefitControllerMiddleware> {
  @Override
  public BenefitControllerMiddleware get() {
    return newInstance();
  }

  public static BenefitControllerMiddleware_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link BenefitControllerMiddleware#BenefitControllerMiddleware()}.
   */
  public static BenefitControllerMiddleware newInstance() {
    return new BenefitControllerMiddleware();
  }

  /**
   * INSTANCE is built once, on first initialization of this holder, which happens the first time
   * create() reads it.
   */
  public static final class InstanceHolder {
    public static final BenefitControllerMiddleware_Factory INSTANCE = new BenefitControllerMiddleware_Factory();
  }
}
