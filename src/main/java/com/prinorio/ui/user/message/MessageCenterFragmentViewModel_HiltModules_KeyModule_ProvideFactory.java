/*
 * Dagger factory for the Boolean that MessageCenterFragmentViewModel contributes to Hilt's view
 * model key set. It holds no state, so one shared instance serves every request. Both get() and
 * provide() delegate to KeyModule.provide().
 */
package com.prinorio.ui.user.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageCenterFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide() into a Boolean on every call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance each time rather than building a new factory.
   */
  public static MessageCenterFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageCenterFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    static final MessageCenterFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageCenterFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
