/*
 * Dagger factory for ChattingShareViewModel, which takes no dependencies. The factory itself is
 * stateless and shared, but every get() builds a new view model.
 */
package com.prinorio.ui.user.message.chatting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChattingShareViewModel_Factory implements Factory<ChattingShareViewModel> {
  @Override
  public ChattingShareViewModel get() {
    return newInstance();
  }

  public static ChattingShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the no-argument constructor directly, so no provider is involved.
   */
  public static ChattingShareViewModel newInstance() {
    return new ChattingShareViewModel();
  }

  /**
   * The JVM initializes INSTANCE once, on the first access through create().
   */
  public static final class InstanceHolder {
    static final ChattingShareViewModel_Factory INSTANCE = new ChattingShareViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
