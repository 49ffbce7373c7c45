/*
 * Dagger factory for SettingViewModel, which takes no constructor arguments. get calls
 * newInstance, so every call builds a fresh view model, while create returns the single factory
 * instance from the lazily initialised holder class.
 */
package com.prinorio.ui.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  @Override
  public SettingViewModel get() {
    return newInstance();
  }

  public static SettingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingViewModel newInstance() {
    return new SettingViewModel();
  }

  public static final class InstanceHolder {
    static final SettingViewModel_Factory INSTANCE = new SettingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
