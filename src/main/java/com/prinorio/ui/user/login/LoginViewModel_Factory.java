/*
 * Builds LoginViewModel, whose constructor takes no arguments. Because of this, create() returns
 * one shared factory from InstanceHolder. Each get() still calls newInstance, producing a new view
 * model.
 */
package com.prinorio.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public LoginViewModel get() {
    return newInstance();
  }

  public static LoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first accessed, that is on the first create() call.
     */
    static final LoginViewModel_Factory INSTANCE = new LoginViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
