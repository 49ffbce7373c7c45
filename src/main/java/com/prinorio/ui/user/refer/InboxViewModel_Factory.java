/*
 * Factory for InboxViewModel, which takes no dependencies. create() returns one shared factory,
 * and get() calls newInstance, so each call builds a new InboxViewModel.
 */
package com.prinorio.ui.user.refer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated Source File by Hilt
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  @Override
  public InboxViewModel get() {
    return newInstance();
  }

  public static InboxViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxViewModel newInstance() {
    return new InboxViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create() call, when class initialization runs once for this holder.
     */
    static final InboxViewModel_Factory INSTANCE = new InboxViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
