/*
 * Factory for a view model with no dependencies: each get call returns a new instance, while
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
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  @Override
  public CommentViewModel get() {
    return newInstance();
  }

  public static CommentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentViewModel newInstance() {
    return new CommentViewModel();
  }

  /**
   * Holder idiom: the shared factory is built when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    static final CommentViewModel_Factory INSTANCE = new CommentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
