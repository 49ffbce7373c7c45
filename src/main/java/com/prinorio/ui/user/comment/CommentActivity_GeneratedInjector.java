/*
 * Entry point installed in the activity component; the component implements it so the comment
 * activity's fields can be injected through its single method.
 */
package com.prinorio.ui.user.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommentActivity_GeneratedInjector {
  void injectCommentActivity(CommentActivity commentActivity);
}
