/*
 * Factory for a view model that takes no dependencies: each get call builds a new instance, while
 * create always returns the one shared factory.
 */
package com.prinorio.ui.user.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentFragmentViewModel_Factory implements Factory<CommentFragmentViewModel> {
  @Override
  public CommentFragmentViewModel get() {
    return newInstance();
  }

  public static CommentFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentFragmentViewModel newInstance() {
    return new CommentFragmentViewModel();
  }

  /**
   * The nested holder class defers building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final CommentFragmentViewModel_Factory INSTANCE = new CommentFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
