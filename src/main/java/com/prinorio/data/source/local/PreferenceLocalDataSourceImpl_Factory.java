/*
 * Supplies PreferenceLocalDataSourceImpl instances to Dagger with no dependencies: get delegates
 * to newInstance, which calls the no-argument constructor, and create hands back the one shared
 * factory held by InstanceHolder.
 */
package com.prinorio.data.source.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation only records singleton scope; get itself builds a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PreferenceLocalDataSourceImpl_Factory implements Factory<PreferenceLocalDataSourceImpl> {
  @Override
  public PreferenceLocalDataSourceImpl get() {
    return newInstance();
  }

  public static PreferenceLocalDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferenceLocalDataSourceImpl newInstance() {
    return new PreferenceLocalDataSourceImpl();
  }

  public static final class InstanceHolder {
    static final PreferenceLocalDataSourceImpl_Factory INSTANCE = new PreferenceLocalDataSourceImpl_Factory();

    private InstanceHolder() {
    }
  }
}
