/*
 * Supplies PostRewardParamBuilder instances to Dagger. create always returns one shared factory,
 * built lazily when InstanceHolder is first loaded. Each get makes a new builder.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostRewardParamBuilder_Factory implements Factory<PostRewardParamBuilder> {
  @Override
  public PostRewardParamBuilder get() {
    return newInstance();
  }

  public static PostRewardParamBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostRewardParamBuilder newInstance() {
    return new PostRewardParamBuilder();
  }

  private static final class InstanceHolder {
    static final PostRewardParamBuilder_Factory INSTANCE = new PostRewardParamBuilder_Factory();
  }
}
